/*
 * Drives a paged list of posts for one category. onCreate binds the view to a shared posts list
 * and starts the first fetch; later scroll, refresh, category-change and activity-result events
 * all lead to executeGetPosts. That method asks the interactor for the current page, then either
 * replaces or appends the results. It advances page on a non-empty reply and sets finishLoadMore
 * on an empty one, which stops fetching until onRefresh resets it. The isLoading flag, set and
 * cleared by the interactor's progress callbacks, blocks refresh, likes and bookmarks while any
 * request runs. Likes and bookmarks change the post locally first and undo that on failure.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail.minimodposts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MinimodPostsPresenter extends BaseFragmentPresenter implements MinimodPostsContract.Presenter, BasePostsListAdapter.ActionListener {

    private MinimodPostsContract.View view;
    private MinimodPostsContract.Interactor interactor;
    private Category category;
    private int position;
    /**
     * True between an interactor's showProgress and dismissProgress for any request; onRefresh,
     * executeLike and executeFavoritePost return at once while it is set.
     */
    private boolean isLoading;
    /**
     * Set when a page comes back empty; executeGetPosts returns immediately while true, and only
     * onRefresh clears it.
     */
    private boolean finishLoadMore;
    /**
     * When true, onRefreshCategoryList ignores category changes entirely.
     */
    private boolean isLevel2;
    /**
     * Handed to view.initUI in onCreate and afterwards only mutated in place, never reassigned, so
     * presenter and view work on the same list.
     */
    private List<Post> posts;
    /**
     * Last filter text, reapplied through view.onFilterPosts after every fetch so newly loaded
     * pages are filtered too.
     */
    private String textSearch = "";

    /**
     * Next page to request: starts at 1, reset to 1 by onRefresh and incremented only after a
     * non-empty page arrives.
     */
    protected int page = 1;

    @Override
    public void onCreate(@NonNull MinimodPostsContract.View view, @NonNull Context context, Category category, int position, boolean isLevel2, MinimodPostsContract.Interactor interactor) {
        this.context = context;
        this.interactor = interactor;
        this.category = category;
        this.position = position;
        this.isLevel2 = isLevel2;
        this.posts = new ArrayList<>();
        this.view = view;
        view.initUI(posts);

        // firstLoad without refreshing: the list is replaced on success and the full loading view
        // is shown.
        executeGetPosts(true, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_POST_DETAIL with RESULT_OK reloads the list from page 1.
        if (requestCode == MinimodPostsContract.View.RESULT_POST_DETAIL && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        if (isLoading) {
            return;
        }
        // Both must be reset before fetching, otherwise executeGetPosts would return early after
        // the last page or request a later page.
        page = 1;
        finishLoadMore = false;
        executeGetPosts(true, true);
    }

    @Override
    public void onPreLoadMore() {
        // Appends one placeholder post when at least 10 posts are present, the last item is not
        // already a placeholder and more pages may exist. For example, 10 posts plus the
        // placeholder gives 11 items, and a second call sees the placeholder last and adds
        // nothing.
        if (posts.size() >= 10 && !posts.get(posts.size() - 1).isLoading() && !finishLoadMore) {
            posts.add(new Post(true));
            view.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
        // Lists shorter than 10 never page; any placeholder added by onPreLoadMore is removed when
        // the page returns.
        if (posts.size() >= 10) {
            executeGetPosts(false, false);
        }
    }

    @Override
    public void onRefreshCategoryList(Category category, int position) {
        // Reloads only when not level 2, the event targets this presenter's position and the
        // category id really changed; the same id again is ignored.
        if (!isLevel2) {
            if (this.position == position) {
                if (!this.category.getId().equals(category.getId())) {
                    this.category = category;
                    // The old category's posts are cleared and the loading view shown before
                    // onRefresh requests page 1 of the new category.
                    this.posts.clear();
                    view.notifyDataSetChanged();
                    view.showLoadingView();
                    onRefresh();
                }
            }
        }
    }

    @Override
    public void onTextSearch(String search) {
        this.textSearch = search;
        view.onFilterPosts(search);
    }

    public void onClearTextSearch() {
        posts.clear();
        view.notifyDataSetChanged();
    }

    @Override
    public void onItemClicked(@NonNull Post post) {
        // indexOf relies on Post equality and yields -1 when the post is not in the list.
        int position = posts.indexOf(post);

        view.openPostScreen(posts, position);
    }

    @Override
    public void onLikeClicked(@NonNull Post post) {
        if (!isLogged()) {
            return;
        }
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
            // The share link is built from the post id; a guest gets no share, only the login
            // screen opened by isLogged.
            String link = "https://user.app.example/link-post/" + post.getId();
            view.onShareAction(post, post.getTitle(), link);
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

    private void executeGetPosts(final boolean firstLoad, final boolean isRefreshing) {
        if (finishLoadMore) {
            return;
        }
        interactor.getPosts(category.getId(), page, new OnStatusApiView<Post>() {

            @Override
            public void resultSuccess(Post post) {
                // First loads and refreshes replace the list; a load-more keeps it and only drops
                // the placeholder before appending.
                if (firstLoad || isRefreshing) {
                    posts.clear();
                } else {
                    removeLoadingItem();
                }

                // An empty page marks the end. For example, if page 3 returns nothing,
                // finishLoadMore is set and page stays 3.
                if (!CollectionUtils.isEmpty(post.getPosts())) {
                    posts.addAll(post.getPosts());
                    page++;
                } else {
                    finishLoadMore = true;
                }
                view.notifyDataSetChanged();
            }

            @Override
            public void showProgress() {
                isLoading = true;
                // The full loading view appears only on the first load; refresh and load-more do
                // not show it.
                if (firstLoad && !isRefreshing) {
                    view.showLoadingView();
                }
            }

            @Override
            public void dismissProgress() {
                isLoading = false;
                view.dismissLoadingView();
                // Empty state is judged on the list as it ends up, then the current search text is
                // reapplied.
                view.showEmptyView(posts);
                view.onFilterPosts(textSearch);

            }

            @Override
            public void onFailure(String message) {
                // Drops any load-more placeholder and tells the user the request failed.
                removeLoadingItem();
                view.notifyDataSetChanged();
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void executeLike(@NonNull final Post post) {
        if (isLoading) {
            return;
        }

        // Optimistic toggle: a post with 5 likes, not liked, shows 6 liked at once. Success
        // overwrites both values with the server's; failure calls notifyLike again, flipping back
        // to 5, not liked.
        notifyLike(post);
        interactor.likePost(post, new OnStatusApiView<Like>() {
            @Override
            public void resultSuccess(Like data) {
                post.setLikeCount(data.getLikeCount());
                post.setLiked(data.isLiked());
                view.notifyDataSetChanged();
            }

            @Override
            public void showProgress() {
                isLoading = true;
            }

            @Override
            public void dismissProgress() {
                isLoading = false;
            }

            @Override
            public void onFailure(String message) {
                notifyLike(post);
            }
        });
    }

    private void executeFavoritePost(final Post post) {
        if (isLoading) {
            return;
        }

        // Flips favorite and moves the count by one, never below 0. For example, unfavoriting at
        // count 0 keeps 0, and favoriting at 4 gives 5.
        post.setFavorite(!post.isFavorite());
        int favoriteCount = post.getFavoritesCount();

        if (post.isFavorite()) {
            favoriteCount++;
        } else {
            if (favoriteCount != 0) {
                favoriteCount--;
            }
        }
        post.setFavoritesCount(favoriteCount);
        post.notifyChange();

        interactor.favoritePost(post, new OnStatusApiView<String>() {
            @Override
            public void resultSuccess(String data) {
            }

            @Override
            public void showProgress() {
                isLoading = true;
            }

            @Override
            public void dismissProgress() {
                // The reload broadcast is sent from dismissProgress, not from resultSuccess.
                context.sendBroadcast(new Intent("br_reload_favoritesartpot"));
                isLoading = false;
            }

            @Override
            public void onFailure(String message) {
                // Reverses the optimistic change with the same rule; for example, 4 raised to 5
                // returns to 4.
                post.setFavorite(!post.isFavorite());
                int favoriteCount = post.getFavoritesCount();
                if (post.isFavorite()) {
                    favoriteCount++;
                } else {
                    if (favoriteCount != 0) {
                        favoriteCount--;
                    }
                }
                post.setFavoritesCount(favoriteCount);
                post.notifyChange();
            }
        });
    }

    private void removeLoadingItem() {
        // Deletes placeholder posts by index; callers notify the view afterwards.
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).isLoading()) {
                posts.remove(i);
            }
        }
    }

    private void notifyLike(Post post) {
        // Inverts liked and moves the count one step in the matching direction, so two calls
        // restore the original state.
        post.setLikeCount(post.getLikeCount() + (post.isLiked() ? -1 : 1));
        post.setLiked(!post.isLiked());
        view.notifyDataSetChanged();
    }

    private boolean isLogged() {
        // Returns true for a logged-in user; otherwise opens the login screen and returns false.
        if (AppUserHelper.getInstance().isLoggedIn(context)) {
            return true;
        } else {
            view.openLoginScreen();
        }
        return false;
    }
}
