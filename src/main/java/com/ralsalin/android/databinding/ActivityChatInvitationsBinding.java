/*
 * Wraps the activity_chat_invitations layout in a data-binding object. The static tables tell
 * mapBindings which slot each view or included layout lands in, and the constructor copies those
 * slots into typed fields. Two nested bindings, for the empty view and the progress bar, follow
 * this binding through invalidation, pending checks, the lifecycle owner and execution. Instances
 * come from inflate or bind, and bind refuses a root view whose tag does not name this layout. The
 * layout declares no variables, so a rebind only forwards work to the nested bindings.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityChatInvitationsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes 11 binding slots; the included layouts are registered under slot 2, the
     * FrameLayout that hosts them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        // Inside slot 2, include_empty_view fills slot 3 and include_progress_bar fills slot 4,
        // which is why the constructor casts bindings[3] and bindings[4] to the nested binding
        // types.
        sIncludes.setIncludes(2, 
            new String[] {"include_empty_view", "include_progress_bar"},
            new int[] {3, 4},
            new int[] {com.ralsalin.android.R.layout.include_empty_view,
                com.ralsalin.android.R.layout.include_progress_bar});
        // Maps view ids to slots 5 to 10; for example btn_back goes to slot 5, so the constructor
        // reads btnBack from bindings[5]. A slot number changed here must also be changed in the
        // matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsalin.android.R.id.btn_back, 5);
        sViewsWithIds.put(com.ralsalin.android.R.id.rl_title, 6);
        sViewsWithIds.put(com.ralsalin.android.R.id.tv_header, 7);
        sViewsWithIds.put(com.ralsalin.android.R.id.et_search, 8);
        sViewsWithIds.put(com.ralsalin.android.R.id.swipe_refresh, 9);
        sViewsWithIds.put(com.ralsalin.android.R.id.rv_invitations, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final com.xw.repo.XEditText etSearch;
    @Nullable
    public final com.ralsalin.android.databinding.IncludeEmptyViewBinding flFeedsEmpty;
    @NonNull
    private final android.widget.LinearLayout rootLinear;
    @NonNull
    private final android.widget.RelativeLayout wrapperRelative;
    @NonNull
    private final android.widget.FrameLayout wrapperFrame;
    @Nullable
    private final com.ralsalin.android.databinding.IncludeProgressBarBinding progressBar;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvInvitations;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView tvHeader;

    public ActivityChatInvitationsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; local field 0 is flFeedsEmpty, matching
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns an array of 11 entries, one per slot, holding views
        // or nested bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[5];
        this.etSearch = (com.xw.repo.XEditText) bindings[8];
        this.flFeedsEmpty = (com.ralsalin.android.databinding.IncludeEmptyViewBinding) bindings[3];
        // Links the nested binding to this one as its container.
        setContainedBinding(this.flFeedsEmpty);
        this.rootLinear = (android.widget.LinearLayout) bindings[0];
        // Slots 0 to 2 are found through binding tags rather than ids; each tag is cleared once
        // the view is captured.
        this.rootLinear.setTag(null);
        this.wrapperRelative = (android.widget.RelativeLayout) bindings[1];
        this.wrapperRelative.setTag(null);
        this.wrapperFrame = (android.widget.FrameLayout) bindings[2];
        this.wrapperFrame.setTag(null);
        this.progressBar = (com.ralsalin.android.databinding.IncludeProgressBarBinding) bindings[4];
        setContainedBinding(this.progressBar);
        this.rlTitle = (android.widget.RelativeLayout) bindings[6];
        this.rvInvitations = (android.support.v7.widget.RecyclerView) bindings[10];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[9];
        this.tvHeader = (android.widget.TextView) bindings[7];
        // Associates this binding with the root view.
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll dereferences flFeedsEmpty and
        // progressBar; it also replaces the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which the flag table maps to no variable, so the binding
                // becomes dirty without naming any field.
                mDirtyFlags = 0x2L;
        }
        // Nested bindings keep their own dirty state, so each must be invalidated separately.
        flFeedsEmpty.invalidateAll();
        progressBar.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag, or pending work in either nested binding, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flFeedsEmpty.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested bindings use it as well.
        flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is known; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeFlFeedsEmpty((com.ralsalin.android.databinding.IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlFeedsEmpty(com.ralsalin.android.databinding.IncludeEmptyViewBinding FlFeedsEmpty, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other field id of the nested
        // binding is ignored.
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
        // Takes and clears the flags under the lock, so a change marked while the nested bindings
        // run sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The empty view binds before the progress bar; both run on every pass.
        executeBindingsOn(flFeedsEmpty);
        executeBindingsOn(progressBar);
    }

    @NonNull
    public static ActivityChatInvitationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatInvitationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and builds the binding;
        // attachToRoot decides whether the view is added to root.
        return DataBindingUtil.<ActivityChatInvitationsBinding>inflate(inflater, com.ralsalin.android.R.layout.activity_chat_invitations, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChatInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatInvitationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the resulting root.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.activity_chat_invitations, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChatInvitationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatInvitationsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or any tag other than this layout's throws, with the tag found shown in the
        // message.
        if (!"layout/activity_chat_invitations_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatInvitationsBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flFeedsEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
