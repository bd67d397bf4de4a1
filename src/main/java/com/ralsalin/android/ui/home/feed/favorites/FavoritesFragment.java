/*
 * Shows the user's favorite posts in a refreshable, endlessly scrolling list with sort and search
 * controls, and leaves list state and loading to the inherited presenter. After injection,
 * afterView hands the presenter this view, the "favorite_listing" key and the interactor.
 * onLazyLoad then registers a reload receiver and asks for the first page, and onDestroyLazy
 * removes that receiver. The presenter calls back into initUi, showEmptyView and the notify
 * methods, while scroll, sort and search events go back to it.
 */
package com.ralsalin.android.ui.home.feed.favorites;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.WindowManager;

import cn.lightsky.infiniteindicator.Page;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentHomeFavoritesBinding;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.enums.LayoutView;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.ui.home.mainhome.HomeActionListener;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
import com.ralsalin.android.ui.post.base.fragment.BasePostsListFragment;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.widget.CustomPopWindow;
import com.ralsalin.android.widget.popup.PopupListSort;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.ralsalin.android.widget.recyclerview.SpacePostColumnsDecoration;

import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;

@DataBound
@EFragment(R.layout.fragment_home_favorites)
public class FavoritesFragment extends BasePostsListFragment {
    /**
     * Receives the app bar's vertical offset on every change; while it is null, offsets are
     * dropped.
     */
    private HomeActionListener homeActionListener;
    @BindingObject
    protected FragmentHomeFavoritesBinding binding;
    /**
     * Keeps the latest sort popup so the popup's own listener can dismiss it after a choice.
     */
    private CustomPopWindow customPopWindow;
    /**
     * BROAD CAST
     */
    private BroadcastReceiver brRefreshData = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast that matches the filter registered in onLazyLoad reloads the list
            // through the inherited refresh path.
            onRefresh();
        }
    };

    @AfterInject
    void afterInject() {
        // Fills the base class's injected members, such as the interactor, from the application
        // component; afterView passes that interactor on, so this must run first.
        RalsalinApp_.getInstance()
                .getApplicationComponent()
                .inject(this);
    }

    @Override
    public void afterView() {
        super.afterView();
        // The presenter needs the view, category, type and interactor before any load call, so
        // onLazyLoad depends on this having run.
        presenter.onCreate(this, context, category, type, "favorite_listing", "", interactor);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Paired with the unregister in onDestroyLazy; unregistering a receiver that is not
        // registered throws, so the two must run in this order.
        context.registerReceiver(brRefreshData, new IntentFilter("br_reload_favoritesartpot"));
        presenter.onFirstLoadList();
    }

    @Override
    protected void onDestroyLazy() {
        super.onDestroyLazy();
        context.unregisterReceiver(brRefreshData);
    }

    @Override
    public void initUi(List<Post> postList, List<Page> pages) {
        KeyboardUtils.setupKeyBoard(binding.clPost);
        // The adapter must exist before onLayoutStyle, which calls initializeDefault on it.
        adapter = new BasePostsListAdapter(context, postList, presenter);
        onLayoutStyle();
        binding.rvPost.setAdapter(adapter);
        // Reaching the bottom asks for the next page, and every scroll state change also gives the
        // presenter a chance to preload.
        binding.rvPost.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                onLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                onPreLoadMore();
            }
        });
        binding.ablMain.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (homeActionListener != null) {
                homeActionListener.onOffsetChanged(verticalOffset);
            }
        });
        // The spinner travels from the header bar height, read in pixels during init_, down to
        // twice that value: a 56px header gives 56 to 112.
        binding.swipeRefresh.setProgressViewOffset(false, swipeProgressViewOffset, swipeProgressViewOffset * 2);
    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();
        // Reapplies the localized strings after a language change; refreshing the adapter rebinds
        // the item text.
        binding.flFeedsEmpty.tvEmpty.setText(R.string.empty_list);
        binding.searchView.etSearch.setHint(R.string.search);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Has no null check, so it is only valid once initUi has built the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemChanged(int location) {
        adapter.notifyItemChanged(location);
    }

    @Override
    public void showEmptyView(List<Post> postList, List<Page> pages) {
        // The placeholder shows when CollectionUtils reports the post list empty; the pages
        // argument is not used here.
        binding.flFeedsEmpty.flEmpty.setVisibility(CollectionUtils.isEmpty(postList)
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLayoutStyle() {
        // For example, the "two" layout gives 2 columns and any other layout gives 1.
        int spanCount = AppConfigHelper.getInstance(context).getDefaultLayout() == LayoutView.two ? 2 : 1;
        // Removes the old decoration first so that repeated calls do not stack spacing.
        if (postDecoration != null) {
            binding.rvPost.removeItemDecoration(postDecoration);
        }
        adapter.initializeDefault(spanCount);
        // A new manager and a new decoration for the current span count are built and installed
        // together.
        layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        postDecoration = new SpacePostColumnsDecoration(spanCount);
        binding.rvPost.addItemDecoration(postDecoration);
        binding.rvPost.setLayoutManager(layoutManager);
        binding.rvPost.setHasFixedSize(true);
    }

    @Override
    public void onPreLoadMore() {
        presenter.onPreLoadMore();
    }

    @Override
    public void onLoadMore() {
        presenter.onLoadMore();
    }

    @Click(R.id.tv_sort)
    void onSortClicked() {
        PopupListSort popupListSort = new PopupListSort(context);
        // Without a presenter, the popup opens with its default selection.
        if (presenter != null) {
            popupListSort.initValue(presenter.getSort());
        }
        popupListSort.setListener(sort -> {
            if (presenter != null) {
                presenter.onListSortFilter(sort);
                binding.swipeRefresh.setRefreshing(true);
            }
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
        });
        // The popup is the screen width minus the sdp_160 dimension wide, wraps its content in
        // height, and is anchored just below the sort label.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                                    .setView(popupListSort)
                                    .setTouchable(true)
                                    .enableBackgroundDark(true)
                                    .enableOutsideTouchableDissmiss(true)
                                    .size(Utils.getWidth(context) - getResources().getDimensionPixelSize(R.dimen.sdp_160), WindowManager.LayoutParams.WRAP_CONTENT)
                                    .create()
                                    .showAsDropDown(binding.tvSort, 0, 0);
    }

    @AfterTextChange(R.id.et_search)
    void onSearchingChanged() {
        if (presenter != null) {
            // Every text change sends the whole current query to the presenter, not just the edit.
            presenter.onSearchCurrentPost(binding.searchView.etSearch.getText().toString());
        }
    }
    /**
     * GETTER, SETTER
     */
    public FavoritesFragment setHomeActionListener(HomeActionListener homeActionListener) {
        // Returns this so the call can be chained after construction.
        this.homeActionListener = homeActionListener;
        return this;
    }
}
