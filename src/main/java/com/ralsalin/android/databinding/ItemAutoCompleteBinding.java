/*
 * Holds references to the three views of an autocomplete row (the RelativeLayout root and the text
 * views tvHastag and tvPostCount) and binds no data: no variable is stored, nothing is observed,
 * and executeBindings only clears the dirty flag. The views are reached through the public fields
 * of an instance made by inflate or bind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class ItemAutoCompleteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvHastag;
    @NonNull
    public final TextView tvPostCount;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both text views are located by id in slots 1 and 2, so only the root in slot 0 is found
        // by tag and has its tag cleared.
        sViewsWithIds.put(R.id.tv_hastag, 1);
        sViewsWithIds.put(R.id.tv_post_count, 2);
    }

    public ItemAutoCompleteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since this binding registers nothing.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        rlItem = (RelativeLayout) bindings[0];
        rlItem.setTag(null);
        tvHastag = (TextView) bindings[1];
        tvPostCount = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit, and it only makes hasPendingBindings report true until the
            // next executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, yet stores nothing and schedules no rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to react to, so it always reports no
        // change.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The snapshot is never used; clearing the flag is what makes hasPendingBindings
            // return false afterward.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAutoCompleteBinding) DataBindingUtil.inflate(inflater, R.layout.item_auto_complete, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_auto_complete, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAutoCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAutoCompleteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_auto_complete_0"; otherwise a RuntimeException
        // reports the tag found.
        if ("layout/item_auto_complete_0".equals(view.getTag())) {
            return new ItemAutoCompleteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
