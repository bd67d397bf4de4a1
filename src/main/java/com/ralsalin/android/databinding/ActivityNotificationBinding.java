/*
 * Binds the activity_notification layout and two included child bindings that live inside a frame:
 * an empty view and a progress bar. The layout also has a header bar with close and confirm
 * controls, a search field, a swipe-to-refresh list, and a row of mark and delete actions. The
 * constructor maps views and includes in one walk and links both children with
 * setContainedBinding. Invalidation, pending checks, lifecycle owner and execution are forwarded
 * from this binding to both children, so callers drive only the parent. Changes are watched only
 * on the empty-view child, through local field 0, which sets dirty bit 0x1.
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

public class ActivityNotificationBinding extends ViewDataBinding {

    /**
     * Built in the static block to describe the two include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Sized 14 like the bindings array. setIncludes places both includes inside the view at
        // slot 1 (frameContent), with include_empty_view bound into slot 2 and
        // include_progress_bar into slot 3.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(1, new String[]{"include_empty_view", "include_progress_bar"},
                new int[]{2, 3}, new int[]{com.ralsalin.android.R.layout.include_empty_view,
                        com.ralsalin.android.R.layout.include_progress_bar});
        // Id-mapped views take slots 4 to 13, after the root, the frame and the two includes.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.header_bar, 4);
        viewsWithIds.put(R.id.iv_close, 5);
        viewsWithIds.put(R.id.tv_header, 6);
        viewsWithIds.put(R.id.tv_confirm, 7);
        viewsWithIds.put(R.id.et_search, 8);
        viewsWithIds.put(R.id.swipe_refresh, 9);
        viewsWithIds.put(R.id.rv_activities, 10);
        viewsWithIds.put(R.id.rl_layout_button, 11);
        viewsWithIds.put(R.id.tv_mark, 12);
        viewsWithIds.put(R.id.tv_delete, 13);
    }

    @NonNull
    public final com.xw.repo.XEditText etSearch;
    /**
     * Child binding for the included empty view; it is the only child observed through
     * onFieldChange.
     */
    @Nullable
    public final com.ralsalin.android.databinding.IncludeEmptyViewBinding flFeedsEmpty;
    @NonNull
    public final android.widget.LinearLayout headerBar;
    @NonNull
    public final android.widget.ImageView ivClose;
    @Nullable
    private final com.ralsalin.android.databinding.IncludeProgressBarBinding progressBarInclude;
    @NonNull
    public final android.widget.RelativeLayout rlLayoutButton;

    @NonNull
    public final android.support.v7.widget.RecyclerView rvActivities;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvHeader;
    @NonNull
    public final android.widget.TextView tvMark;
    /**
     * Taken from slot 1 by binding tag; it is the view that holds both includes.
     */
    @NonNull
    private final android.widget.FrameLayout frameContent;
    /**
     * Every bit is set at first, so pending work is reported until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public ActivityNotificationBinding(@NonNull
                                       DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single local field id, 0, which onFieldChange maps to flFeedsEmpty.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.etSearch = (com.xw.repo.XEditText) bindings[8];
        this.flFeedsEmpty = (com.ralsalin.android.databinding.IncludeEmptyViewBinding) bindings[2];
        // Links the child to this binding, so the child's rebind requests go through the parent.
        setContainedBinding(this.flFeedsEmpty);
        this.headerBar = (android.widget.LinearLayout) bindings[4];
        this.ivClose = (android.widget.ImageView) bindings[5];
        this.frameContent = (android.widget.FrameLayout) bindings[1];
        this.frameContent.setTag(null);
        this.progressBarInclude = (com.ralsalin.android.databinding.IncludeProgressBarBinding) bindings[3];
        setContainedBinding(this.progressBarInclude);
        this.rlLayoutButton = (android.widget.RelativeLayout) bindings[11];
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.rvActivities = (android.support.v7.widget.RecyclerView) bindings[10];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[9];
        this.tvConfirm = (android.widget.TextView) bindings[7];
        this.tvDelete = (android.widget.TextView) bindings[13];
        this.tvHeader = (android.widget.TextView) bindings[6];
        this.tvMark = (android.widget.TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-everything bit; bit 0x1 is set separately by
            // onChangeFlFeedsEmpty.
            dirtyFlags = 0x2L;
        }
        // Both children are marked dirty too, so the executeBindingsOn calls in executeBindings
        // find work in them.
        flFeedsEmpty.invalidateAll();
        progressBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if its own flags or either child's bindings are pending;
        // the checks stop at the first hit.
        if (flFeedsEmpty.hasPendingBindings()) {
            return true;
        }
        if (progressBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both included bindings observe the same lifecycle as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
        progressBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handles only local field 0; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeFlFeedsEmpty((com.ralsalin.android.databinding.IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFlFeedsEmpty(com.ralsalin.android.databinding.IncludeEmptyViewBinding FlFeedsEmpty, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Records the include's change in bit 0x1 and returns true, which tells the
                // framework to schedule a rebind.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock; no expression reads them here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs each child's pending bindings after the parent's, the empty view first and then the
        // progress bar.
        executeBindingsOn(flFeedsEmpty);
        executeBindingsOn(progressBarInclude);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root when attachToRoot is true and lets DataBindingUtil build this
        // binding.
        return (ActivityNotificationBinding) DataBindingUtil.<ActivityNotificationBinding>inflate(inflater, R.layout.activity_notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_notification, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View view,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Any root without this exact layout tag, a null tag included, throws a RuntimeException
        // naming the tag found.
        if (!"layout/activity_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNotificationBinding(bindingComponent, view);
    }

    @NonNull
    public final android.widget.RelativeLayout rootView;
}
