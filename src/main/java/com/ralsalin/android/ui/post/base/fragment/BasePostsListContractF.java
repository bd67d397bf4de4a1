/*
 * Declares the contract for a post list screen, split into view, presenter and interactor roles.
 * The presenter is set up through onCreate with its view, context, filters and interactor, then
 * drives loading, paging, search and refresh. The interactor runs the network calls and reports
 * back through status callbacks. The view renders post lists, banners and empty states, and opens
 * the follow-up screens.
 */
package com.ralsalin.android.ui.post.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import cn.lightsky.infiniteindicator.Page;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.BaseStatusApiView;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;
import com.ralsalin.android.widget.popup.ListSort;

import java.util.List;

public interface BasePostsListContractF {

    interface View extends BaseFragmentContract.View {
        /**
         * Request code for starting the post detail screen; the fragment's RESULT_POST_DETAIL
         * holds the same value, 100.
         */
        int RESULT_POST_DETAILS = 100;

        void showEmptyView(List<Post> posts, List<Page> banner);

        void initUi(List<Post> posts, List<Page> pages);

        void notifyItemChanged(int position);

        void notifyDataSetChanged();

        void onPreLoadMore();

        void onLoadMore();

        void onSearchCurrentPost(String search);

        void openPostScreen(List<Post> posts,int id);

        void openProfileScreen(User user);

        void onShareAction(Post post, String title, String contentSharing);

        void openLoginScreen();

        boolean isCategory();

        int getTypeOfList();

        void openCardScreen(Post post);

        void onLayoutStyle();

        boolean isUserPost();

        void showQrCodePost(Post post);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onPreLoadMore();

        void onLoadMore();

        void onFirstLoadList();

        /**
         * Supplies the view, context, country and city ids, optional category and search text, and
         * the interactor the presenter works with.
         */
        void onCreate(@NonNull View root,
                      @NonNull Context context,
                      Category category,
                      @NonNull String countryId,
                      @NonNull String cityId,
                      String search,
                      Interactor interactor);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onSearchPosts();

        void onSearchCurrentPost(String search);

        void getBanner(String it);

        void onRefresh();
    }

    interface Interactor extends BaseFragmentContract.Interactor {

        /**
         * Selectors for the list type: GET_RECENTLY picks the recent-posts query and
         * GET_CATEGORIES the category query. In BasePostsListInteractorF any other value falls
         * back to the normal posts query.
         */
        int GET_RECENTLY = 100;
        int GET_CATEGORIES = 102;

        void getRecentlyPosts(int type, int page, ListSort filter, BaseStatusApiView<Post> onStatusApiView);

        void getPosts(int typeOfList,String id, int page, ListSort sort, BaseStatusApiView<Post> onStatusApiView);

        void likePost(@NonNull Post post, OnStatusApiView<Like> onStatusApiView);

        void getBanner(String categoryId, OnStatusApiView<BaseModel> statusApiView);

        void favoritePost(Post post, OnStatusApiView<String> statusApiView);

        /**
         * Unlike the other getPosts, this fetches the feed filtered by country, city and search
         * text, and isUserPost chooses the user-posts parameters.
         */
        void getPosts(boolean isUserPost, Category category, @NonNull String countryId, @NonNull String cityId, String search, int page, ListSort filter, BaseStatusApiView<Post> onStatusApiView);
    }

    interface ActionListener {
        void onOpenBusinessOwner();
    }
}
