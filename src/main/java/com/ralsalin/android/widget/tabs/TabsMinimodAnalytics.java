/*
 * A four-tab strip that inflates a bound layout, keeps one Tab flag per tab and reports selections
 * to a CallBack. initTabs must run before any selection, because it wires the click listeners,
 * creates and binds the flags, and then selects the stored tab. Clicks, setTabPosition and direct
 * calls all go through onTabClicked, which clears every flag, sets the chosen one, reports the tab
 * with its index and notifies the flags.
 */
package com.ralsalin.android.widget.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.LayoutMinimodAnalyticsTabsBinding;

public class TabsMinimodAnalytics extends RelativeLayout implements View.OnClickListener {
    public interface CallBack {
        void onTabClick(Tabs tab, int position);
    }

    public enum Tabs {
        TAB_ACTIVITIES,
        TAB_ANALYTICS,
        TAB_SALE_REPORT,
        TAB_MEMBERS
    }

    /**
     * Generated binding for the inflated layout; it holds the four clickable rows and the tab
     * variables.
     */
    private LayoutMinimodAnalyticsTabsBinding binding;

    private Context context;
    private CallBack callBack;

    /**
     * Last selected tab. initTabs selects this value, so calling setTab beforehand picks the
     * starting tab: setTab(TAB_MEMBERS) followed by initTabs selects index 3.
     */
    private Tabs tab = Tabs.TAB_ACTIVITIES;
    private Tab tabActivities;
    private Tab tabAnalytics;
    private Tab tabSaleReport;
    private Tab tabMember;

    public TabsMinimodAnalytics(Context context) {
        super(context);
        initAttrs(null, context);
    }

    public TabsMinimodAnalytics(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, context);
    }

    public TabsMinimodAnalytics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs, context);
    }

    public TabsMinimodAnalytics(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(attrs, context);
    }

    private void initAttrs(AttributeSet attrs, Context context) {
        this.context = context;
        // Inflates the layout and attaches it as a child of this view. Every constructor routes
        // here, so the binding exists before initTabs runs.
        binding = LayoutMinimodAnalyticsTabsBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void initTabs(CallBack callBack) {
        this.callBack = callBack;

        binding.rlActivity.setOnClickListener(this);
        binding.rlAnalytics.setOnClickListener(this);
        binding.rlSaleReport.setOnClickListener(this);
        binding.rlMember.setOnClickListener(this);

        // Activities starts selected, but the onTabClicked call below resets all flags and selects
        // the stored tab anyway.
        tabActivities = new Tab(true);
        tabAnalytics = new Tab(false);
        tabSaleReport = new Tab(false);
        tabMember = new Tab(false);
        binding.setTabActivities(tabActivities);
        binding.setTabAnalytics(tabAnalytics);
        binding.setTabSaleReport(tabSaleReport);
        binding.setTabMember(tabMember);

        onTabClicked(tab);
    }

    @Override
    public void onClick(View view) {
        // Views other than the four rows fall through and change nothing.
        switch (view.getId()) {
            case R.id.rl_activity:
                onTabClicked(Tabs.TAB_ACTIVITIES);
                break;
            case R.id.rl_analytics:
                onTabClicked(Tabs.TAB_ANALYTICS);
                break;
            case R.id.rl_sale_report:
                onTabClicked(Tabs.TAB_SALE_REPORT);
                break;
            case R.id.rl_member:
                onTabClicked(Tabs.TAB_MEMBERS);
                break;
        }
    }

    /**
     * Maps 0 to 3 onto the tabs in enum order; any other position is ignored and does not fire the
     * callback.
     */
    public void setTabPosition(int position) {
        switch (position) {
            case 0:
                onTabClicked(Tabs.TAB_ACTIVITIES);
                break;
            case 1:
                onTabClicked(Tabs.TAB_ANALYTICS);
                break;
            case 2:
                onTabClicked(Tabs.TAB_SALE_REPORT);
                break;
            case 3:
                onTabClicked(Tabs.TAB_MEMBERS);
                break;
            default:
                break;
        }
    }

    /**
     * Needs initTabs first, since it writes the Tab fields and calls the callback. The index
     * passed back matches setTabPosition, so TAB_SALE_REPORT reports 2.
     */
    public void onTabClicked(Tabs tab) {
        onResetTab();
        this.tab = tab;
        switch (tab) {
            case TAB_ACTIVITIES:
                tabActivities.selected = true;
                callBack.onTabClick(Tabs.TAB_ACTIVITIES, 0);
                break;
            case TAB_ANALYTICS:
                tabAnalytics.selected = true;
                callBack.onTabClick(Tabs.TAB_ANALYTICS, 1);
                break;
            case TAB_SALE_REPORT:
                tabSaleReport.selected = true;
                callBack.onTabClick(Tabs.TAB_SALE_REPORT, 2);
                break;
            case TAB_MEMBERS:
                tabMember.selected = true;
                callBack.onTabClick(Tabs.TAB_MEMBERS, 3);
                break;
            default:
                break;
        }
        // The flags are plain fields, so they are notified explicitly after the write for bound
        // views to pick up the new state.
        invalidate();
        notifyChange();
    }

    private void onResetTab() {
        tabActivities.selected = false;
        tabAnalytics.selected = false;
        tabSaleReport.selected = false;
        tabMember.selected = false;
        notifyChange();
    }

    private void notifyChange() {
        tabActivities.notifyChange();
        tabAnalytics.notifyChange();
        tabSaleReport.notifyChange();
        tabMember.notifyChange();
    }

    /**
     * Replaces the listener that initTabs set; later selections report to this one.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public Tabs getTab() {
        return tab;
    }

    /**
     * Only stores the value: nothing is redrawn and no callback fires.
     */
    public void setTab(Tabs tab) {
        this.tab = tab;
    }
}
