/*
 * Drives the reservation setup screen by holding a reservation, its category and an editable list
 * of weekday opening hours, which onCreate hands to the view once. Toggle and time-step callbacks
 * change the bound objects in place and call notifyChange so data binding redraws them. On save,
 * the weekday list is serialized to JSON with Gson and sent through the interactor with the
 * reservation, and a successful reply is copied back into that same reservation object. onCreate
 * must run first, because saving, the slot and annual-date callbacks, the menu dialog and the
 * failure dialogs read the fields it sets.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.ModProfileWeekDayAdapter;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDate;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDays;
import com.ralsalin.android.utils.DateUtils;
import com.ralsalin.android.utils.LogUtil;
import com.ralsalin.android.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModReservationPresenter extends BaseFragmentPresenter implements ModReservationContract.Presenter, ModProfileWeekDayAdapter.WeekDayCallBack {

    private ModReservationContract.View view;
    private ModReservationContract.Interactor interactor;
    private MiniModReservation reservation;
    private Category category;
    /**
     * Entries are the WeekDate objects the view edits, so changes made through the callbacks below
     * are what executeUpdateReservation serializes.
     */
    private List<WeekDate> weekDates;
    private int position;

    @Override
    public void onCreate(@NonNull ModReservationContract.View view, ModReservationContract.Interactor interactor,
                         @NonNull Context contextParam, MiniModReservation reservation, Category category, int position) {
        context = contextParam;
        this.interactor = interactor;
        this.view = view;
        this.position = position;
        this.category = category;
        this.reservation = reservation;
        // The reservation must be non-null here, or this throws NullPointerException; the returned
        // list is wrapped in a new ArrayList that this presenter owns.
        this.weekDates = new ArrayList<>(WeekDays.getWeekDates(reservation.getReservationHours()));
        view.initUI(this.category, this.reservation, weekDates);
    }

    @Override
    public void onUpdateSlotAvailable(String value) {
        // The slot count is stored only when a nested reservation exists. Otherwise the input is
        // ignored, as is text that is not a number, such as a cleared field.
        if (reservation != null && reservation.getReservation() != null) {
            try {
                reservation.setAvailableTotal(Integer.parseInt(value));
            } catch (NumberFormatException e) {
                return;
            }
        }
    }

    @Override
    public void onSaveClick() {
        // The map stays empty, so a save sends only the reservation and the hours JSON.
        Map<String, String> params = new HashMap<>();
        executeUpdateReservation(reservation, params);
    }

    @Override
    public void onCheckedEnableReservation(MiniModReservation reservation) {
        // Flips the stored flag instead of reading the switch, so each check change must produce
        // exactly one call for the two to stay in step.
        reservation.setEnableReservation(!reservation.isEnableReservation());
        reservation.notifyChange();
    }

    @Override
    public void onCheckedEnableCloseDays(MiniModReservation reservation) {

        reservation.setCloseDays(!reservation.isCloseDays());
        reservation.notifyChange();
    }

    @Override
    public void onCheckedEnableFederalDays(MiniModReservation reservation) {
        reservation.setFederalDays(!reservation.isFederalDays());
        reservation.notifyChange();
    }

    @Override
    public void onCheckSellerChanged(CompoundButton button, WeekDate weekDate) {
        // isPressed is true only during a user touch, so a setChecked made while a row is bound or
        // recycled does not toggle the day.
        if (button.isPressed()) {
            weekDate.setActive(!weekDate.active);
            weekDate.notifyChange();
        }
    }

    @Override
    public void openOpenDatesAnnuallyPicked(List<Calendar> calendarList) {
        // Picked dates are kept only on the nested reservation; without one they are dropped.
        if (reservation.getReservation() != null) {
            reservation.getReservation().setCloseDatesAnnually(convertCalendars(calendarList));
            reservation.notifyChange();
        }
    }

    @Override
    public void onCloseAnnuallyShow(String input) {
        // Splits on commas and drops empty pieces, e.g. "a,,b," gives [a, b]; pieces keep leading
        // spaces, such as " b" from the ", " separator used by convertCalendars.
        String[] strings = input.split(",");
        List<String> inputs = new ArrayList<>();
        for (String string : strings) {
            if (!TextUtils.isEmpty(string)) inputs.add(string);
        }
        DialogUtils.buildMenu(context, null, inputs,
                (dialog, itemView, position, text) -> {
                }, true).itemsColorRes(R.color.dialog_button_normal).show();
    }

    @Override
    public void onStartUp(WeekDate weekDate) {
        // Times are indexes into WeekDate.times and each step moves one slot. With start at 3 and
        // end at 5, start becomes 4 because 4 < 5. With end at 4 the test fails and the dialog
        // shows, so start always stays strictly before end. At the last slot the index is clamped
        // first and then compared.
        int startIndex = WeekDate.position(weekDate.start);
        int endIndex = WeekDate.position(weekDate.end);
        startIndex = startIndex < WeekDate.times.length - 1 ? startIndex + 1 : startIndex;
        if (startIndex < endIndex) {
            weekDate.start = WeekDate.times[startIndex];
            weekDate.notifyChange();
        } else {
            view.showFailureDialog("Start time should be less than End time");
        }
    }

    @Override
    public void onStartDown(WeekDate weekDate) {
        int startIndex = WeekDate.position(weekDate.start);
        // Moving start earlier can't break start < end, so there is no check; the index stops at
        // 0.
        startIndex = startIndex > 0 ? startIndex - 1 : startIndex;
        weekDate.start = WeekDate.times[startIndex];
        weekDate.notifyChange();
    }

    @Override
    public void onEndUp(WeekDate weekDate) {
        int endIndex = WeekDate.position(weekDate.end);
        // Moving end later can't break start < end either; the index stops at the last slot.
        endIndex = endIndex < WeekDate.times.length - 1 ? endIndex + 1 : endIndex;
        weekDate.end = WeekDate.times[endIndex];
        weekDate.notifyChange();
    }

    @Override
    public void onEndDown(WeekDate weekDate) {
        int endIndex = WeekDate.position(weekDate.end);
        int startIndex = WeekDate.position(weekDate.start);
        // Mirrors onStartUp: with end at 5 and start at 4, the new end 4 is not greater than 4, so
        // the dialog shows and end is unchanged.
        endIndex = endIndex > 0 ? endIndex - 1 : endIndex;
        if (endIndex > startIndex) {
            weekDate.end = WeekDate.times[endIndex];
            weekDate.notifyChange();
        } else {
            view.showFailureDialog("End time should be more than Start time");
        }
    }

    private void executeUpdateReservation(MiniModReservation reservation, Map<String, String> params) {
        // Every weekday is serialized, not only the ones that changed.
        WeekDays weekDays = new WeekDays(weekDates);
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(weekDays, WeekDays.class);
        LogUtil.e("xxxx", "xxxx " + gson.toJson(weekDays, WeekDays.class));
        // showProgress and dismissProgress drive the loading dialog. On success the server's mini
        // mod, when present, is copied into the reservation the view is bound to, and notifyChange
        // redraws it.
        interactor.updateMiniMod(reservation, params, json, new OnStatusApiView<MiniModReservation>() {
            @Override
            public void resultSuccess(MiniModReservation data) {
                if (data.getMiniMod() != null) {
                    reservation.copy(data.getMiniMod());
                    reservation.notifyChange();
                }
            }

            @Override
            public void showProgress() {
                ModReservationPresenter.this.view.showLoadingDialog(R.string.updating);
            }

            @Override
            public void dismissProgress() {
                ModReservationPresenter.this.view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String errorMessage) {
                ModReservationPresenter.this.view.popupFailure(errorMessage);
            }
        });
    }

    /**
     * Joins the formatted dates with ", ", e.g. three calendars give "d1, d2, d3"; an empty list
     * gives "".
     */
    private String convertCalendars(List<Calendar> calendars) {
        StringBuilder builder = new StringBuilder();
        for (Calendar calendar : calendars) {
            builder.append(DateUtils.convertDate(calendar));
            builder.append(calendars.indexOf(calendar) < calendars.size() - 1 ? ", " : "");
        }
        return builder.toString();

    }
}
