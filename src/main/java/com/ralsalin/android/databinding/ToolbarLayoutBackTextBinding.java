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

import com.ralsalin.android.R;

/**
 * Binding for the toolbar_layout_back_text layout that holds direct references to its views. With
 * no variables or expressions, binding only tracks a dirty flag and never writes to the views.
 */
public class ToolbarLayoutBackTextBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the array that mapBindings returns. These slot numbers
        // must match the indexes cast in the constructor. Slot 0 is the root, found by its tag, so
        // IDs run from 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }
    
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RelativeLayout layoutMainBack;
    /**
     * All bits are set, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvHeader;
    
    public ToolbarLayoutBackTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 5 covers slots 0 through 4. A new view with an ID needs slot 5, a size of 6 and a
        // matching cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[1];
        this.layoutMainBack = (RelativeLayout) bindings[0];
        // The root is reached by its tag rather than an ID, and the tag is cleared once it is
        // mapped.
        this.layoutMainBack.setTag(null);
        this.tvBack = (TextView) bindings[2];
        this.tvConfirm = (TextView) bindings[4];
        this.tvHeader = (TextView) bindings[3];
        // Attaches this binding to the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, since the layout has no variables to track separately.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a concurrent invalidateAll is either
            // seen here or left pending. With no expressions, nothing is applied to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields to observe, so no change ever arrives here.
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    
    /**
     * Inflates the View and binds it to a new ToolbarLayoutBackTextBinding.
     *
     * @param inflater the LayoutInflater used to inflate the View
     *
     * @return a new ToolbarLayoutBackTextBinding for the inflated View
     */
    @NonNull
    public static ToolbarLayoutBackTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates the View and binds it to a new ToolbarLayoutBackTextBinding.
     *
     * @param inflater the LayoutInflater used to inflate the View
     * @param bindingComponent The DataBindingComponent or null
     *
     * @return a new ToolbarLayoutBackTextBinding for the inflated View
     */
    @NonNull
    public static ToolbarLayoutBackTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes are not resolved against any
        // container. Use an overload that takes a root to keep them.
        return bind(inflater.inflate(R.layout.toolbar_layout_back_text, null, false), bindingComponent);
    }
    
    /**
     * Inflates the View and binds it to a new ToolbarLayoutBackTextBinding.
     *
     * @param inflater the LayoutInflater used to inflate the View
     * @param root the parent for the View
     * @param attachToParent whether the View will be attached to its parent
     *
     * @return a new ToolbarLayoutBackTextBinding for the inflated View
     */
    @NonNull
    public static ToolbarLayoutBackTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates the View and binds it to a new ToolbarLayoutBackTextBinding.
     *
     * @param inflater the LayoutInflater used to inflate the View
     * @param root the parent for the View
     * @param attachToParent whether the View will be attached to its parent
     * @param bindingComponent The DataBindingComponent or null
     *
     * @return a new ToolbarLayoutBackTextBinding for the inflated View
     */
    @NonNull
    public static ToolbarLayoutBackTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarLayoutBackTextBinding)DataBindingUtil.<ToolbarLayoutBackTextBinding>inflate(inflater, R.layout.toolbar_layout_back_text, root, attachToParent, bindingComponent);
    }
    
    /**
     * Binds a View to a new ToolbarLayoutBackTextBinding.
     *
     * @param view the View to bind to
     *
     * @return a ToolbarLayoutBackTextBinding for the View
     *
     * @throws RuntimeException when the tag of {@code view} doesn't match this layout
     */
    @NonNull
    public static ToolbarLayoutBackTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Binds a View to a new ToolbarLayoutBackTextBinding.
     *
     * @param view the View to bind to
     * @param bindingComponent The DataBindingComponent or null
     *
     * @return a ToolbarLayoutBackTextBinding for the View
     *
     * @throws RuntimeException when the tag of {@code view} doesn't match this layout
     */
    @NonNull
    public static ToolbarLayoutBackTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. A view from another layout, or one whose
        // tag was replaced or is null, fails here rather than at a cast in the constructor.
        if (!"layout/toolbar_layout_back_text_0".equals(view.getTag())) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
        return new ToolbarLayoutBackTextBinding(bindingComponent, view);
    }
}
