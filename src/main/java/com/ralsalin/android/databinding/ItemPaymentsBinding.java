/*
 * Binds one row of the item_payments layout to a Payment and a PaymentsAdapter.ActionListener. The
 * payment drives the image in mboundView1 through BindingPhotoHelper.setPaymentImage and the name
 * text in mboundView2. A click on the root RelativeLayout hands the current payment to the
 * listener's onItemClicked. Setters and observed payment changes only set bits in mDirtyFlags and
 * request a rebind; executeBindings later snapshots and clears those bits under the object lock
 * and updates only the views whose bits are set. Instances come from the static inflate and bind
 * methods, which require a root view tagged for this layout.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.ui.cart.proceedcart.payment.PaymentsAdapter;

/**
 * Implementing OnClickListener.Listener lets the shared OnClickListener route clicks back here by
 * source id through _internalCallbackOnClick.
 */
public class ItemPaymentsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view kept here is located by its binding tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final ImageView mboundView1;

    @NonNull
    private final TextView mboundView2;

    /**
     * The single click listener, source id 1, which executeBindings attaches to the root.
     */
    @Nullable
    private final View.OnClickListener mCallback163;
    @Nullable
    private PaymentsAdapter.ActionListener mListener;
    @Nullable
    private Payment mPayment;
    /**
     * Guarded by synchronized(this); it starts as all ones and the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemPaymentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setPayment fills with updateRegistration(0,
        // …).
        super(bindingComponent, root, 1);
        // Resolves 3 views into an array indexed 0 to 2, where index 0 is the root.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // mapBindings has already resolved this view, so its lookup tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback163 = new OnClickListener(this, 1);
        // Schedules the first binding pass, so the click listener is attached even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: the 0x5 test in
                // executeBindings also fires on it, so one flag refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false, so the caller can tell the variable does
        // not belong to this layout.
        if (48 == variableId) {
            setListener((PaymentsAdapter.ActionListener) variable);
        }
        else if (58 == variableId) {
            setPayment((Payment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable PaymentsAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 alone updates no view in executeBindings; the new listener takes effect at
            // the next click, because the callback reads mListener at that time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public PaymentsAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setPayment(@Nullable Payment Payment) {
        // Observes the new payment in slot 0, the slot onFieldChange switches on, in place of any
        // earlier payment.
        updateRegistration(0, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public Payment getPayment() {
        return mPayment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one setPayment registered, so changes reported by the observed
                // payment arrive here.
                return onChangePayment((Payment) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayment(Payment Payment, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the payment dirty and returns true to trigger a rebind; any
            // other field id returns false and leaves the views as they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter running while views update sets fresh
            // bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentsAdapter.ActionListener listener = mListener;
        java.lang.String paymentName = null;
        Payment payment = mPayment;

        // 0x5 covers a payment change (0x1) and a full refresh (0x4); with flags 0x2 from a
        // listener change, 0x2 & 0x5 = 0 and nothing below is recomputed.
        if ((dirtyFlags & 0x5L) != 0) 
                {
                    // A null payment leaves paymentName null, and null is what setText receives.
                    if (payment != null) {
                        // read payment.name
                        paymentName = payment.getName();
                    }
        }
        // Runs only on a full refresh, not on payment or listener changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback163);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setPaymentImage receives the payment itself, which may be null.
            BindingPhotoHelper.setPaymentImage(this.mboundView1, payment);
            TextViewBindingAdapter.setText(this.mboundView2, paymentName);
        }
    }
    // Listener Callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // listener
        PaymentsAdapter.ActionListener listener = mListener;
        // payment
        Payment payment = mPayment;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // A null listener makes the click do nothing; the payment passed on may still be null.
        if (listenerJavaLangObjectNull) {




            listener.onItemClicked(payment);
        }
    }
    @NonNull
    public static ItemPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which adds the row to root only
        // when attachToRoot is true.
        return DataBindingUtil.<ItemPaymentsBinding>inflate(inflater, R.layout.item_payments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the layout tag.
        return bind(inflater.inflate(R.layout.item_payments, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPaymentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPaymentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view from any other layout raises RuntimeException here, before the constructor
        // casts its views.
        if (!"layout/item_payments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPaymentsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
