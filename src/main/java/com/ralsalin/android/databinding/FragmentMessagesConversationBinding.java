/*
 * Binds the fragment_messages_conversation layout. The constructor walks the inflated view tree
 * once, puts each view into a 15-slot array by its tag or id index, and exposes the views as typed
 * fields. Two of those fields are child bindings for the included empty-view and progress-bar
 * layouts. No variables are bound here, so the rebinding cycle of invalidateAll, requestRebind and
 * executeBindings only keeps dirty flags and forwards each step to the two child bindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.xw.repo.XEditText;

public class FragmentMessagesConversationBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the FrameLayout holding the includes, receives two included layouts whose
        // bindings land in slots 2 and 3; 15 is the total slot count and matches the size passed
        // to mapBindings.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1,
                new String[] {"include_empty_view", "include_progress_bar"},
                new int[] {2, 3},
                new int[] {R.layout.include_empty_view,
                        R.layout.include_progress_bar});
        // Views that have an android id but no binding expression are found by id; each value is
        // the array slot the constructor reads, 4 through 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_margin_top, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.fl_add_chat, 6);
        sViewsWithIds.put(R.id.tv_add_chat, 7);
        sViewsWithIds.put(R.id.fl_add_group, 8);
        sViewsWithIds.put(R.id.tv_group, 9);
        sViewsWithIds.put(R.id.fl_invite, 10);
        sViewsWithIds.put(R.id.tv_invite, 11);
        sViewsWithIds.put(R.id.iv_new_invitation, 12);
        sViewsWithIds.put(R.id.swipe_refresh, 13);
        sViewsWithIds.put(R.id.rv_message, 14);
    }
    @NonNull
    public final XEditText etSearch;
    @NonNull
    public final FrameLayout flAddChat;
    @NonNull
    public final FrameLayout flAddGroup;
    /**
     * Binding of the included empty-view layout; it is observed through field slot 0 and rebinds
     * as part of this binding.
     */
    @Nullable
    public final IncludeEmptyViewBinding flFeedsEmpty;
    @NonNull
    public final FrameLayout flInvite;
    @NonNull
    public final ImageView ivNewInvitation;
    @NonNull
    private final FrameLayout flFeedsRoot;
    @Nullable
    private final IncludeProgressBarBinding progressBarBinding;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvMessage;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvAddChat;
    @NonNull
    public final TextView tvGroup;
    @NonNull
    public final TextView tvInvite;
    @NonNull
    public final View viewMarginTop;

    /**
     * Bit 0x1 marks a change reported by the included empty-view binding and bit 0x2 a full
     * invalidation; starting at -1 keeps every bit set until the first executeBindings clears
     * them.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessagesConversationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 is the number of observed field slots; slot 0 is the one that onFieldChange
        // routes to the empty-view binding.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, slot 1 the include container, slots 2 and 3 the included bindings,
        // and slots 4 to 14 the id-mapped views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.etSearch = (XEditText) bindings[5];
        this.flAddChat = (FrameLayout) bindings[6];
        this.flAddGroup = (FrameLayout) bindings[8];
        this.flFeedsEmpty = (IncludeEmptyViewBinding) bindings[2];
        // Registers the included binding as contained, so this parent drives it.
        setContainedBinding(this.flFeedsEmpty);
        this.flInvite = (FrameLayout) bindings[10];
        this.ivNewInvitation = (ImageView) bindings[12];
        this.flFeedsRoot = (FrameLayout) bindings[1];
        // Clears the marker tag that mapBindings used to locate this view.
        this.flFeedsRoot.setTag(null);
        this.progressBarBinding = (IncludeProgressBarBinding) bindings[3];
        setContainedBinding(this.progressBarBinding);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.rvMessage = (RecyclerView) bindings[14];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[13];
        this.tvAddChat = (TextView) bindings[7];
        this.tvGroup = (TextView) bindings[9];
        this.tvInvite = (TextView) bindings[11];
        this.viewMarginTop = (View) bindings[4];
        // Stores this binding in the root view's tag so DataBindingUtil can return it again for
        // the same view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-invalidation bit; the children
                // keep their own flags, so each is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        flFeedsEmpty.invalidateAll();
        progressBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first; after that, a pending change in
        // either included binding also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flFeedsEmpty.hasPendingBindings()) {
            return true;
        }
        if (progressBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: nothing is stored and true is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to both included bindings so they observe with the same owner as this one.
        flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
        progressBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFlFeedsEmpty((IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) sets bit 0x1 and returns true to request a rebind; a
     * specific property id returns false.
     */
    private boolean onChangeFlFeedsEmpty(IncludeEmptyViewBinding FlFeedsEmpty, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made while binding stay set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings inside this pass, the empty view first and then the
        // progress bar.
        executeBindingsOn(flFeedsEmpty);
        executeBindingsOn(progressBarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): flFeedsEmpty
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static FragmentMessagesConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessagesConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; attachToRoot decides
        // whether the view is added to root.
        return (FragmentMessagesConversationBinding)DataBindingUtil.<FragmentMessagesConversationBinding>inflate(inflater, R.layout.fragment_messages_conversation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessagesConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessagesConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then validates the root
        // through bind.
        return bind(inflater.inflate(R.layout.fragment_messages_conversation, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMessagesConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessagesConversationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string; a view from another layout, or one
        // with no tag, throws RuntimeException before any field is read.
        if (!"layout/fragment_messages_conversation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessagesConversationBinding(bindingComponent, view);
    }
}
