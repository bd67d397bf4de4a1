/*
 * Shows one category's reservations as a row of date tabs over a pager that has one bookings page
 * per day. The generated subclass fills category from the intent and injects interactor before
 * afterView builds the presenter. The presenter asks the interactor for the days and toggles the
 * tab-bar spinner through showTbProgress and dismissTbProgress. On success it passes the day list
 * and the start page to initUI, which builds the pages and shows either the pager or the empty
 * view.
 */
package com.ralsalin.android.ui.home.feed.dashboard.reservation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityDashboardReservationDateBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsFragment;
import com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsFragment_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * The reservations of the minimod passed as category: one tab and page of bookings per day.
 */
@DataBound
@EActivity(R.layout.activity_dashboard_reservation_date)
public class DashBoardReservationDateActivity extends BaseActivity implements DashBoardReservationDateContract.View {

    /**
     * Assigned in the generated subclass's onViewChanged once the layout is set, and null before
     * that.
     */
    @BindingObject
    ActivityDashboardReservationDateBinding binding;

    /**
     * Read from the "category" extra by the generated subclass, and left null when the intent
     * lacks it.
     */
    @Extra
    Category category;

    @Inject
    DashBoardReservationDateContract.Interactor interactor;

    private DashBoardReservationDateContract.Presenter presenter;

    @AfterInject
    void afterInject() {
        // Runs from the generated init_ before super.onCreate, so interactor is already set when
        // the base onCreate runs.
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        presenter = new DashBoardReservationDatePresenter();
        // The presenter's onCreate starts the day request at once, so the view must be ready for
        // the progress and result callbacks when this runs.
        presenter.onCreate(this, this, interactor, category);
    }

    @Override
    public void initUI(Category category, List<String> days, int position) {
        // Page i shows days[i], so the position from the presenter, which is an index into days,
        // is also the page index.
        List<BookingsFragment> fragments = new ArrayList<>();
        for (String day : days) {
            fragments.add(BookingsFragment_.builder()
                    .isMiniMod(true)
                    .isDashBoard(true)
                    .category(category)
                    .date(day)
                    .lazyLoad(true)
                    .build());
        }
        binding.vpDate.setAdapter(new DaysAdapter(getSupportFragmentManager(), fragments));
        // Keeps every page alive, so 5 days give a limit of 5. The max turns an empty list into 1,
        // the smallest limit the pager accepts.
        binding.vpDate.setOffscreenPageLimit(Math.max(fragments.size(), 1));
        // The tabs take their labels from the adapter's getPageTitle, so this call must follow
        // setAdapter.
        binding.tlDate.setupWithViewPager(binding.vpDate);
        binding.vpDate.setCurrentItem(position);
        boolean empty = CollectionUtils.isEmpty(days);
        binding.line.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.rlDate.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.flEmpty.flEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTbProgress() {
        binding.tbLoading.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the tab row's space while the spinner shows.
        binding.tlDate.setVisibility(View.INVISIBLE);
    }

    @Override
    public void dismissTbProgress() {
        binding.tbLoading.setVisibility(View.GONE);
        binding.tlDate.setVisibility(View.VISIBLE);
    }

    @Click(R.id.iv_close)
    void onCloseClick() {
        finish();
    }

    /**
     * Holds the list built in initUI, so pages and titles stay in day order.
     */
    private static class DaysAdapter extends FragmentStatePagerAdapter {
        private final List<BookingsFragment> fragments;

        DaysAdapter(FragmentManager fm, List<BookingsFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each title comes from the date its fragment was built with, formatted by
            // DateUtils.getMinimodTime.
            return DateUtils.getMinimodTime(fragments.get(position).getDate());
        }
    }
}
