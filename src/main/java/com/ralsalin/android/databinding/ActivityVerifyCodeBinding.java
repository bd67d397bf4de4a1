/*
 * Exposes the views of the verify-code screen and embeds the included toolbar binding in
 * headerBar; it has no data variables of its own. Work on this binding mostly delegates to the
 * toolbar: invalidating, checking for pending changes, setting the lifecycle owner and executing
 * bindings each pass through to headerBar. The dirty flags only record that a rebind was
 * requested, and executeBindings clears them before running the toolbar's bindings. Instances come
 * from the inflate and bind factories, which check the root view's layout tag.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

public class ActivityVerifyCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Button btnSubmitCode;
    public final XEditText edtCodeVerify;
    @Nullable public final ToolbarLayoutBackBinding headerBar;
    public final ImageView ivLogo;
    public final LinearLayout linearLayout5;
    @NonNull private final RelativeLayout mboundView0;
    public final TextView textView5;
    public final TextView tvPhoneVerify;
    /**
     * Bit 0x1 records a whole-object change of the toolbar and 0x2 a full invalidate; -1 sets
     * every bit until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1l;

    static {
        // 8 slots; the toolbar_layout_back included under the root becomes the child binding at
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_back"}, new int[] {1}, new int[] {R.layout.toolbar_layout_back});
        sViewsWithIds = new SparseIntArray();
        // Every other view with an id fills slots 2 to 7 and is exposed as a plain field without
        // expressions.
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_phone_verify, 3);
        sViewsWithIds.put(R.id.linearLayout5, 4);
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.edt_code_verify, 6);
        sViewsWithIds.put(R.id.btn_submit_code, 7);
    }

    public ActivityVerifyCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The single observable slot, 0, belongs to the toolbar binding registered below.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSubmitCode = (Button) bindings[7];
        this.edtCodeVerify = (XEditText) bindings[6];
        this.headerBar = (ToolbarLayoutBackBinding) bindings[1];
        // Makes the toolbar a child, so its whole-object changes arrive through onFieldChange with
        // local id 0.
        setContainedBinding(this.headerBar);
        this.ivLogo = (ImageView) bindings[2];
        this.linearLayout5 = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root held a binding tag among these views, and it is cleared once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.textView5 = (TextView) bindings[5];
        this.tvPhoneVerify = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated along with the parent so that both rebuild on the next pass.
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this screen.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as the screen.
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBar((ToolbarLayoutBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBar(ToolbarLayoutBackBinding headerBar, int fieldId) {
        // 0 means the whole object changed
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
        synchronized(this) {
            // The flags are only cleared here; no view of this layout depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All remaining binding work on this screen is the toolbar's.
        executeBindingsOn(headerBar);
    }
    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVerifyCodeBinding>inflate(inflater,
        R.layout.activity_verify_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_verify_code, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVerifyCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerifyCodeBinding bind(@NonNull View view,
          @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, with a RuntimeException.
        if (!"layout/activity_verify_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVerifyCodeBinding(bindingComponent, view);
    }
}
