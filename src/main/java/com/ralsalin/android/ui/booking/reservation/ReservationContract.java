package com.ralsalin.android.ui.booking.reservation;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Slot;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.Date;
import java.util.List;

/**
 * Contract for the reservation form: the activity is the View, the presenter drives it and the
 * interactor reads the minimod's slots and sends the booking.
 */
public interface ReservationContract {

    interface View extends BaseActivityContract.View {

        /**
         * The MiniModReservation and the slot list are the instances the presenter fills in place
         * later; a non-null booking means edit mode.
         */
        void initUI(MiniModReservation miniModReservation, Booking booking, List<Slot> slots, String time);

        void onOpenLoginScreen();

        void setTimeReservationDialog(String time);

        /**
         * The day chosen on the form.
         */
        Date getTimePicker();

        void setSlotDataChanged();

        void showSlotEmpty(List<Slot> slots);

        void setEnableReservation(boolean isEnable);

        /**
         * Hands a new booking back to the caller.
         */
        void finishBooking(Booking booking);
    }

    interface Presenter extends BaseActivityContract.Presenter {

        void onCreate(@NonNull ReservationContract.View view, ReservationContract.Interactor interactor,
                      @NonNull Context context, Category category, Booking booking);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void setTimeReservation();

        void reloadByDatetime(Date date);

        void onReservationSubmit(String numberPeople, String note, String fullName, String phoneNumber, String email);
    }

    interface Interactor extends BaseActivityContract.Interactor {

        void getReservation(String datetime, String categoryId, OnStatusApiView<MiniModReservation> statusApiView);

        void submitReservation(String categoryId, String bookingDate, String slotTime, String numberPeople, String note,
                               String fullName, String phoneNumber, String email, OnStatusApiView<Booking> statusApiView);

        void updateReservation(String reservationId, String categoryId, String bookingDate, String slotTime,
                               String numberPeople, String note, String fullName, String phoneNumber, String email,
                               OnStatusApiView<Booking> statusApiView);
    }
}
