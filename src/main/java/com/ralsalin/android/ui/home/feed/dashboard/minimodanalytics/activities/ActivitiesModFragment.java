/*
 * Shows four date-range tabs (today, last 7 days, last 30 days, custom) over a non-swipeable pager
 * of detail pages for one category. Selecting a preset tab posts a Bus event keyed with
 * ActivitiesModInfoFragment's simple name and the tab index, and the detail page at that position
 * reloads. Selecting the custom tab opens a date-range dialog instead. The dialog reports back
 * through RangerDatesDialog.ActionListener: a chosen range relabels the custom tab and posts the
 * dates, while a dismiss with no range chosen returns to the first tab. isShowingDialogDates stops
 * the page listener and the tab callback from both opening the dialog.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.activities;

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
public class ActivitiesModFragment extends BaseFragment implements RangerDatesDialog.ActionListener {
    /**
     * Index of the custom-range tab; it must match the fourth entry of the adapter's title array
     * and the literal 3 that ActivitiesModInfoFragment tests for.
     */
    private static final int TAB_CUSTOM = 3;
    @BindingObject
    FragmentAcitivitiesModBinding binding;
    private TabInfoAdapter adapter;
    @FragmentArg
    Category category;
    @FragmentArg
    int position;
    /**
     * Set after the dialog is shown and cleared in both listener callbacks, because a single
     * custom-tab selection can reach both the page-change listener and the tab callback.
     */
    private boolean isShowingDialogDates;
    /**
     * Both calendars start at the creation time and stay equal until a range is chosen; onDismiss
     * uses that equality to tell whether a range was ever picked.
     */
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();

    @Override
    public void afterView() {
        adapter = new TabInfoAdapter(getChildFragmentManager(), category);
        binding.vpInfo.setAdapter(adapter);
        binding.vpInfo.setSmoothScroll(false);
        binding.vpInfo.setSwipeEnabled(false);
        // A limit of TAB_CUSTOM + 1 = 4 keeps all four pages alive, so each page keeps its
        // EventBus subscription and loaded data while other tabs are shown.
        binding.vpInfo.setOffscreenPageLimit(TAB_CUSTOM + 1);
        binding.vpInfo.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (TAB_CUSTOM == position) {
                    if (!isShowingDialogDates) {
                        onOpenDatesRange();
                    }
                }
            }
        });

        // Tapping a tab goes through this callback. Preset tabs notify their page directly, and
        // the custom tab waits for the dialog.
        binding.tlDate.setupWithViewPager(binding.vpInfo, (index, tab) -> {
            if (TAB_CUSTOM == index) {
                if (!isShowingDialogDates) {
                    onOpenDatesRange();
                }
            } else {
                // The pager moves 500 ms later, while the reload event below is posted
                // immediately.
                new Handler().postDelayed(() -> binding.vpInfo.setCurrentItem(index), 500);
                // notify fragment
                Bus bus = new Bus(ActivitiesModInfoFragment.class.getSimpleName(), index);
                EventBus.getDefault().post(bus);
            }
        });
    }

    @Override
    public void onDatesRangeSelected(Calendar startDate, Calendar endDate) {
        // The custom page is shown after a 500 ms delay; the range and tab label are stored first.
        new Handler().postDelayed(() -> binding.vpInfo.setCurrentItem(TAB_CUSTOM), 500);
        this.startDate = startDate;
        this.endDate = endDate;
        String strCustomDate = DateUtils.dateRangeSimple(startDate, endDate);
        binding.tlDate.updateTabText(strCustomDate, TAB_CUSTOM);

        isShowingDialogDates = false;
        // notify fragment
        Bus bus = new Bus(ActivitiesModInfoFragment.class.getSimpleName(), TAB_CUSTOM);
        bus.setDates(startDate, endDate);
        EventBus.getDefault().post(bus);
    }

    @Override
    public void onDismiss() {
        // Equal calendars, for example both still at the creation time because no range was ever
        // chosen, send the pager back to the first tab.
        if (DateUtils.isDateSame(startDate, endDate)) {
            binding.vpInfo.setCurrentItem(0);
        }
        isShowingDialogDates = false;
    }

    void onOpenDatesRange() {
        RangerDatesDialog_
                .builder()
                .startDate(startDate)
                .endDate(endDate)
                .build()
                .setListener(this)
                .show(getChildFragmentManager(), "");
        // Set after show so that further selections of the custom tab are ignored until the dialog
        // reports back.
        isShowingDialogDates = true;
    }

    class TabInfoAdapter extends FragmentStatePagerAdapter {
        /**
         * This array fixes both the number of tabs and their order; getCount and getPageTitle read
         * it.
         */
        int[] title = {R.string.today, R.string.last_7_days, R.string.last_30_days, R.string.custom_range};
        List<ActivitiesModInfoFragment> fragments = new ArrayList<>();
        Category category;

        TabInfoAdapter(FragmentManager fm, Category category) {
            super(fm);
            this.category = category;
            // Each page gets its own start calendar: index 0 and index 3 start now, and index 3
            // later receives its dates through the bus.
            for (int i = 0; i < title.length; i++) {
                Calendar startDate = Calendar.getInstance();
                // The day of month minus 7 may go below 1, and lenient Calendar rolls it back into
                // the previous month; for example, March 3 becomes February 24 in a non-leap year.
                if (i == 1) {
                    startDate.set(Calendar.DATE, Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 7);
                } else if (i == 2) {
                    // The month minus 1 rolls back across the year; for example, January (0)
                    // becomes -1, which is December of the previous year.
                    startDate.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH) - 1);
                }

                fragments.add(
                        ActivitiesModInfoFragment_
                                .builder()
                                .position(i)
                                .startCalendar(startDate)
                                .category(category)
                                .lazyLoad(true)
                                .build()
                );
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in the constructor rather than new fragments, so events
            // posted by position reach pages already created.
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
