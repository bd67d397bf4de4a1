/*
 * Shows the user's posts in a staggered grid and passes scroll, sort, search, refresh and layout
 * events to the presenter inherited from BasePostsListFragment. Dependencies are injected first
 * (afterInject). afterView then creates the presenter with this fragment as its view. onLazyLoad
 * registers two reload broadcasts and starts the first load, and onDestroyLazy unregisters them.
 * The presenter calls back into initUi, notifyDataSetChanged, showEmptyView and onLayoutStyle,
 * which all use the same adapter and RecyclerView.
 */
package com.ralsalin.android.ui.home.feed.myposts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import cn.lightsky.infiniteindicator.Page;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentMyPostsBinding;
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
@EFragment(R.layout.fragment_my_posts)
public class MyPostFragment extends BasePostsListFragment {

    @BindingObject
    protected FragmentMyPostsBinding binding;
    /**
     * Kept so the sort listener can dismiss the popup that it belongs to.
     */
    private CustomPopWindow customPopWindow;
    /**
     * Optional. While it is null, app bar offsets are not reported anywhere.
     */
    private HomeActionListener homeActionListener;

    @AfterInject
    void afterInject() {
        // Fills the fields that afterView passes to the presenter, including the interactor, so
        // this must run first.
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        super.afterView();
        // Passes this fragment as the view, with the category, the type and the logged-in user's
        // id. The interactor must already be injected at this point.
        this.presenter.onCreate(this, context, category, type, loggedUser.getId(), "posts", interactor);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Both receivers are registered here and unregistered only in onDestroyLazy, so the two
        // calls must stay paired. Android throws IllegalArgumentException when a receiver that was
        // never registered is unregistered.
        context.registerReceiver(broadcastRefresh, new IntentFilter("br_reload_homeartpot"));
        context.registerReceiver(broadcastRefreshNewly, new IntentFilter("br_reload_home_newlyartpot"));
        this.presenter.onFirstLoadList();
    }

    @Override
    protected void onDestroyLazy() {
        super.onDestroyLazy();
        context.unregisterReceiver(broadcastRefresh);
        context.unregisterReceiver(broadcastRefreshNewly);
    }

    /**
     * Both broadcasts lead to the same presenter.onRefresh. They are separate instances so each
     * one can be registered and unregistered on its own.
     */
    private BroadcastReceiver broadcastRefresh = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.onRefresh();
        }
    };

    private BroadcastReceiver broadcastRefreshNewly = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.onRefresh();
        }
    };

    @Override
    public void initUi(List<Post> listData, List<Page> indicators) {
        KeyboardUtils.setupKeyBoard(binding.clPost);
        // The adapter has to exist before onLayoutStyle, which calls adapter.initializeDefault.
        adapter = new BasePostsListAdapter(context, listData, this.presenter);
        onLayoutStyle();
        binding.rvPost.setAdapter(adapter);
        // Every scroll-state change asks the presenter for a loading footer; reaching the bottom
        // asks for the next page.
        binding.rvPost.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                MyPostFragment.this.onLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                MyPostFragment.this.onPreLoadMore();
            }
        });
        binding.ablMain.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (homeActionListener != null) {
                homeActionListener.onOffsetChanged(verticalOffset);
            }
        });
        // The refresh spinner starts at swipeProgressViewOffset and ends at twice that value, for
        // example 56 px to 112 px.
        binding.swipeRefresh.setProgressViewOffset(false, swipeProgressViewOffset, swipeProgressViewOffset * 2);
    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();
        // Texts are set again after a language change. The adapter is notified so that visible
        // rows bind with the new strings.
        binding.flFeedsEmpty.tvEmpty.setText(R.string.empty_list);
        binding.searchView.etSearch.setHint(R.string.search);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showEmptyView(List<Post> data, List<Page> indicators) {
        // The empty-state layout is visible only when the post list has nothing in it; the
        // indicators argument is ignored.
        binding.flFeedsEmpty.flEmpty.setVisibility(CollectionUtils.isEmpty(data) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLayoutStyle() {
        // The column count comes from the saved layout setting: two columns for LayoutView.two,
        // one for anything else.
        int spanCount = AppConfigHelper.getInstance(context).getDefaultLayout() == LayoutView.two ? 2 : 1;
        // The old decoration is removed before the new one is added, so repeated layout switches
        // do not stack extra spacing.
        if (postDecoration != null) {
            binding.rvPost.removeItemDecoration(postDecoration);
        }
        adapter.initializeDefault(spanCount);
        this.layoutManager = new StaggeredGridLayoutManager(spanCount, OrientationHelper.VERTICAL);
        this.postDecoration = new SpacePostColumnsDecoration(spanCount);
        binding.rvPost.addItemDecoration(this.postDecoration);
        binding.rvPost.setLayoutManager(this.layoutManager);
        binding.rvPost.setHasFixedSize(true);
    }

    @Override
    public void onPreLoadMore() {
        this.presenter.onPreLoadMore();
    }

    @Override
    public void onLoadMore() {
        this.presenter.onLoadMore();
    }

    @Click(R.id.tv_sort)
    void onSortClicked() {
        // The popup starts with the presenter's current sort selected. Choosing a sort applies the
        // filter, shows the refresh spinner and closes the popup.
        PopupListSort popupList = new PopupListSort(context);
        if (this.presenter != null) {
            popupList.initValue(this.presenter.getSort());
        }
        popupList.setListener(sort -> {
            if (this.presenter != null) {
                this.presenter.onListSortFilter(sort);
                binding.swipeRefresh.setRefreshing(true);
            }
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
        });
        // The popup is the screen width minus the sdp_160 dimension wide, its height wraps its
        // content, and it drops down below the sort label.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popupList)
                .setTouchable(true)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(true)
                .size(Utils.getWidth(context) - getResources().getDimensionPixelSize(R.dimen.sdp_160), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(binding.tvSort, 0, 0);
    }

    @AfterTextChange(R.id.et_search)
    void onSearchingChanged() {
        if (this.presenter != null) {
            // Each text change sends the whole current search text, not just the edited part.
            this.presenter.onSearchCurrentPost(binding.searchView.etSearch.getText().toString());
        }
    }

    /**
     * Returns this so it can be chained onto the fragment as it is built.
     */
    public MyPostFragment setHomeActionListener(HomeActionListener homeActionListener) {
        this.homeActionListener = homeActionListener;
        return this;
    }
}
