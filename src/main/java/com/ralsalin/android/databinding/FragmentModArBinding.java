/*
 * Binds the fragment_mod_ar layout, tying a SwitchCompat's checked state to a MiniModReservation
 * and sending its clicks to a presenter. setReservation registers the reservation as an observed
 * field, so replacing it and a change reported by it both set bit 0x2, and executeBindings then
 * reads isEnableAr and sets the switch. The click listener is attached on passes that follow
 * invalidateAll. On a click it reads the current reservation and presenter and calls
 * onCheckedEnableAr when a presenter is set. An included include_save_mod layout is a contained
 * binding that follows the parent's invalidation, lifecycle owner and passes.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

/**
 * Holds view references for the fragment_mod_ar layout.
 */
public class FragmentModArBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, swEnableAr at 1 and include_save_mod at 2; no views are
        // mapped by id alone, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_save_mod"},
            new int[] {2},
            new int[] {R.layout.include_save_mod});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final IncludeSaveModBinding mboundView00;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.support.v7.widget.SwitchCompat swEnableAr;
    // variables
    @Nullable
    private com.ralsalin.android.ui.setting.minimod.setupminimod.modar.ModArContract.Presenter mPresenter;
    @Nullable
    private com.ralsalin.android.dto.MiniModReservation mReservation;
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentModArBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: 0 for the save-mod include and 1 for the reservation
        // registered in setReservation.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.swEnableAr = (android.support.v7.widget.SwitchCompat) bindings[1];
        // The switch's tag is cleared once mapping has found it, like the root's.
        this.swEnableAr.setTag(null);
        this.mboundView00 = (IncludeSaveModBinding) bindings[2];
        // Registers the include as a child so its rebind requests go through this binding.
        setContainedBinding(this.mboundView00);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-dirty bit: it makes executeBindings attach the click listener
                // and, through mask 0xa, refresh the switch's checked state.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated before the parent schedules its pass.
        mboundView00.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clean parent flags still count as pending while the include has work.
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 and 68 are the ids passed to notifyPropertyChanged by setPresenter and
        // setReservation; any other id returns false.
        if (63 == variableId) {
            setPresenter((com.ralsalin.android.ui.setting.minimod.setupminimod.modar.ModArContract.Presenter) variable);
        }
        else if (68 == variableId) {
            setReservation((com.ralsalin.android.dto.MiniModReservation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.ralsalin.android.ui.setting.minimod.setupminimod.modar.ModArContract.Presenter presenter) {
        // The presenter is read only on a click, so bit 0x4 leads to no view update in
        // executeBindings.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.setting.minimod.setupminimod.modar.ModArContract.Presenter getPresenter() {
        return mPresenter;
    }

    public void setReservation(@Nullable com.ralsalin.android.dto.MiniModReservation reservation) {
        // Moves the local field 1 observation to the new reservation so that its later changes
        // arrive through onChangeReservation.
        updateRegistration(1, reservation);
        this.mReservation = reservation;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read isEnableAr, even when the new reservation is
            // null.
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
        // The include shares the parent's lifecycle owner.
        mboundView00.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the include and 1 the reservation, matching the ids used in the constructor and
        // setReservation.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView00((IncludeSaveModBinding) object, fieldId);
            case 1 :
                return onChangeReservation((com.ralsalin.android.dto.MiniModReservation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView00(IncludeSaveModBinding mboundView00, int fieldId) {
        // Only field id 0 from the include sets bit 0x1; that bit is not tested in
        // executeBindings, and the include refreshes itself through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReservation(com.ralsalin.android.dto.MiniModReservation reservation, int fieldId) {
        // Only field id 0 sets bit 0x2; notifications with other ids leave the switch as it is.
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
            // The flags are cleared under the lock, and the local copy decides which views this
            // pass updates.
            mDirtyFlags = 0;
        }
        boolean reservationEnableAr = false;
        com.ralsalin.android.dto.MiniModReservation reservation = mReservation;

        // Mask 0xa combines 0x2 (reservation) and 0x8 (all): after setReservation the flags are
        // 0x2, and 0x2 & 0xa is nonzero, so the switch is refreshed. A presenter change alone
        // gives 0x4 & 0xa = 0 and skips it.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null reservation leaves reservationEnableAr false, so the switch is shown
                // unchecked.
                if (reservation != null) {
                    // read reservation.enableAr
                    reservationEnableAr = reservation.isEnableAr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swEnableAr, reservationEnableAr);
        }
        // The listener needs attaching only when bit 0x8 is set, as after the constructor's
        // invalidateAll; a pass caused only by setReservation does not reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.swEnableAr.setOnClickListener(mCallback1);
        }
        // The save-mod include runs its own pending bindings after the switch is updated.
        executeBindingsOn(mboundView00);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // reservation
        com.ralsalin.android.dto.MiniModReservation reservation = mReservation;
        // presenter
        com.ralsalin.android.ui.setting.minimod.setupminimod.modar.ModArContract.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter the click does nothing; a null reservation is still passed through.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // The presenter receives the reservation object, not the switch's checked value.
            presenter.onCheckedEnableAr(reservation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentModArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_mod_ar and returns the binding for its root.
        return DataBindingUtil.<FragmentModArBinding>inflate(inflater, R.layout.fragment_mod_ar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentModArBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModArBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_mod_ar, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentModArBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModArBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for variant 0 of fragment_mod_ar is accepted; any other tag,
        // including null, throws.
        if (!"layout/fragment_mod_ar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentModArBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mboundView00
        flag 1 (0x2L): reservation
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
