/*
 * Binds a Category and a Post to the fifteen indexed views of the include_user_post layout, using
 * a bitmask of dirty flags to decide which groups of views to refresh. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears the mask, derives values from the post's user and the category id, and pushes them
 * through BindingAdapterHelper and BindingPhotoHelper. The category, the post and the post's user
 * are watched as observables under local ids 0 to 3, so a change inside any of them reaches the
 * views without a new setter call.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.joooonho.SelectableRoundedImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;

public class IncludeUserPostBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound values get slots 11 to 14, after the tagged views in slots
     * 0 to 10, so mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_rating, 11);
        sViewsWithIds.put(R.id.fl_rating, 12);
        sViewsWithIds.put(R.id.ll_info, 13);
        sViewsWithIds.put(R.id.btn_chat, 14);
    }
    // views
    @NonNull
    public final ImageView btnCall;
    @NonNull
    public final TextView btnChat;
    @NonNull
    public final TextView btnFollow;
    @NonNull
    public final ImageView btnMap;
    @NonNull
    public final ImageView btnReservation;
    @NonNull
    public final FrameLayout flRating;
    @NonNull
    public final SelectableRoundedImageView imgAvatarSub;
    @NonNull
    public final LinearLayout llBtnFollow;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llRating;
    @NonNull
    public final SimpleRatingBar ratingSubCategory;
    @NonNull
    public final RelativeLayout rlUserDetail;
    @NonNull
    public final TextView tvOverralRating;
    @NonNull
    public final TextView tvUserSub;
    @NonNull
    public final TextView tvYouRate;
    // variables
    @Nullable
    private Category mMinimod;
    @Nullable
    private Post mPost;

    /**
     * The 4 is the count of observable local ids, 0 to 3, that onFieldChange dispatches on, and
     * the 15 is the size of the bindings array. Each tagged view has its tag cleared after lookup,
     * and invalidateAll schedules the first full bind.
     */
    public IncludeUserPostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnCall = (ImageView) bindings[9];
        this.btnCall.setTag(null);
        this.btnChat = (TextView) bindings[14];
        this.btnFollow = (TextView) bindings[7];
        this.btnFollow.setTag(null);
        this.btnMap = (ImageView) bindings[8];
        this.btnMap.setTag(null);
        this.btnReservation = (ImageView) bindings[10];
        this.btnReservation.setTag(null);
        this.flRating = (FrameLayout) bindings[12];
        this.imgAvatarSub = (SelectableRoundedImageView) bindings[3];
        this.imgAvatarSub.setTag(null);
        this.llBtnFollow = (LinearLayout) bindings[6];
        this.llBtnFollow.setTag(null);
        this.llInfo = (LinearLayout) bindings[13];
        this.llRating = (LinearLayout) bindings[11];
        this.ratingSubCategory = (SimpleRatingBar) bindings[2];
        this.ratingSubCategory.setTag(null);
        this.rlUserDetail = (RelativeLayout) bindings[0];
        this.rlUserDetail.setTag(null);
        this.tvOverralRating = (TextView) bindings[4];
        this.tvOverralRating.setTag(null);
        this.tvUserSub = (TextView) bindings[1];
        this.tvUserSub.setTag(null);
        this.tvYouRate = (TextView) bindings[5];
        this.tvYouRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 0x10 falls inside every mask that executeBindings tests (0x11, 0x1e, 0x16, 0x1c, 0x14),
     * so the next pass refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setMinimod((Category) variable);
        }
        else if (62 == variableId) {
            setPost((Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the listener on local id 0 to the new category, marks 0x1 and requests a rebind;
     * btnReservation changes only when executeBindings runs.
     */
    public void setMinimod(@Nullable Category Minimod) {
        updateRegistration(0, Minimod);
        this.mMinimod = Minimod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public Category getMinimod() {
        return mMinimod;
    }
    /**
     * Flag 0x4 lies in the masks 0x1e, 0x16, 0x1c and 0x14, so a new post refreshes every bound
     * view except btnReservation.
     */
    public void setPost(@Nullable Post Post) {
        updateRegistration(2, Post);
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public Post getPost() {
        return mPost;
    }

    /**
     * The local id tells which observable fired: 0 is the category, 1 and 3 are the post's user
     * registered twice, and 2 is the post.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMinimod((Category) object, fieldId);
            case 1 :
                return onChangePostGetUser((User) object, fieldId);
            case 2 :
                return onChangePost((Post) object, fieldId);
            case 3 :
                return onChangePostUser((User) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the flag; a notification for any other field returns false and leaves
     * the views alone. The three handlers below follow the same rule.
     */
    private boolean onChangeMinimod(Category Minimod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 is read only by the 0x16 block, so it refreshes the avatar, follow row, rating bar
     * and texts, but not btnCall or btnFollow.
     */
    private boolean onChangePostGetUser(User PostGetUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePost(Post Post, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 is read only by the 0x1c block, which refreshes btnCall's visibility and btnFollow.
     */
    private boolean onChangePostUser(User PostUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final Category minimod = this.mMinimod;
        final Post mPost = this.mPost;

        // These defaults are written to views only inside blocks guarded by the same masks that
        // compute them, so a skipped default never reaches a view.
        int minimodIdEmptyVisibility = 0;
        User postGetUser = null;
        String postGetUserFullName = null;
        User postUser = null;
        int postUserPhoneNumberEmptyVisibility = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // A null category, a null id or an empty id all give true. For example, minimod null
            // gives a null id, minimodIdEmpty is true, and btnReservation becomes View.GONE.
            boolean minimodIdEmpty = TextUtils.isEmpty(minimod != null ? minimod.getId() : null);
            if ((dirtyFlags & 0x11L) != 0) {
                if (minimodIdEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            minimodIdEmptyVisibility = minimodIdEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x16L) != 0) {
                if (mPost != null) {
                    postGetUser = mPost.getUser();
                }
                // Registering again on each pass keeps local id 1 following whichever user the
                // post returns now.
                updateRegistration(1, postGetUser);
                if (postGetUser != null) {
                    postGetUserFullName = postGetUser.getFullName();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (mPost != null) {
                    postUser = mPost.getUser();
                }
                updateRegistration(3, postUser);
                // A missing user or an empty phone number hides btnCall; a user with a non-empty
                // number gives View.VISIBLE.
                boolean postUserPhoneNumberEmpty = TextUtils.isEmpty(postUser != null ? postUser.getPhoneNumber() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (postUserPhoneNumberEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                postUserPhoneNumberEmptyVisibility = postUserPhoneNumberEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // Example: a change on local id 3 sets only 0x8, so of the blocks below only this one
        // runs. A new post (0x4) runs every block except the 0x11 one.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.btnCall.setVisibility(postUserPhoneNumberEmptyVisibility);
            BindingAdapterHelper.setFollowing(this.btnFollow, postUser);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapterHelper.setMapEmpty(this.btnMap, mPost);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.btnReservation.setVisibility(minimodIdEmptyVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingPhotoHelper.setUserSmall(this.imgAvatarSub, postGetUser);
            BindingAdapterHelper.setShowView(this.llBtnFollow, postGetUser);
            BindingAdapterHelper.setRatingBar(this.ratingSubCategory, postGetUser);
            BindingAdapterHelper.setOverallText(this.tvOverralRating, postGetUser);
            BindingAdapterHelper.setText(this.tvUserSub, postGetUserFullName);
            BindingAdapterHelper.setRatedText(this.tvYouRate, postGetUser);
        }
    }

    @NonNull
    public static IncludeUserPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeUserPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeUserPostBinding) DataBindingUtil.inflate(inflater, R.layout.include_user_post, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeUserPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent view and then goes through bind, so the tag check applies.
     */
    @NonNull
    public static IncludeUserPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_user_post, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeUserPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A root whose tag doesn't match this layout throws a RuntimeException naming the tag it
     * found.
     */
    @NonNull
    public static IncludeUserPostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/include_user_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeUserPostBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): minimod
        flag 1 (0x2L): post.getUser()
        flag 2 (0x4L): post
        flag 3 (0x8L): post.user
        flag 4 (0x10L): null
        flag 5 (0x20L): minimod.id is not empty
        flag 6 (0x40L): minimod.id is empty
        flag 7 (0x80L): post.user.phoneNumber is not empty
        flag 8 (0x100L): post.user.phoneNumber is empty
    flag mapping end*/
}
