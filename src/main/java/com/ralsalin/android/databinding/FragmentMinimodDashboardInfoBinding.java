/*
 * Binds the fragment_minimod_dashboard_info layout, keeping references to a sales card, an image
 * and two text views along with two variables, a Category and a presenter. Each setter stores its
 * value, sets that variable's dirty bit, announces the change under its id and requests a rebind.
 * setVariable routes ids 14 and 63 to those setters. executeBindings clears the flags without
 * touching any view, so the variables are held only for callers to read back through the getters.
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
 * Holds view references for the fragment_minimod_dashboard_info layout.
 */
public class FragmentMinimodDashboardInfoBinding extends ViewDataBinding {

    /**
     * No layouts are included, so the includes table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id-bearing views take slots 1 to 4, and the root LinearLayout holds slot 0, five
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_sales, 1);
        sViewsWithIds.put(R.id.iv_sale, 2);
        sViewsWithIds.put(R.id.tv_sales_from, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardSales;
    @NonNull
    public final android.widget.ImageView ivSale;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvSalesFrom;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Category mCategory;
    @Nullable
    private com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo.MiniModInfoContract.Presenter mPresenter;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMinimodDashboardInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No local fields are observed, and setCategory registers nothing, so changes inside a
        // Category object never reach onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cardSales = (android.support.v7.widget.CardView) bindings[1];
        this.ivSale = (android.widget.ImageView) bindings[2];
        this.tvSalesFrom = (android.widget.TextView) bindings[3];
        this.tvTime = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-dirty bit; 0x1 belongs to category and 0x2 to presenter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is owed; no included bindings are consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 63 are the same ids that setCategory and setPresenter pass to
        // notifyPropertyChanged; any other id leaves variableSet false so the caller can tell it
        // was not taken.
        if (14 == variableId) {
            setCategory((com.ralsalin.android.dto.Category) variable);
        }
        else if (63 == variableId) {
            setPresenter((com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo.MiniModInfoContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.ralsalin.android.dto.Category category) {
        // Null is accepted and still sets bit 0x1, so clearing the category also schedules a pass.
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that property 14 changed before the rebind is requested;
        // e.g. flags 0x0 become 0x1.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Category getCategory() {
        return mCategory;
    }

    public void setPresenter(@Nullable com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo.MiniModInfoContract.Presenter presenter) {
        // Null is accepted here too and sets bit 0x2 in the same way.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announced under id 63, the same id setVariable routes to this setter.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo.MiniModInfoContract.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are cleared, but no view reads category or presenter, so a pass changes
            // nothing on screen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentMinimodDashboardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMinimodDashboardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for its root.
        return DataBindingUtil.<FragmentMinimodDashboardInfoBinding>inflate(inflater, R.layout.fragment_minimod_dashboard_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMinimodDashboardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMinimodDashboardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_minimod_dashboard_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMinimodDashboardInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMinimodDashboardInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for variant 0 of fragment_minimod_dashboard_info is accepted; any
        // other tag, including null, throws.
        if (!"layout/fragment_minimod_dashboard_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMinimodDashboardInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
