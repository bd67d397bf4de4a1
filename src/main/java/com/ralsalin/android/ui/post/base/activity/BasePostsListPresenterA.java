/*
 * Drives a paged list of posts. onCreate stores the query inputs and either keeps, refreshes or
 * fetches the first page, and refresh, sort and load-more calls all end in executeGetPosts. Its
 * callback clears or appends to the posts list and then tells the view to redraw. page advances
 * only when a page comes back non-empty, and finishLoadMore stops further placeholder rows once an
 * empty page arrives. Like and favorite taps update the Post before the request and undo the
 * change on failure, while isLoading blocks new actions and refreshes during those requests.
 */
package com.ralsalin.android.ui.post.base.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.popup.ListSort;

import java.util.ArrayList;
import java.util.List;

public class BasePostsListPresenterA extends BaseActivityPresenter implements BasePostsListContractA.Presenter,
        BasePostsListAdapter.ActionListener {
    /**
     * Created once in onCreate and handed to the view, then never reassigned, so every change is
     * made in place and followed by a notify call.
     */
    protected List<Post> posts;
    protected BasePostsListContractA.Interactor interactor;
    protected BasePostsListContractA.View view;
    protected int page = 1;
    protected City city;
    protected String categoriesId;
    protected int typeOfList;
    /**
     * Set when a page returns no posts and cleared by onRefresh; while it is true, onPreLoadMore
     * adds no placeholder.
     */
    private boolean finishLoadMore;
    protected Borough borough;
    protected Neighborhood neighborhood;
    protected String searchText;
    /**
     * Set only by the like and favorite request callbacks, not by list loading; it makes
     * onRefresh, executeLike and executeFavoritePost return early.
     */
    protected boolean isLoading;
    protected ListSort sort;

    @Override
    public void onCreate(@NonNull BasePostsListContractA.View view, @NonNull Context context, int typeOfList, ArrayList<Post> posts, String categoryId, int page, Borough borough, Neighborhood neighborhood, BasePostsListContractA.Interactor interactor) {
        this.context = context;
        this.posts = new ArrayList<>();
        this.typeOfList = typeOfList;
        this.categoriesId = categoryId;
        this.borough = borough;
        this.neighborhood = neighborhood;
        this.interactor = interactor;
        this.view = view;
        sort = new ListSort();
        view.initUi(this.posts);
        // Posts passed in are shown at once. On page 1 they are replaced by a refresh that shows
        // no loading view. On a later page the given page number is kept and nothing is fetched
        // until load-more. With no posts, the first load shows the loading view.
        if (!CollectionUtils.isEmpty(posts)) {
            this.posts.addAll(posts);
            this.page = page;
            //Based on init page is 1
            if (page == 1) {
                executeGetPosts(true, true);
            }
        } else
            executeGetPosts(true, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == BasePostsListContractA.View.RESULT_POST_DETAILS && data != null && data.hasExtra("arg_position")) {
            // getIntExtra falls back to -1, which the next check skips.
            int position = data.getIntExtra("arg_position", -1);
            if (position > -1) {
                if (!CollectionUtils.isEmpty(posts)) {
                    posts.remove(position);
                    view.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        if (isLoading) {
            return;
        }

        // The refresh flag makes the callback clear the list instead of appending, and it skips
        // the full-screen loading view.
        page = 1;
        finishLoadMore = false;
        executeGetPosts(true, true);
    }

    @Override
    public void onPreLoadMore() {
        // Appends one placeholder Post(true), which the adapter renders as a load-more row. This
        // happens only when the list holds at least 10 items, the last item is not already a
        // placeholder and no empty page has been seen.
        if (posts.size() >= 10 &&//Make sure is page 2+ on paging
                !posts.get(posts.size() - 1).isLoading() &&//Make sure the loading item isn't added yet
                !finishLoadMore) {
            posts.add(new Post(true));
            view.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
        //Make sure is page 2+ on paging
        if (posts.size() >= 10) {
            executeGetPosts(false, false);
        }
    }

    private void executeGetPosts(final boolean firstLoad, final boolean refresh) {
        OnStatusApiView<Post> callback = new OnStatusApiView<Post>() {
            @Override
            public void resultSuccess(Post data) {
                // First loads and refreshes replace the list; load-more results drop the
                // placeholder row and are appended after the existing posts.
                if (firstLoad || refresh)
                    posts.clear();
                else
                    removeLoadingItem();

                // Example: after pages 1 and 2 load, page is 3. An empty page 3 leaves page at 3
                // and sets finishLoadMore.
                if (!CollectionUtils.isEmpty(data.getPosts())) {
                    posts.addAll(data.getPosts());
                    page++;
                } else {
                    finishLoadMore = true;
                }

                view.notifyDataSetChanged();
                view.resetMapMod(posts);
            }

            @Override
            public void showProgress() {
                // Only a first load without refresh shows the full-screen loading view.
                if (firstLoad && !refresh)
                    view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
                view.showEmptyView(posts);
            }

            @Override
            public void onFailure(String errorMessage) {
                // page is left unchanged, so the next load-more asks for the same page again.
                removeLoadingItem();
                view.notifyDataSetChanged();
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
            }
        };

        // Hashtag lists send only the tags and page; the city, area, search and sort fields go
        // only to the general query.
        if (view.isGetHashTags())
            interactor.getPostsHashTags(view.getHashTags(), page, callback);
        else
            interactor.getPosts(typeOfList, categoriesId, page, city, borough, neighborhood, searchText, sort, callback);
    }

    public void onListSortFilter(ListSort sort) {
        this.sort.isNearest = sort.isNearest();
        this.sort.keySort = sort.getKeySort();
        if (sort.isNearest)
            this.sort.keySort = "";

        // If a like or favorite request is in flight, the new sort is stored but onRefresh returns
        // before reloading.
        onRefresh();
    }

    public ListSort getSort() {
        return sort;
    }

    private void executeLike(@NonNull final Post post) {
        if (isLoading)
            return;

        // Success overwrites count and state with the server's values, and failure calls
        // notifyLike again to reverse the toggle. Example: 5 likes, not liked, becomes 6 and
        // liked, then 5 and not liked on failure.
        notifyLike(post);
        interactor.likePost(post, new OnStatusApiView<Like>() {
            @Override
            public void resultSuccess(Like data) {
                post.setLikeCount(data.getLikeCount());
                post.setLiked(data.isLiked());
                view.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorMessage) {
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
     * Event from post adapter
     */
    @Override
    public void onItemClicked(@NonNull Post post) {
        // indexOf finds the clicked post by equality in the current list, so the post screen opens
        // at that position.
        view.openPostScreen(posts, posts.indexOf(post));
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
    public void onQRCodeView(Post post) {
        view.showQrCodePost(post);
    }

    @Override
    public void onSharePost(Post post) {
        if (isLogged()) {
            String link = "https://user.example/link-post/" + post.getId();
            view.onShareAction(post, post.getTitle(), link);
        }
    }

    @Override
    public void onBookmarkPost(Post post) {
        executeFavoritePost(post);
    }

    private void executeFavoritePost(final Post post) {
        if (isLoading)
            return;

        // The count never drops below 0. Example: count 3 when favoriting becomes 4, and count 0
        // when unfavoriting stays 0.
        post.setFavorite(!post.isFavorite());
        int favoritesCount = post.getFavoritesCount();
        if (post.isFavorite()) {
            favoritesCount++;
        } else {
            if (favoritesCount == 0)
                favoritesCount = 0;
            else
                favoritesCount--;
        }
        post.setFavoritesCount(favoritesCount);
        post.notifyChange();

        interactor.favoritePost(post, new OnStatusApiView<String>() {
            @Override
            public void resultSuccess(String data) {
            }

            @Override
            public void showProgress() {
                isLoading = true;
            }

            // Broadcasts the favorites reload intent and clears isLoading when the request ends.
            @Override
            public void dismissProgress() {
                //Update count favorite folder
                context.sendBroadcast(new Intent("br_reload_favoritesartpot"));
                isLoading = false;
            }

            @Override
            public void onFailure(String errorMessage) {
                // Applies the same toggle and count rule again, which undoes the local change.
                post.setFavorite(!post.isFavorite());
                int favoritesCount = post.getFavoritesCount();
                if (post.isFavorite())
                    favoritesCount++;
                else {
                    if (favoritesCount == 0)
                        favoritesCount = 0;
                    else
                        favoritesCount--;
                }
                post.setFavoritesCount(favoritesCount);
                post.notifyChange();
            }
        });
    }

    private void removeLoadingItem() {
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).isLoading()) {
                posts.remove(i);
            }
        }
    }

    private void notifyLike(Post post) {
        // Moves the count by one in the direction of the new state; calling it twice restores the
        // original values.
        post.setLikeCount(post.getLikeCount() + (post.isLiked() ? -1 : 1));
        post.setLiked(!post.isLiked());
        view.notifyDataSetChanged();
    }

    private boolean isLogged() {
        // Returns false after opening the login screen, so callers skip their action.
        if (AppUserHelper.getInstance().isLoggedIn(context))
            return true;

        //Open Login screen
        view.openLoginScreen();
        return false;
    }
}
