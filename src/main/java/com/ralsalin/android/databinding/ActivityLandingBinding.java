/*
 * Binds the landing layout into ten slots: the root relative layout in slot 0 is found by its tag,
 * and nine views are placed by id in slots 1 to 9. These are the splash image and video, logo,
 * bottom bar, login, sign-up and skip buttons, terms link and loading spinner. There are no
 * variables, includes or observed fields, so the dirty flag only marks a full invalidation and
 * executeBindings just clears it. Callers use the public view fields directly.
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
import com.ralsalin.android.widget.CustomVideoView;
import com.ralsalin.android.widget.SquareHorizontalImageView;
import com.ralsalin.android.widget.dialog.RotateLoading;

public class ActivityLandingBinding extends ViewDataBinding {
    /**
     * No include table, so every slot is filled from the root tag or sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 9, leaving slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final TextView btnSignup;
    @NonNull
    public final TextView btnSkip;
    @NonNull
    public final SquareHorizontalImageView icLogo;
    @NonNull
    public final ImageView imgSplash;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RotateLoading rotateloading;
    @NonNull
    public final TextView tvTermLink;
    @NonNull
    public final CustomVideoView videoSplash;
    /**
     * Holds 1 after invalidateAll and 0 after a pass; the constructor's -1 is overwritten before
     * the constructor returns.
     */
    private long mDirtyFlags;

    public ActivityLandingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields are reserved, so onFieldChange never has an id to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnLogin = (TextView)bindings[5];
        this.btnSignup = (TextView)bindings[6];
        this.btnSkip = (TextView)bindings[9];
        this.icLogo = (SquareHorizontalImageView)bindings[2];
        this.imgSplash = (ImageView)bindings[1];
        this.llBottom = (LinearLayout)bindings[4];
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        this.rotateloading = (RotateLoading)bindings[8];
        this.tvTermLink = (TextView)bindings[7];
        this.videoSplash = (CustomVideoView)bindings[3];
        // Lets later lookups on the root view find this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets bit 0 and queues a pass; there is no nested binding to invalidate.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Pending exactly while the flag word is nonzero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variables exist here, so nothing is stored and every id returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock; the pass changes no view.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and picks this class; the result joins root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLandingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_landing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, then verifies the root tag through bind.
     */
    @NonNull
    public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_landing, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any root tag other than "layout/activity_landing_0", null included, throws with the found
     * tag in the message.
     */
    @NonNull
    public static ActivityLandingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_landing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityLandingBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_splash, 1);
        sViewsWithIds.put(R.id.ic_logo, 2);
        sViewsWithIds.put(R.id.video_splash, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.btn_signup, 6);
        sViewsWithIds.put(R.id.tv_term_link, 7);
        sViewsWithIds.put(R.id.rotateloading, 8);
        sViewsWithIds.put(R.id.btn_skip, 9);
    }
}
