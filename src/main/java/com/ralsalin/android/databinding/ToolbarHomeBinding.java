/*
 * Gives typed access to the views of the home toolbar and lets callers set them directly. A
 * binding is made by inflating the layout or by binding an existing root, and both paths check the
 * root's tag. The constructor reads each view from the slot array that mapBindings fills using the
 * static id table. The only state is one dirty flag shared by invalidateAll, hasPendingBindings
 * and executeBindings, all guarded by the same lock.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

/**
 * Binds the home screen's toolbar: menu, title with the post count, list-type switch,
 * notifications, chat badge and the confirm text of the bookings page. It has no variables, so a
 * binding pass leaves these views untouched.
 */
public class ToolbarHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root uses slot 0 and these eight ids use slots 1 to 8, giving the 9 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.tv_post_count, 3);
        sViewsWithIds.put(R.id.rl_menu_item, 4);
        sViewsWithIds.put(R.id.iv_show_list_type, 5);
        sViewsWithIds.put(R.id.iv_notification, 6);
        sViewsWithIds.put(R.id.iv_badge_chat, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivBadgeChat;
    @NonNull
    public final android.widget.ImageView ivNotification;
    @NonNull
    public final android.widget.ImageView ivShowListType;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    /**
     * The RelativeLayout root is private and reached through getRoot().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlMenuItem;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvHeader;
    @NonNull
    public final android.widget.TextView tvPostCount;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ToolbarHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, so no field listeners are set up.
        super(bindingComponent, root, 0);
        // Fills the array in one walk of the tree under root, using the table's slot for each id
        // and slot 0 for the tagged root.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag, so bind cannot be called twice on the same root.
        this.mboundView0.setTag(null);
        this.llTitle = (android.widget.LinearLayout) bindings[1];
        this.tvHeader = (android.widget.TextView) bindings[2];
        this.tvPostCount = (android.widget.TextView) bindings[3];
        // Every cast must agree with the layout XML; a mismatch throws ClassCastException while
        // the binding is being built.
        this.rlMenuItem = (android.widget.RelativeLayout) bindings[4];
        this.ivShowListType = (android.widget.ImageView) bindings[5];
        this.ivNotification = (android.widget.ImageView) bindings[6];
        this.ivBadgeChat = (android.widget.ImageView) bindings[7];
        this.tvConfirm = (android.widget.TextView) bindings[8];
        // Links this binding to the root view for later lookup from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the one flag in the mapping below, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the initial value has all
            // 64 bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because no variables exist, and the answer is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is all this pass does; no view is written.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under root, attaches only if attachToRoot is true, and builds the binding for
        // the layout's root.
        return DataBindingUtil.<ToolbarHomeBinding>inflate(inflater, R.layout.toolbar_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent layout params, then validates the tag in bind.
        return bind(inflater.inflate(R.layout.toolbar_home, null, false), bindingComponent);
    }
    @NonNull
    public static ToolbarHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than this layout's root, including one whose tag is null or already
        // cleared, causes a RuntimeException that names the tag.
        if (!"layout/toolbar_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
