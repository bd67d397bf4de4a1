/*
 * Shows a swipeable carousel of posts with a bottom action bar, and routes user actions to a
 * presenter. afterView builds the post list (one post from the intent, or the app-wide list) and
 * hands it to a new PostsDetailsPresenter. initUI builds the bottom tabs at once and the pager
 * adapter 100 ms later. Each page change resizes the progress area, decides whether the edit
 * button shows and refreshes the tabs for that post. Sell, update, delete and bottom-bar actions
 * act on the pager's current item through the presenter.
 */
package com.ralsalin.android.ui.post.postdetail;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityDetailsPostBinding;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.cart.addcartdialog.AddingCartDialog;
import com.ralsalin.android.ui.cart.addcartdialog.AddingCartDialog_;
import com.ralsalin.android.ui.post.postdetail.post.PostContract;
import com.ralsalin.android.utils.Configure;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.widget.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@EActivity(R.layout.activity_details_post)
@DataBound
@RuntimePermissions
public class PostsDetailsActivity extends BaseActivity implements PostsDetailsContract.View, TabLayout.OnTabSelectedListener {
    public static final String ARG_POSITION = "arg_position";

    /**
     * Intent extras, filled in before afterInject runs: a single post to show, the page to open
     * at, and the shouldLoadPost flag passed to the presenter.
     */
    @Extra
    Post post;
    @Extra
    int position;
    @Extra
    boolean shouldLoadPost;
    @BindingObject
    ActivityDetailsPostBinding binding;
    /**
     * Created in afterView rather than injected; onInitUI casts this same object to both pager
     * listener types.
     */
    PostsDetailsContract.Presenter presenter;
    @Inject
    PostsDetailsContract.Interactor interactor;
    /**
     * The list given to the presenter; onEditPost indexes it with the pager's current item.
     */
    private ArrayList<Post> posts;

