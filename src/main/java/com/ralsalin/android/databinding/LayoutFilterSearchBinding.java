/*
 * Gives typed access to the views of the filter search layout, built either by inflating the
 * layout or by binding a root that is already inflated and correctly tagged. The static id table
 * gives each view a slot in the array that mapBindings fills, and the constructor casts each slot
 * into its field. Slot numbers, field casts and the count passed to mapBindings must therefore
 * stay in step. The only state is the dirty flag: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it.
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
 * Holds view references for the layout_filter_search layout. It has no variables, so a binding
 * pass leaves these views untouched.
 */
public class LayoutFilterSearchBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, and the ids here fill slots 1 to 17, so the
        // constructor asks mapBindings for 18 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.ll_categories, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.rl_cities, 5);
        sViewsWithIds.put(R.id.tv_city, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.chk_all_price, 8);
        sViewsWithIds.put(R.id.seek_price, 9);
        sViewsWithIds.put(R.id.tv_distance_label, 10);
        sViewsWithIds.put(R.id.tv_distance, 11);
        sViewsWithIds.put(R.id.chk_all_distance, 12);
        sViewsWithIds.put(R.id.seek_distance, 13);
        sViewsWithIds.put(R.id.tv_date, 14);
        sViewsWithIds.put(R.id.chk_all_date, 15);
        sViewsWithIds.put(R.id.seek_date, 16);
        sViewsWithIds.put(R.id.btn_apply, 17);
    }
    // views
    @NonNull
    public final android.widget.Button btnApply;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.CheckBox chkAllDate;
    @NonNull
    public final android.widget.CheckBox chkAllDistance;
    @NonNull
    public final android.widget.CheckBox chkAllPrice;
    @NonNull
    public final com.xw.repo.XEditText etSearch;
    @NonNull
    public final android.widget.LinearLayout llCategories;
    @NonNull
    public final android.widget.LinearLayout rlCities;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final com.ralsalin.android.widget.seekbar.rangeseekbar.RangeSeekBar seekDate;
    @NonNull
    public final com.ralsalin.android.widget.seekbar.rangeseekbar.RangeSeekBar seekDistance;
    @NonNull
    public final com.ralsalin.android.widget.seekbar.rangeseekbar.RangeSeekBar seekPrice;
    @NonNull
    public final android.widget.TextView tvCategory;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvDistanceLabel;
    @NonNull
    public final android.widget.TextView tvPrice;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutFilterSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the number of observable fields this binding watches; there are none.
        super(bindingComponent, root, 0);
        // One walk over the tree under root puts the tagged root in slot 0 and each view whose id
        // is in sViewsWithIds in its mapped slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout XML; if a type changes there but not
        // here, building the binding throws ClassCastException.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so calling bind again on this same root fails
        // its tag check.
        this.rootView.setTag(null);
        this.btnBack = (android.widget.ImageView) bindings[1];
        this.etSearch = (com.xw.repo.XEditText) bindings[2];
        this.llCategories = (android.widget.LinearLayout) bindings[3];
        this.tvCategory = (android.widget.TextView) bindings[4];
        this.rlCities = (android.widget.LinearLayout) bindings[5];
        this.tvCity = (android.widget.TextView) bindings[6];
        this.tvPrice = (android.widget.TextView) bindings[7];
        this.chkAllPrice = (android.widget.CheckBox) bindings[8];
        this.seekPrice = (com.ralsalin.android.widget.seekbar.rangeseekbar.RangeSeekBar) bindings[9];
        this.tvDistanceLabel = (android.widget.TextView) bindings[10];
        this.tvDistance = (android.widget.TextView) bindings[11];
        this.chkAllDistance = (android.widget.CheckBox) bindings[12];
        this.seekDistance = (com.ralsalin.android.widget.seekbar.rangeseekbar.RangeSeekBar) bindings[13];
        this.tvDate = (android.widget.TextView) bindings[14];
        this.chkAllDate = (android.widget.CheckBox) bindings[15];
        this.seekDate = (com.ralsalin.android.widget.seekbar.rangeseekbar.RangeSeekBar) bindings[16];
        this.btnApply = (android.widget.Button) bindings[17];
        // Ties this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0, the single flag in the mapping at the end of the class, and then
        // requestRebind schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as executeBindings, so a clear made on another thread is seen here.
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts
            // with every bit set and the constructor's invalidateAll leaves bit 0 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so any id is answered with true and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change needs a rebind, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is not read afterwards; only clearing mDirtyFlags has an effect, and it
            // makes hasPendingBindings return false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static LayoutFilterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set for the whole app and may be null, which the
        // four-argument overload accepts.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFilterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only if attachToRoot is
        // true, and builds this binding for the layout's root.
        return DataBindingUtil.<LayoutFilterSearchBinding>inflate(inflater, R.layout.layout_filter_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFilterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then passes the root
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.layout_filter_search, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutFilterSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFilterSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. A foreign view, a view with a null tag,
        // or a root already bound (its tag was cleared) throws here, and the message shows the
        // tag, for example "null".
        if (!"layout/layout_filter_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFilterSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
