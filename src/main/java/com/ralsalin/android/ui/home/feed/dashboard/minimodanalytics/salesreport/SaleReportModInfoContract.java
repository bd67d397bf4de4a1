/*
 * Defines the view, presenter and interactor roles for one sales-report page. The presenter is
 * created with the view, interactor, category, page position and start date. It asks the
 * interactor for reports, passing the dates as strings, and pushes the results to the view through
 * initUI and notifyDataChange. Both the presenter and the interactor expose onStop for teardown
 * when the page is destroyed.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.salesreport;

import android.content.Context;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Meta;
import com.ralsalin.android.dto.Report;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.Calendar;
import java.util.List;

public interface SaleReportModInfoContract {
    interface View extends BaseFragmentContract.View {
        void initUI(Category category, List<Report> reports);

        void notifyDataChange(Meta meta, Calendar startCalendar, Calendar endCalendar);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(View view, Context context, Interactor interactor, Category category, int position, Calendar startDate);

        void updateCategoryBySwipingPage(Category category);

        void updateDates(int option, Calendar start, Calendar end);

        void onStop();
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        void getSaleReports(String categoryId, String startDate, String endDate, OnStatusApiView<BaseModel> onStatusApiView);

        void onStop();
    }
}
