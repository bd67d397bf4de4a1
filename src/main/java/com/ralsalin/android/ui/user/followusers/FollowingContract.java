package com.ralsalin.android.ui.user.followusers;

import android.content.Context;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Followed;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

/**
 * MVP contract for the followers / following list of a user, or the followers of a minimod.
 */
public interface FollowingContract {

    interface View extends BaseActivityContract.View {
        void initUI(List<User> users);

        void notifyDataSetChanged();

        void openUserProfileScreen(User user);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        /**
         * A category lists the minimod's followers; otherwise isFollow lists whom user follows and
         * !isFollow user's followers.
         */
        void onCreate(View view, Context context, Interactor interactor, User user, Category category, boolean isFollow);

        void onRefresh();

        void onSearch(String keyword);
    }

    interface Interactor extends BaseActivityContract.Interactor {
        void getFollowUsers(User user, boolean isFollow, OnStatusApiView<User> statusView);

        void getFollowerMinimod(Category category, OnStatusApiView<User> statusView);

        /**
         * Follows user, or unfollows when the user is already followed.
         */
        void followUser(User user, OnStatusApiView<Followed> statusView);
    }
}
