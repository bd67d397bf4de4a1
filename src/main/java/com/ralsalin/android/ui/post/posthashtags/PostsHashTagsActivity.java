/*
 * Shows a list of posts in a staggered grid of one or two columns, with paging, refresh and result
 * handling passed on to a PostsSingleListPresenter. The presenter is built in afterView from
 * fields the base activity holds, and it calls back into initUi, notifyDataSetChanged,
 * notifyItemChanged and showEmptyView. initUi creates the adapter before onLayoutStyle runs,
 * because onLayoutStyle configures that adapter with the span count from AppConfigHelper. The done
 * button changes the stored layout, reapplies it here and broadcasts the change. finish returns
 * the current posts to the caller.
 */
package com.ralsalin.android.ui.post.posthashtags;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityPostsListBinding;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.enums.LayoutView;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.ui.post.base.activity.BasePostsListActivity;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
import com.ralsalin.android.ui.post.postsinglelist.PostsSingleListPresenter;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.ralsalin.android.widget.recyclerview.SpacePostColumnsDecoration;

import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;

@DataBound
@EActivity(R.layout.activity_posts_list)
public class PostsHashTagsActivity extends BasePostsListActivity {


    /**
     * Key under which finish returns the posts list in the result intent.
     */
    public static final String ARG_POSTS = "arg_posts";

    /**
     * Null until initUi runs, which is why onResume checks it before use.
     */
    private BasePostsListAdapter adapter;

    @BindingObject
    ActivityPostsListBinding binding;

    /**
     * Kept as a field so onLayoutStyle can remove the old decoration before it adds a new one;
     * otherwise spacing would pile up on every layout switch.
     */
    protected StaggeredGridLayoutManager layoutManager;
    protected SpacePostColumnsDecoration postDecoration;

    @AfterInject
    void afterInject() {
        // Supplies the injected members, such as the interactor handed to the presenter below.
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }


    @Override
    public void afterView() {
        super.afterView();
        // The presenter is created only after the base view setup, and it receives the list type,
        // posts, category id, page, borough, neighborhood and interactor held by the base
        // activity.
        presenter = new PostsSingleListPresenter();
        presenter.onCreate(this, this, typeOfList, posts, categoriseId, page, borough, neighborhood, interactor);


    }


    @Override
    public void initUi(List<Post> posts) {
        binding.headerBar.tvHeader.setText(title);
        adapter = new BasePostsListAdapter(this, posts, presenter);

        onLayoutStyle();
        binding.rvPosts.setAdapter(adapter);
        // Reaching the bottom asks for the next page, and every scroll-state change calls
        // onPreLoadMore, so both go through the presenter.
        binding.rvPosts.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                PostsHashTagsActivity.this.onLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                PostsHashTagsActivity.this.onPreLoadMore();
            }
        });

    }

    @Override
    public void onPreLoadMore() {
        presenter.onPreLoadMore();
    }

    @Override
    public void onLoadMore() {
        presenter.onLoadMore();
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void finish() {
        // The current posts are sent back with RESULT_RECENTLY_POST so the opening screen can pick
        // up changes made while this list was shown.
        Intent intent = new Intent();
        intent.putExtra(ARG_POSTS, posts);
        setResult(RESULT_RECENTLY_POST, intent);
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes rows when the user returns, for example after editing a post on another
        // screen; skipped if the adapter is not built yet.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLayoutStyle() {
        binding.headerBar.btnDone.setImageDrawable(ContextCompat.getDrawable(this, AppConfigHelper.getInstance(this).getDefaultLayout().getRes()));
        // For example, LayoutView.two gives 2 columns and any other layout gives 1.
        int spanCount = AppConfigHelper.getInstance(this).getDefaultLayout() == LayoutView.two ? 2 : 1;
        if (postDecoration != null) {
            binding.rvPosts.removeItemDecoration(postDecoration);
        }
        // Needs a non-null adapter, so this method has to run after initUi has created it.
        adapter.initializeDefault(spanCount);
        layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        postDecoration = new SpacePostColumnsDecoration(spanCount);
        binding.rvPosts.addItemDecoration(postDecoration);
        binding.rvPosts.setLayoutManager(layoutManager);
        binding.rvPosts.setHasFixedSize(true);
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
    public void resetMapMod(List<Post> posts) {

    }

    @Override
    public void showEmptyView(List<Post> posts) {
        // The empty placeholder shows when CollectionUtils.isEmpty reports the list empty and is
        // hidden otherwise.
        binding.flFeedsEmpty.flEmpty.setVisibility(CollectionUtils.isEmpty(posts) ? View.VISIBLE : View.GONE);
    }

    @Click(R.id.btn_back)
    void onViewClicked() {
        onBackPressed();
    }


    @Click(R.id.btn_done)
    void onchangeViewClicked() {
        // Stores the new default layout first so that onLayoutStyle reads it, then tells other
        // listeners through a broadcast with this action.
        AppConfigHelper.getInstance(this).setDefaultLayout();
        onLayoutStyle();
        sendBroadcast(new Intent("br_reset_layoutartpot"));
    }
}
