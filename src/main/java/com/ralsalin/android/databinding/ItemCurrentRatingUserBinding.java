/*
 * Maps the thirteen views of the current user's rating layout into public fields so callers can
 * read and write them directly. It declares no variables, so setVariable stores nothing, and
 * executeBindings only clears the dirty flags. The constructor casts each mapped slot to its
 * widget type, including two SimpleRatingBar views from the simpleratingbar library. invalidateAll
 * and the pending-binding check still follow the usual flag cycle, with the single bit 0x1.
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
 * Binds the signed-in user's own rating row; the adapter reads its views by id. It has no
 * variables, so a binding pass leaves these views untouched.
 */
public class ItemCurrentRatingUserBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so the root and the twelve ids below are all that get mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The twelve ids take slots 1 to 12, in the order listed, and the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item_user, 1);
        sViewsWithIds.put(R.id.iv_user_photo, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.rb_user, 4);
        sViewsWithIds.put(R.id.tv_overall_rating, 5);
        sViewsWithIds.put(R.id.tv_rated_profile, 6);
        sViewsWithIds.put(R.id.et_review, 7);
        sViewsWithIds.put(R.id.tv_other_reviews, 8);
        sViewsWithIds.put(R.id.iv_other_user_photo, 9);
        sViewsWithIds.put(R.id.tv_other_username, 10);
        sViewsWithIds.put(R.id.rb_other_user, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
    }
    // views
    @NonNull
    public final android.widget.EditText etReview;
    @NonNull
    public final android.widget.ImageView ivOtherUserPhoto;
    @NonNull
    public final android.widget.ImageView ivUserPhoto;
    /**
     * Private because only the constructor uses it, to clear the root's tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.iarcuschin.simpleratingbar.SimpleRatingBar rbOtherUser;
    @NonNull
    public final com.iarcuschin.simpleratingbar.SimpleRatingBar rbUser;
    @NonNull
    public final android.widget.RelativeLayout rlItemUser;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvOtherReviews;
    @NonNull
    public final android.widget.TextView tvOtherUsername;
    @NonNull
    public final android.widget.TextView tvOverallRating;
    @NonNull
    public final android.widget.TextView tvRatedProfile;
    @NonNull
    public final android.widget.TextView tvUsername;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCurrentRatingUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the root plus the twelve ids. Each cast below needs the matching widget
        // type at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that bind checked. setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.rlItemUser = (android.widget.RelativeLayout) bindings[1];
        this.ivUserPhoto = (android.widget.ImageView) bindings[2];
        this.tvUsername = (android.widget.TextView) bindings[3];
        this.rbUser = (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[4];
        this.tvOverallRating = (android.widget.TextView) bindings[5];
        this.tvRatedProfile = (android.widget.TextView) bindings[6];
        this.etReview = (android.widget.EditText) bindings[7];
        this.tvOtherReviews = (android.widget.TextView) bindings[8];
        this.ivOtherUserPhoto = (android.widget.ImageView) bindings[9];
        this.tvOtherUsername = (android.widget.TextView) bindings[10];
        this.rbOtherUser = (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[11];
        this.tvContent = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit, replacing the all-ones start value, which schedules one
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after construction or invalidateAll, until a pass clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, so callers get no signal that an id is
        // unknown.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass only swaps the flags to zero under the lock. No view is written, so text
            // typed into etReview or ratings set on the bars stay as they are.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemCurrentRatingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCurrentRatingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCurrentRatingUserBinding>inflate(inflater, R.layout.item_current_rating_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCurrentRatingUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCurrentRatingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.item_current_rating_user, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCurrentRatingUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCurrentRatingUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries the item_current_rating_user layout tag, so the thirteen
        // casts match the views.
        if (!"layout/item_current_rating_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCurrentRatingUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
