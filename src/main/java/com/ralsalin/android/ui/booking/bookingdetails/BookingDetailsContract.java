/*
 * Declares the three roles of the booking details screen and how they talk. The view renders a
 * booking, starts calls and opens the edit screen. The presenter receives clicks and activity
 * results and holds the current booking. The interactor sends a status update for a booking id and
 * reports back through an OnStatusApiView.
 */
package com.ralsalin.android.ui.booking.bookingdetails;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

public interface BookingDetailsContract {

    interface View extends BaseFragmentContract.View {
        /**
         * Request code for opening the reservation screen; the presenter only accepts results that
         * carry it.
         */
        int RESULT_BOOKING_UPDATE = 110;

        void initUI(Booking booking);

        void onCallPhone(String phoneNumber);

        void updateBookingScreen(Booking booking);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(@NonNull BookingDetailsContract.View view
                , @NonNull BookingDetailsContract.Interactor interactor
                , @NonNull Context context, Booking booking);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        Booking getBooking();

        void onCallUser();

        void onEditOrRejectBooking();

        void onCancelBooking();

        void onCompleted();
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        /**
         * value is a status key string, as BookingStatus.getKey() returns; progress, results and
         * errors arrive on statusView.
         */
        void updateBooking(String bookingId, String value, OnStatusApiView<Booking> statusView);
    }
}
