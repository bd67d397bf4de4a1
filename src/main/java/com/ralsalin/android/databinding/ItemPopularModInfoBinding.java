/*
 * Binds one row of the item_popular_mod_info layout to a Post and a
 * PopularItemsModInfoAdapter.PopularCallBack. The post's title fills mboundView1, and a click on
 * the root RelativeLayout passes the current post to the callback's onPostDetailsClick. ivDot is
 * only exposed for calling code and receives no bound value. Setters and observed post changes set
 * bits in mDirtyFlags and request a rebind; executeBindings snapshots and clears the bits under
 * the lock and updates only the affected views. Instances come from the static inflate and bind
 * methods, which check the root's layout tag first.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics.PopularItemsModInfoAdapter;

public class ItemPopularModInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivDot is found by id at index 2 instead of by tag, so its tag is never cleared.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_dot, 2);
    }
    // views
    @NonNull
    public final ImageView ivDot;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private PopularItemsModInfoAdapter.PopularCallBack mCallBack;
    @Nullable
    private Post mPost;
    /**
     * Guarded by synchronized(this); it starts as all ones until the constructor's invalidateAll
     * sets exactly 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback103;

    public ItemPopularModInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, filled by setPost through updateRegistration(0, …).
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivDot = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tagged views have already been resolved by mapBindings, so their lookup tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback103 = new OnClickListener(this, 1);
        // Requests the first pass, so the title and click listener are applied without waiting for
        // a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone refreshes everything, because both tests in executeBindings (0x5 and
                // 0x4) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids return false, and no field is touched.
        if (12 == variableId) {
            setCallBack((PopularItemsModInfoAdapter.PopularCallBack) variable);
        }
        else if (62 == variableId) {
            setPost((Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallBack(@Nullable PopularItemsModInfoAdapter.PopularCallBack CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            // Bit 0x2 by itself changes no view; the callback is read from mCallBack when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public PopularItemsModInfoAdapter.PopularCallBack getCallBack() {
        return mCallBack;
    }
    public void setPost(@Nullable Post Post) {
        // Moves the observation in slot 0 to the new post, so its changes reach onFieldChange.
        updateRegistration(0, Post);
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public Post getPost() {
        return mPost;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePost((Post) object, fieldId);
        }
        return false;
    }
    private boolean onChangePost(Post Post, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the post dirty and asks for a rebind; other field ids return false
            // and nothing is redrawn.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during binding set new bits
            // and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopularItemsModInfoAdapter.PopularCallBack callBack = mCallBack;
        java.lang.String postTitle = null;
        Post post = mPost;

        // For example, after setPost the flags are 0x1 and 0x1 & 0x5 = 1, so the title is reread;
        // after setCallBack only, 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) 
                {
                    // A null post leaves postTitle null, and setText then receives null.
                    if (post != null) {
                        // read post.title
                        postTitle = post.getTitle();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The root gets its click listener only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback103);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, postTitle);
        }
    }
    // Listener Callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // post
        Post post = mPost;
        // callBack
        PopularItemsModInfoAdapter.PopularCallBack callBack = mCallBack;
        // callBack != null
        boolean callBackJavaLangObjectNull = false;



        callBackJavaLangObjectNull = (callBack) != (null);
        // With no callback set the click is ignored; otherwise the post is passed as it is at
        // click time, null included.
        if (callBackJavaLangObjectNull) {




            callBack.onPostDetailsClick(post);
        }
    }
    @NonNull
    public static ItemPopularModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopularModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attachToRoot are handed on to DataBindingUtil with this layout's
        // resource.
        return DataBindingUtil.<ItemPopularModInfoBinding>inflate(inflater, R.layout.item_popular_mod_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPopularModInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopularModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent; bind then validates the tag.
        return bind(inflater.inflate(R.layout.item_popular_mod_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPopularModInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopularModInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view carrying any other tag fails with RuntimeException before construction.
        if (!"layout/item_popular_mod_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPopularModInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): callBack
        flag 2 (0x4L): null
    flag mapping end*/
}
