/*
 * Binds the include_empty_view layout, which has a frame layout root holding an image view and a
 * text view, and exposes those views as fields. The layout has no variables and no observed
 * fields, so a rebind only clears the dirty flag and changes no view. The static inflate overloads
 * either inflate through DataBindingUtil or inflate the layout without a parent and pass the view
 * to bind. bind accepts only a root view whose tag is "layout/include_empty_view_0" and builds the
 * binding from it.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.widget.SquareHorizontalImageView;

public class IncludeEmptyViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two child view ids to their slots in the array that mapBindings fills; slot 0
        // is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
    }
    // views
    @NonNull
    public final FrameLayout flEmpty;
    @NonNull
    public final SquareHorizontalImageView ivEmpty;
    @NonNull
    public final TextView tvEmpty;

    /**
     * Starts with every bit set; the constructor then narrows it to the single flag 0x1 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public IncludeEmptyViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a three-slot array by walking the root: slot 0 is the root frame layout, and slots
        // 1 and 2 come from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flEmpty = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root, so a later bind call on this same view fails the tag
        // check.
        this.flEmpty.setTag(null);
        this.ivEmpty = (com.ralsalin.android.widget.SquareHorizontalImageView) bindings[1];
        this.tvEmpty = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any variable id, even though this layout declares no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags inside the lock, so a flag set at the same moment either
            // lands in this pass or stays for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static IncludeEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeEmptyViewBinding)DataBindingUtil.<IncludeEmptyViewBinding>inflate(inflater, R.layout.include_empty_view, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static IncludeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root's tag check still applies.
        return bind(inflater.inflate(R.layout.include_empty_view, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEmptyViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, including null, throws here instead of being bound with the
        // wrong slot layout.
        if (!"layout/include_empty_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeEmptyViewBinding(bindingComponent, view);
    }
}
