/*
 * Binds a tag list row to a HashTag and a TagsAdapter.ActionListener. BindingAdapterHelper fills
 * two text views from the hashtag, and a click on the root RelativeLayout passes the current
 * hashtag to the listener. Setters only record dirty bits and request a rebind; executeBindings
 * applies the pending ones later. The click handler reads the fields when the click happens rather
 * than holding copies. Neither variable is watched for change notices, so the texts are refreshed
 * only when setHashtag or invalidateAll runs again.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.HashTag;
import com.ralsalin.android.ui.search.tags.TagsAdapter;
import com.ralsalin.android.widget.SquareVerticalImageView;

/**
 * Implementing OnClickListener.Listener lets the one click callback built in the constructor route
 * back into _internalCallbackOnClick.
 */
public class ItemTagsBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    public final SquareVerticalImageView ivTags;

    static {
        // ivTags has no binding expression and is located by id into slot 3.
        sViewsWithIds.put(R.id.iv_tags, 3);
    }

    @NonNull
    public final RelativeLayout rootView;

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private HashTag mHashtag;
    @Nullable
    private TagsAdapter.ActionListener mListener;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback212;

    /**
     * All bits set until invalidateAll narrows them to the catch-all 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemTagsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots: neither variable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // Slots 0 to 2 are the root and the two texts found by binding tag; slot 3 comes from the
        // id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivTags = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[3];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback212 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the catch-all bit; it alone attaches the click listener, and it is part of
            // the text mask too.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A wrong value type fails its cast with ClassCastException; ids other than the two return
        // false.
        boolean variableSet = true;
        // 48: listener variable id, 31: hashtag variable id
        if (48 == variableId) {
            setListener((TagsAdapter.ActionListener) variable);
        } else if (31 == variableId) {
            setHashtag((HashTag) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Raises bit 0x1, which no mask in executeBindings tests, so a new listener changes no view;
     * it takes effect at the next click because the click handler reads mListener then.
     */
    public void setListener(@Nullable TagsAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public TagsAdapter.ActionListener getListener() {
        return mListener;
    }

    /**
     * Raises bit 0x2, which the 0x6 mask picks up, so the next pass rewrites both texts.
     */
    public void setHashtag(@Nullable HashTag Hashtag) {
        this.mHashtag = Hashtag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public HashTag getHashtag() {
        return mHashtag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were opened, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step, so setters called during this pass schedule
            // the next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.search.tags.TagsAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.HashTag hashtag = mHashtag;

        // 0x6 joins the hashtag bit with the catch-all bit. Example: only setHashtag since the
        // last pass leaves 0x2, so both texts refresh but the click listener is not re-set.
        if ((dirtyFlags & 0x6L) != 0) {

            // The hashtag is passed as it is, null included.
            com.ralsalin.android.binding.BindingAdapterHelper.setHashTags(this.mboundView1, hashtag);
            com.ralsalin.android.binding.BindingAdapterHelper.setHashTagsCount(this.mboundView2, hashtag);
        }
        // Only a full refresh attaches the callback; since mCallback212 never changes, one
        // attachment is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootView.setOnClickListener(mCallback212);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reading both fields at click time means a click right after setListener or setHashtag
        // already uses the new values, before any binding pass.
        TagsAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.HashTag hashtag = mHashtag;
        // listener != null
        if ((listener != null)) {
            // The hashtag is passed even when it is null; without a listener the click has no
            // effect.
            listener.onItemClicked(hashtag);
        }
    }

    @NonNull
    public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil resolving this layout's root tag to this class.
        return (ItemTagsBinding) DataBindingUtil.<ItemTagsBinding>inflate(inflater, R.layout.item_tags, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root is detached and has no LayoutParams from its
        // layout_ attributes.
        return bind(inflater.inflate(R.layout.item_tags, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTagsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTagsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose plain tag is not this layout's tag, reporting the tag it found.
        if (!"layout/item_tags_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTagsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): hashtag
        flag 2 (0x4L): null
    flag mapping end*/
}
