/*
 * Keeps a binding for a layout whose only bound view is its root FrameLayout. It accepts five
 * variable ids and stores each value untyped, with its own dirty bit. No view depends on these
 * values, so executeBindings does nothing but take and clear the flags. The static inflate and
 * bind methods create an instance after checking the root view's layout tag.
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
 * Binds the loading row at the end of a paged list. It takes the variables the adapters set on
 * every row and shows only a spinner.
 */
public class ItemLoadMoreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No child view has an id the binding needs, so mapBindings gets a null map and returns
        // only the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The five slots take any object: setVariable stores values without a cast, so no value type
     * can fail here.
     */
    @Nullable
    private Object mVariable48;
    @Nullable
    private Object mVariable62;
    @Nullable
    private Object mVariable74;
    @Nullable
    private Object mVariable83;
    @Nullable
    private Object mVariable87;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLoadMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-rebind bit, above the five variable bits 0x1 to 0x10.
                mDirtyFlags = 0x20L;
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
        // Each accepted id stores its value, sets its own bit (48 to 0x1, 62 to 0x2, 74 to 0x4, 83
        // to 0x8, 87 to 0x10), notifies and schedules a pass, so true comes back for exactly these
        // five ids.
        if (48 == variableId) {
            this.mVariable48 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(48);
            super.requestRebind();
        }
        else if (62 == variableId) {
            this.mVariable62 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(62);
            super.requestRebind();
        }
        else if (74 == variableId) {
            this.mVariable74 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(74);
            super.requestRebind();
        }
        else if (83 == variableId) {
            this.mVariable83 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
        }
        else if (87 == variableId) {
            this.mVariable87 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(87);
            super.requestRebind();
        }
        else {
            // Other ids are refused and leave the flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock is the entire pass; afterwards
            // hasPendingBindings reports false until the next setVariable or invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_load_more into root when attachToRoot is true and returns
        // its binding.
        return DataBindingUtil.<ItemLoadMoreBinding>inflate(inflater, R.layout.item_load_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout attributes that need a parent are not applied, then
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_load_more, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLoadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoadMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this exact layout tag; any other tag, or none, throws.
        if (!"layout/item_load_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLoadMoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): variable 48
        flag 1 (0x2L): variable 62
        flag 2 (0x4L): variable 74
        flag 3 (0x8L): variable 83
        flag 4 (0x10L): variable 87
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
