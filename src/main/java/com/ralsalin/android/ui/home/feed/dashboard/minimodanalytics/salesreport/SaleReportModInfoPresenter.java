/*
 * Drives the sale report screen for one category. It keeps the report list the view shows, the
 * chosen date range and the category, and asks the interactor for reports whenever any of these
 * changes. onCreate must run first, because it sets the view, the interactor and the list and
 * starts the first load. Later page swipes and date changes reload through the same path, and a
 * generation counter lets only the newest request update the list.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.salesreport;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Report;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SaleReportModInfoPresenter extends BaseFragmentPresenter implements SaleReportModInfoContract.Presenter {


    private SaleReportModInfoContract.Interactor interactor;
    private SaleReportModInfoContract.View view;
    private Category category;
    private List<Report> reports;
    private int position;
    /**
     * Counts the loads started so far; each load takes the next value, and a reply whose number is
     * no longer current is ignored.
     */
    private int requestGeneration;
    /**
     * Both start at the moment the presenter is built. onCreate may replace startDate, and
     * updateDates replaces both.
     */
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();

    @Override
    public void onCreate(@NonNull SaleReportModInfoContract.View view, @NonNull Context context,
                         SaleReportModInfoContract.Interactor interactor,
                         Category category, int position, Calendar startDate) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        this.position = position;
        this.category = category;
        if (startDate != null){
            // Cloned so that later changes to the caller's Calendar don't shift this presenter's
            // range.
            this.startDate = (Calendar)startDate.clone();
        }
        // The view is given this same list object, which each reply refills in place, so the view
        // never needs a new reference.
        this.reports = new ArrayList<>();
        this.view.initUI(this.category, reports);
        executeGetReports(this.category);
    }


    @Override
    public void updateCategoryBySwipingPage(Category category) {
        // Copied into the existing Category rather than replacing the reference, because the view
        // was bound to this object in initUI; notifyChange then refreshes that binding.
        this.category.copy(category);
        this.category.notifyChange();
        executeGetReports(this.category);

    }

    @Override
    public void updateDates(int index, Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        executeGetReports(category);
    }

    @Override
    public void onStop() {
        interactor.onStop();
    }

    /**
     * Get all reports
     */
    private void executeGetReports(Category category) {
        // Example: two quick loads take generations 1 and 2. If the first reply arrives after the
        // second call, 1 != 2 and that reply is dropped.
        final int generation = ++requestGeneration;
        String fromDate = DateUtils.getDateTime(startDate.getTime());
        String todate = DateUtils.getDateTime(endDate.getTime());
        interactor.getSaleReports(category.getId(),
                fromDate,
                todate,
                new OnStatusApiView<BaseModel>() {
                    @Override
                    public void resultSuccess(final BaseModel data) {
                        if (generation != requestGeneration) return;
                        reports.clear();
                        // An empty or absent report list leaves the shown list empty rather than
                        // stale.
                        if (!CollectionUtils.isEmpty(data.reports))
                            reports.addAll(data.reports);
                        // Because the generation still matched, startDate and endDate are still
                        // the range this request used.
                        view.notifyDataChange(data.meta, startDate, endDate);
                    }

                    @Override
                    public void showProgress() {
                        view.showLoadingView();
                    }

                    @Override
                    public void dismissProgress() {
                        view.dismissLoadingView();
                    }
                });
    }
}
