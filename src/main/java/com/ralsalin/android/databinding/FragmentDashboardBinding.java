/*
 * Binds the dashboard layout: it keeps references to its views, owns three child bindings for
 * included layouts and passes a single Category variable down to the status child. Setting the
 * category registers it as observed field 1, sets dirty bit 0x2 and requests a rebind. Changes
 * reported by the category, the status child or the actions child set bits 0x2, 0x1 and 0x4, and
 * 0x8 marks a full invalidation. executeBindings pushes the category into the status child only
 * when bit 0x2 or 0x8 is set, then runs all three children's pending bindings; invalidation,
 * pending checks and the lifecycle owner are forwarded to every child.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.widget.tablayout.CustomTabLayout;
import com.ralsalin.android.widget.viewpager.CustomViewPager;

public class FragmentDashboardBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 binding slots. The status and actions includes live in the view at slot
        // 2 and take slots 3 and 4; the progress bar include lives in slot 1 and takes slot 5.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"include_dashboard_status", "include_dashboard_actions"},
            new int[] {3, 4},
            new int[] {R.layout.include_dashboard_status, R.layout.include_dashboard_actions});
        sIncludes.setIncludes(1, 
            new String[] {"include_progress_bar"},
            new int[] {5},
            new int[] {R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id fill slots 6 to 14, after the root, the two containers and the
        // includes.
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.abl_main, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.sv_dashboard, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.iv_left, 11);
        sViewsWithIds.put(R.id.iv_right, 12);
        sViewsWithIds.put(R.id.tl_date, 13);
        sViewsWithIds.put(R.id.vp_info, 14);
    }
    /**
     * -1 sets all bits, so the first pass also treats the category as changed and pushes it to the
     * status child.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppBarLayout ablMain;
    @NonNull
    public final CoordinatorLayout coordinator;
    @Nullable
    public final IncludeDashboardActionsBinding includeDashboardActions;
    @Nullable
    public final IncludeDashboardStatusBinding includeDashboardStatus;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    private final RelativeLayout layoutContent;
    @NonNull
    private final LinearLayout layoutInfo;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final NestedScrollView svDashboard;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final CustomTabLayout tlDate;
    @NonNull
    public final CustomViewPager viewPager;
    @NonNull
    public final CustomViewPager vpInfo;
    // variables
    @Nullable
    private Category mCategory;
    @Nullable
    private final IncludeProgressBarBinding progressBar;

    public FragmentDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed local fields: 0 the status child, 1 the category and 2 the actions child,
        // as dispatched in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ablMain = (AppBarLayout) bindings[7];
        this.coordinator = (CoordinatorLayout) bindings[6];
        this.includeDashboardActions = (IncludeDashboardActionsBinding) bindings[4];
        setContainedBinding(this.includeDashboardActions);
        this.includeDashboardStatus = (IncludeDashboardStatusBinding) bindings[3];
        setContainedBinding(this.includeDashboardStatus);
        this.ivLeft = (ImageView) bindings[11];
        this.ivRight = (ImageView) bindings[12];
        this.layoutContent = (RelativeLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.progressBar = (IncludeProgressBarBinding) bindings[5];
        setContainedBinding(this.progressBar);
        this.layoutInfo = (LinearLayout) bindings[2];
        this.layoutInfo.setTag(null);
        // Slot 0 holds the root passed in, here the outer relative layout.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.svDashboard = (NestedScrollView) bindings[9];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[8];
        this.tlDate = (CustomTabLayout) bindings[13];
        this.viewPager = (CustomViewPager) bindings[10];
        this.vpInfo = (CustomViewPager) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, since the mask 0xa in executeBindings includes it and
                // forces the category to be pushed again.
                mDirtyFlags = 0x8L;
        }
        includeDashboardStatus.invalidateAll();
        includeDashboardActions.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order they are invalidated: status, actions, then
        // progress bar.
        if (includeDashboardStatus.hasPendingBindings()) {
            return true;
        }
        if (includeDashboardActions.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the binding id of the "category" variable
        if (14 == variableId) {
            // A value that is not a Category throws ClassCastException here; null is passed
            // through and clears the category.
            setCategory((Category) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable Category Category) {
        // Replaces the observer on local field 1 with one on the new category, so later changes it
        // reports reach onChangeCategory.
        updateRegistration(1, Category);
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see the change before the rebind is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets the included layouts follow the same owner as the parent.
        includeDashboardStatus.setLifecycleOwner(lifecycleOwner);
        includeDashboardActions.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given at registration; unknown ids return false and
        // request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeDashboardStatus((IncludeDashboardStatusBinding) object, fieldId);
            case 1 :
                return onChangeCategory((Category) object, fieldId);
            case 2 :
                return onChangeIncludeDashboardActions((IncludeDashboardActionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDashboardStatus(IncludeDashboardStatusBinding IncludeDashboardStatus, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed; other field ids are ignored and return
            // false, so no rebind is requested.
            case 0: {
                synchronized(this) {
                        // Marks the status child as changed; executeBindings runs that child on
                        // every pass regardless of this bit.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCategory(Category Category, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The same bit that setCategory sets, so a property change on the current
                        // category pushes it to the status child again.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeDashboardActions(IncludeDashboardActionsBinding IncludeDashboardActions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        Category category = mCategory;
        // 0xa is 0x2 | 0x8. Example: after setCategory the flags are 0x2 and 0x2 & 0xa = 0x2, so
        // the category is pushed; after only a status child change the flags are 0x1 and 0x1 & 0xa
        // = 0, so the push is skipped but the child still rebinds below.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeDashboardStatus.setCategory(category);
        }
        // The children run after the category is set on the status child, so its pass already sees
        // the new value.
        executeBindingsOn(includeDashboardStatus);
        executeBindingsOn(includeDashboardActions);
        executeBindingsOn(progressBar);
    }

    /* flag mapping
        flag 0 (0x1L): includeDashboardStatus
        flag 1 (0x2L): category
        flag 2 (0x4L): includeDashboardActions
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentDashboardBinding>inflate(inflater, R.layout.fragment_dashboard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind then rejects any root whose tag is not
        // the dashboard layout tag.
        return bind(inflater.inflate(R.layout.fragment_dashboard, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException for a null tag or the tag of another layout.
        if (!"layout/fragment_dashboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDashboardBinding(bindingComponent, view);
    }
}
