/*
 * Drives the mini-mod screen: onCreate stores the view, interactor and context, hands the view an
 * empty list, then starts the first load. It owns miniMods and changes it in place, and because
 * the adapter holds the same list object, a reload only needs notifyDataSetChanged.
 * Pull-to-refresh and returning from the setup screen reload without the full loading view. Row
 * clicks open setup only for categories the user owns.
 */
package com.ralsalin.android.ui.setting.minimod;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.OwnerMiniMod;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MiniModPresenter extends BaseActivityPresenter implements MiniModContract.Presenter, MiniModAdapter.ActionListener {
    private MiniModContract.View view;
    private List<Category> miniMods;
    private MiniModContract.Interactor interactor;

    @Override
    public void onCreate(@NonNull MiniModContract.View view, @NonNull MiniModContract.Interactor interactor,
                         @NonNull Context context) {
        this.context = context;
        this.interactor = interactor;
        this.miniMods = new ArrayList<>();

        this.view = view;
        // The same list object goes to the view, so it must never be replaced, only cleared and
        // refilled.
        view.initUI(miniMods);
        executeGetMiniMods(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case MiniModContract.View.RESULT_UPDATE_MINIMOD:
                // Any result code from the setup screen triggers a reload, including a cancelled
                // one.
                executeGetMiniMods(true);
                break;
            default:
        }
    }

    @Override
    public void onRefresh() {
        executeGetMiniMods(true);
    }

    @Override
    public void onItemClicked(@NonNull Category category) {
        if (category.isOwner()){
            view.openSettingMiniModeScreen(category);
        }
    }

    private void executeGetMiniMods(final boolean isRefresh) {
        interactor.getMiniMods(new OnStatusApiView<OwnerMiniMod>() {
            @Override
            public void showProgress() {
                // isRefresh is true for pull-to-refresh and setup returns, where the swipe
                // indicator already shows progress, so only the first load shows the loading view.
                if (!isRefresh) {
                    view.showLoadingView();
                }
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
                // On success this runs after resultSuccess, so the empty layout reflects the new
                // data; after a failure it reflects the list left from the previous load.
                view.showEmptyLayout(miniMods);
            }

            @Override
            public void resultSuccess(OwnerMiniMod data) {
                // Clearing first means a response without user mini mods leaves the list empty
                // rather than showing old entries.
                miniMods.clear();
                if(data.getUserMinimod() != null) {
                    OwnerMiniMod ownerMiniMod = data.getUserMinimod();
                    if (!CollectionUtils.isEmpty(ownerMiniMod.getOwnerMinimods())) {
                        miniMods.addAll(ownerMiniMod.getOwnerMinimods(context));
                    }
                    if (!CollectionUtils.isEmpty(ownerMiniMod.getEditorMinimods())){
                    }
                }
                view.notifyDataSetChanged();
            }
        });
    }
}
