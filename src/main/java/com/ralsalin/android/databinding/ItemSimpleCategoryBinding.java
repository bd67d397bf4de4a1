/*
 * Binds a category row to a Category, an adapter action listener and a fromParent flag, across
 * three views: a root RelativeLayout, a title TextView and a square image view. Each setter stores
 * its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. The title follows the category,
 * the image's visibility follows fromParent, and click listeners are attached only on a full
 * rebind. Clicks on the root and on the image arrive at _internalCallbackOnClick, which reads the
 * current category and listener at that moment and forwards them.
 */
package com.ralsalin.android.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements OnClickListener.Listener so the two callback objects made in the constructor can call
 * back into _internalCallbackOnClick with their ids.
 */
public class ItemSimpleCategoryBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The image view at binding index 2 takes clicks through callback id 2, and fromParent sets
     * its visibility.
     */
    @NonNull
    private final com.ralsalin.android.widget.SquareHorizontalImageView mboundView2;
    /**
     * The only public view, it receives the category title through
     * BindingAdapterHelper.setCategoryTitle.
     */
    @NonNull
    public final android.widget.TextView tvCodeCity;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Category mCategory;
    @Nullable
    private com.ralsalin.android.ui.category.simplecategories.SimpleCategoriesAdapter.ActionListener mListener;
    /**
     * Defaults to false, so until it is set the first pass hides the image view with GONE.
     */
    @Nullable
    private boolean mFromParent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackOnItemClicked;
    /**
     * Callback id 2 is routed to onItemChildClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackOnItemChildClicked;
    /**
     * Bits follow the flag mapping at the end of the class; it starts with every bit set, but the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemSimpleCategoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; only the category, registered as local
        // field 0, is watched.
        super(bindingComponent, root, 1);
        // Collects the three views into an array indexed 0 to 2; the casts below rely on that
        // index order.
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
        // Ids 1 and 2 are the cases switched on in _internalCallbackOnClick.
        mCallbackOnItemChildClicked = new OnClickListener(this, 2);
        // Schedules the first pass with only bit 0x8, which matches every mask in executeBindings
        // (0x8, 0xc, 0x9), so every view is set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x8 alone already triggers every update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by a setter or by an observed field change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one its setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller learns the variable is not part of this layout.
        if (14 == variableId) {
            setCategory((com.ralsalin.android.dto.Category) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.category.simplecategories.SimpleCategoriesAdapter.ActionListener) variable);
        }
        else if (30 == variableId) {
            // The value is unboxed, so for this id it must be a non-null Boolean.
            setFromParent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.ralsalin.android.dto.Category Category) {
        // Moves observation from the previous category to this one as local field 0, so its change
        // notifications reach onFieldChange.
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
    public void setListener(@Nullable com.ralsalin.android.ui.category.simplecategories.SimpleCategoriesAdapter.ActionListener Listener) {
        // The listener is not observed, and its 0x2 bit drives no view update, because clicks read
        // mListener at the moment they happen.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.category.simplecategories.SimpleCategoriesAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setFromParent(boolean FromParent) {
        // Example: setFromParent(true) sets 0x4; the next pass finds 0x4 & 0xc non-zero and
        // recomputes visibility, while 0x4 & 0x8 and 0x4 & 0x9 are 0, so listeners and title are
        // left alone.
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
        // Only local field 0, the category, is registered; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((com.ralsalin.android.dto.Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(com.ralsalin.android.dto.Category Category, int fieldId) {
        // Field id 0 marks the category dirty and returns true so a rebind follows; any other
        // field id returns false and leaves the views unchanged.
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
        // Reading and clearing the bits under one lock means a setter that runs during this pass
        // sets bits for the next pass, and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one consistent set of values.
        com.ralsalin.android.dto.Category category = mCategory;
        com.ralsalin.android.ui.category.simplecategories.SimpleCategoriesAdapter.ActionListener listener = mListener;
        boolean fromParent = mFromParent;
        int fromParentViewVISIBLEViewGONE = 0;

        // Mask 0xc is the fromParent bit 0x4 or the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // The 0x20 and 0x10 bits record which branch was taken; they go only into the
                // local copy and are not read again in this method.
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

            // Set only on a full rebind, since both callback objects are final and never change;
            // setOnClickListener also makes each view clickable.
            this.mboundView0.setOnClickListener(mCallbackOnItemClicked);
            this.mboundView2.setOnClickListener(mCallbackOnItemChildClicked);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // GONE also removes the image from layout, so the row takes no space for it when
            // fromParent is false.
            this.mboundView2.setVisibility(fromParentViewVISIBLEViewGONE);
        }
        // Mask 0x9 is the category bit 0x1 or a full rebind; a null category is passed unchanged
        // to setCategoryTitle.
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
        com.ralsalin.android.ui.category.simplecategories.SimpleCategoriesAdapter.ActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // category
        com.ralsalin.android.dto.Category categoryJavaLangObjectNull = null;



        // The id is the one given to the OnClickListener in the constructor: 1 for the root view,
        // 2 for the image.
        switch(localFieldId) {
            case 1: {


                // The listener is read at click time, and with none set the click is ignored.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // The category may be null if none has been set yet.
                    listener.onItemClicked(category);
                }
                break;
            }
            case 2: {

                // The image click forwards the same current category, but to onItemChildClicked.
                categoryJavaLangObjectNull = category;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onItemChildClicked(categoryJavaLangObjectNull);
                }
                break;
            }
        }
    }
    @NonNull
    public static com.ralsalin.android.databinding.ItemSimpleCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralsalin.android.databinding.ItemSimpleCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_simple_category, attaches it to root only when
        // attachToRoot is true, and returns its binding.
        return android.databinding.DataBindingUtil.<com.ralsalin.android.databinding.ItemSimpleCategoryBinding>inflate(inflater, com.ralsalin.android.R.layout.item_simple_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.ralsalin.android.databinding.ItemSimpleCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralsalin.android.databinding.ItemSimpleCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then relies on bind to
        // check the tag.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_simple_category, null, false), bindingComponent);
    }
    @NonNull
    public static com.ralsalin.android.databinding.ItemSimpleCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralsalin.android.databinding.ItemSimpleCategoryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; a different view, or one with no
        // tag, throws RuntimeException before any field is set.
        if (!"layout/item_simple_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.ralsalin.android.databinding.ItemSimpleCategoryBinding(bindingComponent, view);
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
