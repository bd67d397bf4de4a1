/*
 * Binds the activity_list_users layout: a back button, a header title, a posts RecyclerView, and a
 * FrameLayout that holds an included empty view and an included progress bar, each with its own
 * binding. The constructor fills eight slots through mapBindings, keeps the views in final fields
 * and finishes with invalidateAll. Dirty tracking lives in mDirtyFlags, and every rebind, pending
 * check and lifecycle call is forwarded to the two included bindings, because this layout itself
 * binds no expressions. Instances come only from the static inflate and bind methods, which demand
 * the layout's own root tag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class ActivityListUsersBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView btnBack;
    @Nullable
    public final IncludeEmptyViewBinding flFeedsEmpty;
    @NonNull
    public final RelativeLayout headerBar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    @Nullable
    private final IncludeProgressBarBinding mboundView21;
    /**
     * All bits set at first; invalidateAll writes 2 and a change in the empty-view binding ORs in
     * 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView rvPosts;
    @NonNull
    public final TextView tvHeader;

    static {
        // The includes sit inside slot 2, the FrameLayout, and not under the root; their bindings
        // go to slots 3 and 4.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(2, new String[]{"include_empty_view", "include_progress_bar"}, new int[]{3, 4}, new int[]{R.layout.include_empty_view, R.layout.include_progress_bar});
        // Only the back button, title and list are reached by id, in slots 5 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_header, 6);
        sViewsWithIds.put(R.id.rv_posts, 7);
    }

    public ActivityListUsersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slots 0 to 2 (root, header bar, FrameLayout) are not in sViewsWithIds, so mapBindings
        // finds them by their layout tags.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[5];
        this.flFeedsEmpty = (IncludeEmptyViewBinding) bindings[3];
        setContainedBinding(this.flFeedsEmpty);
        this.headerBar = (RelativeLayout) bindings[1];
        // Each tag-found view has its tag cleared once it has been located, as do the root and the
        // FrameLayout below.
        this.headerBar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (IncludeProgressBarBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.rvPosts = (RecyclerView) bindings[7];
        this.tvHeader = (TextView) bindings[6];
        setRootTag(root);
        // A full invalidate before first use makes the initial pass reach both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 2, then pushes the invalidation into both includes before a
            // single rebind is requested.
            this.mDirtyFlags = 2;
        }
        this.flFeedsEmpty.invalidateAll();
        this.mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has set bits, or else if either include still reports pending work;
        // the includes are queried outside the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.flFeedsEmpty.hasPendingBindings()) {
            return true;
        } else {
            if (this.mboundView21.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes receive the same owner, so their observed data follow the host's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes only local field 0, the included empty view; other ids fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeFlFeedsEmpty((IncludeEmptyViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFlFeedsEmpty(IncludeEmptyViewBinding FlFeedsEmpty, int fieldId) {
        // A change under any fieldId other than 0 is ignored and requests no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under one lock, so a bit set during the pass survives until
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the included bindings are executed, empty view before progress bar.
        executeBindingsOn(this.flFeedsEmpty);
        executeBindingsOn(this.mboundView21);
    }

    @NonNull
    public static ActivityListUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates and attaches through DataBindingUtil, which builds this binding class for the
        // activity_list_users resource.
        return (ActivityListUsersBinding) DataBindingUtil.inflate(inflater, R.layout.activity_list_users, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityListUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_list_users, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityListUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListUsersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An exact match on the root's tag string is required; anything else, including a null
        // tag, throws below.
        if ("layout/activity_list_users_0".equals(view.getTag())) {
            return new ActivityListUsersBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
