/*
 * Wraps the activity_conversation layout in a data-binding object that mostly exposes plain views:
 * the header and title controls, the message list, and the send row with its emoji text field. It
 * also holds two nested bindings, for the empty view and the progress bar. The static tables
 * assign sixteen slots, and the constructor casts each slot to its field. Invalidation, pending
 * checks, the lifecycle owner and execution are forwarded to the two nested bindings. The layout
 * has no variables, so a rebind only drives those nested bindings, and bind rejects a view whose
 * tag names another layout.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityConversationBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 to 2 are tagged containers, 3 and 4 the nested bindings, 5 to 15 views
        // found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        // The FrameLayout in slot 2 hosts the empty view in slot 3 and the progress bar in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"include_empty_view", "include_progress_bar"},
            new int[] {3, 4},
            new int[] {com.ralsalin.android.R.layout.include_empty_view,
                com.ralsalin.android.R.layout.include_progress_bar});
        // Each id gets one slot; for example et_message maps to 13, so etMessage is read from
        // bindings[13] in the constructor. A slot number changed here must also be changed in the
        // matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsalin.android.R.id.header_bar, 5);
        sViewsWithIds.put(com.ralsalin.android.R.id.btn_back, 6);
        sViewsWithIds.put(com.ralsalin.android.R.id.rl_title, 7);
        sViewsWithIds.put(com.ralsalin.android.R.id.tv_header, 8);
        sViewsWithIds.put(com.ralsalin.android.R.id.btn_done, 9);
        sViewsWithIds.put(com.ralsalin.android.R.id.rv_conversation, 10);
        sViewsWithIds.put(com.ralsalin.android.R.id.rl_action, 11);
        sViewsWithIds.put(com.ralsalin.android.R.id.iv_send_image, 12);
        sViewsWithIds.put(com.ralsalin.android.R.id.et_message, 13);
        sViewsWithIds.put(com.ralsalin.android.R.id.iv_emoticon, 14);
        sViewsWithIds.put(com.ralsalin.android.R.id.tv_send_message, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView btnDone;
    @NonNull
    public final hani.momanii.supernova_emoji_library.Helper.EmojiconEditText etMessage;
    @Nullable
    public final com.ralsalin.android.databinding.IncludeEmptyViewBinding flFeedsEmpty;
    /**
     * Here the header is a plain RelativeLayout found by id in slot 5, not an included binding.
     */
    @NonNull
    public final android.widget.RelativeLayout headerBar;
    @NonNull
    public final android.widget.ImageView ivEmoticon;
    @NonNull
    public final android.widget.ImageView ivSendImage;
    @NonNull
    private final android.widget.RelativeLayout wrapperRelative;
    @NonNull
    private final android.widget.FrameLayout wrapperFrame;
    @Nullable
    private final com.ralsalin.android.databinding.IncludeProgressBarBinding progressBar;
    @NonNull
    public final android.widget.RelativeLayout rlAction;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvConversation;
    @NonNull
    public final android.widget.TextView tvHeader;
    @NonNull
    public final android.widget.TextView tvSendMessage;

    public ActivityConversationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, which onFieldChange routes to flFeedsEmpty.
        super(bindingComponent, root, 1);
        // Returns one entry per slot, sixteen in all, after one walk of the view tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[6];
        this.btnDone = (android.widget.ImageView) bindings[9];
        this.etMessage = (hani.momanii.supernova_emoji_library.Helper.EmojiconEditText) bindings[13];
        this.flFeedsEmpty = (com.ralsalin.android.databinding.IncludeEmptyViewBinding) bindings[3];
        // Links the nested binding to this one as its container.
        setContainedBinding(this.flFeedsEmpty);
        this.headerBar = (android.widget.RelativeLayout) bindings[5];
        this.ivEmoticon = (android.widget.ImageView) bindings[14];
        this.ivSendImage = (android.widget.ImageView) bindings[12];
        // Tagged containers in slots 0 to 2 have their binding tag cleared once captured.
        this.wrapperRelative = (android.widget.RelativeLayout) bindings[1];
        this.wrapperRelative.setTag(null);
        this.wrapperFrame = (android.widget.FrameLayout) bindings[2];
        this.wrapperFrame.setTag(null);
        this.progressBar = (com.ralsalin.android.databinding.IncludeProgressBarBinding) bindings[4];
        setContainedBinding(this.progressBar);
        this.rlAction = (android.widget.RelativeLayout) bindings[11];
        this.rlTitle = (android.widget.RelativeLayout) bindings[7];
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.rvConversation = (android.support.v7.widget.RecyclerView) bindings[10];
        this.tvHeader = (android.widget.TextView) bindings[8];
        this.tvSendMessage = (android.widget.TextView) bindings[15];
        // Associates this binding with the root view.
        setRootTag(root);
        // Called last because it touches flFeedsEmpty and progressBar; it leaves mDirtyFlags at
        // 0x2 instead of its all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 stands for no variable; it only makes the binding dirty so a rebind
                // follows.
                mDirtyFlags = 0x2L;
        }
        // Each nested binding holds separate dirty state and is invalidated on its own.
        flFeedsEmpty.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any flag set or either nested binding has work, checked
            // in that order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flFeedsEmpty.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both nested bindings use it too.
        flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is known; others return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFlFeedsEmpty((com.ralsalin.android.databinding.IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlFeedsEmpty(com.ralsalin.android.databinding.IncludeEmptyViewBinding FlFeedsEmpty, int fieldId) {
        // Field id 0 of the empty view sets bit 0x1, so after a full invalidate and such a change
        // mDirtyFlags reads 0x3 until executeBindings clears it.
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
        // Copies and resets the flags under the lock; a change signalled during the nested runs
        // sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both nested bindings run on every pass, empty view first.
        executeBindingsOn(flFeedsEmpty);
        executeBindingsOn(progressBar);
    }

    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under the optional parent and build this
        // binding.
        return DataBindingUtil.<ActivityConversationBinding>inflate(inflater, com.ralsalin.android.R.layout.activity_conversation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and binds the root.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.activity_conversation, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConversationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a null tag or one naming another layout, quoting the actual tag in the
        // exception.
        if (!"layout/activity_conversation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConversationBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flFeedsEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
