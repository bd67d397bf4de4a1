/*
 * Hosts four sales-report pages in a pager with a tab bar: today, last 7 days, last 30 days and a
 * custom range. Swiping is off, so pages change only through the tab and dialog handlers. Tabs 0
 * to 2 are switched to after a 500 ms delay, while tab 3 opens a date-range dialog instead, and
 * the pager moves to tab 3 only once a range is chosen. A chosen range is posted on EventBus as a
 * Bus keyed by the page class name with index 3, and the custom tab's text becomes the range.
 * Dismissing the dialog while the stored range lies within one day returns the pager to tab 0.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.salesreport;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.ralsalin.android.R;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentAcitivitiesModBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.dialogs.RangerDatesDialog;
import com.ralsalin.android.ui.dialogs.RangerDatesDialog_;
import com.ralsalin.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.greenrobot.eventbus.EventBus;

@DataBound
@EFragment(R.layout.fragment_acitivities_mod)
public class SaleReportModFragment extends BaseFragment implements RangerDatesDialog.ActionListener {
    @BindingObject
    FragmentAcitivitiesModBinding binding;

    @FragmentArg
    Category category;

    @FragmentArg
    int position;

    /**
     * Index of the custom-range page; it must match the last entry of TabInfoAdapter.title and the
     * index 3 that the page fragment checks before applying dates.
     */
    private static final int TAB_CUSTOM = 3;
    private TabInfoAdapter adapter;
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();
    /**
     * Stops the dialog from opening twice, and from reopening when the pager is moved to the
     * custom tab by code after a range is chosen.
     */
    private boolean isShowingDialogDates;

    @Override
    public void afterView() {
        adapter = new TabInfoAdapter(getChildFragmentManager(), category);
        binding.vpInfo.setAdapter(adapter);
        binding.vpInfo.setSmoothScroll(false);
        binding.vpInfo.setSwipeEnabled(false);
        // With four pages, a limit of 4 keeps every page fragment attached instead of destroying
        // and recreating it.
        binding.vpInfo.setOffscreenPageLimit(4);
        binding.vpInfo.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                if (pos == TAB_CUSTOM && !isShowingDialogDates)
                    onOpenDatesRange();
            }
        });
        binding.tlDate.setupWithViewPager(binding.vpInfo, (pos, tab) -> {
            if (pos == TAB_CUSTOM) {
                if (!isShowingDialogDates)
                    onOpenDatesRange();
            } else new Handler().postDelayed(() -> binding.vpInfo.setCurrentItem(pos), 500);
        });
    }

    /* Work with Tab Layout */
    @Override
    public void onDatesRangeSelected(Calendar startDate, Calendar endDate) {
        // The page switch is delayed and wrapped in the flag, so onPageSelected sees true and does
        // not reopen the dialog for the page change this method causes.
        new Handler().postDelayed(() -> {
            isShowingDialogDates = true;
            binding.vpInfo.setCurrentItem(TAB_CUSTOM);
            isShowingDialogDates = false;
        }, 500);
        this.startDate = startDate;
        this.endDate = endDate;
        // Only the page fragment whose position equals TAB_CUSTOM acts on this event; the other
        // pages ignore it.
        Bus busEvent = new Bus(SaleReportModInfoFragment.class.getSimpleName(), TAB_CUSTOM);
        busEvent.setDates(startDate, endDate);
        EventBus.getDefault().post(busEvent);
        String time = DateUtils.dateRangeSimple(startDate, endDate);
        binding.tlDate.updateTabText(time, TAB_CUSTOM);
        isShowingDialogDates = false;
    }

    @Override
    public void onDismiss() {
        // Start and end both begin as the current time, so before any range is chosen this check
        // is true and the pager falls back to tab 0 rather than staying on the empty custom tab.
        if (DateUtils.isDateSame(this.startDate, this.endDate))
            binding.vpInfo.setCurrentItem(0);
        isShowingDialogDates = false;
    }

    void onOpenDatesRange() {
        RangerDatesDialog_.builder()
                .startDate(startDate)
                .endDate(endDate)
                .build()
                .setListener(this)
                .show(getChildFragmentManager(), "");
        isShowingDialogDates = true;
    }

    class TabInfoAdapter extends FragmentStatePagerAdapter {
        //Tab Title
        int[] title = {R.string.today, R.string.last_7_days, R.string.last_30_days, R.string.custom_range};
        List<SaleReportModInfoFragment> fragments = new ArrayList<>();
        Category category;

        TabInfoAdapter(FragmentManager fm, Category category) {
            super(fm);
            this.category = category;
            // Builds one fragment per title up front; the list order is the pager order, so i is
            // also each page's position argument.
            for (int i = 0; i < title.length; i++) {
                //By default tab 0 mean today
                Calendar startDate = Calendar.getInstance();
                // Calendar is lenient by default, so an out-of-range field rolls over: on March 3,
                // day -4 becomes February 24, seven days back; in January, month -1 becomes
                // December of the previous year.
                if (i == 1)
                    startDate.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 7);
                else if (i == 2)
                    startDate.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH) - 1);
                //Create fragments
                fragments.add(SaleReportModInfoFragment_
                        .builder()
                        .startCalendar(startDate)
                        .position(i)
                        .category(category)
                        .lazyLoad(true)
                        .build());
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(title[position]);
        }
    }
}
