/*
 * Binds the reservation-date dashboard layout by exposing its app bar, coordinator, close button,
 * date pager, tabs, loading bar and an included empty-state view as fields. The static inflate and
 * bind methods create or wrap a view, and bind checks the root tag before the constructor runs.
 * The constructor maps 11 slots through the static tables and ends with invalidateAll, so a first
 * rebind is always scheduled. Only the included empty view is observed. Its changes set a bit in
 * mDirtyFlags, and executeBindings clears the bits and flushes that include; every access to the
 * bits is synchronized on this.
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

public class ActivityDashboardReservationDateBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is an inner RelativeLayout, 2 is the included empty view,
        // and 3 to 10 are the views listed by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits inside slot 1, not the root. Its layout tagged include_empty_view fills
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_empty_view"},
            new int[] {2},
            new int[] {com.ralsalin.android.R.layout.include_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with its slot, for example R.id.iv_close with 3 and R.id.tb_loading
        // with 10; the constructor casts from exactly these slots.
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.abl_main, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.vp_date, 7);
        sViewsWithIds.put(R.id.rl_date, 8);
        sViewsWithIds.put(R.id.tl_date, 9);
        sViewsWithIds.put(R.id.tb_loading, 10);
    }
    @NonNull
    public final android.support.design.widget.AppBarLayout ablMain;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinator;
    /**
     * Holds the binding of the included empty-state layout rather than a plain view.
     */
    @Nullable
    public final com.ralsalin.android.databinding.IncludeEmptyViewBinding flEmpty;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final View line;
    @NonNull
    public final android.widget.RelativeLayout rlDate;
    @NonNull
    public final android.widget.ProgressBar tbLoading;
    @NonNull
    public final android.support.design.widget.TabLayout tlDate;
    @NonNull
    public final android.support.v4.view.ViewPager vpDate;
    /**
     * Root and inner container are kept private; they are looked up only so their layout tags can
     * be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDashboardReservationDateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 gives a single observer slot, used for flEmpty as localFieldId 0.
        super(bindingComponent, root, 1);
        // Returns an array of 11 entries in which each position matches a slot number assigned in
        // the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ablMain = (android.support.design.widget.AppBarLayout) bindings[5];
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[4];
        this.flEmpty = (com.ralsalin.android.databinding.IncludeEmptyViewBinding) bindings[2];
        // Ties flEmpty to this binding so its rebinds run from here.
        setContainedBinding(this.flEmpty);
        this.ivClose = (android.widget.ImageView) bindings[3];
        this.line = (android.view.View) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tags on both bound containers; bind has already checked the root's
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlDate = (android.widget.RelativeLayout) bindings[8];
        this.tbLoading = (android.widget.ProgressBar) bindings[10];
        this.tlDate = (android.support.design.widget.TabLayout) bindings[9];
        this.vpDate = (android.support.v4.view.ViewPager) bindings[7];
        // Attaches this binding to root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the whole-layout bit, and drops any pending 0x1, which the full
                // rebind covers.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so its own values are rebuilt too.
        flEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first; if those are clear, the answer is
            // whatever flEmpty reports.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        flEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other localFieldId returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFlEmpty((com.ralsalin.android.databinding.IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlEmpty(com.ralsalin.android.databinding.IncludeEmptyViewBinding FlEmpty, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and returns true, which asks for a rebind; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps nothing, since no variable fields exist here.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies then zeroes the flags in one synchronized step, so bits set by a concurrent
        // change land in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only bound content is the include, so running its pending bindings is the whole of
        // this pass.
        executeBindingsOn(flEmpty);
    }

    @NonNull
    public static ActivityDashboardReservationDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Built by DataBindingUtil from R.layout.activity_dashboard_reservation_date; attachToRoot
     * controls whether the view is added to root.
     */
    @NonNull
    public static ActivityDashboardReservationDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDashboardReservationDateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_dashboard_reservation_date, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDashboardReservationDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent, and then validates and wraps the view through bind.
     */
    @NonNull
    public static ActivityDashboardReservationDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_dashboard_reservation_date, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDashboardReservationDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashboardReservationDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with a missing tag, throws a
        // RuntimeException.
        if (!"layout/activity_dashboard_reservation_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDashboardReservationDateBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
