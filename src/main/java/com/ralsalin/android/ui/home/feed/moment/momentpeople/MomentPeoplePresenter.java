/*
 * Runs a paged, keyword-filtered list of followed users and the actions on each row. onCreate must
 * come first: it sets the view, the interactor and the `users` list, and hands that same list to
 * the view. Every later step (first load, refresh, search, load-more, follow) changes the list in
 * place and then calls notifyDataSetChanged so the view shows the change. The fields page,
 * isFinishLoad, isLoadingPage and keyWord are shared by every fetch. They decide which page is
 * requested next and whether a request is sent at all.
 */
package com.ralsalin.android.ui.home.feed.moment.momentpeople;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Followed;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MomentPeoplePresenter extends BaseFragmentPresenter implements MomentPeopleContract.Presenter,
        MomentPeopleAdapter.ActionListener {
    private MomentPeopleContract.View view;
    private MomentPeopleContract.Interactor interactor;
    /**
     * Page numbers start at 1. The page advances only after a fetch returns users, and refresh and
     * a new search reset it to 1.
     */
    private int page = 1;
    private List<User> users;
    /**
     * Set once a page comes back without users. From then on executeGetFollowing returns at once
     * and no loading footer is added, until a refresh or a new keyword clears it.
     */
    private boolean isFinishLoad;
    /**
     * True from showProgress to dismissProgress, so onLoadMore can skip while a request is still
     * running.
     */
    private boolean isLoadingPage;
    private String keyWord = "";

    @Override
    public void onCreate(@NonNull MomentPeopleContract.View v, MomentPeopleContract.Interactor interactor, @NonNull Context c) {
        this.context = c;
        this.interactor = interactor;
        this.users = new ArrayList<>();
        this.view = v;
        // The view keeps a reference to this same list, so later add, remove and clear calls
        // appear after each notify.
        this.view.initUI(users);

        // First load: isRefresh is false and isFirstLoad is true, so the full loading view is
        // shown and a successful result is appended after placeholders are removed.
        executeGetFollowing(false, true);
    }

    @Override
    public void onRefresh() {
        // isFinishLoad must be cleared before the fetch, or executeGetFollowing would return at
        // once after the end of the list had been reached.
        page = 1;
        isFinishLoad = false;
        executeGetFollowing(true, true);
    }

    @Override
    public void onPreLoadMore() {
        // Show a loading item at the bottom once at least a full page is listed
        if (users.size() >= 10 && !users.get(users.size() - 1).isLoading() && !isFinishLoad) {
            users.add(new User(true));
            view.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
        // page increases only on success, so this guard stops a second request for the same page
        // while one is still running.
        if (!isLoadingPage) {
            executeGetFollowing(false, false);
        }
    }

    @Override
    public void onUserClicked(@NonNull User user) {
        view.openProfileScreen(user);
    }

    @Override
    public void onFollowingClicked(@NonNull User user) {
        executeFollowUser(user);
    }

    @Override
    public void onChatClicked(@NonNull User user) {
        view.onOpenConversationScreen(user);
    }

    @Override
    public void onListNotifyDataChanged() {
        view.notifyDataSetChanged();
    }

    @Override
    public void onPostClicked(@NonNull Post post, User user) {
        // This is the tapped post's index within this user's own post list, passed along with that
        // list.
        int position = user.getListPosts().indexOf(post);
        view.onPostScreen(position, user.getListPosts());
    }

    @Override
    public void onMoreClicked(@NonNull User user) {
        view.openProfileScreen(user);
    }

    @Override
    public void onSearchKeyword(String key) {
        // Repeating the current keyword sends no request. A new keyword restarts paging from page
        // 1 and replaces the list.
        if(keyWord.equals(key)) return;
        keyWord = key;
        page = 1;
        isFinishLoad = false;
        executeGetFollowing(true, true);
    }

    /**
     * Callers pass (false, true) from onCreate, (true, true) from refresh and search, and (false,
     * false) from load-more. isRefresh chooses between replacing and appending. Only the
     * first-load combination shows the full loading view.
     */
    private void executeGetFollowing(final boolean isRefresh, final boolean isFirstLoad) {
        if (isFinishLoad) return;
        interactor.getFollowing(page, keyWord,new OnStatusApiView<User>() {
            @Override
            public void resultSuccess(User result) {
                // A refresh clears every row, placeholders included. An append removes only the
                // placeholder rows, so new users follow the real ones.
                if (isRefresh) {
                    users.clear();
                } else {
                    removeLoadingBottom();
                }
                // The users for this page come from result.getGroupPosts(). If that list is empty,
                // the end is marked and page stays unchanged.
                if (!CollectionUtils.isEmpty(result.getGroupPosts())) {
                    users.addAll(result.getGroupPosts());
                    page++;
                } else {
                    isFinishLoad = true;
                }
                view.notifyDataSetChanged();
            }

            @Override
            public void showProgress() {
                isLoadingPage = true;
                if (!isRefresh && isFirstLoad) {
                    view.showLoadingView();
                }
            }

            @Override
            public void dismissProgress() {
                isLoadingPage = false;
                view.dismissLoadingView();
                // The empty layout is updated from the current list after every finished request.
                view.onUpdateEmptyLayout(users);
            }
        });
    }

    private void executeFollowUser(final User user) {
        interactor.followUser(user, new OnStatusApiView<Followed>() {
            @Override
            public void resultSuccess(Followed result) {
                // The user is dropped from the list only in the success callback; no other outcome
                // is handled here.
                users.remove(user);
                view.notifyDataSetChanged();
            }
        });
    }

    private void removeLoadingBottom() {
        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove would cause during a for-each. It removes every placeholder, not just the
        // last one.
        for (Iterator<User> iterator = users.iterator(); iterator.hasNext(); ) {
            if (iterator.next().isLoading()) {
                iterator.remove();
            }
        }
        view.notifyDataSetChanged();
    }
}
