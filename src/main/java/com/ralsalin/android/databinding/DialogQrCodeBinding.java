/*
 * Connects the views of the dialog_qr_code layout to typed public fields and holds two nullable
 * model values, a User and a Post. Callers get an instance from inflate or bind, and both paths
 * end in the constructor. The constructor maps the view tree once using the static id table,
 * clears the root's layout tag and schedules a first rebind. setVariable routes a numeric id to
 * setUser or setPost, and onFieldChange routes change events to per-model handlers that set bits
 * in mDirtyFlags. executeBindings reads and resets those bits under the instance lock.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.widget.SquareHorizontalImageView;
import com.ralsalin.android.widget.SquareHorizontalRelativeLayout;

public class DialogQrCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the array that mapBindings fills. Slot 0 is kept for
     * the tagged root, so the slots here run 1 to 11 and the constructor asks for 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flPhoto;
    @NonNull
    public final ImageView ivPost;
    @NonNull
    public final SquareHorizontalImageView ivQrCode;
    @NonNull
    public final SelectableRoundedImageView ivUser;
    @NonNull
    public final SelectableRoundedImageView ivUserMini;
    @NonNull
    public final RelativeLayout llInfo;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final SquareHorizontalRelativeLayout rlQrCode;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTitile;
    /**
     * Assigned only through setUser or setVariable and stays null until a caller sets it.
     */
    @Nullable
    private User mUser;
    @Nullable
    private Post mPost;
    /**
     * Bit set of pending work: bit 0 (value 1) comes from a User field change, bit 1 (value 2)
     * from a Post field change and bit 2 (value 4) from invalidateAll. Zero means nothing is
     * pending, and every read and write holds the lock on this.
     */
    private long mDirtyFlags;

    static {
        // Each slot number here must match the index the constructor casts from; for example
        // R.id.iv_qr_code goes to slot 9, which becomes ivQrCode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_save, 1);
        sViewsWithIds.put(R.id.root_view, 2);
        sViewsWithIds.put(R.id.ll_info, 3);
        sViewsWithIds.put(R.id.fl_photo, 4);
        sViewsWithIds.put(R.id.iv_post, 5);
        sViewsWithIds.put(R.id.iv_user, 6);
        sViewsWithIds.put(R.id.tv_titile, 7);
        sViewsWithIds.put(R.id.rl_qr_code, 8);
        sViewsWithIds.put(R.id.iv_qr_code, 9);
        sViewsWithIds.put(R.id.iv_user_mini, 10);
        sViewsWithIds.put(R.id.tv_description, 11);
    }

    public DialogQrCodeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull
                               final View root) {
        // The 2 reserves two observed-field slots, matching local ids 0 (User) and 1 (Post), which
        // are the cases onFieldChange switches on.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Walks the view tree once and returns 12 slots: index 0 is the root carrying the layout
        // tag, and the rest come from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, DialogQrCodeBinding.sIncludes, DialogQrCodeBinding.sViewsWithIds);
        this.flPhoto = (FrameLayout) bindings[4];
        this.ivPost = (ImageView) bindings[5];
        this.ivQrCode = (SquareHorizontalImageView) bindings[9];
        this.ivUser = (SelectableRoundedImageView) bindings[6];
        this.ivUserMini = (SelectableRoundedImageView) bindings[10];
        this.llInfo = (RelativeLayout) bindings[3];
        this.rlQrCode = (SquareHorizontalRelativeLayout) bindings[8];
        this.rlRoot = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, so calling bind on this same view again throws
        // because the tag no longer matches.
        this.rlRoot.setTag((Object) null);
        this.rootView = (LinearLayout) bindings[2];
        this.tvDescription = (TextView) bindings[11];
        this.tvSave = (TextView) bindings[1];
        this.tvTitile = (TextView) bindings[7];
        // Stores this binding on the root so the library can find the binding from the view.
        this.setRootTag(root);
        // Sets the flags to 4 and schedules the first executeBindings, so hasPendingBindings is
        // true right after construction.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, so bits 0 and 1 are dropped; the
            // value 4 on its own still makes hasPendingBindings return true.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Example: id 84 stores the value as the User and returns true, and 62 stores it as the
        // Post. Any other id, say 10, returns false without storing anything. A value of the wrong
        // type for its id throws ClassCastException at the cast.
        if (84 == variableId) {
            this.setUser((User) variable);
        } else if (62 == variableId) {
            this.setPost((Post) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; mDirtyFlags is not touched and no rebind is requested, so
     * hasPendingBindings is unchanged by this call.
     */
    public void setUser(@Nullable final User User) {
        this.mUser = User;
    }

    @Nullable
    public User getUser() {
        return this.mUser;
    }

    public void setPost(@Nullable final Post Post) {
        this.mPost = Post;
    }

    @Nullable
    public Post getPost() {
        return this.mPost;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot the object was observed in. Only slots 0 and 1 exist, as
        // reserved in the constructor, and any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeUser((User) object, fieldId);
            }
            case 1: {
                return this.onChangePost((Post) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeUser(final User User, final int fieldId) {
        // Only field id 0 marks the User dirty: it ORs in bit 0, so flags of 4 become 5, and
        // returning true tells the caller a rebind is needed. Any other field id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePost(final Post Post, final int fieldId) {
        // Same rule as for the User, but with bit 1: flags of 0 become 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and resetting in one locked block means a bit set from another thread lands
        // either before the snapshot or after the reset, and is never lost between them.
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DialogQrCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogQrCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the parent is used for layout params and, when
        // attachToRoot is true, the view is attached to it.
        return (DialogQrCodeBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_qr_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogQrCodeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogQrCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container, and then checks the tag and binds the view directly.
        return bind(inflater.inflate(R.layout.dialog_qr_code, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogQrCodeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogQrCodeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, or one already bound (its
        // tag was cleared), fails here; a null tag also fails because equals is called on the
        // literal.
        if (!"layout/dialog_qr_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogQrCodeBinding(bindingComponent, view);
    }
}
