/*
 * Binds the activity_settings_notification layout: a LinearLayout root that holds the included
 * toolbar_layout_back layout and a RecyclerView for notifications. The included layout gets its
 * own ToolbarLayoutBackBinding. This class passes invalidation, pending checks, the lifecycle
 * owner and execution on to it, so parent and child are refreshed in the same pass. The static
 * inflate and bind factories check the root tag before the constructor maps the views and marks
 * everything dirty.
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
import android.widget.LinearLayout;

import com.ralsalin.android.R;

public class ActivitySettingsNotificationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The IncludedLayouts object covers 3 binding slots. setIncludes records that the view in
        // slot 0, the root, contains one include tagged "toolbar_layout_back". Its binding goes
        // into slot 1 and is built from R.layout.toolbar_layout_back.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout_back"}, new int[]{1}, new int[]{R.layout.toolbar_layout_back});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the first free slot after the root (0) and the include (1).
        sViewsWithIds.put(R.id.rv_notifications, 2);
    }

    @NonNull
    public final RecyclerView rvNotifications;
    @Nullable
    public final ToolbarLayoutBackBinding headerBar;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public ActivitySettingsNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields. Field id 0 is the header bar binding, which
        // is the only case onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.headerBar = (ToolbarLayoutBackBinding) bindings[1];
        // setContainedBinding ties the child to this binding, so the child's work is run by this
        // binding's executeBindings.
        setContainedBinding(this.headerBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvNotifications = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit, and 0x1 is kept for header bar changes (see
            // onChangeHeaderBar).
            mDirtyFlags = 0x2L;
        }
        // Invalidating only the parent would leave the toolbar's pending flags clear, so its views
        // would not be refreshed on the full pass.
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because it only runs through this
        // binding's executeBindings.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar binding observes LiveData under the same lifecycle as
        // its parent.
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBar((ToolbarLayoutBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBar(ToolbarLayoutBackBinding ToolbarLayoutBackBinding, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0x1 and returns true so a rebind is scheduled. A change to a single
                // property (fieldId other than 0) returns false and flags nothing.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, after this binding's own mask
        // has been cleared.
        executeBindingsOn(headerBar);
    }

    @NonNull
    public static ActivitySettingsNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingsNotificationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_settings_notification,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_settings_notification, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingsNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsNotificationBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_settings_notification_0" is accepted. Any other view
        // throws a RuntimeException that names the tag found.
        if (!"layout/activity_settings_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingsNotificationBinding(bindingComponent, view);
    }
}
