/*
 * Hosts four analytics pages in a ViewPager with swiping turned off, paired with a tab layout.
 * Each page is an AnalyticsModInfoFragment whose start date is now, a week back, a month back, or
 * now for the custom range. Picking one of the first three tabs posts a Bus event with the tab
 * index and moves the pager after a delay. Picking the custom tab opens a date range dialog
 * instead, and the pager moves there only once a range is chosen. The isShowingDialogDates flag
 * stops the pager listener and the tab callback from opening the dialog twice. Chosen dates travel
 * on the EventBus in an event tagged with AnalyticsModInfoFragment's simple name.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics;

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
public class AnalyticsModFragment extends BaseFragment implements RangerDatesDialog.ActionListener {

    @BindingObject
    FragmentAcitivitiesModBinding binding;

    @FragmentArg
    Category category;

    @FragmentArg
    int position;

    private TabInfoAdapter adapter;

    /**
     * True while the dates dialog is open. It is also true briefly while the pager is moved to the
     * custom page in code, so that onPageSelected does not reopen the dialog.
     */
    private boolean isShowingDialogDates;
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();
    /**
     * Index of the custom range page, which is the last of the four titles in TabInfoAdapter.
     */
    private static final int TAB_CUSTOM = 3;

    public AnalyticsModFragment() {
        // Required empty public constructor
    }

    @Override
    public void afterView () {
        adapter = new TabInfoAdapter(getChildFragmentManager(), category);
        binding.vpInfo.setAdapter(adapter);

        binding.vpInfo.setSmoothScroll(false);
        binding.vpInfo.setSwipeEnabled(false);
        // With four pages, a limit of 4 keeps every page alive, so switching tabs does not
        // recreate them.
        binding.vpInfo.setOffscreenPageLimit(4);
        binding.vpInfo.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This also catches arrival on the custom page by routes other than the tab
                // callback. The flag skips the dialog when it is already open or when
                // onDatesRangeSelected made the move.
                if(position == TAB_CUSTOM && !isShowingDialogDates){
                    onOpenDatesRange();
                }
            }
        });

        binding.tlDate.setupWithViewPager(binding.vpInfo, (i, tab) -> {
            // Selecting the custom tab only opens the dialog; the page
            // switch happens once a range is chosen.
            if(i == TAB_CUSTOM){
                if(!isShowingDialogDates){
                    onOpenDatesRange();
                }
            }else {
                // The event is posted immediately, while the page switch waits 500 ms.
                new Handler().postDelayed(() -> binding.vpInfo.setCurrentItem(i), 500);
                EventBus.getDefault().post(new Bus(AnalyticsModInfoFragment.class.getSimpleName(), i));
            }
        });

    }

    @Override
    public void onDatesRangeSelected(Calendar startDate, Calendar endDate) {
        new Handler().postDelayed(() -> {
            // Raising the flag around setCurrentItem keeps onPageSelected from reopening the
            // dialog for this move. It is lowered again within the same posted task.
            isShowingDialogDates = true;
            binding.vpInfo.setCurrentItem(TAB_CUSTOM);
            isShowingDialogDates = false;
        }, 500);
        this.startDate = startDate;
        this.endDate = endDate;
        String datesText = DateUtils.dateRangeSimple(startDate, endDate);
        binding.tlDate.updateTabText(datesText, TAB_CUSTOM);
        // Lowered right away because the dialog has closed with a selection. The posted task above
        // runs 500 ms later.
        isShowingDialogDates = false;
        Bus bus = new Bus(AnalyticsModInfoFragment.class.getSimpleName(), TAB_CUSTOM);
        // Unlike the events from the preset tabs, this one also carries the chosen range.
        bus.setDates(startDate, endDate);
        EventBus.getDefault().post(bus);
    }

    @Override
    public void onDismiss() {
        // If start and end still fall on the same day, the pager goes back to the first tab. This
        // is the case at first, since both start at now, so the pager does not stay on the custom
        // page without a chosen range.
        if(DateUtils.isDateSame(startDate, endDate)){
            binding.vpInfo.setCurrentItem(0);
        }
        isShowingDialogDates = false;
    }

    void onOpenDatesRange(){
        // The dialog opens on the last chosen range. Through setListener(this), it reports back to
        // onDatesRangeSelected or onDismiss.
        RangerDatesDialog_.builder()
                .startDate(startDate)
                .endDate(endDate)
                .build()
                .setListener(this)
                .show(getChildFragmentManager(),"");
        isShowingDialogDates = true;
    }

    class TabInfoAdapter extends FragmentStatePagerAdapter {

        int[] title = {R.string.today, R.string.last_7_days, R.string.last_30_days, R.string.custom_range};

        List<AnalyticsModInfoFragment> fragments = new ArrayList<>();
        Category category;

        TabInfoAdapter(FragmentManager fragmentManager, Category category) {
            super(fragmentManager);
            this.category = category;

            // One page is built per title up front. Only the start date differs by index, and the
            // last page also starts at now.
            for (int i = 0; i < title.length; i++) {
                Calendar startDate = Calendar.getInstance();
                if (i == 1) {
                    // Calendar is lenient by default, so a day below 1 rolls into the previous
                    // month. For example, on March 3, 3 - 7 = -4 gives February 24, seven days
                    // earlier.
                    startDate.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DATE) - 7);
                } else if (i == 2) {
                    // In the same way, in January 0 - 1 = -1 rolls back to December of the
                    // previous year.
                    startDate.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH) - 1);
                }

                fragments.add(AnalyticsModInfoFragment_.builder()
                        .position(i)
                        .startDate(startDate)
                        .category(category)
                        .lazyLoad(true)
                        .build());
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same pre-built instance for a position every time rather than a new
            // fragment.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The order of the entries in title fixes each page's index, so TAB_CUSTOM must match
            // the position of custom_range.
            return getString(title[position]);
        }
    }

}
