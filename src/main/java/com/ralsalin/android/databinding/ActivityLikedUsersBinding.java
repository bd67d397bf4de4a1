/*
 * Binds the liked-users screen layout: a header RelativeLayout with back and done buttons, title
 * and header text, and a FrameLayout holding an included empty view and progress bar beside a
 * swipe-refresh list. The constructor maps eleven slots, keeps them as fields, registers the two
 * included bindings as children and marks everything dirty. Only the empty-view include is watched
 * through onFieldChange, yet both children are invalidated, polled for pending work, given the
 * lifecycle owner and executed with this binding. inflate and bind are the entry points and
 * require the layout's tag on the root view.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class ActivityLikedUsersBinding extends ViewDataBinding {
    /**
     * Only slot 2, the FrameLayout, has includes: the empty view at slot 3 and the progress bar at
     * slot 4. The size 11 must equal the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Plain views by id: back button 5, title row 6, header text 7, done button 8, swipe refresh
     * 9, list 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnDone;
    @Nullable
    public final IncludeEmptyViewBinding flFeedsEmpty;
    /**
     * A plain RelativeLayout here, not an included binding, so it takes no part in invalidation or
     * execution.
     */
    @NonNull
    public final RelativeLayout headerBar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    @Nullable
    private final IncludeProgressBarBinding mboundView21;
    /**
     * Bit 1 marks an flFeedsEmpty change and bit 2 a full invalidation; zero means nothing is
     * pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvPosts;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvHeader;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, new String[]{"include_empty_view", "include_progress_bar"}, new int[]{3, 4}, new int[]{R.layout.include_empty_view, R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.tv_header, 7);
        sViewsWithIds.put(R.id.btn_done, 8);
        sViewsWithIds.put(R.id.swipe_refresh, 9);
        sViewsWithIds.put(R.id.rv_posts, 10);
    }

    public ActivityLikedUsersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local observable field, matching the single case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // All bits set until invalidateAll replaces them with 2 when the constructor ends.
        this.mDirtyFlags = -1;
        // Each cast below relies on the slot numbers fixed in the static block; a layout change
        // that moves a view must move its slot too.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[5];
        this.btnDone = (ImageView) bindings[8];
        this.flFeedsEmpty = (IncludeEmptyViewBinding) bindings[3];
        setContainedBinding(this.flFeedsEmpty);
        this.headerBar = (RelativeLayout) bindings[1];
        // Cleared because the tag only served to find this view during mapping; slots 0 and 2 are
        // treated the same way.
        this.headerBar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The progress bar is a child without a local field id, so its changes are not tracked by
        // onFieldChange.
        this.mboundView21 = (IncludeProgressBarBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.rlTitle = (RelativeLayout) bindings[6];
        this.rvPosts = (RecyclerView) bindings[10];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[9];
        this.tvHeader = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending change bit with 2, the all-dirty bit.
            this.mDirtyFlags = 2;
        }
        this.flFeedsEmpty.invalidateAll();
        this.mboundView21.invalidateAll();
        // Schedules a rebind rather than running executeBindings in place.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag answers at once; otherwise the two children decide.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.flFeedsEmpty.hasPendingBindings() || this.mboundView21.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is flFeedsEmpty; every other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlFeedsEmpty((IncludeEmptyViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFlFeedsEmpty(IncludeEmptyViewBinding FlFeedsEmpty, int fieldId) {
        // Only fieldId 0 sets bit 1; any other property id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Flags are taken and zeroed under the lock so a change arriving mid-pass sets bits
            // for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Empty view first, then progress bar.
        executeBindingsOn(this.flFeedsEmpty);
        executeBindingsOn(this.mboundView21);
    }

    @NonNull
    public static ActivityLikedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLikedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLikedUsersBinding) DataBindingUtil.inflate(inflater, R.layout.activity_liked_users, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLikedUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLikedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_liked_users, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLikedUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLikedUsersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different root tag fails here and the method throws.
        if ("layout/activity_liked_users_0".equals(view.getTag())) {
            return new ActivityLikedUsersBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Stores nothing; every variable id is reported as set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
