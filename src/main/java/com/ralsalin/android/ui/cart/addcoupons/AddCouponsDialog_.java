/*
 * Concrete subclass of AddCouponsDialog that supplies the fragment's view and click wiring.
 * onCreate installs its own OnViewChangedNotifier while it registers itself. onCreateView inflates
 * dialog_add_coupons through data binding when the parent returns no view, and onViewCreated then
 * triggers onViewChanged. onViewChanged attaches the close and OK handlers, assigns the binding
 * field and calls initViewBaseFragment. FragmentBuilder_ builds instances of this subclass with
 * the arguments collected on it.
 */
package com.ralsalin.android.ui.cart.addcoupons;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogAddCouponsBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddCouponsDialog_ extends AddCouponsDialog
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in around init_ so this fragment registers on its own notifier;
        // the previous one is restored afterwards so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }


    @Override
    public <T extends View > T internalFindViewById(int id) {
        // Lookups return null until a view exists and again after onDestroyView clears it, which
        // is why onViewChanged null-checks each view.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }
    @Override
    public View onCreateView(final LayoutInflater layoutInflater,
                             final ViewGroup viewGroup, final Bundle bundle) {
        this.contentView_ = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Data binding inflation happens only when the parent returned no view; this
        // viewDataBinding_ is the object later cast to the binding field.
        if (contentView_ == null) {
            LayoutInflater from = LayoutInflater.from(getActivity());
            viewDataBinding_ = DataBindingUtil.inflate(from, R.layout.dialog_add_coupons, viewGroup, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root makes later lookups return null, and the binding is unbound and
        // released along with it.
        this.contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {

        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fires after the view exists, so onViewChanged can find iv_close and iv_ok.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Create the dialog here, setting any arguments on the builder before calling build.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_iv_close = (View) hasViews.internalFindViewById(R.id.iv_close);
        View view_iv_ok = (View) hasViews.internalFindViewById(R.id.iv_ok);
        if (view_iv_close != null) {
            view_iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddCouponsDialog_.this.onCloseClick();
                }
            });
        }
        if (view_iv_ok != null) {
            view_iv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddCouponsDialog_.this.onOkClick();
                }
            });
        }
        // binding is assigned only here, so AddCouponsDialog can use it only after its view has
        // been created.
        binding = ((DialogAddCouponsBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, AddCouponsDialog> {


        @Override
        public AddCouponsDialog build() {
            // Builds the subclass rather than AddCouponsDialog, so the click wiring and binding
            // above are in place.
            AddCouponsDialog_ fragment_ = new AddCouponsDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
