/*
 * Binds the mod profile form to a MiniModReservation and a ModProfilePresenter. The reservation's
 * contact and address strings, together with its map flag, fill edit texts and a radio button;
 * open and close times come from the nested Reservation it holds. Both reservation objects are
 * observed, and their change notifications raise bits in mDirtyFlags, so executeBindings refreshes
 * only the views whose source changed. Clicking the map radio button goes through a shared click
 * listener to the presenter, which is read at click time and is never shown in a view. One
 * included save layout is bound along with this binding.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Reservation;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modprofile.ModProfilePresenter;

public class FragmentModProfileBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 is the root, 1 to 10 are the tagged views that receive values, 11 is
        // the save include inside the root, and 12 to 18 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_save_mod"},
            new int[] {11},
            new int[] {com.ralsalin.android.R.layout.include_save_mod});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralsalin.android.R.id.rl_upload_photo, 12);
        sViewsWithIds.put(com.ralsalin.android.R.id.tv_upload_logo, 13);
        sViewsWithIds.put(com.ralsalin.android.R.id.iv_logo, 14);
        sViewsWithIds.put(com.ralsalin.android.R.id.rv_week_days, 15);
        sViewsWithIds.put(com.ralsalin.android.R.id.rl_upload_acc_verification, 16);
        sViewsWithIds.put(com.ralsalin.android.R.id.tv_upload_verification, 17);
        sViewsWithIds.put(com.ralsalin.android.R.id.iv_verification, 18);
    }
    // views
    @NonNull
    public final EditText etCity;
    @NonNull
    public final EditText etFax;
    @NonNull
    public final EditText etState;
    @NonNull
    public final EditText etTel;
    @NonNull
    public final EditText etWebsite;
    @NonNull
    public final EditText etZip;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivVerification;
    @Nullable
    private final IncludeSaveModBinding includeSaveMod;
    @NonNull
    private final TextView tvCloseTime;
    @NonNull
    private final RadioButton rbEnableMap;
    @NonNull
    private final TextView tvOpenTime;
    @NonNull
    public final RelativeLayout rlUploadAccVerification;
    @NonNull
    public final RelativeLayout rlUploadPhoto;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView rvWeekDays;
    @NonNull
    public final EditText tvMapAddress;
    @NonNull
    public final TextView tvUploadLogo;
    @NonNull
    public final TextView tvUploadVerification;
    // variables
    @Nullable
    private ModProfilePresenter mPresenter;
    @Nullable
    private MiniModReservation mReservation;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 0x1 marks a change in the nested Reservation, 0x2 the MiniModReservation, 0x4 the
     * presenter and 0x8 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentModProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: slot 0 holds the nested Reservation and slot 1 holds the
        // MiniModReservation.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.etCity = (EditText) bindings[2];
        this.etCity.setTag(null);
        this.etFax = (EditText) bindings[6];
        this.etFax.setTag(null);
        this.etState = (EditText) bindings[3];
        this.etState.setTag(null);
        this.etTel = (EditText) bindings[5];
        this.etTel.setTag(null);
        this.etWebsite = (EditText) bindings[7];
        this.etWebsite.setTag(null);
        this.etZip = (EditText) bindings[4];
        this.etZip.setTag(null);
        this.ivLogo = (ImageView) bindings[14];
        this.ivVerification = (ImageView) bindings[18];
        this.includeSaveMod = (IncludeSaveModBinding) bindings[11];
        setContainedBinding(this.includeSaveMod);
        this.tvCloseTime = (TextView) bindings[10];
        this.tvCloseTime.setTag(null);
        this.rbEnableMap = (RadioButton) bindings[8];
        this.rbEnableMap.setTag(null);
        this.tvOpenTime = (TextView) bindings[9];
        this.tvOpenTime.setTag(null);
        this.rlUploadAccVerification = (RelativeLayout) bindings[16];
        this.rlUploadPhoto = (RelativeLayout) bindings[12];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.rvWeekDays = (RecyclerView) bindings[15];
        this.tvMapAddress = (EditText) bindings[1];
        this.tvMapAddress.setTag(null);
        this.tvUploadLogo = (TextView) bindings[13];
        this.tvUploadVerification = (TextView) bindings[17];
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Because 0x8 is in every mask that executeBindings tests, a full rebind sets all
                // bound views and attaches the click listener again.
                mDirtyFlags = 0x8L;
        }
        includeSaveMod.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSaveMod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63: id of the "presenter" variable, 68: id of the "reservation" variable
        if (63 == variableId) {
            setPresenter((ModProfilePresenter) variable);
        }
        else if (68 == variableId) {
            setReservation((MiniModReservation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ModProfilePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in none of executeBindings' masks, so a new presenter changes no view;
            // the click callback reads mPresenter only when the button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public ModProfilePresenter getPresenter() {
        return mPresenter;
    }
    public void setReservation(@Nullable MiniModReservation Reservation) {
        // Observation moves to the new reservation before it is stored, and the old one stops
        // being observed, so later notifications from the new object raise bit 0x2.
        updateRegistration(1, Reservation);
        this.mReservation = Reservation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public MiniModReservation getReservation() {
        return mReservation;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSaveMod.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReservationReservation((Reservation) object, fieldId);
            case 1 :
                return onChangeReservation((MiniModReservation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReservationReservation(Reservation ReservationReservation, int fieldId) {
        // A change notification from the nested Reservation raises only bit 0x1, which refreshes
        // the open and close times but leaves the contact fields untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReservation(MiniModReservation Reservation, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reservationCity = null;
        com.ralsalin.android.dto.Reservation reservationReservation = null;
        com.ralsalin.android.ui.setting.minimod.setupminimod.modprofile.ModProfilePresenter presenter = mPresenter;
        java.lang.String reservationFax = null;
        java.lang.String reservationPhoneNumber = null;
        boolean reservationMapEnabled = false;
        java.lang.String reservationState = null;
        java.lang.String reservationReservationCloseTime = null;
        java.lang.String reservationMapAddress = null;
        com.ralsalin.android.dto.MiniModReservation reservation = mReservation;
        java.lang.String reservationReservationOpenTime = null;
        java.lang.String reservationWebsite = null;
        java.lang.String reservationZipCode = null;

        // 0xb is 0x1, 0x2 and 0x8 together, so any reservation change or a full rebind enters this
        // block; 0xa is 0x2 and 0x8, which leaves out changes to the nested object.
        if ((dirtyFlags & 0xbL) != 0) {


                // For example, with dirtyFlags 0x1 this test gives 0x1 & 0xa = 0, so the contact
                // fields are neither read nor set, while the 0xb checks below still refresh the
                // times.
                if ((dirtyFlags & 0xaL) != 0 && reservation != null) {
                    // read reservation.city
                    reservationCity = reservation.getCity();
                    // read reservation.fax
                    reservationFax = reservation.getFax();
                    // read reservation.state
                    reservationState = reservation.getState();
                    // read reservation.phoneNumber
                    reservationPhoneNumber = reservation.getPhoneNumber();
                    // read reservation.zipCode
                    reservationZipCode = reservation.getZipCode();
                    // read reservation.mapEnabled
                    reservationMapEnabled = reservation.isMapEnabled();
                    // read reservation.mapAddress
                    reservationMapAddress = reservation.getMapAddress();
                    // read reservation.website
                    reservationWebsite = reservation.getWebsite();
                }


                // The nested object is read again on every pass because the outer reservation may
                // now hold a different one.
                if (reservation != null) {
                    // read reservation.reservation
                    reservationReservation = reservation.getReservation();
                }
            // Moves observation onto the nested Reservation that is current now; if that object is
            // null, the old one simply stops being observed.
            updateRegistration(0, reservationReservation);


            if ((dirtyFlags & 0xbL) != 0) {
                    if (reservationReservation != null) {
                        // read reservation.reservation.closeTime
                        reservationReservationCloseTime = reservationReservation.getCloseTime();
                        // read reservation.reservation.openTime
                        reservationReservationOpenTime = reservationReservation.getOpenTime();
                    }
            }
        }
        // With a null reservation the locals keep their defaults, so every text is set to null and
        // the radio button is unchecked.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.etCity, reservationCity);
            TextViewBindingAdapter.setText(this.etFax, reservationFax);
            TextViewBindingAdapter.setText(this.etState, reservationState);
            TextViewBindingAdapter.setText(this.etTel, reservationPhoneNumber);
            TextViewBindingAdapter.setText(this.etWebsite, reservationWebsite);
            TextViewBindingAdapter.setText(this.etZip, reservationZipCode);
            CompoundButtonBindingAdapter.setChecked(this.rbEnableMap, reservationMapEnabled);
            TextViewBindingAdapter.setText(this.tvMapAddress, reservationMapAddress);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tvCloseTime, reservationReservationCloseTime);
            TextViewBindingAdapter.setText(this.tvOpenTime, reservationReservationOpenTime);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rbEnableMap.setOnClickListener(mCallback2);
        }
        executeBindingsOn(includeSaveMod);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // presenter
        com.ralsalin.android.ui.setting.minimod.setupminimod.modprofile.ModProfilePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // reservation
        com.ralsalin.android.dto.MiniModReservation reservation = mReservation;



        // With no presenter a click does nothing; otherwise the presenter receives the current
        // reservation, which may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onCheckedEnableMap(reservation);
        }
    }
    @NonNull
    public static FragmentModProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentModProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentModProfileBinding)DataBindingUtil.<FragmentModProfileBinding>inflate(inflater, com.ralsalin.android.R.layout.fragment_mod_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentModProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentModProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the returned root view
        // to a container itself.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.fragment_mod_profile, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentModProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentModProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout fails here
        // with a RuntimeException.
        if (!"layout/fragment_mod_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentModProfileBinding(bindingComponent, view);
    }
}
