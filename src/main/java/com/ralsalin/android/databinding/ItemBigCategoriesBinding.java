/*
 * Shows one Category as a list row: a rounded thumbnail, a colored background view and a title
 * whose color and alignment follow the category's selected and all states. Clicks on the row go to
 * a ParentCategoriesAdapter.ActionListener. Setters and change notices from the observed Category
 * set bits in mDirtyFlags and request a rebind. executeBindings reads those bits once, derives
 * visibility, colors and gravity, and pushes them to the views. No view is bound to the listener;
 * the click callback reads it, together with the category, at the moment of the click.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;

public class ItemBigCategoriesBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivCategory;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private Category mCategory;
    @Nullable
    private com.ralsalin.android.ui.category.selectcategories.ParentCategoriesAdapter.ActionListener mListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemBigCategoriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot: slot 0 holds the Category.
        super(bindingComponent, root, 1);
        // Four views: 0 is the root layout, 1 the background view, 2 the thumbnail and 3 the
        // title.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivCategory = (com.joooonho.SelectableRoundedImageView) bindings[2];
        this.ivCategory.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; with it set, executeBindings redoes both the
                // category-driven views (mask 0x5) and the click listener (mask 0x4).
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 14 and 48 select the two variables; any other id returns false and changes
            // nothing.
            if (14 == variableId) {
                setCategory((Category) variable);
            }
            else if (48 == variableId) {
                setListener((com.ralsalin.android.ui.category.selectcategories.ParentCategoriesAdapter.ActionListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCategory(@Nullable Category Category) {
        // Watches the new Category so its change notices reach onChangeCategory; the previous one
        // is no longer watched.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public Category getCategory() {
        return mCategory;
    }
    public void setListener(@Nullable com.ralsalin.android.ui.category.selectcategories.ParentCategoriesAdapter.ActionListener Listener) {
        // The listener is stored without being observed, and no view depends on bit 0x2, so
        // changing it updates no view; the next click simply uses the new value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.category.selectcategories.ParentCategoriesAdapter.ActionListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(Category Category, int fieldId) {
        // Only a whole-object change notice (fieldId 0) marks the category dirty; a notice for a
        // single property returns false and triggers no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock keeps bits set by setters on other threads from
            // being lost during the pass.
            mDirtyFlags = 0;
        }
        Category category = mCategory;
        com.ralsalin.android.ui.category.selectcategories.ParentCategoriesAdapter.ActionListener listener = mListener;
        boolean categorySelected = false;
        boolean categoryIsAll = false;
        int mboundView1BackgroundColor = 0;
        int mboundView3TextColor = 0;

        // 0x5 means the category changed (0x1) or a full refresh is due (0x4); a change to the
        // listener alone (0x2) skips every view update.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null category both states stay false, so the row shows the thumbnail, the
                // unselected colors and start alignment.
                if (category != null) {
                    // read category.selected
                    categorySelected = category.isSelected();
                    // read category.all
                    categoryIsAll = category.isAll();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(categorySelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(categoryIsAll) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read category.selected ? @color/white : @color/bg_category_selected
                mboundView1BackgroundColor = getColorFromResource(mboundView1, categorySelected ? R.color.white : R.color.bg_category_selected);
                // read category.selected ? @color/black : @color/black_50
                mboundView3TextColor = getColorFromResource(mboundView3, categorySelected ? R.color.black : R.color.black_50);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // For the all entry the thumbnail is hidden with GONE rather than INVISIBLE, so it
            // takes no space in the row.
            this.ivCategory.setVisibility(categoryIsAll ? android.view.View.GONE : android.view.View.VISIBLE);
            // The helper also receives a null category when none is set.
            com.ralsalin.android.binding.BindingPhotoHelper.setCategoryThumb(this.ivCategory, category);
            // The resolved color int is wrapped in a drawable because the background setter takes
            // a drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, android.databinding.adapters.Converters.convertColorToDrawable(mboundView1BackgroundColor));
            com.ralsalin.android.binding.BindingAdapterHelper.setCategoryTitle(this.mboundView3, category);
            // centered for the "all" entry, start-aligned otherwise
            this.mboundView3.setGravity(categoryIsAll ? 17 : 8388611);
            this.mboundView3.setTextColor(mboundView3TextColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when bit 0x4 is set, that is after invalidateAll; the same callback
            // object serves every later click.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // category
        Category category = mCategory;
        // listener
        com.ralsalin.android.ui.category.selectcategories.ParentCategoriesAdapter.ActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Listener and category are read at click time, so a click before any listener is set is
        // ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // The category may be null here if none was set; it is passed on unchecked.
            listener.onParentItemSelected(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flags 3-10 (0x8L-0x400L): branches of category.all and category.selected
    flag mapping end*/
    @NonNull
    public static ItemBigCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBigCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBigCategoriesBinding)DataBindingUtil.<ItemBigCategoriesBinding>inflate(inflater, com.ralsalin.android.R.layout.item_big_categories, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBigCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBigCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_big_categories, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBigCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBigCategoriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag, so a view from another layout
        // cannot be bound.
        if (!"layout/item_big_categories_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBigCategoriesBinding(bindingComponent, view);
    }
}
