/*
 * Drives the follow-list screen. onCreate hands the view the users list once and then loads; every
 * later change is made in place in that same list and announced with notifyDataSetChanged. Loaded
 * users are kept in allUsers, and showMatches rebuilds users from them with the current keyword,
 * so a search never refetches and a refresh keeps the last search applied. A category switches the
 * source to the minimod's followers; otherwise isFollow picks the following or followers of user.
 * Follow taps go straight to the interactor and update the tapped User itself.
 */
package com.ralsalin.android.ui.user.followusers;

import android.content.Context;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Followed;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the follow list, filters it by name, and follows or unfollows a user from a card.
 */
public class FollowingPresenter extends BaseActivityPresenter implements FollowingContract.Presenter, FollowingAdapter.ActionListener {
    private FollowingContract.View view;
    private FollowingContract.Interactor interactor;
    private User user;
    private Category category;
    private boolean isFollow;
    /** All loaded users, and the ones the view shows (those matching keyword). */
    private List<User> allUsers = new ArrayList<>();
    private List<User> users = new ArrayList<>();
    private String keyword = "";

    @Override
    public void onCreate(FollowingContract.View view, Context context, FollowingContract.Interactor interactor,
                         User user, Category category, boolean isFollow) {
        this.view = view;
        this.context = context;
        this.interactor = interactor;
        this.user = user;
        this.category = category;
        this.isFollow = isFollow;
        // The view keeps this reference, so users must only be cleared and refilled, never
        // reassigned.
        this.view.initUI(users);
        // Only the first load shows the full loading view; refreshes pass false.
        getUsers(true);
    }

    @Override
    public void onRefresh() {
        getUsers(false);
    }

    @Override
    public void onSearch(String keyword) {
        // Stored trimmed and lower-cased so showMatches compares against one form; null counts as
        // no filter. For example, "  Ann " becomes "ann".
        this.keyword = keyword == null ? "" : keyword.trim().toLowerCase();
        showMatches();
    }

    @Override
    public void onItemClicked(User user) {
        view.openUserProfileScreen(user);
    }

    @Override
    public void onFollowClicked(final User user) {
        interactor.followUser(user, new OnStatusApiView<Followed>() {
            @Override
            public void resultSuccess(Followed followed) {
                // The tapped User object is updated in place and notifies its own bindings, so the
                // list is not rebuilt.
                user.setFollowed(followed.isFollowed());
                user.notifyChange();
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showFailureDialog(errorMessage);
            }
        });
    }

    private void getUsers(final boolean firstLoad) {
        OnStatusApiView<User> statusView = new OnStatusApiView<User>() {
            @Override
            public void resultSuccess(User result) {
                allUsers.clear();
                // The list comes from a different field of the result depending on which request
                // was made below: users for a category, otherwise following or followers.
                List<User> loaded = category != null ? result.getUsers()
                        : isFollow ? result.getFollowing() : result.getFollowers();
                // A null or empty list leaves allUsers empty, and showMatches still runs so the
                // view can show its empty state.
                if (!CollectionUtils.isEmpty(loaded)) {
                    allUsers.addAll(loaded);
                }
                showMatches();
            }

            @Override
            public void showProgress() {
                if (firstLoad) view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showFailureDialog(errorMessage);
            }
        };
        if (category != null) {
            interactor.getFollowerMinimod(category, statusView);
        } else {
            interactor.getFollowUsers(user, isFollow, statusView);
        }
    }

    private void showMatches() {
        users.clear();
        for (User u : allUsers) {
            // Case-insensitive substring match on the full name. A user without a full name
            // appears only when the keyword is empty. With keyword "an", "Dana Lee" matches and
            // "Bob" does not.
            if (keyword.isEmpty() || (u.getFullName() != null && u.getFullName().toLowerCase().contains(keyword))) {
                users.add(u);
            }
        }
        view.notifyDataSetChanged();
    }
}
