/*
 * Binds the fragment_minimod_childlevel_2 layout, which has no variables, no observed fields and
 * no includes. The constructor maps six views into array slots and exposes them as typed fields,
 * giving callers typed access to the app bar, coordinator, tab strip and pager. The rebinding
 * methods only track one full-invalidation flag, and no expression is ever evaluated.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralsalin.android.R;

public class FragmentMinimodChildlevel2Binding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; null tells mapBindings to skip include handling.
        sIncludes = null;
        // Each id maps to the array slot the constructor reads; slot 0, the layout root, is found
        // through its layout tag rather than listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.abl_main, 3);
        sViewsWithIds.put(R.id.vp_chat, 4);
        sViewsWithIds.put(R.id.tl_pager, 5);
    }
    @NonNull
    public final AppBarLayout ablMain;
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * Slot 0, the root of the layout; it is a different view from rootView, which is the child
     * with id root_view in slot 1.
     */
    @NonNull
    private final RelativeLayout rootContainer;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final SlidingTabLayout tlPager;
    @NonNull
    public final ViewPager vpChat;

    /**
     * Only bit 0x1, full invalidation, is used; starting at -1 keeps it set until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentMinimodChildlevel2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed field slots, which is why onFieldChange returns false for every input.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ablMain = (AppBarLayout) bindings[3];
        this.coordinator = (CoordinatorLayout) bindings[2];
        this.rootContainer = (RelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.rootView = (RelativeLayout) bindings[1];
        this.tlPager = (SlidingTabLayout) bindings[5];
        this.vpChat = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the invalidation flag is set; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: nothing is stored and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; with no expressions bound, this pass changes no view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static FragmentMinimodChildlevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMinimodChildlevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; attachToRoot decides
        // whether the view is added to root.
        return (FragmentMinimodChildlevel2Binding)DataBindingUtil.<FragmentMinimodChildlevel2Binding>inflate(inflater, R.layout.fragment_minimod_childlevel_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMinimodChildlevel2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMinimodChildlevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_minimod_childlevel_2, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMinimodChildlevel2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMinimodChildlevel2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's marker, including an untagged one, throws
        // RuntimeException.
        if (!"layout/fragment_minimod_childlevel_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMinimodChildlevel2Binding(bindingComponent, view);
    }
}
