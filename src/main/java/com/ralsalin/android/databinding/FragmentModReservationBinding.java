/*
 * Binds a reservation-settings screen to a MiniModReservation and a presenter. The static inflate
 * and bind methods build an instance over the fragment_mod_reservation layout, and setReservation
 * and setPresenter store their variables and set bits in mDirtyFlags. executeBindings then copies
 * the reservation's three flags, its open and close times and its annual close dates into the
 * radio buttons, the overlay, the text views and the close-annually icon. Changes raised by the
 * MiniModReservation or by its nested Reservation arrive through onFieldChange and set only the
 * bits whose views depend on them. Clicks on the three radio buttons come back through
 * _internalCallbackOnClick, which hands the current reservation to the presenter, and the included
 * save layout's binding is invalidated, checked and executed together with this one.
 */
package com.ralsalin.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentModReservationBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Records that the root layout (index 0) includes include_save_mod, and that its binding goes
     * into slot 9 of the array the constructor gets from mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag go into slots 10 to 12;
     * executeBindings gives them no data, and they are only exposed as fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_save_mod"},
            new int[] {9},
            new int[] {com.ralsalin.android.R.layout.include_save_mod});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsalin.android.R.id.ll_content, 10);
        sViewsWithIds.put(com.ralsalin.android.R.id.et_mod_slot_available, 11);
        sViewsWithIds.put(com.ralsalin.android.R.id.rv_week_days, 12);
    }
    // views
    @NonNull
    public final android.widget.EditText etModSlotAvailable;
    /**
     * ivCloseAnnually is visible only when the nested reservation's annual close-date string is
     * non-empty, and gone otherwise.
     */
    @NonNull
    public final android.widget.ImageView ivCloseAnnually;
    @NonNull
    public final android.widget.LinearLayout llContent;
    /**
     * Nested binding for the included save layout; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each pass their work on to it.
     */
    @Nullable
    private final com.ralsalin.android.databinding.IncludeSaveModBinding includeSaveMod;
    @NonNull
    private final android.widget.RadioButton rbEnableReservation;
    @NonNull
    private final android.widget.TextView tvOpenTime;
    @NonNull
    private final android.widget.TextView tvCloseTime;
    @NonNull
    private final android.widget.RadioButton rbCloseDays;
    @NonNull
    private final android.widget.RadioButton rbFederalDays;
    /**
     * viewDisabledOverlay is visible, clickable and focusable exactly when enableReservation is
     * false, and gone when it is true.
     */
    @NonNull
    private final android.view.View viewDisabledOverlay;
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvWeekDays;
    @NonNull
    public final android.widget.TextView tvManuallyDays;
    // variables
    @Nullable
    private com.ralsalin.android.dto.MiniModReservation mReservation;
    /**
     * mPresenter is read only when a radio button is clicked, so setting it changes no view; its
     * bit 0x4 lies outside every mask that executeBindings tests.
     */
    @Nullable
    private com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation.ModReservationContract.Presenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListenerEnableReservation;
    @Nullable
    private final android.view.View.OnClickListener clickListenerCloseDays;
    @Nullable
    private final android.view.View.OnClickListener clickListenerFederalDays;

    /**
     * The 2 passed to the superclass is the number of observed slots: slot 0 watches the nested
     * Reservation and slot 1 the MiniModReservation, matching the cases in onFieldChange.
     */
    public FragmentModReservationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // mapBindings fills 13 slots: tagged views at 0 to 8, the included binding at 9 and the
        // id-only views at 10 to 12, which fixes the indices used in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etModSlotAvailable = (android.widget.EditText) bindings[11];
        this.ivCloseAnnually = (android.widget.ImageView) bindings[7];
        this.ivCloseAnnually.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[10];
        this.includeSaveMod = (com.ralsalin.android.databinding.IncludeSaveModBinding) bindings[9];
        // Registers the included binding as a child of this one, so it is treated as part of this
        // binding.
        setContainedBinding(this.includeSaveMod);
        this.rbEnableReservation = (android.widget.RadioButton) bindings[1];
        this.rbEnableReservation.setTag(null);
        this.tvOpenTime = (android.widget.TextView) bindings[2];
        this.tvOpenTime.setTag(null);
        this.tvCloseTime = (android.widget.TextView) bindings[3];
        this.tvCloseTime.setTag(null);
        this.rbCloseDays = (android.widget.RadioButton) bindings[4];
        this.rbCloseDays.setTag(null);
        this.rbFederalDays = (android.widget.RadioButton) bindings[5];
        this.rbFederalDays.setTag(null);
        this.viewDisabledOverlay = (android.view.View) bindings[8];
        this.viewDisabledOverlay.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.rvWeekDays = (android.support.v7.widget.RecyclerView) bindings[12];
        this.tvManuallyDays = (android.widget.TextView) bindings[6];
        this.tvManuallyDays.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickListenerEnableReservation = new android.databinding.generated.callback.OnClickListener(this, 1);
        clickListenerCloseDays = new android.databinding.generated.callback.OnClickListener(this, 2);
        clickListenerFederalDays = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Runs last, so the first pass sees every field assigned; it replaces the all-ones initial
        // value of mDirtyFlags with the single bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks that executeBindings tests (0xb, 0xa and 0x8),
                // so this one bit rebinds every view and reattaches the click listeners; for
                // example, 0x8 & 0xa = 0x8, which is not zero.
                mDirtyFlags = 0x8L;
        }
        includeSaveMod.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from setPresenter, even though
            // executeBindings updates no view for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (includeSaveMod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 63 goes to setPresenter and 68 to setReservation; any other id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (63 == variableId) {
            setPresenter((com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation.ModReservationContract.Presenter) variable);
        }
        else if (68 == variableId) {
            setReservation((com.ralsalin.android.dto.MiniModReservation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter and sets bit 0x4; because the click handlers read mPresenter at click
     * time, the new presenter takes effect on the next click without any view update.
     */
    public void setPresenter(@Nullable com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation.ModReservationContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation.ModReservationContract.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * updateRegistration moves observed slot 1 from the previous reservation to this one, or
     * clears it for null, so later notifications from the new object reach onChangeReservation;
     * bit 0x2 then triggers both the flag-driven and the text-driven view updates.
     */
    public void setReservation(@Nullable com.ralsalin.android.dto.MiniModReservation Reservation) {
        updateRegistration(1, Reservation);
        this.mReservation = Reservation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.MiniModReservation getReservation() {
        return mReservation;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down, so the included binding observes with the same
        // lifecycle.
        includeSaveMod.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the nested Reservation, registered during executeBindings, and id 1
        // is the MiniModReservation, registered in setReservation; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReservationReservation((com.ralsalin.android.dto.Reservation) object, fieldId);
            case 1 :
                return onChangeReservation((com.ralsalin.android.dto.MiniModReservation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReservationReservation(com.ralsalin.android.dto.Reservation ReservationReservation, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false and nothing is rebound. Since 0x1 &
        // 0xa = 0, this bit refreshes the times, the close dates and the icon, but not the radio
        // buttons or the overlay.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReservation(com.ralsalin.android.dto.MiniModReservation Reservation, int fieldId) {
        // Field id 0 sets bit 0x2, the same bit setReservation uses, so a notification from the
        // reservation rebinds every view that depends on it.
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
        // Taking the flags and zeroing them under the lock means a change that arrives while views
        // are being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean reservationEnableReservation = false;
        boolean notReservationEnableReservation = false;
        java.lang.String reservationReservationCloseTime = null;
        int reservationReservationCloseDatesAnnuallyEmptyViewGoneViewVISIBLE = 0;
        boolean reservationIsFederalDays = false;
        boolean reservationIsCloseDays = false;
        java.lang.String dateUtilsGetCloseDatesAnnuallyReservationReservationGetCloseDatesAnnually = null;
        boolean reservationTextUtilsIsEmptyReservationGetReservationCloseDatesAnnually = false;
        int reservationEnableReservationViewGONEViewVISIBLE = 0;
        java.lang.String reservationReservationOpenTime = null;
        com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation.ModReservationContract.Presenter presenter = mPresenter;
        com.ralsalin.android.dto.MiniModReservation reservation = mReservation;
        com.ralsalin.android.dto.Reservation reservationReservation = null;
        java.lang.String reservationReservationCloseDatesAnnually = null;

        // 0xb covers the nested Reservation (0x1), the reservation (0x2) and full invalidation
        // (0x8); a change to the presenter alone (0x4) skips this whole block.
        if ((dirtyFlags & 0xbL) != 0) {

            // The three booleans are read only when the reservation changed or everything was
            // invalidated; for a null reservation they all stay false, so enableReservation counts
            // as off.
            if ((dirtyFlags & 0xaL) != 0) {

                if (reservation != null) {
                    // read reservation.enableReservation
                    reservationEnableReservation = reservation.isEnableReservation();
                    // read reservation.closeDays
                    reservationIsCloseDays = reservation.isCloseDays();
                    // read reservation.federalDays
                    reservationIsFederalDays = reservation.isFederalDays();
                }
                if(reservationEnableReservation) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read !reservation.enableReservation
                notReservationEnableReservation = !reservationEnableReservation;
                // read reservation.enableReservation ? View.GONE : View.VISIBLE
                reservationEnableReservationViewGONEViewVISIBLE = ((reservationEnableReservation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                // The nested Reservation is fetched again on each pass, so the re-registration in
                // slot 0 follows whatever object the reservation holds now.
                if (reservation != null) {
                    // read reservation.getReservation()
                    reservationReservation = reservation.getReservation();
                }


                // read reservation.getReservation()
                updateRegistration(0, reservationReservation);


                // With a null reservation or a null nested Reservation, the times and the
                // close-date string stay null, and slot 0 is re-registered with null, which stops
                // observing the previous nested object.
                if (reservationReservation != null) {
                    // read reservation.getReservation().getCloseTime()
                    reservationReservationCloseTime = reservationReservation.getCloseTime();
                    // read reservation.getReservation().getCloseDatesAnnually()
                    reservationReservationCloseDatesAnnually = reservationReservation.getCloseDatesAnnually();
                    // read reservation.getReservation().getOpenTime()
                    reservationReservationOpenTime = reservationReservation.getOpenTime();
                }
                // read com.ralsalin.android.utils.DateUtils.getCloseDatesAnnually(reservation.getReservation().getCloseDatesAnnually())
                dateUtilsGetCloseDatesAnnuallyReservationReservationGetCloseDatesAnnually = com.ralsalin.android.utils.DateUtils.getCloseDatesAnnually(reservationReservationCloseDatesAnnually);
            // TextUtils.isEmpty treats null and zero-length strings alike; for example, a null
            // close-date string gives true here, and that later hides ivCloseAnnually.
            if ((dirtyFlags & 0xbL) != 0) {



                    // read android.text.TextUtils.isEmpty(reservation.getReservation().getCloseDatesAnnually())
                    reservationTextUtilsIsEmptyReservationGetReservationCloseDatesAnnually = android.text.TextUtils.isEmpty(reservationReservationCloseDatesAnnually);
                if ((dirtyFlags & 0xbL) != 0) {
                    if(reservationTextUtilsIsEmptyReservationGetReservationCloseDatesAnnually) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // Empty close dates give View.GONE for ivCloseAnnually; any non-empty string gives
            // View.VISIBLE.
            if((dirtyFlags & 0xbL) != 0) {
                // read android.text.TextUtils.isEmpty(reservation.getReservation().getCloseDatesAnnually()) ? View.GONE : View.VISIBLE
                reservationReservationCloseDatesAnnuallyEmptyViewGoneViewVISIBLE = ((reservationTextUtilsIsEmptyReservationGetReservationCloseDatesAnnually) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Only 0x2 or 0x8 reaches this block, so a change inside the nested Reservation alone
            // (0x1) leaves the radio buttons and the overlay as they are.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCloseDays, reservationIsCloseDays);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbEnableReservation, reservationEnableReservation);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFederalDays, reservationIsFederalDays);
            // With enableReservation false the overlay is visible, clickable and focusable; with
            // it true the overlay is gone and neither clickable nor focusable.
            this.viewDisabledOverlay.setClickable(notReservationEnableReservation);
            this.viewDisabledOverlay.setFocusable(notReservationEnableReservation);
            this.viewDisabledOverlay.setVisibility(reservationEnableReservationViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // These views update on any of 0x1, 0x2 or 0x8. tvManuallyDays shows
            // DateUtils.getCloseDatesAnnually applied to the raw close-date string, while the icon
            // depends only on whether that raw string is empty.
            this.ivCloseAnnually.setVisibility(reservationReservationCloseDatesAnnuallyEmptyViewGoneViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCloseTime, reservationReservationCloseTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvManuallyDays, dateUtilsGetCloseDatesAnnuallyReservationReservationGetCloseDatesAnnually);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenTime, reservationReservationOpenTime);
        }
        // The listeners never change after construction, so they are attached only on full
        // invalidation (0x8), which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rbCloseDays.setOnClickListener(clickListenerCloseDays);
            this.rbEnableReservation.setOnClickListener(clickListenerEnableReservation);
            this.rbFederalDays.setOnClickListener(clickListenerFederalDays);
        }
        // The included save layout's pending bindings run after this layout's views are updated.
        executeBindingsOn(includeSaveMod);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1, 2 and 3 belong to the enable-reservation, close-days and federal-days
        // listeners; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // reservation
                com.ralsalin.android.dto.MiniModReservation reservation = mReservation;
                // presenter
                com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation.ModReservationContract.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Copying both fields first means the null check and the call see the same
                // presenter; with no presenter the click is dropped, while a null reservation is
                // still passed on.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // The presenter receives the reservation object, not the button's checked
                    // state, and reacts to it.
                    presenter.onCheckedEnableReservation(reservation);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // reservation
                com.ralsalin.android.dto.MiniModReservation reservation = mReservation;
                // presenter
                com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation.ModReservationContract.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Handled like case 1: the click is dropped when there is no presenter, and
                    // the current reservation, possibly null, is passed on.
                    presenter.onCheckedEnableCloseDays(reservation);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // reservation
                com.ralsalin.android.dto.MiniModReservation reservation = mReservation;
                // presenter
                com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation.ModReservationContract.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Handled like case 1, calling the federal-days handler with the current
                    // reservation.
                    presenter.onCheckedEnableFederalDays(reservation);
                }
                break;
            }
            default: {
            }
        }
    }

    /**
     * Inflates fragment_mod_reservation, into root when given, using the default binding
     * component.
     */
    @NonNull
    public static FragmentModReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentModReservationBinding)android.databinding.DataBindingUtil.<FragmentModReservationBinding>inflate(inflater, com.ralsalin.android.R.layout.fragment_mod_reservation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentModReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then runs the new root through bind, which checks the root's tag.
     */
    @NonNull
    public static FragmentModReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralsalin.android.R.layout.fragment_mod_reservation, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentModReservationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModReservationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of a fragment_mod_reservation layout carries the tag
        // layout/fragment_mod_reservation_0; a view from another layout, or with no tag, fails
        // this check and throws.
        if (!"layout/fragment_mod_reservation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentModReservationBinding(bindingComponent, view);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservation.reservation
        flag 1 (0x2L): reservation
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): android.text.TextUtils.isEmpty(reservation.getReservation().getCloseDatesAnnually()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): android.text.TextUtils.isEmpty(reservation.getReservation().getCloseDatesAnnually()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): reservation.enableReservation ? View.GONE : View.VISIBLE
        flag 7 (0x80L): reservation.enableReservation ? View.GONE : View.VISIBLE
    flag mapping end*/
}
