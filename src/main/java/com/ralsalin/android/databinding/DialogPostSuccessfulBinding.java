/*
 * Exposes the views of the post-success dialog: the close icon, the title, the add-another-post
 * and share-post rows, the check-update text and the logout text, each found by id. There are no
 * variables, observed objects or included layouts. invalidateAll therefore only sets bit 0x1, and
 * executeBindings only clears it. The static inflate and bind methods check the root's layout tag
 * before the constructor maps the views into fields.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class DialogPostSuccessfulBinding extends ViewDataBinding {

    /**
     * With no included layouts, mapBindings receives null and only the id-mapped views and the
     * root are filled.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 6 and the root takes slot 0, which gives the 7 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.fl_add_another_post, 3);
        sViewsWithIds.put(R.id.tv_check_update, 4);
        sViewsWithIds.put(R.id.fl_share_post, 5);
        sViewsWithIds.put(R.id.tv_logout, 6);
    }

    @NonNull
    public final RelativeLayout flAddAnotherPost;
    @NonNull
    public final RelativeLayout flSharePost;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvCheckUpdate;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1; every
     * later change happens under synchronized(this).
     */
    private long mDirtyFlags = -1;

    public DialogPostSuccessfulBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flAddAnotherPost = ((RelativeLayout) bindings[3]);
        this.flSharePost = ((RelativeLayout) bindings[5]);
        this.ivClose = ((ImageView) bindings[1]);
        this.rootView = ((LinearLayout) bindings[0]);
        // Clears the tag that let mapBindings find the root.
        this.rootView.setTag(null);
        this.tvCheckUpdate = ((TextView) bindings[4]);
        this.tvLogout = ((TextView) bindings[6]);
        this.tvTitle = ((TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 alone stands for everything being invalid; requestRebind then schedules a pass
        // that only resets it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing anything, so setting a variable never fails
        // and never changes a view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock; nothing else is read, because no view here
        // depends on data.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static DialogPostSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPostSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogPostSuccessfulBinding>inflate(inflater, R.layout.dialog_post_successful, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPostSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPostSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view starts detached, then checks and binds it through
        // bind.
        return bind(inflater.inflate(R.layout.dialog_post_successful, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPostSuccessfulBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPostSuccessfulBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, fails with a RuntimeException before any field is
        // mapped.
        if (!"layout/dialog_post_successful_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPostSuccessfulBinding(bindingComponent, view);
    }
}
