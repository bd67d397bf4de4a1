/*
 * Wraps the fragment_bookings_date view tree. The constructor maps nine slots from one walk: the
 * root CoordinatorLayout, a FrameLayout holding an include_empty_view binding, an app bar, a tab
 * container, a TabLayout, a ProgressBar, a divider view and a ViewPager. Its dirty bits track only
 * the included empty-view binding. So invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all also act on flEmpty, keeping the two in step. The bind overloads check the
 * root's layout tag before the constructor runs.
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
 * Holds view references for the fragment_bookings_date layout. It has no variables, so a binding
 * pass leaves these views untouched.
 */
public class FragmentBookingsDateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 9 equals the slot count. The include sits inside slot 1, the FrameLayout, not the
        // root, and its binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_empty_view"},
            new int[] {2},
            new int[] {R.layout.include_empty_view});
        // Plain views are found by id in slots 3 to 8, from abl_main to vp_date.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_main, 3);
        sViewsWithIds.put(R.id.rl_tab, 4);
        sViewsWithIds.put(R.id.tl_date, 5);
        sViewsWithIds.put(R.id.tb_loading, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.vp_date, 8);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout ablMain;
    @Nullable
    public final IncludeEmptyViewBinding flEmpty;
    @NonNull
    public final android.view.View line;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout rlTab;
    @NonNull
    public final android.widget.ProgressBar tbLoading;
    @NonNull
    public final android.support.design.widget.TabLayout tlDate;
    @NonNull
    public final android.support.v4.view.ViewPager vpDate;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBookingsDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The single observed field, slot 0, is flEmpty.
        super(bindingComponent, root, 1);
        // The include table and the id table above decide every slot, so the casts that follow
        // depend on those numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The FrameLayout is tagged for mapping because it holds the include, so its tag is
        // cleared like the root's.
        this.mboundView1.setTag(null);
        this.flEmpty = (IncludeEmptyViewBinding) bindings[2];
        // Makes this binding the container of flEmpty, so a rebind the child requests is routed
        // through here.
        setContainedBinding(this.flEmpty);
        this.ablMain = (android.support.design.widget.AppBarLayout) bindings[3];
        this.rlTab = (android.widget.RelativeLayout) bindings[4];
        this.tlDate = (android.support.design.widget.TabLayout) bindings[5];
        this.tbLoading = (android.widget.ProgressBar) bindings[6];
        this.line = (android.view.View) bindings[7];
        this.vpDate = (android.support.v4.view.ViewPager) bindings[8];
        // Attaches this binding to the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, replacing the all-ones start value, and invalidates the empty-view
     * binding as well, so both are redone on the scheduled rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        flEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * True while a local bit is set or while flEmpty still has pending work. The child is asked
     * outside the lock, which guards only mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing; no variables are declared.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner so the included empty view follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only localFieldId 0, the flEmpty slot, is handled. Other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlEmpty((IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true, which requests a rebind. Any other fieldId, for
     * example 3, changes nothing and returns false.
     */
    private boolean onChangeFlEmpty(IncludeEmptyViewBinding flEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so changes made during the pass wait for the next
     * one. The empty-view binding's pending work then runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(flEmpty);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentBookingsDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBookingsDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses this class for R.layout.fragment_bookings_date.
        return DataBindingUtil.<FragmentBookingsDateBinding>inflate(inflater, R.layout.fragment_bookings_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBookingsDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBookingsDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_bookings_date, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBookingsDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBookingsDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged other than layout/fragment_bookings_date_0, or untagged, throws
        // RuntimeException.
        if (!"layout/fragment_bookings_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBookingsDateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): flEmpty
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
