/*
 * Presenter for the liked-users screen. onCreate gives the view the users list once and loads it;
 * each successful load clears and refills that same list, then asks the view to refresh. A
 * category selects the minimod's likers or sharers, and otherwise the likers of user's posts; both
 * results are read from the result's users field. Row taps from the adapter open the tapped user's
 * profile.
 */
package com.ralsalin.android.ui.user.likedusers;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the users into the one list the view shows; a tap opens the user's profile.
 */
public class LikedUsersPresenter extends BaseActivityPresenter implements LikedUsersContract.Presenter, LikedUsersAdapter.ActionListener {
    private LikedUsersContract.View view;
    private LikedUsersContract.Interactor interactor;
    private User user;
    private Category category;
    private boolean isShareTo;
    private List<User> users = new ArrayList<>();

    @Override
    public void onCreate(LikedUsersContract.View view, Context context, LikedUsersContract.Interactor interactor,
                         User user, Category category, boolean isShareTo) {
        this.view = view;
        this.context = context;
        this.interactor = interactor;
        this.user = user;
        this.category = category;
        this.isShareTo = isShareTo;
        // The view holds this list from here on, so it is refilled in place, never replaced.
        this.view.initUI(users);
        getUsers(true);
    }

    @Override
    public void onRefresh() {
        getUsers(false);
    }

    @Override
    public void onItemSelected(@NonNull User user) {
        view.openUserProfileScreen(user);
    }

    private void getUsers(final boolean firstLoad) {
        OnStatusApiView<User> statusView = new OnStatusApiView<User>() {
            @Override
            public void resultSuccess(User result) {
                // Cleared only on success: a failed request leaves the old rows, while a success
                // with no users empties the list.
                users.clear();
                if (!CollectionUtils.isEmpty(result.getUsers())) {
                    users.addAll(result.getUsers());
                }
                view.notifyDataSetChanged();
            }

            @Override
            public void showProgress() {
                // Only the first load shows the loading view; dismissProgress runs either way.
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
        // category takes precedence, so user is ignored whenever a category is given.
        if (category != null) {
            interactor.getMinimodUsers(category, isShareTo, statusView);
        } else {
            interactor.getLikedUsers(user, statusView);
        }
    }
}
