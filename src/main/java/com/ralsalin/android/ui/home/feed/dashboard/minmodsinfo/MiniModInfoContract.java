/*
 * Declares the three roles of the mini mod info screen. The Interactor fetches a category's
 * details or sale reports for a date range, the Presenter is driven by the fragment, and the View
 * is updated by the presenter. MiniModInfoFragment implements the View side and
 * MiniModInfoInteractor the Interactor side.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo;

import android.content.Context;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MinimodModel;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.Calendar;

public interface MiniModInfoContract {

    interface Interactor extends BaseFragmentContract.Interactor {

        /**
         * Results come back through the OnStatusApiView callbacks rather than as a return value,
         * and dates are passed as already formatted strings.
         */
        void getMiniModsDetails(String categoryId, String fromDate, String toDate, OnStatusApiView<MinimodModel> view);

        void getSaleReports(String categoryId, String fromDate, String toDate, OnStatusApiView<BaseModel> apiView);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onOpenMiniModeAnalytics(int index);

        void onCreate(MiniModInfoContract.View view,
                      Context context,
                      Interactor interactor,
                      Category category, int position);

        /**
         * MiniModInfoFragment calls this overload for every bus index except 3, which goes to the
         * overload with explicit dates.
         */
        void updateDates(int row);

        void updateDates(int index, Calendar startDate, Calendar endDate);
    }

    interface View extends BaseFragmentContract.View {

        int RESULT_UPDATE_MINIMOD = 100;

        void onOpenMiniModeAnalyticsScreen(Category category, int position, int type);

        void initUI(Category category);

        void onTitleByDate(String message);

        void onContentByDate(String message);

        void showColorSalesReport(boolean granted);
    }
}
