/*
 * Binds one browse-list row for a Category: a title, the title's colour, a right-arrow image, and
 * a click handler on the row. Setters store a value, OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Bit 0x1 stands for the category, 0x2 for the listener and 0x4 for a
 * full rebind from invalidateAll. Row clicks go through mCallback53 to _internalCallbackOnClick,
 * which reads the current category and listener at click time.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.category.selectcategories.ChildCategoryAdapter;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.SquareVerticalImageView;

import java.util.List;

/**
 * Implements the click-callback listener interface so that mCallback53, created with source id 1,
 * routes row clicks back into _internalCallbackOnClick.
 */
public class ItemCategoriesBrowseBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts and locates no extra views by id, so
     * mapBindings finds only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final SquareVerticalImageView ivArrowRight;

    @NonNull
    public final TextView tvRootCategories;
    /**
     * Created once in the constructor and attached to the root view only during a full rebind,
     * since the callback itself never changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private Category mCategory;
    /**
     * Not bound to any view; it is read only when the row is clicked.
     */
    @Nullable
    private ChildCategoryAdapter.ActionListener mListener;

    public ItemCategoriesBrowseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable slots, matching the single slot 0 used by
        // updateRegistration in setCategory.
        super(bindingComponent, root, 1);
        // Collects the three tagged views into an array by their tag index: 0 is the root layout,
        // 1 the title, 2 the arrow.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivArrowRight = (SquareVerticalImageView) bindings[2];
        // The tags only served to locate views during mapBindings, so they are cleared here.
        this.ivArrowRight.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRootCategories = (TextView) bindings[1];
        this.tvRootCategories.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback53 = new OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings pass attaches the click listener and fills the
        // views even before any category is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 0x4 alone covers every update: each check in
            // executeBindings tests 0x5 or 0x4.
            mDirtyFlags = 0x4L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false to tell the caller this layout has no such variable.
        if (14 == variableId) {
            setCategory((Category) variable);
        } else if (48 == variableId) {
            setListener((ChildCategoryAdapter.ActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable Category Category) {
        // Observes the category in slot 0 so its property changes reach onFieldChange.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // Schedules an executeBindings pass instead of updating the views at once, so several
        // setter calls in a row share one pass.
        super.requestRebind();
    }

    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    public void setListener(@Nullable ChildCategoryAdapter.ActionListener Listener) {
        // Bit 0x2 causes no view update, because executeBindings never tests it; the new listener
        // is picked up on the next click.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public ChildCategoryAdapter.ActionListener getListener() {
        return mListener;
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
        // Only fieldId 0 (the whole object) marks the category dirty; any other property id
        // returns false and triggers no rebind here.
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
        // Snapshots and resets the flags under the lock so that a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category category = mCategory;
        boolean isSelected = false;
        int categoriesVisibility = 0;
        List<Category> categoriesList = null;
        int categorySelectedColor = 0;
        int colorRes = 0;

        // Mask 0x5 is the category bit 0x1 or the full bit 0x4. For example, after only
        // setListener the flags are 0x2, 0x2 & 0x5 is 0, and every view update is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null category, isSelected stays false and the list stays null, so the title
            // gets the black_50 colour.
            if (category != null) {
                // read category.selected
                isSelected = category.isSelected();
                // read category.categories
                categoriesList = category.getCategories();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read category.selected ? @color/black : @color/black_50
            if (isSelected) {
                colorRes = R.color.black;
            }
            else {
                colorRes = R.color.black_50;
            }
            // Resolves the colour resource through the title view's context.
            categorySelectedColor = getColorFromResource(tvRootCategories, colorRes);

            boolean categoriesEmpty = CollectionUtils.isEmpty(categoriesList);
            if ((dirtyFlags & 0x5L) != 0) {
                if (categoriesEmpty) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read CollectionUtils.isEmpty(category.categories) ? View.GONE : View.VISIBLE
            categoriesVisibility = categoriesEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivArrowRight.setVisibility(categoriesVisibility);
            // Hands the possibly null category to the helper, which sets the title text.
            BindingAdapterHelper.setCategoryTitle(this.tvRootCategories, category);
            this.tvRootCategories.setTextColor(categorySelectedColor);
        }
        // True only for a full rebind, so the click listener is attached once after construction
        // or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback53);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        Category category = mCategory;
        // The fields are copied into locals so that a setter running at the same time cannot
        // change them between the null check and the call.
        ChildCategoryAdapter.ActionListener listener = mListener;
        // listener.onItemChildClicked(category)
        boolean listenerJavaLangObjectNull;
        listenerJavaLangObjectNull = (listener) != (null);
        // Without a listener the click is dropped; the category is passed as is, even when it is
        // null.
        if (listenerJavaLangObjectNull) {
            listener.onItemChildClicked(category);
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    @NonNull
    public static ItemCategoriesBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesBrowseBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.item_categories_browse, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCategoriesBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCategoriesBrowseBinding) DataBindingUtil.inflate(inflater, R.layout.item_categories_browse, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCategoriesBrowseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesBrowseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including null, throws with the
        // tag in the message.
        if (!"layout/item_categories_browse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoriesBrowseBinding(bindingComponent, view);
    }
}
