/*
 * Declares the three roles of the bookings list screen. The view renders the list and starts
 * navigation. The presenter reacts to lifecycle, scroll, refresh and broadcast events. The
 * interactor fetches pages of bookings through one of three calls and cancels them on stop. The
 * fragment calls Presenter.onCreate with its view, its interactor and its own fragment arguments
 * before it calls firstLoad.
 */
package com.ralsalin.android.ui.booking.bookings.bookingslist;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.enums.BookingStatus;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface BookingsContract {

  interface Presenter extends BaseFragmentContract.Presenter {

    void onCreate(@NonNull BookingsContract.View view,
                  BookingsContract.Interactor interactor,
                  @NonNull Context context,
                  boolean isMiniMod,
                  String date,
                  boolean isDashBoard,
                  Category category);

    BookingStatus getBookingStatus();

    void onRefresh();

    void onLoadMore();

    /**
     * The fragment calls this on every scroll state change, and calls onLoadMore only when the
     * list reaches its bottom.
     */
    void onPreLoadMore();

    void firstLoad();

    /**
     * Called from the fragment's broadcast receiver, and only when the broadcast's date equals the
     * fragment's date.
     */
    void updateListByStatus(String status, boolean isLoaded);

    void onActivityResult(int requestCode, int resultCode, Intent data);
  }

  interface Interactor extends BaseFragmentContract.Interactor {

    /**
     * Results come back through the listener, as resultSuccess or onFailure, with progress shown
     * before the request and dismissed after it.
     */
    void getBookings(int page, String status, String date, OnStatusApiView<Booking> listener);

    void getMinimodBookings(int page, String status, String date, OnStatusApiView<Booking> listener);

    void getDashBoardBookings(Category category, int page, String date, OnStatusApiView<Booking> listener);

    /**
     * Cancels every request this interactor has started.
     */
    void onStop();
  }

  interface View extends BaseFragmentContract.View {

    // Request code for the booking details screen.
    int RESULT_BOOKING_DETAIL = 100;

    void initUI(List<Booking> bookings);

    void notifyDataSetChanged();

    void contactPhone(String number);

    void openBookingDetailsDialog(Booking booking);

    /**
     * Shows the empty placeholder when CollectionUtils reports the list empty, and hides it
     * otherwise.
     */
    void setEmptyView(List<Booking> bookings);

    void hideEmptyView();
  }
}
