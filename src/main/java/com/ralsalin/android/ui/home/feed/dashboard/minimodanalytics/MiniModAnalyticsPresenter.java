/*
 * Drives the mini-mod analytics screen: onCreate fills the shared category and the pager either
 * from a supplied list or by fetching the owner's mini-mods through the interactor. The category
 * object passed in is changed in place with copy and notifyChange, so everything holding that
 * object sees the current selection. Page selections are broadcast on the default EventBus under
 * the "key_update_mod_info" key so the activity detail pages can reload for the newly selected
 * item. miniMods holds the same items in the same order as the pager list, which
 * onPageMinimodSelected relies on when it indexes by position.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.OwnerMiniMod;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.ui.home.feed.dashboard.minimoddashboard.MinimodsDashboardFragment;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MiniModAnalyticsPresenter extends BaseActivityPresenter implements MiniModAnalyticsContract.Presenter, MinimodsDashboardFragment.CallBack {
    private MiniModAnalyticsContract.View view;
    private MiniModAnalyticsContract.Interactor interactor;
    private Category category;
    private List<Category> miniMods;
    @Override
    public void onCreate(@NonNull MiniModAnalyticsContract.View view, @NonNull Context context,
                         Category category, MiniModAnalyticsContract.Interactor interactor, ArrayList<Category> categories,int index) {
        this.category = category;
        this.miniMods = new ArrayList<>();
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        this.view.initUI(category);

        if (!CollectionUtils.isEmpty(categories)) {
            miniMods.addAll(categories);
            // index must lie inside categories; for example, with three categories and index 2,
            // the third item is copied into the shared category before the pager is built.
            this.category.copy(categories.get(index));
            this.category.notifyChange();
            this.view.initViewPager(categories);
        } else {
            // Passing false means the loading view is shown while the fetch runs.
            executeGetMinimods(false);
        }
    }

    @Override
    public void onPageMinimodSelected(int position) {
        Bus bus = new Bus("key_update_mod_info");
        // position indexes miniMods, so it must match the order handed to initViewPager; the list
        // is empty until a fetch or the supplied categories fill it.
        bus.setCategory(this.miniMods.get(position));
        EventBus.getDefault().post(bus);
    }

    @Override
    public void onPageClick(int position) {

    }



    private void executeGetMinimods(boolean isRefresh) {
        interactor.getMiniMods(new OnStatusApiView<OwnerMiniMod>() {
            @Override
            public void resultSuccess(OwnerMiniMod result) {
                // Cleared first so that a repeated fetch replaces the list instead of appending to
                // it.
                miniMods.clear();
                // Check role
                if (result.getUserMinimod() != null) { // owner
                    OwnerMiniMod data = result.getUserMinimod();
                    if (!CollectionUtils.isEmpty(data.getOwnerMinimods())) {
                        // Only the owner branch adds items; a result without a user mini-mod
                        // leaves the list empty.
                        miniMods.addAll(data.getOwnerMinimods(context));
                    }
                }

                // With an empty list the shared category keeps its previous contents, but the
                // pager is still initialised, with no pages.
                if (!CollectionUtils.isEmpty(miniMods)) {
                    category.copy(miniMods.get(0));
                    category.notifyChange();
                }

                view.initViewPager(miniMods);
            }

            @Override
            public void showProgress() {
                // A refresh suppresses the loading view, while dismissProgress still dismisses it
                // in both cases.
                if (!isRefresh) {
                    view.showLoadingView();
                }
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }
        });
    }
}
