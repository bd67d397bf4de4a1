/*
 * Edits a mini-mod reservation's profile: address and contact fields, logo and verification
 * photos, a map toggle, and per-weekday opening hours, all written straight into the reservation
 * object given at creation. onCreate must run first, since it sets the view, the interactor and
 * the reservation, and builds the weekday list that the hour callbacks and onSaveClick share. Form
 * edits change the reservation in memory only. Saving, or getting a photo back from the picker,
 * turns the weekday list into JSON and sends it with the reservation through the interactor. A
 * successful reply is copied back into the same reservation object.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modprofile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.ModProfileWeekDayAdapter;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDate;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDays;
import com.ralsalin.android.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MINI-MOD Profile Presenter
 */

public class ModProfilePresenter extends BaseFragmentPresenter
    implements ModProfileContract.Presenter, ModProfileWeekDayAdapter.WeekDayCallBack {
    /**
     * Takes the reservation update request and reports progress, success or failure back through
     * the callback it is given.
     */
    private ModProfileContract.Interactor interactor;
    private ModProfileContract.View view;
    private MiniModReservation reservation;
    private Category category;
    private int position;
    /**
     * Holds the weekday rows that the up/down and checkbox callbacks edit in place; onSaveClick
     * serializes this same list.
     */
    private List<WeekDate> weekDates;

    public ModProfilePresenter() {}

    @Override
    public void onCreate(@NonNull ModProfileContract.View view, ModProfileContract.Interactor interactor,
        @NonNull Context context, MiniModReservation reservation, Category category, int position) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        this.position = position;
        this.category = category;
        this.reservation = reservation;
        // The weekday rows come from the reservation's operating hours, copied into a new list
        // that the presenter owns and also hands to the view.
        weekDates = new ArrayList<>(WeekDays.getWeekDates(reservation.getOperatingHours()));
        view.initUI(this.category, reservation, weekDates);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks, or results without data, are ignored. Otherwise the result intent must
        // carry the picked file path under "parcel_photo".
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ModProfileContract.View.RESULT_LOGO: {
                    String pathLogo = data.getStringExtra("parcel_photo");
                    String fileNameLogo = new File(pathLogo).getName();
                    view.onPhotoLogo(fileNameLogo, pathLogo);
                    // If there is no image yet, a new Avatar is created from the path. Otherwise
                    // the existing one gets the new path and is flagged as updated.
                    if (reservation.getImage() == null) {
                        Avatar avatar = new Avatar(pathLogo);
                        reservation.setImage(avatar);
                    } else {
                        reservation.getImage().setUrl(pathLogo);
                        reservation.getImage().setUpdate(true);
                    }
                    // A new photo is saved right away, so the whole reservation, hours included,
                    // is sent without pressing save.
                    onSaveClick();
                    break;
                }
                case ModProfileContract.View.RESULT_VERIFICATION: {
                    String pathVerify = data.getStringExtra("parcel_photo");
                    String fileNameVerify = new File(pathVerify).getName();
                    view.onPhotoVerification(fileNameVerify, pathVerify);
                    if (reservation.getAccountVerify() == null) {
                        Avatar avatar = new Avatar(pathVerify);
                        reservation.setAccountVerify(avatar);
                    } else {
                        reservation.getAccountVerify().setUrl(pathVerify);
                        reservation.getAccountVerify().setUpdate(true);
                    }
                    onSaveClick();
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onUploadLogo() {
        view.onUploadPhoto(reservation);
    }

    @Override
    public void onUploadVerification() {
        view.onUploadVerification(reservation);
    }

    @Override
    public void onSaveClick() {
        WeekDays weekDays = new WeekDays(weekDates);
        // Gson turns the WeekDays wrapper into the JSON string that is passed as the hours
        // argument of the update call.
        Gson gson = new GsonBuilder().create();
        String hours = gson.toJson(weekDays, WeekDays.class);
        LogUtil.e("xxxx", "xxxx " + gson.toJson(weekDays, WeekDays.class));
        // The map starts empty; the interactor receives it alongside the reservation and hours.
        Map<String, String> params = new HashMap<>();
        executeUpdateReservation(reservation, params, hours);
    }

    @Override
    public void onAddressChanged(String address) {
        reservation.setAddress(address);
        // The single address field fills both the postal address and the map address.
        reservation.setMapAddress(address);
    }

    @Override
    public void onCityChanged(String city) {
        reservation.setCity(city);
    }

    @Override
    public void onStateChanged(String state) {
        reservation.setState(state);
    }

    @Override
    public void onZipCodeChanged(String zipCode) {
        reservation.setZipCode(zipCode);
    }

    @Override
    public void onTelChanged(String tel) {
        reservation.setPhoneNumber(tel);
    }

    @Override
    public void onFaxChanged(String fax) {
        reservation.setFax(fax);
    }

    @Override
    public void onWebsiteChanged(String website) {
        reservation.setWebsite(website);
    }

    @Override
    public void onCheckSellerChanged(CompoundButton compoundButton, WeekDate weekDate) {
        // isPressed is true only while the user is touching the view, so checked changes set by
        // code (for example when a row is bound) do not flip the day's active flag.
        if (compoundButton.isPressed()) {
            weekDate.setActive(!weekDate.active);
            weekDate.notifyChange();
        }
    }

    @Override
    public void onStartUp(WeekDate weekDate) {
        // Moves the start time one step later in WeekDate.times but keeps it strictly before the
        // end. Example: start at index 3, end at 5 gives 4, which is below 5, so start becomes
        // times[4]. With the end at 4, the candidate 4 is not below 4, so the failure dialog
        // shows. A start already on the last slot keeps its index, which can never be below the
        // end, so it also fails.
        int startPos = WeekDate.position(weekDate.start);
        int updPos = startPos;
        int endPos = WeekDate.position(weekDate.end);
        if (startPos < WeekDate.times.length - 1) {
            updPos = updPos + 1;
        }
        if (updPos < endPos) {
            weekDate.start = WeekDate.times[updPos];
            weekDate.notifyChange();
        } else {
            view.showFailureDialog("Start time should be less than End time");
        }
    }

    @Override
    public void onStartDown(WeekDate weekDate) {
        // Moving start earlier cannot pass the end, so there is no end check; at index 0 it stays
        // at times[0].
        int updPos = WeekDate.position(weekDate.start);
        if (updPos > 0) {
            updPos = updPos - 1;
        }
        weekDate.start = WeekDate.times[updPos];
        weekDate.notifyChange();
    }

    @Override
    public void onEndUp(WeekDate weekDate) {
        // Moving end later cannot meet the start; at the last index it stays on the last slot.
        int endPos = WeekDate.position(weekDate.end);
        int updPos = endPos;
        if (updPos < WeekDate.times.length - 1) {
            updPos = updPos + 1;
        }
        weekDate.end = WeekDate.times[updPos];
        weekDate.notifyChange();
    }

    @Override
    public void onEndDown(WeekDate weekDate) {
        // Moves the end one step earlier but keeps it strictly after the start. Example: end 5 and
        // start 3 give 4, which is above 3, so end becomes times[4]. With the start at 4, the
        // dialog shows and nothing changes.
        int endPos = WeekDate.position(weekDate.end);
        int startPos = WeekDate.position(weekDate.start);
        int updPos = endPos;
        if (updPos > 0) {
            updPos = updPos - 1;
        }
        if (updPos > startPos) {
            weekDate.end = WeekDate.times[updPos];
            weekDate.notifyChange();
        } else {
            view.showFailureDialog("End time should be more than Start time");
        }
    }

    @Override
    public void onCheckedEnableMap(MiniModReservation reservation) {
        // Toggles the flag on the reservation passed in by the binding, then notifies it so bound
        // views refresh.
        reservation.setMapEnabled(!reservation.isMapEnabled());
        reservation.notifyChange();
    }

    private void executeUpdateReservation(MiniModReservation reservation, Map<String, String> params,
        String hours) {
        // The reservation argument is the presenter's own reservation, so a reply updates the
        // object the view is already bound to.
        interactor.updateMiniMod(reservation, params, hours, new OnStatusApiView<MiniModReservation>() {
            @Override
            public void resultSuccess(MiniModReservation response) {
                // A reply without a mini-mod leaves the reservation untouched and the view gets no
                // update call.
                if (response.getMiniMod() != null) {
                    reservation.copy(response.getMiniMod());
                    reservation.notifyChange();
                    view.onMiniModUpdated(reservation);
                }
            }

            @Override
            public void showProgress() {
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
