/*
 * Holds the reservation being edited, toggles its enable_ar flag and saves it. onCreate stores the
 * view, interactor and reservation, builds the week dates from the reservation hours and calls
 * initUI. onSaveClick serializes those week dates with Gson and asks the interactor to update. On
 * success the server's mini mod is copied into the same reservation object, and notifyChange lets
 * bound views refresh.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modar;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDate;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDays;
import com.ralsalin.android.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModArPresenter extends BaseFragmentPresenter implements ModArContract.Presenter {
    private Category category;
    private int position;
    private List<WeekDate> weekDates;
    private MiniModReservation reservation;
    private ModArContract.Interactor interactor;
    private ModArContract.View view;

    public ModArPresenter() {
    }

    @Override
    public void onCreate(@NonNull ModArContract.View view, ModArContract.Interactor interactor, @NonNull Context context, MiniModReservation miniModReservation, Category category, int position) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        this.position = position;
        this.category = category;
        this.reservation = miniModReservation;
        // Copies the week dates into a new list, so the presenter's list is separate from the one
        // WeekDays returns.
        this.weekDates = new ArrayList<>(WeekDays.getWeekDates(miniModReservation.getReservationHours()));
        this.view.initUI(this.category, this.reservation, weekDates);
    }

    @Override
    public void onSaveClick() {
        // Starts with an empty map; the interactor adds the enable_ar field to it.
        Map<String, String> params = new HashMap<>();

        executeUpdateReservation(reservation, params);
    }

    @Override
    public void onCheckedEnableAr(MiniModReservation reservation) {
        // Flips the flag on the object passed in, not on the stored field, then calls notifyChange
        // so observers of that object see the new value.
        reservation.setEnableAr(!reservation.isEnableAr());
        reservation.notifyChange();
    }

    private void executeUpdateReservation(final MiniModReservation reservation, Map<String, String> params) {

        WeekDays weekDays = new WeekDays(this.weekDates);
        Gson gson = new GsonBuilder().create();
        // The week schedule is serialized as a WeekDays wrapper and passed to the interactor as
        // weekdaysJson.
        String strData = gson.toJson(weekDays, WeekDays.class);
        LogUtil.e("xxxx", "xxxx "+gson.toJson(weekDays, WeekDays.class));
        interactor.updateMiniMod(reservation, params, strData, new OnStatusApiView<MiniModReservation>() {
            @Override
            public void resultSuccess(MiniModReservation data) {
                // A response with no mini mod leaves the local reservation unchanged. Otherwise
                // the local object takes the server's values through copy and notifies its
                // observers.
                if (data.getMiniMod() != null) {
                    reservation.copy(data.getMiniMod());
                    reservation.notifyChange();
                }
            }

            @Override
            public void showProgress() {
                // Shows the updating string; ModArInteractor pairs each show with a dismiss on
                // both success and failure.
                view.showLoadingDialog(R.string.updating);

            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String errorMessage) {
                view.popupFailure(errorMessage);
            }
        });


    }
}
