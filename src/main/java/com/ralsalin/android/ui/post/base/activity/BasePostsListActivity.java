/*
 * Base screen for post lists: it fills the filter values from the launching intent, receives an
 * injected interactor, and turns the View contract's navigation calls into launches of the post
 * detail, profile, photo, share, sign-in, cart and QR-code screens. The list display itself,
 * including initUi and onLayoutStyle, is left to subclasses. A broadcast receiver is registered
 * once the view is built and removed in onDestroy. Whenever the layout-style broadcast arrives,
 * that receiver calls the subclass's onLayoutStyle. The post detail and profile screens are
 * started for a result with the two request codes below.
 */
package com.ralsalin.android.ui.post.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.HashTag;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseSwipeRefreshActivity;
import com.ralsalin.android.ui.cart.addcartdialog.AddingCartDialog_;
import com.ralsalin.android.ui.media.PhotoDetailActivity_;
import com.ralsalin.android.ui.media.QrCodeDialog_;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
import com.ralsalin.android.ui.shareaction.ShareActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.recyclerview.SpacePostColumnsDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity
public abstract class BasePostsListActivity extends BaseSwipeRefreshActivity implements BasePostsListContractA.View {

    /**
     * Request code for the post detail screen. It has the same value (100) as
     * View.RESULT_POST_DETAILS, so either constant matches results coming back from
     * openPostScreen.
     */
    private static final int RESULT_POST_DETAIL = 100;

    /**
     * Request code for the profile screen started by openProfileScreen.
     */
    private static final int RESULT_USER_DETAIL = 101;

    @Extra
    protected int typeOfList;

    @Extra
    protected ArrayList<Post> posts;

    @Extra
    protected HashTag hashTag;

    @Extra
    protected boolean isHashTags;

    @Extra
    protected String title;

    @Extra
    protected String categoriseId;

    @Extra
    protected int page;

    @Extra
    protected Borough borough;

    @Extra
    protected Neighborhood neighborhood;

    protected SpacePostColumnsDecoration postDecoration;

    protected BasePostsListPresenterA presenter;

    protected StaggeredGridLayoutManager layoutManager;

    protected BasePostsListAdapter adapter;

    protected User loggedUser;

    /**
     * BasePostsListActivity_MembersInjector assigns this field, and it stays null until that
     * injection runs.
     */
    @Inject
    protected BasePostsListContractA.Interactor interactor;

    @Override
    public void afterView() {
        // Registration has to happen before onDestroy runs, because unregisterReceiver there
        // throws if the receiver was never registered.
        registerReceiver(brResetLayout, new IntentFilter("br_reset_layoutartpot"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(brResetLayout);
    }

    /**
     * A receiver for event action of user is changing layout style
     */
    private BroadcastReceiver brResetLayout = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Delegates to the subclass and ignores the intent's contents.
            onLayoutStyle();
        }
    };

    @Override
    public void openPostScreen(List<Post> posts, int position) {
        // The whole list is passed through the app singleton instead of the intent, so only the
        // tapped position travels as an extra.
        RalsalinApp_.getInstance().setPosts(posts);
        PostsDetailsActivity_.intent(this).position(position).startForResult(RESULT_POST_DETAIL);
    }

    @Override
    public void openProfileScreen(User user) {
        UserProfileActivity_.intent(this).user(user).startForResult(RESULT_USER_DETAIL);
    }

    @Override
    public void openPhotosScreen(Post post) {
        // Always opens the gallery at the first photo.
        PhotoDetailActivity_.intent(this).position(0).post(post).start();
    }

    @Override
    public void onShareAction(Post post, String title, String contentSharing) {
        // Chooses the preview image: a post with no images uses its category's image URL,
        // otherwise the thumbnail of its first image. For example, a post with three images shares
        // the thumb of image 0.
        String imageUrl = CollectionUtils.isEmpty(post.getPostImages()) ?
                post.getCategory().getImage().getUrl() : post.getPostImages().get(0).getImage().getThumb().getUrl();
        Sharing sharing = new Sharing(post);
        ShareActivity_.builder().sharing(sharing).contentSharing(contentSharing).title(title).imageUrl(imageUrl).build().show(getSupportFragmentManager(), "");
    }

    @Override
    public void openLoginScreen() {
        SignInActivity_.intent(this).isUpdate(true).start();
    }

    @Override
    public boolean isGetHashTags() {
        return isHashTags;
    }

    @Override
    public HashTag getHashTags() {
        return hashTag;
    }

    @Override
    public void openCardScreen(Post post) {
        // A null post opens nothing, so the call is silently ignored.
        if (post != null) {
            AddingCartDialog_.builder().post(post).build().show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void showQrCodePost(Post post) {
        QrCodeDialog_.builder().post(post).build().show(getSupportFragmentManager(), "");
    }

}
