/*
 * Binds one home tab entry, a TabLayoutItem and a TabHomeAdapter.ActionListener, to a title, a
 * badge icon and a click on the root LinearLayout. Setters set bits in mDirtyFlags and request a
 * rebind, and executeBindings snapshots and clears them to decide which views to update. The badge
 * is shown only when the item's badge count is above zero, and TabHomeAdapter.setTabHome renders
 * the title from the item. The item is observed in slot 0, so changes it reports mark it dirty
 * again. A click forwards the current item to the listener.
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

public class ItemHomeTabBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every bound view is found through its layout tag, none through its id alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    @android.support.annotation.Nullable
    private com.ralsalin.android.ui.home.feed.homefeeds.TabHomeAdapter.ActionListener mListener;

    @android.support.annotation.Nullable
    private com.ralsalin.android.widget.tablayout.TabLayoutItem mTabLayoutItem;

    @android.support.annotation.NonNull
    public final android.widget.ImageView tvBadge;

    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Click listener with source id 1, created once and attached to the root only on full
     * invalidation.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback225;
    /**
     * Pending-change bits: 0x1 tab item, 0x2 listener, 0x4 full invalidation. The initial -1 has
     * every bit set.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeTabBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observed local field, the TabLayoutItem in slot 0.
        super(bindingComponent, root, 1);

        // Three slots: root in 0, title in 1 and badge in 2; their layout tags are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBadge = (android.widget.ImageView) bindings[2];
        this.tvBadge.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, yet 0x4 passes both the 0x4 and 0x5 masks, so a full
                // invalidation refreshes the click listener, the badge and the title.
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

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 is the listener and 77 the tab item; any other id returns false.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.home.feed.homefeeds.TabHomeAdapter.ActionListener) variable);
        }
        else if (77 == variableId) {
            setTabLayoutItem((com.ralsalin.android.widget.tablayout.TabLayoutItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@android.support.annotation.Nullable com.ralsalin.android.ui.home.feed.homefeeds.TabHomeAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view group depends on 0x2 alone, since the listener is read when a click happens.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 48 changed.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.ralsalin.android.ui.home.feed.homefeeds.TabHomeAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setTabLayoutItem(@android.support.annotation.Nullable com.ralsalin.android.widget.tablayout.TabLayoutItem TabLayoutItem) {
        // Drops observation of the previous item and observes the new one in slot 0 before storing
        // it.
        updateRegistration(0, TabLayoutItem);
        this.mTabLayoutItem = TabLayoutItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.ralsalin.android.widget.tablayout.TabLayoutItem getTabLayoutItem() {
        return mTabLayoutItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabLayoutItem((com.ralsalin.android.widget.tablayout.TabLayoutItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabLayoutItem(com.ralsalin.android.widget.tablayout.TabLayoutItem TabLayoutItem, int fieldId) {
        // Only field id 0 re-dirties the item; other property ids return false and cause no
        // rebind.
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
            // Taking and clearing the bits under the lock lets changes made during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tabLayoutItemBadgeGT0 = false;
        com.ralsalin.android.ui.home.feed.homefeeds.TabHomeAdapter.ActionListener listener = mListener;
        com.ralsalin.android.widget.tablayout.TabLayoutItem tabLayoutItem = mTabLayoutItem;
        int tvBadgeVisibility = 0;
        int tabLayoutItemBadge = 0;

        // 0x5 means the item changed or everything was invalidated; a listener change alone (0x2 &
        // 0x5 = 0) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {


            // read tabLayoutItem.badge
            tabLayoutItemBadge = ((tabLayoutItem != null) ? (tabLayoutItem.getBadge()) : (0));


            // read tabLayoutItem.badge > 0
            tabLayoutItemBadgeGT0 = (tabLayoutItemBadge) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(tabLayoutItemBadgeGT0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read tabLayoutItem.badge > 0 ? View.VISIBLE : View.GONE
                tvBadgeVisibility = ((tabLayoutItemBadgeGT0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation attaches the click listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback225);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvBadge.setVisibility(tvBadgeVisibility);
            // setTabHome receives the item even when it is null, so it must handle that case
            // itself.
            com.ralsalin.android.ui.home.feed.homefeeds.TabHomeAdapter.setTabHome(this.tvTitle, tabLayoutItem);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralsalin.android.ui.home.feed.homefeeds.TabHomeAdapter.ActionListener listener = mListener;
        // Fields are read once per click; with no listener the click is ignored, and a null item
        // is passed on unchanged.
        com.ralsalin.android.widget.tablayout.TabLayoutItem tabLayoutItem = mTabLayoutItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClicked(tabLayoutItem);
        }
    }
    @NonNull
    public static ItemHomeTabBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeTabBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_home_tab into the optional parent and casts the returned binding.
        return (ItemHomeTabBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_home_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeTabBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeTabBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_home_tab, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeTabBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeTabBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_home_tab_0, otherwise a RuntimeException reports
        // the tag it found.
        if (!"layout/item_home_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeTabBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): tabLayoutItem
        flag 1 (0x2L): Listener
        flag 2 (0x4L): null
        flag 3 (0x8L): tabLayoutItem.badge > 0
        flag 4 (0x10L): tabLayoutItem.badge > 0
    flag mapping end*/
}
