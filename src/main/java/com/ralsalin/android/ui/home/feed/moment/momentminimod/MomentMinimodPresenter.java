/*
 * Holds the moment list and its paging state, and decides when to fetch, append, clear or remove
 * entries. The list is created once in onCreate and shared with the adapter through view.initUI,
 * so each change is made in place and then followed by view.notifyDataSetChanged. Fetches go
 * through executeGetFollowing using page, keyWord and isFinishLoad: a refresh or a new keyword
 * resets page to 1, while scroll-driven loads append. It also acts as the adapter's action
 * listener, turning row clicks into view navigation or a follow toggle.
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
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.minimod.businessowner.BusinessOwnerContract;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MomentMinimodPresenter extends BaseFragmentPresenter implements MomentMinimodContract.Presenter, MomentMinimodAdapter.ActionListener, BusinessOwnerContract.ActionListener {

    private MomentMinimodContract.View view;
    private MomentMinimodContract.Interactor interactor;

    private List<MiniModReservation> modReservations;

    /**
     * Next minimod page to request; it starts at 1 and goes up by one after each non-empty
     * response.
     */
    private int page = 1;
    /**
     * Set when a response has no entries, and it blocks every later fetch until onRefresh or a new
     * keyword clears it.
     */
    private boolean isFinishLoad;
    /**
     * True between showProgress and dismissProgress, so onLoadMore does not start a second request
     * while one is running.
     */
    private boolean isLoadingPage;
    private String keyWord = "";

    @Override
    public void onCreate(@NonNull MomentMinimodContract.View view, MomentMinimodContract.Interactor interactor, @NonNull Context context) {
        this.context = context;
        this.interactor = interactor;
        this.modReservations = new ArrayList<>();
        this.view = view;

        view.initUI(modReservations);

        // This first load is not a refresh, so the full-screen loading view is shown.
        this.executeGetFollowing(false, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_RESERVATION is the request code used by openReservationScreen. Only result code 1990 with a
        // "reservation" extra leads to the home screen.
        if (requestCode == MomentMinimodContract.View.RESULT_RESERVATION && resultCode == 1990 && data != null && data.hasExtra("reservation")) {
            Booking booking = data.getParcelableExtra("reservation");
            view.finishAllActivity(booking);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        isFinishLoad = false;

        executeGetFollowing(true, true);
    }

    @Override
    public void onPreLoadMore() {
        // Appends a loading row. For example, with 10 entries whose last is a normal row and
        // paging not finished, an 11th placeholder row is added; the next scroll event then sees
        // the placeholder last and adds nothing.
        if (modReservations.size() >= 10 && !modReservations.get(modReservations.size() - 1).isLoading() && !isFinishLoad) {
            modReservations.add(new MiniModReservation(true));
            view.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
        if (!isLoadingPage) {
            executeGetFollowing(false, false);
        }
    }

    @Override
    public void onMinimodClicked(@NonNull MiniModReservation reservation) {
        view.openMinimodScreen(reservation);
    }

    @Override
    public void onFollowingClicked(@NonNull MiniModReservation reservation) {
        executeFollowUser(reservation);
    }

    @Override
    public void onChatClicked(@NonNull MiniModReservation reservation) {
        view.onOpenConversationScreen(reservation);
    }

    @Override
    public void onPostClicked(@NonNull Post post, MiniModReservation reservation) {
        int position = reservation.getListPosts().indexOf(post);
        view.onPostScreen(position, reservation.getListPosts());
    }

    @Override
    public void onMoreClicked(@NonNull MiniModReservation reservation) {
        view.openMinimodScreen(reservation);
    }

    @Override
    public void onReservation(Category category) {
        view.openReservationScreen(category);
    }

    @Override
    public void onUpdateReservation(MiniModReservation reservation) {
        // Any reservation update reloads the whole list from page 1.
        this.onRefresh();
    }

    @Override
    public void onListNotifyDataChanged() {
        view.notifyDataSetChanged();
    }

    @Override
    public void onSearchKeyword(String keyWord) {
        // Repeating the current keyword does nothing, so identical filter calls do not trigger a
        // reload.
        if (this.keyWord.equals(keyWord))
            return;

        this.keyWord = keyWord;
        page = 1;
        isFinishLoad = false;
        this.keyWord = keyWord;
        executeGetFollowing(true, true);
    }


    private void executeGetFollowing(boolean isRefresh, boolean isFirstLoad) {
        if (isFinishLoad)
            return;

        interactor.getFollowing(page, keyWord, new OnStatusApiView<MiniModReservation>() {
            @Override
            public void resultSuccess(MiniModReservation model) {
                // A refresh replaces the list, while an appended page first drops the loading row
                // added by onPreLoadMore.
                if (isRefresh) {
                    modReservations.clear();
                } else {
                    removeLoadingBottom();
                }

                // Trace: page 1 returns 10 entries and page becomes 2; the next load asks for page
                // 2, and if that returns none, isFinishLoad is set and further loads stop.
                if (!CollectionUtils.isEmpty(model.getFollows())) {
                    modReservations.addAll(model.getFollows());
                    page++;
                } else {
                    isFinishLoad = true;
                }
                view.notifyDataSetChanged();
            }

            @Override
            public void showProgress() {
                isLoadingPage = true;
                // Only the initial load from onCreate shows the loading view; refreshes and
                // appended pages do not.
                if (!isRefresh && isFirstLoad) {
                    view.showLoadingView();
                }
            }

            @Override
            public void dismissProgress() {
                isLoadingPage = false;
                view.dismissLoadingView();
                // On success this runs after resultSuccess, so the empty layout reflects the
                // updated list.
                view.onUpdateEmptyLayout(modReservations);
            }
        });
    }

    private void executeFollowUser(MiniModReservation reservation) {
        interactor.followUser(reservation, new OnStatusApiView<String>() {
            @Override
            public void resultSuccess(String model) {
                // The row is removed on success whether the call was a follow or an unfollow.
                modReservations.remove(reservation);
                view.notifyDataSetChanged();
            }
        });
    }

    /**
     * Removes every loading row, not just the last one, then redraws.
     */
    private void removeLoadingBottom() {
        Iterator<MiniModReservation> iterator = modReservations.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isLoading()) {
                iterator.remove();
            }
        }
        view.notifyDataSetChanged();
    }
}
