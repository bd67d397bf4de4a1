/*
 * Binds the sales-report layout, which has five view slots and one nullable Category variable.
 * setVariable sends id 14 to setCategory. A change on observable local field 0 with field id 0
 * sets dirty bit 1, and invalidateAll replaces the bits with 2. executeBindings only clears the
 * bits, so no view is updated from the Category. The static inflate and bind overloads create
 * instances after checking the root tag.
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
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;

public class FragmentSaleReportModInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Last value given to setCategory or setVariable; may be null and is read back only by
     * getCategory.
     */
    @Nullable
    private Category mCategory;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvReports;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotalTitle;

    static {
        // No included layouts, so null is passed straight to mapBindings.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // View ids for slots 1 to 4; slot 0 is the root.
        sparseIntArray.put(R.id.rv_reports, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_total_title, 3);
        sViewsWithIds.put(R.id.tv_total, 4);
    }

    /**
     * Dirty bits, guarded by synchronized(this): value 1 marks a Category change and value 2 a
     * full invalidation.
     */
    private long mDirtyFlags;
    public FragmentSaleReportModInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 reserves one observable local field, id 0, which onFieldChange treats as the Category.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.rvReports = (RecyclerView) bindings[1];
        this.tvDate = (TextView) bindings[2];
        this.tvTotal = (TextView) bindings[4];
        this.tvTotalTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 2 rather than OR-ing, so flags of 3 become 2, then schedules a
     * rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            long j = 2L;
            this.mDirtyFlags = j;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Id 14 is cast to Category, so a value of another type throws ClassCastException; any other
     * id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setCategory((Category) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; it does not set dirty bits or request a rebind.
     */
    public void setCategory(@Nullable Category Category) {
        this.mCategory = Category;
    }

    @Nullable
    public Category getCategory() {
        return this.mCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCategory((Category) object, fieldId);
    }

    /**
     * Field id 0 ORs in bit 1 and returns true so a rebind follows; for example, flags of 2 after
     * invalidateAll become 3, while any other field id returns false and leaves the flags as they
     * were.
     */
    private boolean onChangeCategory(Category Category, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            long j = this.mDirtyFlags;
            long j2 = j | 1;
            this.mDirtyFlags = j2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            long dirtyFlags2 = 0;
            this.mDirtyFlags = dirtyFlags2;
        }
    }

    @NonNull
    public static FragmentSaleReportModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        @Nullable
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSaleReportModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSaleReportModInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sale_report_mod_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSaleReportModInfoBinding inflate(@NonNull LayoutInflater inflater) {
        @Nullable
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, bindingComponent);
    }

    @NonNull
    public static FragmentSaleReportModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        View view = inflater.inflate(R.layout.fragment_sale_report_mod_info, null, false);
        return bind(view, bindingComponent);
    }

    @NonNull
    public static FragmentSaleReportModInfoBinding bind(@NonNull View view) {
        @Nullable
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, bindingComponent);
    }

    @NonNull
    public static FragmentSaleReportModInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        if (!"layout/fragment_sale_report_mod_info_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaleReportModInfoBinding(bindingComponent, view);
    }
}
