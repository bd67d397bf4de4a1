/*
 * Drives the setup screen. onCreate seeds a placeholder reservation from the category and binds it
 * at once; then, when a category exists, it fetches the full reservation and builds the tab pager
 * only on success. One MiniModReservation object is kept and updated in place with copy and
 * notifyChange, so the binding that holds it sees changes. As CallBack for editing tabs, it also
 * posts a dashboard-update event carrying the position.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Reservation;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.DateUtils;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SetupMiniModPresenter extends BaseActivityPresenter implements SetupMiniModContract.Presenter, SetupMiniModContract.CallBack {
    private SetupMiniModContract.View view;
    private SetupMiniModContract.Interactor interactor;
    private int position;
    private MiniModReservation miniModReservation;
    private Category category;

    @Override
    public void onCreate(@NonNull final SetupMiniModContract.View view,
                         @NonNull final SetupMiniModContract.Interactor interactor,
                         @NonNull final Context context, Category category, int position) {
        this.context = context;
        this.interactor = interactor;
        // The empty nested Reservation lets the binding read nested fields before any data has
        // loaded.
        this.miniModReservation = new MiniModReservation();
        this.miniModReservation.setReservation(new Reservation());
        this.category = category;
        if (category != null) {
            this.miniModReservation.setId(category.getId());
            this.miniModReservation.setTitle(category.getTitle());
            this.miniModReservation.setImage(category.getImage());
        }
        this.position = position;
        this.view = view;
        this.view.initUI(miniModReservation);
        // Without a category no request is made, so onInitViewPager never runs and no tabs appear.
        if (this.category == null) return;
        executeGetReservation();
    }

    @Override
    public void onUpdatedMod(MiniModReservation miniModReservation) {
        // Copies into the existing object instead of replacing it, keeping the reference already
        // bound in the view.
        this.miniModReservation.copy(miniModReservation);
        this.miniModReservation.notifyChange();
        // Posts the position received from the activity's extra under the dashboard-update key.
        EventBus.getDefault().post(new Bus("key_update_dashboard", position));
    }

    private void executeGetReservation() {
        interactor.getReservation(category.getId(), new OnStatusApiView<MiniModReservation>() {
            @Override
            public void showProgress() {
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }

            @Override
            public void resultSuccess(MiniModReservation result) {
                // The response wraps the mini-mod; copying it can leave the nested reservation
                // null, which the next lines restore.
                miniModReservation.copy(result.getMiniMod());
                if (miniModReservation.getReservation() == null) {
                    miniModReservation.setReservation(new Reservation());
                }
                miniModReservation.notifyChange();
                // The pager is built only on success; on failure only a popup is shown and no tabs
                // exist.
                view.onInitViewPager(miniModReservation);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.popupFailure(errorMessage);
            }
        });
    }

    private String convertCalendars(List<Calendar> calendars){
        StringBuilder formatDates = new StringBuilder();
        for (Calendar userSelectedDate : calendars) {
            formatDates.append(DateUtils.convertDate(userSelectedDate)).append(calendars.indexOf(userSelectedDate) < calendars.size() - 1 ? ", " : "");
        }
        return formatDates.toString();
    }
}
