/*
 * Binds four tab models (analytics, sale report, member, activities) to a tab strip, giving each
 * tab a selected or unselected look. Each setter stores a Tab, registers it for change callbacks
 * in slots 0 to 3, sets that tab's bit in the shared mDirtyFlags and requests a rebind.
 * onFieldChange sets the same bit when a registered Tab reports a change. executeBindings then
 * reads and clears the flags under the object lock and redraws only the tab groups whose own bit,
 * or the full-invalidate bit 0x10, is set. The static inflate and bind methods build an instance,
 * and bind rejects any view whose tag does not name this layout.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.widget.tabs.Tab;

public class LayoutMinimodAnalyticsTabsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each listed id to a slot in the mapBindings array, placing these four
        // RelativeLayouts at indices 23 to 26, after slots 0 to 22 used by the other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_activity, 23);
        sViewsWithIds.put(R.id.rl_analytics, 24);
        sViewsWithIds.put(R.id.rl_sale_report, 25);
        sViewsWithIds.put(R.id.rl_member, 26);
    }

    @NonNull
    public final View maskActivities;
    @NonNull
    public final View maskAnalytics;
    @NonNull
    public final View maskMember;
    @NonNull
    public final View maskSaleReport;
    /**
     * Tab models; each may be null, which executeBindings draws as unselected.
     */
    @Nullable
    private Tab mTabActivities;
    @Nullable
    private Tab mTabAnalytics;
    @Nullable
    private Tab mTabMember;
    @Nullable
    private Tab mTabSaleReport;

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final CardView activitiesCardFirst;
    @NonNull
    private final View analyticsDivider;
    @NonNull
    private final CardView saleReportCard;
    @NonNull
    private final View saleReportIndicator;
    @NonNull
    private final View saleReportDivider;
    @NonNull
    private final CardView memberCardFirst;
    @NonNull
    private final CardView memberCardSecond;
    @NonNull
    private final CardView activitiesCardSecond;
    @NonNull
    private final View memberIndicator;
    @NonNull
    private final View memberDivider;
    @NonNull
    private final View activitiesIndicator;
    @NonNull
    private final View activitiesDivider;
    @NonNull
    private final CardView analyticsCard;
    @NonNull
    private final View analyticsIndicator;

    /**
     * Bit 0x1 is analytics, 0x2 sale report, 0x4 member, 0x8 activities and 0x10 all groups; -1
     * marks everything dirty until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public final RelativeLayout rlActivity;
    @NonNull
    public final RelativeLayout rlAnalytics;
    @NonNull
    public final RelativeLayout rlMember;
    @NonNull
    public final RelativeLayout rlSaleReport;

    @NonNull
    public final TextView tvActivities;
    @NonNull
    public final TextView tvAnalytics;
    @NonNull
    public final TextView tvMembers;
    @NonNull
    public final TextView tvSaleReport;

    public LayoutMinimodAnalyticsTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves observer slots 0 to 3, the indices the setters pass to
        // updateRegistration.
        super(bindingComponent, root, 4);
        // Walks the view tree into a 27-slot array; the indices cast below must match the layout's
        // view numbering or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);

        this.maskActivities = (View) bindings[3];
        this.maskActivities.setTag(null);
        this.maskAnalytics = (View) bindings[8];
        this.maskAnalytics.setTag(null);
        this.maskMember = (View) bindings[19];
        this.maskMember.setTag(null);
        this.maskSaleReport = (View) bindings[13];
        this.maskSaleReport.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.activitiesCardFirst = (CardView) bindings[1];
        this.activitiesCardFirst.setTag(null);
        this.analyticsDivider = (View) bindings[11];
        this.analyticsDivider.setTag(null);
        this.saleReportCard = (CardView) bindings[12];
        this.saleReportCard.setTag(null);
        this.saleReportIndicator = (View) bindings[14];
        this.saleReportIndicator.setTag(null);
        this.saleReportDivider = (View) bindings[16];
        this.saleReportDivider.setTag(null);
        this.memberCardFirst = (CardView) bindings[17];
        this.memberCardFirst.setTag(null);
        this.memberCardSecond = (CardView) bindings[18];
        this.memberCardSecond.setTag(null);
        this.activitiesCardSecond = (CardView) bindings[2];
        this.activitiesCardSecond.setTag(null);
        this.memberIndicator = (View) bindings[20];
        this.memberIndicator.setTag(null);
        this.memberDivider = (View) bindings[22];
        this.memberDivider.setTag(null);
        this.activitiesIndicator = (View) bindings[4];
        this.activitiesIndicator.setTag(null);
        this.activitiesDivider = (View) bindings[6];
        this.activitiesDivider.setTag(null);
        this.analyticsCard = (CardView) bindings[7];
        this.analyticsCard.setTag(null);
        this.analyticsIndicator = (View) bindings[9];
        this.analyticsIndicator.setTag(null);
        // The four rl_ layouts come from sViewsWithIds and, unlike the views above, keep their
        // tags.
        this.rlActivity = (RelativeLayout) bindings[23];
        this.rlAnalytics = (RelativeLayout) bindings[24];
        this.rlMember = (RelativeLayout) bindings[26];
        this.rlSaleReport = (RelativeLayout) bindings[25];
        this.tvActivities = (TextView) bindings[5];
        this.tvActivities.setTag(null);
        this.tvAnalytics = (TextView) bindings[10];
        this.tvAnalytics.setTag(null);
        this.tvMembers = (TextView) bindings[21];
        this.tvMembers.setTag(null);
        this.tvSaleReport = (TextView) bindings[15];
        this.tvSaleReport.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with all tabs still null every group is drawn unselected.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x10 alone is enough because each redraw block in
            // executeBindings tests 0x10 together with its own tab bit.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example between a setter call and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by id: 76 analytics, 79 sale report, 78 member, 75 activities; any other id sets
     * nothing and returns false. A non-Tab value for a matched id fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (76 == variableId) {
            setTabAnalytics((Tab) variable);
        } else if (79 == variableId) {
            setTabSaleReport((Tab) variable);
        } else if (78 == variableId) {
            setTabMember((Tab) variable);
        } else if (75 == variableId) {
            setTabActivities((Tab) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new Tab in observer slot 0 so its later changes reach onFieldChange, stores
     * it, sets bit 0x1, notifies property 76 and schedules a rebind; the other three setters
     * follow the same order with their own slot, bit and id. Passing null draws the tab unselected
     * on the next pass.
     */
    public void setTabAnalytics(@Nullable Tab TabAnalytics) {
        updateRegistration(0, TabAnalytics);
        this.mTabAnalytics = TabAnalytics;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public Tab getTabAnalytics() {
        return mTabAnalytics;
    }

    public void setTabSaleReport(@Nullable Tab TabSaleReport) {
        updateRegistration(1, TabSaleReport);
        this.mTabSaleReport = TabSaleReport;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Nullable
    public Tab getTabSaleReport() {
        return mTabSaleReport;
    }

    public void setTabMember(@Nullable Tab TabMember) {
        updateRegistration(2, TabMember);
        this.mTabMember = TabMember;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public Tab getTabMember() {
        return mTabMember;
    }

    public void setTabActivities(@Nullable Tab TabActivities) {
        updateRegistration(3, TabActivities);
        this.mTabActivities = TabActivities;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Nullable
    public Tab getTabActivities() {
        return mTabActivities;
    }

    /**
     * localFieldId is the slot given to updateRegistration, so 0 to 3 follow the same tab order as
     * the setters; any other slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTabAnalytics((Tab) object, fieldId);
            case 1:
                return onChangeTabSaleReport((Tab) object, fieldId);
            case 2:
                return onChangeTabMember((Tab) object, fieldId);
            case 3:
                return onChangeTabActivities((Tab) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the tab dirty and returns true; a change reported under any other field
     * id causes no redraw.
     */
    private boolean onChangeTabAnalytics(Tab TabAnalytics, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabSaleReport(Tab TabSaleReport, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabMember(Tab TabMember, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabActivities(Tab TabActivities, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setter running during this pass
            // sets its bit again for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each tab once so every view in a group is drawn from the same Tab.
        Tab tabAnalytics = mTabAnalytics;
        Tab tabSaleReport = mTabSaleReport;
        Tab tabMember = mTabMember;
        Tab tabActivities = mTabActivities;

        // a selected tab shows its cards, an unselected one its mask and divider
        boolean analyticsSelected = false;
        int analyticsSelectedVisibility = 0;
        int analyticsUnselectedVisibility = 0;
        int analyticsTextColor = 0;
        // Runs when bit 0x1 or 0x10 is set. Example: after setTabAnalytics alone the flags are
        // 0x1; 0x1 & 0x11 is nonzero so this group is computed, while 0x1 & 0x18 is zero and the
        // activities group keeps its previous look.
        if ((dirtyFlags & 0x11L) != 0) {
            // A null tab counts as unselected.
            analyticsSelected = tabAnalytics != null ? tabAnalytics.selected : false;
            if (analyticsSelected) {
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x80000L;
            }
            // Selected gives cards VISIBLE, mask and divider GONE and black text; unselected gives
            // the reverse with black_30 text.
            analyticsSelectedVisibility = analyticsSelected ? View.VISIBLE : View.GONE;
            analyticsTextColor = analyticsSelected
                    ? getColorFromResource(tvAnalytics, R.color.black)
                    : getColorFromResource(tvAnalytics, R.color.black_30);
            if (!analyticsSelected) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            analyticsUnselectedVisibility = !analyticsSelected ? View.VISIBLE : View.GONE;
        }

        boolean saleReportSelected = false;
        int saleReportSelectedVisibility = 0;
        int saleReportUnselectedVisibility = 0;
        int saleReportTextColor = 0;
        // Same pattern as the analytics block, keyed by bit 0x2 or 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            saleReportSelected = tabSaleReport != null ? tabSaleReport.selected : false;
            if (saleReportSelected) {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x20000L;
            }
            saleReportTextColor = saleReportSelected
                    ? getColorFromResource(tvSaleReport, R.color.black)
                    : getColorFromResource(tvSaleReport, R.color.black_30);
            saleReportSelectedVisibility = saleReportSelected ? View.VISIBLE : View.GONE;
            if (!saleReportSelected) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            saleReportUnselectedVisibility = !saleReportSelected ? View.VISIBLE : View.GONE;
        }

        boolean memberSelected = false;
        int memberSelectedVisibility = 0;
        int memberUnselectedVisibility = 0;
        int memberTextColor = 0;
        // Same pattern, keyed by bit 0x4 or 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            memberSelected = tabMember != null ? tabMember.selected : false;
            if (memberSelected) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x8000000L;
            }
            memberSelectedVisibility = memberSelected ? View.VISIBLE : View.GONE;
            // Picks the resource id first and resolves one color, giving the same result as the
            // two-branch form in the other blocks.
            memberTextColor = getColorFromResource(tvMembers,
                    memberSelected ? R.color.black : R.color.black_30);
            if (!memberSelected) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
            memberUnselectedVisibility = !memberSelected ? View.VISIBLE : View.GONE;
        }

        boolean activitiesSelected = false;
        int activitiesSelectedVisibility = 0;
        int activitiesUnselectedVisibility = 0;
        int activitiesTextColor = 0;
        // Same pattern, keyed by bit 0x8 or 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            activitiesSelected = tabActivities != null ? tabActivities.selected : false;
            if (activitiesSelected) {
                dirtyFlags |= 0x400000L;
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x200000L;
                dirtyFlags |= 0x2000000L;
            }
            activitiesTextColor = activitiesSelected
                    ? getColorFromResource(tvActivities, R.color.black)
                    : getColorFromResource(tvActivities, R.color.black_30);
            activitiesSelectedVisibility = activitiesSelected ? View.VISIBLE : View.GONE;
            if (!activitiesSelected) {
                dirtyFlags |= 0x1000000L;
            } else {
                dirtyFlags |= 0x800000L;
            }
            activitiesUnselectedVisibility = !activitiesSelected ? View.VISIBLE : View.GONE;
        }

        // Each group is applied only under the mask used to compute it, so the local defaults of 0
        // and false are never written to the views of a group that was not recomputed.
        if ((dirtyFlags & 0x18L) != 0) {
            this.maskActivities.setVisibility(activitiesUnselectedVisibility);
            this.activitiesCardFirst.setVisibility(activitiesSelectedVisibility);
            this.activitiesCardSecond.setVisibility(activitiesSelectedVisibility);
            this.activitiesIndicator.setEnabled(activitiesSelected);
            this.activitiesDivider.setVisibility(activitiesUnselectedVisibility);
            this.tvActivities.setTextColor(activitiesTextColor);
            // setFontTab receives the Tab itself, which may be null.
            BindingAdapterHelper.setFontTab(this.tvActivities, tabActivities);
        }
        if ((0x11L & dirtyFlags) != 0) {
            this.maskAnalytics.setVisibility(analyticsUnselectedVisibility);
            this.analyticsDivider.setVisibility(analyticsUnselectedVisibility);
            this.analyticsCard.setVisibility(analyticsSelectedVisibility);
            this.analyticsIndicator.setEnabled(analyticsSelected);
            this.tvAnalytics.setTextColor(analyticsTextColor);
            BindingAdapterHelper.setFontTab(this.tvAnalytics, tabAnalytics);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The member and sale-report masks also get an enabled state that follows selection;
            // the activities and analytics masks change only visibility.
            this.maskMember.setEnabled(memberSelected);
            this.maskMember.setVisibility(memberUnselectedVisibility);
            this.memberCardFirst.setVisibility(memberSelectedVisibility);
            this.memberCardSecond.setVisibility(memberSelectedVisibility);
            this.memberIndicator.setEnabled(memberSelected);
            this.memberDivider.setVisibility(memberUnselectedVisibility);
            this.tvMembers.setTextColor(memberTextColor);
            BindingAdapterHelper.setFontTab(this.tvMembers, tabMember);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.maskSaleReport.setEnabled(saleReportSelected);
            this.maskSaleReport.setVisibility(saleReportUnselectedVisibility);
            this.saleReportCard.setVisibility(saleReportSelectedVisibility);
            this.saleReportIndicator.setEnabled(saleReportSelected);
            this.saleReportDivider.setVisibility(saleReportUnselectedVisibility);
            this.tvSaleReport.setTextColor(saleReportTextColor);
            BindingAdapterHelper.setFontTab(this.tvSaleReport, tabSaleReport);
        }
    }

    @NonNull
    public static LayoutMinimodAnalyticsTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMinimodAnalyticsTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<LayoutMinimodAnalyticsTabsBinding>inflate(inflater, R.layout.layout_minimod_analytics_tabs, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMinimodAnalyticsTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMinimodAnalyticsTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.layout_minimod_analytics_tabs, null, false), component);
    }

    @NonNull
    public static LayoutMinimodAnalyticsTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMinimodAnalyticsTabsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view's tag must name this layout; a view from another layout, or one with no tag,
        // throws a RuntimeException that reports the tag found.
        if (!"layout/layout_minimod_analytics_tabs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMinimodAnalyticsTabsBinding(component, view);
    }

}
