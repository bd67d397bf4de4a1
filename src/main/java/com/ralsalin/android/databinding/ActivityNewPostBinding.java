/*
 * Binds the views of the activity_new_post layout to typed fields, so callers reach the back
 * button, header, confirm text, photo pager with its circle indicator and photo list without
 * calling findViewById. The static factories either inflate the layout or take a root that is
 * already inflated. They then check its layout tag and run the constructor, which fills every
 * field from one mapBindings walk of the view tree. No variables are bound, so the cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears a single dirty bit.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class ActivityNewPostBinding extends ViewDataBinding {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the tagged root, so
        // ids start at 1, and the highest slot, 9 for R.id.rv_photos, sets the array size of 10
        // passed to mapBindings.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.btn_back, 1);
        viewsWithIds.put(R.id.tv_header, 2);
        viewsWithIds.put(R.id.tv_confirm, 3);
        viewsWithIds.put(R.id.root_container, 4);
        viewsWithIds.put(R.id.view_pager, 5);
        viewsWithIds.put(R.id.tv_cover, 6);
        viewsWithIds.put(R.id.vpi_photo, 7);
        viewsWithIds.put(R.id.tv_edit, 8);
        viewsWithIds.put(R.id.rv_photos, 9);
    }

    @NonNull
    private final android.widget.LinearLayout rootView;
    /**
     * Starts with every bit set, so the binding reports pending work from construction until the
     * first executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public ActivityNewPostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk of the view tree fills a 10-slot array: the tagged root lands in slot 0 and
        // each id in viewsWithIds lands in its mapped slot, e.g. R.id.tv_edit in slot 8, which the
        // cast below expects to be a TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[1];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag now that mapBindings has used it to find the view.
        this.rootView.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[4];
        this.rvPhotos = (android.support.v7.widget.RecyclerView) bindings[9];
        this.tvConfirm = (android.widget.TextView) bindings[3];
        this.tvCover = (android.widget.TextView) bindings[6];
        this.tvEdit = (android.widget.TextView) bindings[8];
        this.tvHeader = (android.widget.TextView) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[5];
        this.vpiPhoto = (me.relex.circleindicator.CircleIndicator) bindings[7];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this class sets; it means everything must be rebound.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a rebind requested while this runs sets a
        // fresh bit; with no bound expressions no view is updated.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root when attachToRoot is true and builds this
        // binding from the result.
        return (ActivityNewPostBinding) DataBindingUtil.<ActivityNewPostBinding>inflate(inflater, com.ralsalin.android.R.layout.activity_new_post,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.activity_new_post, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewPostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this exact layout string; a null or different tag
        // throws, e.g. an untagged view gives a message ending in "view:null".
        if (!"layout/activity_new_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewPostBinding(bindingComponent, view);
    }

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final android.widget.LinearLayout rootContainer;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPhotos;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvCover;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvHeader;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator vpiPhoto;
}
