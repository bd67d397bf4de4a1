/*
 * Holds the rating-list screen's views, looked up once from a 4-slot binding array: a
 * swipe-to-refresh container, a recycler view and an included back/confirm toolbar. It binds no
 * data of its own. Its dirty flags only track full invalidation (0x2) and header changes (0x1),
 * and it passes invalidation, pending checks, lifecycle owner and execution on to the toolbar's
 * nested binding. Instances come from the static inflate and bind methods, which check the root
 * view's layout tag.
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
import android.widget.RelativeLayout;

import com.ralsalin.android.R;

public class ActivityRatingUserBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarLayoutBackConfirmBinding headerBar;
    @NonNull
    public final RecyclerView rvRating;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(4);
        sViewsWithIds = new SparseIntArray();
        // The root in slot 0 includes toolbar_layout_back_confirm, whose binding takes slot 1;
        // slots 2 and 3 hold the refresh layout and the list, found by id.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout_back_confirm"}, new int[]{1}, new int[]{R.layout.toolbar_layout_back_confirm});
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.rv_rating, 3);
    }

    public ActivityRatingUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed local field, the header binding in slot 0, which onFieldChange
        // dispatches.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.headerBar = (ToolbarLayoutBackConfirmBinding) bindings[1];
        // Registers the toolbar binding as part of this one, so its changes arrive through
        // onFieldChange slot 0.
        this.setContainedBinding(this.headerBar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRating = (RecyclerView) bindings[3];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, and the toolbar is invalidated as well so it redraws on the
            // same pass.
            this.mDirtyFlags = 2;
        }
        this.headerBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here.
        if (this.headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, and the value is not stored.
        final boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeHeaderBar((ToolbarLayoutBackConfirmBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBar(ToolbarLayoutBackConfirmBinding headerBar, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The flags are cleared above but no views of this binding are updated; the toolbar's
        // bindings run on every pass.
        ViewDataBinding.executeBindingsOn(this.headerBar);
    }

    @NonNull
    public static ActivityRatingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRatingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRatingUserBinding>inflate(inflater, R.layout.activity_rating_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRatingUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRatingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_rating_user, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRatingUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRatingUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view raises an exception.
        if (!"layout/activity_rating_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRatingUserBinding(bindingComponent, view);
    }
}
