/*
 * Search-results list of posts driven by a broadcast. The broadcast "br_auto_complete_postartpot"
 * carries the keyword in the extra "arg_key_search". A new non-empty keyword is saved into the app
 * filter and triggers presenter.onSearchPosts, while an empty keyword asks the presenter to clear
 * the search. The presenter is created in afterView and reports back through initUi, showEmptyView
 * and the notify methods. initUi builds the adapter and an endless-scroll listener. The receiver
 * is registered in afterView and unregistered in onDestroy, so those two must stay paired.
 */
package com.ralsalin.android.ui.search.searchposts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.lightsky.infiniteindicator.Page;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentSearchPostsBinding;
import com.ralsalin.android.dto.Filter;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.enums.LayoutView;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppFilterHelper;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
import com.ralsalin.android.ui.post.base.fragment.BasePostsListFragment;
import com.ralsalin.android.ui.post.base.fragment.BasePostsListPresenterF;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.ralsalin.android.widget.recyclerview.SpacePostColumnsDecoration;

import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;

@DataBound
@EFragment(R.layout.fragment_search_posts)
public class SearchPostsFragment extends BasePostsListFragment {

    @BindingObject
    FragmentSearchPostsBinding binding;
    /**
     * The last keyword searched, kept so a repeated broadcast with the same key does not search
     * again.
     */
    private String keySearch;
    private ActionListener listener;
    private BroadcastReceiver brSearch = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String key = intent.getStringExtra("arg_key_search");
            // The key is compared before trimming, and the trimmed form is what gets stored and
            // searched.
            if (!TextUtils.isEmpty(key) && !key.equals(keySearch)) {
                keySearch = key.trim();
                // The empty-state view is hidden before the new search starts; showEmptyView
                // decides whether it comes back.
                binding.flPostEmpty.flEmpty.setVisibility(View.GONE);
                Filter filter = AppFilterHelper.getInstance(context).getFilter();
                // The keyword is written into the filter and saved before onSearchPosts is called.
                filter.setKeyWord(keySearch);
                AppFilterHelper.getInstance(context).saveFilter(filter);
                presenter.onSearchPosts();
            } else {
                // A non-empty key equal to keySearch reaches this branch and is ignored; only an
                // empty or null key clears the search.
                if (TextUtils.isEmpty(key)) {
                    presenter.onClearTextSearch();
                }
            }
        }
    };


    @AfterInject
    void afterInject() {
        // Field injection through the application component must happen before afterView, which
        // passes the injected interactor to the presenter.
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        super.afterView();
        KeyboardUtils.setupKeyBoard(binding.swipeRefresh);
        context.registerReceiver(brSearch, new IntentFilter("br_auto_complete_postartpot"));
        presenter = new BasePostsListPresenterF();
        // The presenter is started with this fragment as its view, the category and type
        // arguments, the fixed list name "favorite_listing" and an empty string.
        presenter.onCreate(this, context, category, type, "favorite_listing", "", interactor);
    }

    @Override
    public void initUi(List<Post> list, List<Page> slider) {
        adapter = new BasePostsListAdapter(context, list, presenter);
        onLayoutStyle();
        binding.rvPost.setAdapter(adapter);
        // Reaching the bottom of the list requests the next page, and every scroll-state change
        // asks the presenter to pre-load.
        binding.rvPost.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                SearchPostsFragment.this.onLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                SearchPostsFragment.this.onPreLoadMore();
            }
        });
    }

    @Override
    protected void onDestroyLazy() {
        super.onDestroyLazy();
    }

    @Override
    public void onDestroy() {
        context.unregisterReceiver(brSearch);
        super.onDestroy();
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemChanged(int index) {
        adapter.notifyItemChanged(index);
    }

    @Override
    public void showEmptyView(List<Post> list, List<Page> listSliders) {
        // The empty view shows for a null or empty list, and the listener, if set, receives the
        // list either way.
        binding.flPostEmpty.flEmpty.setVisibility(CollectionUtils.isEmpty(list) ? View.VISIBLE : View.GONE);
        if (listener != null) {
            listener.onListPostSearched(list);
        }
    }

    @Override
    public void onLayoutStyle() {
        // Uses 2 columns when the configured default layout is LayoutView.two, otherwise 1.
        int spanCount;
        if (AppConfigHelper.getInstance(context).getDefaultLayout() == LayoutView.two) {
            spanCount = 2;
        } else {
            spanCount = 1;
        }
        // The previous decoration is removed first so that switching layouts does not stack
        // spacing decorations on the RecyclerView.
        if (postDecoration != null) {
            binding.rvPost.removeItemDecoration(postDecoration);
        }
        adapter.initializeDefault(spanCount);
        // Each call builds a new vertical staggered grid manager and decoration matching the span
        // count.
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

    /**
     * Fluent setter for the search-results callback; it returns this so it can be chained after
     * building the fragment.
     */
    public SearchPostsFragment listener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ActionListener {
        void onListPostSearched(List<Post> posts);
    }

}
