/*
 * One sales-report page: shows a category's reports in a list with the total price, the date range
 * and a daily or overall total title. It registers on EventBus and receives its interactor by
 * injection in afterInject, creates its presenter in afterView, and unregisters and stops the
 * presenter in onDestroy. A Bus event either replaces the category on every page or gives the page
 * at the matching position a new custom date range.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.salesreport;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentSaleReportModInfoBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Meta;
import com.ralsalin.android.dto.Report;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.utils.DateUtils;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@DataBound
@EFragment(R.layout.fragment_sale_report_mod_info)
public class SaleReportModInfoFragment extends BaseFragment implements SaleReportModInfoContract.View {
    @Inject
    SaleReportModInfoContract.Interactor interactor;
    private SaleReportModInfoContract.Presenter presenter;
    @BindingObject
    FragmentSaleReportModInfoBinding binding;
    @FragmentArg
    Category category;
    @FragmentArg
    int position;
    @FragmentArg
    Calendar startCalendar;
    private SaleReportModInfoAdapter adapter;

    @AfterInject
    void afterInject() {
        EventBus.getDefault().register(this);
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        // The presenter exists only once the view is created, so Bus events that arrive earlier
        // find presenter null and are skipped.
        presenter = new SaleReportModInfoPresenter();
        presenter.onCreate(this, context, interactor, category, position, startCalendar);
    }

    @Override
    public void initUI(Category category, List<Report> reports) {
        binding.setCategory(category);
        // The presenter supplies the reports list and the adapter keeps it, so later
        // notifyDataChange calls only need to refresh the rows.
        adapter = new SaleReportModInfoAdapter(reports);
        binding.rvReports.setLayoutManager(new LinearLayoutManager(context));
        binding.rvReports.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) presenter.onStop();
    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void notifyDataChange(Meta meta, Calendar startDate, Calendar endDate) {
        adapter.notifyDataSetChanged();
        binding.rvReports.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        binding.tvTotal.setText("$" + meta.getTotal_price());
        binding.tvDate.setText(DateUtils.dateRange(startDate, endDate));
        binding.tvTotalTitle.setText(getString(DateUtils.isDateSame(startDate, endDate)?R.string.daily_total:R.string.total_));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntentEvent(Bus busEvent) {
        if (busEvent == null) return;
        // Category updates are not filtered by position, so every live page takes the new
        // category.
        if (busEvent.key.equals("key_update_mod_info") && busEvent.category != null) {
            if (presenter != null)
                presenter.updateCategoryBySwipingPage(busEvent.category);
        } else {
            // A date update must carry this class's simple name as its key and this page's
            // position as its index; only index 3, the custom-range page, applies it.
            if (SaleReportModInfoFragment.class.getSimpleName().equals(busEvent.key) && busEvent.index == position) {
                if (presenter == null) return;
                if (busEvent.index == 3)
                    presenter.updateDates(busEvent.index, busEvent.startDate, busEvent.endDate);
            }
        }
    }
}
