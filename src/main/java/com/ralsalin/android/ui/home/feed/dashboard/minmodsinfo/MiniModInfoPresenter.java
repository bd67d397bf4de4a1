package com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.DateUtils;

import java.util.Calendar;

/**
 * Drives one date-range tab of the dashboard: 0 today, 1 the last 7 days, 2 the last month, 3 a
 * custom range. It shows the sales total of the category over its range, and marks its card when
 * its tab is the one selected.
 */
public class MiniModInfoPresenter extends BaseFragmentPresenter implements MiniModInfoContract.Presenter {

    private static final int TAB_CUSTOM = 3;

    private MiniModInfoContract.View view;
    private MiniModInfoContract.Interactor interactor;
    private Category category;
    private int position;
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();

    @Override
    public void onCreate(@NonNull MiniModInfoContract.View view, @NonNull Context context,
                         MiniModInfoContract.Interactor interactor, Category category, int position) {
        this.view = view;
        this.context = context;
        this.interactor = interactor;
        this.category = category;
        this.position = position;
        // The same start dates as the analytics tabs: a week back, a month back, else now.
        if (position == 1) {
            startDate.add(Calendar.DATE, -7);
        } else if (position == 2) {
            startDate.add(Calendar.MONTH, -1);
        }
        view.initUI(category);
        view.showColorSalesReport(position == 0);
        executeGetSaleReports();
    }

    @Override
    public void onOpenMiniModeAnalytics(int index) {
        view.onOpenMiniModeAnalyticsScreen(category, position, index);
    }

    @Override
    public void updateDates(int row) {
        view.showColorSalesReport(row == position);
    }

    @Override
    public void updateDates(int index, Calendar startDate, Calendar endDate) {
        view.showColorSalesReport(index == position);
        // Only the custom tab takes the picked range.
        if (index == position && position == TAB_CUSTOM && startDate != null && endDate != null) {
            this.startDate = startDate;
            this.endDate = endDate;
            executeGetSaleReports();
        }
    }

    private void executeGetSaleReports() {
        if (category == null || category.getId() == null) {
            return;
        }
        view.onTitleByDate(context.getString(R.string.sales_from, DateUtils.dateRange(startDate, endDate)));
        interactor.getSaleReports(category.getId(),
                DateUtils.getDateTime(startDate.getTime()),
                DateUtils.getDateTime(endDate.getTime()),
                new OnStatusApiView<BaseModel>() {
                    @Override
                    public void resultSuccess(BaseModel data) {
                        double total = data != null && data.meta != null ? data.meta.getTotal_price() : 0;
                        view.onContentByDate("$" + total);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        view.popupFailure(errorMessage);
                    }
                });
    }
}
