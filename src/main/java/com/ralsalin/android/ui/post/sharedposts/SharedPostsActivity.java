/*
 * Shows a user's shared posts in a swipe-to-refresh list whose one or two columns follow a stored
 * layout setting. It builds a SharedPostsPresenter with the user extra and the injected
 * interactor, and the presenter then calls back into the View methods here. The list adapter
 * forwards item actions to that same presenter. Scrolling, refresh, the back and layout buttons,
 * and detail-screen results are all handed to the presenter, while the open*, show* and notify*
 * methods carry out what it asks for.
 */
package com.ralsalin.android.ui.post.sharedposts;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityLikedPostsBinding;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.LayoutView;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.ui.base.BaseSwipeRefreshActivity;
import com.ralsalin.android.ui.cart.addcartdialog.AddingCartDialog_;
import com.ralsalin.android.ui.media.QrCodeDialog_;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
import com.ralsalin.android.ui.shareaction.ShareActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.ralsalin.android.widget.recyclerview.SpacePostColumnsDecoration;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_liked_posts)
public class SharedPostsActivity extends BaseSwipeRefreshActivity implements SharedPostsContract.View {
    /**
     * Request code for the post-details screen; onActivityResult passes it on so the presenter can
     * match it, and it equals the View contract's own RESULT_POST_DETAILS.
     */
    private static final int RESULT_POST_DETAILS = 100;
    @BindingObject
    ActivityLikedPostsBinding binding;
    @Inject
    SharedPostsContract.Interactor interactor;
    @Extra
    User user;
    /**
     * Created in afterView and used by every callback after that, so none of those callbacks may
     * run before afterView.
     */
    private SharedPostsContract.Presenter presenter;
    private BasePostsListAdapter adapter;
    /**
     * The current spacing decoration is kept so the next layout change can remove it before adding
     * a new one.
     */
    private SpacePostColumnsDecoration postDecoration;

    /**
     * Fills the injected interactor from the application component, which afterView then passes to
     * the presenter.
     */
    @AfterInject
    void afterInject() {
        RalsalinApp.getInstance().getApplicationComponent()
                .inject(this);
    }

    /**
     * The user extra and the interactor must already be set here, because the presenter receives
     * both once at creation.
     */
    @Override
    public void afterView() {
        presenter = new SharedPostsPresenter();
        presenter.onCreate(this, this, user, interactor);
    }

    @Override
    public void initUi(List<Post> posts) {
        binding.headerBar.btnDone.setVisibility(android.view.View.VISIBLE);
        binding.headerBar.btnBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back));
        binding.headerBar.tvHeader.setText(R.string.shared);

        // The presenter is cast to the adapter's ActionListener, so the presenter type built in
        // afterView must implement that interface, or this throws ClassCastException.
        adapter = new BasePostsListAdapter(this, posts, (BasePostsListAdapter.ActionListener) presenter);
        onLayoutStyle();
        binding.rvPosts.setAdapter(adapter);
        // Reaching the bottom asks the presenter for the next page, while every change in scroll
        // state first lets it prepare through onPreLoadMore.
        binding.rvPosts.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                SharedPostsActivity.this.onLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                SharedPostsActivity.this.onPreLoadMore();
            }
        });
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    /**
     * Needs the adapter built in initUi, and it runs again after each layout toggle; for example,
     * LayoutView.two gives a 2-column staggered grid and any other value gives 1 column.
     */
    @Override
    public void onLayoutStyle() {
        binding.headerBar.btnDone.setImageDrawable(ContextCompat.getDrawable(this, AppConfigHelper.getInstance(this).getDefaultLayout().getRes()));

        int columnCount = AppConfigHelper.getInstance(this).getDefaultLayout() == LayoutView.two ? 2 : 1;
        // Without this removal, each toggle would stack one more spacing decoration on the list.
        if (postDecoration != null) binding.rvPosts.removeItemDecoration(postDecoration);

        adapter.initializeDefault(columnCount);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL);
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
    public void onPreLoadMore() {
        presenter.onPreLoadMore();
    }

    @Override
    public void onLoadMore() {
        presenter.onLoadMore();
    }

    @Override
    public void showEmptyView(List<Post> posts) {
        binding.flFeedsEmpty.flEmpty.setVisibility(CollectionUtils.isEmpty(posts) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /**
     * The whole list is stored on the application object rather than placed in the intent, and
     * only the position travels as an extra.
     */
    @Override
    public void openPostScreen(List<Post> posts, int position) {
        RalsalinApp_.getInstance().setPosts(posts);
        PostsDetailsActivity_.intent(this).position(position).startForResult(RESULT_POST_DETAILS);
    }

    @Override
    public void openProfileScreen(User user) {
        UserProfileActivity_.intent(this).user(user).start();
    }

    /**
     * A null post opens nothing.
     */
    @Override
    public void openCardScreen(Post post) {
        if (post != null) {
            AddingCartDialog_.builder().post(post).build().show(getSupportFragmentManager(), "");
        }
    }

    /**
     * The post must not be null, and when it has no images its category and category image must
     * not be null either, since the fallback reads them without checks.
     */
    @Override
    public void onShareAction(Post post, String title, String content) {
        // Uses the first post image's thumbnail and falls back to the category image when the post
        // has no images.
        String imageUrl = !CollectionUtils.isEmpty(post.getPostImages()) ? post.getPostImages().get(0).getImage().getThumb().getUrl() : post.getCategory().getImage().getUrl();
        Sharing sharing = new Sharing(post);
        ShareActivity_.builder().sharing(sharing).contentSharing(content).title(title).imageUrl(imageUrl).build().show(getSupportFragmentManager(), "");
    }

    @Override
    public void showQrCodePost(Post post) {
        QrCodeDialog_.builder().post(post).build().show(getSupportFragmentManager(), "");
    }

    /**
     * Every result is passed on, so the presenter must check for RESULT_POST_DETAILS itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Click(R.id.btn_back)
    public void onViewClicked() {
        finishScreen();
    }

    /**
     * After the stored layout changes, the button icon is read back from it, other receivers get a
     * broadcast with this action, and this list is laid out again.
     */
    @Click(R.id.btn_done)
    public void onchangeViewClicked() {
        AppConfigHelper.getInstance(this).setDefaultLayout();
        binding.headerBar.btnDone.setImageDrawable(ContextCompat.getDrawable(this, AppConfigHelper.getInstance(this).getDefaultLayout().getRes()));
        sendBroadcast(new Intent("br_reset_layoutartpot"));
        onLayoutStyle();
    }
}
