/*
 * Presents a paged list of posts plus a strip of banner pages, turning view and adapter events
 * into interactor requests and acting itself as the callback for post loading. onCreate must run
 * first, because it creates the posts and bannerPages lists and hands them to the view, and later
 * results change those same lists in place. A page counter, the firstLoad/refresh flags and
 * finishLoadMore decide whether a result replaces the list or appends to it. One isLoading flag is
 * set and cleared by the progress callbacks of every request made here (posts, likes, favorites),
 * so a new post load, like or bookmark is ignored while another is running.
 */
package com.ralsalin.android.ui.post.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import cn.lightsky.infiniteindicator.Page;

import com.ralsalin.android.dto.Banner;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.BaseStatusApiView;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.popup.ListSort;

import java.util.ArrayList;
import java.util.List;

public class BasePostsListPresenterF extends BaseFragmentPresenter implements BasePostsListContractF.Presenter, BasePostsListAdapter.ActionListener, BaseStatusApiView<Post> {
    /**
     * Number of the next page to request; reset to 1 by refresh and search, and raised only after
     * a page arrives with posts.
     */
    protected int page = 1;
    private String type, type1, type2;
    private BasePostsListContractF.View view;
    private boolean refresh;
    /**
     * True when the pending request should replace the list (cleared on success); false when it
     * appends a page after the loading placeholder.
     */
    private boolean firstLoad;
    private BasePostsListContractF.Interactor interactor;
    private List<Page> bannerPages;
    private List<Post> posts;
    /**
     * Set in showProgress of any request from this presenter and cleared in its dismissProgress;
     * it gates new post loads, likes and bookmarks.
     */
    private boolean isLoading;
    protected ListSort sort;
    private Category category;
    /**
     * Set once a page comes back empty; it blocks further requests and placeholders until
     * onRefresh or onSearchPosts clears it.
     */
    private boolean finishLoadMore;

    /**
     * The lists are created here and passed to view.initUi, so the view keeps showing the
     * instances that later results mutate; calling other methods before this one finds them null.
     */
    @Override
    public void onCreate(@NonNull BasePostsListContractF.View view,@NonNull Context context, Category category,@NonNull String type,@NonNull String type1,String type2, BasePostsListContractF.Interactor interactor) {
        this.type = type;
        this.type1 = type1;
        this.type2 = type2;
        this.category = category;
        bannerPages = new ArrayList<>();
        posts = new ArrayList<>();
        sort = new ListSort();
        this.interactor = interactor;
        this.context = context;
        this.view = view;
        this.view.initUi(posts, bannerPages);
    }

    @Override
    public void onFirstLoadList() {
        executeGetPosts(true,false);
    }

    @Override
    public void getBanner(String type) {
        executeGetBanner(type);
    }

    @Override
    public void onSearchPosts() {
        page = 1;
        finishLoadMore = false;
        executeGetPosts(true,false);
    }

    public ListSort getSort() {
        return sort;
    }

    /**
     * Only isNearest and keySort are copied into the presenter's own sort, and choosing nearest
     * blanks the key sort; the refresh that follows is dropped if a request is already running.
     */
    public void onListSortFilter(ListSort sort) {
        this.sort.isNearest = sort.isNearest();
        this.sort.keySort = sort.getKeySort();
        if (sort.isNearest)
            this.sort.keySort = "";
        onRefresh();
    }

