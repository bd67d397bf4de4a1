/*
 * A concrete subclass of QuantityShoppingDialog that does the wiring its annotations ask for. It
 * reads the quantity argument into the field, inflates the data-bound layout, attaches the close
 * and OK click handlers, and fills binding. In onCreate it registers itself with its own
 * view-change notifier. Once onViewCreated fires, that notifier calls onViewChanged, which looks
 * up the views, binds the clicks and then calls initViewBaseFragment. Instances are made through
 * builder(), which stores arguments under QUANTITY_ARG.
 */
package com.ralsalin.android.ui.dialogs;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogQuantityShoppingBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class QuantityShoppingDialog_ extends QuantityShoppingDialog
        implements HasViews, OnViewChangedListener {

    public final static String QUANTITY_ARG = "quantity";

    private View contentView_;

    private ViewDataBinding viewDataBinding_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so the registration done in init_ lands on it. The
        // previous notifier is put back after super.onCreate, leaving the static slot as it was
        // found.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, which is why onViewChanged
        // checks each view for null.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Reached only when the parent class supplies no view. The layout is then inflated
            // through data binding, so viewDataBinding_ can later be cast to the binding type.
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_quantity_shopping, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view reference makes internalFindViewById return null again, and unbind
        // releases the binding.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
        View view_iv_ok = hasViews.internalFindViewById(R.id.iv_ok);
        if (view_iv_close != null) {
            view_iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuantityShoppingDialog_.this.onCloseClick();
                }
            });
        }
        if (view_iv_ok != null) {
            view_iv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuantityShoppingDialog_.this.onOkClick();
                }
            });
        }
        // binding is filled here, after both click handlers, and initViewBaseFragment runs last so
        // anything it runs can use binding.
        this.binding = (DialogQuantityShoppingBinding) viewDataBinding_;
        initViewBaseFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing key leaves quantity at its current value, which is 0 for a fresh instance.
            if (args.containsKey(QUANTITY_ARG)) {
                quantity = args.getInt(QUANTITY_ARG);
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, QuantityShoppingDialog> {

        @Override
        public QuantityShoppingDialog build() {
            QuantityShoppingDialog_ fragment_ = new QuantityShoppingDialog_();
            // Attaches the Bundle filled by the setter methods. injectFragmentArguments_ reads it
            // back during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ quantity(int quantity) {
            args.putInt(QUANTITY_ARG, quantity);
            return this;
        }
    }
}
