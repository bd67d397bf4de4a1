package com.ralsalin.android.ui.home.feed.dashboard.reservation;

import android.content.Context;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Day;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

/**
 * The owner's reservations of one minimod, paged by the days that have any.
 */
public interface DashBoardReservationDateContract {

    interface Interactor extends BaseActivityContract.Interactor {
        void getDates(Category category, OnStatusApiView<Day> listener);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        void onCreate(View view, Context context, Interactor interactor, Category category);
    }

    interface View extends BaseActivityContract.View {
        /**
         * position is the page to show first: today's page when there is one.
         */
        void initUI(Category category, List<String> days, int position);

        void showTbProgress();

        void dismissTbProgress();
    }
}
