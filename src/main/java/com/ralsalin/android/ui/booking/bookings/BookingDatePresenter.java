/*
 * Loads the booking dates for the view and tells it which date to open first. onCreate stores the
 * view, interactor and flags, then requests dates at once; onRefresh repeats the same request.
 * Each successful reply replaces the days list and passes it to initUI, together with the index of
 * the date nearest the current time.
 */
package com.ralsalin.android.ui.booking.bookings;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Day;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BookingDatePresenter extends BaseFragmentPresenter implements BookingDateContract.Presenter {
    private BookingDateContract.View view;
    private BookingDateContract.Interactor interactor;

    private List<String> days;
    /**
     * Never reassigned in this class, so every request sends this same value.
     */
    private String status = "";
    private boolean isMinimod;
    private boolean isDashBoard;

    @Override
    public void onCreate(@NonNull BookingDateContract.View view, @NonNull BookingDateContract.Interactor interactor, @NonNull Context context, boolean isMinimod, boolean isDashBoard) {
        this.context = context;
        this.interactor = interactor;
        this.isDashBoard = isDashBoard;
        this.view = view;
        this.days = new ArrayList<>();

        this.isMinimod = isMinimod;
        executeGetDay();
    }

    @Override
    public void onRefresh() {
        executeGetDay();
    }

    private void executeGetDay() {
        interactor.getDate(status, isMinimod, new OnStatusApiView<Day>() {
            @Override
            public void resultSuccess(Day data) {
                // Cleared first so a refresh does not add to earlier dates. A reply with no dates
                // yields an empty list and position 0.
                days.clear();
                if (!CollectionUtils.isEmpty(data.getDates())) {
                    days.addAll(data.getDates());
                }
                view.initUI(days, isMinimod, getClosestDatePosition(days));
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

    // Index of the date in the list that lies nearest to the current time
    private int getClosestDatePosition(List<String> dateList) {
        if (CollectionUtils.isEmpty(dateList)) {
            return 0;
        }
        long currentDate = System.currentTimeMillis();
        List<Date> convertedDateList = new ArrayList<>();
        for (String item : dateList) {
            convertedDateList.add(DateUtils.convertDate(item));
        }
        // Picks the date with the smallest absolute distance to now. For example, dates two days
        // ago, tomorrow and five days ahead lie 2, 1 and 5 days away, so tomorrow wins. On equal
        // distance the earlier entry is kept, because Collections.min replaces its candidate only
        // when a later element is strictly smaller.
        Date date = Collections.min(convertedDateList, (date1, date2) -> Long.compare(Math.abs(date1.getTime() - currentDate), Math.abs(date2.getTime() - currentDate)));
        // The chosen Date is formatted back and matched against the original strings. The first
        // equal string gives the index; if none matches, the result stays 0.
        String convertedDate = DateUtils.convertDate(date);
        int position = 0;
        for (int index = 0; index < dateList.size(); index++) {
            if (convertedDate.equals(dateList.get(index))) {
                position = index;
                break;
            }
        }
        return position;
    }
}
