/*
 * Backs the user list screen: onCreate stores the context, copies the users, creates the
 * interactor and asks the view to build its UI. Adapter taps then reach onItemSelected, which
 * opens the tapped profile. onCreate must run first, since it sets the view used there.
 */
package com.ralsalin.android.ui.user.listusers;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseActivityPresenter;

import java.util.ArrayList;
import java.util.List;

public class ListUserPresenter extends BaseActivityPresenter implements ListUsersContract.Presenter, ListUsersAdapter.ActionListener {

    private ListUsersContract.View view;
    private ListUsersContract.Interactor interactor;
    private List<User> users;

    @Override
    public void onCreate(ListUsersContract.View view, Context context, List<User> users) {
        this.context = context;
        this.interactor = new ListUserInteractor();
        // This is a separate list, so later changes to the caller's list don't reach this field.
        this.users = new ArrayList<>();
        this.users.addAll(users);
        this.view = view;
        this.view.initUI(users);
    }

    @Override
    public void onItemSelected(@NonNull User selectedUser) {
        view.openUserProfileScreen(selectedUser);
    }
}
