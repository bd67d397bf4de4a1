/*
 * Binds the activity_webview layout, exposing its WebView and embedding the
 * toolbar_layout_back_close header binding. mapBindings fills three slots (root, included header,
 * web view) from the tables built in the static block, and the constructor copies them into
 * fields. The header binding is the one observable local field, number 0. A change notice for it
 * sets dirty bit 1, invalidateAll sets bit 2, and executeBindings clears both and then runs the
 * pass on the header binding. Invalidation, the pending check and the lifecycle owner are
 * forwarded to the header binding too.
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
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.ralsalin.android.R;

@SuppressWarnings("unchecked")
public class ActivityWebviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarLayoutBackCloseBinding headerBar;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final WebView webview;
    /**
     * Bit 1 means the header binding reported a change, and bit 2 means rebind everything.
     */
    private long mDirtyFlags;

    public ActivityWebviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable local field, id 0, which onFieldChange maps to
        // the header binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Slot 0 holds the root, slot 1 the included header and slot 2 the web view, matching the
        // static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.headerBar = (ToolbarLayoutBackCloseBinding) bindings[1];
        this.setContainedBinding(this.headerBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, before setRootTag attaches
        // this binding to the view.
        this.rootLayout.setTag((Object) null);
        this.webview = (WebView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the header along with this binding makes a full rebind refresh the toolbar
        // as well.
        this.headerBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header binding still counts as pending here, even when this binding
        // is clean.
        return this.headerBar.hasPendingBindings()
                ? true : false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the header binding; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0: {
                return this.onChangeHeaderBar((ToolbarLayoutBackCloseBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeaderBar(ToolbarLayoutBackCloseBinding headerBar, int fieldId) {
        // Field id 0 is the catch-all id for a whole-object change, so bit 1 is set and true is
        // returned. For example, a notice with fieldId 0 sets the flags to 1, and
        // hasPendingBindings then returns true. Any other fieldId changes nothing and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags under the lock means a change that races this pass is
            // kept for the next one.
            this.mDirtyFlags = 0L;
        }
        // Runs the header binding's pending work inside this pass.
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.headerBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables in the layout, any id is reported as accepted and nothing is stored.
        return true;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ActivityWebviewBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityWebviewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return ActivityWebviewBinding.bind(inflater.inflate(R.layout.activity_webview, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return ActivityWebviewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, null included, throws before any view is
        // mapped.
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:"
                    + view.getTag());
        }
        return new ActivityWebviewBinding(bindingComponent, view);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes toolbar_layout_back_close, whose binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout_back_close"}, new int[]{1}, new int[]{R.layout.toolbar_layout_back_close});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
}
