/*
 * Wraps the owner-mod sticky row, a RelativeLayout root holding a label TextView that is found by
 * its resource id. A category can be stored and read back through setCategory and getCategory, or
 * through setVariable id 14. onFieldChange can mark bit 0x1 for slot 0. executeBindings only
 * clears the pending bits and writes nothing to the views, so the label shows whatever the layout
 * or outside code puts there through the public tvLabel field.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class ItemStickyOwnerModBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps R.id.tv_label to slot 1, so mapBindings finds the label by its id and stores it at
        // bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 1);
    }

    @NonNull
    public final android.widget.TextView tvLabel;
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout mRoot;
    @Nullable
    private com.ralsalin.android.dto.Category mCategory;

    public ItemStickyOwnerModBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // There are two slots: 0 is the root and 1 is the label. Only the root's tag is cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, and 0x1 is the category bit set in onChangeCategory.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 14 is accepted. Any other id returns false and changes nothing.
        if (14 == variableId) {
            setCategory((com.ralsalin.android.dto.Category) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable com.ralsalin.android.dto.Category Category) {
        // This stores the value and nothing more: there is no observable registration, no dirty
        // bit and no rebind request.
        this.mCategory = Category;
    }

    @Nullable
    public com.ralsalin.android.dto.Category getCategory() {
        return mCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCategory((com.ralsalin.android.dto.Category) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategory(com.ralsalin.android.dto.Category Category, int fieldId) {
        // fieldId 0, the all-properties id, sets bit 0x1 and reports the change as handled. Other
        // field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are cleared under the lock, so hasPendingBindings returns false after a pass.
        // No view is written for any bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemStickyOwnerModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStickyOwnerModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemStickyOwnerModBinding>inflate(inflater, R.layout.item_sticky_owner_mod, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStickyOwnerModBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStickyOwnerModBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_sticky_owner_mod, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStickyOwnerModBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStickyOwnerModBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker is rejected with a RuntimeException.
        if (!"layout/item_sticky_owner_mod_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStickyOwnerModBinding(bindingComponent, view);
    }
}
