/*
 * Holds direct references to the views of a rating row: user photo, user name, rating bar and
 * content text. Code that uses it fills these views itself. The layout has no bound variables or
 * expressions, so setVariable, onFieldChange and executeBindings change no view. Construction and
 * the static inflate and bind factories are the only steps with an effect.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralsalin.android.R;

public class ItemRatingUserBinding extends ViewDataBinding {

    // Fields
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A single bit, 0x1, is used; it only records that a pass is pending.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final CircularImageView ivOtherUserPhoto;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SimpleRatingBar rbOtherUser;
    @NonNull
    public final RelativeLayout rlItemUser;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvOtherUsername;

    static {
        sViewsWithIds.put(R.id.rl_item_user, 1);
        sViewsWithIds.put(R.id.iv_other_user_photo, 2);
        sViewsWithIds.put(R.id.tv_other_username, 3);
        sViewsWithIds.put(R.id.rb_other_user, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }

    public ItemRatingUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, because nothing is registered for change tracking.
        super(bindingComponent, root, 0);

        // Builds the six-slot array that the field assignments below read from.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        ivOtherUserPhoto = (CircularImageView) bindings[2];
        mboundView0 = (LinearLayout) bindings[0];
        // Only the root's lookup tag is cleared; the id-mapped views keep their own tags.
        mboundView0.setTag(null);
        rbOtherUser = (SimpleRatingBar) bindings[4];
        rlItemUser = (RelativeLayout) bindings[1];
        tvContent = (TextView) bindings[5];
        tvOtherUsername = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the only flag. The pass that follows clears it without touching any view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, whatever the value, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots this always returns false, so nothing triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the bits is all this pass does, which makes hasPendingBindings return false
            // afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemRatingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRatingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the inflated layout is this class's layout.
        return (ItemRatingUserBinding)DataBindingUtil.inflate(inflater, com.ralsalin.android.R.layout.item_rating_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRatingUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRatingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind's tag check.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_rating_user, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRatingUserBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRatingUserBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag isn't this layout's tag is rejected with a RuntimeException.
        if (!"layout/item_rating_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRatingUserBinding(bindingComponent, view);
    }
}
