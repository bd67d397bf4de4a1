/*
 * Holds the views of the mod members layout: a root RelativeLayout, a RecyclerView and two
 * included layouts for an empty state and a progress bar. Static tables map the layout's tagged
 * views and ids into four slots, and the constructor pulls those slots into fields and links the
 * two included bindings as children. Dirty bits in mDirtyFlags record pending work, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings pass each request on to
 * both includes. The reservation variable is stored and read back but feeds no view here.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralsalin.android.dto.MiniModReservation;

public class FragmentModMembersBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: 0 is the root, 1 and 2 are the two includes, and 3 is the
        // RecyclerView; the first argument 0 says both includes sit directly inside the view in
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_view", "include_progress_bar"},
            new int[] {1, 2},
            new int[] {com.ralsalin.android.R.layout.include_empty_view,
                com.ralsalin.android.R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id rather than by a binding tag, so the constructor
        // leaves its tag alone.
        sViewsWithIds.put(com.ralsalin.android.R.id.rv_member, 3);
    }
    // views
    @Nullable
    public final IncludeEmptyViewBinding includeEmptyView;
    @Nullable
    private final IncludeProgressBarBinding includeProgressBar;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView rvMember;
    // variables
    @Nullable
    private MiniModReservation mReservation;

    /**
     * Bit 0x1 marks a reservation change, 0x2 an empty view include change and 0x4 a full rebind.
     * The initial all-ones value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentModMembersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeEmptyView = (IncludeEmptyViewBinding) bindings[1];
        // Registers the include as a child binding so that its rebind requests are scheduled
        // through this binding.
        setContainedBinding(this.includeEmptyView);
        this.includeProgressBar = (IncludeProgressBarBinding) bindings[2];
        setContainedBinding(this.includeProgressBar);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.rvMember = (RecyclerView) bindings[3];
        // Stores this binding on the root view so a later DataBindingUtil lookup on that view
        // finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so a full rebind here also redraws the empty view and
        // the progress bar.
        includeEmptyView.invalidateAll();
        includeProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in either include counts as pending here, even when this binding's
        // own bits are clear.
        if (includeEmptyView.hasPendingBindings()) {
            return true;
        }
        if (includeProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68: id of the "reservation" variable
        if (68 == variableId) {
            setReservation((MiniModReservation) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field is set: no dirty bit is raised, no observer is registered and no rebind is
     * requested, and executeBindings never reads the value.
     */
    public void setReservation(@Nullable MiniModReservation Reservation) {
        this.mReservation = Reservation;
    }
    @Nullable
    public MiniModReservation getReservation() {
        return mReservation;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEmptyView.setLifecycleOwner(lifecycleOwner);
        includeProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReservation((MiniModReservation) object, fieldId);
            case 1 :
                return onChangeIncludeEmptyView((IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReservation(MiniModReservation Reservation, int fieldId) {
        // Only a notification with field id 0 marks the reservation dirty; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEmptyView(IncludeEmptyViewBinding includeEmptyView, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change that arrives while
            // binding runs raises fresh bits for the next pass. No view of this layout reads them;
            // only the two includes are bound.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeEmptyView);
        executeBindingsOn(includeProgressBar);
    }

    @NonNull
    public static FragmentModMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentModMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentModMembersBinding)DataBindingUtil.<FragmentModMembersBinding>inflate(inflater, com.ralsalin.android.R.layout.fragment_mod_members, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentModMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentModMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller decides where the root view
        // goes.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.fragment_mod_members, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentModMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentModMembersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout fails here
        // with a RuntimeException.
        if (!"layout/fragment_mod_members_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentModMembersBinding(bindingComponent, view);
    }
}
