/*
 * Shows one user's posts for a category as a paged list whose column count follows the app's
 * layout setting. After the views exist, afterView starts the presenter with the category, the
 * user's id, the segments "users" and "posts", and the interactor. The first fetch waits for
 * onLazyLoad. initUi creates the adapter that notifyDataSetChanged, notifyItemChanged and
 * onLayoutStyle all use, so it has to run before any of them. Reaching the bottom of the list and
 * scroll state changes are passed to the presenter as load-more and pre-load-more requests.
 */
package com.ralsalin.android.ui.user.usercategoryposts;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import cn.lightsky.infiniteindicator.Page;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentProfilePostsBinding;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.LayoutView;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
import com.ralsalin.android.ui.post.base.fragment.BasePostsListFragment;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.ralsalin.android.widget.recyclerview.SpacePostColumnsDecoration;

import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.fragment_profile_posts)
public class UserPostsByCategoryFragment extends BasePostsListFragment {

    /**
     * Binding for fragment_profile_posts. The subclass sets it once the view exists, so it is null
     * before then.
     */
    @BindingObject
    protected FragmentProfilePostsBinding binding;

    /**
     * Fragment argument read from the bundle. afterView dereferences it, so the fragment must be
     * built with a user.
     */
    @FragmentArg
    User user;

    /**
     * Runs after the arguments are injected and before any views exist. The application component
     * fills the injected fields here, including the interactor handed to the presenter in
     * afterView.
     */
    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        super.afterView();
        // The category and interactor come from the base fragment. Passing the user id ties each
        // fragment instance to one user's list.
        presenter.onCreate(this, context, category, "users", user.getId(), "posts", interactor);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first load starts here rather than in afterView, so nothing is fetched until the
        // base fragment triggers its lazy load.
        presenter.onFirstLoadList();
    }

    @Override
    public void initUi(List<Post> posts, List<Page> pages) {
        KeyboardUtils.setupKeyBoard(binding.clPost);
        // Each call builds a new adapter over the given posts. onLayoutStyle is called last
        // because it calls adapter.initializeDefault on this adapter.
        adapter = new BasePostsListAdapter(context, posts, presenter);
        binding.rvPost.setAdapter(adapter);
        binding.rvPost.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                UserPostsByCategoryFragment.this.onLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll state change asks the presenter to pre-load, separately from the
                // load that runs when the bottom is reached.
                UserPostsByCategoryFragment.this.onPreLoadMore();
            }
        });
        onLayoutStyle();
    }

    @Override
    protected void onDestroyLazy() {
        super.onDestroyLazy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment can resume before initUi has run, so the adapter may still be null here.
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
    public void showEmptyView(List<Post> items, List<Page> pages) {
        // Only the posts list decides visibility and pages is ignored. The empty view shows when
        // CollectionUtils.isEmpty is true for items and is hidden otherwise.
        binding.flEmpty.setVisibility(CollectionUtils.isEmpty(items) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void onLayoutStyle() {
        // Example: the layout setting two gives columns = 2, which means a two-span vertical
        // staggered grid with a two-column spacing decoration. Any other setting gives one column.
        int columns = 1;
        if (AppConfigHelper.getInstance(context).getDefaultLayout() == LayoutView.two) {
            columns = 2;
        }
        // The old decoration is removed first, so switching layouts does not stack spacing
        // decorations on top of each other.
        if (postDecoration != null) {
            binding.rvPost.removeItemDecoration(postDecoration);
        }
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
}
