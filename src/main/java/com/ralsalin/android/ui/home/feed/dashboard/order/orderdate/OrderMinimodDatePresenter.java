/*
 * Loads order dates for the view and picks which page to open. onCreate stores the view,
 * interactor and filters, then immediately requests the dates. On success the date strings replace
 * the list, and the view receives them with the index of the date closest to the current time.
 * Progress callbacks are forwarded to the view's tab progress methods.
 */
package com.ralsalin.android.ui.home.feed.dashboard.order.orderdate;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Day;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class OrderMinimodDatePresenter extends BaseFragmentPresenter implements
        OrderMinimodDateContract.Presenter {

    private OrderMinimodDateContract.View view;
    private OrderMinimodDateContract.Interactor interactor;
    /**
     * Reused across results; this same list object is passed to initUI.
     */
    private List<String> days;
    private boolean isBuying;
    private int orderStatus;
    private Category category;

    @Override
    public void onCreate(@NonNull OrderMinimodDateContract.View view, OrderMinimodDateContract.Interactor interactor,
            @NonNull Context context, final Category category,
            final boolean isBuying, final int orderState) {
        this.view = view;
        this.context = context;
        this.interactor = interactor;
        this.isBuying = isBuying;
        this.orderStatus = orderState;
        this.category = category;
        this.days = new ArrayList<>();

        executeOrderDates();
    }

    private void executeOrderDates() {

        interactor.getDateOrder(category, orderStatus,new OnStatusApiView<Day>() {
            @Override
            public void resultSuccess(Day day) {
                // Cleared before refilling so repeated results do not accumulate; a null or empty
                // date list yields an empty days and position 0.
                days.clear();

                if (!CollectionUtils.isEmpty(day.getOrder_dates())) {
                    days.addAll(day.getOrder_dates());
                }

                view.initUI(days, getClosestDatePosition(days));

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

    // Index of the date nearest to the current time, 0 if none matches.
    private int getClosestDatePosition(final List<String> days) {
        if (CollectionUtils.isEmpty(days)) {
            return 0;
        }

        long currentDate = System.currentTimeMillis();

        List<Date> dayList = new ArrayList<Date>();
        
        for (String day : days) {
            dayList.add(DateUtils.convertDate(day));
        }

        // Distance is measured in either direction from now, so a past date can win over a future
        // one; distances of 3, 1 and 2 days pick the second date. On a tie, Collections.min keeps
        // the earlier element.
        Date closestDate = Collections.min(dayList, (d1, d2) -> {
            long diff1 = Math.abs(d1.getTime() - currentDate);
            long diff2 = Math.abs(d2.getTime() - currentDate);
            return Long.compare(diff1, diff2);
        });

        // The winner is turned back into text and matched against the original strings, so it is
        // found only if DateUtils.convertDate formats it into exactly the string it was parsed
        // from; otherwise result stays 0.
        String closestDateStr = DateUtils.convertDate(closestDate);
        int result = 0;
        for (int i = 0; i < days.size(); i++) {
            // Stops at the first match, so duplicate date strings resolve to their first
            // occurrence.
            if (closestDateStr.equals(days.get(i))) {
                result = i;
                break;
            }
        }

        return result;
    }
}
