/*
 * Contract that ties the post-list screen's three roles together. The View reports its state and
 * opens other screens. The Presenter receives lifecycle and paging events, and gets the intent's
 * filter values through onCreate. The Interactor runs the network requests and answers through
 * OnStatusApiView callbacks. The Interactor's GET_* codes choose which parameters getPosts builds,
 * and the View's constants are integer codes shared with the screens it starts.
 */
package com.ralsalin.android.ui.post.base.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.dto.HashTag;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;
import com.ralsalin.android.widget.popup.ListSort;

import java.util.ArrayList;
import java.util.List;

public interface BasePostsListContractA {

    interface Interactor extends BaseActivityContract.Interactor {

        // get posts list/ or location category/hash tag
        int GET_RECENTLY = 0;

        int GET_FEATURE_GALLERY = 1;

        int GET_CATEGORIES = 2;

        int GET_SEARCH_FILTER = 3;

        int GET_SEARCH_LOCATION = 4;

        int GET_FEATURE_ARTIST = 5;

        int GET_MY_FEEDS = 6;

        // get posts
        void getPosts(int type, String categoryId, int page,
                      City city, Borough borough, Neighborhood neighborhood, String hashTag, ListSort sort,
                      OnStatusApiView<Post> onStatusApiView);

        // get categories minimods
        void getCategories(OnStatusApiView<Category> onStatusApiView);

        /**
         * An empty or null id sends no category_id, which makes the request the same as
         * getCategories.
         */
        void getSubCategories(String id, OnStatusApiView<Category> onStatusApiView);

        void getMinimods(OnStatusApiView<Category> onStatusApiView);

        // get posts by hash tags
        void getPostsHashTags(HashTag hashTag, int page, OnStatusApiView<Post> onStatusApiView);

        // post like
        void likePost(@NonNull Post post, OnStatusApiView<Like> onStatusApiView);

        // get cities
        void getCities(OnStatusApiView<City> onStatusApiView);

        /**
         * The post's current isFavorite flag decides whether a favorite or an unfavorite request
         * is sent.
         */
        void favoritePost(Post post, OnStatusApiView<String> onStatusApiView);

    }

    interface Presenter extends BaseActivityContract.Presenter {

        /**
         * Takes the View, context and interactor together with the filter values the activity
         * reads from its extras. The view and context must not be null.
         */
        void onCreate(@NonNull View view, @NonNull Context context, int type,
                      ArrayList<Post> posts, String categoryId, int page,
                      Borough borough, Neighborhood neighborhood, Interactor interactor);

        void onLoadMore();

        void onPreLoadMore();

        void onRefresh();

        /**
         * Optional hook; a presenter that does not override it does nothing here.
         */
        default void onSetSubCities() {}

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface View extends BaseActivityContract.View {

        /**
         * Same value (100) as the activity's private RESULT_POST_DETAIL request code.
         */
        int RESULT_POST_DETAILS = 100;

        int RESULT_RECENTLY_POST = 12;

        int REQUEST_CAMERA_VIDEO_GALLERY = 102;

        int REQUEST_CAMERA_VIDEO = 103;

        int REQUEST_CHAT = 104;

        int RESULT_RESERVATION = 105;

        void initUi(List<Post> posts);

        boolean isGetHashTags();

        HashTag getHashTags();

        void notifyItemChanged(int position);

        void notifyDataSetChanged();

        void showEmptyView(List<Post> posts);

        void openPostScreen(List<Post> posts, int position);

        void openProfileScreen(User user);

        void openPhotosScreen(Post post);

        void openLoginScreen();

        void onLayoutStyle();

        void onLoadMore();

        void onPreLoadMore();

        void onShareAction(Post post, String title, String contentSharing);

        void resetMapMod(List<Post> posts);

        void openCardScreen(Post post);

        void showQrCodePost(Post post);
    }
}
