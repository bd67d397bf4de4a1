/*
 * Holds typed references to the photo detail screen's views: a pager, a user image, a close
 * button, an action text and a page indicator. No variables, observables or includes are bound, so
 * the dirty flag only records that an initial pass is pending, and executeBindings just clears it.
 * Callers get an instance from the static inflate and bind helpers and work with the public view
 * fields directly.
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

import com.joooonho.SelectableRoundedImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.widget.HackyViewPager;

import me.relex.circleindicator.CircleIndicator;

public class ActivityPhotoDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        // Each view with an id gets its own slot, 1 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_photos, 1);
        sViewsWithIds.put(R.id.iv_user, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_right_action, 4);
        sViewsWithIds.put(R.id.indicator, 5);
    }

    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final SelectableRoundedImageView ivUser;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvRightAction;
    @NonNull
    public final HackyViewPager vpPhotos;
    /**
     * Only bit 0x1 is ever set, by invalidateAll; the starting -1 is overwritten in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityPhotoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing here is registered for change notifications.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.indicator = (CircleIndicator) bindings[5];
        this.ivClose = (ImageView) bindings[3];
        this.ivUser = (SelectableRoundedImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRightAction = (TextView) bindings[4];
        this.vpPhotos = (HackyViewPager) bindings[1];
        setRootTag(root);
        // Sets the single bit and requests a rebind, which reaches executeBindings and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Returns true for any id and stores nothing, as no field here holds a bound variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registration slots exist, so every notification reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPhotoDetailBinding) DataBindingUtil.<ActivityPhotoDetailBinding>inflate(inflater, R.layout.activity_photo_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_photo_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPhotoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag, so only an activity_photo_detail
        // root can be bound.
        if (!"layout/activity_photo_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoDetailBinding(bindingComponent, view);
    }
}
