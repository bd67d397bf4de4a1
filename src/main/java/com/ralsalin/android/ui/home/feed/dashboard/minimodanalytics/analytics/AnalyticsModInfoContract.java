/*
 * Declares the analytics page's contract in three parts. The Presenter has lifecycle and
 * date-update entry points. The View receives posts, view data, and meta together with the active
 * range. The Interactor fetches sale reports, popular posts and view data for a category between
 * two date strings, and reports through OnStatusApiView callbacks. Presenter and Interactor both
 * declare onStop, in addition to what they inherit from BaseFragmentContract.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics;

import android.content.Context;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Meta;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.ViewData;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.Calendar;
import java.util.List;

public interface AnalyticsModInfoContract {
    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(View view, Context context, Interactor interactor, Category category, int position, Calendar startDate);

        void updateDates(int position, Calendar startDate, Calendar endDate);

        void updateCategoryBySwipingPage(Category category);

        /**
         * A no-argument overload next to the three-argument updateDates. It takes no range, so
         * implementations must use whatever dates they already hold.
         */
        void updateDates();

        void onStop();
    }

    interface View extends BaseFragmentContract.View  {

        void initUI(Category category, List<Post> postList, ViewData viewData);

        /**
         * Receives the meta together with the range it was fetched for, so the view can show both.
         */
        void notifyDataChange(Meta meta, Calendar startDate, Calendar endDate);

        void notifyViewData(ViewData viewData);

        void notifyDataPopularPostsChange();
    }

    interface Interactor extends BaseFragmentContract.Interactor{

        /**
         * Dates are passed as already formatted strings, as the activities interactor takes them,
         * not as Calendars.
         */
        void getSaleReports(String categoryId, String startDate, String endDate, OnStatusApiView<BaseModel> onStatusApiView);

        void getPopularPosts(String categoryId, String startDate, String endDate, OnStatusApiView<BaseModel> onStatusApiView);

        void getViewDataMod(String categoryId, String startDate, String endDate, OnStatusApiView<ViewData> onStatusApiView);

        void onStop();
    }
}
