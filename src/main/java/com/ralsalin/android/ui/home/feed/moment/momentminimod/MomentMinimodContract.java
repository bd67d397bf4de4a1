/*
 * Defines the view, presenter and interactor roles for the minimod moments page. The presenter
 * receives its view, interactor and context through onCreate, drives refresh, paging and keyword
 * search, and tells the view what to show.
 */
package com.ralsalin.android.ui.home.feed.moment.momentminimod;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface MomentMinimodContract {
    interface View extends BaseFragmentContract.View {
        int RESULT_RESERVATION = 100;

        void finishAllActivity(Booking booking);

        void notifyDataSetChanged();

        void openMinimodScreen(MiniModReservation minimod);

        void initUI(List<MiniModReservation> momentMinimodList);

        void onOpenConversationScreen(MiniModReservation minimod);

        void onUpdateEmptyLayout(List<MiniModReservation> momentMinimodList);

        void onPostScreen(int position, List<Post> posts);

        void openReservationScreen(Category category);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        /**
         * Supplies the collaborators that the other presenter methods work with.
         */
        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context);

        void onRefresh();

        void onLoadMore();

        void onPreLoadMore();

        void onSearchKeyword(String keyword);

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Data-access calls report results through OnStatusApiView callbacks instead of return values;
     * getFollowing is paged and filtered by keyword.
     */
    interface Interactor extends BaseFragmentContract.Presenter {
        void getFollowing(int page, String keyword, OnStatusApiView<MiniModReservation> callback);
        void followUser(MiniModReservation minimod, OnStatusApiView<String> callback);
    }
}
