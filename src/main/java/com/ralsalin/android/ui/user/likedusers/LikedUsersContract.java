package com.ralsalin.android.ui.user.likedusers;

import android.content.Context;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

/**
 * MVP contract for the users who liked a user's posts, or who liked or shared a minimod.
 */
public interface LikedUsersContract {

    interface View extends BaseActivityContract.View {
        void initUI(List<User> users);

        void notifyDataSetChanged();

        void openUserProfileScreen(User user);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        /**
         * A category lists the minimod's likers (or sharers when isShareTo); otherwise the users
         * who liked user's posts.
         */
        void onCreate(View view, Context context, Interactor interactor, User user, Category category, boolean isShareTo);

        void onRefresh();
    }

    interface Interactor extends BaseActivityContract.Interactor {
        void getLikedUsers(User user, OnStatusApiView<User> statusView);

        void getMinimodUsers(Category category, boolean isShareTo, OnStatusApiView<User> statusView);
    }
}
