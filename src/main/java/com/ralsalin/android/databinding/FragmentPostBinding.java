/*
 * Connects the fragment_post layout to a Post and a Category, and pushes their values into its
 * views and nine nested include bindings. Construction maps the inflated view tree into a 32-slot
 * array using the static include and id tables, then marks everything dirty. setPost and
 * setMinimod store a value, register it for change callbacks and set a dirty bit. Change callbacks
 * from observed objects set bits through onFieldChange. executeBindings later reads and clears the
 * bit mask under the instance lock, refreshes only the views tied to the set bits, and then runs
 * the pending bindings of every include.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.widget.CarouselLinearLayout;
import com.ralsalin.android.widget.MySwipeRefreshLayout;
import com.ralsalin.android.widget.SquareHorizontalImageView;
import com.ralsalin.android.widget.SquareHorizontalRelativeLayout;

import me.relex.circleindicator.CircleIndicator;

public class FragmentPostBinding extends ViewDataBinding {
    /**
     * Describes the include tags: which slot in the mapped array holds each nested binding and
     * which parent slot contains it. It is filled once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array returned by mapBindings, for views found by id
     * rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout ablMain;
    @NonNull
    public final CoordinatorLayout clProfile;
    @NonNull
    public final FrameLayout flBanner;
    @Nullable
    public final IncludeLikedUsersBinding includeLikedUsers;
    @Nullable
    public final IncludeCommentedPostBinding includeCommented;
    @Nullable
    public final IncludeDescriptionPostBinding includeDescription;
    @Nullable
    public final IncludeVideoPostBinding includeVideo;
    @Nullable
    public final IncludeUserPostBinding includeUser;
    @Nullable
    public final IncludeMapviewPostBinding includeMap;
    @Nullable
    public final IncludeCategoriesPostBinding includeCategory;
    @NonNull
    public final MySwipeRefreshLayout swipeRefresh;
    /**
     * Last value given to setPost. executeBindings reads it without the lock, and it may be null,
     * which the binding code treats as an unsold post with no title, QR code or category.
     */
    @Nullable
    private Post mPost;
    /**
     * Last value given to setMinimod. It is only passed on to includeUser, when bit 64 or the
     * full-refresh bit 1024 is dirty.
     */
    @Nullable
    private Category mMinimod;
    @NonNull
    public final CollapsingToolbarLayout toolbar;
    @NonNull
    public final ImageView ivSoldOut;
    @NonNull
    public final TextView tvPostStatus;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final CircleIndicator vpiPhoto;
    @Nullable
    private final IncludeLikeBinding includeLike;
    @Nullable
    private final IncludeViewedBinding includeViewed;
    @NonNull
    private final LinearLayout llContainer;
    @NonNull
    private final SquareHorizontalRelativeLayout rlSoldOut;
    @NonNull
    public final SquareHorizontalImageView ivQrCode;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final LinearLayout llShared;
    @NonNull
    public final ProgressBar pbRelated;
    @NonNull
    public final ProgressBar progressWheel;
    @NonNull
    public final CarouselLinearLayout rootContainer;
    @NonNull
    public final RecyclerView rvPosts;
    @NonNull
    public final ImageView tvAr;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    private final TextView tvSharedFrom;
    @NonNull
    public final TextView tvTimestamp;
    @NonNull
    private final TextView tvTitle;
    /**
     * Bit mask of pending changes: 1 map, 2 commented, 4 description, 8 user, 16 video, 32 liked
     * users and 128 category includes, 64 minimod, 256 the post's category, 512 the post, and 1024
     * a full refresh. The -1 start value is replaced by 1024 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // 32 slots: indices 0 to 9 are views with binding tags, 10 to 18 are the included layouts,
        // and 19 to 31 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The view in slot 7 (llLike) holds the like and viewed includes, placed in slots 10 and
        // 11. Names, slots and layout resources are matched by position across the three arrays.
        sIncludes.setIncludes(7, new String[]{"include_like", "include_viewed"}, new int[]{10, 11}, new int[]{R.layout.include_like, R.layout.include_viewed});
        // The view in slot 1 (llContainer) holds seven includes, filling slots 12 to 18 in the
        // same order as the names and layouts.
        sIncludes.setIncludes(1, new String[]{"include_user_post", "include_description_post", "include_video_post",
                        "include_mapview_post", "include_categories_post", "include_liked_users",
                        "include_commented_post"},
                new int[]{12, 13, 14, 15, 16, 17, 18},
                new int[]{R.layout.include_user_post, R.layout.include_description_post, R.layout.include_video_post,
                        R.layout.include_mapview_post, R.layout.include_categories_post, R.layout.include_liked_users,
                        R.layout.include_commented_post});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 19);
        sViewsWithIds.put(R.id.cl_profile, 20);
        sViewsWithIds.put(R.id.abl_main, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.fl_banner, 23);
        sViewsWithIds.put(R.id.view_pager, 24);
        sViewsWithIds.put(R.id.iv_sold_out, 25);
        sViewsWithIds.put(R.id.vpi_photo, 26);
        sViewsWithIds.put(R.id.tv_post_status, 27);
        sViewsWithIds.put(R.id.progress_wheel, 28);
        sViewsWithIds.put(R.id.ll_shared, 29);
        sViewsWithIds.put(R.id.rv_posts, 30);
        sViewsWithIds.put(R.id.pb_related, 31);
    }

    /**
     * Expects a root inflated from fragment_post; the static bind methods check its tag before
     * calling here.
     */
    public FragmentPostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the number of observable slots, matching the local field ids 0 to 9 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 10);
        // Walks the view tree once and returns one object per slot. The casts below depend on the
        // slot numbers matching the static tables.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.ablMain = (AppBarLayout) bindings[21];
        this.clProfile = (CoordinatorLayout) bindings[20];
        this.flBanner = (FrameLayout) bindings[23];
        this.includeCategory = (IncludeCategoriesPostBinding) bindings[16];
        // Marks this binding as the include's container; each include below is linked the same
        // way.
        this.setContainedBinding(this.includeCategory);
        this.includeCommented = (IncludeCommentedPostBinding) bindings[18];
        this.setContainedBinding(this.includeCommented);
        this.includeDescription = (IncludeDescriptionPostBinding) bindings[13];
        this.setContainedBinding(this.includeDescription);
        this.includeLikedUsers = (IncludeLikedUsersBinding) bindings[17];
        this.setContainedBinding(this.includeLikedUsers);
        this.includeMap = (IncludeMapviewPostBinding) bindings[15];
        this.setContainedBinding(this.includeMap);
        this.includeUser = (IncludeUserPostBinding) bindings[12];
        this.setContainedBinding(this.includeUser);
        this.includeVideo = (IncludeVideoPostBinding) bindings[14];
        this.setContainedBinding(this.includeVideo);
        this.ivQrCode = (SquareHorizontalImageView) bindings[8];
        // Clearing the tag removes the binding marker that mapBindings used to find the view,
        // leaving the tag free for other code.
        this.ivQrCode.setTag(null);
        this.ivSoldOut = (ImageView) bindings[25];
        this.llLike = (LinearLayout) bindings[7];
        this.llLike.setTag(null);
        this.llShared = (LinearLayout) bindings[29];
        this.llContainer = (LinearLayout) bindings[1];
        this.llContainer.setTag(null);
        this.rlSoldOut = (SquareHorizontalRelativeLayout) bindings[3];
        this.rlSoldOut.setTag(null);
        this.swipeRefresh = (MySwipeRefreshLayout) bindings[19];
        this.toolbar = (CollapsingToolbarLayout) bindings[22];
        this.tvPostStatus = (TextView) bindings[27];
        this.viewPager = (ViewPager) bindings[24];
        this.vpiPhoto = (CircleIndicator) bindings[26];
        this.tvSharedFrom = (TextView) bindings[6];
        this.tvSharedFrom.setTag(null);
        this.includeLike = (IncludeLikeBinding) bindings[10];
        this.setContainedBinding(this.includeLike);
        this.includeViewed = (IncludeViewedBinding) bindings[11];
        this.setContainedBinding(this.includeViewed);
        this.pbRelated = (ProgressBar) bindings[31];
        this.progressWheel = (ProgressBar) bindings[28];
        this.rootContainer = (CarouselLinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.rvPosts = (RecyclerView) bindings[30];
        this.tvAr = (ImageView) bindings[4];
        this.tvAr.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvTimestamp = (TextView) bindings[5];
        this.tvTimestamp.setTag(null);
        this.tvTitle = (TextView) bindings[9];
        this.tvTitle.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        this.setRootTag(root);
        // Must run after every include field is assigned, because invalidateAll calls into each of
        // them. It marks everything dirty for the first pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-refresh bit, which every mask tested in executeBindings contains, so
        // the next pass rewrites all bound views.
        synchronized (this) {
            this.mDirtyFlags = 1024;
        }

        // The includes are invalidated too, since each keeps its own dirty state and is bound by
        // its own executeBindings.
        this.includeLike.invalidateAll();
        this.includeViewed.invalidateAll();
        this.includeUser.invalidateAll();
        this.includeDescription.invalidateAll();
        this.includeVideo.invalidateAll();
        this.includeMap.invalidateAll();
        this.includeCategory.invalidateAll();
        this.includeLikedUsers.invalidateAll();
        this.includeCommented.invalidateAll();
        // Schedules executeBindings rather than running it now.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock, then each include in turn; the first one with
        // pending work ends the search.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeLike.hasPendingBindings()) {
            return true;
        }
        if (this.includeViewed.hasPendingBindings()) {
            return true;
        }
        if (this.includeUser.hasPendingBindings()) {
            return true;
        }
        if (this.includeDescription.hasPendingBindings()) {
            return true;
        }
        if (this.includeVideo.hasPendingBindings()) {
            return true;
        }
        if (this.includeMap.hasPendingBindings()) {
            return true;
        }
        if (this.includeCategory.hasPendingBindings()) {
            return true;
        }
        if (this.includeLikedUsers.hasPendingBindings()) {
            return true;
        }
        return this.includeCommented.hasPendingBindings();
    }

    /**
     * Generic setter for code that only knows variable ids: 53 is minimod and 62 is post, the same
     * ids passed to notifyPropertyChanged. Any other id returns false and leaves the binding
     * unchanged. A value of the wrong type for 53 or 62 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 53:
                setMinimod((Category) variable);
                return true;
            case 62:
                setPost((Post) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the category, marks bit 64 dirty and schedules a rebind; only includeUser reads it.
     */
    public void setMinimod(@Nullable Category Minimod) {
        // Moves change listening in slot 6 from the old category to this one, so later changes to
        // it arrive in onFieldChange as local field 6.
        this.updateRegistration(6, Minimod);
        this.mMinimod = Minimod;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        // Tells observers of this binding that property 53 changed.
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public Category getMinimod() {
        return this.mMinimod;
    }

    /**
     * Follows the same pattern as setMinimod, using slot 9, bit 512 and id 62. A null post is
     * allowed and clears the post-bound views on the next pass.
     */
    public void setPost(@Nullable Post Post) {
        this.updateRegistration(9, Post);
        this.mPost = Post;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public Post getPost() {
        return this.mPost;
    }

    /**
     * Passes the same owner to all nine includes so every nested binding follows one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeLike.setLifecycleOwner(lifecycleOwner);
        this.includeViewed.setLifecycleOwner(lifecycleOwner);
        this.includeUser.setLifecycleOwner(lifecycleOwner);
        this.includeDescription.setLifecycleOwner(lifecycleOwner);
        this.includeVideo.setLifecycleOwner(lifecycleOwner);
        this.includeMap.setLifecycleOwner(lifecycleOwner);
        this.includeCategory.setLifecycleOwner(lifecycleOwner);
        this.includeLikedUsers.setLifecycleOwner(lifecycleOwner);
        this.includeCommented.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change callback, by the slot it was registered in, to the handler for that slot's
     * type. Unknown slots return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludeMap((IncludeMapviewPostBinding) object, fieldId);
            case 1:
                return this.onChangeIncludeCommented((IncludeCommentedPostBinding) object, fieldId);
            case 2:
                return this.onChangeIncludeDescription((IncludeDescriptionPostBinding) object, fieldId);
            case 3:
                return this.onChangeIncludeUser((IncludeUserPostBinding) object, fieldId);
            case 4:
                return this.onChangeIncludeVideo((IncludeVideoPostBinding) object, fieldId);
            case 5:
                return this.onChangeIncludeLikedUsers((IncludeLikedUsersBinding) object, fieldId);
            case 6:
                return this.onChangeMinimod((Category) object, fieldId);
            case 7:
                return this.onChangeIncludeCategory((IncludeCategoriesPostBinding) object, fieldId);
            case 8:
                return this.onChangePostCategory((Category) object, fieldId);
            case 9:
                return this.onChangePost((Post) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Every handler below keeps one rule: only field id 0, the id for a change to the whole
     * object, sets the slot's bit and returns true. A change to a single property returns false
     * and is ignored.
     */
    private boolean onChangeIncludeMap(IncludeMapviewPostBinding IncludeMap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeCommented(IncludeCommentedPostBinding IncludeCommented, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeDescription(IncludeDescriptionPostBinding IncludeDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeUser(IncludeUserPostBinding IncludeUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeVideo(IncludeVideoPostBinding IncludeVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeLikedUsers(IncludeLikedUsersBinding IncludeLikedUsers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMinimod(Category Minimod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeCategory(IncludeCategoriesPostBinding IncludeCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Fires when the category read from the post changes; it is registered in slot 8 during
     * executeBindings. Bit 256 re-reads only the category and the AR visibility.
     */
    private boolean onChangePostCategory(Category PostCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 512 is the same bit setPost sets, so a whole-object change to the post refreshes every
     * post-bound view.
     */
    private boolean onChangePost(Post Post, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the mask in one locked step, so a change that arrives while views are
        // updated sets a new bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both fields are copied to locals once, so this pass uses the same values throughout even
        // if a setter runs meanwhile.
        Category minimod = this.mMinimod;
        Post post = this.mPost;
        Avatar postQrCode = null;
        Category postCategory = null;
        // The default of 0 equals View.VISIBLE, but it is only applied under the same bit tests
        // that assign the real values.
        int soldOutVisibility = 0;
        String postTitle;
        int arVisibility;
        // 1792 is bits 1024, 512 and 256: a full refresh, a new post or a change to the post's
        // category.
        if ((dirtyFlags & 1792L) != 0L) {
            int soldVisibility;
            // 1536 is bits 1024 and 512. When only bit 256 is set, the post-level values are not
            // re-read and stay null. They are not applied in that case, because the code that
            // applies them runs under the same 1536 test.
            if ((dirtyFlags & 1536L) != 0L) {
                boolean isSold;
                // A null post behaves as an unsold post with no title or QR code.
                if (post != null) {
                    postQrCode = post.getQrCode();
                    postTitle = post.getTitle();
                    isSold = post.isSold();
                } else {
                    postQrCode = null;
                    postTitle = null;
                    isSold = false;
                }
                if ((dirtyFlags & 1536L) != 0L) {
                    if (isSold) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
                // Example: a sold post gives VISIBLE for the sold-out overlay; an unsold or null
                // post gives GONE.
                soldVisibility = isSold ? View.VISIBLE : View.GONE;
            } else {
                postQrCode = null;
                postTitle = null;
                soldVisibility = 0;
            }
            // The category is read again on every pass through this block, including when only bit
            // 256 is set.
            if (post != null) {
                postCategory = post.getCategory();
            }
            // Re-points slot 8 to the current category. With a null post or category, slot 8 is
            // left without a listener.
            this.updateRegistration(8, postCategory);
            boolean enableAr;
            // A null category disables the AR marker.
            if (postCategory != null) {
                enableAr = postCategory.isEnableAr();
            } else {
                enableAr = false;
            }
            if ((dirtyFlags & 1792L) != 0L) {
                if (enableAr) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
            // Example: a post whose category returns true from isEnableAr() shows tvAr; any other
            // case hides it with GONE.
            arVisibility = enableAr ? View.VISIBLE : View.GONE;
            soldOutVisibility = soldVisibility;
        } else {
            postTitle = null;
            arVisibility = 0;
        }
        // All post-derived views and the post variable of seven includes are refreshed together.
        // The helper methods receive the whole post, which may be null.
        if ((dirtyFlags & 1536L) != 0L) {
            this.includeCategory.setPost(post);
            this.includeDescription.setPost(post);
            this.includeMap.setPost(post);
            this.includeUser.setPost(post);
            this.includeVideo.setPost(post);
            BindingPhotoHelper.setQrCode(this.ivQrCode, postQrCode);
            this.rlSoldOut.setVisibility(soldOutVisibility);
            BindingAdapterHelper.setSharedFrom(this.tvSharedFrom, post);
            this.includeLike.setPost(post);
            this.includeViewed.setPost(post);
            BindingAdapterHelper.setTextString(this.tvTitle, postTitle);
            BindingAdapterHelper.setPrice(this.tvPrice, post);
            BindingAdapterHelper.setCreatedAt(this.tvTimestamp, post);
        }
        // 1088 is bits 1024 and 64, so only a full refresh or a new minimod reaches
        // includeUser.setMinimod.
        if ((dirtyFlags & 1088L) != 0L) {
            this.includeUser.setMinimod(minimod);
        }
        // AR visibility is applied for post, category or full-refresh changes, since all three can
        // change it.
        if ((dirtyFlags & 1792L) != 0L) {
            this.tvAr.setVisibility(arVisibility);
        }
        // Each include then runs its own pending bindings, including values just set on it above.
        // Trace: setPost(p) with p sold and AR enabled sets bit 512. This pass shows rlSoldOut and
        // tvAr, refreshes all post views and skips includeUser.setMinimod because bit 64 is clear,
        // then binds the includes.
        executeBindingsOn(this.includeLike);
        executeBindingsOn(this.includeViewed);
        executeBindingsOn(this.includeUser);
        executeBindingsOn(this.includeDescription);
        executeBindingsOn(this.includeVideo);
        executeBindingsOn(this.includeMap);
        executeBindingsOn(this.includeCategory);
        executeBindingsOn(this.includeLikedUsers);
        executeBindingsOn(this.includeCommented);
    }

    @NonNull
    public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_post and builds the binding, attaching it to root only
        // when attachToRoot is true.
        return (FragmentPostBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_post, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then binds
        // the result.
        return bind(inflater.inflate(R.layout.fragment_post, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects any view not inflated from this layout, failing here instead of at
        // a cast in the constructor.
        if (!"layout/fragment_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPostBinding(bindingComponent, view);
    }
}
