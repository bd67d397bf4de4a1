/*
 * Subclass of the dialog that AndroidAnnotations instantiates: it reads the coupon, isNew and
 * isUpdate arguments, inflates the data-bound layout, wires the edit and confirm clicks, and
 * offers a builder that packs those arguments. The order of steps matters. onCreate registers this
 * object as a view listener and fills in arguments and dependencies before the base onCreate runs.
 * After the view exists, onViewCreated triggers onViewChanged, which attaches the click handlers
 * and the binding and then calls initViewBaseFragment.
 */
package com.ralsalin.android.ui.coupons.details;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogCouponDetailsBinding;
import com.ralsalin.android.dto.Coupon;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CouponDetailsDialog_
    extends CouponDetailsDialog
    implements HasViews, OnViewChangedListener
{

    public final static String IS_NEW_ARG = "isNew";

    public final static String COUPON_ARG = "coupon";

    public final static String IS_UPDATE_ARG = "isUpdate";

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private ViewDataBinding viewDataBinding_;

    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This swaps in the fragment's own notifier so that the registerOnViewChangedListener call
        // inside init_ lands on it. The previous notifier is restored afterwards so other
        // components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null whenever no view is held, that is, before onCreateView or after
        // onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated here through DataBindingUtil only when the base class returns no
        // view, and viewDataBinding_ is set only on this path.
        if (this.contentView_ == null) {
            this.viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_coupon_details, container, false);
            this.contentView_ = this.viewDataBinding_.getRoot();
        }
        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both references are cleared so that a later internalFindViewById returns null.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // afterInject performs the Dagger injection of the interactor, after the arguments above
        // are already in place.
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires the listeners registered during onCreate, so onViewChanged runs only once the view
        // hierarchy exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CouponDetailsDialog_.FragmentBuilder_ builder() {
        return new CouponDetailsDialog_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_tv_edit = hasViews.internalFindViewById(R.id.tv_edit);
        View view_btn_confirm = hasViews.internalFindViewById(R.id.btn_confirm);
        if (view_tv_edit!= null) {
            view_tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CouponDetailsDialog_.this.onEditClick();
                }
            });
        }
        if (view_btn_confirm!= null) {
            view_btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CouponDetailsDialog_.this.onConfirmClick();
                }
            });
        }
        // binding is assigned before initViewBaseFragment so that code run from the base setup
        // finds it set.
        CouponDetailsDialog_.this.binding = ((DialogCouponDetailsBinding) viewDataBinding_);
        super.initViewBaseFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // Each field is set only when its key is present. A bundle with no keys leaves the
            // Java defaults: a null coupon and both flags false.
            if (args.containsKey(COUPON_ARG)) {
                coupon = ((Coupon) args.getParcelable(COUPON_ARG));
            }
            if (args.containsKey(IS_NEW_ARG)) {
                isNew = args.getBoolean(IS_NEW_ARG);
            }
            if (args.containsKey(IS_UPDATE_ARG)) {
                isUpdate = args.getBoolean(IS_UPDATE_ARG);
            }
        }
    }

    /**
     * Collects arguments in a Bundle, and build creates this subclass so the argument injection
     * above takes effect. For example, builder().coupon(c).isNew(true).build() yields a dialog in
     * create mode.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<CouponDetailsDialog_.FragmentBuilder_, CouponDetailsDialog>
    {


        @Override
        public CouponDetailsDialog build() {
            CouponDetailsDialog_ fragment_ = new CouponDetailsDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public CouponDetailsDialog_.FragmentBuilder_ coupon(Coupon coupon) {
            args.putParcelable(COUPON_ARG, coupon);
            return this;
        }

        public CouponDetailsDialog_.FragmentBuilder_ isNew(boolean isNew) {
            args.putBoolean(IS_NEW_ARG, isNew);
            return this;
        }

        public CouponDetailsDialog_.FragmentBuilder_ isUpdate(boolean isUpdate) {
            args.putBoolean(IS_UPDATE_ARG, isUpdate);
            return this;
        }

    }

}
