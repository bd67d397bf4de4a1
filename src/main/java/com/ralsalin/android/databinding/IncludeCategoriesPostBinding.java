/*
 * Passes the categoryDisplaying list of a nullable Post to
 * BindingAdapterHelper.setCategoryTitleList along with the tvSubCategories TextView of the
 * include_categories_post layout. The constructor maps the root and two TextViews, ties the
 * binding to the root and schedules the first bind. setPost and change notifications from the
 * registered post set bit 0x1, and invalidateAll sets 0x2. executeBindings reads the list and
 * calls the helper whenever either bit is pending. tvCategories is exposed for the holder's own
 * use and is not written here.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.dto.CategoryDisplaying;
import com.ralsalin.android.dto.Post;

import java.util.List;

public class IncludeCategoriesPostBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only tv_categories is found by id, in slot 2; tvSubCategories sits in slot 1 and is
        // found through its tag, which the constructor then clears.
        sViewsWithIds.put(R.id.tv_categories, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvCategories;
    @NonNull
    public final TextView tvSubCategories;
    // variables
    @Nullable
    private Post mPost;

    /**
     * Bit 0x1 is the post and 0x2 a full rebind; the constructor's invalidateAll replaces this
     * all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public IncludeCategoriesPostBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // One observable slot, local id 0, for the post.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag makes a second bind on the same view fail the check in
        // bind and throw.
        this.mboundView0.setTag(null);
        this.tvCategories = (TextView) bindings[2];
        this.tvSubCategories = (TextView) bindings[1];
        this.tvSubCategories.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only id 62 is accepted; any other id returns false and changes nothing.
        if (62 == variableId) {
            setPost((Post) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPost(@Nullable final Post Post) {
        // Moves the listener at local id 0 to the new post so its notifications reach
        // onFieldChange case 0.
        updateRegistration(0, Post);
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public Post getPost() {
        return mPost;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePost((Post) object, fieldId);
        }
        return false;
    }
    private boolean onChangePost(Post Post, int fieldId) {
        // Only field id 0 marks the post dirty and returns true; other field ids schedule nothing.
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
        // Taking and clearing the flags together under the lock lets a change during binding set
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Post post = mPost;
        List<CategoryDisplaying> postCategoryDisplaying = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null post leaves the list null, and the helper is still called with that null.
                if (post != null) {
                    // read post.categoryDisplaying
                    postCategoryDisplaying = post.getCategoryDisplaying();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setPost on a new binding leaves flags 0x3, so the helper runs once with the
            // post's current list.
            BindingAdapterHelper.setCategoryTitleList(this.tvSubCategories, postCategoryDisplaying);
        }
    }
    @NonNull
    public static IncludeCategoriesPostBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCategoriesPostBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeCategoriesPostBinding>inflate(inflater, R.layout.include_categories_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeCategoriesPostBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCategoriesPostBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_categories_post, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeCategoriesPostBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCategoriesPostBinding bind(@NonNull android.view.View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any view that is not an untouched root of include_categories_post, including one
        // already bound, whose tag was cleared.
        if (!"layout/include_categories_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new IncludeCategoriesPostBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): null
    flag mapping end*/
}
