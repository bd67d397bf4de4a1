/*
 * Binds one sliding-menu row to a drawer item, a position and a selection listener. The item
 * supplies the title, icon, badge count and whether a divider line shows, and a click on the row
 * reports the position to the listener. Setters mark bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes the bits and refreshes the views that depend on the item. The item is
 * observed in slot 0, so its change notifications re-mark the item bit. The static inflate and
 * bind methods create instances and check the root view's layout tag.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.enums.Drawer;
import com.ralsalin.android.ui.home.mainhome.menu.DrawerAdapter;
import com.ralsalin.android.ui.home.mainhome.menu.ItemDrawer;
import com.ralsalin.android.widget.SquareHorizontalImageView;

/**
 * Only one click source exists, so the callback ignores its source id.
 */
public class ItemSlidingMenuBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the row container lacks a binding tag; it sits in slot 5, after the tagged views in
        // slots 0 to 4.
        sViewsWithIds.put(R.id.layout_item_siding, 5);
    }
    
    @NonNull
    public final TextView badge;
    @NonNull
    public final SquareHorizontalImageView icon;
    @NonNull
    public final LinearLayout layoutItemSiding;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView4;
    @NonNull
    public final TextView title;
    /**
     * Attached to the root view in slot 0, not to layoutItemSiding.
     */
    @Nullable
    private final View.OnClickListener mCallback179;
    @Nullable
    private DrawerAdapter.OnItemSelectedListener mListener;
    @Nullable
    private int mPosition;
    @Nullable
    private ItemDrawer mItemDrawer;
    /**
     * Bit layout: 0x1 drawer item, 0x2 listener, 0x4 position, 0x8 full refresh; 0x10 and 0x20
     * appear only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    
    public ItemSlidingMenuBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observable slot, used by the drawer item.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, ItemSlidingMenuBinding.sIncludes, ItemSlidingMenuBinding.sViewsWithIds);
        this.badge = (TextView) bindings[3];
        this.badge.setTag(null);
        this.icon = (SquareHorizontalImageView) bindings[1];
        this.icon.setTag(null);
        this.layoutItemSiding = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.setRootTag(root);
        this.mCallback179 = new OnClickListener(this, 1);
        // Sets 0x8, so the first pass attaches the click listener and fills the item views.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, since every update block tests it along with its own bit.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            this.setListener((DrawerAdapter.OnItemSelectedListener)variable);
        }
        else if (61 == variableId) {
            this.setPosition((Integer)variable);
        }
        else if (43 == variableId) {
            this.setItemDrawer((ItemDrawer)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Listener and position are read at click time, so their bits cause no view updates.
     */
    public void setListener(@Nullable final DrawerAdapter.OnItemSelectedListener listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Nullable
    public DrawerAdapter.OnItemSelectedListener getListener() {
        return this.mListener;
    }
    
    public void setPosition(final int position) {
        this.mPosition = position;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }
    
    public int getPosition() {
        return this.mPosition;
    }
    
    public void setItemDrawer(@Nullable final ItemDrawer itemDrawer) {
        // Moves observation to the new item, so its changes reach onChangeItemDrawer.
        this.updateRegistration(0, itemDrawer);
        this.mItemDrawer = itemDrawer;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }
    
    @Nullable
    public ItemDrawer getItemDrawer() {
        return this.mItemDrawer;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeItemDrawer((ItemDrawer)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * Only field 0 marks the item bit; other field ids are ignored and return false.
     */
    private boolean onChangeItemDrawer(final ItemDrawer itemDrawer, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Flags are snapshotted and cleared under the lock. A null item leaves badge count 0, the
     * drawer null and the line value 0, which hides the line.
     */
    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        boolean drawerShowLine;
        boolean drawerShowLineInverse;
        int mPosition;
        int itemDrawerBadgeCount = 0;
        int showLineVisibility = 0;
        Drawer itemDrawerDrawer;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DrawerAdapter.OnItemSelectedListener listener = this.mListener;
        mPosition = this.mPosition;
        itemDrawerDrawer = null;

        final ItemDrawer itemDrawer = this.mItemDrawer;
        // 0x9 means the item changed or a full refresh is due.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            if (itemDrawer != null) {
                itemDrawerDrawer = itemDrawer.getDrawer();
                itemDrawerBadgeCount = itemDrawer.getBadgeCount();
            }
            int drawerShowLineValue = 0;
            if (itemDrawerDrawer != null) {
                drawerShowLineValue = itemDrawerDrawer.getShowLine();
            }
            // Only the exact value 1 shows the line. For example, getShowLine returning 1 keeps
            // showLineVisibility at 0 (VISIBLE), while 0 or 2 gives GONE.
            drawerShowLine = (drawerShowLineValue == 1);
            if ((dirtyFlags & 0x9L) != 0x0L) {
                if (drawerShowLine) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            drawerShowLineInverse = !drawerShowLine;
            if (drawerShowLineInverse) {
                showLineVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            // All item-driven views are refreshed together, even when the item is null.
            BindingAdapterHelper.setMenuBadgeCount(this.badge, itemDrawerBadgeCount);
            BindingAdapterHelper.setMenuItemRes(this.icon, itemDrawer);
            this.mboundView4.setVisibility(showLineVisibility);
            BindingAdapterHelper.setTitleMenu(this.title, itemDrawer);
        }
        // The click listener is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.mboundView0.setOnClickListener(this.mCallback179);
        }
    }
    
    /**
     * Reads mPosition and mListener when the click happens, so the latest values are used even
     * before a rebind; with no listener the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        boolean hasListener = false;
        final int position = this.mPosition;
        final DrawerAdapter.OnItemSelectedListener listener = this.mListener;
        hasListener = (listener != null);
        if (hasListener) {
            listener.onItemSelected(position);
        }
    }
    
    @NonNull
    public static ItemSlidingMenuBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemSlidingMenuBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSlidingMenuBinding>inflate(inflater, R.layout.item_sliding_menu, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ItemSlidingMenuBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemSlidingMenuBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Goes through bind, so the tag check also applies to this path.
        return bind(inflater.inflate(R.layout.item_sliding_menu, null, false), bindingComponent);
    }
    
    @NonNull
    public static ItemSlidingMenuBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemSlidingMenuBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag.
        if (!"layout/item_sliding_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSlidingMenuBinding(bindingComponent, view);
    }
}
