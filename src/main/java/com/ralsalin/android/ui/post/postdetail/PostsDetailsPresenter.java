/*
 * Drives the post-detail pager screen. It keeps its own copy of the posts being paged, answers
 * pager and post-fragment events, and turns owner actions (sell, edit, delete, add to cart) into
 * interactor calls or broadcasts. Results come back through OnStatusApiView callbacks, which show
 * or dismiss a loading dialog on the view and then broadcast reload intents so other screens can
 * refresh. Every other method reads the list, view, interactor and context that onCreate stores.
 * Positions passed in index that list and must be within its size.
 */
package com.ralsalin.android.ui.post.postdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.ui.post.postdetail.post.PostContract;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class PostsDetailsPresenter extends BaseActivityPresenter implements PostsDetailsContract.Presenter, CarouselPagerAdapter.ActionListener, PostContract.ActionListener {

    /**
     * A private copy of the caller's list, so when executePostDetails replaces index 0 the
     * caller's list is not changed.
     */
    private List<Post> posts;

    private PostsDetailsContract.Interactor interactor;

    private PostsDetailsContract.View view;

    @Override
    public void onCreate(@NonNull PostsDetailsContract.View view, PostsDetailsContract.Interactor interactor, @NonNull Context context, List<Post> posts, boolean isFull) {
        this.context = context;
        this.posts = new ArrayList<>();
        this.posts.addAll(posts);
        this.interactor = interactor;
        // If isFull is set but the list is empty, the else branch still builds the UI, with no
        // posts.
        this.view = view;
        // Load the full details of the first post before building the UI
        if (isFull && !CollectionUtils.isEmpty(this.posts))
            executePostDetails(this.posts.get(0));
        else
            view.initUI(this.posts);
    }

    @Override
    public void onPageSelected(int position) {
        view.onPageSelected(position, posts);
    }

    @Override
    public void onClickBottomBar(TabLayout.Tab tab, int position) {
        // The tab's tag must hold an Integer, because the int cast for the tag_view extra unboxes
        // it and a missing tag fails there.
        Intent intent = new Intent("br_bottom_postartpot");
        intent.putExtra("arg_update_post", posts.get(position));
        intent.putExtra("position", tab.getPosition());
        intent.putExtra("tag_view", (int) tab.getTag());
        context.sendBroadcast(intent);
    }

    @Override
    public void soldMyPost(int position) {
        executeSoldPost(posts.get(position));
    }

    @Override
    public void updateMyPost(int position) {
        Intent intent = new Intent("br_update_postartpot");
        intent.putExtra("post_id", posts.get(position).getId());
        context.sendBroadcast(intent);
    }

    @Override
    public void deleteMyPost(int position) {
        executeDeletePost(posts.get(position), position);
    }

    @Override
    public void onPostLoaded(Post post) {
        // Calls copy on the stored entry instead of replacing it, so the list keeps its own
        // instance. The bottom tab is refreshed once for each stored post whose id matches. Stored
        // posts need non-null ids for the equals check.
        if (post != null) {
            for (Post p : posts) {
                if (p != null && p.getId().equals(post.getId())) {
                    posts.get(posts.indexOf(p)).copy(post);
                    view.updateTabBottom(post);
                }
            }
        }
    }

    @Override
    public void onAddingCart(int position) {
        // Guests are sent to sign-in instead of seeing the cart dialog.
        if (AppUserHelper.getInstance().isLoggedIn(context))
            view.openAddingCartDialog(posts.get(position));
        else
            SignInActivity_.intent(context).start();
    }


    @Override
    public void onFinishLoadedUI() {
        view.onFinishLoadedUI();
    }

    @Override
    public void onShowLoadedUI() {
        view.onShowLoadedUI();
    }

    private void executeDeletePost(Post post, int currentItem) {
        interactor.deletePost(post, new OnStatusApiView<String>() {
            @Override
            public void resultSuccess(String s) {
                Intent returnIntent = new Intent();
                // The deleted page's position goes back to the calling screen in the result intent
                // under arg_position.
                returnIntent.putExtra("arg_position", currentItem);
                view.finishScreen(Activity.RESULT_OK, returnIntent);
                // The screen is finished first, then three broadcasts go out for other screens to
                // reload.
                context.sendBroadcast(new Intent("br_update_userartpot"));
                context.sendBroadcast(new Intent("br_reload_homeartpot"));
                context.sendBroadcast(new Intent("br_reload_home_newlyartpot"));
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.deleting);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }
        });
    }

    private void executeSoldPost(Post post) {
        interactor.soldPost(post, new OnStatusApiView<Post>() {
            @Override
            public void resultSuccess(Post p) {
                // The flag is flipped locally only after the server accepted the change, matching
                // the type the interactor chose. For example, a post with isSold() false was sent
                // as "sold" and becomes sold here.
                post.setSold(!post.isSold());
                Intent intent = new Intent("br_reload_postartpot");
                intent.putExtra("arg_update_post", post);
                context.sendBroadcast(intent);
                context.sendBroadcast(new Intent("br_reload_homeartpot"));
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.updating);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }
        });
    }


    private void executePostDetails(Post post) {
        interactor.getPostDetails(post, new OnStatusApiView<Post>() {
            @Override
            public void resultSuccess(Post post) {
                // Replaces the first post with the fully loaded one. The interactor calls this
                // before dismissProgress, so the initUI call below sees the new post.
                PostsDetailsPresenter.this.posts.set(0, post);
            }

            @Override
            public void dismissProgress() {
                // initUI runs here on both success and failure, because the interactor calls
                // dismissProgress on both paths. On failure the first post passed to onCreate is
                // shown unchanged.
                view.initUI(posts);
            }
        });
    }
}
