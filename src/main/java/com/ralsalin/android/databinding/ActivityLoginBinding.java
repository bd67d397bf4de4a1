/*
 * Binds the activity_login layout, which has no included layouts: a logo, the email and password
 * fields, sign-in, sign-up and forgot buttons, and a row of alternative sign-in icons. The
 * constructor places the root and thirteen id-mapped views into a fourteen-slot array with
 * mapBindings and copies each into a final field for callers to use. With nothing observed and no
 * expressions to evaluate, the binding methods only set and clear one dirty bit. The static
 * inflate and bind methods create instances, and bind throws if the view's tag is not this
 * layout's.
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

import com.ralsalin.android.R;
import com.xw.repo.XEditText;

public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnFacebook;
    @NonNull
    public final TextView btnForgot;
    @NonNull
    public final ImageView btnPhoneLogin;
    @NonNull
    public final Button btnSignin;
    @NonNull
    public final Button btnSignup;
    @NonNull
    public final ImageView btnWechat;
    @NonNull
    public final XEditText edtEmailLogin;
    @NonNull
    public final XEditText edtPasswordLogin;
    @NonNull
    public final ImageView icSignTouchId;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final RelativeLayout llLine;
    @NonNull
    public final LinearLayout llSignin;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * All bits set at first; invalidateAll narrows this to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        // Maps each view id to its slot; slots 1 to 13 cover every view the fields reference.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.ll_signin, 2);
        sViewsWithIds.put(R.id.edt_email_login, 3);
        sViewsWithIds.put(R.id.edt_password_login, 4);
        sViewsWithIds.put(R.id.btn_forgot, 5);
        sViewsWithIds.put(R.id.btn_signin, 6);
        sViewsWithIds.put(R.id.btn_signup, 7);
        sViewsWithIds.put(R.id.ll_line, 8);
        sViewsWithIds.put(R.id.ic_sign_touch_id, 9);
        sViewsWithIds.put(R.id.btn_phone_login, 10);
        sViewsWithIds.put(R.id.btn_facebook, 11);
        sViewsWithIds.put(R.id.btn_wechat, 12);
        sViewsWithIds.put(R.id.btn_back, 13);
    }

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0);
        // Fourteen slots: index 0 is the root RelativeLayout and 1 to 13 follow sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[13];
        this.btnFacebook = (ImageView) bindings[11];
        this.btnForgot = (TextView) bindings[5];
        this.btnPhoneLogin = (ImageView) bindings[10];
        this.btnSignin = (Button) bindings[6];
        this.btnSignup = (Button) bindings[7];
        this.btnWechat = (ImageView) bindings[12];
        this.edtEmailLogin = (XEditText) bindings[3];
        this.edtPasswordLogin = (XEditText) bindings[4];
        this.icSignTouchId = (ImageView) bindings[9];
        this.ivLogo = (ImageView) bindings[1];
        this.llLine = (RelativeLayout) bindings[8];
        this.llSignin = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag string once mapBindings has used it to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used here, since there are no observed fields or includes.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Without includes, pending work is simply a nonzero flag, read under the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reset under the lock so hasPendingBindings reads false once the pass has run; no views
        // are updated because the layout has no expressions.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_login into root and returns the binding it made for
        // that resource.
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent or attachment, then passed to bind to validate the tag.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged exactly with this layout's root tag is accepted; any other tag, null
        // included, throws.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
