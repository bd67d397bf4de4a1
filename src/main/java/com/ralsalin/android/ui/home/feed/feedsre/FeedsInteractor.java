/*
 * Fetches home-feed data through API subscription helpers and reports results to OnStatusApiView
 * callbacks supplied by the caller. The constructor takes the API service and the application's
 * base context, which ParamsHelper uses to build query maps and headers. Each request's
 * Subscription goes into one CompositeSubscription, which onStop unsubscribes as a whole. Every
 * method except getFeeds shows progress before its request and dismisses it on both success and
 * failure.
 */
package com.ralsalin.android.ui.home.feed.feedsre;

import android.support.annotation.NonNull;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Banner;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.modules.subscription.HomeFeedsSubscriptions;
import com.ralsalin.android.modules.subscription.PostingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnSingleApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.services.api.ParamsHelper;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class FeedsInteractor extends BaseInteractor implements FeedsContract.Interactor {

  public FeedsInteractor(SskApiServices mApiService) {
    this.apiServices = mApiService;
    // Reads the RalsalinApp_ singleton, so the application instance must exist before this
    // constructor runs.
    this.context = RalsalinApp_.getInstance().getBaseContext();
    this.subscription = new CompositeSubscription();
  }

  @Override
  public void getFeeds(final OnStatusApiView<List<Category>> iCategories,
      final OnStatusApiView<List<Banner>> iBanner,
      final OnStatusApiView<List<Category>> iMinimod,
      final OnStatusApiView<List<Post>> iPost) {

    // The else-if chain passes on only the first non-null list in the order categories, miniModes,
    // banners, posts, so a BaseModel carrying both categories and posts reaches iCategories only.
    // No showProgress is called here, and only iPost receives completion and failure.
    final Subscription getFeeds =
        new HomeFeedsSubscriptions(apiServices).getFeeds(new OnSingleApiListener<BaseModel>() {
          @Override
          public void onSuccess(BaseModel data) {

            if (data.categories != null) {
              iCategories.resultSuccess(data.categories);
            } else if (data.miniModes != null) {
              iMinimod.resultSuccess(data.miniModes);
            } else if (data.banners != null) {
              iBanner.resultSuccess(data.banners);
            } else if (data.posts != null) {
              iPost.resultSuccess(data.posts);
            }
          }

          @Override
          public void onCompleted() {
            // Completion is reported to iPost alone, whichever callbacks received data.
            iPost.dismissProgress();
          }

          @Override
          public void onFailure(NetworkError networkError) {
            iPost.onFailure(networkError.getAppErrorMessage());
            iPost.dismissProgress();
          }
        });

    subscription.add(getFeeds);
  }

  @Override
  public void getFeaturePost(@NonNull final OnStatusApiView<Post> iFeaturePost) {
    iFeaturePost.showProgress();
    // Page 1 of the feature filter; put then sets per_page to 20, replacing any per_page value the
    // filter already holds.
    Map<String, String> queries = ParamsHelper.featureFilter(context, 1);
    queries.put("per_page", String.valueOf(20));
    Subscription posts = new PostingSubscriptions(apiServices).postFilterDistance(queries, ParamsHelper.headers(context), new OnApiListener<Post>() {
      @Override
      public void onSuccess(Post data) {
        iFeaturePost.resultSuccess(data);
        iFeaturePost.dismissProgress();
      }

      @Override
      public void onFailure(NetworkError networkError) {
        iFeaturePost.onFailure(networkError.getAppErrorMessage());
        iFeaturePost.dismissProgress();
      }
    });

    subscription.add(posts);
  }

  @Override
  public void getRecently(@NonNull final OnStatusApiView<Post> iRecently) {
    iRecently.showProgress();
    // Same endpoint as getFeaturePost, with the recently filter and no per_page override.
    Subscription posts = new PostingSubscriptions(apiServices).postFilterDistance(ParamsHelper.recentlyFilter(context, 1),
        ParamsHelper.headers(context), new OnApiListener<Post>() {
      @Override
      public void onSuccess(Post data) {
        iRecently.resultSuccess(data);
        iRecently.dismissProgress();
      }

      @Override
      public void onFailure(NetworkError networkError) {
        iRecently.onFailure(networkError.getAppErrorMessage());
        iRecently.dismissProgress();

      }
    });

    subscription.add(posts);
  }

  @Override
  public void getMyFeeds(@NonNull final OnStatusApiView<Post> iFeeds) {
    iFeeds.showProgress();
    // This helper takes headers before the query map, the reverse of postFilterDistance's argument
    // order.
    Subscription posts = new PostingSubscriptions(apiServices).subNewlyAdded(ParamsHelper.headers(context),
        ParamsHelper.newly(context, 1),
        new OnApiListener<Post>() {
          @Override
          public void onSuccess(Post data) {
            iFeeds.resultSuccess(data);
            iFeeds.dismissProgress();
          }

          @Override
          public void onFailure(NetworkError networkError) {
            // Progress is dismissed before onFailure here, the reverse of getFeaturePost and
            // getRecently.
            iFeeds.dismissProgress();
            iFeeds.onFailure(networkError.getAppErrorMessage());
          }
        });

    subscription.add(posts);
  }

  @Override
  public void likePost(@NonNull Post post, @NonNull final OnStatusApiView<Like> iPosting) {
    iPosting.showProgress();
    // The action comes from isLiked(): true sends "like", false sends "unlike".
    String liked = !post.isLiked() ? "unlike" : "like";
    Subscription likePost = new PostingSubscriptions(apiServices).likePost(post.getId(),
        liked, new OnApiListener<Like>() {

          @Override
          public void onSuccess(Like data) {
            iPosting.dismissProgress();
            iPosting.resultSuccess(data);
          }

          @Override
          public void onFailure(NetworkError networkError) {
            iPosting.dismissProgress();
            iPosting.onFailure(networkError.getAppErrorMessage());
          }
        });

    subscription.add(likePost);
  }

  @Override
  public void followMinimod(Category cCategory, final OnStatusApiView<String> iStatusApiView) {
    iStatusApiView.showProgress();

    // The action comes from isFollowed(): true sends "follow", false sends "unfollow".
    String status = !cCategory.isFollowed() ? "unfollow" : "follow";

    Subscription followed = new CategoriesSubscriptions(apiServices).followMinimod(cCategory.getId()
        , status, new OnApiListener<String>() {
          @Override
          public void onSuccess(String data) {
            iStatusApiView.dismissProgress();
            iStatusApiView.resultSuccess(data);

          }

          @Override
          public void onFailure(NetworkError networkError) {
            iStatusApiView.dismissProgress();
            iStatusApiView.onFailure(networkError.getAppErrorMessage());
          }
        });

    subscription.add(followed);
  }

  @Override
  public void getEmptyCategory(final OnStatusApiView<List<Category>> iCategoriesEmpty) {
    iCategoriesEmpty.showProgress();
    final Subscription getFeeds = new HomeFeedsSubscriptions(apiServices).getEmptyCategory(new OnApiListener<BaseModel>() {
      @Override
      public void onSuccess(BaseModel data) {
        // categories is passed as received, so the callback gets null if the response carries
        // none.
        iCategoriesEmpty.resultSuccess(data.categories);
        iCategoriesEmpty.dismissProgress();
      }

      @Override
      public void onFailure(NetworkError networkError) {
        iCategoriesEmpty.onFailure(networkError.getAppErrorMessage());
        iCategoriesEmpty.dismissProgress();
      }
    });

    subscription.add(getFeeds);
  }

  @Override
  public void onStop() {
    // Cancels every request still held; RxJava 1's CompositeSubscription also unsubscribes right
    // away anything added after this, so later calls on this interactor do not deliver results.
    subscription.unsubscribe();
  }
}
