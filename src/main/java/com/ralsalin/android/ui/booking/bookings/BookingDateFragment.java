/*
 * Shows a tab strip and a ViewPager with one BookingsFragment per booking date, filled by a
 * BookingDatePresenter created in afterView. The presenter calls back showTbProgress,
 * dismissTbProgress and initUI; initUI rebuilds the page list the pager adapter shares and selects
 * the date the presenter picked. Page changes and onUpdatePage report the visible page's
 * BookingStatus to the ActionListener. A receiver, registered between onLazyLoad and
 * onDestroyLazy, turns status filter broadcasts into a second broadcast that carries the current
 * page's date. A localization update runs the date request again.
 */
package com.ralsalin.android.ui.booking.bookings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentBookingsDateBinding;
import com.ralsalin.android.enums.BookingStatus;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsFragment;
import com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsFragment_;
import com.ralsalin.android.ui.home.mainhome.HomeActionListener;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.fragment_bookings_date)
public class BookingDateFragment extends BaseFragment implements BookingDateContract.View {

    /**
     * Set by afterInject through the application component; afterInject runs during onCreate, so
     * the field is filled before afterView hands it to the presenter.
     */
    @Inject
    BookingDateContract.Interactor interactor;

    @FragmentArg
    boolean isMiniMod;

    @FragmentArg
    boolean isDashBoard;

    @BindingObject
    FragmentBookingsDateBinding binding;

