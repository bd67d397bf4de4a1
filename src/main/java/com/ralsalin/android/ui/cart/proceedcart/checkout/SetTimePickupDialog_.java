/*
 * Subclasses SetTimePickupDialog to connect it to its layout, its cart item argument and its five
 * click targets. onCreate temporarily installs this fragment's notifier, registers the fragment on
 * it, reads the cart item argument and calls afterInject, all before the parent's onCreate.
 * onCreateView inflates dialog_set_time_pickup through data binding when the parent returns no
 * view. After the parent's onViewCreated, the notifier calls onViewChanged, which attaches the
 * date, time, close and confirm handlers, stores the binding and calls initViewBaseFragment.
 * builder() creates instances whose arguments carry the cart item.
 */
package com.ralsalin.android.ui.cart.proceedcart.checkout;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogSetTimePickupBinding;
import com.ralsalin.android.dto.CartItem;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SetTimePickupDialog_
    extends SetTimePickupDialog
    implements HasViews, OnViewChangedListener
{

    /**
     * Key read by injectFragmentArguments_; FragmentBuilder_.cartItem writes the same text as a
     * literal, so both must stay equal.
     */
    public final static String CART_ITEM_ARG = "cartItem";
    /**
     * One notifier per fragment, made current only during onCreate so that only this fragment
     * registers on it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after onCreate so registrations made later do not land
        // on this fragment's notifier. init_ comes first so cartItem is set before the parent's
        // onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // No view exists before onCreateView or after onDestroyView, so lookups yield null and no
        // handlers are attached.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data binding inflation is used only when the parent returns no view; its root becomes
        // the view searched by internalFindViewById.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_set_time_pickup, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view and the binding here makes later lookups return null.
        contentView_ = null;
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
        // Triggers onViewChanged with this fragment as the view source, once the parent has
        // handled the view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SetTimePickupDialog_.FragmentBuilder_ builder() {
        return new SetTimePickupDialog_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View tvDate = hasViews.internalFindViewById(R.id.tv_date);
        View tvTime = hasViews.internalFindViewById(R.id.tv_time);
        View ivClose = hasViews.internalFindViewById(R.id.iv_close);
        View ivOk = hasViews.internalFindViewById(R.id.iv_ok);
        View tvConfirm = hasViews.internalFindViewById(R.id.tv_confirm);
        // Each handler is attached only if its view exists in the inflated layout; a missing id is
        // skipped.
        if (tvDate!= null) {
            tvDate.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SetTimePickupDialog_.this.onDateClick();
                }

            });
        }
        if (tvTime!= null) {
            tvTime.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SetTimePickupDialog_.this.onTimeClick();
                }

            });
        }
        if (ivClose!= null) {
            ivClose.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SetTimePickupDialog_.this.onCloseClick();
                }

            });
        }
        // Both iv_ok and tv_confirm route to onOkClick, so either one confirms the chosen date and
        // time.
        if (ivOk!= null) {
            ivOk.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SetTimePickupDialog_.this.onOkClick();
                }

            });
        }
        if (tvConfirm!= null) {
            tvConfirm.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SetTimePickupDialog_.this.onOkClick();
                }

            });
        }
        // The binding from onCreateView is cast to the layout's concrete type before the parent
        // reads it in initViewBaseFragment and afterwards.
        this.binding = ((DialogSetTimePickupBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // Missing arguments or a missing key leave cartItem as it was.
            if (args_.containsKey(CART_ITEM_ARG)) {
                cartItem = ((CartItem) args_.getParcelable(CART_ITEM_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<SetTimePickupDialog_.FragmentBuilder_, SetTimePickupDialog>
    {


        @Override
        public SetTimePickupDialog build() {
            // Call cartItem(...) before build(); the new fragment receives the builder's args
            // bundle as its arguments.
            SetTimePickupDialog_ fragment_ = new SetTimePickupDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public SetTimePickupDialog_.FragmentBuilder_ cartItem(CartItem cartItem) {
            args.putParcelable("cartItem", cartItem);
            return this;
        }

    }

}