    @Override
    public void onSearchCurrentPost(String text) {
        view.onSearchCurrentPost(text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_POST_DETAILS with RESULT_OK reloads the list. Every result still redraws it.
        if (requestCode == BasePostsListContractF.View.RESULT_POST_DETAILS && resultCode == Activity.RESULT_OK){
            onRefresh();
        }
        view.notifyDataSetChanged();
    }

    /**
     * While a request is running, this only hides the loading indicator and returns, so the
     * refresh is discarded rather than queued.
     */
    @Override
    public void onRefresh() {
        if (isLoading) {
            view.dismissLoadingView();
            return;
        }
        page = 1;
        finishLoadMore = false;
        executeGetPosts(true, true);
    }

    @Override
    public void onPreLoadMore() {
        // Fewer than 10 posts means no placeholder, e.g. a list of 9 never triggers load-more.
        if (posts.size() < 10)
            return;
        // A second placeholder is never added while the last item is already one, or after the
        // final page.
        if (posts.get(posts.size() - 1).isLoading() || finishLoadMore) {
            return;
        }
        // Placeholder item shown at the end of the list while the next page loads
        posts.add(new Post(true));
        view.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore() {
        // Appends (firstLoad false); nothing is sent if another request is running or the last
        // page was already reached.
        executeGetPosts(false, false);
    }

    @Override
    public void onItemClicked(@NonNull Post post) {
        // indexOf relies on Post equality and gives -1 if the post is not in the list.
        int position = posts.indexOf(post);
        view.openPostScreen(posts, position);
    }

    @Override
    public void onLikeClicked(@NonNull Post post) {
        if (isLogged())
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
        if (isLogged()) {
            view.onShareAction(post, post.getTitle(), "https://user.sample-shop.example/link-post/" + post.getId());
        }
    }

    @Override
    public void onQRCodeView(Post post) {
        view.showQrCodePost(post);
    }

    @Override
    public void onBookmarkPost(Post post) {
        executeFavoritePost(post);
    }

    @Override
    public void resultSuccess(Post postData) {
        // A first load replaces everything; a load-more only strips the placeholder before
        // appending.
        if (firstLoad)
            posts.clear();
        else
            removeLoadingItem();
        // Example: page is 2 and ten posts arrive, so they are appended and page becomes 3; an
        // empty page leaves page at 2 and sets finishLoadMore.
        if (!CollectionUtils.isEmpty(postData.getPosts())) {
            posts.addAll(postData.getPosts());
            page++;
        } else
            finishLoadMore = true;

        view.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        isLoading = true;
        // The full loading view appears only for a first, non-refresh load; refreshes and
        // load-more requests show nothing here.
        if (firstLoad && !refresh)
            view.showLoadingView();
    }

    @Override
    public void dismissProgress() {
        isLoading = false;
        view.dismissLoadingView();
        // After each request the view decides on the empty state from the current post and banner
        // lists.
        view.showEmptyView(posts, bannerPages);
    }

    private void executeGetPosts(boolean firstLoad, boolean refresh) {
        // The flags are stored only when a request will actually start, so an ignored call cannot
        // overwrite the flags of the request in flight.
        if (!isLoading) {
            this.firstLoad = firstLoad;
            this.refresh = refresh;
            executeGetPosts();
        }
    }

    private void executeGetPosts() {
        // onRefresh and onSearchPosts clear this flag before calling, so only load-more stops
        // here.
        if (finishLoadMore)
            return;
        // Category screens ask by category id, or for recent posts when no category is set; other
        // screens send the user-post flag, category and the three type strings.
        if (view.isCategory()) {
            if (category != null)
                interactor.getPosts(view.getTypeOfList(), category.getId(), page, sort, this);
            else
                interactor.getRecentlyPosts(view.getTypeOfList(), page, sort, this);
        } else
            interactor.getPosts(view.isUserPost(), category, type, type1, type2, page, sort, this);
    }

    /**
     * Optimistic update: notifyLike flips the post before the request, success overwrites count
     * and state with the server's values, and failure calls notifyLike again to flip it back.
     */
    private void executeLike(@NonNull final Post post) {
        if (isLoading)
            return;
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
            public void resultSuccess(Like like) {
                post.setLikeCount(like.getLikeCount());
                post.setLiked(like.isLiked());
                view.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {
                notifyLike(post);
            }
        });
    }

    private void executeGetBanner(String type) {
        interactor.getBanner(type, new OnStatusApiView<BaseModel>() {
            @Override
            public void resultSuccess(BaseModel baseModel) {
                List<Banner> banners = baseModel.banners;
                // An empty or null banner list keeps the previous pages; the adapter is notified
                // either way.
                if (!CollectionUtils.isEmpty(banners)) {
                    bannerPages.clear();
                    for (int i = 0; i < banners.size(); i++) {
                        Banner banner = banners.get(i);
                        bannerPages.add(new Page(banner.getUrl(), banner.getImage().getUrl()));
                    }
                }
                view.notifyDataSetChanged();
            }
        });
    }

    /**
     * The bookmark is toggled and its count adjusted before the request; failure toggles it again
     * the same way.
     */
    private void executeFavoritePost(Post post) {
        if (isLoading) {
            return;
        }
        post.setFavorite(!post.isFavorite());
        int count = post.getFavoritesCount();
        // Example: count 3 becomes 4 when bookmarked; when unbookmarked, 3 becomes 2 and 0 stays
        // 0.
        if (post.isFavorite())
            count++;
        else
            count = count == 0 ? 0 : count - 1;
        post.setFavoritesCount(count);
        post.notifyChange();
        interactor.favoritePost(post, new OnStatusApiView<String>() {
            @Override
            public void showProgress() {
                isLoading = true;
            }

            @Override
            public void dismissProgress() {
                // The broadcast goes out whenever this request's progress ends, before isLoading
                // is cleared.
                context.sendBroadcast(new Intent("br_reload_favoritesartpot"));
                isLoading = false;
            }

            @Override
            public void resultSuccess(String s) {
            }

            @Override
            public void onFailure(String message) {
                post.setFavorite(!post.isFavorite());
                int count = post.getFavoritesCount();
                count = (post.isFavorite()) ? count + 1 : (count == 0) ? 0 : count - 1;
                post.setFavoritesCount(count);
                post.notifyChange();
            }
        });
    }

    /**
     * Drops items flagged as loading, which are the placeholders added by onPreLoadMore.
     */
    private void removeLoadingItem() {
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).isLoading())
                posts.remove(i);
        }
    }

    private void notifyLike(Post post) {
        int count = post.getLikeCount();
        // Example: a liked post with 5 likes becomes unliked with 4; an unliked one with 5 becomes
        // liked with 6, so two calls restore the original.
        post.setLikeCount(count + (post.isLiked() ? -1 : 1));
        post.setLiked(!post.isLiked());
        view.notifyDataSetChanged();
    }

    /**
     * On false it also opens the login screen, so callers simply drop the action.
     */
    private boolean isLogged() {
        if (AppUserHelper.getInstance().isLoggedIn(context)) {
            return true;
        }
        view.openLoginScreen();
        return false;
    }

    @Override
    public void onFailure(String message) {
        // page and finishLoadMore stay unchanged, so the next load-more asks for the same page
        // again.
        removeLoadingItem();
        view.notifyDataSetChanged();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the list is cleared; page is not reset here.
     */
    public void onClearTextSearch() {
        posts.clear();
        view.notifyDataSetChanged();
    }
}
