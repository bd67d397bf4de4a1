/*
 * Binds the activities-mod info layout to a Category and an ActivitiesMod. The layout is a
 * RelativeLayout root holding a LinearLayout with four included layouts: social, action, orders
 * and reservation. Setting either value registers a change listener on it, records a bit in
 * mDirtyFlags and schedules a rebind. executeBindings later reads and clears those bits, pushes
 * the current values down into the included bindings and flushes each of them at once.
 * Invalidation, pending-binding checks and the lifecycle owner are forwarded to all four included
 * bindings, so they refresh together with this one.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.ActivitiesMod;
import com.ralsalin.android.dto.Category;

public class FragmentAcitivitiesModInfoBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six binding slots in all: slot 0 is the root, and the four includes sit inside the view
        // at slot 1 and fill slots 2 to 5 in the order listed.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[] {"include_mod_activity_social", "include_mod_activity_action", "include_mod_activity_orders", "include_mod_activity_reservation"},
                new int[] {2, 3, 4, 5},
                new int[] {R.layout.include_mod_activity_social, R.layout.include_mod_activity_action, R.layout.include_mod_activity_orders, R.layout.include_mod_activity_reservation});
        // No views are looked up by id, so mapBindings returns only the root, the LinearLayout and
        // the includes.
        sViewsWithIds = null;
    }

    @Nullable
    public final IncludeModActivitySocialBinding includeModActivitySocial;
    /**
     * Child binding for the action include; executeBindings passes it only the ActivitiesMod,
     * never the Category.
     */
    @Nullable
    private final IncludeModActivityActionBinding mboundView11;
    @Nullable
    private final IncludeModActivityOrdersBinding mboundView12;
    @Nullable
    private final IncludeModActivityReservationBinding mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @Nullable
    private Category mCategory;
    @Nullable
    private ActivitiesMod mActivitiesMod;
    /**
     * Bits of pending work: 0x1 Category changed, 0x2 ActivitiesMod changed, 0x4 social include
     * reported a change, 0x8 full invalidate. It starts as all ones until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentAcitivitiesModInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves local field ids 0 to 2, which onFieldChange dispatches on: Category,
        // ActivitiesMod and the social include.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.includeModActivitySocial = (IncludeModActivitySocialBinding) bindings[2];
        // Ties the include to this binding as its parent; the same is done for each of the other
        // three includes.
        setContainedBinding(this.includeModActivitySocial);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag mapBindings used to find this view.
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeModActivityActionBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (IncludeModActivityOrdersBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (IncludeModActivityReservationBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass binds both variables into every include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier bits are replaced by the single 0x8
                // bit, which both masks in executeBindings contain.
                mDirtyFlags = 0x8L;
        }
        includeModActivitySocial.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of the four includes still has work; the
        // binding's own flags are read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeModActivitySocial.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id setCategory announces through notifyPropertyChanged and 2 is the one
        // setActivitiesMod announces; any other id is left unset and reported with false.
        if (14 == variableId) {
            setCategory((Category) variable);
        }
        else if (2 == variableId) {
            setActivitiesMod((ActivitiesMod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable Category Category) {
        // Moves the listener at local field 0 onto this Category, so a later notification from the
        // object itself lands in onChangeCategory.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // Only schedules a rebind; the views change when executeBindings runs, not during this
        // call.
        super.requestRebind();
    }
    @Nullable
    public Category getCategory() {
        return mCategory;
    }
    public void setActivitiesMod(@Nullable ActivitiesMod ActivitiesMod) {
        updateRegistration(1, ActivitiesMod);
        this.mActivitiesMod = ActivitiesMod;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ActivitiesMod getActivitiesMod() {
        return mActivitiesMod;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeModActivitySocial.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration slots: 0 Category, 1 ActivitiesMod, 2 the social
        // include; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((Category) object, fieldId);
            case 1 :
                return onChangeActivitiesMod((ActivitiesMod) object, fieldId);
            case 2 :
                return onChangeIncludeModActivitySocial((IncludeModActivitySocialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(Category Category, int fieldId) {
        // Only an all-properties notification (field id 0) marks the Category bit; notifications
        // for single properties return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivitiesMod(ActivitiesMod ActivitiesMod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeModActivitySocial(IncludeModActivitySocialBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in neither mask in executeBindings, so it only keeps the binding
                    // pending until the next pass flushes the includes.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.Category category = mCategory;
        com.ralsalin.android.dto.ActivitiesMod activitiesMod = mActivitiesMod;

        // 0x8L is set by invalidateAll and forces every binding
        if ((dirtyFlags & 0x9L) != 0) {

            this.includeModActivitySocial.setCategory(category);
                this.mboundView12.setCategory(category);
                this.mboundView13.setCategory(category);
        }
        // Example: after setActivitiesMod alone the flags are 0x2. 0x2 & 0x9 is 0, so the Category
        // block is skipped, and 0x2 & 0xa is 0x2, so all four includes receive the ActivitiesMod.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeModActivitySocial.setActivitiesMod(activitiesMod);
                this.mboundView11.setActivitiesMod(activitiesMod);
                this.mboundView12.setActivitiesMod(activitiesMod);
                this.mboundView13.setActivitiesMod(activitiesMod);
        }
        // Runs the includes' pending bindings now, so their views match the values just pushed
        // before this pass ends.
        executeBindingsOn(includeModActivitySocial);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }

    @NonNull
    public static FragmentAcitivitiesModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated root is added to the
        // given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAcitivitiesModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAcitivitiesModInfoBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_acitivities_mod_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAcitivitiesModInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAcitivitiesModInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.fragment_acitivities_mod_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAcitivitiesModInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAcitivitiesModInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not the one this layout's root carries, so a view from
        // another layout cannot be bound here.
        if (!"layout/fragment_acitivities_mod_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAcitivitiesModInfoBinding(bindingComponent, view);
    }
}
