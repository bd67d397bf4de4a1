/*
 * Declares the three roles of the dashboard screen. An Interactor fetches owner minimods and one
 * minimod's details through OnStatusApiView callbacks. A Presenter receives a view, context and
 * interactor in onCreate, then reacts to page changes, refreshes, date ranges and taps on stats.
 * The View is driven by the presenter to build the pager and open follow-up screens.
 */
package com.ralsalin.android.ui.home.feed.dashboard;

import android.content.Context;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MinimodModel;
import com.ralsalin.android.dto.OwnerMiniMod;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.Calendar;
import java.util.List;

public interface DashBoardContract {

    interface Interactor extends BaseFragmentContract.Interactor {

        void getMiniMods(OnStatusApiView<OwnerMiniMod> apiHandler);

        void getMiniModsDetails(String id, OnStatusApiView<MinimodModel> apiHandler);

    }

    interface Presenter extends BaseFragmentContract.Presenter {

        void onCreate(View view, Context context, Interactor interactor);

        void onChangedPage(int pos);

        /**
         * Like onChangedPage, but it also carries a sub position and a minimod result value.
         */
        void onChangedPageHasSubPosition(int pos, int subPos, int miniModResult);

        void onRefresh();

        void onReturnFirstPageInfo();

        void onLikes();

        void onShared();

        void onFollowings();

        void onFollowers();

        void onOpenOrder();

        void onOpenReservation();

        void onOpenDatesRangePicker();

        /**
         * @param pos minimod position
         */
        void onSettingMinimod(int pos);

        /**
         * @param pos position of the item to refresh
         */
        void onRefresh(int pos);

        void onCustomPageRange(Calendar startDate, Calendar endDate);

    }


    interface View extends BaseFragmentContract.View {

        /**
         * Distinct codes 100 and 101 for implementations of this view to use.
         */
        int RESULT_UPDATE_MINIMODE = 100;
        int RESULT_UPDATE_MINIMOD = 101;

        void initViewPager(List<Category> categories, int currentPos);

        void onScrollInfoPage(int pos);

        void initUI(Category category);

        void openFollowerMinimodScreen(Category category);

        void openLikedPostsScreen(Category category);

        void openOrderModScreen(Category category);

        void openReservationScreen(Category category);

        void openShareMinimodScreen(Category category);

        /**
         * Receives the current and previous page indexes along with the full category list.
         */
        void onOpenMiniModeAnalyticsScreen(Category category, int currentPage, int prevPage, List<Category> categories);

        void onOpenMiniModSettingScreen(Category category);

        void onOpenDatesRange(Calendar min, Calendar max);

        void openDetailsMinimodScreen(Category category);

        void returnHome();

        void onUpdatePage(Category category);

    }
}
