/*
 * Presents a pageable, searchable list of categories or "mini modes" with check-all selection and
 * follow toggling, keeping all rows in one list that is shared with the view. onCreate stores the
 * mode flags, copies the Home selections, hands the shared list to view.initUI and, unless
 * hideCheckBox is set, fetches page 1. Each fetch goes through executeGetMinmods: the callback
 * either replaces the list or appends to it, advances page or ends paging, and pre-selects rows.
 * Scrolling calls onPreLoadMore, which adds a placeholder row, and then onLoadMore, which requests
 * the next page. Following changes the row at once and reverts it if the request fails.
 */
package com.ralsalin.android.ui.category.listcategoriesminmods;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ListCategoriesPresenter extends BaseFragmentPresenter
        implements ListCategoriesContract.Presenter, CategoriesActionListener {
    private ListCategoriesContract.Interactor interactor;
    private ListCategoriesContract.View view;
    /**
     * The same instance goes to view.initUI and is never reassigned, so every change here is what
     * the list on screen shows.
     */
    private List<Category> categories = new ArrayList<>();
    /**
     * A private copy of the Home selections, used to pre-select loaded rows by id and updated
     * after a successful follow.
     */
    private List<Category> categoriesFromHome = new ArrayList<>();
    private String keySearch;
    /**
     * Next page to request; starts at 1 and only advances after a non-empty result.
     */
    private int page;
    private boolean isLoading;
    /**
     * Set once a page comes back empty; only onKeySearchChanged clears it.
     */
    private boolean finishLoadMore;
    /**
     * True between showProgress and dismissProgress of a page fetch; onLoadMore checks it so page
     * requests don't overlap.
     */
    private boolean isLoadingPage;
    private boolean isMine;
    private boolean isMinimods;
    private boolean isFromHome;

    @Override
    public void onCreate(@NonNull ListCategoriesContract.View view, ListCategoriesContract.Interactor interactor,
                         @NonNull Context context, List<Category> categoriesFromHome, boolean hideCheckBox, boolean isMinimods,
                         boolean isMine, boolean isSearchKeyword, boolean isFromHome) {
        // Cleared before copying so a repeated onCreate doesn't pile up entries; null or empty
        // input leaves the copy empty.
        this.categoriesFromHome.clear();
        if (!CollectionUtils.isEmpty(categoriesFromHome)) {
            this.categoriesFromHome.addAll(categoriesFromHome);
        }
        this.isFromHome = isFromHome;
        this.isMine = isMine;
        this.isMinimods = isMinimods;
        this.interactor = interactor;
        this.context = context;
        this.view = view;
        // The view binds to the shared list while it is still empty and is later told to refresh
        // as the list fills.
        this.view.initUI(categories);
        page = 1;
        keySearch = "";
        // When hideCheckBox is true, no first page is fetched here.
        if (!hideCheckBox) {
            executeGetMinmods(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Closes the screen only for the detail-screen request with result code 1990; other
        // results are ignored.
        if (requestCode == ListCategoriesContract.View.RESULT_DETAIL_CATEGORY && resultCode == 1990) {
            view.finishScreen();
        }
    }

    @Override
    public void onPreLoadMore() {
        // A loading row is added only when at least 100 rows are loaded, the last row is not
        // already a placeholder and more pages may exist. For example, 100 rows become 101, and a
        // second call then does nothing because the last row is loading.
        if (categories.size() >= 100 && !categories.get(categories.size() - 1).isLoading() && !finishLoadMore) {
            categories.add(new Category(true));
            view.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
        if (!isLoadingPage && !finishLoadMore) {
            executeGetMinmods(true);
        }
    }

    @Override
    public void onKeySearchChanged(String key) {
        // A new keyword restarts paging from page 1; the old rows are cleared only when the
        // response arrives.
        keySearch = key;
        page = 1;
        finishLoadMore = false;
        executeGetMinmods(false);
    }

    @Override
    public void onUpdateCheckAll(boolean isCheckAll) {
        for (Category category : categories) {
            category.setSelected(isCheckAll);
            category.notifyChange();
        }
        view.onItemsChecked(categories);
        // isCheckAll() is recomputed from the rows, and it returns true for an empty list.
        view.isCheckAllCategories(isCheckAll());
    }

    @Override
    public void onItemChecked(@NonNull Category category) {
        category.setSelected(!category.isSelected());
        // indexOf relies on Category.equals to find the row to redraw.
        view.notifyDataSetChanged(categories.indexOf(category));
        view.onItemsChecked(categories);
        view.isCheckAllCategories(isCheckAll());
    }

    @Override
    public void onItemSelected(@NonNull Category category) {
        view.openDetailCategoryScreen(category);
    }

    @Override
    public void onFollowMinimodClicked(@NonNull Category category) {
        if (isLogged()) {
            // Unfollowing is refused while at most one loaded row is followed. For example, with a
            // single followed row, clicking it shows the popup instead of sending a request.
            if (notEnoughChecked() && category.isFollowed()) {
                view.popup(context.getString(R.string.least_category));
                return;
            }
            executeFollowMinimods(category);
        }
    }

    private boolean isCheckAll() {
        boolean isCheckAll = true;
        for (Category category : categories) {
            if (!category.isSelected()) {
                isCheckAll = false;
                break;
            }
        }
        return isCheckAll;
    }

    private boolean isLogged() {
        if (AppUserHelper.getInstance().isLoggedIn(context)) {
            return true;
        } else {
            view.openLoginScreen();
            return false;
        }
    }

    private void removeLoadingItem() {
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).isLoading()) {
                categories.remove(i);
            }
        }
    }

    /**
     * Counts only rows loaded so far, not every followed category of the user.
     */
    private boolean notEnoughChecked() {
        int countFollowed = 0;
        for (Category category : categories) {
            countFollowed += category.isFollowed() ? 1 : 0;
        }
        return countFollowed <= 1;
    }

    private void executeGetMinmods(boolean isLoadMore) {
        interactor.getMiniModes(page, keySearch, isMinimods, isMine, isFromHome,
                new OnStatusApiView<Category>() {
                    @Override
                    public void resultSuccess(Category result) {
                        List<Category> miniModesLoaded = new ArrayList<>();
                        // A first page or search replaces the rows, while load-more only drops the
                        // placeholder. Either way this runs in the callback, so old rows stay
                        // visible during the fetch.
                        if (!isLoadMore) {
                            categories.clear();
                        } else {
                            removeLoadingItem();
                        }
                        if (isMinimods) {
                            miniModesLoaded.addAll(result.getMiniModes());
                        } else {
                            if (!CollectionUtils.isEmpty(result.getCategories())) {
                                miniModesLoaded.addAll(result.getCategories());
                            }
                        }
                        // An empty page stops paging. For example, if page 3 returns nothing, page
                        // stays 3 and onLoadMore stops requesting.
                        if (!CollectionUtils.isEmpty(miniModesLoaded)) {
                            page++;
                        } else {
                            finishLoadMore = true;
                        }

                        // mark loaded categories as selected when they are mine or already chosen on Home
                        if (isMine) {
                            for (Category category : miniModesLoaded) {
                                category.setSelected(true);
                            }
                        } else {
                            for (Category category : miniModesLoaded) {
                                for (Category categoryHome : categoriesFromHome) {
                                    if (categoryHome.getId().equals(category.getId())) {
                                        category.setSelected(true);
                                    }
                                }
                            }
                        }
                        categories.addAll(miniModesLoaded);
                        view.notifyDataSetChanged();
                        view.isCheckAllCategories(isCheckAll());
                    }

                    @Override
                    public void showProgress() {
                        // The full-screen loader is shown only for first-page or search fetches;
                        // load-more relies on the placeholder row.
                        isLoadingPage = true;
                        if (!isLoadMore) {
                            view.showLoadingView();
                        }
                    }

                    @Override
                    public void dismissProgress() {
                        isLoadingPage = false;
                        view.dismissLoadingView();
                    }
                });
    }

    private void executeFollowMinimods(Category category) {
        // Clicks are ignored while a follow request is between showProgress and dismissProgress.
        if (isLoading) {
            return;
        }

        // Following an unfollowed row also checks it and pushes the new selection to the view;
        // unfollowing leaves the checkbox as it is.
        if (!category.isFollowed()) {
            category.setSelected(true);
            view.isCheckAllCategories(isCheckAll());
            view.onItemsChecked(categories);
        }
        // The follow state is flipped before the request so the row updates at once; onFailure
        // flips it back.
        category.setFollowed(!category.isFollowed());
        category.notifyChange();
        interactor.followMinimod(category, new OnStatusApiView<String>() {
            @Override
            public void resultSuccess(String result) {
                // Broadcasts a fixed action string so other screens listening for it can refresh.
                context.sendBroadcast(new Intent("br_update_minimodsartpot"));
                if (!CollectionUtils.isEmpty(categoriesFromHome)) {
                    for (Category categoryHome : categoriesFromHome) {
                        // Marks the matching Home entry selected by id and stops at the first
                        // match.
                        if (categoryHome.getId().equals(category.getId())) {
                            categoryHome.setSelected(true);
                            break;
                        }
                    }
                }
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
            public void onFailure(String error) {
                category.setFollowed(!category.isFollowed());
                category.notifyChange();
            }
        });
    }

}