    /**
     * The cart tab is on the bar only while the shown post can be bought; updateTabBottom adds and
     * removes it.
     */
    private TabLayout.Tab tabAddCart;
    /**
     * These tab views are kept so updateTabBottom can recolour the favourite tab and reuse the
     * cart view. Both stay null until configBottomTab runs.
     */
    private View tabFavoriteView;
    private View tabAddCartView;
    private CarouselPagerAdapter carouselPagerAdapter;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // On API level 24 and above the super call is skipped, so nothing, fragment state
        // included, is written to outState there.
        if (Build.VERSION.SDK_INT < 24)
            super.onSaveInstanceState(outState);
    }

    @AfterInject
    void afterInject() {
        // Runs Dagger field injection, which sets interactor; this has to happen before afterView
        // passes interactor to the presenter.
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        loggedUser = AppUserHelper.getInstance().getUser(this);
        // A post extra gives a one-post carousel. Without it, every post held by the app object is
        // copied in, and position should index into that list.
        if (post != null) {
            this.posts = new ArrayList<>();
            posts.add(post);
        } else {
            if (this.posts == null) {
                this.posts = new ArrayList<>();
            }
            this.posts.addAll(RalsalinApp_.getInstance().getPosts());
        }


        binding.btnDone.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_header_edit));
        // The progress overlay starts at Utils.getHeight and stays visible until onFinishLoadedUI
        // hides it.
        binding.llProgress.getLayoutParams().height = Utils.getHeight(this);
        binding.progressWheel.setVisibility(View.VISIBLE);

        this.presenter = new PostsDetailsPresenter();
        this.presenter.onCreate(this, interactor, this, posts, shouldLoadPost);
    }

    @Override
    public void initUI(List<Post> posts) {
        // The tabs are built now but the adapter only after 100 ms on this thread's looper.
        // configBottomTab therefore runs first, and updateTabBottom, reached through
        // onPageSelected, finds the tab views already set.
        new Handler().postDelayed(() -> onInitUI(posts), 100);
        configBottomTab();
    }

    void onInitUI(List<Post> posts) {
        // The presenter must implement both listener types, or these casts throw
        // ClassCastException. The adapter is always given true, whatever shouldLoadPost was.
        carouselPagerAdapter = new CarouselPagerAdapter(
                getSupportFragmentManager(),
                posts,
                (CarouselPagerAdapter.ActionListener) presenter,
                (PostContract.ActionListener) presenter,
                true);
        carouselPagerAdapter
                .getItem(position)
                .onFirstLoad(position);
        binding.vpPosts.setAdapter(carouselPagerAdapter);
        binding.vpPosts.addOnPageChangeListener(carouselPagerAdapter);
        binding.vpPosts.setCurrentItem(position);
        // Keeps every other page alive so onPageScrolled can reach any neighbour's root view; with
        // 10 posts the limit is 9.
        binding.vpPosts.setOffscreenPageLimit(carouselPagerAdapter.getCount() - 1);
        // Runs the per-page setup for the opening page directly instead of waiting for a
        // page-change callback.
        onPageSelected(position, posts);
    }

    @Override
    public void onPageSelected(int position, List<Post> posts) {
        // Negative positions are ignored; a position at or past posts.size() throws
        // IndexOutOfBoundsException.
        if (position < 0) return;
        binding.llProgress.getLayoutParams().height = posts.get(position).getHeightDefaultPhoto(this);
        Post post = posts.get(position);
        // The edit button is hidden when the post has no user, or when its user id is empty and
        // the viewer is not an admin. Otherwise it shows for the post's owner or for an admin. For
        // example, an admin sees it even on a post whose user id is empty.
        if (post.getUser() == null || (TextUtils.isEmpty(post.getUser().getId()) && !AppUserHelper.getInstance().roleAdmin(this))) {
            binding.btnDone.setVisibility(View.GONE);
        } else {
            binding.btnDone.setVisibility(post.getUser().getId().equals(loggedUser.getId()) || AppUserHelper.getInstance().roleAdmin(this) ? View.VISIBLE : View.GONE);
        }
        updateTabBottom(post);
        // Triggers the fragment's first-load work for this page. onInitUI also calls this for the
        // opening page, so it can run twice for that position.
        carouselPagerAdapter
                .getItem(position)
                .onFirstLoad(position);
    }

    @Override
    public void updateTabBottom(Post post) {
        if (post == null) return;
        // The cart tab is managed only when Configure.isSSK() is true and configBottomTab has run.
        // It shows for an unsold post with a price above zero, in a cart-enabled category, not
        // owned by the viewer.
        if (Configure.isSSK() && tabAddCartView != null) {
            if (!post.isSold() && post.getPrice() > 0 && allowBuyOnline(post) && !isOwnerUser(post, loggedUser)) {
                // The four fixed tabs sit at indexes 0 to 3, so a count below 5 means the cart tab
                // is absent and it is added at index 4. The count checks stop it from being added
                // or removed twice.
                if (binding.tlBottom.getTabCount() < 5) {
                    tabAddCart = binding.tlBottom.newTab().setCustomView(tabAddCartView);
                    // This tag replaces the title tag that setViewTabCustomEdit set on the view.
                    tabAddCartView.setTag(0);
                    binding.tlBottom.addTab(tabAddCart, 4, false);
                }
            } else {
                if (binding.tlBottom.getTabCount() > 4) {
                    binding.tlBottom.removeTab(tabAddCart);
                }
            }
        }
        // Clearing first keeps this activity registered only once, however many times the page
        // changes.
        binding.tlBottom.clearOnTabSelectedListeners();
        binding.tlBottom.addOnTabSelectedListener(this);
        if (tabFavoriteView != null) {
            ImageView imgItem = tabFavoriteView.findViewById(R.id.img_item_tab_home);
            TextView tvTitle = tabFavoriteView.findViewById(R.id.tv_title_home);
            // The favourite tab is tinted turquoise when the post is a favourite and uses the
            // default colours otherwise.
            tvTitle.setTextColor(ContextCompat.getColor(this, post.isFavorite() ? R.color.turquoise : R.color.text_body));
            imgItem.setColorFilter(ContextCompat.getColor(this, post.isFavorite() ? R.color.turquoise : R.color.black));
        }
    }

    @Override
    public void openAddingCartDialog(Post post) {
        if (post != null) {
            AddingCartDialog addingCart = AddingCartDialog_.builder().post(post).build();
            // When the dialog fires its callback, this screen closes through finishScreen.
            addingCart.setOnCallBack(this::finishScreen);
            addingCart.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onFinishLoadedUI() {
        dismissLoadingDialog();
        // Hides the overlay and re-enables swiping, which onShowLoadedUI turns off while loading.
        if (binding.progressWheel.getVisibility() == View.VISIBLE) {
            binding.progressWheel.setVisibility(View.GONE);
        }
        binding.vpPosts.setSwipeEnabled(true);
    }

    @Override
    public void onShowLoadedUI() {
        binding.progressWheel.setVisibility(View.VISIBLE);
        binding.vpPosts.setSwipeEnabled(false);
    }

    /*
     ****************************************************************************************************
     * Back Screen
     ****************************************************************************************************
     */
    @Override
    public void finish() {
        super.finish();
        // The slide-out animation applies on every finish, whichever path closes the screen.
        this.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @Click(R.id.btn_back)
    public void onBackClicked() {
        finishScreen();
    }

    /*
     ****************************************************************************************************
     * Edit Screen
     ****************************************************************************************************
     */
    @Click(R.id.btn_done)
    void onEditPost() {
        // Each option reads the current pager item when it is tapped, not when the dialog opened.
        // The update option first goes through the storage and camera permission check.
        DialogHelper.showActionPost(this, posts.get(binding.vpPosts.getCurrentItem()),
                (dialog, which) -> presenter.soldMyPost(binding.vpPosts.getCurrentItem()),
                (dialog, which) -> PostsDetailsActivityPermissionsDispatcher.updateMyPostWithPermissionCheck(this),
                (dialog, which) -> this.presenter.deleteMyPost(binding.vpPosts.getCurrentItem()));
    }

    public ViewPager getViewPager() {
        return binding.vpPosts;
    }

    /*
     ****************************************************************************************************
     * Bottom tab
     ****************************************************************************************************
     */

    void configBottomTab() {
        // The favourite and cart views are kept in fields for updateTabBottom. The cart view gets
        // no tab here; it is only added later for a post that qualifies.
        tabFavoriteView = setViewTabCustomEdit(R.drawable.ic_bookmarks_tab, R.string.favorite_tab);
        tabAddCartView = setViewTabCustomEdit(R.drawable.ic_add_card, R.string.add_to_card);
        TabLayout.Tab tabShare = binding.tlBottom.newTab().setCustomView(setViewTabCustomEdit(R.drawable.ic_share, R.string.shares_tab));
        TabLayout.Tab tabFavorite = binding.tlBottom.newTab().setCustomView(tabFavoriteView);
        TabLayout.Tab tabReport = binding.tlBottom.newTab().setCustomView(setViewTabCustomEdit(R.drawable.ic_flag, R.string.report_tab));
        TabLayout.Tab tabComment = binding.tlBottom.newTab().setCustomView(setViewTabCustomEdit(R.drawable.ic_chat_tab, R.string.comment_tab));

        tabShare.setTag(PostContract.Presenter.TAB_SHARE);
        tabFavorite.setTag(PostContract.Presenter.TAB_FAVORITE);
        tabReport.setTag(PostContract.Presenter.TAB_REPORT);
        tabComment.setTag(PostContract.Presenter.TAB_COMMENT);

        // This add order sets the bar to report, comment, favourite, share at indexes 0 to 3,
        // which updateTabBottom's count checks rely on. Passing false leaves no tab selected, so
        // the first tap on any tab reaches onTabSelected.
        binding.tlBottom.addTab(tabReport, false);
        binding.tlBottom.addTab(tabComment, false);
        binding.tlBottom.addTab(tabFavorite, false);
        binding.tlBottom.addTab(tabShare, false);
    }

    private View setViewTabCustomEdit(int icon, int title) {
        // Inflated with no parent; the view's tag is the title's string resource id.
        View view = getLayoutInflater().inflate(R.layout.item_tab_home, null);
        ImageView imgItem = view.findViewById(R.id.img_item_tab_home);
        TextView tvTitle = view.findViewById(R.id.tv_title_home);
        tvTitle.setText(title);
        imgItem.setImageResource(icon);
        view.setTag(title);
        return view;
    }

    /*
     ****************************************************************************************************
     * Permission Screen
     ****************************************************************************************************
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void updateMyPost() {
        // Acts on the pager's current item once the permission check has passed.
        this.presenter.updateMyPost(binding.vpPosts.getCurrentItem());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PostsDetailsActivity_ forwards the result to the dispatcher.
    }

    /*
     ****************************************************************************************************
     * Bar Bottom
     ****************************************************************************************************
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs act as buttons: the cart tab goes to onAddingCart, and every other tab, carrying
        // its PostContract tag, goes to onClickBottomBar, each with the current page.
        if (tab == tabAddCart)
            presenter.onAddingCart(binding.vpPosts.getCurrentItem());
        else
            presenter.onClickBottomBar(tab, binding.vpPosts.getCurrentItem());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab repeats the same action, so tapping an already-selected tab still
        // works.
        if (tab == tabAddCart)
            presenter.onAddingCart(binding.vpPosts.getCurrentItem());
        else
            presenter.onClickBottomBar(tab, binding.vpPosts.getCurrentItem());
    }

    private boolean isOwnerUser(Post post, User loggedUser) {
        // False whenever the post, its user or the viewer is missing; the ids are compared with
        // equals.
        return post != null && post.getUser() != null && loggedUser != null && loggedUser.getId().equals(post.getUser().getId());
    }

    private boolean allowBuyOnline(Post post) {
        // Buying online depends on the post's category enabling the shopping cart, so a post with
        // no category cannot be bought.
        return post != null && post.getCategory() != null && post.getCategory().isEnableShoppingCart();
    }
}
