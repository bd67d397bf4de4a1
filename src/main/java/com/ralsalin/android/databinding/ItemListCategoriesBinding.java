/*
 * Binds one category card. A Category supplies the checkbox background drawable, the thumbnail and
 * the title. height sets the card's layout height, and hideCheckBox shows or removes the checkbox
 * frame. Two click listeners report a category: the checkbox frame calls onItemChecked and the
 * inner RelativeLayout calls onItemSelected. Setters and observed Category changes set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, works out the
 * drawable and the visibility from the current values, then updates only the views whose masks
 * match. Static inflate and bind methods build the instance from the item_list_categories layout
 * after checking the root view's tag.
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

import com.ralsalin.android.R;

/**
 * Both click listeners call back into _internalCallbackOnClick, which tells them apart by their
 * source ids, 1 and 2.
 */
@SuppressWarnings("unchecked")
public class ItemListCategoriesBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView1;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ckbPopular;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.CardView cvCategoryPopular;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout flCheckbox;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivCategory;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @android.support.annotation.Nullable
    private boolean mHideCheckBox;
    @android.support.annotation.Nullable
    private int mHeight;
    @android.support.annotation.Nullable
    private com.ralsalin.android.ui.category.listcategoriesminmods.CategoriesActionListener mListener;
    @android.support.annotation.Nullable
    private com.ralsalin.android.dto.Category mCategory;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback79;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback78;

    public ItemListCategoriesBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // Six views are collected. The root CardView sits at index 0 and the checkbox image at
        // index 5, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ckbPopular = (android.widget.ImageView) bindings[5];
        this.ckbPopular.setTag(null);
        this.cvCategoryPopular = (android.support.v7.widget.CardView) bindings[0];
        this.cvCategoryPopular.setTag(null);
        this.flCheckbox = (android.widget.FrameLayout) bindings[4];
        this.flCheckbox.setTag(null);
        this.ivCategory = (android.widget.ImageView) bindings[2];
        this.ivCategory.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback78 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With flags equal to 0x10, every mask tested in executeBindings (0x11, 0x14,
                // 0x18, 0x10) passes, so the drawable, the thumbnail, the title, the height, the
                // visibility and both listeners are all set.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to setters: 14 to category, 48 to listener, 33 to hideCheckBox and 32 to height.
        // Any other id returns false.
        if (14 == variableId) {
            setCategory((com.ralsalin.android.dto.Category) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.category.listcategoriesminmods.CategoriesActionListener) variable);
        }
        else if (33 == variableId) {
            // The cast unboxes, so a null value for this id throws NullPointerException, and the
            // same holds for height.
            setHideCheckBox((boolean) variable);
        }
        else if (32 == variableId) {
            setHeight((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@android.support.annotation.Nullable com.ralsalin.android.dto.Category Category) {
        // Registers the category as observed slot 0, so changes it reports later reach
        // onChangeCategory.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.ralsalin.android.dto.Category getCategory() {
        return mCategory;
    }
    public void setListener(@android.support.annotation.Nullable com.ralsalin.android.ui.category.listcategoriesminmods.CategoriesActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is not tested by executeBindings. Listeners read mListener when clicked, so no
            // view has to change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.ralsalin.android.ui.category.listcategoriesminmods.CategoriesActionListener getListener() {
        return mListener;
    }
    public void setHideCheckBox(boolean HideCheckBox) {
        this.mHideCheckBox = HideCheckBox;
        synchronized(this) {
            // This bit is picked up by the 0x14 mask, which recomputes and applies the checkbox
            // frame's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public boolean getHideCheckBox() {
        return mHideCheckBox;
    }
    public void setHeight(int Height) {
        this.mHeight = Height;
        synchronized(this) {
            // This bit is picked up by the 0x18 mask, so setHeight alone only resizes the card.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public int getHeight() {
        return mHeight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((com.ralsalin.android.dto.Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(com.ralsalin.android.dto.Category Category, int fieldId) {
        // Only field id 0 marks the category bit. Other ids return false and leave the flags
        // unchanged.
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
            // The snapshot and clear happen together under the lock, so bits set by concurrent
            // setters survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // category
        com.ralsalin.android.dto.Category category = mCategory;
        // hideCheckBox ? View.GONE : View.VISIBLE
        int hideCheckBoxViewGONEViewVISIBLE = 0;
        // listener
        com.ralsalin.android.ui.category.listcategoriesminmods.CategoriesActionListener listener = mListener;
        // category != null ? category.selected : false
        boolean categorySelected = false;
        // height
        int height = mHeight;
        // hideCheckBox
        boolean hideCheckBox = mHideCheckBox;
        // category.selected ? @drawable/check_marked : @drawable/check_mark
        android.graphics.drawable.Drawable categorySelectedCkbPopularAndroidDrawableCheckMarkedCkbPopularAndroidDrawableCheckMark1 = null;

        // A null category leaves categorySelected false and selects check_mark. A selected
        // category adds 0x100 to the local copy and selects check_marked, and an unselected one
        // adds 0x80.
        if ((dirtyFlags & 0x11L) != 0) {
            if (category != null) {
                categorySelected = category.isSelected();
            }
            if(categorySelected) {
                    // These derived bits are set only on the local copy and are dropped with it
                    // when the method returns.
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

                // read category.selected ? @drawable/check_marked : @drawable/check_mark
                categorySelectedCkbPopularAndroidDrawableCheckMarkedCkbPopularAndroidDrawableCheckMark1 = ((categorySelected) ? (getDrawableFromResource(ckbPopular, R.drawable.check_marked)) : (getDrawableFromResource(ckbPopular, R.drawable.check_mark)));
        }
        // True gives View.GONE, which removes the frame from layout; false gives View.VISIBLE.
        if((dirtyFlags & 0x14L) != 0) {
                if(hideCheckBox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read hideCheckBox ? View.GONE : View.VISIBLE
                hideCheckBoxViewGONEViewVISIBLE = ((hideCheckBox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x11L) != 0) {

                // The drawable is applied as the view's background, not as its image content.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.ckbPopular, categorySelectedCkbPopularAndroidDrawableCheckMarkedCkbPopularAndroidDrawableCheckMark1);
            com.ralsalin.android.binding.BindingPhotoHelper.setCategoryThumb(this.ivCategory, category);
            com.ralsalin.android.binding.BindingAdapterHelper.setCategoryTitle(this.mboundView3, category);
        }
        // For example, setHeight(200) leaves the flags at 0x8. Only this block runs, and the
        // category and visibility blocks are skipped.
        if ((dirtyFlags & 0x18L) != 0) {

                com.ralsalin.android.binding.BindingAdapterHelper.setLayoutHeight(this.cvCategoryPopular, height);
        }
        // Listeners are attached only on a full invalidate. They read the current category and
        // listener at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.flCheckbox.setOnClickListener(mCallback79);
            this.mboundView1.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Uses the value computed in the 0x14 block above. Both blocks share the same mask, so
            // the value is never the default 0 here.
            this.flCheckbox.setVisibility(hideCheckBoxViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The id says which view was clicked: 2 is the checkbox frame and 1 is the inner layout.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // category
                com.ralsalin.android.dto.Category category = mCategory;
                // listener
                com.ralsalin.android.ui.category.listcategoriesminmods.CategoriesActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // A null listener makes the click do nothing. The category is passed even when
                    // null.
                    listener.onItemChecked(category);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // category
                com.ralsalin.android.dto.Category category = mCategory;
                // listener
                com.ralsalin.android.ui.category.listcategoriesminmods.CategoriesActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Same null rule as the checkbox case, but the call reports a selection rather
                    // than a check.
                    listener.onItemSelected(category);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemListCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemListCategoriesBinding>inflate(inflater, R.layout.item_list_categories, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_list_categories, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListCategoriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's marker. Otherwise a RuntimeException names
        // the tag that was found.
        if (!"layout/item_list_categories_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListCategoriesBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): listener
        flag 2 (0x4L): hideCheckBox
        flag 3 (0x8L): height
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): !hideCheckBox
        flag 6 (0x40L): hideCheckBox
        flag 7 (0x80L): !category.selected
        flag 8 (0x100L): category.selected
    flag mapping end*/
}
