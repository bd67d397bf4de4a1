/*
 * Contract for the mod profile editing screen. The view forwards clicks, text edits and
 * photo-picker results to the presenter. The presenter answers through view callbacks that draw
 * the form, show a picked file name, open the photo menus and report a saved reservation. The
 * interactor sends the update and reports progress, success or failure through an OnStatusApiView.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modprofile;

import android.content.Context;
import android.content.Intent;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDate;

import java.util.List;
import java.util.Map;

public interface ModProfileContract {
    interface View extends BaseFragmentContract.View {
        /**
         * Request codes for the two photo pickers. The fragment passes them to startForResult.
         */
        int RESULT_LOGO = 100;
        int RESULT_VERIFICATION = 101;

        void initUI(Category category, MiniModReservation reservation, List<WeekDate> weekDates);

        void onPhotoVerification(String fileName, String path);

        void onPhotoLogo(String fileName, String path);

        void onUploadPhoto(MiniModReservation reservation);

        void onUploadVerification(MiniModReservation reservation);

        void onMiniModUpdated(MiniModReservation response);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onUploadLogo();

        void onCheckedEnableMap(MiniModReservation reservation);

        void onUploadVerification();

        void onStateChanged(String state);

        void onCityChanged(String city);

        void onZipCodeChanged(String zipCode);

        void onTelChanged(String tel);

        void onFaxChanged(String fax);

        void onWebsiteChanged(String website);

        void onAddressChanged(String address);

        void onSaveClick();

        /**
         * Hands the presenter everything it works with: view, interactor, context and the
         * fragment's arguments. The fragment creates the presenter and calls this from afterView.
         */
        void onCreate(View view, Interactor interactor, Context context, MiniModReservation reservation, Category category, int position);

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface Interactor extends BaseFragmentContract.Interactor {

        /**
         * param carries the caller's fields and serBusinessHour carries the operating hours as one
         * string. The result arrives through onStatusApiView.
         */
        void updateMiniMod(MiniModReservation reservation, Map<String, String> param, String serBusinessHour, OnStatusApiView<MiniModReservation> onStatusApiView);
    }
}
