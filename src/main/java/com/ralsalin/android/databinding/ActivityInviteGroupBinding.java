/*
 * Binds the invite-group layout, which has no included layouts: the constructor walks the tree
 * into nine slots, keeps the back button, search field, header, selected-user list, tabs, confirm
 * and title texts and pager in fields, and schedules a first pass. It also holds one selected
 * flag, set through setVariable or its setter. executeBindings only clears the dirty flags, so
 * this class writes to no view.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.widget.tablayout.CustomTabLayout;
import com.xw.repo.XEditText;

public class ActivityInviteGroupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 2 to 8; slots 0 and 1, the root and the header bar, are found by tag,
     * which is why only those two have their tags cleared.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final XEditText etSearch;
    @NonNull
    public final RelativeLayout headerBar;
    /**
     * Written by setVariable or setIsSelected and read back only by getIsSelected.
     */
    @Nullable
    private boolean mIsSelected;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvUserSelected;
    @NonNull
    public final CustomTabLayout tlUsers;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final ViewPager vpUser;
    /**
     * Only the value 2 is ever stored, by invalidateAll; executeBindings returns it to zero.
     */
    private long mDirtyFlags;

    public ActivityInviteGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields are reserved, which is why onFieldChange has nothing to
        // dispatch.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Nine slots: root at 0, header bar at 1, the rest from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView)bindings[2];
        this.etSearch = (XEditText)bindings[6];
        this.headerBar = (RelativeLayout)bindings[1];
        this.headerBar.setTag(null);
        this.rootView = (LinearLayout)bindings[0];
        this.rootView.setTag(null);
        this.rvUserSelected = (RecyclerView)bindings[5];
        this.tlUsers = (CustomTabLayout)bindings[7];
        this.tvConfirm = (TextView)bindings[4];
        this.tvHeader = (TextView)bindings[3];
        this.vpUser = (ViewPager)bindings[8];
        this.setRootTag(root);
        // Sets the flags to 2 and queues a rebind, so hasPendingBindings stays true until the
        // first pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 41 is accepted; the value is cast to Boolean and unboxed, so it must be a non-null
     * Boolean. Other ids store nothing and return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            this.setIsSelected((Boolean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the flag only: no dirty bit is set and no rebind is requested.
     */
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
    }

    public boolean getIsSelected() {
        return this.mIsSelected;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock; no view is updated, so the pass ends there.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivityInviteGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and chooses this class; the view is added to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static ActivityInviteGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInviteGroupBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invite_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInviteGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_invite_group, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInviteGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A root tag other than "layout/activity_invite_group_0", null included, throws with the found
     * tag in the message.
     */
    @NonNull
    public static ActivityInviteGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_invite_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityInviteGroupBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
        sViewsWithIds.put(R.id.rv_user_selected, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.tl_users, 7);
        sViewsWithIds.put(R.id.vp_user, 8);
    }
}
