/*
 * Binds a dialog layout's views to two observable data objects: a Category, which supplies a
 * title, and a MiniModReservation, which supplies the QR code, user photo, follow button, address,
 * phone, website and reservation state, plus the Reservation nested inside it. Setters and
 * onFieldChange only record work: they set bits in the shared mDirtyFlags mask under a lock and
 * request a rebind. executeBindings later takes a snapshot of the mask, clears it, reads only the
 * groups whose bits are set and pushes text, visibility, icon tint and helper-adapter calls to the
 * views. Mask bits: 0x1 category, 0x2 nested reservation, 0x4 MiniModReservation, 0x8 full
 * invalidation. Instances come from the static inflate and bind methods, which check the root's
 * tag before the constructor runs.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class DialogBusinessOwnerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 15 to 23 in the bindings array.
        // Slots 0 to 14 hold the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 15);
        sViewsWithIds.put(R.id.ll_user, 16);
        sViewsWithIds.put(R.id.rl_qr_code, 17);
        sViewsWithIds.put(R.id.tv_address, 18);
        sViewsWithIds.put(R.id.tv_hours, 19);
        sViewsWithIds.put(R.id.tv_phone, 20);
        sViewsWithIds.put(R.id.btn_join, 21);
        sViewsWithIds.put(R.id.iv_share, 22);
        sViewsWithIds.put(R.id.progress_wheel, 23);
    }
    // views
    @NonNull
    public final android.widget.Button btnFollow;
    @NonNull
    public final android.widget.Button btnJoin;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivLocation;
    @NonNull
    public final android.widget.ImageView ivMap;
    @NonNull
    public final android.widget.ImageView ivPhone;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUser;
    @NonNull
    public final android.widget.LinearLayout llUser;
    /**
     * Private views have expressions but no public id, so only this class touches them:
     * mboundView1 shows the QR code, 3 the category title, 5 the map address, 7 the reservation
     * timer and 9 the phone number.
     */
    @NonNull
    private final com.ralsalin.android.widget.SquareHorizontalImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.ProgressBar progressWheel;
    @NonNull
    public final android.widget.RelativeLayout rlAddress;
    @NonNull
    public final android.widget.RelativeLayout rlHour;
    @NonNull
    public final android.widget.RelativeLayout rlPhone;
    @NonNull
    public final com.ralsalin.android.widget.SquareHorizontalRelativeLayout rlQrCode;
    @NonNull
    public final android.widget.ImageView rlReservation;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvHours;
    @NonNull
    public final android.widget.TextView tvPhone;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Category mParenCategory;
    /**
     * Most views are fed from this object. The Reservation it holds is observed separately, in
     * registration slot 1.
     */
    @Nullable
    private com.ralsalin.android.dto.MiniModReservation mMiniModReservation;

    public DialogBusinessOwnerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observation slots: 0 for the category, 1 for the nested
        // reservation and 2 for the MiniModReservation, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // A single walk over the view tree fills a 24-slot array. The indexes match the constants
        // in sViewsWithIds and the positions of the bound views used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.btnFollow = (android.widget.Button) bindings[10];
        // Views driven by expressions have their binding tag cleared once they are captured. Views
        // reached only by id, such as btnJoin, keep their tags.
        this.btnFollow.setTag(null);
        this.btnJoin = (android.widget.Button) bindings[21];
        this.ivClose = (android.widget.ImageView) bindings[15];
        this.ivLocation = (android.widget.ImageView) bindings[12];
        this.ivLocation.setTag(null);
        this.ivMap = (android.widget.ImageView) bindings[11];
        this.ivMap.setTag(null);
        this.ivPhone = (android.widget.ImageView) bindings[13];
        this.ivPhone.setTag(null);
        this.ivShare = (android.widget.ImageView) bindings[22];
        this.ivUser = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.ivUser.setTag(null);
        this.llUser = (android.widget.LinearLayout) bindings[16];
        this.mboundView1 = (com.ralsalin.android.widget.SquareHorizontalImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressWheel = (android.widget.ProgressBar) bindings[23];
        this.rlAddress = (android.widget.RelativeLayout) bindings[4];
        this.rlAddress.setTag(null);
        this.rlHour = (android.widget.RelativeLayout) bindings[6];
        this.rlHour.setTag(null);
        this.rlPhone = (android.widget.RelativeLayout) bindings[8];
        this.rlPhone.setTag(null);
        this.rlQrCode = (com.ralsalin.android.widget.SquareHorizontalRelativeLayout) bindings[17];
        this.rlReservation = (android.widget.ImageView) bindings[14];
        this.rlReservation.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[18];
        this.tvHours = (android.widget.TextView) bindings[19];
        this.tvPhone = (android.widget.TextView) bindings[20];
        // Stores this binding on the root so later lookups from that view return this instance.
        setRootTag(root);
        // Forces a full first bind. Without it the views would stay at their layout defaults until
        // a setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8. Every mask tested in executeBindings (0x9, 0xc, 0xe) includes
                // 0x8, so each view group is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means work is pending. The mask is cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 and 52 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, meaning the variable does not belong to this layout.
        if (57 == variableId) {
            setParenCategory((com.ralsalin.android.dto.Category) variable);
        }
        else if (52 == variableId) {
            setMiniModReservation((com.ralsalin.android.dto.MiniModReservation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParenCategory(@Nullable com.ralsalin.android.dto.Category ParenCategory) {
        // Moves observation slot 0 to the new category, so later changes on it come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ParenCategory);
        this.mParenCategory = ParenCategory;
        synchronized(this) {
            // Bit 0x1 falls only inside mask 0x9, so the next pass refreshes the title alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Category getParenCategory() {
        return mParenCategory;
    }
    public void setMiniModReservation(@Nullable com.ralsalin.android.dto.MiniModReservation MiniModReservation) {
        // Bit 0x4 falls inside both 0xc and 0xe. The next pass therefore rereads every
        // MiniModReservation field and the nested reservation.
        updateRegistration(2, MiniModReservation);
        this.mMiniModReservation = MiniModReservation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.MiniModReservation getMiniModReservation() {
        return mMiniModReservation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParenCategory((com.ralsalin.android.dto.Category) object, fieldId);
            case 1 :
                return onChangeMiniModReservationReservation((com.ralsalin.android.dto.Reservation) object, fieldId);
            case 2 :
                return onChangeMiniModReservation((com.ralsalin.android.dto.MiniModReservation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParenCategory(com.ralsalin.android.dto.Category ParenCategory, int fieldId) {
        // Only fieldId 0 sets the category bit. Any other field id returns false and leaves the
        // mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMiniModReservationReservation(com.ralsalin.android.dto.Reservation MiniModReservationReservation, int fieldId) {
        // Bit 0x2 falls only inside mask 0xe. A change inside the nested Reservation therefore
        // skips the 0xc block and rebinds only the timer text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMiniModReservation(com.ralsalin.android.dto.MiniModReservation MiniModReservation, int fieldId) {
        // Sets the same bit as setMiniModReservation, so an in-place change and a replacement
        // rebind the same views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. Changes that arrive while views are being
        // set then mark new bits and cause another pass, instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String parenCategoryTitle = null;
        com.ralsalin.android.dto.Category parenCategory = mParenCategory;
        com.ralsalin.android.dto.Reservation miniModReservationReservation = null;
        com.ralsalin.android.dto.MiniModReservation miniModReservation = mMiniModReservation;
        com.ralsalin.android.dto.Avatar miniModReservationQrCode = null;
        boolean miniModReservationEnableReservation = false;
        java.lang.String miniModReservationMobile = null;
        java.lang.String miniModReservationMapAddress = null;
        int miniModReservationEnableReservationViewVISIBLEViewGONE = 0;
        boolean miniModReservationIsPhoneNumberEmpty = false;
        java.lang.String miniModReservationWebSite = null;
        boolean miniModReservationIsMapAddressEmpty = false;
        boolean miniModReservationIsWebsiteEmpty = false;
        int miniModReservationIsPhoneNumberEmptyViewGONEViewVISIBLE = 0;
        int miniModReservationIsPhoneNumberEmptyIvPhoneColorGray2IvPhoneColorBlack = 0;
        int miniModReservationEnableReservationRlReservationColorBlackColorGray2 = 0;
        int miniModReservationIsMapAddressEmptyIvLocationColorGray2IvLocationColorBlack = 0;
        int miniModReservationIsMapAddressEmptyViewGONEViewVISIBLE = 0;
        int miniModReservationIsWebsiteEmptyIvMapColorGray2IvMapColorBlack = 0;

        // A null category leaves the title null, so mboundView3's text is cleared rather than
        // kept.
        if ((dirtyFlags & 0x9L) != 0) {
            if (parenCategory != null) {
                // read parenCategory.title
                parenCategoryTitle = parenCategory.getTitle();
            }
        }
        // The nested Reservation is read and registered in slot 1 on each pass through this block,
        // so the observer follows whichever Reservation the current MiniModReservation holds. When
        // the MiniModReservation is null, null is registered.
        if ((dirtyFlags & 0xeL) != 0) {
            // read miniModReservation.reservation
            miniModReservationReservation = miniModReservation != null ? miniModReservation.getReservation() : null;
            updateRegistration(1, miniModReservationReservation);

            // Entered only when the MiniModReservation was replaced or changed, or on full
            // invalidation. A change inside the nested reservation alone (bit 0x2) skips the
            // block.
            if ((dirtyFlags & 0xcL) != 0) {
                // A null MiniModReservation leaves every field at its default: null strings and
                // enableReservation false. As a result the address, hours and phone rows hide and
                // all four icons take gray_2.
                if (miniModReservation != null) {
                    // read miniModReservation.mobile
                    miniModReservationMobile = miniModReservation.getPhoneNumber();
                    // read miniModReservation.enableReservation
                    miniModReservationEnableReservation = miniModReservation.isEnableReservation();
                    // read miniModReservation.mapAddress
                    miniModReservationMapAddress = miniModReservation.getMapAddress();
                    // read miniModReservation.website
                    miniModReservationWebSite = miniModReservation.getWebsite();
                    // read miniModReservation.qrCode
                    miniModReservationQrCode = miniModReservation.getQrCode();
                }
                // TextUtils.isEmpty treats null and "" alike. For example, a mapAddress of ""
                // gives rlAddress GONE and a gray_2 tint on ivLocation, while "12 Main St" gives
                // VISIBLE and black. An empty website only grays ivMap and hides no row.
                if ((dirtyFlags & 0xcL) != 0) {
                    if(miniModReservationEnableReservation) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read TextUtils.isEmpty(miniModReservation.mobile)
                miniModReservationIsPhoneNumberEmpty = android.text.TextUtils.isEmpty(miniModReservationMobile);
                // read miniModReservation.enableReservation ? View.VISIBLE : View.GONE
                miniModReservationEnableReservationViewVISIBLEViewGONE = ((miniModReservationEnableReservation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(miniModReservation.mapAddress)
                miniModReservationIsMapAddressEmpty = android.text.TextUtils.isEmpty(miniModReservationMapAddress);
                // read TextUtils.isEmpty(miniModReservation.website)
                miniModReservationIsWebsiteEmpty = android.text.TextUtils.isEmpty(miniModReservationWebSite);
                if ((dirtyFlags & 0xcL) != 0) {
                    if(miniModReservationIsPhoneNumberEmpty) {
                            dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(!miniModReservationEnableReservation) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(miniModReservationIsMapAddressEmpty) {
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(miniModReservationIsWebsiteEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read TextUtils.isEmpty(miniModReservation.mobile) ? View.GONE : View.VISIBLE
                miniModReservationIsPhoneNumberEmptyViewGONEViewVISIBLE = ((miniModReservationIsPhoneNumberEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(miniModReservation.mobile) ? @color/gray_2 : @color/black
                miniModReservationIsPhoneNumberEmptyIvPhoneColorGray2IvPhoneColorBlack = ((miniModReservationIsPhoneNumberEmpty) ? (getColorFromResource(ivPhone, R.color.gray_2)) : (getColorFromResource(ivPhone, R.color.black)));
                // read !miniModReservation.enableReservation ? @color/gray_2 : @color/black
                miniModReservationEnableReservationRlReservationColorBlackColorGray2 = ((!miniModReservationEnableReservation) ? (getColorFromResource(rlReservation, R.color.gray_2)) : (getColorFromResource(rlReservation, R.color.black)));
                // read TextUtils.isEmpty(miniModReservation.mapAddress) ? @color/gray_2 : @color/black
                miniModReservationIsMapAddressEmptyIvLocationColorGray2IvLocationColorBlack = ((miniModReservationIsMapAddressEmpty) ? (getColorFromResource(ivLocation, R.color.gray_2)) : (getColorFromResource(ivLocation, R.color.black)));
                // read TextUtils.isEmpty(miniModReservation.mapAddress) ? View.GONE : View.VISIBLE
                miniModReservationIsMapAddressEmptyViewGONEViewVISIBLE = ((miniModReservationIsMapAddressEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(miniModReservation.website) ? @color/gray_2 : @color/black
                miniModReservationIsWebsiteEmptyIvMapColorGray2IvMapColorBlack = ((miniModReservationIsWebsiteEmpty) ? (getColorFromResource(ivMap, R.color.gray_2)) : (getColorFromResource(ivMap, R.color.black)));
            }
        }

        // btnFollow and ivUser receive the whole MiniModReservation through helper adapters, so
        // they refresh whenever the object is replaced, changes as a whole or is fully
        // invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            com.ralsalin.android.binding.BindingAdapterHelper.setMinimodFollowing(this.btnFollow, miniModReservation);
            com.ralsalin.android.binding.BindingPhotoHelper.setMinimodReversion(this.ivUser, miniModReservation);
            com.ralsalin.android.binding.BindingPhotoHelper.setQrCode(this.mboundView1, miniModReservationQrCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, miniModReservationMapAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, miniModReservationMobile);
            // rlAddress hides when the map address is empty, rlHour shows only when reservation is
            // enabled, and rlPhone hides when the phone number is empty.
            this.rlAddress.setVisibility(miniModReservationIsMapAddressEmptyViewGONEViewVISIBLE);
            this.rlHour.setVisibility(miniModReservationEnableReservationViewVISIBLEViewGONE);
            this.rlPhone.setVisibility(miniModReservationIsPhoneNumberEmptyViewGONEViewVISIBLE);
            // setImageTintList exists only from API 21. On older devices the icons keep their
            // default tint, and only text and visibility follow the data.
            if (getBuildSdkInt() >= 21) {

                // Each resolved color becomes a single-color state list, so the tint is the same
                // in every view state.
                this.ivLocation.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(miniModReservationIsMapAddressEmptyIvLocationColorGray2IvLocationColorBlack));
                this.ivMap.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(miniModReservationIsWebsiteEmptyIvMapColorGray2IvMapColorBlack));
                this.ivPhone.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(miniModReservationIsPhoneNumberEmptyIvPhoneColorGray2IvPhoneColorBlack));
                this.rlReservation.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(miniModReservationEnableReservationRlReservationColorBlackColorGray2));
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, parenCategoryTitle);
        }
        // Mask 0xe lets the timer follow both changes inside the nested Reservation and a
        // replacement of the MiniModReservation that holds it.
        if ((dirtyFlags & 0xeL) != 0) {
            com.ralsalin.android.binding.BindingAdapterHelper.setReservationTimer(this.mboundView7, miniModReservationReservation);
        }
    }

    @NonNull
    public static DialogBusinessOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is app-wide and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBusinessOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the dialog layout under root, attaching to it when attachToRoot
        // is true, and returns the binding for the inflated root.
        return (DialogBusinessOwnerBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_business_owner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogBusinessOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBusinessOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from a parent are not applied. bind
        // then checks the root's tag.
        return bind(inflater.inflate(R.layout.dialog_business_owner, null, false), bindingComponent);
    }

    @NonNull
    public static DialogBusinessOwnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBusinessOwnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A view inflated from any other layout throws
        // here before any cast or field lookup.
        if (!"layout/dialog_business_owner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBusinessOwnerBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
