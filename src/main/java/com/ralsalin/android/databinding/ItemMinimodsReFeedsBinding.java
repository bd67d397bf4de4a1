/*
 * Binds one feed item view to a Category, an action listener and two size values. Each setter
 * stores its value, raises a dirty bit and requests a rebind; executeBindings later reads and
 * clears those bits and pushes only the affected values into the views. The category is also
 * registered as an observable, so a change notification with field id 0 marks the same bit as
 * calling setCategory again. Three click callbacks go through _internalCallbackOnClick by id and
 * forward the current category to the matching listener method. Instances come from the static
 * inflate and bind methods, and bind requires the root's tag to match this layout.
 */
package com.ralsalin.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the click Listener interface so the three OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with their own id.
 */
public class ItemMinimodsReFeedsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings receives no included layouts and no extra id
        // lookup, and every view comes from the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView btnFollow;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgAvatar;
    @NonNull
    private final com.ralsalin.android.widget.SquareHorizontalRelativeLayout squareLayout;
    @NonNull
    private final android.widget.ImageView imgReservation;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView tvMinimods;
    // variables
    @Nullable
    private int mHeight;
    @Nullable
    private com.ralsalin.android.dto.Category mCategory;
    @Nullable
    private int mWidth;
    @Nullable
    private com.ralsalin.android.helpers.AppUserHelper mUser;
    @Nullable
    private com.ralsalin.android.ui.home.feed.feedsre.MinimodsAdapter.ActionListener mListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x20, the
     * full-refresh bit, before the first executeBindings pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * The three callbacks are created once in the constructor and attached only on a full refresh,
     * so the same listener objects stay on the views across later rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mMinimodClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mFollowCallback;
    @Nullable
    private final android.view.View.OnClickListener mReservationCallback;

    public ItemMinimodsReFeedsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding can register, matching the single
        // slot 0 used by setCategory.
        super(bindingComponent, root, 1);
        // Collects the layout's six views into an array. The casts below depend on this order: 0
        // root, 1 square layout, 2 avatar, 3 reservation icon, 4 title, 5 follow button.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnFollow = (android.widget.TextView) bindings[5];
        this.btnFollow.setTag(null);
        this.imgAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.imgAvatar.setTag(null);
        this.squareLayout = (com.ralsalin.android.widget.SquareHorizontalRelativeLayout) bindings[1];
        this.squareLayout.setTag(null);
        this.imgReservation = (android.widget.ImageView) bindings[3];
        this.imgReservation.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvMinimods = (android.widget.TextView) bindings[4];
        this.tvMinimods.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mMinimodClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mFollowCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        mReservationCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass attaches the listeners and fills the category
        // views and the sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings contains it, so it covers any bits already pending.
                mDirtyFlags = 0x20L;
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

    /**
     * Dispatches a variable to its typed setter by numeric id. The category, listener, height and
     * width ids match the ids their setters pass to notifyPropertyChanged. Unknown ids return
     * false so the caller can tell the variable was ignored. A value of the wrong type throws
     * ClassCastException, and a null for height or width fails when it is unboxed to int.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setCategory((com.ralsalin.android.dto.Category) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.home.feed.feedsre.MinimodsAdapter.ActionListener) variable);
        }
        else if (84 == variableId) {
            setUser((com.ralsalin.android.helpers.AppUserHelper) variable);
        }
        else if (32 == variableId) {
            setHeight((Integer) variable);
        }
        else if (87 == variableId) {
            setWidth((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.ralsalin.android.dto.Category Category) {
        // Moves observable slot 0 to the new category, replacing any earlier registration, so the
        // category's own change notifications reach onFieldChange.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 drives the category blocks of executeBindings, which test mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row are applied in one pass.
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Category getCategory() {
        return mCategory;
    }
    public void setListener(@Nullable com.ralsalin.android.ui.home.feed.feedsre.MinimodsAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Clicks read mListener when they happen, so a new listener applies to the next click
            // whether or not a rebind has run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.home.feed.feedsre.MinimodsAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setUser(@Nullable com.ralsalin.android.helpers.AppUserHelper User) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mUser = User;
    }
    @Nullable
    public com.ralsalin.android.helpers.AppUserHelper getUser() {
        return mUser;
    }
    public void setHeight(int Height) {
        this.mHeight = Height;
        synchronized(this) {
            // Bit 0x8 triggers only the root-height block, which tests mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public int getHeight() {
        return mHeight;
    }
    public void setWidth(int Width) {
        this.mWidth = Width;
        synchronized(this) {
            // Bit 0x10 triggers the size block, which tests mask 0x30 and sizes both the square
            // layout and the root width.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public int getWidth() {
        return mWidth;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered and holds the category. Any other slot returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((com.ralsalin.android.dto.Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(com.ralsalin.android.dto.Category Category, int fieldId) {
        // Only field id 0 marks the category dirty and returns true. Any other field id returns
        // false and leaves the views as they are.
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
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Fields are read once into locals so every view updated in this pass sees the same
            // values.
            com.ralsalin.android.dto.Category category = mCategory;
            com.ralsalin.android.ui.home.feed.feedsre.MinimodsAdapter.ActionListener listener = mListener;
            int categoryReservationEnabledViewVISIBLEViewGONE = 0;
            int height = mHeight;
            boolean categoryIsReservationEnabled = false;
            int width = mWidth;

            // Mask 0x21 means a category change (0x1) or a full refresh (0x20). For example, after
            // only setCategory the flags are 0x1: this block and the category block below run,
            // while the listener, size and height blocks are skipped.
            if ((dirtyFlags & 0x21L) != 0) {



                    // A null category leaves the reservation flag false, so the reservation icon
                    // becomes GONE.
                    if (category != null) {
                        // read category.enableReservation
                        categoryIsReservationEnabled = category.isEnableReservation();
                    }
                if((dirtyFlags & 0x21L) != 0) {
                    if(categoryIsReservationEnabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read category.enableReservation ? VISIBLE : GONE
                    categoryReservationEnabledViewVISIBLEViewGONE = ((categoryIsReservationEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Listeners are attached only on a full refresh, which the constructor always requests
        // once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnFollow.setOnClickListener(mFollowCallback);
            this.imgReservation.setOnClickListener(mReservationCallback);
            this.rootView.setOnClickListener(mMinimodClickCallback);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.ralsalin.android.binding.BindingAdapterHelper.setFollowButton(this.btnFollow, category);
            com.ralsalin.android.binding.BindingPhotoHelper.setCategoryThumb(this.imgAvatar, category);
            // GONE rather than INVISIBLE, so the icon takes up no space when reservation is off.
            this.imgReservation.setVisibility(categoryReservationEnabledViewVISIBLEViewGONE);
            com.ralsalin.android.binding.BindingAdapterHelper.setCategoryTitle(this.tvMinimods, category);
        }
        // Mask 0x30 means a width change (0x10) or a full refresh; a height change alone (0x8)
        // leaves the square untouched. For example, setWidth(300) makes the square 300 by 300 and
        // the root 300 wide.
        if ((dirtyFlags & 0x30L) != 0) {

            // the square layout takes the width for both sides
            float widthValue = width;
            com.ralsalin.android.binding.BindingAdapterHelper.setLayoutWidth(this.squareLayout, widthValue);
            com.ralsalin.android.binding.BindingAdapterHelper.setLayoutHeight(this.squareLayout, widthValue);
            com.ralsalin.android.binding.BindingAdapterHelper.setLayoutWidth(this.rootView, widthValue);
        }
        // Mask 0x28 means a height change (0x8) or a full refresh. The height goes only to the
        // root, never to the square.
        if ((dirtyFlags & 0x28L) != 0) {

            com.ralsalin.android.binding.BindingAdapterHelper.setLayoutHeight(this.rootView, height);
        }
    }
    /**
     * Each case reads mCategory and mListener at click time, so a click after a setter uses the
     * new values even before any rebind. With no listener the click does nothing, and a null
     * category is passed on as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {

                com.ralsalin.android.dto.Category category = mCategory;

                com.ralsalin.android.ui.home.feed.feedsre.MinimodsAdapter.ActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;
                // listener != null;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onMinimodClicked(category);
                }
                break;
            }
            case 2: {

                com.ralsalin.android.dto.Category category = mCategory;

                com.ralsalin.android.ui.home.feed.feedsre.MinimodsAdapter.ActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;
                // listener != null;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onReservationClicked(category);
                }
                break;
            }
            case 3: {

                com.ralsalin.android.dto.Category category = mCategory;

                com.ralsalin.android.ui.home.feed.feedsre.MinimodsAdapter.ActionListener listener = mListener;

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
    public static ItemMinimodsReFeedsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMinimodsReFeedsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the item layout through DataBindingUtil. The view is attached to root only when
        // attachToRoot is true, and root may be null.
        return android.databinding.DataBindingUtil.<ItemMinimodsReFeedsBinding>inflate(inflater, com.ralsalin.android.R.layout.item_minimods_re_feeds, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMinimodsReFeedsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMinimodsReFeedsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks and wraps the view through bind.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_minimods_re_feeds, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMinimodsReFeedsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMinimodsReFeedsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. A view from another layout, or
        // one with a null tag, throws RuntimeException naming the tag found.
        if (!"layout/item_minimods_re_feeds_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMinimodsReFeedsBinding(bindingComponent, view);
    }
    /* flag bit map
        0: category
        1: listener
        2: user
        3: height
        4: width
        5: null
        6: category.enableReservation ? VISIBLE : GONE == false
        7: category.enableReservation ? VISIBLE : GONE == true
    flag mapping end*/
}
