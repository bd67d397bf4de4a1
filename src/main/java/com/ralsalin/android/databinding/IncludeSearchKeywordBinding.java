/*
 * Wraps the inflated keyword panel in a binding that hands callers six child views found by id,
 * while the root stays private. The constructor maps all seven views in one walk of the tree,
 * keeps them in fields and marks the binding dirty, and every static inflate and bind path reaches
 * it. No view content or listener is set here, so filling the TagView rows and handling taps is
 * left to whoever holds the public fields.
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
 * Binds the keyword panel of the search screen: suggested keywords and the search history, each a
 * row of tags. It has no variables, so a binding pass leaves these views untouched.
 */
public class IncludeSearchKeywordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its own slot, 1 through 6, and the constructor casts each slot to its
        // field type. A view of a different type at that id would fail at the cast.
        sViewsWithIds.put(R.id.ll_keyword, 1);
        sViewsWithIds.put(R.id.tag_view, 2);
        sViewsWithIds.put(R.id.rl_keyword_history, 3);
        sViewsWithIds.put(R.id.tv_history, 4);
        sViewsWithIds.put(R.id.iv_trash, 5);
        sViewsWithIds.put(R.id.tag_view_history, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivTrash;
    @NonNull
    public final android.widget.LinearLayout llKeyword;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlKeywordHistory;
    @NonNull
    public final com.ralsalin.android.widget.tagview.TagView tagView;
    @NonNull
    public final com.ralsalin.android.widget.tagview.TagView tagViewHistory;
    @NonNull
    public final android.widget.TextView tvHistory;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeSearchKeywordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots hold the root at 0 and the six mapped ids after it.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears only the root's marker tag, now that mapping has read it.
        this.mboundView0.setTag(null);
        this.llKeyword = (android.widget.LinearLayout) bindings[1];
        // Both tag rows are typed as the app's TagView class, so callers can use its methods
        // directly.
        this.tagView = (com.ralsalin.android.widget.tagview.TagView) bindings[2];
        this.rlKeywordHistory = (android.widget.RelativeLayout) bindings[3];
        this.tvHistory = (android.widget.TextView) bindings[4];
        this.ivTrash = (android.widget.ImageView) bindings[5];
        this.tagViewHistory = (com.ralsalin.android.widget.tagview.TagView) bindings[6];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind bit, overwriting the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing it, since no variables exist for this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no field is observed, so field changes never request a pass.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a concurrent invalidate from being lost.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static IncludeSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root, its layout params are used even if the view is not attached.
        return DataBindingUtil.<IncludeSearchKeywordBinding>inflate(inflater, R.layout.include_search_keyword, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, and the result goes through bind's tag check.
        return bind(inflater.inflate(R.layout.include_search_keyword, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeSearchKeywordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeSearchKeywordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that is not this layout's root, or has lost its marker tag, throws here.
        if (!"layout/include_search_keyword_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeSearchKeywordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
