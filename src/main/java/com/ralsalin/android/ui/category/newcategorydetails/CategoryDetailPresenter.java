/*
 * Presenter for a category detail screen. It holds the search filters (a category narrowed through
 * levels 2 to 4, a city, a borough or neighborhood, and search text) and a paged list of posts
 * that it shares with the view. onCreate has to run first: it sets the context, interactor, view
 * and lists, hands the same list instances to view.initUI, then fetches the category's children
 * and page 1 of posts. Each filter callback changes categorySearch or a location field and calls
 * onRefresh, which resets paging. onPreLoadMore appends a loading footer and onLoadMore fetches
 * the next page; like and favourite change the post at once and undo the change on failure.
 */
package com.ralsalin.android.ui.category.newcategorydetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import cn.lightsky.infiniteindicator.Page;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Banner;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.ui.home.filterhome.cities.CitiesDialog;
import com.ralsalin.android.ui.home.filterhome.location.borough.BoroughDialog;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Configure;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.widget.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CategoryDetailPresenter extends BaseActivityPresenter
        implements CategoryDetailContract.Presenter, BasePostsListAdapter.ActionListener,
        CitiesDialog.ActionListener, BoroughDialog.ActionListener {

    private CategoryDetailContract.Interactor interactor;

    private CategoryDetailContract.View view;

    /**
     * The category the screen was opened with. Its child list is replaced by executeGetCategory
     * and is what the level-2 dialog indexes into.
     */
    private Category category;

    private City city;

    private Neighborhood neighborhood;

    private Borough borough;

    private String keySearch = "";

    /**
     * The filter sent with every posts request. Selection callbacks overwrite it through copy or
     * setId, so category itself is not changed by them.
     */
    private Category categorySearch;

    /**
     * Snapshot of the last level-2 choice, used by onReturnCategory2Selected. It stays null until
     * a level-2 item is picked.
     */
    private Category categoryLevel2;

    /**
     * This same list instance is handed to the view in initUI, so changes made here appear after
     * notifyDataSetChanged. Its last entry may be a loading footer Post.
     */
    private List<Post> posts;

    private List<Page> bannerPages;

    /**
     * Set during any posts, like or favourite request.
     */
    private boolean isLoading;

    /**
     * Set only during posts requests. It guards refresh and load-more so page requests do not
     * overlap.
     */
    private boolean isLoadingPosts;

    /**
     * Next page number to request. It is reset to 1 on refresh and incremented after each
     * non-empty response.
     */
    private int page = 1;

    /**
     * Set when a response contains no posts. It blocks further requests and the footer until
     * onRefresh clears it.
     */
    private boolean finishLoadMore;

    @Override
    public void onCreate(@NonNull CategoryDetailContract.View view, @NonNull Context context,
                         Category category,CategoryDetailContract.Interactor interactor) {
        this.context = context;
        this.interactor = interactor;
        this.category = category;
        posts = new ArrayList<>();
        bannerPages = new ArrayList<>();
        this.view = view;
        categorySearch = new Category();
        categorySearch.copy(category);

        // On the first onCreate no city has been chosen, so a City labelled with the "all" string
        // becomes the default filter.
        if (city == null) {
            city = new City(context.getString(R.string.all));
        }

        // The view receives these list instances only once, so the rest of the presenter mutates
        // them in place and never reassigns them.
        view.initUI(this.category, categorySearch, city, posts, bannerPages);
        executeGetCategory();
        executeGetPosts(true, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For codes 102 and 103, the returned URI is resolved to a file path and the new-post
        // screen opens only if that file exists; a null Intent is ignored. For code 100, only
        // RESULT_OK reloads posts, and it does so without the full loading view.
        switch (requestCode) {
            case 102:
            case 103:
                if (data == null) {
                    return;
                }
                String pathImage = Utils.getPath(context, data.getData());
                if (Utils.checkFileExist(pathImage, context)) {
                    view.openNewPostScreen(pathImage);
                }
                break;
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    onRefresh(false);
                }
                break;
            default:
        }
    }

    @Override
    public void onRefresh(boolean isShowLoading) {
        // Runs before the isLoadingPosts guard, so the level-2 change is announced even when a
        // posts request in flight makes the refresh return early.
        if (categoryLevel2 != null) {
            categoryLevel2.notifyChange();
        }
        if (isLoadingPosts) {
            return;
        }
        // onRefresh(true) leads to executeGetPosts(true, false), which shows the loading view.
        // onRefresh(false) passes isRefresh = true, which skips the loading view.
        page = 1;
        finishLoadMore = false;
        executeGetPosts(true, !isShowLoading);
    }

    @Override
    public void onLoadMore() {
        // With fewer than 10 posts the first page was not full, so no further page is requested.
        // Nor is one while a posts request is pending.
        if (posts.size() < 10 || isLoadingPosts) {
            return;
        }

        executeGetPosts(false, false);
    }

    @Override
    public void onPreLoadMore() {
        // A footer is added only when the list has at least 10 entries, the last entry is not
        // already a footer, and no empty page has been seen. removeLoadingItem takes it out when
        // the next page arrives or fails.
        if (posts.size() < 10 || posts.get(posts.size() - 1).isLoading()
                || finishLoadMore) {
            return;
        }
        posts.add(new Post(true));
        view.notifyDataSetChanged();
    }

    @Override
    public void onCategory2Selected() {
        // Row 0 is the parent category itself. Any other row maps to getCategories().get(which -
        // 1), so row 3 selects index 2. A new banner is fetched only when a child is chosen.
        DialogHelper.showCategoryLevel2(context, category, (dialog, itemView, which, text) -> {
            if (which == 0) {
                view.onCategoryChild2Selected(category, false);
                categorySearch.copy(category);
            } else {
                Category category = this.category.getCategories().get(which - 1);
                view.onCategoryChild2Selected(category, true);
                categorySearch.copy(category);
                view.onUpdateLevel2Photo(category);
                executeGetBanner(category.getId());
            }
            // The choice is copied into a fresh object so that later level-3 or level-4 changes to
            // categorySearch do not alter it.
            categoryLevel2 = new Category();
            categoryLevel2.copy(categorySearch);
            onRefresh(true);
        });
    }

    @Override
    public void onCategoryChild3Selected(Category category) {
        view.onCategoryChild3Selected(category);
        categorySearch.copy(category);
        onRefresh(true);
    }

    @Override
    public void onCategoryChild4Selected(Category category, List<Category> categories) {
        // The ids of the selected level-4 items are gathered. If any are selected,
        // categorySearch's id becomes Arrays.toString of them, so ids 5 and 7 give "[5, 7]". With
        // none selected it falls back to the given category's id; only the id is changed, not the
        // rest of categorySearch.
        List<String> ids = new ArrayList<>();

        for (Category item : categories) {
            if (item.isSelected()) {
                ids.add(item.getId());
            }
        }
        String[] arrays = new String[ids.size()];
        for (int i = 0; i < arrays.length; i++) {
            arrays[i] = ids.get(i);
        }
        if (!CollectionUtils.isEmpty(ids)) {
            categorySearch.setId(Arrays.toString(arrays));
        } else {
            categorySearch.setId(category.getId());
        }

        onRefresh(true);
    }

    @Override
    public void onReturnCategory2Selected() {
        // Does nothing until a level-2 choice has been made.
        if (categoryLevel2 == null) {
            return;
        }
        categorySearch.copy(categoryLevel2);
        view.onCategoryChild2Selected(categorySearch, true);
        executeGetBanner(categorySearch.getId());
        view.onUpdateLevel2Photo(categorySearch);
        onRefresh(true);
    }

    @Override
    public void onItemClicked(@NonNull Post post) {
        // indexOf relies on Post.equals, and it returns -1 if the post is not in the list.
        int position = posts.indexOf(post);
        view.openPostScreen(posts, position);
    }

    @Override
    public void onLikeClicked(@NonNull Post post) {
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
        // When the user is not logged in, isLogged has already opened the login screen.
        if (!isLogged()) {
            return;
        }
        String urlLink = "https://share.example/link-post/" + post.getId();
        view.onShareAction(post, post.getTitle(), urlLink);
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
    public void onCityClick(City city) {
        view.onCitySelected(city);
        this.city = city;
        onRefresh(true);
    }

    @Override
    public void onSearchByText(String keySearch) {
        this.keySearch = keySearch;
        onRefresh(false);
    }

    /**
     * Request to server to add/delete post to favorite
     *
     * @param post Post object
     */
    private void executeFavoritePost(Post post) {
        // isLoading is shared by post loading, like and favourite, so a like or favourite is
        // ignored while any of these is in flight.
        if (isLoading) {
            return;
        }

        // The toggle is shown before the server answers. The count rises on favouriting and falls
        // on unfavouriting, but never below 0, so unfavouriting with a count of 0 keeps 0.
        post.setFavorite(!post.isFavorite());
        int count = post.getFavoritesCount();

        if (post.isFavorite()) {
            count += 1;
        } else {
            count = count == 0 ? 0 : count - 1;
        }

        post.setFavoritesCount(count);
        post.notifyChange();
        interactor.favoritePost(post, new OnStatusApiView<String>() {
            @Override
            public void showProgress() {
                isLoading = true;
            }

            @Override
            public void dismissProgress() {
                // Broadcasts a reload intent for other receivers, then clears the shared flag.
                context.sendBroadcast(new Intent("br_reload_favoritesartpot"));
                isLoading = false;
            }

            @Override
            public void onFailure(String message) {
                // Repeats the same toggle to restore the earlier state. On success the local
                // change is simply kept.
                post.setFavorite(!post.isFavorite());
                int count = post.getFavoritesCount();

                if (post.isFavorite()) {
                    count += 1;
                } else {
                    count = count == 0 ? 0 : count - 1;
                }

                post.setFavoritesCount(count);
                post.notifyChange();
            }

            @Override
            public void resultSuccess(String responseBody) {

            }
        });
    }

    /**
     * Request to server to get category detail
     */
    private void executeGetCategory() {
        interactor.getCategory(category.getId(), new OnStatusApiView<Category>() {
            @Override
            public void resultSuccess(Category results) {
                // Moves the last child to the front and keeps the others in order, so [A, B, C]
                // becomes [C, A, B]. An empty child list stays empty.
                List<Category> categories = new ArrayList<>();
                for (int i = 0; i < results.getCategories().size(); i++) {
                    if (i == results.getCategories().size() - 1) {
                        categories.add(0, results.getCategories().get(i));
                    } else {
                        categories.add(results.getCategories().get(i));
                    }
                }
                category.setCategories(categories);
            }
        });
    }

    /**
     * Request to server to get list banner by category id
     *
     * @param categoryId category id
     */
    private void executeGetBanner(String categoryId) {
        interactor.getBanner(categoryId, new OnStatusApiView<BaseModel>() {
            @Override
            public void resultSuccess(BaseModel results) {
                // Banner pages are replaced only when the response has banners, so an empty or
                // null list leaves the previous pages in place. The view is refreshed in either
                // case.
                List<Banner> banners = results.banners;
                if (!CollectionUtils.isEmpty(banners)) {
                    bannerPages.clear();
                    for (int i = 0; i < banners.size(); i++) {
                        Banner banner = banners.get(i);
                        bannerPages.add(new Page(banner.getUrl(),
                                banner.getImage().getUrl()));
                    }
                }
                view.notifyDataSetChanged();
            }
        });
    }

    /**
     * Request to server to get list post
     *
     * @param isFirstRequest true if it first request
     * @param isRefresh      true if it request by refresh event
     */
    private void executeGetPosts(boolean isFirstRequest, boolean isRefresh) {
        // Because onRefresh clears finishLoadMore before calling here, a refresh always gets
        // through; only load-more is stopped at the end of the data.
        if (finishLoadMore) {
            return;
        }
        interactor.getPosts(categorySearch, city, keySearch, borough, neighborhood, page, new OnStatusApiView<Post>() {
            @Override
            public void resultSuccess(Post post) {
                // A first request replaces the whole list. A later page first drops the footer and
                // then appends its posts.
                if (isFirstRequest) {
                    posts.clear();
                } else {
                    // Remove loading item footer
                    removeLoadingItem();
                }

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
                isLoadingPosts = true;
                // The full loading view appears only for a first request that was not started as a
                // silent refresh.
                if (isFirstRequest && !isRefresh) {
                    view.showLoadingView();
                }
            }

            @Override
            public void dismissProgress() {
                isLoading = false;
                isLoadingPosts = false;
                view.dismissLoadingView();
                // The view decides whether to show the empty state from both the posts list and
                // the banner list.
                view.showEmptyView(posts, bannerPages);
            }

            @Override
            public void onFailure(String message) {
                // A failed first request leaves the current list unchanged and shows no toast.
                if (!isFirstRequest) {
                    removeLoadingItem();
                    view.notifyDataSetChanged();
                    view.toast(message);
                }
            }
        });
    }

    /**
     * Execute like or un-like
     *
     * @param post Post object to like
     */
    private void executeLike(@NonNull Post post) {
        // This uses the same isLoading guard as favourites, and a logged-out user is sent to
        // login.
        if (!isLogged() || isLoading) {
            return;
        }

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
                // The counts returned by the server replace the values set optimistically.
                post.setLikeCount(like.getLikeCount());
                post.setLiked(like.isLiked());
                view.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {
                // notifyLike inverts the state, so calling it a second time undoes the first. For
                // example, liked=false with count 4 becomes true with 5, then returns to false
                // with 4.
                notifyLike(post);
            }
        });
    }

    /**
     * Remove loading footer
     */
    private void removeLoadingItem() {
        // Deletes footer entries that are flagged as loading, such as the one onPreLoadMore
        // appends.
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).isLoading()) {
                posts.remove(i);
            }
        }
    }

    /**
     * Notify change to like status
     *
     * @param post Post object
     */
    private void notifyLike(Post post) {
        // The count drops by 1 when the post is currently liked and rises by 1 otherwise, and the
        // liked flag is then flipped to match.
        int count = post.getLikeCount() + (post.isLiked() ? -1 : 1);
        post.setLikeCount(count);
        post.setLiked(!post.isLiked());
        view.notifyDataSetChanged();
    }

    /**
     * Check status login
     *
     * @return true if loggedIn or false
     */
    private boolean isLogged() {
        // Opens the login screen as a side effect when the user is not logged in.
        if (AppUserHelper.getInstance().isLoggedIn(context)) {
            return true;
        }
        view.openLoginScreen();
        return false;
    }

    @Override
    public void onBoroughClick(Borough borough) {
        // A borough and a neighborhood cannot both be set: choosing one clears the other.
        this.borough = borough;
        neighborhood = null;
        view.setLocationText(borough.getName(context));
        onRefresh(true);
    }

    @Override
    public void onCityClicked() {
        // Choosing the city resets it to Configure.newyorkCity() and clears both the borough and
        // the neighborhood.
        city = Configure.newyorkCity();
        view.onCitySelected(city);
        neighborhood = null;
        borough = null;
        onRefresh(true);
    }

    @Override
    public void onNeighborhoodClick(Neighborhood neighborhood) {
        this.neighborhood = neighborhood;
        borough = null;
        view.setLocationText(neighborhood.getName(context));
        onRefresh(true);
    }
}
