/*
 * Ties a category tile layout to a Category and a click listener through the Android data binding
 * library. Setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * reads and clears the bits, and rewrites the title only when the category bit or the full-rebind
 * bit is set. Besides the category and the listener, setVariable also accepts ids 32 and 87, each
 * stored as a plain object with its own bit. A tap on the root reaches _internalCallbackOnClick,
 * which hands the current category to the listener.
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
 * Binds one category tile of the feed's category strip: its title. A tap hands the category to the
 * listener.
 */
public class ItemCategoriesReFeedsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The single child id maps to slot 1; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_category, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCategory;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Category mCategory;
    @Nullable
    private com.ralsalin.android.ui.home.feed.feedsre.CategoriesAdapter.ActionListener mListener;
    @Nullable
    private Object mVariable32;
    @Nullable
    private Object mVariable87;
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemCategoriesReFeedsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, so onFieldChange never has a case to
        // handle.
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the category text at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checks, now that mapBindings has located the
        // views.
        this.mboundView0.setTag(null);
        this.tvCategory = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, which writes the title and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x10 is set. The 0x11 mask in executeBindings still
                // rewrites the title from it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the five dirty bits is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to its setter or to its own stored field. Any other id returns
        // false, and a value of the wrong type fails its cast.
        if (14 == variableId) {
            setCategory((com.ralsalin.android.dto.Category) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.home.feed.feedsre.CategoriesAdapter.ActionListener) variable);
        }
        else if (32 == variableId) {
            this.mVariable32 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        }
        else if (87 == variableId) {
            this.mVariable87 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(87);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.ralsalin.android.dto.Category category) {
        this.mCategory = category;
        synchronized(this) {
            // Bit 0x1 makes the next pass rewrite the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Category getCategory() {
        return mCategory;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.home.feed.feedsre.CategoriesAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings. The tap handler reads mListener when
            // clicked, so a new listener needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.home.feed.feedsre.CategoriesAdapter.ActionListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.Category category = mCategory;
        // 0x11 is the category bit or the full-rebind bit. After setCategory the flags are 0x1;
        // 0x1 & 0x11 is 1, so the title is rewritten. After only setListener they are 0x2, which
        // gives 0, and the title is skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            // The category goes to the helper as it is, null included.
            com.ralsalin.android.binding.BindingAdapterHelper.setCategoryTitle(this.tvCategory, category);
        }
        // The click listeners are attached only on a full rebind. They read the current variables
        // on each click.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralsalin.android.dto.Category category = mCategory;
                // Copies both fields before the check, so the listener and the category are read
                // once per tap. A null listener drops the tap.
                com.ralsalin.android.ui.home.feed.feedsre.CategoriesAdapter.ActionListener listener = mListener;
                if (listener != null) {
                    listener.onCategoryClicked(category);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemCategoriesReFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form lets the caller supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoriesReFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_categories_re_feeds and returns this binding; attachToRoot
        // decides whether the tile is added to root.
        return DataBindingUtil.<ItemCategoriesReFeedsBinding>inflate(inflater, R.layout.item_categories_re_feeds, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCategoriesReFeedsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoriesReFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then checks and wraps
        // the view through bind.
        return bind(inflater.inflate(R.layout.item_categories_re_feeds, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCategoriesReFeedsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoriesReFeedsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view inflated from any other layout or carrying no tag, before any cast
        // into the fields can go wrong.
        if (!"layout/item_categories_re_feeds_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoriesReFeedsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): listener
        flag 2 (0x4L): variable 32
        flag 3 (0x8L): variable 87
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
