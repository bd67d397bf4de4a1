/*
 * Ties the profile screen layout to a User. It looks up 35 views by slot and keeps them as fields,
 * then on each rebind copies the user's name, counts, QR code, thumbnail, rating, follow state and
 * block label into them through helper adapters. A nested binding for the empty-feed include is
 * held here and kept in step: invalidation, pending checks, lifecycle owner and execution are all
 * passed on to it. Pending work is recorded as bits in mDirtyFlags (0x1 user, 0x2 nested binding,
 * 0x4 full rebind), which setUser, onFieldChange and invalidateAll set and executeBindings
 * consumes. Instances come from the static inflate and bind methods, and bind requires the root
 * view tagged for this layout.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.joooonho.SelectableRoundedImageView;
import com.santalu.aspectratioimageview.AspectRatioImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.widget.SquareHorizontalRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityProfileBinding extends ViewDataBinding {
    /**
     * Describes the single include: the view in slot 12 holds include_empty_view, and that
     * layout's binding lands in slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 14–34. Views outside this map, in slots 0–12, are the ones
     * whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout ablMain;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnChatProfile;
    @NonNull
    public final TextView btnFollow;
    @NonNull
    public final CoordinatorLayout clProfile;
    @Nullable
    public final IncludeEmptyViewBinding flFeedsEmpty;
    @NonNull
    public final AspectRatioImageView ivQrCode;
    @NonNull
    public final CircleImageView ivUser;
    @NonNull
    public final LinearLayout layoutFollowers;
    @NonNull
    public final LinearLayout layoutFollowingProfile;
    @NonNull
    public final LinearLayout layoutLikedDetail;
    @NonNull
    public final LinearLayout layoutSharedProfile;
    @NonNull
    public final LinearLayout llChatFollow;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final RelativeLayout llUserInfo;
    /**
     * Private views kept only by slot number: the root, a second user thumbnail, and the container
     * of the include.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final SelectableRoundedImageView mboundView10;
    @NonNull
    private final FrameLayout mboundView12;
    @NonNull
    public final ImageView onSetting;
    @NonNull
    public final SimpleRatingBar ratingProfile;
    @NonNull
    public final RelativeLayout rlAction;
    @NonNull
    public final SquareHorizontalRelativeLayout rlQrCode;
    @NonNull
    public final RelativeLayout rlTab;
    @NonNull
    public final SlidingTabLayout tabCategoryProfile;
    @NonNull
    public final ProgressBar tbLoading;
    @NonNull
    public final TextView tvBlock;
    @NonNull
    public final TextView tvFollowerProfile;
    @NonNull
    public final TextView tvFollowing;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvLikeProfile;
    @NonNull
    public final TextView tvShareProfile;
    @NonNull
    public final TextView tvSortBy;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final ViewPager vpCategoryProfile;
    /**
     * Bits 0x1 (user), 0x2 (nested binding) and 0x4 (full rebind), guarded by this object's lock
     * because setters and executeBindings may run on different threads.
     */
    private long mDirtyFlags;
    /**
     * Last user passed to setUser. When it is null, executeBindings leaves counts at 0, the name
     * null and the block label on the "block" string.
     */
    @Nullable
    private User mUser;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sViewsWithIds = new SparseIntArray();

        sIncludes.setIncludes(12, new String[]{"include_empty_view"}, new int[]{13}, new int[]{R.layout.include_empty_view});
        sViewsWithIds.put(R.id.btn_back, 14);
        sViewsWithIds.put(R.id.tv_header, 15);
        sViewsWithIds.put(R.id.on_setting, 16);
        sViewsWithIds.put(R.id.cl_profile, 17);
        sViewsWithIds.put(R.id.abl_main, 18);
        sViewsWithIds.put(R.id.ll_user_info, 19);
        sViewsWithIds.put(R.id.ll_info, 20);
        sViewsWithIds.put(R.id.ll_content, 21);
        sViewsWithIds.put(R.id.layout_following_profile, 22);
        sViewsWithIds.put(R.id.layout_followers, 23);
        sViewsWithIds.put(R.id.layout_liked_detail, 24);
        sViewsWithIds.put(R.id.layout_shared_profile, 25);
        sViewsWithIds.put(R.id.rl_qr_code, 26);
        sViewsWithIds.put(R.id.rl_action, 27);
        sViewsWithIds.put(R.id.ll_chat_follow, 28);
        sViewsWithIds.put(R.id.btn_chat_profile, 29);
        sViewsWithIds.put(R.id.rl_tab, 30);
        sViewsWithIds.put(R.id.tab_category_profile, 31);
        sViewsWithIds.put(R.id.tb_loading, 32);
        sViewsWithIds.put(R.id.tv_sort_by, 33);
        sViewsWithIds.put(R.id.vp_category_profile, 34);
    }

    public ActivityProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: slot 0 for the user and slot 1 for the
        // nested binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // All bits are set until invalidateAll narrows the mask to the full-rebind bit.
        this.mDirtyFlags = -1;
        // Walks the view tree once and fills a 35-slot array; the field assignments below read
        // fixed slots, so slot numbers must stay in step with sIncludes and sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.ablMain = (AppBarLayout) bindings[18];
        this.btnBack = (ImageView) bindings[14];
        this.btnChatProfile = (TextView) bindings[29];
        this.btnFollow = (TextView) bindings[11];
        // Views located by slot rather than by id have their lookup tag cleared once found.
        this.btnFollow.setTag(null);
        this.clProfile = (CoordinatorLayout) bindings[17];
        this.flFeedsEmpty = (IncludeEmptyViewBinding) bindings[13];
        // Registers the included binding as part of this one, so its changes arrive through
        // onFieldChange slot 1.
        this.setContainedBinding(this.flFeedsEmpty);
        this.ivQrCode = (AspectRatioImageView) bindings[9];
        this.ivQrCode.setTag(null);
        this.ivUser = (CircleImageView) bindings[2];
        this.ivUser.setTag(null);
        this.layoutFollowers = (LinearLayout) bindings[23];
        this.layoutFollowingProfile = (LinearLayout) bindings[22];
        this.layoutLikedDetail = (LinearLayout) bindings[24];
        this.layoutSharedProfile = (LinearLayout) bindings[25];
        this.llChatFollow = (LinearLayout) bindings[28];
        this.llContent = (LinearLayout) bindings[21];
        this.llInfo = (LinearLayout) bindings[20];
        this.llUserInfo = (RelativeLayout) bindings[19];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (SelectableRoundedImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.onSetting = (ImageView) bindings[16];
        this.ratingProfile = (SimpleRatingBar) bindings[4];
        this.ratingProfile.setTag(null);
        this.rlAction = (RelativeLayout) bindings[27];
        this.rlQrCode = (SquareHorizontalRelativeLayout) bindings[26];
        this.rlTab = (RelativeLayout) bindings[30];
        this.tabCategoryProfile = (SlidingTabLayout) bindings[31];
        this.tbLoading = (ProgressBar) bindings[32];
        this.tvBlock = (TextView) bindings[1];
        this.tvBlock.setTag(null);
        this.tvFollowerProfile = (TextView) bindings[6];
        this.tvFollowerProfile.setTag(null);
        this.tvFollowing = (TextView) bindings[5];
        this.tvFollowing.setTag(null);
        this.tvHeader = (TextView) bindings[15];
        this.tvLikeProfile = (TextView) bindings[7];
        this.tvLikeProfile.setTag(null);
        this.tvShareProfile = (TextView) bindings[8];
        this.tvShareProfile.setTag(null);
        this.tvSortBy = (TextView) bindings[33];
        this.tvUsername = (TextView) bindings[3];
        this.tvUsername.setTag(null);
        this.vpCategoryProfile = (ViewPager) bindings[34];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x5 mask tested in executeBindings, so every profile view is
            // refreshed on the next pass.
            this.mDirtyFlags = 4;
        }
        // The nested binding is invalidated too, so a full rebind reaches the empty view.
        this.flFeedsEmpty.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (this.flFeedsEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 84 is the binding variable id of "user"
        if (84 == variableId) {
            this.setUser((User) variable);
        } else {
            // Any other id is not a variable of this layout, and false tells the caller the value
            // was ignored.
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable User User) {
        // Moves the slot-0 observer from the previous user to this one, so whole-object change
        // notices from the new user reach onChangeUser.
        this.updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        // Tells listeners on this binding that its user property (id 84) changed, then schedules
        // the rebind.
        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Nullable
    public User getUser() {
        return this.mUser;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so both follow one lifecycle.
        this.flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeUser((User) object, fieldId);
            case 1:
                return this.onChangeFlFeedsEmpty((IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(User User, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        // A change to a single property returns false and sets no flag, so only a whole-object
        // notification refreshes the profile.
        return false;
    }

    /**
     * Sets 0x2, which lies outside the 0x5 mask, so only the nested view is rebound and the
     * profile fields are left untouched.
     */
    private boolean onChangeFlFeedsEmpty(IncludeEmptyViewBinding flFeedsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        User user = this.mUser;
        int userCountFollowing = 0;
        int userCountLikes = 0;
        int userCountShare = 0;
        boolean userIsBlocked = false;
        String userFullName = null;
        Avatar userQrcode = null;
        int userCountFollowers = 0;
        String tvBlockAndroidStringUnblockTvBlockAndroidStringBlock = null;
        // 0x5 means the user changed or a full rebind was asked for. With a null user the defaults
        // above stay in force: counts 0, name null, not blocked.
        if ((dirtyFlags & 0x5) != 0) {

            if (user != null) {
                userQrcode = user.getQrcode();
                userCountFollowing = user.getCountFollowing();
                userCountLikes = user.getCountLikes();
                userCountShare = user.getCountSharings();
                userIsBlocked = user.isBlocked();
                userFullName = user.getFullName();
                userCountFollowers = user.getCountFollowers();
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (userIsBlocked) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            // For example, a blocked user shows the "unblock" string, while an unblocked or null
            // user shows "block".
            tvBlockAndroidStringUnblockTvBlockAndroidStringBlock = userIsBlocked ?
                    this.tvBlock.getResources().getString(R.string.unblock) : this.tvBlock.getResources().getString(R.string.block);
        }
        if ((dirtyFlags & 0x5) != 0) {
            // The helper adapters receive the possibly null user or its values directly, so they
            // must handle null.
            BindingAdapterHelper.setUserFollower(this.btnFollow, user);
            BindingPhotoHelper.setQrCode(this.ivQrCode, userQrcode);
            BindingPhotoHelper.setUserThumb(this.ivUser, user);
            BindingPhotoHelper.setUserThumb(this.mboundView10, user);
            BindingAdapterHelper.setRatingBar(this.ratingProfile, user);
            TextViewBindingAdapter.setText(this.tvBlock, tvBlockAndroidStringUnblockTvBlockAndroidStringBlock);
            BindingAdapterHelper.setCount(this.tvFollowerProfile, userCountFollowers);
            BindingAdapterHelper.setCount(this.tvFollowing, userCountFollowing);
            BindingAdapterHelper.setCount(this.tvLikeProfile, userCountLikes);
            BindingAdapterHelper.setCount(this.tvShareProfile, userCountShare);
            TextViewBindingAdapter.setText(this.tvUsername, userFullName);
        }
        // This runs on every pass whatever the flags, so pending work in the included empty view
        // is flushed even when only 0x2 was set.
        ViewDataBinding.executeBindingsOn(this.flFeedsEmpty);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityProfileBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id to DataBindingUtil, which inflates it and builds this binding for
        // the resulting root.
        return DataBindingUtil.<ActivityProfileBinding>inflate(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityProfileBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return ActivityProfileBinding.bind(inflater.inflate(R.layout.activity_profile, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view) {
        return ActivityProfileBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one inflated from a
        // different layout, is rejected with an exception.
        if (!"layout/activity_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfileBinding(bindingComponent, view);
    }
}
