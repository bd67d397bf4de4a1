/*
 * Binds one reason row to a Reason and a listener: the reason's message goes into a text view, and
 * its selected state decides whether the tick image is visible. Setters store the value, raise a
 * dirty bit under the lock and request a rebind, and executeBindings consumes those bits to update
 * the views. A full rebind also attaches the row's click callback. On a tap, that callback sends
 * the current Reason to onItemSelected.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

/**
 * Binds one report reason with its tick, shown when the reason is chosen. A tap hands the reason
 * to the listener.
 */
public class ItemReasonsTickBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout, so tv_reason lands at slot 1 and iv_tick at slot 2.
        sViewsWithIds.put(R.id.tv_reason, 1);
        sViewsWithIds.put(R.id.iv_tick, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivTick;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvReason;
    // variables
    @Nullable
    private com.ralsalin.android.ui.report.ReasonsAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.Reason mReason;
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemReasonsTickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers the root plus both mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReason = (android.widget.TextView) bindings[1];
        this.ivTick = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks tested in executeBindings, so the first pass
                // writes the text, sets the tick visibility and attaches the click handler.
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
        // Each id matches the one its setter passes to notifyPropertyChanged. A wrong type throws
        // ClassCastException at the cast, and an unknown id returns false with nothing changed.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.report.ReasonsAdapter.ActionListener) variable);
        }
        else if (65 == variableId) {
            setReason((com.ralsalin.android.dto.Reason) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in neither the 0x6 nor the 0x4 mask, so no view changes. Clicks read mListener at
     * tap time, so a new listener still takes effect.
     */
    public void setListener(@Nullable com.ralsalin.android.ui.report.ReasonsAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.report.ReasonsAdapter.ActionListener getListener() {
        return mListener;
    }

    /**
     * Raises bit 0x2, which falls in the 0x6 mask. Swapping the Reason, or setting the same one
     * again after its selected state changed, rewrites both the text and the tick.
     */
    public void setReason(@Nullable com.ralsalin.android.dto.Reason reason) {
        this.mReason = reason;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Reason getReason() {
        return mReason;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the mask under the lock means a setter that runs during this
            // pass marks a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        String reasonMessage = null;
        boolean reasonSelected = false;
        com.ralsalin.android.dto.Reason reason = mReason;
        // 0x6 is the reason bit 0x2 plus the full-rebind bit 0x4. After setReason alone the mask
        // is 0x2, and 0x2 & 0x6 = 0x2, so this block runs.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null reason leaves the message null and reasonSelected false, so the text is
            // cleared to null and the tick is hidden.
            if (reason != null) {
                reasonMessage = reason.getMessage();
                reasonSelected = reason.isSelected();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, reasonMessage);
            // INVISIBLE, unlike GONE, keeps the tick's space in the layout, so the row keeps the
            // same width whether or not the reason is chosen.
            this.ivTick.setVisibility(reasonSelected ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // The click listeners are attached only on a full rebind. They read the current variables
        // on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralsalin.android.ui.report.ReasonsAdapter.ActionListener listener = mListener;
                com.ralsalin.android.dto.Reason reason = mReason;
                if (listener != null) {
                    // Only the listener is checked, so a null Reason is still passed on.
                    listener.onItemSelected(reason);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemReasonsTickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReasonsTickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemReasonsTickBinding>inflate(inflater, R.layout.item_reasons_tick, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemReasonsTickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReasonsTickBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_reasons_tick, null, false), bindingComponent);
    }
    @NonNull
    public static ItemReasonsTickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReasonsTickBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view is refused here before a
        // binding is built.
        if (!"layout/item_reasons_tick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReasonsTickBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): reason
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
