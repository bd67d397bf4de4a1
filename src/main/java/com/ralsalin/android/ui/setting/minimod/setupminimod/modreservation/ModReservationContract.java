/*
 * Declares the pieces of the mini-mod reservation settings screen: an interactor that sends
 * updates, a presenter that receives the screen's edits, and a view that is built from a
 * reservation and its weekday rows.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation;

import android.content.Context;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDate;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * MINI-MOD Reservation Contract
 */

public interface ModReservationContract {

    interface Interactor extends BaseFragmentContract.Interactor {
        /**
         * Sends the reservation with extra params and the opening hours given as a string, and
         * reports progress and the result through the callback.
         */
        void updateMiniMod(MiniModReservation reservation, Map<String, String> params, String hours,
            OnStatusApiView<MiniModReservation> onStatusApiView);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(View view, Interactor interactor, Context context, MiniModReservation reservation,
            Category category, int position);

        void onSaveClick();

        /**
         * Receives the raw text of the slot-count field, exactly as typed.
         */
        void onUpdateSlotAvailable(String availableSlots);

        /**
         * Receives the dates the user chose in the multi-date picker.
         */
        void openOpenDatesAnnuallyPicked(List<Calendar> calendarList);

        /**
         * Receives the current text of the manual days label.
         */
        void onCloseAnnuallyShow(String dates);

        void onCheckedEnableReservation(MiniModReservation reservation);

        void onCheckedEnableFederalDays(MiniModReservation reservation);

        void onCheckedEnableCloseDays(MiniModReservation reservation);
    }

    interface View extends BaseFragmentContract.View {
        void initUI(Category category, MiniModReservation reservation, List<WeekDate> weekDates);
    }
}
