/*
 * Binds a cart row layout that shows a payment's note. A Payment given through setPayment or
 * setVariable is stored, observed and marked dirty. The data binding runtime then calls
 * executeBindings, which copies the note into the one text view. Pending work is kept as bits in
 * mDirtyFlags: setters and change callbacks set bits under a lock, and executeBindings reads and
 * clears them in one step.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class ItemCartsCashNoteBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvNote;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Payment mPayment;

    /**
     * The 1 passed to super reserves one observable slot, which payment uses as slot 0.
     * mapBindings returns 2 views indexed by binding tag: the root at 0 and the note text view at
     * 1. Tags are cleared after lookup, and invalidateAll schedules the first full bind.
     */
    public ItemCartsCashNoteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvNote = (android.widget.TextView) bindings[1];
        this.tvNote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, leaving only bit 0x2. The 0x3 mask in
     * executeBindings treats that bit like a payment change, so the note is written again even
     * when no payment was ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Returns true only for id 58, the same id setPayment reports through notifyPropertyChanged.
     * Any other id is reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setPayment((com.ralsalin.android.dto.Payment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 0 before storing the payment lets later property changes on it reach
     * onFieldChange. Bit 0x1 makes the next executeBindings read the note again.
     */
    public void setPayment(@Nullable com.ralsalin.android.dto.Payment Payment) {
        updateRegistration(0, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Payment getPayment() {
        return mPayment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayment((com.ralsalin.android.dto.Payment) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks payment dirty and returns true to ask for a rebind. Other ids return
     * false and leave the text unchanged.
     */
    private boolean onChangePayment(com.ralsalin.android.dto.Payment Payment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a change that arrives while views are
     * updated sets fresh bits for another pass. Example: after setPayment the flags are 0x1, and
     * 0x1 & 0x3 is non-zero, so the note is read. With a null payment the text view is given null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentNote = null;
        com.ralsalin.android.dto.Payment payment = mPayment;

        if ((dirtyFlags & 0x3L) != 0) {

                if (payment != null) {
                    // read payment.note
                    paymentNote = payment.getNote();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, paymentNote);
        }
    }

    @NonNull
    public static ItemCartsCashNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCartsCashNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCartsCashNoteBinding>inflate(inflater, R.layout.item_carts_cash_note, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCartsCashNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCartsCashNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_carts_cash_note, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCartsCashNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag check throws a RuntimeException for a view inflated from any other layout, before
     * the constructor casts its children.
     */
    @NonNull
    public static ItemCartsCashNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_carts_cash_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCartsCashNoteBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): null
    flag mapping end*/
}
