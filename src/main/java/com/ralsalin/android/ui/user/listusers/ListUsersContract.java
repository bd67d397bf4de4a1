/*
 * Contract for the user list screen. The view builds its UI from a user list, opens a profile and
 * refreshes its adapter. The presenter is started with the view, the context and the users.
 */
package com.ralsalin.android.ui.user.listusers;

import android.content.Context;

import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface ListUsersContract {

    interface View extends BaseActivityContract.View {
        void initUI(List<User> users);
        void openUserProfileScreen(User selectedUser);
        void notifyDataSetChanged();
    }

    interface Presenter extends BaseActivityContract.Presenter {
        void onCreate(ListUsersContract.View view, Context context, List<User> users);
    }

    interface Interactor extends BaseActivityContract.Interactor {

    }
}
