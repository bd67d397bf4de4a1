/*
 * Loads bookings one page at a time into a single list that the view shows, and handles refresh,
 * load-more, status filter changes and edits returned from the details screen. Every load goes
 * through executeGetBookings, which picks one of three interactor calls and builds a listener that
 * applies the reply to the shared list and page counter. A request counter lets only the newest
 * request's reply touch the list, while isLoading and finishLoad decide whether another load may
 * start. onCreate must run first, since it creates the list and sets page to 1.
 */
package com.ralsalin.android.ui.booking.bookings.bookingslist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.enums.BookingStatus;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the bookings of one day: mine, my minimod's, or a dashboard minimod's. The list handed to
 * initUI is only ever cleared and refilled, so the adapter keeps showing it.
 */
public class BookingsPresenter extends BaseFragmentPresenter implements BookingsContract.Presenter, BookingsAdapter.ActionListener {

    private BookingsContract.View view;
    private BookingsContract.Interactor interactor;
    private List<Booking> bookings;
    private boolean isMiniMod;
    private boolean isDashBoard;
    private String date;
    private Category category;
    private BookingStatus bookingStatus;
    /**
     * Next page to request: starts at 1, goes up by one after each non-empty page, and is set back
     * to 1 by a successful refresh.
     */
    private int page;
    private boolean isLoading;
    /**
     * Set when a page comes back empty, which blocks onLoadMore until the next refresh clears it.
     */
    private boolean finishLoad;
    private int requestId;

    @Override
    public void onCreate(@NonNull BookingsContract.View view, BookingsContract.Interactor interactor, @NonNull Context context,
                         boolean isMiniMod, String date, boolean isDashBoard, Category category) {
        this.view = view;
        this.interactor = interactor;
        this.context = context;
        this.isMiniMod = isMiniMod;
        this.date = date;
        this.isDashBoard = isDashBoard;
        this.category = category;
        bookingStatus = BookingStatus.NONE;
        bookings = new ArrayList<>();
        page = 1;
        view.initUI(bookings);
    }

    @Override
    public BookingStatus getBookingStatus() {
        return bookingStatus;
    }

    @Override
    public void onRefresh() {
        // A refresh asked for while a page is loading is ignored.
        if (!isLoading) {
            finishLoad = false;
            executeGetBookings(true, false);
        }
    }

    @Override
    public void onLoadMore() {
        // More pages only after a first one, and not once an empty page has ended the list.
        if (!isLoading && !finishLoad && bookings.size() > 0) {
            // A placeholder row marked as loading is appended so the view can show progress at the
            // end; removeLoadingItem takes it out when the reply arrives.
            bookings.add(new Booking(true));
            view.notifyDataSetChanged();
            executeGetBookings(false, true);
        }
    }

    @Override
    public void onPreLoadMore() {

    }

    @Override
    public void firstLoad() {
        executeGetBookings(false, false);
    }

    @Override
    public void updateListByStatus(String status, boolean isLoaded) {
        bookingStatus = BookingStatus.bookingKey(status);
        // A page not shown yet loads with the new status on its first load.
        if (isLoaded) {
            // A page load still in flight is superseded by the refresh.
            isLoading = false;
            onRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The details screen hands its booking back under "booking", with any status change or edit.
        if (requestCode == BookingsContract.View.RESULT_BOOKING_DETAIL && resultCode == Activity.RESULT_OK
                && data != null && data.hasExtra("booking")) {
            Booking updated = data.getParcelableExtra("booking");
            if (updated == null) return;
            // Every row whose id matches is updated in place, so the list and its row objects stay
            // the ones the adapter holds; a row with a null id never matches.
            for (Booking booking : bookings) {
                if (booking.getId() != null && booking.getId().equals(updated.getId())) {
                    booking.copy(updated);
                    booking.notifyChange();
                }
            }
            view.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClicked(@NonNull Booking booking) {
        view.openBookingDetailsDialog(booking);
    }

    @Override
    public void onContactPhoneClicked(@NonNull Booking booking) {
        view.contactPhone(booking.getPhoneNumber());
    }

    private void executeGetBookings(final boolean refresh, final boolean nextPage) {
        final int id = ++requestId;
        // Example: firstLoad asks for page 1 and gets ten bookings, so page becomes 2; onLoadMore
        // then asks for page 2, and an empty reply sets finishLoad and leaves page at 2.
        final int requestPage = refresh ? 1 : page;
        OnStatusApiView<Booking> listener = new OnStatusApiView<Booking>() {
            @Override
            public void showProgress() {
                isLoading = true;
                // The full-screen loading view only for the first load.
                if (!refresh && !nextPage) {
                    view.showLoadingView();
                }
            }

            @Override
            public void dismissProgress() {
                if (id != requestId) return;
                isLoading = false;
                view.dismissLoadingView();
            }

            @Override
            public void resultSuccess(Booking result) {
                if (id != requestId) return;
                // A refresh keeps the old rows on screen until its reply arrives and then replaces
                // them; other loads append after removing the placeholder.
                if (refresh) {
                    bookings.clear();
                    page = 1;
                } else {
                    removeLoadingItem();
                }
                if (!CollectionUtils.isEmpty(result.getBookings())) {
                    bookings.addAll(result.getBookings());
                    page++;
                } else {
                    // An empty page ends paging, also when it is the very first one.
                    finishLoad = true;
                }
                view.notifyDataSetChanged();
                view.setEmptyView(bookings);
            }

            @Override
            public void onFailure(String errorMessage) {
                if (id != requestId) return;
                // On failure the rows loaded so far stay, and page and finishLoad are unchanged,
                // so the next onLoadMore asks for the same page again.
                removeLoadingItem();
                view.notifyDataSetChanged();
                view.setEmptyView(bookings);
            }
        };
        // Dashboard wins over minimod when both flags are set, and the dashboard call takes the
        // category instead of the status.
        if (isDashBoard) {
            interactor.getDashBoardBookings(category, requestPage, date, listener);
        } else if (isMiniMod) {
            interactor.getMinimodBookings(requestPage, bookingStatus.getKey(), date, listener);
        } else {
            interactor.getBookings(requestPage, bookingStatus.getKey(), date, listener);
        }
    }

    private void removeLoadingItem() {
        // Walks backwards so that removing a row does not shift the rows still to be checked;
        // every placeholder is removed, not only the last.
        for (int i = bookings.size() - 1; i >= 0; i--) {
            if (bookings.get(i).isLoading()) {
                bookings.remove(i);
            }
        }
    }
}
