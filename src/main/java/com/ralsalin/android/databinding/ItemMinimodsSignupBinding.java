/*
 * Binds one signup list item to a Category and an action listener. It shows the category image and
 * title, a check drawable chosen by whether the category is selected, and a follow button whose
 * label depends on whether the category is followed. Setters and the category's observable
 * notifications raise dirty bits, and executeBindings reads and clears them to update only the
 * affected views. Three click callbacks go through _internalCallbackOnClick, which hands the
 * current category to the listener method for the tapped view. The static inflate and bind methods
 * create instances and reject a root view whose tag does not match the layout.
 */
package com.ralsalin.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralsalin.android.R;

/**
 * Acts as the target of the three OnClickListener objects, which call _internalCallbackOnClick
 * with the id each was given in the constructor.
 */
public class ItemMinimodsSignupBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id table are passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView btnFollow;
    @NonNull
    public final android.widget.ImageView ckbPopular;
    @NonNull
    public final android.widget.FrameLayout flCheckbox;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivCategory;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvCategoryTitle;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Category mCategory;
    @Nullable
    private com.ralsalin.android.ui.minimod.minimodssignup.MinimodSignupActionListener mListener;

    /**
     * Every bit is set at first. invalidateAll in the constructor replaces this with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCheckedCallback;
    @Nullable
    private final android.view.View.OnClickListener mFollowCallback;
    @Nullable
    private final android.view.View.OnClickListener mItemCallback;

    public ItemMinimodsSignupBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by setCategory as slot 0.
        super(bindingComponent, root, 1);
        // The array positions must line up with the casts below: 0 root layout, 1 category image,
        // 2 checkbox frame, 3 check image, 4 title, 5 follow button.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnFollow = (android.widget.TextView) bindings[5];
        this.btnFollow.setTag(null);
        this.ckbPopular = (android.widget.ImageView) bindings[3];
        this.ckbPopular.setTag(null);
        this.flCheckbox = (android.widget.FrameLayout) bindings[2];
        this.flCheckbox.setTag(null);
        this.ivCategory = (com.joooonho.SelectableRoundedImageView) bindings[1];
        this.ivCategory.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCategoryTitle = (android.widget.TextView) bindings[4];
        this.tvCategoryTitle.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // listeners
        mCheckedCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mFollowCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        mItemCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Every mask in executeBindings contains it, so one
                // assignment covers all pending work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the category id (14) and the listener id (48) are accepted; these are the same ids the
     * setters report through notifyPropertyChanged. Any other id returns false, and a value of the
     * wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setCategory((com.ralsalin.android.dto.Category) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.minimod.minimodssignup.MinimodSignupActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.ralsalin.android.dto.Category Category) {
        // Moves observable slot 0 to the new category so that its notifications reach
        // onChangeCategory.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 combines with the full-refresh bit into mask 0x5, which drives every
            // category-dependent view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Category getCategory() {
        return mCategory;
    }
    public void setListener(@Nullable com.ralsalin.android.ui.minimod.minimodssignup.MinimodSignupActionListener Listener) {
        // The listener is read when a click happens, so replacing it needs no view update.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.minimod.minimodssignup.MinimodSignupActionListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the category. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((com.ralsalin.android.dto.Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(com.ralsalin.android.dto.Category Category, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the category dirty, so selection, follow state, image and title are
            // all read again. Other ids return false and trigger nothing.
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
        synchronized(this) {
            // Taking a copy and zeroing the flags under the lock lets a setter called during the
            // pass queue a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.ralsalin.android.dto.Category category = mCategory;
            com.ralsalin.android.ui.minimod.minimodssignup.MinimodSignupActionListener listener = mListener;
            boolean categoryIsFollowed = false;
            java.lang.String categoryIsFollowedBtnFollowAndroidStringUnfollowButtonBtnFollowAndroidStringFollowButton = null;
            android.graphics.drawable.Drawable ckbPopularAndroidDrawableCheckbox = null;
            boolean categoryIsSelected = false;

            // Runs on a category change or a full refresh. With a null category both states stay
            // false, which gives the check_mark drawable and the follow_button label.
            if ((dirtyFlags & 0x5L) != 0) {



                    if (category != null) {
                        // read category.selected
                        categoryIsSelected = category.isSelected();
                        // read category.followed
                        categoryIsFollowed = category.isFollowed();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(categoryIsSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(categoryIsFollowed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read category.selected ? @drawable/check_marked : @drawable/check_mark
                    ckbPopularAndroidDrawableCheckbox = ((categoryIsSelected) ? (getDrawableFromResource(ckbPopular, R.drawable.check_marked)) : (getDrawableFromResource(ckbPopular, R.drawable.check_mark)));

                    // read category.followed ? @string/unfollow_button : @string/follow_button
                    categoryIsFollowedBtnFollowAndroidStringUnfollowButtonBtnFollowAndroidStringFollowButton = ((categoryIsFollowed) ? (btnFollow.getResources().getString(R.string.unfollow_button)) : (btnFollow.getResources().getString(R.string.follow_button)));
            }
        // The click listeners are set only on a full refresh, which the constructor requests once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnFollow.setOnClickListener(mFollowCallback);
            this.flCheckbox.setOnClickListener(mCheckedCallback);
            this.rootLayout.setOnClickListener(mItemCallback);
        }
        // For example, a category with selected true and followed false gets check_marked as the
        // check image's background and the follow_button string on the button.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollow, categoryIsFollowedBtnFollowAndroidStringUnfollowButtonBtnFollowAndroidStringFollowButton);
            // The drawable is set as the view's background, not as its image source.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ckbPopular, ckbPopularAndroidDrawableCheckbox);
            com.ralsalin.android.binding.BindingPhotoHelper.setCategoryThumb(this.ivCategory, category);
            com.ralsalin.android.binding.BindingAdapterHelper.setCategoryTitle(this.tvCategoryTitle, category);
        }
    }
    /**
     * Id 1 is the item, 2 the checkbox frame and 3 the follow button. Each case takes mCategory
     * and mListener as they are at click time and does nothing when the listener is null; the
     * category passed on may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {

                com.ralsalin.android.dto.Category category = mCategory;

                com.ralsalin.android.ui.minimod.minimodssignup.MinimodSignupActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;
                // listener != null;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onItemSelected(category);
                }
                break;
            }
            case 2: {

                com.ralsalin.android.dto.Category category = mCategory;

                com.ralsalin.android.ui.minimod.minimodssignup.MinimodSignupActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;
                // listener != null;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onItemChecked(category);
                }
                break;
            }
            case 3: {

                com.ralsalin.android.dto.Category category = mCategory;

                com.ralsalin.android.ui.minimod.minimodssignup.MinimodSignupActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;
                // listener != null;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onFollowMinimodClicked(category);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemMinimodsSignupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMinimodsSignupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the signup item layout, attaching it to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemMinimodsSignupBinding>inflate(inflater, com.ralsalin.android.R.layout.item_minimods_signup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMinimodsSignupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMinimodsSignupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and returns the binding for a detached view, after the tag
        // check in bind.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_minimods_signup, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMinimodsSignupBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMinimodsSignupBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Otherwise bind throws RuntimeException
        // with the tag it found, which may be null.
        if (!"layout/item_minimods_signup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMinimodsSignupBinding(bindingComponent, view);
    }
    /* flag bit map
        0: category
        1: listener
        2: null
        3: category.selected == false
        4: category.selected == true
        5: category.followed == false
        6: category.followed == true
    flag mapping end*/
}
