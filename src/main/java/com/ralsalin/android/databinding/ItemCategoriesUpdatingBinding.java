/*
 * Ties a category row, shown while categories are edited, to a Category and a listener through the
 * Android data binding library. Setters store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings reads and clears the bits, rewrites the title on the category or
 * full-rebind bit, and attaches two click callbacks on a full rebind. The callbacks share
 * _internalCallbackOnClick: source id 1 from the title calls onItemClicked, and source id 2 from
 * the delete label calls onDeleteClicked. executeBindings never touches rvSubCategory; it is only
 * exposed as a public field.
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
 * Binds one category row while categories are edited, with its sub-categories below. A tap on the
 * title hands the category to the listener; the delete label asks to remove it.
 */
public class ItemCategoriesUpdatingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Title, delete label and sub-category list take slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_category, 1);
        sViewsWithIds.put(R.id.tv_delete, 2);
        sViewsWithIds.put(R.id.rv_sub_category, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSubCategory;
    @NonNull
    public final android.widget.TextView tvCategory;
    @NonNull
    public final android.widget.TextView tvDelete;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Category mCategory;
    @Nullable
    private com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.CategoriesUpdatingAdapter.ActionListener mListener;
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public ItemCategoriesUpdatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Four slots, matching the three ids above plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checks, now that mapBindings has located the
        // views.
        this.mboundView0.setTag(null);
        this.tvCategory = (android.widget.TextView) bindings[1];
        this.tvDelete = (android.widget.TextView) bindings[2];
        this.rvSubCategory = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind, which writes the title and attaches both callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 is set; the 0x5 mask still covers the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids route to their setters; others return false. A value of the wrong type fails
        // the cast.
        if (14 == variableId) {
            setCategory((com.ralsalin.android.dto.Category) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.CategoriesUpdatingAdapter.ActionListener) variable);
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

    public void setListener(@Nullable com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.CategoriesUpdatingAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings. Both callbacks read mListener at
            // click time, so a new listener needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.CategoriesUpdatingAdapter.ActionListener getListener() {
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
            // Snapshot and clear under the lock, so a setter running during this pass sets its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.Category category = mCategory;
        // After setCategory the flags are 0x1; 0x1 & 0x5 is 1, so the title is rewritten. After
        // only setListener they are 0x2, which gives 0, and nothing changes.
        if ((dirtyFlags & 0x5L) != 0) {
            // The category goes to the helper as it is, null included.
            com.ralsalin.android.binding.BindingAdapterHelper.setCategoryTitle(this.tvCategory, category);
        }
        // The click listeners are attached only on a full rebind. They read the current variables
        // on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvCategory.setOnClickListener(mCallback1);
            this.tvDelete.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralsalin.android.dto.Category category = mCategory;
                com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.CategoriesUpdatingAdapter.ActionListener listener = mListener;
                // A null listener drops the title tap; a null category is passed on unchanged.
                if (listener != null) {
                    listener.onItemClicked(category);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralsalin.android.dto.Category category = mCategory;
                com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.CategoriesUpdatingAdapter.ActionListener listener = mListener;
                // Same snapshot as the title tap, but routed to the delete action. Without a
                // listener the tap is ignored.
                if (listener != null) {
                    listener.onDeleteClicked(category);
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
    public static ItemCategoriesUpdatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form lets the caller supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoriesUpdatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_categories_updating and returns this binding; attachToRoot
        // decides whether the row joins root.
        return DataBindingUtil.<ItemCategoriesUpdatingBinding>inflate(inflater, R.layout.item_categories_updating, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCategoriesUpdatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoriesUpdatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then checks and wraps
        // the view through bind.
        return bind(inflater.inflate(R.layout.item_categories_updating, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCategoriesUpdatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoriesUpdatingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, throws here, before the casts in the
        // constructor could fail on it.
        if (!"layout/item_categories_updating_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoriesUpdatingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
