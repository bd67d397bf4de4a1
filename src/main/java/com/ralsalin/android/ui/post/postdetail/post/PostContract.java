/*
 * Declares the contract between the single-post detail screen's view, presenter and interactor,
 * plus the listener through which a loaded post is reported. The view offers UI updates and
 * navigation, the presenter receives user actions and lifecycle calls, and the interactor runs API
 * calls whose results come back through OnStatusApiView callbacks. PostsDetailsPresenter
 * implements ActionListener: it merges a loaded post into its list and passes the two UI-ready
 * calls on to its own view.
 */
package com.ralsalin.android.ui.post.postdetail.post;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.Followed;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface PostContract {
    interface View extends BaseFragmentContract.View {
        /**
         * Same string as the extra key PostsDetailsPresenter puts in its broadcasts, so receivers
         * can read the post with this constant.
         */
        String ARG_UPDATE_POST = "arg_update_post";
        /**
         * Request codes for screens opened for a result. They are all different, so one result
         * handler can tell the replies apart.
         */
        int RESULT_COMMENT = 100;
        int RESULT_PROFILE = 103;
        int RESULT_RATING = 102;
        int RESULT_POST_EDIT = 104;
        int RESULT_RESERVATION = 105;
        int RESULT_SHARE = 106;

        /**
         * The post, liked users, comments and related posts match the result types of
         * Interactor.getPost's callbacks.
         */
        void initUI(Post post, Category category, List<Post> relatedPost, List<User> likeusers, List<Comment> comments, boolean isSeller);

        void loadImagesPager(Post post);

        void updateTabBottom(Post post);

        void onNotifyDataChangedRelatedList();

        void onNotifyDataChangedRelatedCheckbox(boolean isChecked);

        void onNotifyDataChangedLiked();

        void onOpenCommentedScreen(Post post);

        void onUpdateCommentedTitle(int size, List<Comment> comments);

        void onOpenPhotosScreen(Post post, int currentSelected);

        void onOpenProfileScreen(User user);

        void openCardScreen(Post post);

        void openReservationScreen(Category category);

        void onOpenMinimodScreen(Category category);

        void openPostDetailsScreen(List<Post> post, int currentSelected);

        void openMapDialog(Post post);

        void showLoadingRelated(boolean isAdd);

        void onActionComment(Comment comment);

        void openRatingScreen(Post post);

        void openLoginScreen();

        void openUpdatePostScreen(Post post);

        void onOpenMessageScreen(Post post);

        void onPreLoadRelatedPosts();

        void openReportPostScreen(Post post);

        void onUpdateMap(GoogleMap map, Post post);

        void onVisibleSectionLikes(List<User> likeusers);

        void openOwnerMinimods(List<Category> minimods);

        void onPhoneCall(Post post);

        void onOpenARViewer(Post post);

        void finishAllActivity(Booking booking);

        void onOpenQrCodeScreen(Post post);

        void onShareAction(Post post, String title, String contentSharing);

        void openVideoViewScreen(String videoUrl);

        void onOpenRepliesCommentScreen(Comment c, Post post);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        /**
         * Index the bottom-bar tabs, numbered 0 to 4.
         */
        int TAB_ADDING_CARD = 0;
        int TAB_SHARE = 1;
        int TAB_FAVORITE = 2;
        int TAB_REPORT = 3;
        int TAB_COMMENT = 4;

        /**
         * Besides the view and context, this receives the pager's ActionListener and the
         * interactor used for the API calls.
         */
        void onCreate(@NonNull View view, @NonNull Context context, Post post, ActionListener actionListener, Interactor interactor);

        void onCurrentLikePost();

        void openCurrentProfile();

        void onFirstLoadApi();

        void onContributePost();

        void onLoadMore();

        void onViewAllLikedUsers();

        void onImageClicked(int position);

        void onCommentedListClick();

        void updatePost(String id);

        void firstLoadRelatedPosts();

        /**
         * Takes the post whose sold state changed, as PostsDetailsPresenter broadcasts it after a
         * sold toggle.
         */
        void onRefreshSold(Post p);

        void onBottomListener(int pos, Post post, int index);

        void onPhoneCall();

        void onArViewer();

        void openSendMessage();

        void onFollowCurrentPost();

        void onDeleteComment(Comment comment);

        void onRefresh();

        void openQrCode();

        void openVideoView();

        void onRating();

        void onOpenMap();

        void openReservation();

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        /**
         * Loads a post and its parts, each reported through its own callback. Only postCallBack is
         * marked non-null.
         */
        void getPost(Post post, @NonNull OnStatusApiView<Post> postCallBack, OnStatusApiView<List<User>> likeusersCallBack, OnStatusApiView<List<Comment>> commentedsCallBack, OnStatusApiView<List<Category>> categorysCallBack, OnStatusApiView<List<Post>> relatedsCallback);

        void getMiniModReservation(String id, OnStatusApiView<Category> miniModCallback);

        void deleteComment(Comment comment, OnStatusApiView<BaseModel> baseModelOnStatusApiView);

        void likePost(Post post, OnStatusApiView<Like> statusApiView);

        void followUser(Post post, OnStatusApiView<Followed> genericApiView);

        /**
         * currentPage selects which page of related posts to fetch, so repeated calls page through
         * the results.
         */
        void getRelatedPosts(Post post, boolean isOwnerPost, int currentPage, OnStatusApiView<BaseModel> genericApiView);

        void contributePost(Post post, OnStatusApiView<String> callback);

        void likeComment(Comment comment, OnStatusApiView<Like> genericApiView);

        /**
         * Returns a BaseModel rather than a user list, unlike likeusersCallBack in getPost.
         */
        void getLikedUsers(@NonNull Post post, @NonNull OnStatusApiView<BaseModel> usersSubscription);

        void favoritePost(Post post, OnStatusApiView<String> callback);
    }

    /**
     * Callbacks from a post page to the screen that hosts it. The only type shown implementing it
     * is PostsDetailsPresenter.
     */
    interface ActionListener {

        void onPostLoaded(Post post);

        void onFinishLoadedUI();

        void onShowLoadedUI();
    }

}
