/*
 * Binds the analytics-mod info layout. Its RelativeLayout root holds a revenue summary, a pie
 * chart with a mask view, three title, value and SeekBar groups, and a popular-items RecyclerView
 * with an empty-state text. The views are found by id through the sViewsWithIds table and exposed
 * as public final fields, so callers fill them directly instead of through binding expressions. A
 * Category can be held through setCategory or setVariable. The dirty flags are set by
 * invalidateAll and by the Category change handler, and are cleared in executeBindings. Instances
 * come from the inflate and bind factories, which all end in the constructor.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;

public class FragmentAnalyticsModInfoBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no includes.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 1 to 20 come from here and
        // slot 0 is the root, 21 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_total_revenue, 1);
        sViewsWithIds.put(R.id.tv_total_revenue_price, 2);
        sViewsWithIds.put(R.id.tv_total, 3);
        sViewsWithIds.put(R.id.iv_chart, 4);
        sViewsWithIds.put(R.id.rl_1, 5);
        sViewsWithIds.put(R.id.rl_chart, 6);
        sViewsWithIds.put(R.id.chart, 7);
        sViewsWithIds.put(R.id.mask_chart, 8);
        sViewsWithIds.put(R.id.tv_view_title, 9);
        sViewsWithIds.put(R.id.tv_view, 10);
        sViewsWithIds.put(R.id.sb_view, 11);
        sViewsWithIds.put(R.id.tv_like_title, 12);
        sViewsWithIds.put(R.id.tv_like, 13);
        sViewsWithIds.put(R.id.sb_like, 14);
        sViewsWithIds.put(R.id.tv_shared_title, 15);
        sViewsWithIds.put(R.id.tv_shared, 16);
        sViewsWithIds.put(R.id.sb_shared, 17);
        sViewsWithIds.put(R.id.tv_popular_item, 18);
        sViewsWithIds.put(R.id.rv_popular_items, 19);
        sViewsWithIds.put(R.id.tv_items_order_empty, 20);
    }

    @NonNull
    public final com.github.mikephil.charting.charts.PieChart chart;
    @NonNull
    public final android.widget.ImageView ivChart;
    @NonNull
    public final View maskChart;
    @NonNull
    public final android.widget.RelativeLayout rl1;
    /**
     * A project widget class in slot 6; the cast is direct, so the view with R.id.rl_chart must be
     * of that class or the constructor throws ClassCastException.
     */
    @NonNull
    public final com.ralsalin.android.widget.SquareHorizontalRelativeLayout rlChart;
    @NonNull
    public final RecyclerView rvPopularItems;
    @NonNull
    public final android.widget.SeekBar sbLike;
    @NonNull
    public final android.widget.SeekBar sbShared;
    @NonNull
    public final android.widget.SeekBar sbView;
    @NonNull
    public final android.widget.TextView tvItemsOrderEmpty;
    @NonNull
    public final android.widget.TextView tvLike;
    @NonNull
    public final android.widget.TextView tvLikeTitle;
    @NonNull
    public final android.widget.TextView tvPopularItem;
    @NonNull
    public final android.widget.TextView tvShared;
    @NonNull
    public final android.widget.TextView tvSharedTitle;
    @NonNull
    public final android.widget.TextView tvTotal;
    @NonNull
    public final android.widget.TextView tvTotalRevenue;
    @NonNull
    public final android.widget.TextView tvTotalRevenuePrice;
    @NonNull
    public final android.widget.TextView tvView;
    @NonNull
    public final android.widget.TextView tvViewTitle;
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @Nullable
    private Category mCategory;
    /**
     * Pending-work bits: 0x1 Category notified a change, 0x2 full invalidate. It starts as all
     * ones until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentAnalyticsModInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one local field id, 0, for the Category observer that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns the 21 views in slot order; each cast below must
        // match the view type at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.chart = (com.github.mikephil.charting.charts.PieChart) bindings[7];
        this.ivChart = (android.widget.ImageView) bindings[4];
        this.maskChart = (View) bindings[8];
        this.rl1 = (android.widget.RelativeLayout) bindings[5];
        this.rlChart = (com.ralsalin.android.widget.SquareHorizontalRelativeLayout) bindings[6];
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag below then stores this
        // binding on it.
        this.rootView.setTag(null);
        this.rvPopularItems = (RecyclerView) bindings[19];
        this.sbLike = (android.widget.SeekBar) bindings[14];
        this.sbShared = (android.widget.SeekBar) bindings[17];
        this.sbView = (android.widget.SeekBar) bindings[11];
        this.tvItemsOrderEmpty = (android.widget.TextView) bindings[20];
        this.tvLike = (android.widget.TextView) bindings[13];
        this.tvLikeTitle = (android.widget.TextView) bindings[12];
        this.tvPopularItem = (android.widget.TextView) bindings[18];
        this.tvShared = (android.widget.TextView) bindings[16];
        this.tvSharedTitle = (android.widget.TextView) bindings[15];
        this.tvTotal = (android.widget.TextView) bindings[3];
        this.tvTotalRevenue = (android.widget.TextView) bindings[1];
        this.tvTotalRevenuePrice = (android.widget.TextView) bindings[2];
        this.tvView = (android.widget.TextView) bindings[10];
        this.tvViewTitle = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate bit rather than ORing it in.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending as long as any bit is set; there are no included bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 selects Category; any other id is reported as not set with false and leaves the
        // binding unchanged.
        if (14 == variableId) {
            setCategory((Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable Category Category) {
        // Stores the reference that getCategory returns.
        this.mCategory = Category;
    }
    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(Category Category, int fieldId) {
        // Only an all-properties notification (field id 0) sets bit 0x1 and returns true; other
        // property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so hasPendingBindings reports false after a
        // pass; no view is touched here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAnalyticsModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated root is added to the
        // given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAnalyticsModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAnalyticsModInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_analytics_mod_info,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAnalyticsModInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAnalyticsModInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_analytics_mod_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAnalyticsModInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAnalyticsModInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag, so a view from another layout
        // cannot be wrapped.
        if (!"layout/fragment_analytics_mod_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAnalyticsModInfoBinding(bindingComponent, view);
    }
}
