/*
 * Holds references to the views of the conversation post row: the image, title, price and root
 * layout. It binds no variables, so callers fill the views directly through the public fields, and
 * the dirty-flag methods only track and clear a single full-invalidation bit.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class ItemConversationPostBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivPost;
    @NonNull
    public final RelativeLayout rlPost;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitlePost;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image, title and price views are found by id in slots 1 to 3; only the root view at
        // slot 0 is reached through its layout tag.
        sViewsWithIds.put(R.id.iv_post, 1);
        sViewsWithIds.put(R.id.tv_title_post, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
    }

    public ItemConversationPostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // There are four slots: the root at index 0 and the three views mapped by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivPost = (ImageView) bindings[1];
        this.rlPost = (RelativeLayout) bindings[0];
        // Only the root had a binding tag, so only its tag is cleared.
        this.rlPost.setTag((Object) null);
        this.tvPrice = (TextView) bindings[3];
        this.tvTitlePost = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used here; it marks a full refresh that has nothing to bind.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value, so setting a variable on this layout
        // changes nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever leads to a rebind.
        return false;
    }

    protected void executeBindings() {
        // Clearing the bits makes hasPendingBindings return false after the pass; no view is
        // updated.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemConversationPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConversationPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemConversationPostBinding) DataBindingUtil.inflate(inflater, R.layout.item_conversation_post, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemConversationPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConversationPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_conversation_post, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemConversationPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConversationPostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_conversation_post_0".equals(view.getTag())) {
            return new ItemConversationPostBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
