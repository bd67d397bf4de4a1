/*
 * Fragment showing the posts of one category in a grid or a single column, with a banner, endless
 * scrolling and a sort popup. Dependencies are injected in afterInject; once the view exists,
 * afterView hands the presenter the category, type, logged user id and the fixed "posts_following"
 * key. Loading waits for onLazyLoad, which asks for the first page and the banner, and the
 * presenter then calls back initUi, showEmptyView and the notify methods. Info clicks go to an
 * optional listener, and sort choices go back to the presenter.
 */
package com.ralsalin.android.ui.post.postscategory;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import cn.lightsky.infiniteindicator.Page;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentFeedsBinding;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.enums.LayoutView;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
import com.ralsalin.android.ui.post.base.fragment.BasePostsListContractF;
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
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment(R.layout.fragment_feeds)
@DataBound
public class PostCategoryFragment extends BasePostsListFragment {
    @BindingObject
    protected FragmentFeedsBinding binding;

    /**
     * Banner id filled from the fragment arguments; only onLazyLoad uses it.
     */
    @FragmentArg
    String idCategoryBanner;
    private CustomPopWindow customPopWindow;
    private BasePostsListContractF.ActionListener listener;

    /**
     * Runs from the subclass's init during onCreate, before the view exists, so the injected
     * interactor is in place before afterView passes it to the presenter.
     */
    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        super.afterView();
        presenter.onCreate((this),
                context,
                category,
                type,
                loggedUser.getId(),
                "posts_following",
                interactor);
        // The feeds layout's search bar is not used here.
        binding.flSearch.setVisibility(View.GONE);
    }


    @Override
    protected void onLazyLoad() {
        // Requests the first page of posts and the banner for idCategoryBanner, which stays null
        // if that argument was not given.
        super.onLazyLoad();
        presenter.onFirstLoadList();
        presenter.getBanner(idCategoryBanner);
    }

    @Override
    public void initUi(List<Post> posts, List<Page> pages) {
        KeyboardUtils.setupKeyBoard(binding.clPost);
        // The style is applied before the adapter is attached, because onLayoutStyle sets the
        // adapter's column count and the list's layout manager.
        adapter = new BasePostsListAdapter(context, posts, pages, presenter);
        onLayoutStyle();
        binding.rvPost.setAdapter(adapter);
        // Reaching the bottom loads the next page, and every scroll state change also asks the
        // presenter to preload.
        binding.rvPost.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                PostCategoryFragment.this.onLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                PostCategoryFragment.this.onPreLoadMore();

            }
        });
    }

    @Override
    protected void onDestroyLazy() {
        super.onDestroyLazy();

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
    public void showEmptyView(List<Post> posts, List<Page> pageList) {
        // Shown only when both the posts and the banner pages are empty; for example, zero posts
        // with one banner page keeps it hidden.
        binding.flFeedsEmpty.flEmpty.setVisibility((CollectionUtils.isEmpty(posts) && CollectionUtils.isEmpty(pageList))
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLayoutStyle() {
        // Two columns when the configured default layout is two, otherwise one; the same count
        // drives the adapter, the layout manager and the spacing decoration.
        int columns = AppConfigHelper.getInstance(context).getDefaultLayout() == LayoutView.two
                ? 2
                : 1;
        // Removing the previous decoration keeps repeated calls from stacking spacing on the list.
        if (postDecoration != null)
            binding.rvPost.removeItemDecoration(postDecoration);
        adapter.initializeDefault(columns);
        layoutManager = new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);
        postDecoration = new SpacePostColumnsDecoration(columns);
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


    @Click(R.id.iv_info)
    void onBusinessOwnerClicked() {
        // The listener is optional; without one the info click does nothing.
        if (listener != null) {
            listener.onOpenBusinessOwner();
        }
    }

    /**
     * Returns this so the listener can be set in the same chain that builds the fragment.
     */
    public PostCategoryFragment setListener(BasePostsListContractF.ActionListener listener){
        this.listener = listener;
        return this;
    }

    @Click(R.id.tv_sort)
    void onSortClicked() {
        PopupListSort popupListSort = new PopupListSort(context);
        if (presenter != null) {
            popupListSort.initValue(presenter.getSort());
        }
        popupListSort.setListener(element -> {
            if (presenter != null) {
                presenter.onListSortFilter(element);
                // Shows the refresh spinner once the presenter has the new sort.
                binding.swipeRefresh.setRefreshing(true);
            }
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
        });
        // The popup width is the screen width less the sdp_160 dimension; a 1080 px screen with
        // that dimension at 320 px gives 760 px.
        int width = Utils.getWidth(context) -
                getResources().getDimensionPixelSize(R.dimen.sdp_160);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popupListSort)
                .setTouchable(true)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(true)
                .size(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(binding.tvSort, 0, 0);
    }

}
