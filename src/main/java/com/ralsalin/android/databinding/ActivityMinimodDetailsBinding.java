/*
 * Binds the minimod details screen layout to one MiniModReservation, holding typed references to
 * its views and copying the reservation's counts, title, images and feature switches into them. A
 * caller gets an instance through inflate or bind, then supplies data with setMiniModInfo, which
 * sets a dirty bit and asks for a rebind. executeBindings later reads and clears those bits and
 * writes the views. Change notifications from an observed reservation arrive through onFieldChange
 * and set the same bit. The dirty bit field is read and written by the setters, the change
 * callbacks and the binding pass, always while holding the lock on this instance.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.joooonho.SelectableRoundedImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.widget.SquareHorizontalImageView;
import com.ralsalin.android.widget.SquareHorizontalRelativeLayout;
import com.ralsalin.android.widget.floating.MenuFloating_;
import com.ralsalin.android.widget.viewpager.AutoViewPager;
import com.wajahatkarim3.easyflipview.EasyFlipView;
import com.xw.repo.XEditText;

public class ActivityMinimodDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have an id but no binding expression to their slot in the
     * array returned by mapBindings. Slots 14 to 37 are filled from this map, while slots 0 to 13
     * are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flip_view, 14);
        sViewsWithIds.put(R.id.fl_map, 15);
        sViewsWithIds.put(R.id.coordinator, 16);
        sViewsWithIds.put(R.id.abl_main, 17);
        sViewsWithIds.put(R.id.rl_info, 18);
        sViewsWithIds.put(R.id.ll_like_minimod, 19);
        sViewsWithIds.put(R.id.ll_share_minimod, 20);
        sViewsWithIds.put(R.id.ll_follow_minimod, 21);
        sViewsWithIds.put(R.id.ll_btn_follow, 22);
        sViewsWithIds.put(R.id.tv_chat, 23);
        sViewsWithIds.put(R.id.tv_member, 24);
        sViewsWithIds.put(R.id.ll_members, 25);
        sViewsWithIds.put(R.id.rv_members, 26);
        sViewsWithIds.put(R.id.fl_banner, 27);
        sViewsWithIds.put(R.id.vp_banner, 28);
        sViewsWithIds.put(R.id.tl_pager, 29);
        sViewsWithIds.put(R.id.tv_sort_by, 30);
        sViewsWithIds.put(R.id.vp_chat, 31);
        sViewsWithIds.put(R.id.btn_back, 32);
        sViewsWithIds.put(R.id.iv_info, 33);
        sViewsWithIds.put(R.id.btn_layout, 34);
        sViewsWithIds.put(R.id.rl_qr_code, 35);
        sViewsWithIds.put(R.id.et_search, 36);
        sViewsWithIds.put(R.id.rl_floating, 37);
    }
    // views
    @NonNull
    public final AppBarLayout ablMain;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnCall;
    @NonNull
    public final ImageButton btnLayout;
    @NonNull
    public final ImageView btnMap;
    @NonNull
    public final ImageView btnReservation;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final XEditText etSearch;
    @NonNull
    public final FrameLayout flBanner;
    @NonNull
    public final FrameLayout flMap;
    @NonNull
    public final EasyFlipView flipView;
    @NonNull
    public final RelativeLayout headerBar;
    @NonNull
    public final SelectableRoundedImageView imgAvatar;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final SelectableRoundedImageView ivUser;
    @NonNull
    public final LinearLayout llBtnFollow;
    @NonNull
    public final LinearLayout llFollowMinimod;
    @NonNull
    public final LinearLayout llLikeMinimod;
    @NonNull
    public final LinearLayout llMembers;
    @NonNull
    public final LinearLayout llShareMinimod;
    @NonNull
    public final MenuFloating_ rlFloating;
    @NonNull
    public final RelativeLayout rlInfo;
    @NonNull
    public final SquareHorizontalRelativeLayout rlQrCode;
    @NonNull
    private final SquareHorizontalImageView mboundView12;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView rvMembers;
    @NonNull
    public final SlidingTabLayout tlPager;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvFollows;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvMap;
    @NonNull
    public final TextView tvMember;
    @NonNull
    public final TextView tvMinimods;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvSortBy;
    @NonNull
    public final AutoViewPager vpBanner;
    @NonNull
    public final ViewPager vpChat;
    // variables
    @Nullable
    private MiniModReservation mMiniModInfo;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to the superclass is the number of local field ids this binding can observe,
     * matching the two cases in onFieldChange.
     */
    public ActivityMinimodDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // 38 is the slot count, one slot for each mapped view from 0 to 37. Each cast below must
        // match the view type at that slot in the layout, or a ClassCastException follows.
        final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.ablMain = (AppBarLayout) bindings[17];
        this.btnBack = (ImageView) bindings[32];
        this.btnCall = (ImageView) bindings[9];
        // Views in slots 0 to 13 are located through their binding tags, so each tag is cleared
        // once the reference is kept.
        this.btnCall.setTag(null);
        this.btnLayout = (ImageButton) bindings[34];
        this.btnMap = (ImageView) bindings[8];
        this.btnMap.setTag(null);
        this.btnReservation = (ImageView) bindings[10];
        this.btnReservation.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[16];
        this.etSearch = (XEditText) bindings[36];
        this.flBanner = (FrameLayout) bindings[27];
        this.flMap = (FrameLayout) bindings[15];
        this.flipView = (EasyFlipView) bindings[14];
        this.headerBar = (RelativeLayout) bindings[11];
        this.headerBar.setTag(null);
        this.imgAvatar = (SelectableRoundedImageView) bindings[1];
        this.imgAvatar.setTag(null);
        this.ivInfo = (ImageView) bindings[33];
        this.ivUser = (SelectableRoundedImageView) bindings[13];
        this.ivUser.setTag(null);
        this.llBtnFollow = (LinearLayout) bindings[22];
        this.llFollowMinimod = (LinearLayout) bindings[21];
        this.llLikeMinimod = (LinearLayout) bindings[19];
        this.llMembers = (LinearLayout) bindings[25];
        this.llShareMinimod = (LinearLayout) bindings[20];
        // Kept private because only executeBindings uses it, to show the QR code image.
        this.mboundView12 = (SquareHorizontalImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.rlFloating = (MenuFloating_) bindings[37];
        this.rlInfo = (RelativeLayout) bindings[18];
        this.rlQrCode = (SquareHorizontalRelativeLayout) bindings[35];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.rvMembers = (RecyclerView) bindings[26];
        this.tlPager = (SlidingTabLayout) bindings[29];
        this.tvChat = (TextView) bindings[23];
        this.tvFollow = (TextView) bindings[6];
        this.tvFollow.setTag(null);
        this.tvFollows = (TextView) bindings[5];
        this.tvFollows.setTag(null);
        this.tvLike = (TextView) bindings[3];
        this.tvLike.setTag(null);
        this.tvMap = (TextView) bindings[7];
        this.tvMap.setTag(null);
        this.tvMember = (TextView) bindings[24];
        this.tvMinimods = (TextView) bindings[2];
        this.tvMinimods.setTag(null);
        this.tvShare = (TextView) bindings[4];
        this.tvShare.setTag(null);
        this.tvSortBy = (TextView) bindings[30];
        this.vpBanner = (AutoViewPager) bindings[28];
        this.vpChat = (ViewPager) bindings[31];
        // Stores this binding on the root view so DataBindingUtil can later find the binding from
        // the view.
        setRootTag(root);
        // Forces the first pass to write every bound view even though no reservation is set yet.
        // In that case the views get the null defaults described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced by the
                // invalidate-all bit, which executeBindings treats the same as a reservation
                // change through its 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from rlFloating, even though that bit alone makes
            // executeBindings write nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the same variable id that setMiniModInfo passes to notifyPropertyChanged. Any
        // other id returns false so the caller can tell the variable is not part of this layout.
        // An object of the wrong type for id 51 throws ClassCastException.
        if (51 == variableId) {
            setMiniModInfo((MiniModReservation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMiniModInfo(@Nullable MiniModReservation MiniModInfo) {
        // Registering under local field id 0 drops the listener on any previously set reservation.
        // For an observable object, it routes later change notifications to case 0 of
        // onFieldChange; null is accepted and leaves nothing observed.
        updateRegistration(0, MiniModInfo);
        this.mMiniModInfo = MiniModInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is already set before the rebind request, so the pass that follows reads
        // the new reservation.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public MiniModReservation getMiniModInfo() {
        return mMiniModInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the
        // superclass that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMiniModInfo((MiniModReservation) object, fieldId);
            case 1 :
                return onChangeRlFloating((ViewDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMiniModInfo(MiniModReservation MiniModInfo, int fieldId) {
        // Only field id 0 marks the binding dirty. A notification carrying any other property id
        // returns false and leaves the views unchanged until a field id 0 notification arrives or
        // setMiniModInfo is called again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlFloating(ViewDataBinding RlFloating, int fieldId) {
        // Records the rlFloating bit 0x2 for field id 0 only; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving mid-pass sets fresh bits
        // and schedules another pass instead of being lost. When the reservation is null, the
        // locals below keep their defaults: counts 0, title null and booleans false, so every
        // visibility computed below comes out GONE.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String miniModInfoTitle = null;
        int miniModInfoShareCount = 0;
        int miniModInfoLikeCount = 0;
        int miniModInfoFollowerCount = 0;
        int miniModInfoEnableReservationViewVISIBLEViewGONE = 0;
        boolean miniModInfoEnableReservation = false;
        boolean miniModInfoMapEnabled = false;
        java.lang.String miniModInfoPhoneNumber = null;
        java.lang.String miniModInfoMapAddress = null;
        boolean miniModInfoMapAddressEmpty = false;
        boolean miniModInfoPhoneNumberEmpty = false;
        boolean miniModInfoMapAddressNotEmpty = false;
        boolean miniModInfoMapEnabledBooleanTrueMiniModInfoMapAddressNotEmpty = false;
        int miniModInfoMapEnabledBooleanTrueMiniModInfoMapAddressNotEmptyViewVISIBLEViewGONE = 0;
        com.ralsalin.android.dto.MiniModReservation miniModInfo = mMiniModInfo;
        int miniModInfoPhoneNumberEmptyViewGONEViewVISIBLE = 0;
        int miniModInfoMapAddressEmptyViewGONEViewVISIBLE = 0;
        com.ralsalin.android.dto.Avatar miniModInfoQrCode = null;

        // The 0x5 mask covers bit 0x1 (reservation set or changed) and bit 0x4 (invalidate all).
        // Only these bits make the pass read the reservation and write views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (miniModInfo != null) {
                    // read miniModInfo.liked
                    miniModInfoLikeCount = miniModInfo.getLiked();
                    // read miniModInfo.followers
                    miniModInfoFollowerCount = miniModInfo.getFollowers();
                    // read miniModInfo.title
                    miniModInfoTitle = miniModInfo.getTitle();
                    // read miniModInfo.shared
                    miniModInfoShareCount = miniModInfo.getShared();
                    // read miniModInfo.qrCode
                    miniModInfoQrCode = miniModInfo.getQrCode();
                    // read miniModInfo.mapAddress
                    miniModInfoMapAddress = miniModInfo.getMapAddress();
                    // read miniModInfo.phoneNumber
                    miniModInfoPhoneNumber = miniModInfo.getPhoneNumber();
                    // read miniModInfo.mapEnabled
                    miniModInfoMapEnabled = miniModInfo.isMapEnabled();
                    // read miniModInfo.enableReservation
                    miniModInfoEnableReservation = miniModInfo.isEnableReservation();
                }
            // Bits 0x8 through 0x1000 live only in this local copy and record which way each
            // condition went. Of these, only 0x800, set when the map is disabled, is tested again
            // further down.
            if((dirtyFlags & 0x5L) != 0) {
                if(miniModInfoMapEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(miniModInfoEnableReservation) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read TextUtils.isEmpty(miniModInfo.mapAddress)
                miniModInfoMapAddressEmpty = TextUtils.isEmpty(miniModInfoMapAddress);
                // read TextUtils.isEmpty(miniModInfo.phoneNumber)
                miniModInfoPhoneNumberEmpty = TextUtils.isEmpty(miniModInfoPhoneNumber);
                // read miniModInfo.enableReservation ? View.VISIBLE : View.GONE
            miniModInfoEnableReservationViewVISIBLEViewGONE = miniModInfoEnableReservation ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x5L) != 0) {
                if(miniModInfoMapAddressEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(miniModInfoPhoneNumberEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read TextUtils.isEmpty(miniModInfo.phoneNumber) ? View.GONE : View.VISIBLE
                miniModInfoPhoneNumberEmptyViewGONEViewVISIBLE = ((miniModInfoPhoneNumberEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(miniModInfo.mapAddress) ? View.GONE : View.VISIBLE
                miniModInfoMapAddressEmptyViewGONEViewVISIBLE = ((miniModInfoMapAddressEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reached only when the reservation was read with the map disabled. When the map is
        // enabled, the ternary below picks true without needing this value.
        if ((dirtyFlags & 0x800L) != 0) {
            // read !TextUtils.isEmpty(miniModInfo.mapAddress), only needed when the map is disabled
            miniModInfoMapAddressNotEmpty = !miniModInfoMapAddressEmpty;
        }
        // tvMap is shown when the map is enabled or a map address exists. For example, mapEnabled
        // false with a non-empty address gives true and VISIBLE. mapEnabled true with a null
        // address also gives VISIBLE, while btnMap, which depends only on the address, stays GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read miniModInfo.mapEnabled ? true : !TextUtils.isEmpty(miniModInfo.mapAddress)
            miniModInfoMapEnabledBooleanTrueMiniModInfoMapAddressNotEmpty = ((miniModInfoMapEnabled) ? (true) : (miniModInfoMapAddressNotEmpty));
            if((dirtyFlags & 0x5L) != 0) {
                if(miniModInfoMapEnabledBooleanTrueMiniModInfoMapAddressNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read miniModInfo.mapEnabled ? true : !TextUtils.isEmpty(miniModInfo.mapAddress) ? View.VISIBLE : View.GONE
            miniModInfoMapEnabledBooleanTrueMiniModInfoMapAddressNotEmptyViewVISIBLEViewGONE = ((miniModInfoMapEnabledBooleanTrueMiniModInfoMapAddressNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All view writes share the 0x5 mask, so a pass caused only by the rlFloating bit leaves
        // every view unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

                // btnCall and btnMap are hidden when the phone number or map address is null or
                // empty, and btnReservation is shown only when reservations are enabled.
                this.btnCall.setVisibility(miniModInfoPhoneNumberEmptyViewGONEViewVISIBLE);
                this.btnMap.setVisibility(miniModInfoMapAddressEmptyViewGONEViewVISIBLE);
                this.btnReservation.setVisibility(miniModInfoEnableReservationViewVISIBLEViewGONE);
                // imgAvatar and ivUser are passed the same reservation, possibly null, through the
                // same helper. The QR image in mboundView12 gets only the Avatar from getQrCode,
                // which is null when there is no reservation.
                BindingPhotoHelper.setMinimodReversion(this.imgAvatar, miniModInfo);
                BindingPhotoHelper.setMinimodReversion(this.ivUser, miniModInfo);
                BindingPhotoHelper.setQrCode(this.mboundView12, miniModInfoQrCode);
                BindingAdapterHelper.setMinimodFollowing(this.tvFollow, miniModInfo);
                // Counts arrive as plain ints, so a missing reservation shows as 0 rather than as
                // an absent value.
                BindingAdapterHelper.setCount(this.tvFollows, miniModInfoFollowerCount);
                BindingAdapterHelper.setCount(this.tvLike, miniModInfoLikeCount);
                this.tvMap.setVisibility(miniModInfoMapEnabledBooleanTrueMiniModInfoMapAddressNotEmptyViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.tvMinimods, miniModInfoTitle);
                BindingAdapterHelper.setCount(this.tvShare, miniModInfoShareCount);
        }
    }
    /**
     * Uses the default binding component; with attachToRoot true, the inflated layout is added to
     * root.
     */
    @NonNull
    public static ActivityMinimodDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMinimodDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding created for this layout, which is why the
        // result is cast.
        return (ActivityMinimodDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_minimod_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMinimodDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMinimodDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout params of the root in the XML are not resolved
        // against any container, then goes through bind for the root tag check.
        return bind(inflater.inflate(R.layout.activity_minimod_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMinimodDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMinimodDetailsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks the root of this layout. Any other view, including a child of that root,
        // throws before a binding is built, and the message reports the tag actually found.
        if (!"layout/activity_minimod_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMinimodDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): miniModInfo
        flag 1 (0x2L): rlFloating
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
