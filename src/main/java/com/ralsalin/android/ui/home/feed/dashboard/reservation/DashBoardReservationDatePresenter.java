/*
 * Holds the view, interactor and category for the date screen and asks for the category's days as
 * soon as onCreate runs. A result becomes the day list passed to initUI, a failure goes to
 * popupFailure, and progress toggles the tab-bar spinner.
 */
package com.ralsalin.android.ui.home.feed.dashboard.reservation;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Day;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DashBoardReservationDatePresenter extends BaseActivityPresenter implements DashBoardReservationDateContract.Presenter {

    private DashBoardReservationDateContract.View view;
    private DashBoardReservationDateContract.Interactor interactor;
    private Category category;
    private List<String> days;

    @Override
    public void onCreate(@NonNull DashBoardReservationDateContract.View view, @NonNull Context context,
                         DashBoardReservationDateContract.Interactor interactor, Category category) {
        this.view = view;
        this.context = context;
        this.interactor = interactor;
        this.category = category;
        // A fresh list for each onCreate; resultSuccess refills this same instance, which initUI
        // then receives.
        this.days = new ArrayList<>();
        executeGetDates();
    }

    private void executeGetDates() {
        interactor.getDates(category, new OnStatusApiView<Day>() {
            @Override
            public void resultSuccess(Day data) {
                days.clear();
                // data.getDates() must be non-null, because addAll throws on null.
                days.addAll(data.getDates());
                // Today's page first when today has reservations, else the first day.
                int position = days.indexOf(DateUtils.convertDate(new Date()));
                // indexOf matches by string equality, so today's page is found only when
                // convertDate formats the date the same way the server's dates are written. For
                // example, three days with today second gives 1, and a list without today gives
                // -1, which is clamped to 0.
                view.initUI(category, days, Math.max(position, 0));
            }

            @Override
            public void onFailure(String errorMessage) {
                view.popupFailure(errorMessage);
            }

            @Override
            public void showProgress() {
                view.showTbProgress();
            }

            @Override
            public void dismissProgress() {
                view.dismissTbProgress();
            }
        });
    }
}
