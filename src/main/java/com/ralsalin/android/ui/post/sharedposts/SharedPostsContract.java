/*
 * Sets out the three roles of the shared-posts screen: the View that the activity implements, the
 * Presenter that drives it, and the Interactor that makes the API calls. The presenter receives
 * the view, a context, the user and an interactor in onCreate, asks the interactor for pages of
 * posts and like or favorite changes, and answers through the View's list, empty-view and
 * navigation methods.
 */
package com.ralsalin.android.ui.post.sharedposts;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface SharedPostsContract {

    interface View extends BaseActivityContract.View {
        /**
         * The request code for the post-details screen, which the presenter can compare in
         * onActivityResult.
         */
        int RESULT_POST_DETAILS = 100;

        void initUi(List<Post> posts);

        void notifyDataSetChanged();

        void notifyItemChanged(int position);

        void onPreLoadMore();

        void onLoadMore();

        void showEmptyView(List<Post> posts);

        void openPostScreen(List<Post> posts, int position);

        void openProfileScreen(User user);

        void openCardScreen(Post post);

        void onLayoutStyle();

        void onShareAction(Post post, String subject, String content);

        void showQrCodePost(Post post);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        /**
         * Must run before the other presenter calls, since it supplies the view, the user and the
         * interactor that they use.
         */
        void onCreate(@NonNull View view, @NonNull Context context, User user, Interactor interactor);

        void onRefresh();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onPreLoadMore();

        void onLoadMore();
    }

    interface Interactor extends BaseActivityContract.Interactor {
        void getPosts(User user, int page, OnStatusApiView<Post> statusListener);

        void likePost(Post post, OnStatusApiView<Like> statusView);

        void favoritePost(Post post, OnStatusApiView<String> statusView);
    }

}
