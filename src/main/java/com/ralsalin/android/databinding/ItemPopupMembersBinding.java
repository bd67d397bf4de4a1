/*
 * Gives typed access to the four views of the item_popup_members layout: the root RelativeLayout,
 * plus itemView, ivPhoto and tvName found by id. Nothing is bound from data. setVariable keeps no
 * value, onFieldChange never reports a change, and executeBindings only clears mDirtyFlags, so
 * calling code fills the photo and name itself. Instances come from the static inflate and bind
 * methods, which check the root's layout tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.ralsalin.android.R;

public class ItemPopupMembersBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to indices 1 to 3; the root takes index 0 through its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }
    /**
     * Only bit 0x1 is used, set by invalidateAll and cleared by executeBindings, under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final SelectableRoundedImageView ivPhoto;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvName;

    public ItemPopupMembersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since no object is observed.
        super(bindingComponent, root, 0);
        // 4 entries: the root plus the three views looked up by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemView = (LinearLayout) bindings[1];
        this.ivPhoto = (SelectableRoundedImageView) bindings[2];
        this.rootView = (RelativeLayout) bindings[0];
        // Only the root was located by tag, so only it has its tag cleared.
        this.rootView.setTag(null);
        this.tvName = (TextView) bindings[3];
        setRootTag(root);
        // The pass this requests just clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; any id is accepted without effect and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all a binding pass does for this layout.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemPopupMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopupMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil with this layout, honoring the given parent and attachToRoot.
        return DataBindingUtil.<ItemPopupMembersBinding>inflate(inflater, R.layout.item_popup_members, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPopupMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopupMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so bind's tag check runs on the fresh root.
        return bind(inflater.inflate(R.layout.item_popup_members, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPopupMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopupMembersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout fails here with RuntimeException before any view is cast.
        if (!"layout/item_popup_members_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPopupMembersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
