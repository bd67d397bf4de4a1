/*
 * Wraps the fragment_settings view tree, a scrolling list of settings rows, and exposes each row
 * container together with its text label as public fields. The factories inflate the layout or
 * take an existing root, and the constructor resolves 22 id'd views plus the root into a 23-slot
 * array. Each row container and its label occupy neighbouring slots. The binding has no
 * expressions, so its dirty cycle only sets one bit at construction and clears it on the next
 * pass.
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
 * Holds view references for the fragment_settings layout. It has no variables, so a binding pass
 * leaves these views untouched.
 */
public class FragmentSettingsBinding extends ViewDataBinding {

    /**
     * No layouts are included, so the include table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Rows are registered as container-then-label pairs in consecutive slots, for example
        // ll_address in 9 and tv_address in 10; slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_edit_profile, 1);
        sViewsWithIds.put(R.id.tv_edit_profile, 2);
        sViewsWithIds.put(R.id.ll_invite_friends, 3);
        sViewsWithIds.put(R.id.tv_invite, 4);
        sViewsWithIds.put(R.id.ll_mini_mods, 5);
        sViewsWithIds.put(R.id.tv_minimod, 6);
        sViewsWithIds.put(R.id.ll_notification, 7);
        sViewsWithIds.put(R.id.tv_notification, 8);
        sViewsWithIds.put(R.id.ll_address, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.ll_feed, 11);
        sViewsWithIds.put(R.id.tv_feeds, 12);
        sViewsWithIds.put(R.id.ll_strip_connect, 13);
        sViewsWithIds.put(R.id.tv_strip_connect, 14);
        sViewsWithIds.put(R.id.ll_feedback, 15);
        sViewsWithIds.put(R.id.tv_feedback, 16);
        sViewsWithIds.put(R.id.ll_faq, 17);
        sViewsWithIds.put(R.id.tv_faq, 18);
        // The last two pairs use FrameLayout containers: the update row with the version label in
        // slots 19 and 20, and logout in 21 and 22.
        sViewsWithIds.put(R.id.fl_check_update, 19);
        sViewsWithIds.put(R.id.tv_version, 20);
        sViewsWithIds.put(R.id.fl_logout, 21);
        // Slot 22 is the highest, so the array length is 23; adding a row means extending this
        // table, the size in the constructor and the casts together.
        sViewsWithIds.put(R.id.tv_logout, 22);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flCheckUpdate;
    @NonNull
    public final android.widget.FrameLayout flLogout;
    @NonNull
    public final android.widget.LinearLayout llAddress;
    @NonNull
    public final android.widget.LinearLayout llEditProfile;
    @NonNull
    public final android.widget.LinearLayout llFaq;
    @NonNull
    public final android.widget.LinearLayout llFeed;
    @NonNull
    public final android.widget.LinearLayout llFeedback;
    @NonNull
    public final android.widget.LinearLayout llInviteFriends;
    @NonNull
    public final android.widget.LinearLayout llMiniMods;
    @NonNull
    public final android.widget.LinearLayout llNotification;
    @NonNull
    public final android.widget.LinearLayout llStripConnect;
    /**
     * The NestedScrollView root from slot 0, kept private and reachable through getRoot().
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvEditProfile;
    @NonNull
    public final android.widget.TextView tvFaq;
    @NonNull
    public final android.widget.TextView tvFeedback;
    @NonNull
    public final android.widget.TextView tvFeeds;
    @NonNull
    public final android.widget.TextView tvInvite;
    @NonNull
    public final android.widget.TextView tvLogout;
    @NonNull
    public final android.widget.TextView tvMinimod;
    @NonNull
    public final android.widget.TextView tvNotification;
    @NonNull
    public final android.widget.TextView tvStripConnect;
    @NonNull
    public final android.widget.TextView tvVersion;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, matching the caseless switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Fills 23 slots in a single walk over the tree; each cast below relies on that slot's
        // view type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the root's layout marker before setRootTag attaches this binding, so the same
        // root cannot pass bind()'s tag check again.
        this.mboundView0.setTag(null);
        // Each container is followed by its label from the next slot, in the same order as
        // sViewsWithIds.
        this.llEditProfile = (android.widget.LinearLayout) bindings[1];
        this.tvEditProfile = (android.widget.TextView) bindings[2];
        this.llInviteFriends = (android.widget.LinearLayout) bindings[3];
        this.tvInvite = (android.widget.TextView) bindings[4];
        this.llMiniMods = (android.widget.LinearLayout) bindings[5];
        this.tvMinimod = (android.widget.TextView) bindings[6];
        this.llNotification = (android.widget.LinearLayout) bindings[7];
        this.tvNotification = (android.widget.TextView) bindings[8];
        this.llAddress = (android.widget.LinearLayout) bindings[9];
        this.tvAddress = (android.widget.TextView) bindings[10];
        this.llFeed = (android.widget.LinearLayout) bindings[11];
        this.tvFeeds = (android.widget.TextView) bindings[12];
        this.llStripConnect = (android.widget.LinearLayout) bindings[13];
        this.tvStripConnect = (android.widget.TextView) bindings[14];
        this.llFeedback = (android.widget.LinearLayout) bindings[15];
        this.tvFeedback = (android.widget.TextView) bindings[16];
        this.llFaq = (android.widget.LinearLayout) bindings[17];
        this.tvFaq = (android.widget.TextView) bindings[18];
        // Update row container and version label, slots 19 and 20.
        this.flCheckUpdate = (android.widget.FrameLayout) bindings[19];
        this.tvVersion = (android.widget.TextView) bindings[20];
        // Logout container and label fill the final two slots, 21 and 22.
        this.flLogout = (android.widget.FrameLayout) bindings[21];
        this.tvLogout = (android.widget.TextView) bindings[22];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the sole pending bit under the shared lock and then schedules a pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set; construction leaves 0x1 in place until
        // executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Atomically reads and resets the flags; no label or row is changed by the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Supplies the default DataBindingComponent with the caller's parent and attach flag.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates R.layout.fragment_settings and returns the binding for its root.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflating with a null parent skips container layout params; bind() then verifies the tag.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_settings, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated root with the default component.
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's marker tag, a null tag included, causes a
        // RuntimeException that reports the tag it had.
        if (!"layout/fragment_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
