/*
 * Gives typed access to the sixteen views of the activity_signup layout through final fields. The
 * root is found by its binding tag in slot 0, and every other view is found by resource id through
 * sViewsWithIds. The constructor casts each slot into its field. With no includes and no observed
 * fields, the dirty-mask cycle only records that a pass is pending and then clears it. Instances
 * come from the inflate overloads or from bind, which rejects any view not tagged as this layout's
 * root.
 */
package com.ralsalin.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class ActivitySignupBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags, so mapBindings receives null and resolves only direct
        // views.
        sIncludes = null;
        // Slots 1 to 15 are found by resource id. For example, R.id.btn_back maps to 15, so
        // bindings[15] becomes btnBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.ll_input, 2);
        sViewsWithIds.put(R.id.edt_user_signup, 3);
        sViewsWithIds.put(R.id.edt_email_signup, 4);
        sViewsWithIds.put(R.id.edt_password_signup, 5);
        sViewsWithIds.put(R.id.edt_password_confirm, 6);
        sViewsWithIds.put(R.id.btn_sign_up, 7);
        sViewsWithIds.put(R.id.btn_signin, 8);
        sViewsWithIds.put(R.id.rl_connect, 9);
        sViewsWithIds.put(R.id.ll_line, 10);
        sViewsWithIds.put(R.id.ic_sign_touch_id, 11);
        sViewsWithIds.put(R.id.btn_phone_login, 12);
        sViewsWithIds.put(R.id.btn_facebook, 13);
        sViewsWithIds.put(R.id.btn_wechat, 14);
        sViewsWithIds.put(R.id.btn_back, 15);
    }

    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView btnFacebook;
    @NonNull
    public final android.widget.ImageView btnPhoneLogin;
    @NonNull
    public final android.widget.Button btnSignUp;
    @NonNull
    public final android.widget.Button btnSignin;
    @NonNull
    public final android.widget.ImageView btnWechat;
    @NonNull
    public final com.xw.repo.XEditText edtEmailSignup;
    @NonNull
    public final com.xw.repo.XEditText edtPasswordConfirm;
    @NonNull
    public final com.xw.repo.XEditText edtPasswordSignup;
    @NonNull
    public final com.xw.repo.XEditText edtUserSignup;
    @NonNull
    public final android.widget.ImageView icSignTouchId;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout llInput;
    @NonNull
    public final android.widget.RelativeLayout llLine;
    @NonNull
    public final android.widget.RelativeLayout rlConnect;
    @NonNull
    public final android.widget.RelativeLayout signupGroup;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x1, and
     * executeBindings later resets the mask to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignupBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Sixteen slots: the root at 0 plus the fifteen id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[15];
        this.btnFacebook = (android.widget.ImageView) bindings[13];
        this.btnPhoneLogin = (android.widget.ImageView) bindings[12];
        this.btnSignUp = (android.widget.Button) bindings[7];
        this.btnSignin = (android.widget.Button) bindings[8];
        this.btnWechat = (android.widget.ImageView) bindings[14];
        this.edtEmailSignup = (com.xw.repo.XEditText) bindings[4];
        this.edtPasswordConfirm = (com.xw.repo.XEditText) bindings[6];
        this.edtPasswordSignup = (com.xw.repo.XEditText) bindings[5];
        this.edtUserSignup = (com.xw.repo.XEditText) bindings[3];
        this.icSignTouchId = (android.widget.ImageView) bindings[11];
        this.ivLogo = (android.widget.ImageView) bindings[1];
        this.llInput = (android.widget.LinearLayout) bindings[2];
        this.llLine = (android.widget.RelativeLayout) bindings[10];
        this.rlConnect = (android.widget.RelativeLayout) bindings[9];
        this.signupGroup = (android.widget.RelativeLayout) bindings[0];
        // Only the root was found by its binding tag, so it is the only view whose tag gets
        // cleared.
        this.signupGroup.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent, attaching only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ActivitySignupBinding>inflate(inflater, R.layout.activity_signup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so bind always receives a detached view.
        return bind(inflater.inflate(R.layout.activity_signup, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySignupBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_signup_0 passes. A missing tag or another layout's
        // tag throws, and the message includes the tag actually found.
        if (!"layout/activity_signup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignupBinding(bindingComponent, view);
    }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {

		// Answers true for any id without storing anything, because there are no variable fields.
		return true;
	}
}
