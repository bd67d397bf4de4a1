/*
 * Binds the activity_forgot_password layout to typed view fields: a logo, a content LinearLayout,
 * a description TextView, an email XEditText, a send button and a back image. It observes no
 * fields and has no includes. Its single dirty flag only records that a pass is pending, and
 * executeBindings pushes nothing into the views. The static factories either inflate the layout or
 * check the root's layout tag before constructing.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xw.repo.XEditText;

public class ActivityForgotPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final Button btnSend;
    @NonNull
    public final XEditText etEmail;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvDesForgot;
    /**
     * All bits start set so the binding counts as pending; invalidateAll then narrows it to 0x1,
     * the only flag this binding uses.
     */
    private long mDirtyFlags = -1L;
    public ActivityForgotPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No local field ids are reserved here, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root RelativeLayout and 1 to 6 are the views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[6];
        this.btnSend = (Button) bindings[5];
        this.etEmail = (XEditText) bindings[4];
        this.ivLogo = (ImageView) bindings[1];
        this.llContent = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root to locate it during mapping.
        this.mboundView0.setTag(null);
        this.tvDesForgot = (TextView) bindings[3];
        // Stores this binding on the root view so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Called last so the new binding starts with one pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules an executeBindings pass, which here only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is the only source of pending work, since there are no includes to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag under the lock is the whole pass; afterwards hasPendingBindings
            // reports false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, inflation goes through DataBindingUtil, which builds this binding
        // for the layout.
        return DataBindingUtil.<ActivityForgotPasswordBinding>inflate(inflater, com.ralsalin.android.R.layout.activity_forgot_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's layout tag is checked.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.activity_forgot_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes; any other tag, null included, throws a
        // RuntimeException naming it.
        if (!"layout/activity_forgot_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgotPasswordBinding(bindingComponent, view);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        // No included layouts, so each slot holds a plain view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot, from the logo in slot 1 to the back button in slot 6,
        // matching the casts in the constructor.
        sViewsWithIds.put(com.ralsalin.android.R.id.iv_logo, 1);
        sViewsWithIds.put(com.ralsalin.android.R.id.ll_content, 2);
        sViewsWithIds.put(com.ralsalin.android.R.id.tv_des_forgot, 3);
        sViewsWithIds.put(com.ralsalin.android.R.id.et_email, 4);
        sViewsWithIds.put(com.ralsalin.android.R.id.btn_send, 5);
        sViewsWithIds.put(com.ralsalin.android.R.id.btn_back, 6);
    }
}
