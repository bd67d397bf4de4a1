/*
 * Ties the people screen together: the fragment, as View, creates a Presenter and passes it the
 * Interactor. The Interactor fetches followed users page by page and toggles follow state,
 * reporting back through OnStatusApiView callbacks.
 */
package com.ralsalin.android.ui.home.feed.moment.momentpeople;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Followed;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface MomentPeopleContract {
    interface Interactor extends BaseFragmentContract.Presenter {
        /**
         * An empty or null keyword means no name filter, because the interactor then leaves it out
         * of the request.
         */
        void getFollowing(int page, String keyword, OnStatusApiView<User> view);
        void followUser(User user, OnStatusApiView<Followed> view);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context);

        void onRefresh();

        void onPreLoadMore();

        void onLoadMore();

        void onSearchKeyword(String keyword);
    }

    /**
     * Named View, so inside classes that implement this contract the simple name View means this
     * type, not android.view.View.
     */
    interface View extends BaseFragmentContract.View {
        void initUI(List<User> user);

        void notifyDataSetChanged();

        void onUpdateEmptyLayout(List<User> user);

        void onOpenConversationScreen(User user);

        void onPostScreen(int position, List<Post> posts);

        void openProfileScreen(User user);
    }
}
