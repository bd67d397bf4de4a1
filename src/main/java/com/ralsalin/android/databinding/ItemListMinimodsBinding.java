/*
 * Binds one category row. The row shows the category's thumbnail, title, follow label and
 * selection mark, and its root, checkbox frame and follow label each forward clicks. Setters for
 * the category, the listener and the hide-checkbox flag each set one bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the object lock and updates
 * only the view groups whose inputs changed. The category is observed through slot 0, so a change
 * it reports marks the same bit as setCategory. Clicks reach _internalCallbackOnClick, which
 * passes the current category to the current listener.
 */
package com.ralsalin.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.category.listcategoriesminmods.CategoriesActionListener;

/**
 * Acts as the listener behind all three click callbacks, which report source ids 1, 2 and 3.
 */
public class ItemListMinimodsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, which tells mapBindings that this layout has no included layouts and no
     * views looked up by id alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView btnFollow;
    /**
     * Its background switches between the check_marked and check_mark drawables according to the
     * category's selected state.
     */
    @NonNull
    public final ImageView ckbPopular;
    /**
     * Frame around the selection mark; it receives the checkbox click and is hidden by
     * mHideCheckBox.
     */
    @NonNull
    public final FrameLayout flCheckbox;
    @NonNull
    public final SelectableRoundedImageView ivCategory;
    /**
     * Root of the row; clicking it selects the category.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the category title through BindingAdapterHelper.setCategoryTitle.
     */
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private CategoriesActionListener mListener;
    /**
     * True hides flCheckbox with GONE; false shows it.
     */
    @Nullable
    private boolean mHideCheckBox;
    @Nullable
    private Category mCategory;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback30;
    /**
     * Note that this field carries source id 3 (the follow label) while mCallback31 carries id 2,
     * so the field names do not follow id order.
     */
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;

    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows it to 0x8. Bits:
     * 0x1 category, 0x2 listener, 0x4 hideCheckBox, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemListMinimodsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields, matching slot 0 used by setCategory.
        super(bindingComponent, root, 1);
        // Collects the 6 views of the layout by position. Each view's tag is then cleared once its
        // reference is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnFollow = (TextView) bindings[5];
        this.btnFollow.setTag(null);
        this.ckbPopular = (ImageView) bindings[3];
        this.ckbPopular.setTag(null);
        this.flCheckbox = (FrameLayout) bindings[2];
        this.flCheckbox.setTag(null);
        this.ivCategory = (SelectableRoundedImageView) bindings[1];
        this.ivCategory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view back to this binding so the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs last, so the first rebind sees every view and callback already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask that executeBindings tests (0x9, 0x8, 0xc), so this
                // single bit refreshes every view and attaches the click listeners.
                mDirtyFlags = 0x8L;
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
        if (14 == variableId) {
            setCategory((Category) variable);
        }
        else if (48 == variableId) {
            setListener((CategoriesActionListener) variable);
        }
        else if (33 == variableId) {
            setHideCheckBox((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable Category Category) {
        // Moves the slot 0 observer from the old category to the new one, so changes on the new
        // category reach onFieldChange with localFieldId 0.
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
    /**
     * Bit 0x2 is tested by no block in executeBindings. The listener is read when a click happens,
     * so a new one needs no view update.
     */
    public void setListener(@Nullable CategoriesActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public CategoriesActionListener getListener() {
        return mListener;
    }
    /**
     * Example: setHideCheckBox(true) sets 0x4. 0x4 & 0xc is nonzero while 0x4 & 0x9 and 0x4 & 0x8
     * are zero, so only the checkbox frame's visibility is refreshed, here to GONE.
     */
    public void setHideCheckBox(boolean hideCheckBox) {
        this.mHideCheckBox = hideCheckBox;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public boolean getHideCheckBox() {
        return mHideCheckBox;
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
        // Only field id 0 marks the category bit; any other field id returns false and leaves the
        // flags unchanged.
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
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass uses the same values.
        com.ralsalin.android.dto.Category category = mCategory;
        android.graphics.drawable.Drawable ckbPopularBackground = null;
        java.lang.String followButtonText = null;
        com.ralsalin.android.ui.category.listcategoriesminmods.CategoriesActionListener listener = mListener;
        boolean hideCheckBox = mHideCheckBox;
        boolean categorySelected = false;
        boolean categoryFollowed = false;
        int hideCheckBoxFlCheckboxVisibility = 0;

        // If category is null, both states stay false, so the mark uses check_mark and the label
        // reads follow_button. The thumbnail and title helpers still receive the null category.
        if ((dirtyFlags & 0x9L) != 0) {
            if (category != null) {
                categorySelected = category.isSelected();
                categoryFollowed = category.isFollowed();
            }
            if(categorySelected) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if(categoryFollowed) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // Example: a selected, followed category gives the check_marked background and the
            // following_button text.
            ckbPopularBackground = getDrawableFromResource(ckbPopular, (categorySelected) ? (R.drawable.check_marked) : (R.drawable.check_mark));
            followButtonText = ((categoryFollowed) ? (btnFollow.getResources().getString(R.string.following_button)) : (btnFollow.getResources().getString(R.string.follow_button)));
        }
        // Runs on a hideCheckBox change or a full refresh; category changes alone leave the
        // visibility as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            if(hideCheckBox) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            hideCheckBoxFlCheckboxVisibility = ((hideCheckBox) ? (View.GONE) : (View.VISIBLE));
        }

        // Uses the same mask as the computation above, so these views are set only when their
        // values were just derived.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollow, followButtonText);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ckbPopular, ckbPopularBackground);
            com.ralsalin.android.binding.BindingPhotoHelper.setCategoryThumb(this.ivCategory, category);
            com.ralsalin.android.binding.BindingAdapterHelper.setCategoryTitle(this.mboundView4, category);
        }
        // The three callbacks are final, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnFollow.setOnClickListener(mCallback32);
            this.flCheckbox.setOnClickListener(mCallback31);
            this.mboundView0.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.flCheckbox.setVisibility(hideCheckBoxFlCheckboxVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the root (select), 2 is the checkbox frame (check) and 3 is the follow
        // label. Each case passes the current category, which may be null, and the click is
        // ignored when no listener is set.
        switch(sourceId) {
            case 1: {
                // category
                com.ralsalin.android.dto.Category category = mCategory;
                // listener
                CategoriesActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onItemSelected(category);
                }
                break;
            }
            case 3: {
                // category
                com.ralsalin.android.dto.Category category = mCategory;
                // listener
                CategoriesActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onFollowMinimodClicked(category);
                }
                break;
            }
            case 2: {
                // category
                com.ralsalin.android.dto.Category category = mCategory;
                // listener
                CategoriesActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onItemChecked(category);
                }
                break;
            }
        }
    }
@NonNull
    public static ItemListMinimodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static ItemListMinimodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemListMinimodsBinding)android.databinding.DataBindingUtil.<ItemListMinimodsBinding>inflate(inflater, com.ralsalin.android.R.layout.item_list_minimods, root, attachToRoot, bindingComponent);
    }
@NonNull
    public static ItemListMinimodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static ItemListMinimodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_list_minimods, null, false), bindingComponent);
    }
@NonNull
    public static ItemListMinimodsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static ItemListMinimodsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view throws RuntimeException, and
        // the message includes the tag that was found.
        if (!"layout/item_list_minimods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListMinimodsBinding(bindingComponent, view);
    }
}
