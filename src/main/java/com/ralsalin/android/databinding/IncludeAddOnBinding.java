/*
 * Binds a Post to the include_add_on layout, showing its root LinearLayout only when the post has
 * add-ons and hiding it otherwise; the RecyclerView inside is left for callers to fill. setPost
 * stores the post, marks bit 1 of mDirtyFlags and schedules a rebind, while invalidateAll marks
 * bit 2 instead. executeBindings later takes and clears those bits under the object lock and, if
 * either is set, recomputes the root's visibility. The static inflate and bind methods build an
 * instance from the include_add_on layout, and bind refuses any view whose tag doesn't match that
 * layout.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.utils.CollectionUtils;

public class IncludeAddOnBinding extends ViewDataBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags;
    
    @NonNull
    private final LinearLayout boundLayout;
    
    @NonNull
    public final RecyclerView rvAddOn;
    
    @Nullable
    private Post mPost;

    static {
        sIncludes = null;
        // Maps the RecyclerView's id to slot 1 of the bindings array, since it is located by id
        // rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_add_on, 1);
    }
    
    public IncludeAddOnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        // The 1 reserves one observable slot; setPost registers the post in slot 0.
        super(bindingComponent, viewRoot, 1);
        
        // All bits stay set until invalidateAll below narrows the state to bit 2.
        mDirtyFlags = -1L;
        // Walks the view tree once and returns two views: slot 0 is the root and slot 1 is the
        // RecyclerView listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, viewRoot, 2, sIncludes, sViewsWithIds);
        
        this.boundLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.boundLayout.setTag(null);
        
        this.rvAddOn = (RecyclerView) bindings[1];
        
        setRootTag(viewRoot);
        // Forces the first executeBindings pass, so the root's visibility is set even if no post
        // is ever supplied.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means "rebind everything". Assigning instead of or-ing drops bit 1, which is
            // harmless because executeBindings treats either bit the same.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from setPost, onChangePost or invalidateAll, counts as pending
            // until executeBindings clears it.
            if (mDirtyFlags != 0) return true;
        } 
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the binding id of the "post" variable
        if (62 == variableId) {
            setPost((Post) variable);
        } else {
            variableSet = false;
        } 
        // False tells the caller that the id isn't a variable of this layout, and nothing is
        // changed.
        return variableSet;
    }
    
    public void setPost(@Nullable Post post) {
        // Moves the change listener from the previous post to this one, so its notifications
        // arrive through onFieldChange with local id 0; a null post just drops the old listener.
        updateRegistration(0, post);
        this.mPost = post;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that its post variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    
    @Nullable
    public Post getPost() {
        return this.mPost;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePost((Post) object, fieldId);
        } 
        return false;
    }
    
    private boolean onChangePost(Post post, int fieldId) {
        // Only the whole-object change id 0 marks the post dirty; a change to any single property
        // returns false and leaves the views as they are.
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
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives while
        // binding runs sets fresh bits and is picked up by the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        } 
        Post post = this.mPost;
        
        int postgetAddOnsNULLViewGONEViewVISIBLE = 0;
        boolean UtilsisEmptypostgetAddOnsNULLViewGONEViewVISIBLE = false;
        
        if ((dirtyFlags & 3L) != 0) {
            // A null post passes null to CollectionUtils.isEmpty instead of being dereferenced.
            UtilsisEmptypostgetAddOnsNULLViewGONEViewVISIBLE = CollectionUtils.isEmpty((post != null) ? post.getAddOns() : null);
            if ((dirtyFlags & 3L) != 0) {
                if (UtilsisEmptypostgetAddOnsNULLViewGONEViewVISIBLE) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                } 
            }
            // For example, a post whose getAddOns returns two items gives false here and so
            // VISIBLE, while an empty list gives true and GONE.
            postgetAddOnsNULLViewGONEViewVISIBLE = ((UtilsisEmptypostgetAddOnsNULLViewGONEViewVISIBLE) ? (View.GONE) : (View.VISIBLE));
        } 
        // With neither bit 1 nor bit 2 set, the layout's visibility is left untouched.
        if ((dirtyFlags & 3L) != 0) {
            this.boundLayout.setVisibility(postgetAddOnsNULLViewGONEViewVISIBLE);
        } 
    }
    
    @NonNull
    public static IncludeAddOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static IncludeAddOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates this binding for its root, and attaches it
        // to root when attachToRoot is true.
        return (IncludeAddOnBinding) DataBindingUtil.<IncludeAddOnBinding>inflate(inflater, R.layout.include_add_on, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static IncludeAddOnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static IncludeAddOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.include_add_on, null, false), bindingComponent);
    }
    
    @NonNull
    public static IncludeAddOnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static IncludeAddOnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including an untagged one, fails
        // here with an exception naming the tag found.
        if (!"layout/include_add_on_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } 
        return new IncludeAddOnBinding(bindingComponent, view);
    }
}
