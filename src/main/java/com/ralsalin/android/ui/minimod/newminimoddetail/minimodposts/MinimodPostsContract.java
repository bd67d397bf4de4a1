/*
 * Declares the pieces behind a paged, searchable list of posts in one category. The View draws the
 * list and opens other screens. The Presenter takes user and lifecycle events. The Interactor
 * makes the network calls and reports back through OnStatusApiView callbacks, which the Presenter
 * turns into View calls.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail.minimodposts;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface MinimodPostsContract {
    interface View extends BaseFragmentContract.View {
        /**
         * Request codes for screens started for a result; the same values come back to
         * Presenter.onActivityResult as requestCode.
         */
        int RESULT_USER_DETAIL = 100;
        int RESULT_POST_DETAIL = 101;

        void initUI(List<Post> posts);

        void showEmptyView(List<Post> posts);

        void notifyDataSetChanged();

        void notifyItemChanged(int position);

        void onFilterPosts(String text);

        void openLoginScreen();

        void openPostScreen(List<Post> posts, int position);

        void openProfileScreen(User user);

        void openCardScreen(Post post);

        void onShareAction(Post post, String title, String contentSharing);

        void showQrCodePost(Post post);
    }

    interface Presenter extends BaseFragmentContract.Presenter {

        void onPreLoadMore();

        void onLoadMore();

        void onRefresh();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * The View calls this right after constructing the Presenter, passing itself, its Context,
         * its fragment arguments and the injected Interactor.
         */
        void onCreate(@NonNull View view, @NonNull Context context, Category category, int position, boolean isLevel2, MinimodPostsContract.Interactor interactor);

        void onTextSearch(String text);

        void onRefreshCategoryList(Category category, int position);
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        /**
         * page picks which slice of the category's posts the request returns.
         */
        void getPosts(String categoryId, int page, OnStatusApiView<Post> statusView);

        void likePost(Post post, OnStatusApiView<Like> statusView);

        void favoritePost(Post post, OnStatusApiView<String> statusView);
    }
}
