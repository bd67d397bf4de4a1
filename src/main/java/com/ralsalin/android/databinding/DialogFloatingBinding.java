/*
 * Exposes the card, image views, floating action buttons, menu and mask of the floating dialog as
 * public fields, and binds no data. The constructor maps the views under all the given roots into
 * one array, keeps roots[0] as the binding root and calls invalidateAll. executeBindings only
 * clears the single dirty bit that invalidateAll sets.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.clans.fab.FloatingActionButton;
import com.ralsalin.android.R;
import com.ralsalin.android.widget.floating.MyMenuFloating;

public class DialogFloatingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CardView cvNewPost;
    @NonNull
    public final FloatingActionButton fabBrowse;
    @NonNull
    public final FloatingActionButton fabHome;
    @NonNull
    public final FloatingActionButton fabMessage;
    @NonNull
    public final ImageView fabNewpost;
    @NonNull
    public final FloatingActionButton fabProfile;
    @NonNull
    public final FloatingActionButton fabSskAssistant;
    @NonNull
    public final MyMenuFloating famLayout;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final FrameLayout mask;
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Only the value 1 is ever set after construction, so a nonzero value simply means a pass is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public DialogFloatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 0 means no observable fields are registered. The first root serves as the binding's
        // root view.
        super(bindingComponent, roots[0], 0);
        // Eleven slots: index 0 is the tagged root layout and 1 to 10 are the views found by id
        // under the given roots.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds);
        this.cvNewPost = (CardView) bindings[1];
        this.fabBrowse = (FloatingActionButton) bindings[7];
        this.fabHome = (FloatingActionButton) bindings[8];
        this.fabMessage = (FloatingActionButton) bindings[6];
        this.fabNewpost = (ImageView) bindings[2];
        this.fabProfile = (FloatingActionButton) bindings[5];
        this.fabSskAssistant = (FloatingActionButton) bindings[4];
        this.famLayout = (MyMenuFloating) bindings[3];
        this.ivBadge = (ImageView) bindings[10];
        this.mask = (FrameLayout) bindings[9];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag((Object) null);
        // The tag is set on every root in the array, not only on the first.
        this.setRootTag(roots);
        this.invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, since this binding keeps no variable
        // fields.
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading the flags under the lock keeps this check in step with executeBindings,
            // which clears them.
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Clearing the flag is the whole pass; with no expressions, no view is touched here.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DialogFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Both overloads go through DataBindingUtil with the dialog_floating layout, which builds
        // the binding for the inflated views.
        return DataBindingUtil.<DialogFloatingBinding>inflate(inflater, R.layout.dialog_floating, root, attachToRoot, bindingComponent);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields exist, so no change ever triggers a rebind.
            default:
                return false;
        }
    }

    static {
        // Index 1 onward. Slot 0 is the root, which the constructor reads from index 0.
        sViewsWithIds.put(R.id.cv_new_post, 1);
        sViewsWithIds.put(R.id.fab_newpost, 2);
        sViewsWithIds.put(R.id.fam_layout, 3);
        sViewsWithIds.put(R.id.fab_ssk_assistant, 4);
        sViewsWithIds.put(R.id.fab_profile, 5);
        sViewsWithIds.put(R.id.fab_message, 6);
        sViewsWithIds.put(R.id.fab_browse, 7);
        sViewsWithIds.put(R.id.fab_home, 8);
        sViewsWithIds.put(R.id.mask, 9);
        sViewsWithIds.put(R.id.iv_badge, 10);
    }
}
