/*
 * Binds the activity_login_phone layout: a logo, a country row with name and dial-code texts, a
 * code entry field, a send button, and an included back-button toolbar that has its own binding.
 * The constructor fills eight slots with mapBindings, stores the views in final fields and calls
 * invalidateAll. mDirtyFlags tracks this binding, while every invalidate, pending check, lifecycle
 * change and execution is also forwarded to the toolbar binding, the only part that binds
 * anything. Instances are made through the static inflate and bind methods, and bind checks the
 * root's layout tag first.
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
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.xw.repo.XEditText;

public class ActivityLoginPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSend;
    @NonNull
    public final XEditText etCode;
    /**
     * Binding of the included toolbar, not a plain view; it sits in slot 1.
     */
    @Nullable
    public final ToolbarLayoutBackBinding headerBar;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * All bits set at first; invalidateAll writes 2 and a toolbar change ORs in 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TableRow tblRowCountry;
    @NonNull
    public final TextView tvCodeCountry;
    @NonNull
    public final TextView tvCountryName;

    static {
        // Eight slots match mapBindings; the toolbar is included directly under the root and lands
        // in slot 1.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout_back"}, new int[]{1}, new int[]{R.layout.toolbar_layout_back});
        // Id-mapped views fill slots 2 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tbl_row_country, 3);
        sViewsWithIds.put(R.id.tv_country_name, 4);
        sViewsWithIds.put(R.id.tv_code_country, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.btn_send, 7);
    }

    public ActivityLoginPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, the toolbar binding, handled by onFieldChange as id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSend = (Button) bindings[7];
        this.etCode = (XEditText) bindings[6];
        this.headerBar = (ToolbarLayoutBackBinding) bindings[1];
        // Registers the toolbar as a child binding so it rebinds together with this one.
        setContainedBinding(this.headerBar);
        this.ivLogo = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag string after mapBindings has found it.
        this.mboundView0.setTag(null);
        this.tblRowCountry = (TableRow) bindings[3];
        this.tvCodeCountry = (TextView) bindings[5];
        this.tvCountryName = (TextView) bindings[4];
        setRootTag(root);
        // Starts with everything dirty so the first pass also runs the toolbar binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2, then invalidates the toolbar so one requested pass
            // covers both.
            this.mDirtyFlags = 2;
        }
        this.headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags checked under the lock; if they are clear, the toolbar's pending state decides
        // the result.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding receives the same lifecycle owner as this one.
        this.headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBar((ToolbarLayoutBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBar(ToolbarLayoutBackBinding HeaderBar, int fieldId) {
        // Toolbar changes under fieldId 0 set bit 1; any other fieldId is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under one lock, so a change arriving mid-pass stays set for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The toolbar binding is the only thing executed; this layout has no expressions of its
        // own.
        executeBindingsOn(this.headerBar);
    }

    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_login_phone into root and builds this binding for it.
        return (ActivityLoginPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then runs bind so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_login_phone, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the exact root tag of this layout; a mismatched or null tag throws the
        // RuntimeException.
        if ("layout/activity_login_phone_0".equals(view.getTag())) {
            return new ActivityLoginPhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
