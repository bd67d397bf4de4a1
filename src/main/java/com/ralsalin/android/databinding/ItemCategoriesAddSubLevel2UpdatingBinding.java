/*
 * Binds one editable category row to a category and a callback. The observed category and the
 * callback are both handed to BindingAdapterHelper.setCategoryTitleEdit for the text field. A tap
 * on the delete image reports the current category to the callback. Setters record a bit in
 * mDirtyFlags and request a rebind, and executeBindings clears the bits and updates only the parts
 * whose mask they hit. Instances come from the static inflate and bind methods, which check the
 * root view's layout tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub.AddSubLevel2CategoriesAdapter;

/**
 * Implements OnClickListener.Listener so the delete image's callback lands in
 * _internalCallbackOnClick.
 */
public class ItemCategoriesAddSubLevel2UpdatingBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public final EditText etCategory;

    public final ImageView ivDelete;

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The only click callback, built with source id 1 and attached to ivDelete.
     */
    @Nullable
    private final View.OnClickListener mCallback33;

    @Nullable
    private Category mCategory;

    @Nullable
    private AddSubLevel2CategoriesAdapter.CallBack mListener;
    /**
     * Pending-change bits: 1 category, 2 listener, 4 full rebind. They are read and written only
     * under synchronized(this). The constructor replaces the initial all-ones value with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCategoriesAddSubLevel2UpdatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, holds the category, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Maps 3 views by index: 0 the root layout, 1 the text field, 2 the delete image.
        // sViewsWithIds is null, so no slot is filled by id lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etCategory = (EditText) bindings[1];
        this.etCategory.setTag(null);
        this.ivDelete = (ImageView) bindings[2];
        this.ivDelete.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback33 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone selects both blocks in executeBindings, since masks 7 and 4 both include
            // it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        {
            // Id 14 goes to setCategory and 48 to setListener. Any other id returns false, telling
            // the caller the variable was not taken.
            if (14 == variableId) {
                setCategory((Category) variable);
            } else if (48 == variableId) {
                setListener((AddSubLevel2CategoriesAdapter.CallBack) variable);
            }
            else {
                return false;
            }
            return true;
        }
    }

    public void setCategory(@Nullable Category Category) {
        // Moves the observation in slot 0 to the new category, so only its changes reach
        // onChangeCategory.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public Category getCategory() {
        return this.mCategory;
    }

    public void setListener(@Nullable AddSubLevel2CategoriesAdapter.CallBack Listener) {
        // Bit 2 is inside mask 7, so a new listener re-runs setCategoryTitleEdit, which takes the
        // listener as an argument.
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public AddSubLevel2CategoriesAdapter.CallBack getListener() {
        return this.mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategory(Category Category, int fieldId) {
        // Only field id 0, a change to the whole object, marks the category dirty; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a setter that runs mid-pass leaves its
            // bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Category category = mCategory;
        AddSubLevel2CategoriesAdapter.CallBack listener = mListener;
        // Mask 7 covers bits 1, 2 and 4, so a new category, a new listener or a full rebind
        // refreshes the text field. After setListener the flags are 2, and 2 & 7 = 2 runs this
        // call, while 2 & 4 = 0 leaves the click listener as it was.
        if ((dirtyFlags & 7) != 0) {
            BindingAdapterHelper.setCategoryTitleEdit(this.etCategory, category, listener);
        }
        if ((dirtyFlags & 4) != 0) {
            // Attached only on a full rebind. The callback reads mListener when tapped, so later
            // listener changes need no reattaching.
            this.ivDelete.setOnClickListener(mCallback33);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
         {
            // localize variables for thread safety
            // category
             Category category = mCategory;
            // listener
             AddSubLevel2CategoriesAdapter.CallBack listener = mListener;
            // listener != null
            boolean listenerJavaLangObjectNull = false;



            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {
                listener.onCategoryDelete(category);
            }
        }

    }

    @NonNull
    public static ItemCategoriesAddSubLevel2UpdatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesAddSubLevel2UpdatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCategoriesAddSubLevel2UpdatingBinding) android.databinding.DataBindingUtil.<ItemCategoriesAddSubLevel2UpdatingBinding>inflate(inflater, R.layout.item_categories_add_sub_level2_updating, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCategoriesAddSubLevel2UpdatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesAddSubLevel2UpdatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check below still runs.
        return bind(inflater.inflate(R.layout.item_categories_add_sub_level2_updating, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCategoriesAddSubLevel2UpdatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesAddSubLevel2UpdatingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one with no tag at all, fails with a
        // RuntimeException that shows the tag found.
        if (!"layout/item_categories_add_sub_level2_updating_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoriesAddSubLevel2UpdatingBinding(bindingComponent, view);
    }
}
