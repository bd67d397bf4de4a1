/*
 * Binds one swipeable category row. The observed category's title goes to tvTitle through
 * BindingAdapterHelper.setCategoryTitle. A tap on the row's image reports the current category to
 * the callback. Setters mark bits in mDirtyFlags and request a rebind, and executeBindings clears
 * those bits and redraws only what they select. The static inflate and bind methods create
 * instances after checking the root view's layout tag.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub.AddSubCategoriesAdapter;

/**
 * Implements OnClickListener.Listener so the image's click arrives in _internalCallbackOnClick.
 */
public class ItemCategoriesAddSubUpdatingBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final SwipeRevealLayout swipe;

    public final TextView tvTitle;

    @NonNull
    private final ImageView mboundView1;

    /**
     * Single click callback with source id 1, attached to mboundView1.
     */
    @Nullable
    private final View.OnClickListener mCallback81;

    @Nullable
    private AddSubCategoriesAdapter.CallBack mCallBack;

    @Nullable
    private Category mCategory;
    /**
     * Pending-change bits: 1 category, 2 callback, 4 full rebind, guarded by synchronized(this).
     * The constructor's invalidateAll replaces the initial all-ones value with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCategoriesAddSubUpdatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Index 0 is the SwipeRevealLayout root, 1 the image and 2 the title; the casts depend on
        // this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.swipe = (SwipeRevealLayout) bindings[0];
        this.swipe.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        this.mCallback81 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough to run both blocks, since masks 5 and 4 in executeBindings
            // both include it.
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
            // Id 14 goes to setCategory and 12 to setCallBack. Other ids return false so the
            // caller knows the variable was not taken.
            if (14 == variableId) {
                setCategory((Category) variable);
            } else if (12 == variableId) {
                setCallBack((AddSubCategoriesAdapter.CallBack) variable);
            }
            else {
                return false;
            }
            return true;
        }
    }

    public void setCategory(@Nullable Category Category) {
        // Moves the observation in slot 0 to the new category, so the old one's changes stop
        // reaching onChangeCategory.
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

    public void setCallBack(@Nullable AddSubCategoriesAdapter.CallBack CallBack) {
        // Bit 2 lies outside masks 5 and 4, so a new callback redraws nothing. The click reads
        // mCallBack at tap time instead.
        this.mCallBack = CallBack;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public AddSubCategoriesAdapter.CallBack getCallBack() {
        return this.mCallBack;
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
        // Only field id 0, a whole-object change, sets the category bit; any other id is ignored.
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
            // Clearing inside the lock means a setter racing with this pass adds new bits and
            // triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Category category = mCategory;
        AddSubCategoriesAdapter.CallBack callBack = mCallBack;
        // Mask 5 is bits 1 and 4, so the title is redrawn after setCategory, a whole-object change
        // from the category, or a full rebind. After setCallBack the flags are 2, giving 2 & 5 = 0
        // and 2 & 4 = 0, so neither block runs.
        if ((dirtyFlags & 5) != 0) {
            BindingAdapterHelper.setCategoryTitle(this.tvTitle, category);
        }
        if ((dirtyFlags & 4) != 0) {
            // Attached once per full rebind, since the callback itself reads the current fields
            // when tapped.
            this.mboundView1.setOnClickListener(mCallback81);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
         {
            // localize variables for thread safety
            // callBack != null
            boolean callBackJavaLangObjectNull = false;
            // category
            Category category = mCategory;
            // callBack
            AddSubCategoriesAdapter.CallBack callBack = mCallBack;


            callBackJavaLangObjectNull = (callBack) != (null);
            if (callBackJavaLangObjectNull) {
                callBack.onCategoryDelete(category);
            }
        }

    }

    @NonNull
    public static ItemCategoriesAddSubUpdatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesAddSubUpdatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCategoriesAddSubUpdatingBinding) android.databinding.DataBindingUtil.<ItemCategoriesAddSubUpdatingBinding>inflate(inflater, R.layout.item_categories_add_sub_updating, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCategoriesAddSubUpdatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesAddSubUpdatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_categories_add_sub_updating, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCategoriesAddSubUpdatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesAddSubUpdatingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException reports the tag it found
        // instead.
        if (!"layout/item_categories_add_sub_updating_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoriesAddSubUpdatingBinding(bindingComponent, view);
    }
}
