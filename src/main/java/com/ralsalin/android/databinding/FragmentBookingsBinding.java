/*
 * Binds the bookings screen: a SwipeRefreshLayout root over a FrameLayout that holds the bookings
 * RecyclerView, an included empty view and an included progress bar. It declares no variables of
 * its own. Its binding work keeps the two included bindings invalidated and flushed, and gives
 * them the same lifecycle owner as this binding. Instances come from the inflate and bind
 * factories, which check the root tag before calling the constructor.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class FragmentBookingsBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 the root, 1 the FrameLayout hosting the includes, 2 the empty view, 3 the
        // progress bar, and 4 the RecyclerView, which is found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[] {"include_empty_view", "include_progress_bar"},
                new int[] {2, 3},
                new int[] {R.layout.include_empty_view,
                        R.layout.include_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_bookings, 4);
    }

    /**
     * Public handle on the empty-view include; its changes are observed through local field 0.
     */
    @Nullable
    public final IncludeEmptyViewBinding flEmpty;
    @NonNull
    public final RecyclerView rvBookings;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * The progress-bar include is private and is driven only through invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings.
     */
    @Nullable
    private final IncludeProgressBarBinding mboundView11;
    /**
     * Bits: 0x1 the empty-view include reported a change, 0x2 full invalidate. It is all ones
     * until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentBookingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flEmpty = (IncludeEmptyViewBinding) bindings[2];
        // Ties the include to this binding as its parent; the progress bar is handled the same way
        // below.
        setContainedBinding(this.flEmpty);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeProgressBarBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.rvBookings = (RecyclerView) bindings[4];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        // Clears the tag mapBindings used to find the root before setRootTag stores this binding
        // on it.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidate, so both includes rebind on the next pass along with this one.
        flEmpty.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either include still has work; the include checks run only
        // when the binding's own flags are zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flEmpty.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both includes so their lifecycle-aware bindings follow this one.
        super.setLifecycleOwner(lifecycleOwner);
        flEmpty.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlEmpty((IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlEmpty(IncludeEmptyViewBinding ViewBinding, int fieldId) {
        // Only an all-properties notification (field id 0) sets bit 0x1; that bit just keeps the
        // binding pending until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; the flag value is not tested, and every pass flushes
        // both includes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the includes' pending bindings now so they are current when this pass returns.
        executeBindingsOn(flEmpty);
        executeBindingsOn(mboundView11);
    }

    @NonNull
    public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBookingsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_bookings, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_bookings, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBookingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBookingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag.
        if (!"layout/fragment_bookings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBookingsBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
