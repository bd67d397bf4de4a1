/*
 * Keeps the list of blocked users that the adapter displays, and drives loading and unblocking
 * through the interactor. onCreate must run first: it stores the view, interactor and context,
 * gives the empty list to the view and starts the first load. Each load replaces the list contents
 * in place and asks the view to redraw. Tapping an item asks for confirmation, and a successful
 * unblock reloads the list and posts a home-update event.
 */
package com.ralsalin.android.ui.setting.blockedusers;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Block;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BlockedUsersPresenter extends BaseActivityPresenter
        implements BlockedUsersContract.Presenter, BlockedUsersAdapter.ActionListener {

    private BlockedUsersContract.Interactor interactor;
    private BlockedUsersContract.View view;
    private List<Block> blocks;

    @Override
    public void onCreate(BlockedUsersContract.View view, BlockedUsersContract.Interactor interactor, Context context) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;

        // The list is created once and afterwards only cleared and refilled, because the adapter
        // keeps this same reference from initUI.
        blocks = new ArrayList<>();

        view.initUI(blocks);
        // The first load passes false so the full loading view shows; pull-to-refresh passes true
        // and skips it.
        executeGetBlockedUsers(false);

    }

    @Override
    public void onRefresh() {
        executeGetBlockedUsers(true);
    }

    @Override
    public void onItemSelected(@NonNull Block block) {
        // The dialog has an empty title and a message naming the blocked user. The unblock request
        // starts only from the dialog's click listener.
        view.showFailureDialog("", context.getString(R.string.msg_unblock, block.getBlockUser().getFullName()),
                (dialog, which) -> {
                    executeUnblockUser(block);
                });
    }

    private void executeUnblockUser(Block block) {
        interactor.getUnblockUsers(block, new OnStatusApiView<BaseModel>() {
            @Override
            public void resultSuccess(BaseModel data) {
                // Reloads with isRefresh true, so the unblock's loading dialog is the only
                // progress shown and the full loading view stays hidden.
                executeGetBlockedUsers(true);
                // Posts a "key_update_home" event so any subscriber on the default EventBus learns
                // that a user was unblocked.
                EventBus.getDefault().post(new Bus("key_update_home"));
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.loading);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }
        });
    }

    private void executeGetBlockedUsers(boolean isRefresh) {
        interactor.getUsers(new OnStatusApiView<BaseModel>() {
            @Override
            public void resultSuccess(BaseModel data) {
                // Clears and refills instead of replacing the reference. For example, 3 old
                // entries and 2 returned ones leave exactly the 2 new entries in the list the
                // adapter already holds.
                blocks.clear();
                blocks.addAll(data.blocks);
                view.notifyDataSetChanged();
            }

            @Override
            public void showProgress() {
                if (!isRefresh)
                    view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                // dismissLoadingView runs even on refresh, when no loading view was shown.
                view.dismissLoadingView();
            }
        });
    }
}
