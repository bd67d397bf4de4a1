/*
 * Binds a settings screen with an editable category field to a MiniModReservation. inflate and
 * bind build an instance over fragment_mod_settings, setReservation registers the reservation for
 * notifications and marks it dirty, and executeBindings writes the reservation's title into
 * etCategory. Whole-object notifications from the reservation mark it dirty again through
 * onFieldChange. The included save layout's binding is invalidated, checked, given the lifecycle
 * owner and executed together with this one.
 */
package com.ralsalin.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentModSettingsBinding extends ViewDataBinding {
    /**
     * Records that the root layout (index 0) includes include_save_mod, and that its binding goes
     * into slot 2 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * rv_categories and btn_category are found by id into slots 3 and 4, and executeBindings gives
     * them no data.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_save_mod"},
            new int[] {2},
            new int[] {com.ralsalin.android.R.layout.include_save_mod});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsalin.android.R.id.rv_categories, 3);
        sViewsWithIds.put(com.ralsalin.android.R.id.btn_category, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout btnCategory;
    @NonNull
    public final android.widget.EditText etCategory;
    /**
     * Nested binding for the included save layout; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each pass their work on to it.
     */
    @Nullable
    public final com.ralsalin.android.databinding.IncludeSaveModBinding includeSaveMod;
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCategories;
    // variables
    @Nullable
    private com.ralsalin.android.dto.MiniModReservation mReservation;

    public FragmentModSettingsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 for the reservation and 1 for the included binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Five slots: the root at 0, etCategory at 1, the include at 2 and the id-only views at 3
        // and 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCategory = (android.widget.RelativeLayout) bindings[4];
        this.etCategory = (android.widget.EditText) bindings[1];
        this.etCategory.setTag(null);
        this.includeSaveMod = (com.ralsalin.android.databinding.IncludeSaveModBinding) bindings[2];
        setContainedBinding(this.includeSaveMod);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.rvCategories = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // Runs last, so the first pass starts with only bit 0x4 set; the 0x5 mask in
        // executeBindings picks that bit up and binds the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeSaveMod.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only variable id 68 is accepted; other ids return false, and a value that is not a
        // MiniModReservation fails the cast.
        if (68 == variableId) {
            setReservation((com.ralsalin.android.dto.MiniModReservation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReservation(@Nullable com.ralsalin.android.dto.MiniModReservation Reservation) {
        // Observed slot 0 follows the new reservation, or is cleared for null, so the new object's
        // notifications reach onChangeReservation.
        updateRegistration(0, Reservation);
        this.mReservation = Reservation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        includeSaveMod.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReservation((com.ralsalin.android.dto.MiniModReservation) object, fieldId);
            case 1 :
                return onChangeIncludeSaveMod((com.ralsalin.android.databinding.IncludeSaveModBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReservation(com.ralsalin.android.dto.MiniModReservation Reservation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSaveMod(com.ralsalin.android.databinding.IncludeSaveModBinding IncludeSaveMod, int fieldId) {
        // Field id 0 sets bit 0x2. That bit lies outside the 0x5 mask, so no view in this layout
        // is rebound; the included layout's own bindings still run through executeBindingsOn.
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
        com.ralsalin.android.dto.MiniModReservation reservation = mReservation;
        java.lang.String reservationTitle = null;

        // 0x5 covers the reservation (0x1) and full invalidation (0x4); with a null reservation
        // the title stays null, and etCategory's text is set from null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (reservation != null) {
                    // read reservation.title
                    reservationTitle = reservation.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Sets etCategory's text to the title, replacing any differing text already in the
            // field, including text the user typed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCategory, reservationTitle);
        }
        // The included save layout's pending bindings run after the title is set.
        executeBindingsOn(includeSaveMod);
    }

    @NonNull
    public static FragmentModSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentModSettingsBinding)android.databinding.DataBindingUtil.<FragmentModSettingsBinding>inflate(inflater, com.ralsalin.android.R.layout.fragment_mod_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentModSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then runs the new root through bind, which checks the root's tag.
     */
    @NonNull
    public static FragmentModSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralsalin.android.R.layout.fragment_mod_settings, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentModSettingsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentModSettingsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of a fragment_mod_settings layout, which carries the
        // tag layout/fragment_mod_settings_0.
        if (!"layout/fragment_mod_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentModSettingsBinding(bindingComponent, view);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservation
        flag 1 (0x2L): includeSaveMod
        flag 2 (0x4L): null
    flag mapping end*/
}
