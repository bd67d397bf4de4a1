/*
 * Binds one feed card's views to a Post, its User, a click listener and width and height values,
 * and updates only the views whose inputs changed. Each setter stores its variable, sets a bit in
 * the shared mDirtyFlags mask under the object's lock and asks for a rebind; observable Post and
 * User objects set bits through onFieldChange. executeBindings takes and clears that mask, reads
 * the post's fields, pushes them into the views and into the nested like binding, then runs that
 * child's bindings. Three click callbacks send taps through _internalCallbackOnClick to the
 * listener with the current post. Instances come from the static inflate and bind methods, which
 * check the root view's tag.
 */
package com.ralsalin.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.binding.BindingPhotoHelper;

public class ItemFeedsReBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots match the count passed to mapBindings; the view at index 8 (mboundView8)
        // hosts the included include_like_post_home_re layout, whose binding is stored at index 11
        // and becomes the like field.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(8, 
            new String[] {"include_like_post_home_re"},
            new int[] {11},
            new int[] {R.layout.include_like_post_home_re});
        // These two views carry ids but no binding expressions, so they are found by id and placed
        // at indexes 12 and 13; that is why the constructor never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_play_video, 12);
        sViewsWithIds.put(R.id.tv_post_status, 13);
    }
    // views
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final com.santalu.aspectratioimageview.AspectRatioImageView ivPlayVideo;
    @NonNull
    public final android.widget.ImageView ivPost;
    @Nullable
    public final com.ralsalin.android.databinding.IncludeLikePostHomeReBinding like;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.ralsalin.android.widget.SquareHorizontalRelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final com.joooonho.SelectableRoundedImageView mboundView9;
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final android.widget.TextView tvPostStatus;
    @NonNull
    public final android.widget.TextView tvPrice;
    /**
     * The three callbacks are fixed at construction: mCallback70 (source id 1) goes on
     * mboundView1, mCallback69 (id 2) on mboundView9 and mCallback68 (id 3) on mboundView10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    // variables
    private int mHeight;
    @Nullable
    private com.ralsalin.android.ui.home.feed.feedsre.FeedsAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.Post mPost;
    private int mType;
    private int mWidth;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x80 before
     * any binding runs. Bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ItemFeedsReBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable local fields: 0 for like, 1 for post and 2 for
        // post.user, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // The array is indexed by the positions the layout assigns; each cast below depends on
        // those positions matching the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.description = (android.widget.TextView) bindings[6];
        // Clears the tag that was used to find this view, so later tag lookups do not see it.
        this.description.setTag(null);
        this.ivPlayVideo = (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[12];
        this.ivPost = (android.widget.ImageView) bindings[3];
        this.ivPost.setTag(null);
        this.like = (com.ralsalin.android.databinding.IncludeLikePostHomeReBinding) bindings[11];
        // Registers like as a child binding of this one, so its state is tied to this binding.
        setContainedBinding(this.like);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (com.ralsalin.android.widget.SquareHorizontalRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.joooonho.SelectableRoundedImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[2];
        this.rootView.setTag(null);
        this.tvPostStatus = (android.widget.TextView) bindings[13];
        this.tvPrice = (android.widget.TextView) bindings[4];
        this.tvPrice.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback70 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback69 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback68 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Runs last, after every field is assigned, so the first executeBindings pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x80 is in every mask that executeBindings tests
                // (0x86, 0x82, 0x88, 0x80, 0xc0, 0xa0), so this one bit makes every block run.
                mDirtyFlags = 128L;
        }
        // The child is invalidated too, so a full refresh also redraws the like section.
        like.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the like child counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (like.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A variable id that matches none of these returns false. For type, height and width, a
        // null variable throws NullPointerException when the Integer is unboxed.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.home.feed.feedsre.FeedsAdapter.ActionListener) variable);
        }
        else if (82 == variableId) {
            setType((Integer) variable);
        }
        else if (32 == variableId) {
            setHeight((Integer) variable);
        }
        else if (87 == variableId) {
            setWidth((Integer) variable);
        }
        else if (62 == variableId) {
            setPost((com.ralsalin.android.dto.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.home.feed.feedsre.FeedsAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 drives only the block that passes the listener down to like; the click
            // callbacks read mListener directly when a tap happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.home.feed.feedsre.FeedsAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setType(int type) {
        this.mType = type;
        synchronized(this) {
            // No block in executeBindings tests 0x10, because type is only read at click time, in
            // source id 1 of _internalCallbackOnClick.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public int getType() {
        return mType;
    }
    public void setHeight(int height) {
        this.mHeight = height;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public int getHeight() {
        return mHeight;
    }
    public void setWidth(int width) {
        this.mWidth = width;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public int getWidth() {
        return mWidth;
    }
    public void setPost(@Nullable com.ralsalin.android.dto.Post post) {
        // Moves the observer from the previous post to this one, so the post's own change
        // notifications reach onFieldChange with localFieldId 1.
        updateRegistration(1, post);
        this.mPost = post;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x82 and 0x86 masks, so a new post refreshes the post
            // views and also the user name and avatar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Post getPost() {
        return mPost;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the nested like binding shares it.
        like.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for like, 1 for post, 2 for the
        // post's user. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLike((com.ralsalin.android.databinding.IncludeLikePostHomeReBinding) object, fieldId);
            case 1 :
                return onChangePost((com.ralsalin.android.dto.Post) object, fieldId);
            case 2 :
                return onChangePostUser((com.ralsalin.android.dto.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLike(com.ralsalin.android.databinding.IncludeLikePostHomeReBinding Like, int fieldId) {
        // fieldId 0 is the whole-object notification; a notification for any other single property
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePost(com.ralsalin.android.dto.Post Post, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostUser(com.ralsalin.android.dto.User PostUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is only in the 0x86 mask, so a user change refreshes the name and
                    // avatar but not the title, price or sold badge.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy of the mask and clearing it in one locked step means that a setter
            // running during this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.home.feed.feedsre.FeedsAdapter.ActionListener listener = mListener;
        int type = mType;
        int height = mHeight;
        int width = mWidth;
        int soldVisibility = 0;
        java.lang.String post_shortDescription = null;
        boolean post_isSold = false;
        com.ralsalin.android.dto.User postUser = null;
        com.ralsalin.android.dto.Post post = mPost;
        java.lang.String postUserFullName = null;
        java.lang.String post_title = null;

        // 0x86 covers post (0x2), post user (0x4) and invalidate all (0x80).
        if ((dirtyFlags & 0x86L) != 0) {


            // 0x82 covers only post and invalidate all. For example, after setPost alone
            // dirtyFlags is 0x2, so this block and the outer one both run; after only a user
            // change it is 0x4, so this block is skipped.
            if((dirtyFlags & 0x82L) != 0) {

                // When post is null, title and short description stay null and post_isSold stays
                // false, so the sold view is set to GONE.
                if (post != null) {
                    // read post.shortDescription
                    post_shortDescription = post.getShortDescription();
                    // read post.title
                    post_title = post.getTitle();
                    // read post.isSold
                    post_isSold = post.isSold();
                }
                if(post_isSold) {
                        // These bits are set only on the local copy; mDirtyFlags was already
                        // cleared.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // A sold post shows mboundView5; an unsold post or a null post hides it completely
                // with GONE.
                if(post_isSold) {
                    soldVisibility = android.view.View.VISIBLE;
                }
                else {
                    soldVisibility = android.view.View.GONE;
                }
            }


                if (post != null) {
                    // read post.user
                    postUser = post.getUser();
                }
            // Re-points slot 2 at the current post's user so changes to it set 0x4; when the user
            // or the post is null, no user is observed.
            updateRegistration(2, postUser);


                if (postUser != null) {
                    // read post.user.fullName
                    postUserFullName = postUser.getFullName();
                }
        }
        if ((dirtyFlags & 0x86L) != 0) {

            BindingAdapterHelper.setText(this.mboundView10, postUserFullName);
            BindingPhotoHelper.setUserThumb(this.mboundView9, postUser);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            BindingAdapterHelper.setText(this.description, post_title);
            BindingPhotoHelper.setPostThumb(this.ivPost, post);
            // Hands the post to the nested binding; that binding applies it when
            // executeBindingsOn(like) runs at the end of this method.
            this.like.setPost(post);
            this.mboundView5.setVisibility(soldVisibility);
            BindingAdapterHelper.setText(this.mboundView7, post_shortDescription);
            BindingAdapterHelper.setPrice(this.tvPrice, post);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.like.setListener(listener);
        }
        // Listeners are attached only on a full invalidation. That is enough because the callback
        // objects never change and read mPost, mListener and mType when the tap happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback70);
            this.mboundView10.setOnClickListener(mCallback68);
            this.mboundView9.setOnClickListener(mCallback69);
        }
        // 0xc0 is width (0x40) or invalidate all; a width change alone touches only mboundView1's
        // layout width.
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingAdapterHelper.setLayoutWidth(this.mboundView1, width);
        }
        // 0xa0 is height (0x20) or invalidate all, and it applies to rootView rather than to the
        // card root.
        if ((dirtyFlags & 0xa0L) != 0) {

            BindingAdapterHelper.setLayoutHeight(this.rootView, height);
        }
        // Runs last, so the child binds with the post and listener that this pass has just given
        // it.
        executeBindingsOn(like);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the fields at tap time, so it uses the latest values even before
        // executeBindings has run. A null listener makes the tap do nothing, and a null post is
        // passed on unchanged.
        switch(sourceId) {
            case 1: {
                // post
                com.ralsalin.android.dto.Post post = mPost;
                // listener
                com.ralsalin.android.ui.home.feed.feedsre.FeedsAdapter.ActionListener listener = mListener;
                // type
                int type = mType;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onItemClicked(post, type);
                }
                break;
            }
            // Source ids 2 (avatar, mboundView9) and 3 (name, mboundView10) both call
            // onUserClicked; only id 1 (the whole item) calls onItemClicked with the type.
            case 2: {
                // post
                com.ralsalin.android.dto.Post post = mPost;
                // listener
                com.ralsalin.android.ui.home.feed.feedsre.FeedsAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onUserClicked(post);
                }
                break;
            }
            case 3: {
                // post
                com.ralsalin.android.dto.Post post = mPost;
                // listener
                com.ralsalin.android.ui.home.feed.feedsre.FeedsAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onUserClicked(post);
                }
                break;
            }
        }
    }
    @NonNull
    public static com.ralsalin.android.databinding.ItemFeedsReBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralsalin.android.databinding.ItemFeedsReBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_feeds_re and attaches it to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<com.ralsalin.android.databinding.ItemFeedsReBinding>inflate(inflater, com.ralsalin.android.R.layout.item_feeds_re, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.ralsalin.android.databinding.ItemFeedsReBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralsalin.android.databinding.ItemFeedsReBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout parameters of the root element are not resolved
        // against any container.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_feeds_re, null, false), bindingComponent);
    }
    @NonNull
    public static com.ralsalin.android.databinding.ItemFeedsReBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralsalin.android.databinding.ItemFeedsReBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of item_feeds_re carries this tag; passing any other view throws, and
        // the message includes the tag that was found.
        if (!"layout/item_feeds_re_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.ralsalin.android.databinding.ItemFeedsReBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): like
        flag 1 (0x2L): post
        flag 2 (0x4L): postUser
        flag 3 (0x8L): listener
        flag 4 (0x10L): type
        flag 5 (0x20L): height
        flag 6 (0x40L): width
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): post is not sold
        flag 9 (0x200L): post is sold
    */
}
