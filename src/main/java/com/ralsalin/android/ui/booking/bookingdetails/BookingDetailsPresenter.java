/*
 * Holds the booking shown on the details screen and applies each change to that one object so the
 * data binding redraws. Reject, cancel and complete taps become a status update through the
 * interactor. The edit path opens the reservation screen and merges what it returns, and a call
 * goes to the view only when a phone number exists. onCreate must run first, since it stores the
 * view, interactor and booking that the other methods use.
 */
package com.ralsalin.android.ui.booking.bookingdetails;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.enums.BookingStatus;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;

public class BookingDetailsPresenter extends BaseFragmentPresenter implements BookingDetailsContract.Presenter {

    private BookingDetailsContract.View view;
    private BookingDetailsContract.Interactor interactor;
    private Booking booking;

    @Override
    public void onCreate(@NonNull BookingDetailsContract.View view, @NonNull BookingDetailsContract.Interactor interactor, @NonNull Context context, Booking booking) {
        this.context = context;
        this.interactor = interactor;
        this.booking = booking;
        this.view = view;
        view.initUI(booking);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1991 is the result code returned by the reservation screen after an update
        if (requestCode == BookingDetailsContract.View.RESULT_BOOKING_UPDATE
                && resultCode == 1991 && data != null) {
            final Booking bookingUpdated = data.getParcelableExtra("reservation");
            if (bookingUpdated != null) {
                // The requester is cleared before copying. The edited values are then merged into
                // the existing object, so bindings observing it stay attached.
                bookingUpdated.setRequester(null);
                booking.copy(bookingUpdated);
                // notifyChange makes the data binding re-read every property after the copy.
                booking.notifyChange();
            }
        }
    }

    @Override
    public void onCallUser() {
        // A null or empty phone number makes the tap do nothing.
        if (!TextUtils.isEmpty(booking.getPhoneNumber())) {
            view.onCallPhone(booking.getPhoneNumber());
        }
    }

    @Override
    public void onEditOrRejectBooking() {
        // When isMiniMod is false the button rejects the booking at once; when true it opens the
        // reservation screen to edit it instead.
        if (!booking.isMiniMod()) {
            executeUpdateBooking(BookingStatus.REJECTED);
        } else {
            view.updateBookingScreen(booking);
        }
    }

    @Override
    public void onCancelBooking() {
        executeUpdateBooking(BookingStatus.CANCELLED);
    }

    @Override
    public void onCompleted() {
        executeUpdateBooking(BookingStatus.COMPLETED);
    }

    private void executeUpdateBooking(final BookingStatus status) {
        interactor.updateBooking(booking.getId(), status.getKey(), new OnStatusApiView<Booking>() {
            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.updating);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void resultSuccess(Booking response) {
                booking.copy(response.getBooking());
                // The requested status is set after the copy, so the screen shows the status that
                // was asked for, whatever the response carried.
                booking.setStatus(status);
                booking.notifyChange();
            }
        });
    }

    @Override
    public Booking getBooking() {
        // Returns the same instance the binding observes, so finish hands back every merged
        // change.
        return booking;
    }

}
