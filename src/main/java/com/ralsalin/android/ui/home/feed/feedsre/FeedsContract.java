/*
 * Defines the view, presenter and interactor roles of the feed screen and the int constants they
 * pass to each other. The presenter receives its view, context and interactor through onCreate.
 * The interactor reports results through OnStatusApiView callbacks. The view gets data either all
 * at once through initUI or one section at a time through the other init methods. Screen-opening
 * methods take request codes and section types from the constants below.
 */
package com.ralsalin.android.ui.home.feed.feedsre;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import cn.lightsky.infiniteindicator.Page;

import com.ralsalin.android.dto.Banner;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface FeedsContract {
    interface View extends BaseFragmentContract.View {

        /**
         * RESULT_ codes lie in 101–108 and 300–301 and TYPE_ codes in 200–203, so no two constants
         * share a value, and a request code can't be mistaken for a section type.
         */
        int RESULT_UPDATE_CATEGORY = 101;
        int RESULT_UPDATE_MINIMODE = 102;

        int RESULT_POST_RECENTLY = 104;
        int RESULT_POST_FEATURE_GALLERY = 105;
        int RESULT_POST_FEATURED_ARTIST = 106;
        int RESULT_RESERVATION = 107;
        int RESULT_SEARCH = 108;

        int TYPE_FEATURED_GALLERY = 200;
        int TYPE_FEATURED_ARTIST = 201;
        int TYPE_RECENTLY = 202;
        int TYPE_MY_FEEDS = 203;

        int RESULT_MINIMOD_LIST = 300;
        int RESULT_POST_MY_FEEDS = 301;

        /**
         * Takes both a request code and a section type, so one edit screen can serve several
         * sections.
         */
        void onOpenEditCategoryScreen(List<Category> categories, int requestCode, int type);

        void onOpenSearchScreen(List<Category> categories);

        void finishAllActivity(Booking book);

        void openCategoryScreen(Category category, int type);

        void openReservationScreen(Category category);

        void openCardScreen(Post post);

        void openLoginScreen();

        void openProfileScreen(User user);

        /**
         * Note the argument order: this one takes type before position, while
         * openPostDetailsScreen takes position before type, so callers must not swap them.
         */
        void openPostsScreen(List<Post> posts, int type, int position);

        void openPostDetailsScreen(List<Post> posts, int position, int type);

        /**
         * Fills every section in one call; the separate init and notify methods below replace one
         * section at a time.
         */
        void initUI(List<Page> pageList,
                    List<Category> categories,
                    List<Category> minimods,
                    List<Post> featuredPosts,
                    List<Post> recentPosts,
                    List<Post> featuredArtists,
                    List<Post> myFeedsPosts);

        void initBanner(List<Banner> banners);

        /**
         * Categories, minimods and featured posts take an extra boolean that the other section
         * methods lack.
         */
        void initCategories(List<Category> categories, boolean early);

        void initMinimods(List<Category> minimods, boolean early);

        void initFeaturedPosts(List<Post> posts, boolean early);

        void initRecentlyPosts(List<Post> posts);

        void initMyFeedsPosts(List<Post> posts);

        void featuredArtistNotifyDataChanged(List<Post> posts);
    }

    interface Presenter extends BaseFragmentContract.Presenter {

        void onCreate(@NonNull View view, @NonNull Context context, Interactor interactor);
        /**
         * Both flags are passed straight through, letting the caller pick load-more and progress
         * behaviour for the same load.
         */
        void getAllApis(boolean isLoadMore, boolean isShowProgress);

        void onSearchViewClicked();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onBannerClicked(Banner banner);

        void onMinimodsClicked();

        void onSeeAllCategorise();

        void updateMiniMods();

        void onOpenPosts(int type);

        void onRefresh();

        void refreshNewly();

    }

    interface Interactor extends BaseFragmentContract.Interactor {
        /**
         * Four separate callbacks, one per section. Categories and minimods share the type
         * List<Category>, so the compiler won't catch them being passed in the wrong order.
         */
        void getFeeds(OnStatusApiView<List<Category>> onGetCategories,
                      OnStatusApiView<List<Banner>> onGetBanners,
                      OnStatusApiView<List<Category>> onGetMinimodList,
                      OnStatusApiView<List<Post>> onGetFeaturedPost);

        void getEmptyCategory(OnStatusApiView<List<Category>> onGetEmptyCategories);

        void followMinimod(Category category, OnStatusApiView<String> onFollowMiniModLiveData);

        /**
         * This and the two calls below deliver a single Post per callback, unlike getFeeds, whose
         * featured-post callback gets a whole list.
         */
        void getFeaturePost(OnStatusApiView<Post> onGetFeaturedPostHorizontal);

        void getRecently(@NonNull OnStatusApiView<Post> onGetRecentlyPosts);

        void getMyFeeds(@NonNull OnStatusApiView<Post> onGetMyFeedsPosts);

        /**
         * The result comes back as a Like object through the callback, not as a changed Post.
         */
        void likePost(Post post, OnStatusApiView<Like> onLikePostRequest);

        void onStop();
    }
}
