/*
 * Hosts the user's booking lists in a tabbed ViewPager and relays booking changes to its parent.
 * afterView loads the logged-in user, then onLazyLoad builds one BookingDateFragment per title, an
 * adapter over the child fragment manager and the tab strip. The second, minimod page and the tabs
 * are shown only when the user has a minimod. Booking events from the pages arrive through
 * onBookingChanged and go to the listener from setListener, and locale updates are pushed down to
 * every page.
 */
package com.ralsalin.android.ui.home.feed.booking;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentBookingsHomeBinding;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.BookingStatus;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.booking.bookings.BookingDateContract;
import com.ralsalin.android.ui.booking.bookings.BookingDateFragment;
import com.ralsalin.android.ui.booking.bookings.BookingDateFragment_;
import com.ralsalin.android.ui.home.mainhome.HomeActionListener;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;

@DataBound
@EFragment(R.layout.fragment_bookings_home)
public class BookingsHomeFragment extends BaseFragment implements BookingDateContract.ActionListener {

    @BindingObject
    FragmentBookingsHomeBinding binding;

    private ActionListener listener;
    private BookingsAdapter adapter;
    private User loggedUser;
    /**
     * Index 0 titles the personal bookings page and index 1 the minimod page; setupFragments and
     * the adapter both rely on this order.
     */
    private int[] titles = {R.string.my_bookings, R.string.minnimod_booking};
    private List<BaseFragment> dateFragments = new ArrayList<>();

    @Override
    public void afterView() {

        loggedUser = AppUserHelper.getInstance().getUser(context);
    }


    private HomeActionListener homeActionListener;

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        setupFragments();
        adapter = new BookingsAdapter(getChildFragmentManager());
        binding.vpBookings.setAdapter(adapter);
        // The limit equals the page count (1 or 2), so no page is destroyed when swiped away.
        binding.vpBookings.setOffscreenPageLimit(adapter.getCount());
        binding.tlBookings.setupWithViewPager(binding.vpBookings);

        if (loggedUser.isHasMinimod()) {
            binding.tlBookings.setVisibility(View.VISIBLE);
        } else {
            binding.tlBookings.setVisibility(View.GONE);
        }

        binding.vpBookings.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // getItem returns the stored instance rather than a new one, so the cast reaches
                // the page now shown, letting it refresh on selection.
                BookingDateFragment fragment = (BookingDateFragment) adapter.getItem(position);
                fragment.onUpdatePage();
            }
        });
    }

    @Override
    public void onBookingChanged(BookingStatus status) {
        if (listener != null) {
            listener.onBookingChanged(status);
        }
    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();

        for (BaseFragment fragment :
                dateFragments) {
            fragment.onUpdateLocalize();
        }

        // Re-running setupWithViewPager rebuilds the tabs so getPageTitle reads titles in the new
        // locale; before lazy load there is no adapter and no tabs to rebuild.
        if (adapter != null) {
            binding.tlBookings.setupWithViewPager(binding.vpBookings);
        }
    }

    private class BookingsAdapter extends FragmentStatePagerAdapter {

        BookingsAdapter(FragmentManager childFragmentManager) {
            super(childFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return dateFragments.get(position);
        }

        @Override
        public int getCount() {
            // A user without a minimod gets 1 page, so only dateFragments[0] is shown though both
            // are built; with a minimod, 2.
            return !loggedUser.isHasMinimod() ? 1 : titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titles[position]);
        }
    }

    private void setupFragments() {

        for (int i = 0; i < titles.length; i++) {
            // i = 0 builds the non-minimod page and i = 1 the minimod one; each is lazy-loaded and
            // reports booking changes back to this fragment.
            dateFragments.add(BookingDateFragment_.builder().isMiniMod(i > 0).lazyLoad(true).build()
                    .setListener(this).setHomeActionListener(homeActionListener));
        }
    }

    /**
     * @param listener the listener to set
     */
    public BookingsHomeFragment setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * @param homeActionListener the homeActionListener to set
     */
    public BookingsHomeFragment setHomeActionListener(HomeActionListener homeActionListener) {
        this.homeActionListener = homeActionListener;
        return this;
    }

    public interface ActionListener {
        void onBookingChanged(BookingStatus status);
    }
}
