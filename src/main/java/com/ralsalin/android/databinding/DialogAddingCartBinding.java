/*
 * Binds the add-to-cart dialog layout to a Post: it holds typed references to the dialog's views
 * and a nested add-on binding, and it fills the thumbnail, title, price and add-on section from
 * the post. setPost registers the post for change callbacks, sets a dirty bit and requests a
 * rebind. onFieldChange sets bits when the post or the add-on binding reports a change.
 * executeBindings clears the bits and writes views only when the post bit or the full-invalidate
 * bit is set, then always runs the add-on binding. The add-on binding also shares this binding's
 * lifecycle owner, invalidation and pending state, while the quantity is only stored and read
 * back.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.Post;

public class DialogAddingCartBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 18 is the array size: the root, four bound views, the included add-on binding and twelve
        // views referenced by id only, in slots 0 to 17.
        sIncludes = new IncludedLayouts(18);
        // The include_add_on layout sits inside the view in slot 4, and its binding goes into slot
        // 5, which the constructor reads as includeAddOn.
        sIncludes.setIncludes(4, new String[]{"include_add_on"}, new int[]{5}, new int[]{R.layout.include_add_on});
        sViewsWithIds = new SparseIntArray();
        // Views referenced only by id take slots 6 to 17; executeBindings writes none of them.
        sViewsWithIds.put(R.id.rl_add_carts, 6);
        sViewsWithIds.put(R.id.rl_post_details, 7);
        sViewsWithIds.put(R.id.btn_back, 8);
        sViewsWithIds.put(R.id.iv_sub, 9);
        sViewsWithIds.put(R.id.tv_quantity, 10);
        sViewsWithIds.put(R.id.iv_add, 11);
        sViewsWithIds.put(R.id.btn_add_to_card, 12);
        sViewsWithIds.put(R.id.ll_added_carts, 13);
        sViewsWithIds.put(R.id.btn_back1, 14);
        sViewsWithIds.put(R.id.tv_product_added, 15);
        sViewsWithIds.put(R.id.btn_continue_shopping, 16);
        sViewsWithIds.put(R.id.btn_view_carts, 17);
    }

    @NonNull
    public final TextView btnAddToCard;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnBack1;
    @NonNull
    public final TextView btnContinueShopping;
    @NonNull
    public final TextView btnViewCarts;
    @Nullable
    public final IncludeAddOnBinding includeAddOn;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivPost;
    @NonNull
    public final ImageView ivSub;
    @NonNull
    public final LinearLayout llAddedCarts;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    public final RelativeLayout rlAddCarts;
    @NonNull
    public final RelativeLayout rlPostDetails;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvProductAdded;
    @NonNull
    public final TextView tvQuantity;
    /**
     * Set by setPost and read by executeBindings. A null post still sets the dirty bit and is
     * passed to the helpers and to the add-on binding.
     */
    @Nullable
    private Post mPost;
    /**
     * Kept only for getQuantity; executeBindings does not read it.
     */
    @Nullable
    private int mQuantity;
    /**
     * Bit 1 means the add-on binding changed, bit 2 means the post changed, and bit 8 means
     * everything is invalid. executeBindings masks with 10, which is 2|8, to decide whether to
     * write the views.
     */
    private long mDirtyFlags;

    public DialogAddingCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of local observed-field ids, 0 and 1, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 2);
        // This all-ones value lasts only until invalidateAll at the end of the constructor
        // replaces it with 8.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnAddToCard = (TextView) bindings[12];
        this.btnBack = (ImageView) bindings[8];
        this.btnBack1 = (ImageView) bindings[14];
        this.btnContinueShopping = (TextView) bindings[16];
        this.btnViewCarts = (TextView) bindings[17];
        this.includeAddOn = (IncludeAddOnBinding) bindings[5];
        // Ties the nested binding to this one so that a rebind the add-on requests is routed
        // through this binding.
        this.setContainedBinding(this.includeAddOn);
        this.ivAdd = (ImageView) bindings[11];
        // Slots 1 to 4 hold views that executeBindings writes; their layout tags are cleared once
        // mapped.
        this.ivPost = (ImageView) bindings[1];
        this.ivPost.setTag(null);
        this.ivSub = (ImageView) bindings[9];
        this.llAddedCarts = (LinearLayout) bindings[13];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlAddCarts = (RelativeLayout) bindings[6];
        this.rlPostDetails = (RelativeLayout) bindings[7];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvProductAdded = (TextView) bindings[15];
        this.tvQuantity = (TextView) bindings[10];
        this.setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings fills the post views and runs
        // the add-on even if setPost is never called.
        this.invalidateAll();
    }

    @NonNull
    public static DialogAddingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogAddingCartBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_adding_cart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAddingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attach set to false, the root's layout_ attributes are not
        // resolved against any parent before bind checks and wraps the tree.
        return bind(inflater.inflate(R.layout.dialog_adding_cart, null, false), bindingComponent);
    }

    @NonNull
    public static DialogAddingCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddingCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry the marker tag from this layout. The constructor clears that
        // tag, so a second bind on the same view also throws.
        if (!"layout/dialog_adding_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogAddingCartBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-invalidate bit, and 8 & 10 is nonzero, so the next executeBindings
            // rewrites every post-derived view.
            this.mDirtyFlags = 8;
        }

        this.includeAddOn.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Also reports pending when only the nested add-on binding has work, because
        // executeBindings runs it as well.
        if (this.includeAddOn.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Id 64 goes to setQuantity and id 62 to setPost; any other id returns false, meaning this
     * layout has no such variable. For 64 the value must be a non-null Integer, because it is
     * unboxed to int.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (64 == variableId) {
            this.setQuantity((Integer) variable);
        } else {
            if (62 != variableId) {
                return false;
            }

            this.setPost((Post) variable);
        }

        return true;
    }

    public void setQuantity(int Quantity) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mQuantity = Quantity;
    }

    public int getQuantity() {
        return this.mQuantity;
    }

    public void setPost(@Nullable Post Post) {
        // Moves the change listener from the previous post to this one under local id 1, so later
        // changes to the post arrive through onChangePost.
        this.updateRegistration(1, Post);
        this.mPost = Post;
        synchronized (this) {
            // Bit 2 lies inside the 10 mask, so the coming rebind rewrites the post views.
            this.mDirtyFlags |= 2;
        }

        // Notifies observers of this binding about id 62, the same id that setVariable routes
        // here.
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public Post getPost() {
        return this.mPost;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the add-on binding observes under the same lifecycle.
        this.includeAddOn.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 stands for the add-on binding and 1 for the post registered in setPost.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludeAddOn((IncludeAddOnBinding) object, fieldId);
            case 1:
                return this.onChangePost((Post) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeAddOn(IncludeAddOnBinding object, int fieldId) {
        // Only field id 0 sets a bit; any other field id returns false and triggers no rebind.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                // Bit 1 lies outside the 10 mask, so this alone rewrites none of this binding's
                // views. The add-on still runs through executeBindingsOn.
                this.mDirtyFlags |= 1;
                return true;
            }
        }
    }

    private boolean onChangePost(Post object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                // Same bit as setPost, so a change reported by the post refreshes its title,
                // thumbnail, price and add-on.
                this.mDirtyFlags |= 2;
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means any change that arrives while
            // the views are written sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String postTitle = null;
        Post post = this.mPost;
        // For example, flags 2 (post set) or 8 (invalidated) give a nonzero result and the views
        // are written. Flags 1 (add-on only) give 1 & 10 = 0, so only the add-on is run.
        long dirtyFlagsVal = 10L & dirtyFlags;
        if (dirtyFlagsVal != 0 && post != null) {
            // The title stays null when there is no post, so the title view is given null text.
            postTitle = post.getTitle();
        }

        if (dirtyFlagsVal != 0) {
            this.includeAddOn.setPost(post);
            BindingPhotoHelper.setPostThumb(this.ivPost, post);
            BindingAdapterHelper.setText(this.mboundView2, postTitle);
            BindingAdapterHelper.setPrice(this.mboundView3, post);
        }

        // Runs whether or not any bit of this binding's own was set, so the add-on's pending
        // changes are run together with this binding.
        executeBindingsOn(this.includeAddOn);
    }
}
