/*
 * Declares the three roles of the order-dates screen. The presenter is created with its view,
 * interactor and filter values, and asks the interactor for the dates of one category and order
 * state. It then hands the date strings back to the view together with the page to select, and the
 * view shows or hides its tab progress while the request runs.
 */
package com.ralsalin.android.ui.home.feed.dashboard.order.orderdate;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Day;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface OrderMinimodDateContract {

    interface View extends BaseFragmentContract.View {

        void showTbProgress();

        void dismissTbProgress();

        /**
         * closestPosition indexes into days; the fragment applies it only when it lies between 1
         * and days.size() - 1.
         */
        void initUI(List<String> days, int closestPosition);

    }

    interface Interactor extends BaseFragmentContract.Interactor {

        void getDateOrder(final Category category, final int orderStatus,
                final OnStatusApiView<Day> onStatusApiView);
    }

    interface Presenter extends BaseFragmentContract.Presenter {

        void onCreate(@NonNull final View view, final Interactor interactor,
                @NonNull final Context context, final Category category,
                final boolean isBuying, final int orderState);

    }
}
