/*
 * Defines the three roles of the user search screen: a view that renders a list of User objects, a
 * presenter that gets the view, the interactor and a context once in onCreate and then runs
 * searches, and an interactor that fetches users for a term.
 */
package com.ralsalin.android.ui.user.listuserfargment;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface UsersListContract {
    interface View extends BaseFragmentContract.View {
        void initUI(List<User> feedsList);

        void notifyDataSetChanged();

        /**
         * The fragment shows its empty placeholder only when the given list has no elements.
         */
        void showEmptyView(List<User> feeds);

        void openProfileScreen(User user);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(@NonNull UsersListContract.View view, @NonNull Interactor interactor, @NonNull Context context);

        void searchUsers(String keySearch, boolean isRefresh);
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        void getUsers(String keySearch, OnStatusApiView<User> callback);
    }
}
