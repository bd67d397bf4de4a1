/*
 * Connects the sales report row layout to one Report. setReport, or setVariable with id 67, stores
 * the report, sets bit 0x1 and asks for a rebind. executeBindings then copies the title, quantity
 * and total into the three text views. The row has no click handling and no observable fields, so
 * its only state is mReport and the mDirtyFlags bits.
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
 * Binds one row of the shop's sales report: the item, how many sold and the total.
 */
public class ItemReportModInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and the three text views take slots 1 to 3, so mapBindings is
        // asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_quantity, 2);
        sViewsWithIds.put(R.id.tv_value, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvQuantity;
    @NonNull
    public final android.widget.TextView tvValue;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Report mReport;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemReportModInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the slot 0 view that bind() checked.
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvQuantity = (android.widget.TextView) bindings[2];
        this.tvValue = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, replacing the all-ones start value. That bit
                // alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means either the report or a full rebind is still waiting to be
            // written. The value is read under the setters' lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 67 is accepted. Any other id returns false and leaves mReport unchanged.
        if (67 == variableId) {
            setReport((com.ralsalin.android.dto.Report) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null report is stored as given. The next pass then shows a null title and passes 0 and 0.0
     * to the count and price helpers.
     */
    public void setReport(@Nullable com.ralsalin.android.dto.Report report) {
        this.mReport = report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Report getReport() {
        return mReport;
    }

    /**
     * Report is not observed, so changes made inside a Report after it is set reach the views only
     * when setReport or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setReport that arrives mid-pass gets a
        // pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String reportTitle = null;
        // These start at 0, so a null report yields a count of 0 and a total of 0.0.
        int reportQuantity = 0;
        double reportTotal = 0;
        com.ralsalin.android.dto.Report report = mReport;
        // Example: the first pass after setReport holds 0x2|0x1 = 0x3. A later setReport alone
        // leaves 0x1, and 0x1 & 0x3 is nonzero, so either bit rewrites all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (report != null) {
                reportTitle = report.getTitle();
                reportQuantity = report.getQuantity();
                reportTotal = report.getTotal();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, reportTitle);
            // Formatting the count and the total is left to BindingAdapterHelper. These lines pass
            // the raw int and double.
            com.ralsalin.android.binding.BindingAdapterHelper.setCount(this.tvQuantity, reportQuantity);
            com.ralsalin.android.binding.BindingAdapterHelper.setPrice(this.tvValue, reportTotal);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemReportModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReportModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row and returns its binding, attaching it to root only when
        // attachToRoot is true.
        return DataBindingUtil.<ItemReportModInfoBinding>inflate(inflater, R.layout.item_report_mod_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemReportModInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReportModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_report_mod_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemReportModInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReportModInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag, or the tag of another layout, makes this throw rather than map the
        // wrong views.
        if (!"layout/item_report_mod_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReportModInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
