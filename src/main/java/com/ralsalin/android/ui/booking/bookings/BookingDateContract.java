/*
 * Defines how the booking-date screen's parts talk to each other. The presenter asks the
 * interactor for booking dates, and the interactor answers through an OnStatusApiView callback.
 * The presenter then drives the view, which builds one page per date. ActionListener lets an
 * outside owner learn which booking status the visible page shows.
 */
package com.ralsalin.android.ui.booking.bookings;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Day;
import com.ralsalin.android.enums.BookingStatus;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface BookingDateContract {

    interface Interactor extends BaseFragmentContract.Interactor {

        void getDate(String status, boolean minimod, OnStatusApiView<Day> listener);

    }

    interface Presenter extends BaseFragmentContract.Presenter {

        void onCreate(@NonNull BookingDateContract.View view,
                      @NonNull BookingDateContract.Interactor interactor,
                      @NonNull Context context, boolean isMinimod, boolean isDashBoard);

        void onRefresh();
    }

    interface View extends BaseFragmentContract.View {

        void initUI(List<String> date, boolean isMiniMod, int position);

        void showTbProgress();

        void dismissTbProgress();

    }

    interface ActionListener {

        void onBookingChanged(BookingStatus bookingStatus);

    }

}
