/*
 * Binds the dialog_invitation_contact layout to typed view fields and keeps three nested include
 * bindings in step with it: search view, empty view and progress bar. The constructor resolves the
 * views once into a 10-slot array and then calls invalidateAll. Change notices from the search or
 * empty-view binding set bits in mDirtyFlags. executeBindings later takes and clears those bits
 * under the lock and runs each nested binding's pending work.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class DialogInvitationContactBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivClose;
    @Nullable
    public final IncludeEmptyViewBinding includeEmptyView;
    @Nullable
    private final IncludeProgressBarBinding includeProgressBar;
    @Nullable
    public final IncludeSearchViewBinding includeSearchView;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final RelativeLayout contentRelativeLayout;

    static {
        // The ten slots are used this way: slot 0 is the root, slots 1 and 2 are the two inner
        // layouts, slots 3 to 5 are the included layouts, and slots 6 to 9 are the views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The first argument is the slot of the parent view. So the empty-view and progress-bar
        // layouts sit inside slot 2 and land in slots 4 and 5, while the search view sits inside
        // slot 1 and lands in slot 3.
        sIncludes.setIncludes(2, new String[]{"include_empty_view", "include_progress_bar"}, new int[]{4, 5}, new int[]{R.layout.include_empty_view, R.layout.include_progress_bar});
        sIncludes.setIncludes(1, new String[]{"include_search_view"}, new int[]{3}, new int[]{R.layout.include_search_view});
        // Maps each view id to its slot in the bindings array; for example, R.id.rv_list goes to
        // slot 8, which the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.tv_done, 9);
    }

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces the value with
     * exactly 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogInvitationContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of local field ids, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2);
        // The casts below must match these slot numbers, or a ClassCastException is thrown during
        // construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.includeEmptyView = (IncludeEmptyViewBinding) bindings[4];
        setContainedBinding(this.includeEmptyView);
        this.includeSearchView = (IncludeSearchViewBinding) bindings[3];
        setContainedBinding(this.includeSearchView);
        this.ivClose = (ImageView) bindings[6];
        this.contentLayout = (LinearLayout) bindings[1];
        // Clears the marker tag that mapBindings used to locate this view.
        this.contentLayout.setTag(null);
        this.contentRelativeLayout = (RelativeLayout) bindings[2];
        this.contentRelativeLayout.setTag(null);
        this.includeProgressBar = (IncludeProgressBarBinding) bindings[5];
        setContainedBinding(this.includeProgressBar);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.rvList = (RecyclerView) bindings[8];
        this.tvDone = (TextView) bindings[9];
        this.tvTitle = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are dropped. The nested bindings keep
            // their own state and are invalidated one by one below.
            mDirtyFlags = 0x4L;
        }
        includeSearchView.invalidateAll();
        includeEmptyView.invalidateAll();
        includeProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock; the nested bindings are queried outside it,
            // and pending work in any one of them also returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSearchView.hasPendingBindings()) {
            return true;
        }
        if (includeEmptyView.hasPendingBindings()) {
            return true;
        }
        if (includeProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSearchView.setLifecycleOwner(lifecycleOwner);
        includeEmptyView.setLifecycleOwner(lifecycleOwner);
        includeProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the search view and 1 the empty view; any other id returns false and sets
        // no bit.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeSearchView((IncludeSearchViewBinding) object, fieldId);
            case 1:
                return onChangeIncludeEmptyView((IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeSearchView(IncludeSearchViewBinding IncludeSearchView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only field id 0 marks this binding dirty. For example, a search-view notice with
                // field 0 makes mDirtyFlags 0x1, so hasPendingBindings returns true until the next
                // executeBindings.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeEmptyView(IncludeEmptyViewBinding IncludeEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting under one lock means a change that arrives during the run is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nested bindings run in a fixed order: search view, then empty view, then progress bar.
        executeBindingsOn(includeSearchView);
        executeBindingsOn(includeEmptyView);
        executeBindingsOn(includeProgressBar);
    }

    @NonNull
    public static DialogInvitationContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInvitationContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogInvitationContactBinding>inflate(inflater, R.layout.dialog_invitation_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogInvitationContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInvitationContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.dialog_invitation_contact, null, false), bindingComponent);
    }

    @NonNull
    public static DialogInvitationContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInvitationContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including a view with no tag, is rejected
        // before any field is cast.
        if (!"layout/dialog_invitation_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogInvitationContactBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): includeSearchView
    flag 1 (0x2L): includeEmptyView
    flag 2 (0x4L): null
flag mapping end*/
}
