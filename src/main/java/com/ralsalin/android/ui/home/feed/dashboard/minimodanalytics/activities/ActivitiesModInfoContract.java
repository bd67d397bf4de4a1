/*
 * Declares the view, interactor and presenter roles for one activity-detail page of a mini-mod.
 * The fragment implements View and forwards its clicks and bus events to a Presenter. The
 * Presenter loads data through the Interactor, whose results arrive through OnStatusApiView
 * callbacks, then hands them back with initUI or asks the View to open the followers, liked or
 * share screens. The fragment calls Presenter.onCreate with the view, interactor, category, tab
 * position and start date before it routes anything else to the presenter.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.activities;

import android.content.Context;

import com.ralsalin.android.dto.ActivitiesMod;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MinimodModel;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.Calendar;

public interface ActivitiesModInfoContract {
    interface View extends BaseFragmentContract.View {
        void initUI(Category category, ActivitiesMod activitiesMod);

        void openLikedPostsScreen(Category category);

        void openFollowerMinimodScreen(Category category);

        void openShareMinimodScreen(Category category);
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        void getMiniModsDetails(String categoryId, OnStatusApiView<MinimodModel> onStatusApiView);

        /**
         * Dates travel as strings, so the presenter decides their format from the calendars it
         * holds.
         */
        void getActivitiesMod(String miniModId, String startDate, String endDate, OnStatusApiView<ActivitiesMod> onStatusApiView);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(View view,
                      Context context,
                      Interactor interactor,
                      Category category,
                      int position,
                      Calendar startCalendar);

        void onFollowers();

        void onFollowings();

        void onLikes();

        void onShared();

        /**
         * Used when a swipe on the dashboard selects another category; every page receives it.
         */
        void updateCategoryBySwipingPage(Category category);

        /**
         * Used when the tab for this page's own preset range is selected again.
         */
        void updateCategoryBySwipingPage();

        /**
         * Used only for the custom tab and carries the range picked in the dialog.
         */
        void updateDates(int position, Calendar startDate, Calendar endDate);
    }
}
