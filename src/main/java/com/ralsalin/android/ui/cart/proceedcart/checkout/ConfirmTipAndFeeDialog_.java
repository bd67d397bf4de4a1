/*
 * Subclasses ConfirmTipAndFeeDialog to connect it to its layout, its cart item argument and its
 * click handlers. During onCreate it reads the cart item from the arguments and runs afterInject.
 * onCreateView inflates dialog_confirm_tip_fee through data binding when the parent returns no
 * view. onViewCreated then fires the notifier, which calls onViewChanged to attach the close and
 * confirm handlers and give the binding to the parent. Instances come from builder(), whose
 * FragmentBuilder_ stores the cart item under the same key that injectFragmentArguments_ later
 * reads.
 */
package com.ralsalin.android.ui.cart.proceedcart.checkout;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogConfirmTipFeeBinding;
import com.ralsalin.android.dto.CartItem;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConfirmTipAndFeeDialog_
    extends ConfirmTipAndFeeDialog
    implements HasViews, OnViewChangedListener
{

    /**
     * Same text as the literal key used by injectFragmentArguments_ and FragmentBuilder_.cartItem;
     * if one changes without the others, the cart item no longer arrives.
     */
    public final static String CART_ITEM_ARG = "cartItem";
    /**
     * Per-instance notifier; onCreate makes it the current static notifier only long enough for
     * init_ to register this fragment on it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes registerOnViewChangedListener in init_ attach
        // to it, and restoring the previous one keeps later registrations elsewhere. init_ runs
        // before super.onCreate, so cartItem and afterInject are already in place when the
        // parent's onCreate runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView, and after onDestroyView, there is no view, so every lookup yields
        // null and onViewChanged attaches nothing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation happens here only when the parent supplies no view; the binding's root then
        // becomes the content view used for all lookups.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_confirm_tip_fee, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing the view and binding after the parent tears down makes later lookups return
        // null instead of reaching a detached layout.
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs onViewChanged on the registered listener, which is this fragment, only after the
        // parent has handled the new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ConfirmTipAndFeeDialog_.FragmentBuilder_ builder() {
        return new ConfirmTipAndFeeDialog_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View ivClose = hasViews.internalFindViewById(R.id.iv_close);
        View tvConfirm = hasViews.internalFindViewById(R.id.tv_confirm);
        if (ivClose!= null) {
            ivClose.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ConfirmTipAndFeeDialog_.this.onCloseClick();
                }

            });
        }
        if (tvConfirm!= null) {
            tvConfirm.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ConfirmTipAndFeeDialog_.this.onOkClick();
                }

            });
        }
        // The raw binding from onCreateView is cast to the layout's concrete type and put into the
        // parent's binding field before initViewBaseFragment runs.
        this.binding = ((DialogConfirmTipFeeBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // If there are no arguments or the key is missing, cartItem keeps its current value.
        if (args_!= null) {
            if (args_.containsKey("cartItem")) {
                cartItem = ((CartItem) args_.getParcelable("cartItem"));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ConfirmTipAndFeeDialog_.FragmentBuilder_, ConfirmTipAndFeeDialog>
    {


        @Override
        public ConfirmTipAndFeeDialog build() {
            // Chain cartItem(...) before build(); the new fragment receives the builder's args
            // bundle as its arguments.
            ConfirmTipAndFeeDialog_ fragment_ = new ConfirmTipAndFeeDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ConfirmTipAndFeeDialog_.FragmentBuilder_ cartItem(CartItem cartItem) {
            args.putParcelable("cartItem", cartItem);
            return this;
        }

    }

}
