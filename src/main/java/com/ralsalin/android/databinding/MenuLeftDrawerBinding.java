/*
 * Holds direct references to the left drawer's views (avatar header, photo, chart icon, user texts
 * and menu list) and binds no variables. The constructor maps the inflated tree into an 8-slot
 * array and assigns the fields from it. setVariable, onFieldChange and executeBindings do no view
 * work, and the dirty flag only records whether a bind pass is pending. The static inflate and
 * bind methods create instances, and bind rejects views whose tag does not name this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralsalin.android.R;

public class MenuLeftDrawerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids 1 to 7 place each named view at that index of the mapBindings array; slot 0 holds
        // the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_avatar_siding, 1);
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.tv_total_post, 4);
        sViewsWithIds.put(R.id.tv_edit_profile, 5);
        sViewsWithIds.put(R.id.iv_chart, 6);
        sViewsWithIds.put(R.id.rv_menu, 7);
    }

    @NonNull
    public final ImageView ivChart;
    @NonNull
    public final CircularImageView ivPhoto;
    @NonNull
    public final RelativeLayout layoutAvatarSiding;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvMenu;
    @NonNull
    public final TextView tvEditProfile;
    @NonNull
    public final TextView tvTotalPost;
    @NonNull
    public final TextView tvUsername;

    /**
     * -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public MenuLeftDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots, so nothing is registered for change callbacks.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.ivChart = (ImageView) bindings[6];
        this.ivPhoto = (CircularImageView) bindings[2];
        this.layoutAvatarSiding = (RelativeLayout) bindings[1];
        // Only the root's tag is cleared; the other views keep theirs.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvMenu = (RecyclerView) bindings[7];
        this.tvEditProfile = (TextView) bindings[5];
        this.tvTotalPost = (TextView) bindings[4];
        this.tvUsername = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag so hasPendingBindings turns false; no view is updated.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<MenuLeftDrawerBinding>inflate(inflater, R.layout.menu_left_drawer, root, attachToRoot, component);
    }

    @NonNull
    public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates unattached, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.menu_left_drawer, null, false), component);
    }

    @NonNull
    public static MenuLeftDrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuLeftDrawerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Throws a RuntimeException when the view's tag does not name this layout.
        if (!"layout/menu_left_drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MenuLeftDrawerBinding(component, view);
    }

}
