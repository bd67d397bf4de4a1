/*
 * Binds a tab view to a TabLayoutItem. The view is a LinearLayout holding a title text and a badge
 * image. The item's title goes to tvTitle, and a badge count above zero shows tvBadge; any other
 * count hides it. Callers get an instance from inflate or bind, then pass the item through
 * setTabLayoutItem or setVariable. Setters and item change notices only raise bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the instance lock
 * and writes the views, using the bit meanings in the flag table at the end of the class.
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

/**
 * The lock on this instance guards mDirtyFlags between the setters, which raise bits, and
 * executeBindings, which drains them.
 */
public class ItemTabHomeFeedsBinding extends ViewDataBinding {
    /**
     * No included layouts and no views located by id alone, so mapBindings finds every view
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView tvBadge;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Root view at index 0, held so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private TabLayoutItem mTabLayoutItem;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemTabHomeFeedsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, slot 0, which setTabLayoutItem fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // mapBindings walks root and returns 3 views at indexes fixed by the layout: 0 the root, 1
        // the title, 2 the badge.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each located view has its tag cleared once it has been found.
        this.mboundView0.setTag(null);
        this.tvBadge = (android.widget.ImageView) bindings[2];
        this.tvBadge.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so both views get values even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the catch-all bit, and every mask in executeBindings includes it, so the next
            // pass rewrites the title and the badge whatever else changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has not yet reached the views; only executeBindings
            // resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id so the caller learns the layout has no such variable; a
        // value of the wrong type fails the cast with ClassCastException.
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
        // Moves the slot 0 watch from the previous item to the new one, or drops it for null, so
        // only the current item's notices reach onFieldChange.
        updateRegistration(0, TabLayoutItem);
        this.mTabLayoutItem = TabLayoutItem;
        synchronized (this) {
            // ORed in so that bits raised earlier and not yet drained are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        // Schedules executeBindings instead of touching views here, so several setter calls in a
        // row end in one pass.
        super.requestRebind();
    }

    @Nullable
    public TabLayoutItem getTabLayoutItem() {
        return mTabLayoutItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot opened by the constructor; any other slot returns false.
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
            // True tells the base class a rebind is needed; notices with any other field id raise
            // no bit and return false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter running during this pass
            // raises fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tabLayoutItemTitle = null;
        com.ralsalin.android.widget.tablayout.TabLayoutItem tabLayoutItem = mTabLayoutItem;
        int tabLayoutItemBadge = 0;
        boolean tabLayoutItemBadgeGreaterThan0 = false;

        // 0x3 joins the item bit and the catch-all bit; if neither is set, the item is not read.
        if ((dirtyFlags & 0x3L) != 0) {


            // With no item, the title stays null and the badge count stays 0, so the title is
            // cleared and the badge hidden.
            if (tabLayoutItem != null) {
                // read tabLayoutItem.title
                tabLayoutItemTitle = tabLayoutItem.getTitle();
                // read tabLayoutItem.badge
                tabLayoutItemBadge = tabLayoutItem.getBadge();
            }


            // read tabLayoutItem.badge > 0
            tabLayoutItemBadgeGreaterThan0 = (tabLayoutItemBadge) > (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (tabLayoutItemBadgeGreaterThan0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a badge count of 3 gives View.VISIBLE; a count of 0, a negative count or a
            // null item gives View.GONE, which also frees the image's layout space.
            this.tvBadge.setVisibility(((tabLayoutItemBadgeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tabLayoutItemTitle);
        }
    }

    @NonNull
    public static ItemTabHomeFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTabHomeFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
        // picks the binding class from the layout's root tag.
        return (ItemTabHomeFeedsBinding) DataBindingUtil.<ItemTabHomeFeedsBinding>inflate(inflater, R.layout.item_tab_home_feeds, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTabHomeFeedsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTabHomeFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the layout's root is returned unattached and
        // its layout_ attributes are not turned into LayoutParams; bind then checks its tag.
        return bind(inflater.inflate(R.layout.item_tab_home_feeds, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTabHomeFeedsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTabHomeFeedsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's plain tag must equal this layout's tag exactly; a view from any other layout
        // is rejected, and the exception names the tag it found.
        if (!"layout/item_tab_home_feeds_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTabHomeFeedsBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): tabLayoutItem
        flag 1 (0x2L): null
        flag 2 (0x4L): badge hidden
        flag 3 (0x8L): badge visible
    flag mapping end*/
}
