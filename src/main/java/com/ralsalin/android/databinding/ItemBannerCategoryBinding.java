/*
 * Binds one ViewTypeHome to a layout holding a BannerCategoryFrameLayout and an InfiniteIndicator,
 * and hands that value to BindingAdapterHelper.setVpCategoryAutoScroll whenever it changes.
 * setTypeHome and change notices from the held object set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and calls the
 * adapter once. The static inflate and bind methods build an instance either from the layout
 * resource or from an already inflated view.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.dto.ViewTypeHome;

public class ItemBannerCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.ralsalin.android.widget.BannerCategoryFrameLayout flBanner;
    @NonNull
    public final cn.lightsky.infiniteindicator.InfiniteIndicator vpBanner;
    // variables
    @Nullable
    private ViewTypeHome mTypeHome;

    public ItemBannerCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed object slots; setTypeHome watches its value in slot 0.
        super(bindingComponent, root, 1);
        // Collects the two tagged views: index 0 is the root frame and index 1 is the indicator.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.flBanner = (com.ralsalin.android.widget.BannerCategoryFrameLayout) bindings[0];
        this.flBanner.setTag(null);
        this.vpBanner = (cn.lightsky.infiniteindicator.InfiniteIndicator) bindings[1];
        this.vpBanner.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first executeBindings still
        // runs the adapter, at that point with a null typeHome.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; assigning rather than OR-ing drops any pending
                // typeHome bit, which the 0x3 mask in executeBindings covers anyway.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only this id is accepted; any other id returns false and leaves the binding
            // unchanged.
            if (83 == variableId) {
                setTypeHome((ViewTypeHome) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTypeHome(@Nullable ViewTypeHome TypeHome) {
        // Moves the change listener from the previous value to this one; a null value just stops
        // observing.
        updateRegistration(0, TypeHome);
        this.mTypeHome = TypeHome;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Nullable
    public ViewTypeHome getTypeHome() {
        return mTypeHome;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTypeHome((ViewTypeHome) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a change notice for the whole object; a notice for a single property id returns
     * false and schedules no rebind.
     */
    private boolean onChangeTypeHome(ViewTypeHome TypeHome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during the
            // pass marks the binding dirty again for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewTypeHome typeHome = mTypeHome;

        // 0x3 covers a new typeHome (0x1) or a full refresh (0x2); for example, after construction
        // the flags are 0x2, 0x2 & 0x3 = 0x2, so the adapter runs.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralsalin.android.binding.BindingAdapterHelper.setVpCategoryAutoScroll(this.vpBanner, typeHome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typeHome
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemBannerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default DataBindingComponent from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBannerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBannerCategoryBinding)DataBindingUtil.<ItemBannerCategoryBinding>inflate(inflater, com.ralsalin.android.R.layout.item_banner_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBannerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBannerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the returned root carries no layout params
        // from a parent.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_banner_category, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBannerCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBannerCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a missing tag or a different one, such as a view
        // from another layout, throws before any field is cast.
        if (!"layout/item_banner_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBannerCategoryBinding(bindingComponent, view);
    }
}
