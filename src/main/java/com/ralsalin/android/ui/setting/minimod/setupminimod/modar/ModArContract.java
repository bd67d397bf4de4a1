/*
 * Declares the three roles of the screen that edits a mini mod reservation and saves it. The
 * presenter is started with onCreate and passes its data to the view through initUI. Saves go
 * through the interactor, which reports progress and the outcome back through an OnStatusApiView
 * callback.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modar;

import android.content.Context;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDate;

import java.util.List;
import java.util.Map;

public interface ModArContract {

    interface View extends BaseFragmentContract.View {
        void initUI(Category category, MiniModReservation reservation, List<WeekDate> weekdate);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onSaveClick();
        /**
         * Call this before onSaveClick, because it stores the view, interactor and reservation
         * that the save uses.
         */
        void onCreate(ModArContract.View view, ModArContract.Interactor interactor, Context context, MiniModReservation reservation, Category category, int position);

        void onCheckedEnableAr(MiniModReservation reservation);
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        /**
         * params is extended in place with the reservation's request fields before sending;
         * weekdaysJson carries the serialized week schedule.
         */
        void updateMiniMod(MiniModReservation reservation, Map<String, String> params, String weekdaysJson, OnStatusApiView<MiniModReservation> onStatusApiView);
    }
}
