/*
 * Binds the dialog_location_filter layout to typed fields for its scroll view, map container, city
 * row, distance checkbox, range seek bar and apply button. It also keeps one nested toolbar
 * binding, headerBar, in step with it. The constructor resolves the views once into a 9-slot
 * array, then invalidates itself and the toolbar binding. A toolbar change notice with field 0
 * sets bit 0x1; executeBindings clears the flags under the lock and forwards to the toolbar.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.widget.seekbar.rangeseekbar.RangeSeekBar;

public class DialogLocationFilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnApply;
    @NonNull
    public final CheckBox chkAllDistance;
    @Nullable
    public final ToolbarLayoutBackCloseBinding headerBar;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final RelativeLayout rlCities;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RangeSeekBar seekDistance;
    @NonNull
    public final TextView tvCity;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar include sits inside slot 0, the root, and lands in slot 1; the views found
        // by id fill slots 2 to 8.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout_back_close"}, new int[]{1}, new int[]{R.layout.toolbar_layout_back_close});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.map_container, 3);
        sViewsWithIds.put(R.id.rl_cities, 4);
        sViewsWithIds.put(R.id.tv_city, 5);
        sViewsWithIds.put(R.id.chk_all_distance, 6);
        sViewsWithIds.put(R.id.seek_distance, 7);
        sViewsWithIds.put(R.id.btn_apply, 8);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogLocationFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one local field id, which onFieldChange maps to the header bar.
        super(bindingComponent, root, 1);
        // The casts below depend on these slot numbers matching the tables built in the static
        // block.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnApply = (Button) bindings[8];
        this.chkAllDistance = (CheckBox) bindings[6];
        this.headerBar = (ToolbarLayoutBackCloseBinding) bindings[1];
        setContainedBinding(this.headerBar);
        this.mapContainer = (FrameLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root is the only view here that is reached by slot rather than by id, and its marker
        // tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        this.rlCities = (RelativeLayout) bindings[4];
        this.scrollView = (ScrollView) bindings[2];
        this.seekDistance = (RangeSeekBar) bindings[7];
        this.tvCity = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x2. The header bar is invalidated separately because
            // its state is not held in these flags.
            mDirtyFlags = 0x2L;
        }
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header bar counts too, even when this binding's own flags are zero.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and ignores the value; this class keeps no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the header bar; any other id returns false and sets no bit.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBar((ToolbarLayoutBackCloseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBar(ToolbarLayoutBackCloseBinding HeaderBar, int fieldId) {
        // Only field id 0 matters: it ORs in 0x1 and reports a change, while any other field
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and resetting the flags under one lock keeps a change that arrives mid-run
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work here is running the header bar's pending bindings.
        executeBindingsOn(headerBar);
    }

    @NonNull
    public static DialogLocationFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLocationFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogLocationFilterBinding>inflate(inflater, R.layout.dialog_location_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLocationFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLocationFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root view to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.dialog_location_filter, null, false), bindingComponent);
    }

    @NonNull
    public static DialogLocationFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLocationFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag that does not match, or a missing tag, throws before the constructor runs.
        if (!"layout/dialog_location_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLocationFilterBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): headerBar
    flag 1 (0x2L): null
flag mapping end*/
}
