/*
 * Binds one level-4 category row to a checkbox and sets the root layout's width. The checkbox
 * shows the category's selected state and title, and the helper setCheckBoxCategory receives the
 * category and listener together. Dirty bits are category 0x1, listener 0x2, width 0x4 and full
 * rebind 0x8. Setters set their bit and request a rebind, and executeBindings consumes the bits
 * and applies the matching groups. Unlike the other rows, no click callback is held here: the
 * listener reaches the view only through the helper call.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.category.newcategorydetails.CategoriesLevel4Adapter;

public class ItemCategoriesChild4Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The single checkbox shows the checked state and title, and is passed to setCheckBoxCategory
     * together with the listener.
     */
    @NonNull
    public final CheckBox cbRelated;
    @NonNull
    public final RelativeLayout rootView;
    @Nullable
    private Category mCategory;
    /**
     * Used in executeBindings, so changing it triggers a view update.
     */
    @Nullable
    private CategoriesLevel4Adapter.ActionListener mListener;
    @Nullable
    private int mWidth;

    public ItemCategoriesChild4Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the category.
        super(bindingComponent, root, 1);
        // Only two tagged views: index 0 is the root layout, 1 the checkbox.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cbRelated = (CheckBox) bindings[1];
        this.cbRelated.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Bit 0x8 makes the first pass apply every group, including the width.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x8, so this single bit refreshes all views.
            mDirtyFlags = 0x8L;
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
        // The ids match those passed to notifyPropertyChanged by the setters; any other id yields
        // false.
        if (14 == variableId) {
            setCategory((Category) variable);
        } else if (48 == variableId) {
            setListener((CategoriesLevel4Adapter.ActionListener) variable);
        } else if (87 == variableId) {
            setWidth((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable Category Category) {
        // Slot 0 observation lets whole-object changes to the category reach onFieldChange.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    public void setListener(@Nullable CategoriesLevel4Adapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Unlike the other rows, bit 0x2 is tested (mask 0xb), so a new listener is handed to
            // setCheckBoxCategory on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public CategoriesLevel4Adapter.ActionListener getListener() {
        return mListener;
    }

    public void setWidth(int Width) {
        this.mWidth = Width;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public int getWidth() {
        return mWidth;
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
        // A change counts only when fieldId is 0 (the whole object); other property ids return
        // false.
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
        // Takes and clears the flags atomically so that bits set during this pass are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category category = mCategory;
        boolean categorySelected = false;
        CategoriesLevel4Adapter.ActionListener listener = mListener;
        int width = mWidth;

        // Mask 0xb is category, listener or full rebind. The selected state is read only when the
        // category or full bit (0x9) is set, and stays false for a null category.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0 && category != null) {
                // read category.selected
                categorySelected = category.isSelected();
            }
        }
        // With 0x9 set, the checked state and title are refreshed. For example, setCategory alone
        // gives 0x1, which hits both 0x9 and 0xb.
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbRelated, categorySelected);
            BindingAdapterHelper.setCategoryTitle(this.cbRelated, category);
        }
        // Runs for a category or listener change. For example, setListener alone gives 0x2, which
        // misses 0x9 but hits 0xb, so only this helper runs.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapterHelper.setCheckBoxCategory(this.cbRelated, category, listener);
        }
        // Mask 0xc is the width bit or a full rebind; width is 0 until setWidth is called.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapterHelper.setLayoutWidth(this.rootView, width);
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    @NonNull
    public static ItemCategoriesChild4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesChild4Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates through bind.
        return bind(inflater.inflate(R.layout.item_categories_child4, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCategoriesChild4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesChild4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCategoriesChild4Binding) DataBindingUtil.inflate(inflater, R.layout.item_categories_child4, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCategoriesChild4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesChild4Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; anything else, including null, throws with the
        // tag in the message.
        if (!"layout/item_categories_child4_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoriesChild4Binding(bindingComponent, view);
    }
}
