/*
 * Binds a tab view in which only the title of a TabLayoutItem is bound, shown in tvTitle. The root
 * LinearLayout also contains rlItem and ivLogo, which are located by id and receive no values
 * here. As in the other tab binding, setTabLayoutItem and item change notices only raise bits in
 * mDirtyFlags and request a rebind. executeBindings then drains the bits under the instance lock
 * and writes the title.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.widget.tablayout.TabLayoutItem;

public class ItemTabSetupModBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    public final android.widget.ImageView ivLogo;

    static {
        sViewsWithIds.put(R.id.rl_item, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rlItem;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private TabLayoutItem mTabLayoutItem;

    /**
     * All bits set until the constructor's invalidateAll replaces them with the catch-all 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemTabSetupModBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot, slot 0, is reserved for the item registered in
        // setTabLayoutItem.
        super(bindingComponent, root, 1);
        // Four slots come back: 0 the root and 1 the title, found by binding tag, plus 2 and 3
        // from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Only the views found by binding tag have their tag cleared; ivLogo and rlItem, found by
        // id, are left as they are.
        this.ivLogo = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlItem = (android.widget.RelativeLayout) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the title is written even when no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask in executeBindings, so a full refresh always rewrites
            // the title.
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
        // A value of the wrong type fails the cast with ClassCastException; unknown ids return
        // false.
        boolean variableSet = true;
        // 77: id of the tabLayoutItem variable
        if (77 == variableId) {
            setTabLayoutItem((TabLayoutItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTabLayoutItem(@Nullable TabLayoutItem TabLayoutItem) {
        // Re-targets slot 0 to the new item, so notices from a replaced item no longer reach
        // onFieldChange.
        updateRegistration(0, TabLayoutItem);
        this.mTabLayoutItem = TabLayoutItem;
        synchronized (this) {
            // Marks the item as changed without clearing bits still waiting for a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        // The rebind is scheduled, not run here, so repeated calls share one pass.
        super.requestRebind();
    }

    @Nullable
    public TabLayoutItem getTabLayoutItem() {
        return mTabLayoutItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; other ids fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeTabLayoutItem((TabLayoutItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTabLayoutItem(TabLayoutItem TabLayoutItem, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Field id 0 raises the item bit; notices carrying any other field id leave the flags
            // alone and return false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits raised while views are being written wait
            // for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tabLayoutItemTitle = null;
        com.ralsalin.android.widget.tablayout.TabLayoutItem tabLayoutItem = mTabLayoutItem;

        // Either the item bit or the catch-all bit makes the title be read again.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the title null, which clears the text.
            if (tabLayoutItem != null) {
                // read tabLayoutItem.title
                tabLayoutItemTitle = tabLayoutItem.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tabLayoutItemTitle);
        }
    }

    @NonNull
    public static ItemTabSetupModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTabSetupModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when DataBindingUtil resolves this layout's root tag to this class.
        return (ItemTabSetupModBinding) DataBindingUtil.<ItemTabSetupModBinding>inflate(inflater, R.layout.item_tab_setup_mod, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTabSetupModBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTabSetupModBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no LayoutParams from its layout_ attributes
        // until it is added to one.
        return bind(inflater.inflate(R.layout.item_tab_setup_mod, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTabSetupModBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTabSetupModBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The plain tag on the root must be this layout's tag; any other value, including null,
        // throws.
        if (!"layout/item_tab_setup_mod_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTabSetupModBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): tabLayoutItem
        flag 1 (0x2L): null
    flag mapping end*/

}
