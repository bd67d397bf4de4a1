/*
 * Binds the invite-friend layout: the constructor walks the view tree once, keeps the scroll view,
 * its linear layout, five row layouts and a nested toolbar binding in final fields, and schedules
 * a first pass. All state is one dirty-flag word guarded by this object's lock. The toolbar's
 * change callback sets a bit in it, and executeBindings clears the word and runs the toolbar
 * binding, so both refresh together.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.ralsalin.android.R;

public class ActivityInviteFriendBinding extends ViewDataBinding {
    /**
     * Tells mapBindings that the view in slot 1 hosts the toolbar layout, whose binding goes into
     * slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarLayoutBackBinding headerBar;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout rlContact;
    @NonNull
    public final RelativeLayout rlEmail;
    @NonNull
    public final RelativeLayout rlFacebook;
    @NonNull
    public final RelativeLayout rlNearby;
    @NonNull
    public final RelativeLayout rlWechat;
    @NonNull
    private final ScrollView scrollView;
    /**
     * Bit 0 (value 1) records a change reported by the toolbar binding and bit 1 (value 2) a full
     * invalidation; zero means nothing is pending.
     */
    private long mDirtyFlags;

    public ActivityInviteFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fills eight slots: 0 the scroll view, 1 the linear layout, 2 the toolbar binding, and 3
        // to 7 the rows listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.headerBar = (ToolbarLayoutBackBinding) bindings[2];
        // Sets this binding as the toolbar binding's parent, so a rebind the toolbar requests is
        // routed through this one.
        this.setContainedBinding(this.headerBar);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.rlContact = (RelativeLayout) bindings[6];
        this.rlEmail = (RelativeLayout) bindings[7];
        this.rlFacebook = (RelativeLayout) bindings[4];
        this.rlNearby = (RelativeLayout) bindings[3];
        this.rlWechat = (RelativeLayout) bindings[5];
        // Stores this binding on the root view so later lookups on that view return it instead of
        // binding again.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Replaces the flags with 2, cascades to the toolbar binding, then schedules one pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.headerBar.invalidateAll();
        this.requestRebind();
    }

    /**
     * A zero flag word is not enough on its own: the toolbar binding may still have work, and its
     * answer decides.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.headerBar.hasPendingBindings();
    }

    /**
     * No variables exist for this layout, so nothing is stored and every id returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeHeaderBar((ToolbarLayoutBackBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 0, so flags of 2 become 3, and returning true lets the base class
     * request a rebind; any other id changes nothing and returns false.
     */
    private boolean onChangeHeaderBar(ToolbarLayoutBackBinding HeaderBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * The flags are read and zeroed in one locked step so a change arriving afterwards sets fresh
     * bits for the next pass; the only work is the toolbar binding's pending bindings.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.headerBar);
    }

    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInviteFriendBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invite_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_invite_friend, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInviteFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root tag must equal "layout/activity_invite_friend_0"; any other tag, null included,
     * throws with the found tag in the message.
     */
    @NonNull
    public static ActivityInviteFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_invite_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityInviteFriendBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"toolbar_layout_back"}, new int[]{2}, new int[]{R.layout.toolbar_layout_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_nearby, 3);
        sViewsWithIds.put(R.id.rl_facebook, 4);
        sViewsWithIds.put(R.id.rl_wechat, 5);
        sViewsWithIds.put(R.id.rl_contact, 6);
        sViewsWithIds.put(R.id.rl_email, 7);
    }
}
