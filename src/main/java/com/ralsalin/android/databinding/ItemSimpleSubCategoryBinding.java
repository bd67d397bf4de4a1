/*
 * Binds a sub-category row to a Category, a sub-category adapter listener and a fromParent flag.
 * The row has three views: a root RelativeLayout, a title TextView and a square image view.
 * Setters record what changed as bits in mDirtyFlags and request a rebind. executeBindings then
 * updates the title from the category and the image's visibility from fromParent, and it attaches
 * the single root click listener only on a full rebind. A root click reaches
 * _internalCallbackOnClick, which passes the current category to the listener if one is set.
 */
package com.ralsalin.android.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements OnClickListener.Listener so the one callback made in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class ItemSimpleSubCategoryBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The image view at index 2 has only its visibility bound; no click listener is set on it.
     */
    @NonNull
    private final com.ralsalin.android.widget.SquareHorizontalImageView mboundView2;
    @NonNull
    public final android.widget.TextView tvCodeCity;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Category mCategory;
    @Nullable
    private com.ralsalin.android.ui.category.simplecategories.SimpleSubCategoriesAdapter.ActionListener mListener;
    /**
     * Defaults to false, so the first pass hides the image with GONE until the flag is set.
     */
    @Nullable
    private boolean mFromParent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackOnItemClicked;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemSimpleSubCategoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, which the category uses as index 0.
        super(bindingComponent, root, 1);
        // Maps the three views into indices 0 to 2, which the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ralsalin.android.widget.SquareHorizontalImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCodeCity = (android.widget.TextView) bindings[1];
        this.tvCodeCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackOnItemClicked = new OnClickListener(this, 1);
        // The first pass runs with 0x8, which matches each mask in executeBindings, so all three
        // views are bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x8 alone forces every update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unrecognised id returns false and sets nothing.
        if (14 == variableId) {
            setCategory((com.ralsalin.android.dto.Category) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.category.simplecategories.SimpleSubCategoriesAdapter.ActionListener) variable);
        }
        else if (30 == variableId) {
            // Unboxing means the value for this id must be a non-null Boolean.
            setFromParent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.ralsalin.android.dto.Category Category) {
        // Re-registers local field 0 on the new category so its change notifications are routed to
        // onFieldChange.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Category getCategory() {
        return mCategory;
    }
    public void setListener(@Nullable com.ralsalin.android.ui.category.simplecategories.SimpleSubCategoriesAdapter.ActionListener Listener) {
        // Bit 0x2 triggers no view update; the click handler reads mListener at the time of the
        // click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.category.simplecategories.SimpleSubCategoriesAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setFromParent(boolean FromParent) {
        // Example: setFromParent(false) sets 0x4; next pass 0x4 & 0xc is non-zero, so the image is
        // set to GONE, and the title and listener masks (0x9, 0x8) do not match.
        this.mFromParent = FromParent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public boolean getFromParent() {
        return mFromParent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the category is observed, as local field 0; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((com.ralsalin.android.dto.Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(com.ralsalin.android.dto.Category Category, int fieldId) {
        // Field id 0 sets the category bit and returns true to request a rebind; other field ids
        // return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock so changes made during this pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep the pass consistent even if a setter runs meanwhile.
        com.ralsalin.android.dto.Category category = mCategory;
        com.ralsalin.android.ui.category.simplecategories.SimpleSubCategoriesAdapter.ActionListener listener = mListener;
        boolean fromParent = mFromParent;
        int fromParentViewVISIBLEViewGONE = 0;

        // Mask 0xc matches a fromParent change (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // The 0x20 and 0x10 bits go into the local copy only and are not read again below.
                if (fromParent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                    // read fromParent ? View.VISIBLE : View.GONE
                fromParentViewVISIBLEViewGONE = ((fromParent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on a full rebind, because the callback object is final; the image view gets no
            // listener here.
            this.mboundView0.setOnClickListener(mCallbackOnItemClicked);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // GONE drops the image from layout when fromParent is false.
            this.mboundView2.setVisibility(fromParentViewVISIBLEViewGONE);
        }
        // Mask 0x9 matches a category change (0x1) or a full rebind; setCategoryTitle receives the
        // category even when it is null.
        if ((dirtyFlags & 0x9L) != 0) {

            com.ralsalin.android.binding.BindingAdapterHelper.setCategoryTitle(this.tvCodeCity, category);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int localFieldId, View callbackArg_0) {
        // localize variables for thread safety
        // category
        com.ralsalin.android.dto.Category category = mCategory;
        // listener
        com.ralsalin.android.ui.category.simplecategories.SimpleSubCategoriesAdapter.ActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set the click does nothing; mListener is read at the moment of the
        // click.
        if (listenerJavaLangObjectNull) {

            // Passes the category as it is, null if none has been set.
            listener.onItemClicked(category);
        }
    }
    @NonNull
    public static com.ralsalin.android.databinding.ItemSimpleSubCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralsalin.android.databinding.ItemSimpleSubCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_simple_sub_category, attaches it to root only when
        // attachToRoot is true, and returns its binding.
        return android.databinding.DataBindingUtil.<com.ralsalin.android.databinding.ItemSimpleSubCategoryBinding>inflate(inflater, com.ralsalin.android.R.layout.item_simple_sub_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.ralsalin.android.databinding.ItemSimpleSubCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralsalin.android.databinding.ItemSimpleSubCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then bind checks the root
        // tag.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_simple_sub_category, null, false), bindingComponent);
    }
    @NonNull
    public static com.ralsalin.android.databinding.ItemSimpleSubCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralsalin.android.databinding.ItemSimpleSubCategoryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's tag string, including an untagged one, throws
        // RuntimeException before construction.
        if (!"layout/item_simple_sub_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.ralsalin.android.databinding.ItemSimpleSubCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): listener
        flag 2 (0x4L): fromParent
        flag 3 (0x8L): null
        flag 4 (0x10L): fromParent ? View.VISIBLE : View.GONE
        flag 5 (0x20L): fromParent ? View.VISIBLE : View.GONE
    flag mapping end*/
}