    private BookingDateContract.Presenter presenter;
    /**
     * Pages in pager order. The adapter receives this same list object, so clearing or refilling
     * it changes what the adapter returns.
     */
    private List<BookingsFragment> dateFragments = new ArrayList<>();
    private BookingDateContract.ActionListener listener;
    private HomeActionListener homeActionListener;

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        // A new presenter for each view setup. Its onCreate starts the date request at once, so
        // progress and initUI callbacks can arrive from here on.
        presenter = new BookingDatePresenter();
        presenter.onCreate(this, interactor, context, isMiniMod, isDashBoard);
    }

    @Override
    protected void onLazyLoad() {
        // Tied to the lazy lifecycle and undone in onDestroyLazy; unregistering a receiver that
        // was never registered throws IllegalArgumentException, so the two calls must stay paired.
        context.registerReceiver(brFilterStatus, new IntentFilter("br_bookingartpot"));
        super.onLazyLoad();
    }

    @Override
    protected void onDestroyLazy() {
        super.onDestroyLazy();
        context.unregisterReceiver(brFilterStatus);
    }

    /**
     * Called by the presenter after every successful date request, refreshes included. position is
     * the index of the date closest to now, or 0 when the list is empty.
     */
    @Override
    public void initUI(List<String> data, boolean isMiniMod, int position) {
        initFragments(data);
        BookingsAdapter adapter = new BookingsAdapter(getChildFragmentManager(), dateFragments, isMiniMod);
        binding.vpDate.setAdapter(adapter);
        // Keeps every date page alive, so switching tabs does not recreate them.
        binding.vpDate.setOffscreenPageLimit(data.size());
        binding.tlDate.setupWithViewPager(binding.vpDate);

        // With no dates, the tabs and divider are hidden and the empty placeholder is shown
        // instead.
        binding.line.setVisibility(CollectionUtils.isEmpty(data) ? View.GONE : View.VISIBLE);
        binding.rlTab.setVisibility(CollectionUtils.isEmpty(data) ? View.GONE : View.VISIBLE);
        binding.flEmpty.flEmpty.setVisibility(CollectionUtils.isEmpty(data) ? View.VISIBLE : View.GONE);

        binding.vpDate.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Tells the owner which booking status the newly selected date page holds.
            @Override
            public void onPageSelected(int position) {
                BookingsFragment bookingsFragment = dateFragments.get(position);
                BookingStatus bookingStatus = bookingsFragment.getBookingStatus();
                if (listener != null) {
                    listener.onBookingChanged(bookingStatus);
                }
            }
        });
        binding.ablMain.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (homeActionListener != null) {
                homeActionListener.onOffsetChanged(verticalOffset);
            }
        });

        // Page 0 is already current after setAdapter, so only a later position is applied. The tab
        // is selected again 100 ms later through a posted Handler callback, which runs after the
        // current message finishes.
        if (position > 0) {
            binding.vpDate.setCurrentItem(position);
            new Handler().postDelayed(() -> binding.tlDate.getTabAt(position).select(), 100);
        }
    }

    /**
     * A localization change fetches the dates again, which ends in initUI rebuilding the pages and
     * their titles.
     */
    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();
        if (presenter != null) {
            presenter.onRefresh();
        }
    }

    /**
     * Builds one lazily loading BookingsFragment per date string, in list order, each carrying
     * isMiniMod; an empty list leaves no pages.
     */
    private void initFragments(List<String> data) {
        dateFragments.clear();
        if (!CollectionUtils.isEmpty(data)) {
            for (String date : data) {
                BookingsFragment bookingsFragment = BookingsFragment_.builder()
                        .isMiniMod(isMiniMod)
                        .date(date)
                        .lazyLoad(true).build();
                dateFragments.add(bookingsFragment);
            }
        }
    }

    /**
     * The tab strip turns INVISIBLE rather than GONE, so it keeps its space while the loader
     * shows.
     */
    @Override
    public void showTbProgress() {
        binding.tbLoading.setVisibility(View.VISIBLE);
        binding.tlDate.setVisibility(View.INVISIBLE);
        binding.line.setVisibility(View.GONE);
    }

    @Override
    public void dismissTbProgress() {
        binding.tbLoading.setVisibility(View.GONE);
        binding.tlDate.setVisibility(View.VISIBLE);
        binding.line.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the listener, if one is set, the status of the page the pager shows now, or
     * BookingStatus.NONE when there are no pages.
     */
    public void onUpdatePage() {
        BookingStatus bookingStatus = BookingStatus.NONE;
        if (!CollectionUtils.isEmpty(dateFragments)) {
            BookingsFragment bookingsFragment = dateFragments.get(binding.vpDate.getCurrentItem());
            bookingStatus = bookingsFragment.getBookingStatus();
        }
        if (listener != null) {
            listener.onBookingChanged(bookingStatus);
        }
    }

    /**
     * Serves pages straight from the shared dateFragments list; each title is the page's date
     * formatted by DateUtils.getMinimodTime.
     */
    private class BookingsAdapter extends FragmentStatePagerAdapter {
        private List<BookingsFragment> dates;
        boolean isMiniMod;

        BookingsAdapter(FragmentManager fm, List<BookingsFragment> dates, boolean isMiniMod) {
            super(fm);
            this.dates = dates;
            this.isMiniMod = isMiniMod;
        }

        @Override
        public Fragment getItem(int position) {
            return dates.get(position);
        }

        @Override
        public int getCount() {
            return dates.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return DateUtils.getMinimodTime(((BookingsFragment) this.getItem(position)).getDate());
        }
    }

    // Forwards a status filter change together with the currently shown date
    BroadcastReceiver brFilterStatus = new BroadcastReceiver() {
        // Reads the status extra and rebroadcasts it under br_update_bookingsartpot with the
        // current page's date; a null intent or an empty page list sends nothing.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (!CollectionUtils.isEmpty(dateFragments)) {
                    BookingsFragment bookingsFragment = dateFragments.get(binding.vpDate.getCurrentItem());
                    String date = bookingsFragment.getDate();
                    String sortBy = intent.getStringExtra("status");
                    Intent updateArtpot = new Intent("br_update_bookingsartpot");
                    updateArtpot.putExtra("status", sortBy);
                    updateArtpot.putExtra("date", date);
                    context.sendBroadcast(updateArtpot);
                }
            }
        }
    };

    /**
     * Both setters return this so they can be chained after building the fragment; a listener left
     * null is skipped where it would be called.
     */
    public BookingDateFragment setListener(BookingDateContract.ActionListener listener) {
        this.listener = listener;
        return this;
    }

    public BookingDateFragment setHomeActionListener(HomeActionListener homeActionListener) {
        this.homeActionListener = homeActionListener;
        return this;
    }
}
