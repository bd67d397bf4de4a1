/*
 * Binds the liked-posts screen layout to typed view references. The root RelativeLayout holds an
 * included back/close toolbar, and a FrameLayout holds an included empty view and progress bar
 * beside a swipe-refresh list. The constructor maps the tagged views and includes into a
 * seven-slot array, keeps them as fields and registers the three included bindings as children.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings forward to all three
 * children, so mDirtyFlags and the children move together. Instances come from inflate or bind,
 * which reject a root view lacking the expected layout tag.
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
import android.widget.RelativeLayout;

import com.ralsalin.android.R;

public class ActivityLikedPostsBinding extends ViewDataBinding {
    /**
     * Slot plan for includes: slot 0 holds the toolbar include at slot 2, and slot 1 holds the
     * empty-view and progress-bar includes at slots 3 and 4. The size 7 must equal the count
     * passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no binding expression to their slots: swipe_refresh lands at 5 and
     * rv_posts at 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final IncludeEmptyViewBinding flFeedsEmpty;
    @Nullable
    public final ToolbarLayoutBackCloseBinding headerBar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @Nullable
    private final IncludeProgressBarBinding mboundView11;
    /**
     * Bit 1 marks a headerBar change, bit 2 an flFeedsEmpty change and bit 4 a full invalidation;
     * zero means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView rvPosts;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout_back_close"}, new int[]{2}, new int[]{R.layout.toolbar_layout_back_close});
        sIncludes.setIncludes(1, new String[]{"include_empty_view", "include_progress_bar"}, new int[]{3, 4}, new int[]{R.layout.include_empty_view, R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.rv_posts, 6);
    }

    public ActivityLikedPostsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of local observable fields, matching the cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // All bits stay set until invalidateAll replaces them with 4 at the end of the
        // constructor, so the binding counts as pending while views are mapped.
        this.mDirtyFlags = -1;
        // Fills one entry per slot, so each cast below depends on the slot numbers fixed in the
        // static block.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flFeedsEmpty = (IncludeEmptyViewBinding) bindings[3];
        setContainedBinding(this.flFeedsEmpty);
        this.headerBar = (ToolbarLayoutBackCloseBinding) bindings[2];
        setContainedBinding(this.headerBar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Its tag only served to locate it during mapping, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The progress-bar include is a child but has no local field id, so onFieldChange never
        // sees its changes; it is still refreshed through invalidateAll and executeBindings.
        this.mboundView11 = (IncludeProgressBarBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.rvPosts = (RecyclerView) bindings[6];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[5];
        // Records this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier change bits are dropped; bit 4 alone stands for
            // everything being dirty.
            this.mDirtyFlags = 4;
        }
        this.headerBar.invalidateAll();
        this.flFeedsEmpty.invalidateAll();
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the children are asked afterwards, outside it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBar.hasPendingBindings() || this.flFeedsEmpty.hasPendingBindings() || this.mboundView11.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
        this.flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is headerBar and 1 is flFeedsEmpty; any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBar((ToolbarLayoutBackCloseBinding) object, fieldId);
            case 1:
                return onChangeFlFeedsEmpty((IncludeEmptyViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBar(ToolbarLayoutBackCloseBinding HeaderBar, int fieldId) {
        // Only fieldId 0 sets the bit; any other property id returns false and nothing is marked
        // dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFlFeedsEmpty(IncludeEmptyViewBinding FlFeedsEmpty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing happen together under the lock, so a change arriving after this
            // point sets fresh bits for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Children run in the order toolbar, empty view, progress bar.
        executeBindingsOn(this.headerBar);
        executeBindingsOn(this.flFeedsEmpty);
        executeBindingsOn(this.mboundView11);
    }

    @NonNull
    public static ActivityLikedPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLikedPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the root and attachToRoot arguments are honoured.
        return (ActivityLikedPostsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_liked_posts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLikedPostsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLikedPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view straight to bind, so the new view is left
        // unattached.
        return bind(inflater.inflate(R.layout.activity_liked_posts, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLikedPostsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLikedPostsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string; a null or different tag fails the equals
        // check and the method throws.
        if ("layout/activity_liked_posts_0".equals(view.getTag())) {
            return new ActivityLikedPostsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Nothing is stored; any variable id is reported as set by returning true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
