/*
 * Provides the shared fragment behind post lists. It keeps the list-type flags passed as fragment
 * arguments, plus the injected interactor, adapter and layout pieces that subclasses use, and
 * turns view callbacks into screen and dialog launches. afterView creates the presenter, reads the
 * logged-in user and starts listening for a layout-reset broadcast, which onDestroyLazy stops.
 * Activity results and refreshes are handed straight to the presenter, and search text is applied
 * to the adapter's filter.
 */
package com.ralsalin.android.ui.post.base.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseSwipeRefreshFragment;
import com.ralsalin.android.ui.cart.addcartdialog.AddingCartDialog_;
import com.ralsalin.android.ui.media.QrCodeDialog_;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
import com.ralsalin.android.ui.shareaction.ShareActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.recyclerview.SpacePostColumnsDecoration;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment
public abstract class BasePostsListFragment extends BaseSwipeRefreshFragment implements BasePostsListContractF.View {

    /**
     * Request code for the profile screen. Both profile and post detail results reach the
     * presenter through onActivityResult.
     */
    private static final int RESULT_USER_DETAIL = 101;
    public static final int RESULT_POST_DETAIL = 100;

    /**
     * Set by BasePostsListFragment_MembersInjector from its provider.
     */
    @Inject
    protected BasePostsListContractF.Interactor interactor;

    protected StaggeredGridLayoutManager layoutManager;
    protected SpacePostColumnsDecoration postDecoration;
    protected BasePostsListAdapter adapter;
    protected BasePostsListPresenterF presenter;
    protected User loggedUser;

    @FragmentArg
    protected Category category;

    @FragmentArg
    protected boolean isCategory;

    @FragmentArg
    protected boolean isUserPost;

    @FragmentArg
    protected int typeOfList;

    @FragmentArg
    protected boolean hideNewPost;

    @FragmentArg
    protected String type;

    @FragmentArg
    protected int typeCategory;

    @Override
    public void afterView() {
        // Registering here gives the unregister in onDestroyLazy a match; Android throws when a
        // receiver that was never registered is unregistered.
        context.registerReceiver(brResetLayout, new IntentFilter("br_reset_layoutartpot"));
        // presenter stays null until this runs, so onRefresh and onActivityResult depend on
        // afterView having run first.
        presenter = new BasePostsListPresenterF();
        loggedUser = AppUserHelper.getInstance().getUser(context);
    }

    @Override
    protected void onDestroyLazy() {
        super.onDestroyLazy();
        this.context.unregisterReceiver(brResetLayout);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    public void onRefresh() {
        presenter.onRefresh();
    }

    public void onSearchCurrentPost(String search) {
        // adapter has to be set before a search arrives; Android's Filter.filter runs the
        // filtering asynchronously and publishes the result later.
        adapter.getFilter().filter(search);
    }

    public void openPostScreen(List<Post> posts, int id) {
        // The post list is passed through the application instance, and only the tapped index goes
        // into the intent as position.
        RalsalinApp_.getInstance().setPosts(posts);
        PostsDetailsActivity_.intent(this).position(id).startForResult(RESULT_POST_DETAIL);
    }

    @Override
    public void openProfileScreen(User user) {
        UserProfileActivity_.intent(this).user(user).startForResult(RESULT_USER_DETAIL);
    }

    @Override
    public void onShareAction(Post post, String title, String contentSharing) {
        // Uses the first post image's thumbnail. With no images it uses the category image, so the
        // post must then have a category with an image.
        String imageUrl = !CollectionUtils.isEmpty(post.getPostImages()) ? post.getPostImages().get(0).getImage().getThumb().getUrl()
                : post.getCategory().getImage().getUrl();
        Sharing sharing = new Sharing(post);
        // The share sheet is shown as a child dialog. Its sharing data is built from the post,
        // together with the caller's title and text.
        ShareActivity_.builder()
                .sharing(sharing)
                .title(title)
                .contentSharing(contentSharing)
                .imageUrl(imageUrl)
                .build()
                .show(getChildFragmentManager(), "");
    }

    @Override
    public void openLoginScreen() {
        SignInActivity_.intent(this).isUpdate(true).start();
    }

    @Override
    public boolean isCategory() {
        return isCategory;
    }

    @Override
    public int getTypeOfList() {
        return typeOfList;
    }

    @Override
    public boolean isUserPost() {
        return isUserPost;
    }

    @Override
    public void openCardScreen(Post post) {
        // A null post opens no cart dialog.
        if (post != null) {
            AddingCartDialog_.builder().post(post).build().show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void showQrCodePost(Post post) {
        QrCodeDialog_.builder().post(post).build().show(getChildFragmentManager(), "");
    }

    /**
     * Created together with the fragment, so it exists before afterView registers it. Each
     * broadcast reapplies the layout through onLayoutStyle, which this abstract class leaves to
     * its subclasses.
     */
    private BroadcastReceiver brResetLayout = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onLayoutStyle();
        }
    };
}
