/*
 * Holds the screen state (category, date range, posts list and ViewData) and fires the
 * sale-report, popular-post and view-data requests whenever the category or dates change. onCreate
 * must run first: it sets the fields, hands posts and viewData to the view, then starts the
 * requests. Each popular-posts round bumps popularRequestId, and the popular-posts and view-data
 * callbacks ignore responses from older rounds. Posts and viewData are changed in place because
 * the adapter and fragment hold the same references.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.ViewData;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AnalyticsModInfoPresenter extends BaseFragmentPresenter implements AnalyticsModInfoContract.Presenter
    , PopularItemsModInfoAdapter.PopularCallBack {

  private int position;
  private Category category;
  private AnalyticsModInfoContract.Interactor interactor;
  private AnalyticsModInfoContract.View view;
  /**
   * Both bounds start at the current time; only updateDates(int, Calendar, Calendar) replaces
   * endDate.
   */
  private Calendar startDate = Calendar.getInstance();
  private Calendar endDate = Calendar.getInstance();
  private ViewData viewData;

  private List<Post> posts;
  /**
   * Id of the latest popular-posts round; callbacks compare against it to drop stale responses.
   */
  private int popularRequestId;

  @Override
  public void onCreate(@NonNull AnalyticsModInfoContract.View view, @NonNull Context context,
      AnalyticsModInfoContract.Interactor interactor, Category category, int position, Calendar startDate) {
    this.context = context;
    this.interactor = interactor;
    this.view = view;
    this.position = position;
    this.category = category;
    viewData = new ViewData();
    posts = new ArrayList<>();
    if (startDate != null) {
      // Cloned, so later changes to the caller's Calendar don't move this range.
      this.startDate = (Calendar) startDate.clone();
    }
    view.initUI(this.category, posts, viewData);
    executeGetReports(this.category);
    executeGetPopularPosts(this.category);
    // Draws the empty ViewData at once, giving a zero chart under the mask until the response
    // arrives.
    view.notifyViewData(viewData);
  }

  @Override
  public void updateCategoryBySwipingPage(Category category) {
    // Copies into the existing Category instead of replacing it, because the fragment bound this
    // same instance in initUI; notifyChange then refreshes the bound views.
    this.category.copy(category);
    this.category.notifyChange();
    executeGetReports(this.category);
    executeGetPopularPosts(this.category);
  }

  @Override
  public void updateDates(int position, Calendar startDate, Calendar endDate) {
    // Keeps the caller's Calendar objects as they are, without cloning them.
    this.startDate = startDate;
    this.endDate = endDate;
    executeGetReports(this.category);
    executeGetPopularPosts(this.category);
  }

  @Override
  public void updateDates() {
    // Reloads with the current category and dates.
    executeGetReports(this.category);
    executeGetPopularPosts(this.category);
  }

  @Override
  public void onStop() {
    interactor.onStop();
  }

  @Override
  public void onPostDetailsClick(Post post) {
    PostsDetailsActivity_.intent(context).post(post).start();
  }

  private void executeGetReports(Category category) {
    String from_date = DateUtils.getDateTime(startDate.getTime());
    String to_date = DateUtils.getDateTime(endDate.getTime());
    interactor.getSaleReports(category.getId(), from_date, to_date, new OnStatusApiView<BaseModel>() {
      @Override
      public void resultSuccess(BaseModel model) {
        // Only the response's meta and the current range are passed to the view.
        view.notifyDataChange(model.meta, startDate, endDate);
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

  private void executeGetPopularPosts(Category category) {
    String from_date = DateUtils.getDateTime(startDate.getTime());
    String to_date = DateUtils.getDateTime(endDate.getTime());
    // The first call makes id 1; if the dates change before it answers, the next call makes id 2,
    // and the late response for 1 then returns early.
    final int requestId = ++popularRequestId;
    // Runs after the increment so that executeViewData captures the same new id.
    executeViewData(from_date, to_date, category);
    interactor.getPopularPosts(category.getId(), from_date, to_date, new OnStatusApiView<BaseModel>() {
      @Override
      public void resultSuccess(BaseModel model) {
        if (requestId != popularRequestId) {
          return;
        }
        // Cleared and refilled in place; null or empty posts leave the list empty, which shows the
        // empty label.
        posts.clear();
        if (!CollectionUtils.isEmpty(model.posts)) {
          posts.addAll(model.posts);
        }
        view.notifyDataPopularPostsChange();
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

  private void executeViewData(String fromDate, String toDate, Category category) {
    // Reads the id without incrementing, so it shares the round started in executeGetPopularPosts.
    final int requestId = popularRequestId;
    interactor.getViewDataMod(category.getId(), fromDate, toDate, new OnStatusApiView<ViewData>() {
      @Override
      public void resultSuccess(ViewData data) {
        if (requestId != popularRequestId) {
          return;
        }
        // Copies into the ViewData instance the fragment already holds.
        viewData.copy(data.viewData);
        viewData.notifyChange();
        view.notifyViewData(viewData);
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
