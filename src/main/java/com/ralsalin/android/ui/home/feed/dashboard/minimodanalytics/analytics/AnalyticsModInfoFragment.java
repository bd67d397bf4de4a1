/*
 * Shows one category's analytics: a donut chart and three progress bars for the view, like and
 * share split, a revenue total, and a list of popular posts. After injection the fragment joins
 * the EventBus and gets its interactor. In afterView it builds a presenter, which calls back into
 * initUI, notifyDataChange, notifyDataPopularPostsChange and notifyViewData. The posts list and
 * ViewData object come from the presenter and are held by reference, so the fragment only redraws
 * when it is told to. Bus events either swap the category or reload data for this page's date
 * range, and onDestroy unregisters and stops pending requests.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentAnalyticsModInfoBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Meta;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.ViewData;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.utils.Utils;

import java.util.ArrayList;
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
@EFragment(R.layout.fragment_analytics_mod_info)
public class AnalyticsModInfoFragment extends BaseFragment implements AnalyticsModInfoContract.View {
  /**
   * Filled from the arguments bundle before afterInject runs; when the key is absent the field
   * keeps its default.
   */
  @FragmentArg Category category;
  /**
   * Compared with the event's index, so only the page whose position matches reacts to a date
   * event.
   */
  @FragmentArg int position;
  @FragmentArg Calendar startDate;
  @BindingObject FragmentAnalyticsModInfoBinding binding;
  /**
   * Set by Dagger inside afterInject, which runs before afterView hands it to the presenter.
   */
  @Inject AnalyticsModInfoContract.Interactor interactor;
  private AnalyticsModInfoContract.Presenter presenter;
  private PopularItemsModInfoAdapter popularItemsModInfoAdapter;

  /**
   * Runs from onCreate, before any view exists, so bus events can arrive while presenter is still
   * null; onIntentEvent checks for that.
   */
  @AfterInject void afterInject() {
    EventBus.getDefault().register(this);
    RalsalinApp_.getInstance().getApplicationComponent().inject(this);
  }

  @Override
  public void afterView() {
    // The presenter's onCreate calls initUI before it starts any request, so the adapter exists
    // before notifyDataPopularPostsChange can be called.
    presenter = new AnalyticsModInfoPresenter();
    presenter.onCreate(this, context, interactor, category, position, startDate);
  }

  @Override
  public void initUI(Category category, List<Post> posts, ViewData viewData) {
    binding.setCategory(category);
    // The adapter wraps the presenter's own posts list, and the cast needs the presenter to
    // implement PopularCallBack, as AnalyticsModInfoPresenter does.
    popularItemsModInfoAdapter = new PopularItemsModInfoAdapter(posts, (PopularItemsModInfoAdapter.PopularCallBack) presenter);
    binding.rvPopularItems.setAdapter(popularItemsModInfoAdapter);
    binding.rvPopularItems.setLayoutManager(new LinearLayoutManager(context));
  }

  @Override
  public void notifyDataChange(Meta meta, Calendar startDate, Calendar endDate) {
    binding.tvTotal.setText("$" + meta.getTotal());
    // Revenue gets a "-$" prefix and is then placed into the vs_prior_period format string.
    String price = "-$" + meta.getTotal_price();
    binding.tvTotalRevenuePrice.setText(getString(R.string.vs_prior_period, price));
  }

  @Override
  public void notifyDataPopularPostsChange() {
    popularItemsModInfoAdapter.notifyDataSetChanged();
    // The empty-state label shows only when the adapter has zero rows.
    binding.tvItemsOrderEmpty.setVisibility(popularItemsModInfoAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
  }

  @Override
  public void notifyViewData(ViewData viewData) {
    setupChart(viewData);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    // presenter is null if the fragment is destroyed before afterView; otherwise this cancels the
    // interactor's pending requests.
    if (presenter != null) presenter.onStop();
  }

  @Override
  public void onUpdateLocalize() {
    super.onUpdateLocalize();
  }

  /**
   * Rebuilds the whole chart on every call: first with the empty ViewData from the presenter's
   * onCreate, then once for each view-data response.
   */
  private void setupChart(ViewData viewData) {
    binding.chart.setUsePercentValues(false);
    binding.chart.getDescription().setEnabled(false);
    binding.chart.setExtraOffsets(0, 0, 0, 0);
    binding.chart.setDragDecelerationFrictionCoef(0f);
    binding.chart.setDrawHoleEnabled(true);
    binding.chart.setHoleColor(Color.WHITE);
    binding.chart.setTransparentCircleColor(Color.WHITE);
    binding.chart.setTransparentCircleAlpha(100);
    binding.chart.setHoleRadius(80f);
    binding.chart.setTransparentCircleRadius(60f);
    binding.chart.setDrawCenterText(false);
    binding.chart.setRotationAngle(0);
    binding.chart.setRotationEnabled(false);
    binding.chart.setHighlightPerTapEnabled(false);
    // The entry animation replays on each rebuild.
    binding.chart.animateY(1000, Easing.EaseInOutQuad);
    Legend l = binding.chart.getLegend();
    l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
    l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
    l.setOrientation(Legend.LegendOrientation.VERTICAL);
    l.setDrawInside(false);
    l.setXEntrySpace(7f);
    l.setYEntrySpace(0f);
    l.setYOffset(0f);

    float percent;
    ArrayList<PieEntry> entries = new ArrayList<>();
    // Three slices in a fixed order (view, like, share) that lines up with the three colours added
    // below.
    for (int i = 0; i < 3; i++) {
      percent = 100;
      String label = "";
      switch (i) {
        case 0:
          // Share of the total as a percentage: view 30 and total() 120 give 0.25 × 100 = 25, and
          // the seek bar gets 25; a total of 0 gives 0 instead of dividing by zero.
          percent = (viewData.total() > 0 ? (float) viewData.view / viewData.total() : 0) * 100;
          binding.sbView.setProgress((int) percent);
          label = getString(R.string.viewed) + "   " + Utils.formatPercent(percent) + "%";
          break;
        case 1:
          percent = (viewData.total() > 0 ? (float) viewData.like / viewData.total() : 0) * 100;
          label = getString(R.string.liked) + "       " + Utils.formatPercent(percent) + "%";
          binding.sbLike.setProgress((int) percent);
          break;
        case 2:
          percent = (viewData.total() > 0 ? (float) viewData.share / viewData.total() : 0) * 100;
          label = getString(R.string.shared) + "    " + Utils.formatPercent(percent) + "%";
          binding.sbShared.setProgress((int) percent);
          break;
      }
      entries.add(new PieEntry(percent, label));
    }

    // With a zero total every slice is 0, so the mask covers the empty chart.
    binding.maskChart.setVisibility(viewData.total() > 0 ? View.GONE : View.VISIBLE);

    PieDataSet dataSet = new PieDataSet(entries, "");
    dataSet.setDrawIcons(false);
    ArrayList<Integer> colors = new ArrayList<>();
    colors.add(ColorTemplate.rgb("#54D1E7"));
    colors.add(ColorTemplate.rgb("#4FA0FF"));
    colors.add(ColorTemplate.rgb("#7966FF"));
    dataSet.setColors(colors);

    PieData data = new PieData(dataSet);
    data.setDrawValues(false);

    binding.chart.setDrawEntryLabels(false);
    binding.chart.setData(data);
    // Clears any highlight left from earlier data.
    binding.chart.highlightValues(null);
    binding.chart.invalidate();
    // Raw counts appear beside the percentages shown in the legend labels.
    binding.tvView.setText(String.valueOf(viewData.view));
    binding.tvLike.setText(String.valueOf(viewData.like));
    binding.tvShared.setText(String.valueOf(viewData.share));
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onIntentEvent(Bus event) {
    if (event == null) return;
    // A category update applies to every page, whatever its position.
    if (event.key.equals("key_update_mod_info") && event.category != null) {
      if (presenter != null) {
        presenter.updateCategoryBySwipingPage(event.category);
      }
    } else if (AnalyticsModInfoFragment.class.getSimpleName().equals(event.key)
        && event.index == position) {

      if (presenter != null) {
        // index 3 carries a custom date range
        if (event.index == 3) {
          presenter.updateDates(event.index, event.startDate, event.endDate);
        } else {
          // Other indices reload using the presenter's current dates unchanged.
          presenter.updateDates();
        }
      }
    }
  }
}
