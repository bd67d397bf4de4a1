/*
 * Shows a list of posts in a RecyclerView and lets the user switch between one-column and
 * two-column layouts. The presenter does the data work. afterInject fills dependencies first.
 * afterView then creates the presenter and hands it the list parameters held on the base class.
 * The presenter calls initUi with the posts to display, and initUi builds the adapter, layout and
 * scroll listener. Load-more, refresh and activity results are passed on to the presenter. When
 * the screen closes, the current posts are returned to the caller.
 */
package com.ralsalin.android.ui.post.postsinglelist;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.databinding.ActivityPostsListBinding;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.enums.LayoutView;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.ui.post.base.activity.BasePostsListActivity;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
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
public class PostsSingleListActivity extends BasePostsListActivity {

    /**
     * Key under which finish() stores the current posts in the result intent.
     */
    public static final String ARG_POSTS = "arg_posts";

    @BindingObject
    ActivityPostsListBinding binding;

    /**
     * Created in initUi. onLayoutStyle and the notify methods dereference it, so they can only run
     * after initUi.
     */
    private BasePostsListAdapter adapter;


    protected StaggeredGridLayoutManager layoutManager;
    /**
     * Kept so the next onLayoutStyle call can remove this decoration before adding a new one;
     * otherwise the spacing of each earlier decoration would add up.
     */
    protected SpacePostColumnsDecoration postDecoration;

    @AfterInject
    void afterInject() {
        // Injects through the application component before afterView needs the interactor; the
        // members injector sets it via BasePostsListActivity_MembersInjector.
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        super.afterView();
        // A new presenter is built on each afterView. It receives this activity twice, along with
        // the list type, posts, category, page, area filters and the injected interactor.
        presenter = new PostsSingleListPresenter();
        presenter.onCreate(this, this, typeOfList, posts, categoriseId, page, borough, neighborhood, interactor);
    }

    @Override
    public void initUi(List<Post> postList) {
        binding.headerBar.tvHeader.setText(title);
        // The adapter must exist before onLayoutStyle, which calls adapter.initializeDefault.
        adapter = new BasePostsListAdapter(this, postList, presenter);
        onLayoutStyle();
        binding.rvPosts.setAdapter(adapter);
        // Two triggers: reaching the bottom requests the next page, and every scroll state change
        // asks the presenter to pre-load.
        binding.rvPosts.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                PostsSingleListActivity.this.onLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every state change, such as idle, dragging or settling, not only when
                // the list is at the bottom.
                PostsSingleListActivity.this.onPreLoadMore();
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
        Intent intent = new Intent();
        // Returns the posts as they are now, including any changes made on this screen, with the
        // result code RESULT_RECENTLY_POST.
        intent.putExtra(ARG_POSTS, posts);
        setResult(RESULT_RECENTLY_POST, intent);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void resetMapMod(List<Post> postList) {

    }

    @Override
    public void onLayoutStyle() {
        // The toggle button's icon is the drawable resource of the layout currently stored as
        // default.
        binding.headerBar.btnDone.setImageDrawable(ContextCompat.getDrawable(this, AppConfigHelper.getInstance(this).getDefaultLayout().getRes()));

        // Example: a stored LayoutView.two gives 2 columns; any other stored value gives 1.
        int columnCount = AppConfigHelper.getInstance(this).getDefaultLayout() == LayoutView.two ? 2 : 1;

        // null on the first call from initUi, so there is nothing to remove yet.
        if (postDecoration != null) {
            binding.rvPosts.removeItemDecoration(postDecoration);
        }

        // The adapter learns the column count before the new layout manager is attached.
        adapter.initializeDefault(columnCount);
        layoutManager = new StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL);
        postDecoration = new SpacePostColumnsDecoration(columnCount);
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
    public void showEmptyView(List<Post> postList) {
        // Shows the empty placeholder when CollectionUtils.isEmpty reports no posts, and hides it
        // otherwise.
        binding.flFeedsEmpty.flEmpty.setVisibility(CollectionUtils.isEmpty(postList) ? View.VISIBLE : View.GONE);
    }


    @Click(R.id.btn_back)
    void onViewClicked() {
        onBackPressed();
    }

    @Click({R.id.btn_done})
    void onchangeViewClicked() {
        // Changes the stored default layout. onLayoutStyle then reads it back, so this order
        // matters. The broadcast tells other screens registered for that action to reset their
        // layout.
        AppConfigHelper.getInstance(this).setDefaultLayout();
        onLayoutStyle();
        sendBroadcast(new Intent("br_reset_layoutartpot"));
    }
}
