/*
 * Connects the activity_home tree to fields: a custom view pager, a mask container, a floating
 * menu, a badge image and two included toolbar layouts. bind checks the root tag. The constructor
 * then maps an 8-slot array, registers the toolbar_home binding as local id 0 and the
 * toolbar_menu_with_home binding as local id 1, and marks the binding dirty. Changes from either
 * include set their own bit through onFieldChange. executeBindings resets the flags and runs
 * headerBar and then headerBarHome.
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
 * Holds view references for the activity_home layout. It has no variables, so a binding pass
 * leaves these views untouched.
 */
public class ActivityHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The view in slot 1, not the root, holds both includes: toolbar_home bound
        // into slot 2 and toolbar_menu_with_home into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_home", "toolbar_menu_with_home"},
            new int[] {2, 3},
            new int[] {R.layout.toolbar_home, R.layout.toolbar_menu_with_home});
        // Views found by id take slots 4 to 7: the pager, the mask container, the floating menu
        // and the badge.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.fl_container_mask, 5);
        sViewsWithIds.put(R.id.rl_floating, 6);
        sViewsWithIds.put(R.id.iv_badge, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flContainerMask;
    /**
     * Binding for the toolbar_home include; local field id 0 and dirty bit 0x1.
     */
    @Nullable
    public final ToolbarHomeBinding headerBar;
    /**
     * Binding for the toolbar_menu_with_home include; local field id 1 and dirty bit 0x2.
     */
    @Nullable
    public final ToolbarMenuWithHomeBinding headerBarHome;
    @NonNull
    public final android.widget.ImageView ivBadge;
    /**
     * Root of the layout, slot 0; it wraps the slot-1 container that holds both toolbars.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.ralsalin.android.widget.floating.MenuFloating_ rlFloating;
    @NonNull
    public final com.ralsalin.android.widget.viewpager.CustomViewPager viewPager;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local field ids, 0 and 1, one for each included toolbar.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The inner container's lookup tag, read during mapping, is cleared like the root's.
        this.mboundView1.setTag(null);
        this.headerBar = (ToolbarHomeBinding) bindings[2];
        setContainedBinding(this.headerBar);
        this.headerBarHome = (ToolbarMenuWithHomeBinding) bindings[3];
        // Each toolbar is registered under its own local id, so its changes set only its own bit.
        setContainedBinding(this.headerBarHome);
        this.viewPager = (com.ralsalin.android.widget.viewpager.CustomViewPager) bindings[4];
        this.flContainerMask = (android.widget.FrameLayout) bindings[5];
        this.rlFloating = (com.ralsalin.android.widget.floating.MenuFloating_) bindings[6];
        this.ivBadge = (android.widget.ImageView) bindings[7];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x4 is bit 2, above the two include bits; both toolbars are invalidated before the rebind is
     * requested, so the coming pass has work in each.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerBar.invalidateAll();
        headerBarHome.invalidateAll();
        requestRebind();
    }

    /**
     * Returns at the first sign of work: own bits under the lock, then headerBar, then
     * headerBarHome.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (headerBarHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * True for any id, with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Both toolbars get the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        headerBarHome.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 goes to headerBar and 1 to headerBarHome; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBar((ToolbarHomeBinding) object, fieldId);
            case 1 :
                return onChangeHeaderBarHome((ToolbarMenuWithHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBar(ToolbarHomeBinding headerBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 adds 0x2; with a pending 0x1 from headerBar the flags become 0x3, and the true
     * result leads to a rebind.
     */
    private boolean onChangeHeaderBarHome(ToolbarMenuWithHomeBinding headerBarHome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are swapped to 0 first; headerBar's pass then runs before headerBarHome's.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBar);
        executeBindingsOn(headerBarHome);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_home and attaches the tree to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then routes the root through bind.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_home, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the found tag unless the root is tagged exactly
     * layout/activity_home_0; for example, a root tagged layout/activity_get_countries_0 is
     * refused.
     */
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headerBar
        flag 1 (0x2L): headerBarHome
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
