/*
 * Groups the View, Presenter and Interactor interfaces of the category detail screen, each
 * extending its BaseActivityContract counterpart. The View takes data to display and navigation
 * requests, the Presenter takes lifecycle and user events from the activity, and the Interactor
 * fetches or changes data. The Interactor reports results through OnStatusApiView callbacks rather
 * than return values.
 */
package com.ralsalin.android.ui.category.newcategorydetails;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import cn.lightsky.infiniteindicator.Page;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

/**
 * Screen contract for a category's posts: level-2/3/4 filters, a city or borough filter, a text
 * search, banners and the post list.
 */
public interface CategoryDetailContract {
    interface View extends BaseActivityContract.View {

        /**
         * Delivers the screen's starting state in one call: the main and level-2 categories, the
         * city, the posts and the banner pages.
         */
        void initUI(Category mainCategory, Category level2Category, City city, List<Post> posts, List<Page> pages);

        void onUpdateLevel2Photo(Category level2);

        void onLayoutStyle();

        void notifyDataSetChanged();

        void notifyItemChanged(int index);

        void showEmptyView(List<Post> posts, List<Page> pages);

        void onCitySelected(City city);

        void onCategoryChild2Selected(Category level2, boolean isSearch);

        void onCategoryChild3Selected(Category level3);

        void openPostScreen(List<Post> posts, int position);

        void openProfileScreen(User user);

        void showQrCodePost(Post post);

        void openLoginScreen();

        void openNewPostScreen(String path);

        void openCardScreen(Post post);

        void onShareAction(Post post, String title, String content);

        void setLocationText(String location);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        /**
         * Must run before any other presenter call; the interactor is the one the activity
         * received by injection.
         */
        void onCreate(@NonNull View view, @NonNull Context context, Category category, Interactor interactor);

        /**
         * Takes the activity's result arguments as they are.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onRefresh(boolean isShowLoading);

        void onLoadMore();

        void onPreLoadMore();

        void onCategory2Selected();

        void onCategoryChild3Selected(Category category);

        void onCategoryChild4Selected(Category category, List<Category> categories);

        void onReturnCategory2Selected();

        void onSearchByText(String keySearch);
    }

    interface Interactor extends BaseActivityContract.Interactor {

        /**
         * Each interactor method returns nothing; the outcome reaches the caller only through
         * statusView, typed by what the call yields.
         */
        void getCategory(String categoryId, OnStatusApiView<Category> statusView);

        void getBanner(String categoryId, OnStatusApiView<BaseModel> statusView);

        /**
         * category carries the id to filter by: one id, or several in the "[1, 2]" form.
         */
        void getPosts(Category category, City city, String keySearch, Borough borough,
                      Neighborhood neighborhood, int page, OnStatusApiView<Post> statusView);

        /**
         * Reports a Like object for the post.
         */
        void likePost(Post post, OnStatusApiView<Like> statusView);

        /**
         * Unlike likePost, the favorite outcome comes back as a String.
         */
        void favoritePost(Post post, OnStatusApiView<String> statusView);
    }
}
