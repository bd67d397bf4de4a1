/*
 * Runs the list screen of one user's shared posts: it loads pages of posts through the interactor
 * into a list that it shares with the view, and it handles taps that come from the post adapter.
 * Refresh and load-more share executeGetPosts, and page and finishLoadMore decide whether a
 * request is sent at all. Like and bookmark taps change the post on screen at once, then send the
 * request, and undo the change if the request fails. The isLoading flag is set only by the like
 * and favorite callbacks, so while one of those is running, further like, bookmark and refresh
 * calls are ignored.
 */
package com.ralsalin.android.ui.post.sharedposts;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SharedPostsPresenter extends BaseActivityPresenter implements SharedPostsContract.Presenter,
    BasePostsListAdapter.ActionListener {

  /**
   * The view gets this same list object in initUi, so every add, remove or clear here shows on
   * screen after view.notifyDataSetChanged().
   */
  private List<Post> posts = new ArrayList<>();
  private SharedPostsContract.Interactor interactor;
  private SharedPostsContract.View view;
  private User user;
  private boolean isLoading;
  private boolean finishLoadMore;
  /**
   * The next page to request; it starts at 1, goes up only after a non-empty page arrives, and is
   * reset to 1 by onRefresh.
   */
  protected int page = 1;

  @Override
  public void onCreate(@NonNull final SharedPostsContract.View view,
                       @NonNull final Context context,
                       final User user, final SharedPostsContract.Interactor interactor) {
    this.context = context;
    this.user = user;
    this.interactor = interactor;
    // A fresh list is made before initUi, so the view holds the list that this presenter changes.
    this.posts = new ArrayList<>();
    this.view = view;

    view.initUi(posts);
    executeGetPosts(true, false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // RESULT_POST_DETAILS returns the position of a post that has to be dropped from the list
    if (requestCode == SharedPostsContract.View.RESULT_POST_DETAILS && data != null && data.hasExtra("arg_position")) {
      int position = data.getIntExtra("arg_position", -1);
      if (position > -1 && !CollectionUtils.isEmpty(posts)) {
        posts.remove(position);
        view.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onRefresh() {
    // isLoading is never set by executeGetPosts, so this guard only skips a refresh while a like
    // or bookmark request is in flight.
    if (isLoading) return;

    page = 1;
    // Clearing finishLoadMore is needed, or executeGetPosts would return at once after any earlier
    // successful load.
    finishLoadMore = false;
    executeGetPosts(true, true);
  }

  @Override
  public void onPreLoadMore() {
    // A loading item is only appended once a full page of 10 posts is shown
    if (posts.size() < 10 || posts.get(posts.size() - 1).isLoading() || finishLoadMore) return;
    // A Post built with true acts as the loading row; removeLoadingItem drops it again on the next
    // success or failure.
    posts.add(new Post(true));
    view.notifyDataSetChanged();
  }

  @Override
  public void onLoadMore() {
    executeGetPosts(false, false);
  }

  @Override
  public void onItemClicked(@NonNull Post post) {
    // indexOf finds the post by equals and gives -1 when the post is not in the list.
    view.openPostScreen(posts, posts.indexOf(post));
  }

  @Override
  public void onLikeClicked(@NonNull Post post) {
    executeLike(post);
  }

  @Override
  public void onUserClicked(@NonNull User user) {
    view.openProfileScreen(user);
  }

  @Override
  public void onAddCart(Post post) {
    view.openCardScreen(post);
  }

  @Override
  public void onSharePost(Post post) {
    // The share link is the fixed base address with the post id appended.
    final String url = "https://user.sample-shop.example/link-post/" + post.getId();
    view.onShareAction(post, post.getTitle(), url);
  }

  @Override
  public void onQRCodeView(Post post) {
    view.showQrCodePost(post);
  }

  @Override
  public void onBookmarkPost(Post post) {
    executeFavoritePost(post);
  }

  private void executeFavoritePost(Post post) {
    // Example of the change made before the request: not a favorite with count 3 becomes a
    // favorite with 4; unfavoriting with count 0 leaves the count at 0 instead of going to -1.
    if (isLoading) return;
    post.setFavorite(!post.isFavorite());
    int count = post.getFavoritesCount();
    if (post.isFavorite()) {
      count++;
    } else {
      if (count == 0) count = 0;
      else count--;
    }
    post.setFavoritesCount(count);
    post.notifyChange();
    interactor.favoritePost(post, new OnStatusApiView<String>() {
      @Override
      public void showProgress() {
        isLoading = true;
      }

      @Override
      public void dismissProgress() {
        // The reload broadcast goes out as the request ends, and then isLoading is cleared so taps
        // are taken again.
        context.sendBroadcast(new Intent("br_reload_favoritesartpot"));
        isLoading = false;
      }

      @Override
      public void resultSuccess(String obj) {
      }

      @Override
      public void onFailure(String error) {
        // Flips the state back in the same way, undoing the change made before the request; the
        // favorite with 4 from the example goes back to a non-favorite with 3.
        post.setFavorite(!post.isFavorite());
        int count = post.getFavoritesCount();
        if (post.isFavorite()) {
          count++;
        } else {
          if (count == 0) count = 0;
          else count--;
        }
        post.setFavoritesCount(count);
        post.notifyChange();
      }
    });
  }

  private void executeGetPosts(boolean firstLoad, boolean refresh) {
    // Once a load has succeeded this returns early, so onLoadMore sends nothing more until
    // onRefresh clears the flag.
    if (finishLoadMore) return;

    interactor.getPosts(user, page, new OnStatusApiView<Post>() {
      @Override
      public void showProgress() {
        // The full-screen loading view appears only for the first load from onCreate; a
        // pull-to-refresh has its own indicator.
        if (firstLoad && !refresh) view.showLoadingView();
      }

      @Override
      public void dismissProgress() {
        view.notifyDataSetChanged();
        view.dismissLoadingView();
        view.showEmptyView(posts);
      }

      @Override
      public void resultSuccess(Post obj) {

        // A first load or refresh replaces the whole list, while a load-more keeps the list and
        // only removes the placeholder row.
        if (firstLoad) {
          posts.clear();
        } else {
          removeLoadingItem();
        }

        if (!CollectionUtils.isEmpty(obj.getPosts())) {
          posts.addAll(obj.getPosts());
          page++;
        }

        // Set after every success, empty or not, which stops later calls at the guard above.
        finishLoadMore = true;
      }

      @Override
      public void onFailure(String error) {
        // Removes the loading row so a failed load-more doesn't leave a spinner at the end of the
        // list.
        removeLoadingItem();
        view.notifyDataSetChanged();
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
      }
    });
  }

  private void executeLike(@NonNull Post post) {
    if (isLoading) return;

    // The like is toggled on screen before the request; on success the server's count and liked
    // state replace it, and on failure a second toggle restores the old values.
    notifyLike(post);
    interactor.likePost(post, new OnStatusApiView<Like>() {
      @Override
      public void showProgress() {
        isLoading = true;
      }

      @Override
      public void dismissProgress() {
        isLoading = false;
      }

      @Override
      public void resultSuccess(Like obj) {
        post.setLikeCount(obj.getLikeCount());
        post.setLiked(obj.isLiked());
        view.notifyDataSetChanged();
      }

      @Override
      public void onFailure(String error) {
        notifyLike(post);
      }
    });
  }

  private void removeLoadingItem() {
    // Looks for loading rows by index and removes each one it finds.
    for (int i = 0; i < posts.size(); i++) {
      if (posts.get(i).isLoading()) posts.remove(i);
    }
  }

  private void notifyLike(Post post) {
    // Example: liked with 5 likes becomes not liked with 4; the count is adjusted before the flag
    // flips, so it uses the old liked state.
    post.setLikeCount(post.getLikeCount() + (post.isLiked() ? -1 : 1));
    post.setLiked(!post.isLiked());
    view.notifyDataSetChanged();
  }
}
