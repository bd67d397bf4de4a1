/*
 * Drives the user search screen. It owns the list of users that it hands to the view in onCreate
 * and starts an interactor request for each non-empty term. When a response arrives it refills
 * that same list and tells the view to redraw. An empty term clears the list without a request.
 * Row taps from the adapter are passed to the view as profile opens.
 */
package com.ralsalin.android.ui.user.listuserfargment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class UsersListPresenter extends BaseFragmentPresenter
        implements UsersListContract.Presenter, UsersListAdapter.ActionListener {

    private UsersListContract.View view;
    /**
     * The same list instance is given to initUI and is only cleared and refilled afterwards, never
     * replaced.
     */
    private List<User> users = new ArrayList<>();
    private UsersListContract.Interactor interactor;
    /** Incremented on every search so that responses to earlier searches can be ignored. */
    private int searchGeneration;

    @Override
    public void onCreate(@NonNull UsersListContract.View view, @NonNull UsersListContract.Interactor interactor, @NonNull Context context) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        this.view.initUI(users);
    }

    @Override
    public void searchUsers(String keySearch, boolean isRefresh) {
        searchGeneration++;
        // The generation rises even for an empty term, so a response still pending for an earlier
        // term cannot refill the list cleared below.
        if (!TextUtils.isEmpty(keySearch)) {
            executeGetUsers(keySearch, isRefresh);
        } else {
            users.clear();
            view.dismissLoadingView();
            view.showEmptyView(users);
            view.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemSelected(@NonNull User user) {
        view.openProfileScreen(user);
    }

    private void executeGetUsers(String keySearch, boolean isRefresh) {
        // Captures the generation at request time: after searches for "a" and then "ab", the first
        // callback holds 1 while searchGeneration is 2, so its result is skipped.
        final int generation = searchGeneration;
        interactor.getUsers(keySearch, new OnStatusApiView<User>() {
            @Override
            public void resultSuccess(User user) {
                // Each result replaces the previous one; results are not accumulated.
                // Results of a search that has since been superseded are ignored.
                if (generation != searchGeneration) {
                    return;
                }
                users.clear();
                users.addAll(user.getUsers());
                view.notifyDataSetChanged();
            }

            @Override
            public void showProgress() {
                // A refresh shows no loading view; only the searches started from the broadcast
                // pass isRefresh as false.
                if (!isRefresh) {
                    view.showLoadingView();
                }
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
                view.showEmptyView(users);
            }
        });
    }
}
