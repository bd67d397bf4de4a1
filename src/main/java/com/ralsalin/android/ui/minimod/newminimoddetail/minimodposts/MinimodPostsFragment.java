/*
 * Shows a category's posts in a RecyclerView whose column count follows the app's default layout
 * setting, and passes user actions to MinimodPostsPresenter. The presenter is built in afterView
 * and receives this fragment, the fragment arguments and the injected interactor. It then calls
 * back initUI, which creates the adapter that most other View methods depend on. Three broadcast
 * receivers, live between onLazyLoad and onDestroyLazy, let other screens switch the layout, push
 * search text or swap the category. Detail and profile screens are started for a result, and that
 * result is handed on to the presenter.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail.minimodposts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentMinimodPostsBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.LayoutView;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.ui.base.BaseSwipeRefreshFragment;
import com.ralsalin.android.ui.cart.addcartdialog.AddingCartDialog_;
import com.ralsalin.android.ui.media.QrCodeDialog_;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
import com.ralsalin.android.ui.shareaction.ShareActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.ralsalin.android.widget.recyclerview.SpacePostColumnsDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.fragment_minimod_posts)
public class MinimodPostsFragment extends BaseSwipeRefreshFragment implements MinimodPostsContract.View {

    @BindingObject
    FragmentMinimodPostsBinding binding;

    @Inject
    MinimodPostsContract.Interactor interactor;

    @FragmentArg
    Category category;

    @FragmentArg
    int position;
    @FragmentArg
    boolean isLevel2;

    private MinimodPostsContract.Presenter presenter;
    protected StaggeredGridLayoutManager layoutManager;
    protected BasePostsListAdapter adapter;
    protected SpacePostColumnsDecoration postDecoration;


    /**
     * Re-applies the column count from the current layout setting; this needs initUI to have
     * created the adapter.
     */
    private BroadcastReceiver brResetLayout = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onLayoutStyle();
        }
    };
    private BroadcastReceiver brSearchPosts = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without a "search" extra are ignored.
            if (null == intent || !intent.hasExtra("search")) {
                return;
            }
            String search = intent.getStringExtra("search");
            presenter.onTextSearch(search);
        }
    };

    private BroadcastReceiver brResetCategory = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == intent || !intent.hasExtra("category")) {
                return;
            }
            Category category = intent.getParcelableExtra("category");
            // A missing position reads as -1 and fails the check below, so an intent carrying only
            // a category changes nothing.
            int position = intent.getIntExtra("position", -1);

            if (position >= 0) {
                presenter.onRefreshCategoryList(category, position);
            }
        }
    };


    @AfterInject
    void afterInject() {
        // Fills the injected interactor from the application's Dagger component; this must happen
        // before afterView, which passes interactor to the presenter.
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }
    @Override
    public void afterView() {
        // A fresh presenter is made whenever the view is set up; its onCreate wires it to this
        // view and the interactor.
        presenter = new MinimodPostsPresenter();
        presenter.onCreate(this, context, category, position, isLevel2, interactor);
    }

    @Override
    public void initUI(List<Post> posts) {
        KeyboardUtils.setupKeyBoard(binding.swipeRefresh);
        // The presenter is cast to the adapter's ActionListener so item taps reach it; a presenter
        // that does not implement that interface fails here with ClassCastException.
        adapter = new BasePostsListAdapter(context, posts, (BasePostsListAdapter.ActionListener) presenter, true);
        binding.rvPost.setAdapter(adapter);
        // Reaching the bottom asks the presenter for the next page; every scroll-state change also
        // calls onPreLoadMore.
        binding.rvPost.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                presenter.onLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                presenter.onPreLoadMore();
            }
        });
        // Runs only after the adapter exists, since onLayoutStyle calls into it.
        onLayoutStyle();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        // Registered here and unregistered in onDestroyLazy; the two must stay paired, because
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        context.registerReceiver(brResetLayout, new IntentFilter("br_reset_layoutartpot"));
        context.registerReceiver(brResetCategory, new IntentFilter("br_reset_categoryartpot"));
        context.registerReceiver(brSearchPosts, new IntentFilter("br_search_minimod_detailsartpot"));
    }

    @Override
    protected void onDestroyLazy() {
        super.onDestroyLazy();
        context.unregisterReceiver(brResetLayout);
        context.unregisterReceiver(brResetCategory);
        context.unregisterReceiver(brSearchPosts);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws rows on return from other screens; the adapter may still be null if initUI has
        // not run, which notifyDataSetChanged guards against.
        notifyDataSetChanged();
    }

    @Override
    public void showEmptyView(List<Post> posts) {
        // The empty placeholder is visible only when the posts list is empty, and gone otherwise.
        binding.flFeedsEmpty.flEmpty.setVisibility(CollectionUtils.isEmpty(posts) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyItemChanged(int position) {
        // Unlike notifyDataSetChanged this has no null check, so it relies on initUI having run.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onFilterPosts(String text) {
        // Delegates to the adapter's Filter, which filters off the main thread and publishes the
        // result afterwards.
        adapter.getFilter().filter(text);
    }

    @Override
    public void openLoginScreen() {
        SignInActivity_.intent(this).isUpdate(true).start();
    }

    @Override
    public void openPostScreen(List<Post> posts, int position) {
        // The list goes through the application object rather than the intent; the detail screen
        // receives only the index into it.
        RalsalinApp_.getInstance().setPosts(posts);
        PostsDetailsActivity_.intent(MinimodPostsFragment.this).position(position).startForResult(MinimodPostsFragment.RESULT_POST_DETAIL);
    }

    @Override
    public void openProfileScreen(User user) {
        UserProfileActivity_.intent(this).user(user).startForResult(MinimodPostsFragment.RESULT_USER_DETAIL);
    }

    @Override
    public void openCardScreen(Post post) {
        if (post != null) {
            AddingCartDialog_.builder().post(post).build().show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void onShareAction(Post post, String title, String contentSharing) {
        // Picks the share image: the first post image's thumbnail, or the category image when the
        // post has no images.
        String url = CollectionUtils.isEmpty(post.getPostImages()) ?
                post.getCategory().getImage().getUrl() :
                post.getPostImages().get(0).getImage().getThumb().getUrl();

        Sharing sharing = new Sharing(post);
        ShareActivity_.builder()
                .sharing(sharing)
                .contentSharing(contentSharing)
                .title(title)
                .imageUrl(url)
                .build()
                .show(getChildFragmentManager(), "");
    }

    @Override
    public void showQrCodePost(Post post) {
        QrCodeDialog_.builder().post(post).build().show(getChildFragmentManager(), "");
    }

    private void onLayoutStyle() {
        // One column unless the saved default layout is LayoutView.two, which gives two.
        int spancount = 1;

        LayoutView layoutView = AppConfigHelper.getInstance(context).getDefaultLayout();
        if (layoutView == LayoutView.two) {
            spancount = 2;
        }

        // The old spacing decoration is removed first, so repeated calls such as from
        // brResetLayout do not stack spacing.
        if (postDecoration != null)
            binding.rvPost.removeItemDecoration(postDecoration);

        // The adapter, layout manager and decoration all get the same span count, so item sizing
        // and spacing agree.
        adapter.initializeDefault(spancount);
        layoutManager = new StaggeredGridLayoutManager(spancount, StaggeredGridLayoutManager.VERTICAL);
        postDecoration = new SpacePostColumnsDecoration(spancount);
        binding.rvPost.addItemDecoration(postDecoration);
        binding.rvPost.setLayoutManager(layoutManager);
        binding.rvPost.setHasFixedSize(true);
    }

    public List<Post> getChildPost() {
        // Returns a new list so callers cannot change the adapter's own list; the Post objects
        // inside are shared.
        return new ArrayList<>(adapter.getPosts());
    }
}
