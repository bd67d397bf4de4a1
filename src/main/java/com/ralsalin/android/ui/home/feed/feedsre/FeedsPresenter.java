/*
 * Drives the home feed screen by loading banners, categories, followed minimods, featured gallery,
 * featured artist, recent and my-feed posts through the interactor and pushing each result to the
 * view. onCreate hands the view the list instances once. Every loader then clears and refills
 * those same lists in place from its callback before telling the view to redraw. Loads are started
 * by refresh calls, by onActivityResult according to request code, and by the category, minimod
 * and feed adapters, which call back into this class as their listener. Like and follow taps
 * change the model at once and undo the change on failure, gated by the isLoading flag that the
 * feed request also sets.
 */
package com.ralsalin.android.ui.home.feed.feedsre;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.lightsky.infiniteindicator.Page;

import com.ralsalin.android.R;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.dto.Banner;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.helpers.AppFilterHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.helpers.IntentHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FeedsPresenter extends BaseFragmentPresenter implements FeedsContract.Presenter,
        CategoriesAdapter.ActionListener, MinimodsAdapter.ActionListener,
        FeedsAdapter.ActionListener {

    /**
     * Delay in milliseconds before view updates are posted on a first load; other loads post after
     * 10 ms.
     */
    private static final long SKIP_VIEW = 1000;
    private FeedsContract.View view;
    private FeedsContract.Interactor interactor;
    private List<Category> categories;
    private List<Category> miniModes;
    private List<Post> recentlyPosts;
    private List<Post> myFeedPosts;
    private List<Post> featuredGalleryPosts;
    /**
     * Filled only by the featured artist callback of the combined feed request, not by a loader of
     * its own.
     */
    private List<Post> FeaturedArtistPosts;
    /**
     * Set back to 1 on every refresh path and passed to the posts screen as the current page.
     */
    private int page = 1;

    /**
     * While true, the featured gallery load also hides the loading view and clears isLoading;
     * every refresh path sets it back to false.
     */
    private boolean finishLoadMore = false;
    /**
     * Set and cleared by the progress callbacks of the feed, like and follow requests; while true,
     * like and follow taps return without doing anything.
     */
    private boolean isLoading = false;

    @Override
    public void onCreate(@NonNull FeedsContract.View view, @NonNull Context context, FeedsContract.Interactor interactor) {
        // This empty page list goes only to initUI; banners arrive later through initBanner
        // instead.
        List<Page> images = new ArrayList<>();
        this.categories = new ArrayList<>();
        this.miniModes = new ArrayList<>();
        this.featuredGalleryPosts = new ArrayList<>();
        this.recentlyPosts = new ArrayList<>();
        this.myFeedPosts = new ArrayList<>();
        this.FeaturedArtistPosts = new ArrayList<>();
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        // The loaders below clear and refill these same instances, so the view is given them only
        // once, here.
        view.initUI(images, categories, miniModes, featuredGalleryPosts, recentlyPosts, FeaturedArtistPosts, myFeedPosts);
    }

    /**
     * Starts the independent loads. Recent posts load only when the stored filter has a keyword.
     * firstLoad goes to the gallery and feed loaders, where it picks the delay and is passed on to
     * the view.
     */
    @Override
    public void getAllApis(boolean isLoadMore, boolean firstLoad) {
        getFeatureGalleryPost(firstLoad);
        if (!TextUtils.isEmpty(AppFilterHelper.getInstance(context).getFilter().getKeyWord())) {
            getRecentlySearch();
        }
        getFeeds(firstLoad);
        getMyFeeds();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch reloads only the sections the returned screen may have changed. The
        // post-list results need data plus result code 12, and the TYPE_ codes need an
        // arg_position extra; otherwise nothing reloads. For example, a featured artist result
        // with code 12 resets paging and reruns only the combined feed request.
        switch (requestCode) {
            case FeedsContract.View.RESULT_UPDATE_CATEGORY:
                if (resultCode == 10)
                    getAllApis(false, false);
                break;
            case FeedsContract.View.RESULT_UPDATE_MINIMODE:
                if (resultCode == 10 || resultCode == 16)
                    getAllApis(false, false);
                break;
            case FeedsContract.View.RESULT_POST_RECENTLY:
                if (data != null && resultCode == 12) {
                    getRecentlySearch();
                }
                break;
            case FeedsContract.View.RESULT_POST_FEATURE_GALLERY:
                if (data != null && resultCode == 12) {
                    getFeatureGalleryPost(false);
                }
                break;
            case FeedsContract.View.RESULT_POST_FEATURED_ARTIST:
                if (data != null && resultCode == 12) {
                    // Paging is reset before the reload so a later open of the posts screen
                    // reports page 1 again.
                    page = 1;
                    finishLoadMore = false;
                    getFeeds(false);
                }
                break;
            case FeedsContract.View.RESULT_RESERVATION:
                if (data != null && data.hasExtra("reservation")) {
                    Booking booking = data.getParcelableExtra("reservation");
                    // A returned Booking is handed to the view rather than triggering a reload.
                    view.finishAllActivity(booking);
                }
                break;
            case FeedsContract.View.RESULT_SEARCH:
                // RESULT_SEARCH reloads recent posts whatever the result code or data.
                getRecentlySearch();
                break;
            case FeedsContract.View.TYPE_FEATURED_GALLERY:
                if (data != null && data.hasExtra("arg_position")) {
                    getFeatureGalleryPost(false);
                }
                break;
            case FeedsContract.View.TYPE_FEATURED_ARTIST:
                if (data != null && data.hasExtra("arg_position")) {
                    page = 1;
                    finishLoadMore = false;
                    getFeeds(false);
                }
                break;
            case FeedsContract.View.TYPE_RECENTLY:
                if (data != null && data.hasExtra("arg_position")) {
                    getRecentlySearch();
                }
                break;
            case FeedsContract.View.TYPE_MY_FEEDS:
                if (data != null && data.hasExtra("arg_position")) {
                    getMyFeeds();
                }
                break;
            // This request code reloads nothing and only posts a bus event for other subscribers.
            case 300:
                EventBus.getDefault().post(new Bus("key_open_invitation"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A full reload with firstLoad true, so the gallery, category and minimod sections redraw
        // after the SKIP_VIEW delay.
        page = 1;
        finishLoadMore = false;
        getAllApis(false, true);
    }

    @Override
    public void refreshNewly() {
        // Reruns only the combined feed request (banners, categories, minimods, featured artists),
        // leaving gallery, recent and my-feed posts as they are.
        page = 1;
        finishLoadMore = false;
        getFeeds(false);
    }

    @Override
    public void updateMiniMods() {
        getAllApis(false, false);
    }

    @Override
    public void onCategoryClicked(@NonNull Category category) {
        view.openCategoryScreen(category, 0);
    }

    @Override
    public void onUpdateCategoryClicked() {
        view.onOpenEditCategoryScreen(categories, FeedsContract.View.RESULT_UPDATE_CATEGORY, 0);
    }

    @Override
    public void onSeeAllCategorise() {
        view.onOpenEditCategoryScreen(categories, FeedsContract.View.RESULT_UPDATE_CATEGORY, 0);
    }

    @Override
    public void onMinimodsClicked() {
        view.onOpenEditCategoryScreen(miniModes, FeedsContract.View.RESULT_UPDATE_MINIMODE, 1);
    }

    @Override
    public void onUpdateMinimodsClicked() {
        view.onOpenEditCategoryScreen(miniModes, FeedsContract.View.RESULT_UPDATE_MINIMODE, 1);
    }

    @Override
    public void onMinimodClicked(@NonNull Category minimod) {
        view.openCategoryScreen(minimod, 1);
    }

    @Override
    public void onReservationClicked(@NonNull Category category) {
        view.openReservationScreen(category);
    }

    /**
     * Opens a section's posts screen only when that section has posts; unknown types do nothing.
     */
    @Override
    public void onOpenPosts(int type) {
        switch (type) {
            case FeedsContract.View.TYPE_FEATURED_GALLERY:
                if (!CollectionUtils.isEmpty(featuredGalleryPosts)) {
                    view.openPostsScreen(featuredGalleryPosts, type, page);
                }
                break;
            case FeedsContract.View.TYPE_FEATURED_ARTIST:
                if (!CollectionUtils.isEmpty(FeaturedArtistPosts)) {
                    view.openPostsScreen(FeaturedArtistPosts, type, page);
                }
                break;
            case FeedsContract.View.TYPE_RECENTLY:
                if (!CollectionUtils.isEmpty(recentlyPosts)) {
                    view.openPostsScreen(recentlyPosts, type, page);
                }
                break;
            case FeedsContract.View.TYPE_MY_FEEDS:
                if (!CollectionUtils.isEmpty(myFeedPosts)) {
                    view.openPostsScreen(myFeedPosts, type, page);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAddCart(Post post) {
        view.openCardScreen(post);
    }

    @Override
    public void onSearchViewClicked() {
        view.onOpenSearchScreen(miniModes);
    }

    /**
     * The position comes from List.indexOf, which relies on Post.equals and gives -1 when the post
     * is not in that section's list.
     */
    @Override
    public void onItemClicked(@NonNull Post post, int type) {
        switch (type) {
            case FeedsContract.View.TYPE_FEATURED_GALLERY:
                if (!CollectionUtils.isEmpty(featuredGalleryPosts)) {
                    view.openPostDetailsScreen(featuredGalleryPosts, featuredGalleryPosts.indexOf(post), type);
                }
                break;
            case FeedsContract.View.TYPE_FEATURED_ARTIST:
                if (!CollectionUtils.isEmpty(FeaturedArtistPosts)) {
                    view.openPostDetailsScreen(FeaturedArtistPosts, FeaturedArtistPosts.indexOf(post), type);
                }
                break;
            case FeedsContract.View.TYPE_RECENTLY:
                if (!CollectionUtils.isEmpty(recentlyPosts)) {
                    view.openPostDetailsScreen(recentlyPosts, recentlyPosts.indexOf(post), type);
                }
                break;
            case FeedsContract.View.TYPE_MY_FEEDS:
                if (!CollectionUtils.isEmpty(myFeedPosts)) {
                    view.openPostDetailsScreen(myFeedPosts, myFeedPosts.indexOf(post), type);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onLikeClicked(@NonNull Post post) {
        // Without a login, isLogged opens the login screen and the like is not sent.
        if (isLogged()) {
            executeLike(post);
        }
    }

    @Override
    public void onFollowMinimodClicked(@NonNull Category minimod) {
        if (isLogged()) {
            executeFollowMinimods(minimod);
        }
    }

    @Override
    public void onUserClicked(@NonNull Post post) {
        view.openProfileScreen(post.getUser());
    }

    @Override
    public void onBannerClicked(@NonNull Banner banner) {
        // The last path segment is used as the id. For a link ending "/linkpost/42", split on "/"
        // gives "42" as the last element, and because the link contains "linkpost", the details
        // screen opens on a one-item list holding a Post built from that id. A link containing
        // "linkminimod" opens the minimod screen instead. Any other link is opened through
        // IntentHelper.
        String link = banner.getUrl();
        if (!TextUtils.isEmpty(link)) {
            String[] linkParse = link.split("/");
            String ID = linkParse[linkParse.length - 1];
            if (link.contains("linkpost") && !TextUtils.isEmpty(ID)) {
                List<Post> posts = new ArrayList<>();
                posts.add(new Post(ID));
                view.openPostDetailsScreen(posts, 0, 0);
            } else if (link.contains("linkminimod") && !TextUtils.isEmpty(ID)) {
                Category minimod = new Category(ID, "");
                view.openCategoryScreen(minimod, 1);
            } else {
                IntentHelper.openLink(context, link);
            }
        }
    }

    /**
     * Makes one interactor call with four callbacks. Only the featured artist callback reports
     * progress and failure, so isLoading, the loading view and the error popup follow that part of
     * the request.
     */
    private void getFeeds(boolean firstLoad) {
        OnStatusApiView<List<Banner>> onGetBannerListApi = new OnStatusApiView<List<Banner>>() {
            @Override
            public void resultSuccess(List<Banner> datas) {
                view.initBanner(datas);
            }
        };
        OnStatusApiView<List<Category>> onGetCategoriesApi = new OnStatusApiView<List<Category>>() {
            @Override
            public void resultSuccess(List<Category> categories) {
                // The shared list is emptied before refilling, so stale categories never remain
                // after a new result.
                FeedsPresenter.this.categories.clear();
                if (!CollectionUtils.isEmpty(categories)) {
                    FeedsPresenter.this.categories.addAll(categories);
                    // The update is posted after SKIP_VIEW (1000 ms) on a first load and after 10
                    // ms otherwise.
                    new Handler().postDelayed(() -> view.initCategories(FeedsPresenter.this.categories, firstLoad), firstLoad ? SKIP_VIEW : 10);
                } else {
                    // The list was cleared above, so the view is redrawn empty and the fallback
                    // result is appended to an empty list.
                    view.initCategories(FeedsPresenter.this.categories, firstLoad);
                    // Asks for a fallback category list when the feed returns none.
                    onLoadCategoriesEmpty();
                }
            }
        };
        OnStatusApiView<List<Category>> onGetMiniModsFollowedApi = new OnStatusApiView<List<Category>>() {
            @Override
            public void resultSuccess(List<Category> minimods) {
                miniModes.clear();
                if (!CollectionUtils.isEmpty(minimods)) {
                    miniModes.addAll(minimods);
                    // When a user is logged in, every returned minimod is marked selected.
                    if (AppUserHelper.getInstance().isLoggedIn(context)) {
                        for (Category category : miniModes
                                ) {
                            category.setSelected(true);
                        }
                    }
                }
                // Posted even when the list is empty, so the view redraws the cleared section.
                new Handler().postDelayed(() -> view.initMinimods(FeedsPresenter.this.miniModes, firstLoad), firstLoad ? SKIP_VIEW : 10);
            }
        };
        OnStatusApiView<List<Post>> onGetFeatureArtistPostApi = new OnStatusApiView<List<Post>>() {
            @Override
            public void resultSuccess(List<Post> result) {
                FeaturedArtistPosts.clear();
                FeaturedArtistPosts.addAll(result);
                view.featuredArtistNotifyDataChanged(FeaturedArtistPosts);
            }

            @Override
            public void showProgress() {
                isLoading = true;
            }

            @Override
            public void dismissProgress() {
                // Unlike the gallery loader, this hides the loading view without checking
                // finishLoadMore.
                view.dismissLoadingView();
                isLoading = false;
            }

            @Override
            public void onFailure(String error) {
                view.popupFailure(error);
            }
        };
        interactor.getFeeds(onGetCategoriesApi, onGetBannerListApi, onGetMiniModsFollowedApi, onGetFeatureArtistPostApi);
    }

    /**
     * The posts come nested in result.getPosts(). An empty result leaves the section cleared, and
     * the section is still redrawn.
     */
    private void getFeatureGalleryPost(boolean firstLoad) {
        interactor.getFeaturePost(new OnStatusApiView<Post>() {
            @Override
            public void resultSuccess(Post result) {
                featuredGalleryPosts.clear();
                if (!CollectionUtils.isEmpty(result.getPosts())) {
                    featuredGalleryPosts.addAll(result.getPosts());
                }
                new Handler().postDelayed(() -> view.initFeaturedPosts(featuredGalleryPosts, firstLoad), firstLoad ? SKIP_VIEW : 10);
            }

            @Override
            public void dismissProgress() {
                // When finishLoadMore is false, hiding the loading view is left to the feed
                // request's dismissProgress.
                if (finishLoadMore) {
                    view.dismissLoadingView();
                    isLoading = false;
                }
            }
        });
    }

    /**
     * The caller has already cleared categories, so the fallback result is appended to an empty
     * list. It is redrawn after 100 ms with firstLoad true whatever the original load was. An
     * empty fallback leaves the empty section already drawn.
     */
    private void onLoadCategoriesEmpty() {
        interactor.getEmptyCategory(new OnStatusApiView<List<Category>>() {
            @Override
            public void resultSuccess(List<Category> categories) {
                if (!CollectionUtils.isEmpty(categories)) {
                    FeedsPresenter.this.categories.addAll(categories);
                    new Handler().postDelayed(() -> view.initCategories(FeedsPresenter.this.categories, true), 100);
                }
            }
        });
    }

    private void getMyFeeds() {
        interactor.getMyFeeds(new OnStatusApiView<Post>() {
            @Override
            public void resultSuccess(Post result) {
                // The view is told after every result, so an empty one hides the emptied section.
                myFeedPosts.clear();
                if (!CollectionUtils.isEmpty(result.getPosts())) {
                    myFeedPosts.addAll(result.getPosts());
                }
                view.initMyFeedsPosts(myFeedPosts);
            }
        });
    }

    /**
     * The view is told after every result, as in getMyFeeds, so an empty result hides the emptied
     * section.
     */
    private void getRecentlySearch() {
        interactor.getRecently(new OnStatusApiView<Post>() {
            @Override
            public void resultSuccess(Post result) {
                recentlyPosts.clear();
                if (!CollectionUtils.isEmpty(result.getPosts())) {
                    recentlyPosts.addAll(result.getPosts());
                }
                view.initRecentlyPosts(recentlyPosts);
            }
        });
    }

    /**
     * The like is toggled before the request so the screen updates at once. Because isLoading is
     * set only when showProgress runs, a second tap is blocked only from that point on. On
     * failure, a second notifyLike undoes the change: likeCount 5 and unliked becomes 6 and liked,
     * then returns to 5 and unliked.
     */
    private void executeLike(Post post) {
        if (isLoading)
            return;
        notifyLike(post);
        interactor.likePost(post, new OnStatusApiView<Like>() {
            @Override
            public void resultSuccess(Like feeds) {
            }

            @Override
            public void onFailure(String error) {
                // revert the optimistic like toggle
                notifyLike(post);
            }

            @Override
            public void showProgress() {
                isLoading = true;
            }

            @Override
            public void dismissProgress() {
                isLoading = false;
            }
        });
    }

    /**
     * Unfollowing is refused while at most one minimod is followed. With two followed, the count
     * is 2 and unfollowing one goes ahead; with one followed, tapping it shows the least_category
     * popup. Otherwise the flag is flipped at once and flipped back on failure.
     */
    private void executeFollowMinimods(Category minimod) {
        if (isLoading)
            return;
        if (notEnoughMiniModsChecked() && minimod.isFollowed()) {
            view.popup(context.getString(R.string.least_category));
            return;
        }
        minimod.setFollowed(!minimod.isFollowed());
        minimod.notifyChange();
        interactor.followMinimod(minimod, new OnStatusApiView<String>() {
            @Override
            public void showProgress() {
                isLoading = true;
            }

            @Override
            public void dismissProgress() {
                isLoading = false;
            }

            @Override
            public void onFailure(String error) {
                minimod.setFollowed(!minimod.isFollowed());
                minimod.notifyChange();
            }

            @Override
            public void resultSuccess(String s) {

            }
        });
    }

    private void notifyLike(@NonNull Post post) {
        // The count must change before the flag flips, because the sign of the change is read from
        // the old isLiked value. Swapping these lines would move the count the wrong way.
        post.setLikeCount(post.getLikeCount() + (post.isLiked() ? -1 : 1));
        post.setLiked(!post.isLiked());
        post.notifyChange();
    }

    private boolean isLogged() {
        if (AppUserHelper.getInstance().isLoggedIn(context))
            return true;
        view.openLoginScreen();
        return false;
    }

    /**
     * Counts the followed entries in miniModes and is true for zero or one, which is what makes
     * the last followed minimod impossible to unfollow.
     */
    private boolean notEnoughMiniModsChecked() {
        int count = 0;
        for (Category minimod : miniModes) {
            count += minimod.isFollowed() ? 1 : 0;
        }
        return count <= 1;
    }

}
