/*
 * Wraps the activity_preview_post view tree: a toolbar include, a ViewPager with a
 * CircleIndicator, three TextViews and a WebView. It carries one variable, a User, which can be
 * set directly or through setVariable. Setting the user marks bit 0x2, notifies property 84 and
 * requests a rebind. Changes in the toolbar binding set 0x1, and 0x4 requests a full rebind. The
 * nested toolbar binding is invalidated, checked, given the lifecycle owner and executed together
 * with this one.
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

import com.ralsalin.android.R;

/**
 * Holds view references for the activity_preview_post layout.
 */
public class ActivityPreviewPostBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: the root in 0, the toolbar binding in 1, and six views with ids
        // in 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar include sits directly under the root view in slot 0, and its binding goes to
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_back_confirm"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout_back_confirm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.vpi_photo, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.web_view, 7);
    }
    // views
    @Nullable
    public final ToolbarLayoutBackConfirmBinding headerBar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator vpiPhoto;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Nullable
    private com.ralsalin.android.dto.User mUser;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPreviewPostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one local field, id 0, which onFieldChange routes to the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root loses the tag that bind checked, so a second bind on it throws.
        this.mboundView0.setTag(null);
        this.headerBar = (ToolbarLayoutBackConfirmBinding) bindings[1];
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests goes through this parent.
        setContainedBinding(this.headerBar);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[2];
        this.vpiPhoto = (me.relex.circleindicator.CircleIndicator) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTime = (android.widget.TextView) bindings[5];
        this.tvDescription = (android.widget.TextView) bindings[6];
        this.webView = (android.webkit.WebView) bindings[7];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any earlier bits. For example, 0x3 after a
                // toolbar change and setUser becomes just 0x4.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the toolbar counts as pending for this binding too.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 84 is accepted, and it is cast and handed to setUser, so a value that is not a
        // User throws ClassCastException. Every other id returns false, which tells the caller
        // this binding has no such variable.
        if (84 == variableId) {
            setUser((com.ralsalin.android.dto.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.ralsalin.android.dto.User user) {
        // Any value, null included, is stored, and bit 0x2 is always set, even when the same user
        // is passed again.
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 84 before the rebind is scheduled.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.User getUser() {
        // Returns the last value given to setUser, which is null until setUser runs.
        return mUser;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so it observes against this binding's lifecycle.
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 exists. Any other id reports no change.
            case 0 :
                return onChangeHeaderBar((ToolbarLayoutBackConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBar(ToolbarLayoutBackConfirmBinding headerBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. For example, flags at 0x2 become 0x3.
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
            // Reading and clearing under one lock keeps a concurrent setUser from slipping its bit
            // in between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings once this binding's flags are cleared.
        executeBindingsOn(headerBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityPreviewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPreviewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPreviewPostBinding>inflate(inflater, R.layout.activity_preview_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPreviewPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPreviewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then bind checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_preview_post, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPreviewPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPreviewPostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout throws, including one whose tag an earlier binding
        // cleared.
        if (!"layout/activity_preview_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPreviewPostBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headerBar
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
