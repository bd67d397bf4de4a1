/*
 * Drives the post detail screen. It holds the shown post and the lists of liked users, comments
 * and related posts, hands them to the view once in onCreate, and afterwards only changes them in
 * place before asking the view to refresh. Data comes from the interactor through OnStatusApiView
 * callbacks: executeGetPost fetches the post with its liked users, comments, categories and first
 * related posts, and a successful post result goes on to fetch the owner's reservation category.
 * Like, follow and favourite toggles change the UI at once and flip back in onFailure. One
 * isLoading flag, set in showProgress and cleared in dismissProgress, makes these toggles and
 * related-post paging skip while any of them is running, and actions that need an account go
 * through isLogged.
 */
package com.ralsalin.android.ui.post.postdetail.post;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.Followed;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.post.newpost.preview.PreviewPostContract;
import com.ralsalin.android.ui.user.listusers.ListUsersActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter to Post Fragment
 *
 */

public class PostPresenter extends BaseFragmentPresenter implements PostContract.Presenter, OnMapReadyCallback,
    LikedUsersAdapter.ActionListener, RelatedPostAdapter.ActionListener, CommentUsersAdapter.ActionListener {
  /**
   * Both are set in onCreate, which must run before any other method here.
   */
  private PostContract.View view;
  private PostContract.Interactor interactor;

  // data
  private List<User> likedUsers;
  /**
   * The same list instances are given to view.initUI and are only cleared and refilled, never
   * replaced, so whatever the view built on them keeps seeing the updates.
   */
  private List<Comment> comments;
  private List<Post> posts;
  private Post post;
  /**
   * Starts empty and is later filled by copy from the owner's first mini mode in
   * executeGetReservation; openReservation passes this same object to the view.
   */
  private Category miniModCategory;

  // handler
  private PostContract.ActionListener listener;

  // status
  private boolean isSeller;
  /**
   * Shared by the comment like, post like, follow, favourite and related-posts calls, so one
   * running request makes the others return without doing anything.
   */
  private boolean isLoading;
  /**
   * 1-based page of related posts to request next. It goes back to 1 on a full reload or a seller
   * toggle and goes up after each non-empty page: a first page with results leaves it at 2 for the
   * next onLoadMore.
   */
  private int page = 1;
  /**
   * Set once a related-posts page comes back empty. It then blocks executeGetRelatedPosts until
   * onFirstLoadApi or a seller toggle clears it.
   */
  private boolean finishLoad = false;

  @Override public void onCreate(@NonNull PostContract.View view, @NonNull Context mContext, Post post,
                                 PostContract.ActionListener listener, PostContract.Interactor interactor) {
    this.listener = listener;
    this.interactor = interactor;
    likedUsers = new ArrayList<>();
    comments = new ArrayList<>();
    posts = new ArrayList<>();
    miniModCategory = new Category();
    isSeller = false;
    context = mContext;
    this.post = post;
    this.view = view;
    view.initUI(this.post, miniModCategory, posts, likedUsers, comments, isSeller);
    // A post flagged to ignore the preview gets its pager only after the full post arrives, in the
    // success callback of executeGetPost.
    if (! post.isIgnorePreview()) {
      view.loadImagesPager(this.post);
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case PostContract.View.RESULT_COMMENT:
      case PostContract.View.RESULT_RATING:
        // A new comment or rating can change the counts, so the whole post is reloaded with paging
        // reset.
        onFirstLoadApi();
        break;
      case PostContract.View.RESULT_PROFILE:
        // -1 is Activity.RESULT_OK
        if (data == null || resultCode != -1) {
          return;
        }
        executeGetPost(post);
        break;
      case PostContract.View.RESULT_POST_EDIT:
        if (resultCode == PreviewPostContract.View.RESULT_UPDATE) {
          onRefresh();
          // Broadcasts this action so that receivers registered for it can reload after the edit.
          context.sendBroadcast(new Intent("br_reload_homeartpot"));
        }
        break;
      case PostContract.View.RESULT_RESERVATION:
        if (resultCode == 1990 && data != null && data.hasExtra("reservation")) {
          // The booking comes from the "reservation" extra and is handed to the view, which closes
          // the screens with it.
          Booking booking = data.getParcelableExtra("reservation");
          view.finishAllActivity(booking);
        }
        break;
      case PostContract.View.RESULT_SHARE:
        if (resultCode == 1990) {
          executeContributePost();
        }
        break;
      default:
        break;
    }
  }

  @Override public void onFirstLoadApi() {
    // Paging is reset before the fetch because the related-posts result of executeGetPost counts
    // as page 1 and raises page after it.
    page = 1;
    finishLoad = false;
    executeGetPost(post);
  }

  @Override public void onRefresh() {
    onFirstLoadApi();
  }

  @Override public void onLoadMore() {
    // Appends the next page; executeGetRelatedPosts returns at once when finishLoad or isLoading
    // is set.
    executeGetRelatedPosts(post, false);
  }

  @Override public void firstLoadRelatedPosts() {
    // Runs only while no related posts are held. The spinner is skipped when a request is already
    // running: executeGetRelatedPosts would then return early, and its dismissProgress, which
    // hides the spinner, would never be called.
    if (CollectionUtils.isEmpty(posts)) {
      if (! isLoading) {
        view.showLoadingRelated(true);
      }
      executeGetRelatedPosts(post, true);
    }
  }

  @Override public void onBottomListener(int id, Post item, int action) {
    // Events for any post other than the one on this screen are ignored. The comment tab works
    // without logging in, but every other tab needs a login.
    if (! item.getId().equals(post.getId())) {
      return;
    }
    // 4: comments list, 1: share, 2: favorite, 3: report
    if (action == TAB_COMMENT) {
      view.onOpenCommentedScreen(item);
    } else if (isLogged()) {
      switch (action) {
        case TAB_SHARE:
          // The share link is the fixed prefix followed by the post id.
          String url = "https://share.example/link-post/" + item.getId();
          view.onShareAction(item, item.getTitle(), url);
          break;
        case TAB_FAVORITE:
          executeFavoritePost(item);
          break;
        case TAB_REPORT:
          view.openReportPostScreen(item);
          break;
        default:
          break;
      }
    }
  }

  @Override public void onMapReady(GoogleMap googleMap) {
    view.onUpdateMap(googleMap, post);
  }

  @Override public void updatePost(String id) {
    // Acts only when the id matches the post on this screen, as does onRefreshSold below.
    if (id.equals(post.getId())) {
      view.openUpdatePostScreen(post);
    }
  }

  @Override public void onRefreshSold(Post post) {
    if (post.getId().equals(this.post.getId())) {
      onRefresh();
    }
  }

  @Override public void openVideoView() {
    // Uses the video object's own URL first, then the URL of its nested video. If there is no
    // video, or both URLs are empty, nothing opens.
    String url = null;
    if (post.getVideo() != null) {
      if (!TextUtils.isEmpty(post.getVideo().getUrl())) {
        url = post.getVideo().getUrl();
      } else if (post.getVideo().getVideo() != null) {
        url = post.getVideo().getVideo().getUrl();
      }
    }
    if (!TextUtils.isEmpty(url)) {
      view.openVideoViewScreen(url);
    }
  }

  @Override public void openReservation() {
    view.openReservationScreen(miniModCategory);
  }

  @Override public void openSendMessage() {
    if (isLogged()) {
      view.onOpenMessageScreen(post);
    }
  }

  @Override public void onPhoneCall() {
    // Calls only when the owner has a phone number. The owner is assumed to be non-null here.
    if (! TextUtils.isEmpty(post.getUser().getPhoneNumber())) {
      view.onPhoneCall(post);
    }
  }

  @Override
  public void onOpenMap() {
    view.openMapDialog(post);
  }

  @Override public void onRating() {
    view.openRatingScreen(post);
  }

  @Override public void openCurrentProfile() {
    User user = post.getUser();
    // With minimods, a two-item menu opens: position 0 leads to the owner's profile and any other
    // position to the owner's minimods. Without them, the profile opens directly.
    if (!CollectionUtils.isEmpty(post.getMinimods())) {
      List<String> mItems = new ArrayList<>();
      mItems.add(context.getString(R.string.view_user_photo, user.getFullName()));
      mItems.add(context.getString(R.string.view_user_artboards, user.getFullName()));
      DialogUtils.buildMenu(context, null, mItems, (dialog, itemView, position, text) -> {
        if (position == 0) {
          view.onOpenProfileScreen(user);
        } else {
          view.openOwnerMinimods(post.getMinimods());
        }
      }, true).itemsColorRes(R.color.dialog_button_normal).show();
    } else {
      view.onOpenProfileScreen(user);
    }
  }

  @Override public void openQrCode() {
    view.onOpenQrCodeScreen(post);
  }

  @Override public void onFollowCurrentPost() {
    if (isLogged()) {
      executeFollowUser(post);
    }
  }

  @Override public void onCurrentLikePost() {
    if (isLogged()) {
      executeLike(post, true);
    }
  }

  @Override public void onImageClicked(int position) {
    // With no images, the post video's URL is tried first, then the plain video's URL. When
    // neither applies, the photos screen opens at the tapped position.
    if (CollectionUtils.isEmpty(post.getPostImages()) && post.getPostVideo() != null
        && ! TextUtils.isEmpty(post.getPostVideo().getVideo().getUrl())) {
      view.openVideoViewScreen(post.getPostVideo().getVideo().getUrl());
    } else if (CollectionUtils.isEmpty(post.getPostImages()) && post.getVideo() != null
        && ! TextUtils.isEmpty(post.getVideo().getUrl())) {
      view.openVideoViewScreen(post.getVideo().getUrl());
    } else {
      // Only the id and the image list are put on this new Post before it is passed to the photos
      // screen.
      Post cloneItem = new Post(post.getId());
      cloneItem.setPostImages(post.getPostImages());
      view.onOpenPhotosScreen(cloneItem, position);
    }
  }

  @Override public void onDeleteComment(Comment comment) {
    executeDeleteComment(comment);
  }

  @Override public void onUserClicked(User user) {
    view.onOpenProfileScreen(user);
  }

  @Override public void onUserCommentClicked(User user) {
    view.onOpenProfileScreen(user);
  }

  @Override public void onPostClicked(Post post) {
    // The index is the clicked post's place in the same list the adapter shows, so the details
    // screen can page through all related posts.
    view.openPostDetailsScreen(posts, posts.indexOf(post));
  }

  @Override public void onPostLikeClicked(Post post) {
    if (isLogged()) {
      executeLike(post, false);
    }
  }

  @Override public void onLikeCommentClicked(Comment comment) {
    if (isLogged()) {
      executeLikeComment(comment);
    }
  }

  @Override public void onActionCommentClicked(Comment comment) {
    if (isLogged()) {
      view.onActionComment(comment);
    }
  }

  @Override public void onCommentedListClick() {
    view.onOpenCommentedScreen(post);
  }

  @Override public void onRepliesCommentClicked(Comment comment) {
    view.onOpenRepliesCommentScreen(comment, post);
  }

  @Override public void onViewAllLikedUsers() {
    if (! CollectionUtils.isEmpty(likedUsers)) {
      // The cast holds because likedUsers is created as an ArrayList in onCreate.
      ListUsersActivity_.intent(context).users((ArrayList<User>) likedUsers).start();
    }
  }

  @Override public void onArViewer() {
    if (post != null) {
      view.onOpenARViewer(post);
    }
  }

  @Override public void onUserRelatedClicked(User user) {
    view.onOpenProfileScreen(user);
  }

  @Override public void onCheckSellerChanged(CompoundButton compoundButton, boolean isSeller) {
    // Only presses by the user count, so when the view sets the checkbox from code it does not
    // start the reload again. The flag flips its own value and ignores the parameter, then paging
    // resets and the first page loads.
    if (compoundButton.isPressed()) {
      this.isSeller = ! this.isSeller;
      finishLoad = false;
      page = 1;
      view.onNotifyDataChangedRelatedCheckbox(this.isSeller);
      executeGetRelatedPosts(post, true);
    }
  }

  @Override public void onAddCart(Post post) {
    view.openCardScreen(post);
  }

  @Override public void onContributePost() {
    executeContributePost();
  }

  // region ** method executes **

  private void executeGetPost(Post post) {
    // Five callbacks go out with one request. Only the main post callback handles failure and
    // progress; the other four override resultSuccess only.
    OnStatusApiView likedUsersResult = new OnStatusApiView<List<User>>() {
      @Override public void resultSuccess(List<User> data) {
        onUsersLikedUpdate(data);
      }
    };
    OnStatusApiView commentsResult = new OnStatusApiView<List<Comment>>() {
      @Override public void resultSuccess(List<Comment> datas) {
        comments.clear();
        // The title is first reset to 0, so an empty or null result still clears the old count
        // before the refill.
        view.onUpdateCommentedTitle(0, comments);
        if (! CollectionUtils.isEmpty(datas)) {
          comments.addAll(datas);
          // update action comment
          view.onUpdateCommentedTitle(datas.size(), comments);
        }
        view.onNotifyDataChangedRelatedList();
      }
    };
    OnStatusApiView miniModResult = new OnStatusApiView<List<Category>>() {
      @Override public void resultSuccess(List<Category> datas) {
        if (! CollectionUtils.isEmpty(datas)) {
          // The first category becomes the main minimod and the whole list is kept as well.
          PostPresenter.this.post.setMinimod(datas.get(0));
          PostPresenter.this.post.setMinimods(datas);
        }
      }
    };
    OnStatusApiView postsResult = new OnStatusApiView<List<Post>>() {
      @Override public void resultSuccess(List<Post> datas) {
        // The related list is replaced, not appended to, and page goes up only when results came
        // back.
        posts.clear();
        if (! CollectionUtils.isEmpty(datas)) {
          posts.addAll(datas);
          page++;
        }
        view.onNotifyDataChangedRelatedList();
        PostPresenter.this.post.setLoading(false);
      }
    };
    OnStatusApiView onStatusApiView = new OnStatusApiView<Post>() {
      @Override public void resultSuccess(Post data) {
        if (data == null) {
          return;
        }
        // The data is copied into the existing object rather than swapping the reference, because
        // the view and the adapters were given this instance.
        PostPresenter.this.post.copy(data);
        if (PostPresenter.this.post.isIgnorePreview()) {
          view.loadImagesPager(PostPresenter.this.post);
        }
        view.updateTabBottom(PostPresenter.this.post);
        if (PostPresenter.this.post.getUser() != null) {
          executeGetReservation(PostPresenter.this.post.getUser());
        }
        PostPresenter.this.post.notifyChange();
        view.dismissLoadingView();
        if (listener != null) {
          // The listener is called both here and in dismissProgress, so a successful load can
          // notify it twice.
          listener.onFinishLoadedUI();
        }
      }

      @Override public void onFailure(String message) {
        view.toast(message);
      }

      @Override public void dismissProgress() {
        if (listener != null) {
          listener.onFinishLoadedUI();
        }
        view.dismissLoadingView();
      }
    };
    interactor.getPost(post, onStatusApiView, likedUsersResult, commentsResult, miniModResult, postsResult);
  }

  private void executeGetLikedUsers(Post post) {
    // Used after a like on the current post succeeds, to refresh the liked-users section.
    OnStatusApiView onStatusApiView = new OnStatusApiView<BaseModel>() {
      @Override public void resultSuccess(BaseModel data) {
        onUsersLikedUpdate(data.users);
      }
    };
    interactor.getLikedUsers(post, onStatusApiView);
  }

  private void executeLikeComment(Comment comment) {
    if (isLoading) {
      return;
    }
    // The like shows before the request. On failure, calling notifyCommentLike again flips it
    // back: not liked with 3 becomes liked with 4, then back to not liked with 3.
    notifyCommentLike(comment);

    OnStatusApiView onStatusApiView = new OnStatusApiView<Like>() {
      // Success keeps the values shown ahead of the request.
      @Override public void resultSuccess(Like data) {

      }

      @Override public void showProgress() {
        isLoading = true;
      }

      @Override public void dismissProgress() {
        isLoading = false;
      }

      @Override public void onFailure(String message) {
        notifyCommentLike(comment);
      }
    };

    interactor.likeComment(comment, onStatusApiView);
  }

  private void executeDeleteComment(Comment value) {
    OnStatusApiView onStatusApiView = new OnStatusApiView<BaseModel>() {
      @Override public void resultSuccess(BaseModel datas) {
        // Removes the first comment whose id matches. The break ends the enhanced for loop right
        // after the removal, because going on would make the list's iterator throw
        // ConcurrentModificationException.
        for (Comment comment : comments) {
          if (comment.getId().equals(value.getId())) {
            comments.remove(comment);
            break;
          }
        }
        view.onUpdateCommentedTitle(comments.size(), comments);
        view.dismissLoadingDialog();
      }

      @Override public void showProgress() {
        view.showLoadingDialog(R.string.deleting);
      }

      @Override public void dismissProgress() {
        view.dismissLoadingDialog();
      }
    };
    interactor.deleteComment(value, onStatusApiView);
  }

  private void executeGetRelatedPosts(Post post, boolean isFirstLoad) {
    if (finishLoad || isLoading) {
      return;
    }
    OnStatusApiView onStatusApiView = new OnStatusApiView<BaseModel>() {
      @Override public void resultSuccess(BaseModel datas) {
        // A first load replaces the list; later loads append to it.
        if (isFirstLoad) {
          posts.clear();
        }
        if (! CollectionUtils.isEmpty(datas.posts)) {
          posts.addAll(datas.posts);
          // remove the same of current post
          for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).getId().equals(post.getId())) {
              posts.remove(i);
              break;
            }
          }
          // Only a non-empty page advances page; an empty one sets finishLoad and stops further
          // paging.
          page++;
        } else {
          finishLoad = true;
        }
        view.onNotifyDataChangedRelatedList();
      }

      @Override public void showProgress() {
        // Marks the current post as loading and refreshes the list, and dismissProgress undoes
        // both. The related-posts spinner is hidden only on dismiss.
        isLoading = true;
        post.setLoading(true);
        post.notifyChange();
        view.onNotifyDataChangedRelatedList();
      }

      @Override public void dismissProgress() {
        isLoading = false;
        post.setLoading(false);
        post.notifyChange();
        view.onNotifyDataChangedRelatedList();
        view.showLoadingRelated(false);
      }
    };
    interactor.getRelatedPosts(post, isSeller, page, onStatusApiView);
  }

  private void executeFollowUser(Post post) {
    if (isLoading) {
      return;
    }
    // The follow state flips before the request. onFailure flips it again, back to its earlier
    // value.
    post.getUser().setFollowed(! post.getUser().isFollowed());
    post.notifyChange();

    OnStatusApiView onStatusApiView = new OnStatusApiView<Followed>() {
      @Override public void resultSuccess(Followed data) {

      }

      @Override public void onFailure(String message) {
        post.getUser().setFollowed(! post.getUser().isFollowed());
        post.notifyChange();
      }

      @Override public void showProgress() {
        isLoading = true;
      }

      @Override public void dismissProgress() {
        isLoading = false;
      }
    };
    interactor.followUser(post, onStatusApiView);
  }

  private void executeFavoritePost(Post post) {
    if (isLoading) {
      return;
    }
    // The favourite flips before the request and flips back on failure. The bottom tab bar is
    // redrawn each time.
    post.setFavorite(! post.isFavorite());
    view.updateTabBottom(post);
    OnStatusApiView onStatusApiView = new OnStatusApiView<String>() {
      @Override public void resultSuccess(String value) {
      }

      @Override public void showProgress() {
        isLoading = true;
      }

      @Override public void dismissProgress() {
        // Sent in dismissProgress, so the favourites reload is broadcast after both success and
        // failure.
        context.sendBroadcast(new Intent("br_reload_favoritesartpot"));
        isLoading = false;
      }

      @Override public void onFailure(String message) {
        post.setFavorite(! post.isFavorite());
        view.updateTabBottom(post);
      }
    };
    interactor.favoritePost(post, onStatusApiView);
  }

  private void executeLike(Post post, boolean isCurrentPost) {
    if (isLoading) {
      return;
    }

    // isCurrentPost picks how the change is shown: the post's own bindings for the current post,
    // or a list refresh for a related post. On success the server's count and state replace the
    // values shown ahead of the request.
    notifyPostLike(post, isCurrentPost);

    OnStatusApiView onStatusApiView = new OnStatusApiView<Like>() {
      @Override public void resultSuccess(Like data) {
        post.setLikeCount(data.getLikeCount());
        post.setLiked(data.isLiked());
        if (isCurrentPost) {
          post.notifyChange();
          // After a like on the current post, the liked users are fetched again so the likes
          // section matches.
          executeGetLikedUsers(post);
        } else {
          view.onNotifyDataChangedRelatedList();
        }
      }

      @Override public void onFailure(String message) {
        notifyPostLike(post, isCurrentPost);
      }

      @Override public void showProgress() {
        isLoading = true;
      }

      @Override public void dismissProgress() {
        isLoading = false;
      }
    };
    interactor.likePost(post, onStatusApiView);
  }

  private void executeGetReservation(@NonNull User user) {
    OnStatusApiView onStatusApiView = new OnStatusApiView<Category>() {
      @Override public void resultSuccess(Category category) {
        if (! CollectionUtils.isEmpty(category.getMiniModes())) {
          // Copies into the shared category object in place, so the reservation screen and the
          // bindings see the owner's first mini mode.
          miniModCategory.copy(category.getMiniModes().get(0));
          miniModCategory.notifyChange();
        }
      }
    };
    interactor.getMiniModReservation(user.getId(), onStatusApiView);
  }

  private void executeContributePost() {
    OnStatusApiView onStatusApiView = new OnStatusApiView<String>() {
      @Override public void resultSuccess(String value) {
        view.popupSuccess(context.getString(R.string.thankyou_contributed));
        // On success the user sees a thank-you popup and this action is broadcast; any failure
        // shows a generic error popup instead.
        context.sendBroadcast(new Intent("br_reload_home_newlyartpot"));
      }

      @Override public void showProgress() {
        view.showLoadingView();
      }

      @Override public void dismissProgress() {
        view.dismissLoadingView();
      }

      @Override public void onFailure(String message) {
        view.popupFailure(context.getString(R.string.something_wrong));
      }
    };
    interactor.contributePost(post, onStatusApiView);
  }

  // endregion

  // region ** private utils **

  private void onUsersLikedUpdate(List<User> list) {
    // A null or empty list leaves likedUsers empty, and the view is still told to refresh and to
    // update how the likes section is shown.
    likedUsers.clear();
    if (! CollectionUtils.isEmpty(list)) {
      likedUsers.addAll(list);
    }
    view.onNotifyDataChangedLiked();
    view.onVisibleSectionLikes(likedUsers);
  }

  private void notifyPostLike(@NonNull Post post, boolean isCurrentPost) {
    // Flips the like and moves the count one step the other way: liked with 10 becomes not liked
    // with 9. Calling it twice restores the start values, which is how failures are undone.
    post.setLikeCount(post.getLikeCount() + (post.isLiked() ? - 1 : 1));
    post.setLiked(! post.isLiked());

    if (! isCurrentPost) {
      view.onNotifyDataChangedRelatedList();
    } else {
      post.notifyChange();
    }
  }

  private void notifyCommentLike(@NonNull Comment comment) {
    comment.setLikeCount(comment.getLikeCount() + (comment.isLiked() ? - 1 : 1));
    comment.setLiked(! comment.isLiked());
    // Comments are rows of the related list, so that whole list is refreshed.
    view.onNotifyDataChangedRelatedList();
  }

  private boolean isLogged() {
    // Opens the login screen as a side effect whenever it returns false.
    if (! AppUserHelper.getInstance().isLoggedIn(context)) {
      view.openLoginScreen();
      return false;
    }
    return true;
  }

// endregion
}
