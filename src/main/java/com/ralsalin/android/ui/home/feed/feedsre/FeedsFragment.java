/*
 * Builds the home feed screen as a swipe-to-refresh fragment: it creates a presenter over an
 * injected interactor, gives the presenter's lists to a banner pager and several horizontal
 * RecyclerView adapters, and reshapes each section when the presenter reports it loaded. Clicks,
 * broadcasts and EventBus events go to the presenter, which calls back into the View methods here
 * to update sections or open other screens. Setup runs in order: afterInject registers with
 * EventBus and injects, afterView registers receivers and creates the presenter, and onLazyLoad
 * starts the first load. A dashboard child fragment shares the content area, and
 * onUpdateDashboardView switches between it and the feed.
 */
package com.ralsalin.android.ui.home.feed.feedsre;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lightsky.infiniteindicator.Page;

import com.bumptech.glide.Glide;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentReFeedsBinding;
import com.ralsalin.android.dto.Banner;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseSwipeRefreshFragment;
import com.ralsalin.android.ui.booking.reservation.ReservationActivity_;
import com.ralsalin.android.ui.cart.addcartdialog.AddingCartDialog_;
import com.ralsalin.android.ui.category.newcategorydetails.CategoryDetailActivity_;
import com.ralsalin.android.ui.category.tabupdatecategories.TabUpdateCategoryActivity_;
import com.ralsalin.android.ui.home.feed.dashboard.DashBoardFragment;
import com.ralsalin.android.ui.home.feed.dashboard.DashBoardFragment_;
import com.ralsalin.android.ui.home.mainhome.HomeActionListener;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.ui.minimod.minimodssignup.MinimodSignupActivity_;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsActivity_;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
import com.ralsalin.android.ui.post.postresearch.PostsReListActivity_;
import com.ralsalin.android.ui.search.SearchActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.recyclerview.ItemHorizontalDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the feeds View for the presenter; views are reached through the data-binding object
 * in binding rather than by id lookups.
 */
@EFragment(R.layout.fragment_re_feeds)
@DataBound
public class FeedsFragment extends BaseSwipeRefreshFragment implements FeedsContract.View {
    /**
     * Filled by the application component in afterInject, and only then handed to the presenter in
     * afterView, so injection has to finish before the view setup runs.
     */
    @Inject
    FeedsContract.Interactor interactor;
    @BindingObject
    FragmentReFeedsBinding binding;

    /**
     * Created in afterView; initUI casts it to each adapter's ActionListener type, so the
     * presenter object must implement all of those interfaces or the casts throw
     * ClassCastException.
     */
    private FeedsContract.Presenter presenter;

    /**
     * Adapters stay null until initUI runs; onResume checks for null, but initCategories and the
     * other section callbacks use them directly and so must only arrive after initUI.
     */
    private CategoriesAdapter categoriesAdapter;
    private MinimodsAdapter minimodsAdapter;
    private FeedsAdapter featuredAdapter;
    private FeedsAdapter featuredArtistAdapter;
    private FeedsAdapter recentlyAdapter;
    private FeedsAdapter myFeedsAdapter;

    /**
     * Passed into the dashboard child when afterView builds it, so it has to be set before the
     * view is created; setting it later changes only the offset forwarding in initUI and the
     * dashboard built in onUpdateLocalize.
     */
    private HomeActionListener homeActionListener;
    /**
     * Told whether dashboard mode is on; every use checks it for null, so it may be left unset.
     */
    private HomeListener homeListener;

    /**
     * A "br_reload_homeartpot" broadcast triggers the same full refresh as a swipe.
     */
    private BroadcastReceiver broadcastRefresh = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onRefresh();
        }
    };
    /**
     * Reloads only the newly section through the presenter, without a full refresh.
     */
    private BroadcastReceiver broadcastRefreshNewly = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.refreshNewly();
        }
    };
    /**
     * Reloads only the minimods section through the presenter.
     */
    private BroadcastReceiver broadcastRefreshMiniMods = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.updateMiniMods();
        }
    };

    /**
     * Registers this fragment with EventBus so onEvent can receive Bus events, then injects the
     * interactor; afterView depends on the injected field.
     */
    @AfterInject
    void afterInject() {
        EventBus.getDefault().register(this);
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    /**
     * Registers the three broadcast receivers on context, which onDestroyLazy unregisters, then
     * creates the presenter and attaches the dashboard child.
     */
    @Override
    public void afterView() {
        context.registerReceiver(broadcastRefresh, new IntentFilter("br_reload_homeartpot"));
        context.registerReceiver(broadcastRefreshNewly, new IntentFilter("br_reload_home_newlyartpot"));
        context.registerReceiver(broadcastRefreshMiniMods, new IntentFilter("br_update_minimodsartpot"));

        presenter = new FeedsPresenter();
        presenter.onCreate(this, context, interactor);

        // Minimod owners start in feed mode: the dashboard is hidden, the swipe list shown and
        // homeListener told. For other users the visibility stays as the layout sets it.
        if (AppUserHelper.getInstance().isMinimodOwner(context)) {
            onUpdateDashboardView(false);
        }

        // The dashboard is built with lazyLoad set to false and added into fl_dashboard under TAG.
        getChildFragmentManager()
                .beginTransaction()
                .add(
                        R.id.fl_dashboard,
                        DashBoardFragment_.builder()
                                .lazyLoad(false)
                                .build().setHomeActionListener(homeActionListener),
                        TAG
                )
                .commit();
    }

    /**
     * Starts the first load of every section; the presenter answers through initUI, initBanner and
     * the section callbacks below.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        presenter.getAllApis(false, true);
    }

    /**
     * Undoes what afterInject and afterView registered: the EventBus subscription and all three
     * receivers.
     */
    @Override
    protected void onDestroyLazy() {
        super.onDestroyLazy();
        EventBus.getDefault().unregister(this);
        context.unregisterReceiver(broadcastRefresh);
        context.unregisterReceiver(broadcastRefreshNewly);
        context.unregisterReceiver(broadcastRefreshMiniMods);
    }

    /**
     * Creates one adapter per section over the lists the presenter supplies. The later section
     * callbacks never replace these adapters; they only notify them and change layout or
     * visibility.
     */
    @Override
    public void initUI(List<Page> pages, List<Category> categories, List<Category> minimodCategories,
            List<Post> featuredPosts, List<Post> recentlyPosts, List<Post> featuredArtistPosts,
            List<Post> myFeedsPosts) {
        // The minimods see-all icon is shown only to logged-in users.
        binding.ivSeeAllMinimods.setVisibility(AppUserHelper.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);

        categoriesAdapter = new CategoriesAdapter(context, categories, (CategoriesAdapter.ActionListener) presenter);
        minimodsAdapter = new MinimodsAdapter(context, minimodCategories, (MinimodsAdapter.ActionListener) presenter);
        featuredAdapter = new FeedsAdapter(context, featuredPosts, TYPE_FEATURED_GALLERY,
                (FeedsAdapter.ActionListener) presenter);
        featuredArtistAdapter = new FeedsAdapter(context, featuredArtistPosts, TYPE_FEATURED_ARTIST,
                (FeedsAdapter.ActionListener) presenter);
        recentlyAdapter = new FeedsAdapter(context, recentlyPosts, TYPE_RECENTLY,
                (FeedsAdapter.ActionListener) presenter);
        myFeedsAdapter = new FeedsAdapter(context, myFeedsPosts, TYPE_MY_FEEDS,
                (FeedsAdapter.ActionListener) presenter);

        binding.rvCategories.setAdapter(categoriesAdapter);
        // For a horizontal GridLayoutManager the span count is the number of rows, so categories
        // start as one scrolling row; initCategories may raise it to two.
        binding.rvCategories.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
        binding.rvCategories.setHasFixedSize(true);
        binding.rvCategories.addItemDecoration(new ItemHorizontalDecoration());

        binding.rvMinimods.setAdapter(minimodsAdapter);
        binding.rvMinimods.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
        binding.rvMinimods.setHasFixedSize(true);

        binding.rvFeatured.setAdapter(featuredAdapter);
        // Featured posts start as two rows; initFeaturedPosts drops to one row when there are
        // fewer than four posts.
        binding.rvFeatured.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false));
        binding.rvFeatured.setHasFixedSize(true);
        binding.rvFeatured.addItemDecoration(new ItemHorizontalDecoration());

        binding.rvMyFeeds.setAdapter(myFeedsAdapter);
        binding.rvMyFeeds.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false));
        binding.rvMyFeeds.setHasFixedSize(true);
        binding.rvMyFeeds.addItemDecoration(new ItemHorizontalDecoration());

        // Four rows for featured artists; featuredArtistNotifyDataChanged switches to one row
        // below twelve posts, so 8 posts show as one row of 8 rather than four rows of 2.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4, RecyclerView.HORIZONTAL, false);
        binding.rvFeaturedArtist.setAdapter(featuredArtistAdapter);
        binding.rvFeaturedArtist.setLayoutManager(layoutManager);
        binding.rvFeaturedArtist.setHasFixedSize(true);
        binding.rvFeaturedArtist.addItemDecoration(new ItemHorizontalDecoration());

        binding.rvRecently.setAdapter(recentlyAdapter);
        binding.rvRecently.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
        binding.rvRecently.setHasFixedSize(true);
        binding.rvRecently.addItemDecoration(new ItemHorizontalDecoration());

        // App bar offsets reach homeActionListener only while the swipe list is visible, so
        // nothing is forwarded in dashboard mode.
        binding.ablMain.addOnOffsetChangedListener((appBarLayout, offset) -> {
            if (homeActionListener != null && binding.swipeRefresh.getVisibility() == View.VISIBLE) {
                homeActionListener.onOffsetChanged(offset);
            }
        });
        // The refresh spinner starts at swipeProgressViewOffset and comes to rest at twice that
        // offset.
        binding.swipeRefresh.setProgressViewOffset(false, swipeProgressViewOffset, swipeProgressViewOffset * 2);
        // Reports feed mode, the same state onUpdateDashboardView(false) reports.
        if (homeListener != null) {
            homeListener.onViewMode(false);
        }
    }

    /**
     * Restarts the three shimmer placeholders and redraws existing adapters; the null checks cover
     * a resume that comes before initUI has built them.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.flShimmerCategories.startShimmerAnimation();
        binding.flShimmerMinimods.startShimmerAnimation();
        binding.flShimmerFeaturedArtist.startShimmerAnimation();
        if (minimodsAdapter != null) {
            minimodsAdapter.notifyDataSetChanged();
        }
        if (categoriesAdapter != null) {
            categoriesAdapter.notifyDataSetChanged();
        }
        if (featuredAdapter != null) {
            featuredAdapter.notifyDataSetChanged();
        }
        if (featuredArtistAdapter != null) {
            featuredArtistAdapter.notifyDataSetChanged();
        }
        if (recentlyAdapter != null) {
            recentlyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shimmer animations are stopped while paused and started again in onResume.
     */
    @Override
    public void onPause() {
        binding.flShimmerCategories.stopShimmerAnimation();
        binding.flShimmerMinimods.stopShimmerAnimation();
        binding.flShimmerFeaturedArtist.stopShimmerAnimation();
        super.onPause();
    }

    /**
     * Results from every screen opened with startForResult below, such as RESULT_SEARCH or
     * RESULT_RESERVATION, are passed on to the presenter, which decides what to reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Swipe-to-refresh and the full-reload broadcast both end up here.
     */
    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    /**
     * Shows the banner pager only when there is at least one banner; a null or empty list hides
     * the whole banner frame.
     */
    @Override
    public void initBanner(List<Banner> banners) {
        if (!CollectionUtils.isEmpty(banners)) {
            binding.flBanner.setVisibility(View.VISIBLE);
            // init adapter
            binding.vpBanner.setAdapter(new BannerAdapter(banners));
            // init indicator
            binding.vpiPhoto.setViewPager(binding.vpBanner);
            // The page indicator is shown only for two or more banners, since one page has nothing
            // to move between.
            binding.vpiPhoto.setVisibility(banners.size() > 1 ? View.VISIBLE : View.GONE);
            // init banner auto scroll
            binding.vpBanner.setInterval(5000L);
            // Pages advance every 5000 ms, matching the interval set just above, and
            // setSmoothScroll makes each change animate.
            binding.vpBanner.startAutoScroll(5000);
            binding.vpBanner.setSmoothScroll(true);
        } else {
            binding.flBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses rows from the category count: 10 or more use two rows, so 10 categories show as 5
     * columns of 2, while 9 stay in one row of 9.
     */
    @Override
    public void initCategories(List<Category> categories, boolean isCache) {
        // init column
        binding.rvCategories.setLayoutManager(new GridLayoutManager(context,
                categories.size() >= 10 ? 2 : 1, RecyclerView.HORIZONTAL,
                false));
        categoriesAdapter.notifyDataSetChanged();
        // refresh UI
        binding.flShimmerCategories.stopShimmerAnimation();
        binding.flShimmerCategories.setVisibility(View.GONE);
        binding.rvCategories.setVisibility(View.VISIBLE);
        // An empty list hides the whole section header; the list itself was still made visible
        // above.
        binding.llCategories.setVisibility(!CollectionUtils.isEmpty(categories) ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses the same ten-item rule as initCategories to pick one or two rows for minimods.
     */
    @Override
    public void initMinimods(List<Category> categories, boolean isCache) {
        // init column
        binding.rvMinimods.setLayoutManager(new GridLayoutManager(context,
                categories.size() >= 10 ? 2 : 1, RecyclerView.HORIZONTAL,
                false));
        minimodsAdapter.notifyDataSetChanged();
        // refresh UI
        binding.flShimmerMinimods.stopShimmerAnimation();
        binding.flShimmerMinimods.setVisibility(View.GONE);
        binding.rvMinimods.setVisibility(View.VISIBLE);
        binding.llMod.setVisibility(!CollectionUtils.isEmpty(categories) ? View.VISIBLE : View.GONE);

        // An empty minimods list also sends the user straight to the minimod signup screen.
        if (CollectionUtils.isEmpty(categories)) {
            MinimodSignupActivity_.intent(FeedsFragment.this).start();
        }
    }

    /**
     * With 1 to 3 featured posts the list becomes a single row, so 3 posts sit side by side
     * instead of split over two rows; with none the section header is hidden.
     */
    @Override
    public void initFeaturedPosts(List<Post> posts, boolean isCache) {
        if (!CollectionUtils.isEmpty(posts)) {
            if (posts.size() < 4) {
                binding.rvFeatured.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL,
                        false));
            }
        }
        // refresh UI
        binding.llFeatured.setVisibility(!CollectionUtils.isEmpty(posts) ? View.VISIBLE : View.GONE);
        featuredAdapter.notifyDataSetChanged();
        binding.rvFeatured.setVisibility(View.VISIBLE);
    }

    /**
     * Ends the featured-artist loading state: chooses rows, shows or hides the section, redraws,
     * and removes the shimmer placeholder.
     */
    @Override
    public void featuredArtistNotifyDataChanged(List<Post> posts) {
        if (!CollectionUtils.isEmpty(posts)) {
            // Fewer than twelve posts means a single row, as worked in initUI's comment on this
            // list.
            if (posts.size() < 12) {
                binding.rvFeaturedArtist.setLayoutManager(new GridLayoutManager(context, 1,
                        RecyclerView.HORIZONTAL, false));
            }
        }
        // refresh UI
        binding.llFeaturedArtist.setVisibility(!CollectionUtils.isEmpty(posts) ? View.VISIBLE : View.GONE);
        binding.rvFeaturedArtist.setVisibility(CollectionUtils.isEmpty(posts) ? View.GONE : View.VISIBLE);
        featuredArtistAdapter.notifyDataSetChanged();
        // hide shimmer view
        binding.flShimmerFeaturedArtist.stopShimmerAnimation();
        binding.flShimmerFeaturedArtist.setVisibility(View.GONE);
    }

    /**
     * Recently searched posts keep the one-row layout set in initUI; only the section visibility
     * changes.
     */
    @Override
    public void initRecentlyPosts(List<Post> posts) {
        binding.llRecently.setVisibility(!CollectionUtils.isEmpty(posts) ? View.VISIBLE : View.GONE);
        recentlyAdapter.notifyDataSetChanged();
    }

    /**
     * My feeds keeps its two-row layout; an empty list hides the section.
     */
    @Override
    public void initMyFeedsPosts(List<Post> posts) {
        binding.llMyFeeds.setVisibility(CollectionUtils.isEmpty(posts)? View.GONE : View.VISIBLE);
        myFeedsAdapter.notifyDataSetChanged();
    }

    @Override
    public void openCategoryScreen(Category category, int type) {
        // Type 0 opens category details without a result; type 1 opens minimod details for result
        // RESULT_UPDATE_MINIMODE. Other types are ignored.
        if (type == 0) {
            CategoryDetailActivity_.intent(FeedsFragment.this).category(category).start();
        } else if (type == 1) {
            // The result returns through onActivityResult to the presenter under
            // RESULT_UPDATE_MINIMODE.
            MinimodDetailsActivity_.intent(FeedsFragment.this).category(category).startForResult(RESULT_UPDATE_MINIMODE);
        }
    }

    /**
     * For type 1 with no categories the user is sent to minimod signup instead of the edit screen;
     * otherwise the edit screen opens for result under codeEdit. The cast requires the list to be
     * an ArrayList at run time.
     */
    @Override
    public void onOpenEditCategoryScreen(List<Category> categories, int codeEdit, int typeOfCategory) {
        if (CollectionUtils.isEmpty(categories) && typeOfCategory == 1) {
            MinimodSignupActivity_.intent(FeedsFragment.this).start();
        } else {
            TabUpdateCategoryActivity_.intent(FeedsFragment.this)
                    .categories((ArrayList<Category>) categories).typeCategory(typeOfCategory)
                    .isFromHome(true).startForResult(codeEdit);
        }
    }

    /**
     * The whole list goes through the application object's setPosts, and the details screen is
     * given only the position to open.
     */
    @Override
    public void openPostDetailsScreen(List<Post> posts, int position, int code) {
        RalsalinApp_.getInstance().setPosts(posts);
        PostsDetailsActivity_.intent(FeedsFragment.this).position(position).startForResult(code);
    }

    /**
     * Shares the list through the application object, then opens the list screen with the title,
     * list type and result code that belong to the section; unknown types open nothing.
     */
    @Override
    public void openPostsScreen(List<Post> posts, int type, int position) {
        RalsalinApp_.getInstance().setPosts(posts);
        switch (type) {
            case TYPE_FEATURED_GALLERY:
                PostsReListActivity_.intent(FeedsFragment.this)
                        .title(getString(R.string.featured_gellery))
                        .typeOfList(1)
                        .page(1)
                        .startForResult(RESULT_POST_FEATURE_GALLERY);
                break;
            case TYPE_FEATURED_ARTIST:
                PostsReListActivity_.intent(FeedsFragment.this)
                        .title(getString(R.string.featured_artist))
                        .typeOfList(5)
                        .page(1)
                        .startForResult(RESULT_POST_FEATURED_ARTIST);
                break;
            case TYPE_RECENTLY:
                PostsReListActivity_.intent(FeedsFragment.this)
                        .title(getString(R.string.recently_searched))
                        .typeOfList(0)
                        .page(1)
                        .startForResult(RESULT_POST_RECENTLY);
                break;
            case TYPE_MY_FEEDS:
                PostsReListActivity_.intent(FeedsFragment.this)
                        .title(getString(R.string.my_feeds))
                        .typeOfList(6)
                        .page(1)
                        .startForResult(RESULT_POST_MY_FEEDS);
                break;
            default:
                break;
        }
    }

    /**
     * The categories are cast to ArrayList for the extra, so the presenter must pass an ArrayList;
     * the result returns under RESULT_SEARCH.
     */
    @Override
    public void onOpenSearchScreen(List<Category> categories) {
        SearchActivity_.intent(FeedsFragment.this)
                .categories((ArrayList<Category>) categories)
                .startForResult(RESULT_SEARCH);
    }

    /**
     * Opened with isRefreshAll set to true; its result returns under RESULT_RESERVATION.
     */
    @Override
    public void openReservationScreen(Category category) {
        ReservationActivity_.intent(FeedsFragment.this)
                .isRefreshAll(true)
                .category(category)
                .startForResult(RESULT_RESERVATION);
    }

    /**
     * Sign-in is started without a result; a later login reaches this screen as the
     * key_action_login EventBus event.
     */
    @Override
    public void openLoginScreen() {
        SignInActivity_.intent(FeedsFragment.this).isUpdate(true).start();
    }

    /**
     * Opens the profile of the given user, without waiting for a result.
     */
    @Override
    public void openProfileScreen(User user) {
        UserProfileActivity_.intent(FeedsFragment.this).user(user).start();
    }

    @Override
    public void finishAllActivity(Booking booking) {
        // HomeActivity is restarted and given the booking, with the clear-top and clear-task flags
        // set and the new-task flag that clear-task needs.
        HomeActivity_.intent(FeedsFragment.this).booking(booking)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

    /**
     * A null post opens nothing; the add-to-cart dialog is shown through the child fragment
     * manager with an empty tag.
     */
    @Override
    public void openCardScreen(Post post) {
        // check condition
        if (post != null) {
            // show dialog
            AddingCartDialog_.builder()
                    .post(post)
                    .build()
                    .show(getChildFragmentManager(), "");
        }
    }

    /**
     * Each section title and its see-all view lead to the same presenter action, so both behave
     * alike.
     */
    @Click({R.id.tv_minimods, R.id.tv_see_all_minimods, R.id.tv_categories, R.id.tv_see_all_categories, R.id
            .tv_see_all_feature, R.id.tv_feature, R.id.tv_see_all_featured_artist, R.id.tv_featured_artist,
            R.id.tv_recently, R.id.tv_see_all_recently, R.id.iv_see_all_minimods, R.id.tv_my_feeds, R.id.tv_see_all_my_feeds})
    void onOpenPostListClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_minimods:
            case R.id.tv_see_all_minimods:
            case R.id.iv_see_all_minimods:
                presenter.onMinimodsClicked();
                break;
            case R.id.tv_categories:
            case R.id.tv_see_all_categories:
                presenter.onSeeAllCategorise();
                break;
            case R.id.tv_see_all_feature:
            case R.id.tv_feature:
                presenter.onOpenPosts(TYPE_FEATURED_GALLERY);
                break;
            case R.id.tv_featured_artist:
            case R.id.tv_see_all_featured_artist:
                presenter.onOpenPosts(TYPE_FEATURED_ARTIST);
                break;
            case R.id.tv_recently:
            case R.id.tv_see_all_recently:
                presenter.onOpenPosts(TYPE_RECENTLY);
                break;
            case R.id.tv_my_feeds:
            case R.id.tv_see_all_my_feeds:
                presenter.onOpenPosts(TYPE_MY_FEEDS);
                break;
            default:
                break;
        }
    }

    /**
     * The search button and the key_open_search event both call the same presenter method.
     */
    @Click(R.id.btn_search_view)
    void onSearchViewClicked() {
        presenter.onSearchViewClicked();
    }

    /**
     * Reloads data and sets the localized texts again on the header and section views, because
     * texts already placed on views keep their old language.
     */
    @Override
    public void onUpdateLocalize() {
        presenter.onRefresh();
        binding.btnSearchView.setText(R.string.search);

        binding.tvMinimods.setText(R.string.my_favorite);
        binding.tvFeature.setText(R.string.featured_listing);
        binding.tvFeaturedArtist.setText(R.string.newly);
        binding.tvRecently.setText(R.string.recently_searched);

        binding.tvSeeAllMinimods.setText(R.string.see_all);
        binding.tvSeeAllFeature.setText(R.string.see_all);
        binding.tvSeeAllFeaturedArtist.setText(R.string.see_all);
        binding.tvSeeAllRecently.setText(R.string.see_all);
        // refresh dashboard view
        if (AppUserHelper.getInstance().isMinimodOwner(context)) {
            onUpdateDashboardView(false);
            // replace removes every fragment in fl_dashboard, including the one added in afterView
            // under TAG, and puts in a newly built dashboard.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(
                            R.id.fl_dashboard,
                            DashBoardFragment_.builder()
                                    .lazyLoad(false)
                                    .build().setHomeActionListener(homeActionListener),
                            DashBoardFragment.class.getName()
                    )
                    .commit();
        }
    }

    /**
     * true shows the dashboard and hides the swipe list, false does the opposite, so exactly one
     * of the two is visible; homeListener is then told the new mode.
     */
    public void onUpdateDashboardView(boolean mode) {
        binding.flDashboard.setVisibility(mode ? View.VISIBLE : View.GONE);
        binding.swipeRefresh.setVisibility(!mode ? View.VISIBLE : View.GONE);
        TransitionManager.beginDelayedTransition(binding.rlSubRootView);
        if (homeListener != null) {
            homeListener.onViewMode(mode);
        }
    }

    /**
     * Returns this so it can be chained after the fragment builder; see the homeActionListener
     * field for when it must be set.
     */
    public FeedsFragment setHomeActionListener(HomeActionListener homeActionListener) {
        this.homeActionListener = homeActionListener;
        return this;
    }

    /**
     * Returns this for chaining, like setHomeActionListener.
     */
    public FeedsFragment setHomeListener(HomeListener homeListener) {
        this.homeListener = homeListener;
        return this;
    }

    /**
     * Delivered on the main thread; events arriving before the presenter exists, or null events,
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Bus event) {
        if (event != null && presenter != null) {
            switch (event.key) {
                case "key_open_search":
                    presenter.onSearchViewClicked();
                    break;
                // After login, minimods and featured artists show shimmer placeholders and hide
                // their lists; initMinimods and featuredArtistNotifyDataChanged reverse this when
                // new data comes.
                case "key_action_login":
                    presenter.onRefresh();
                    binding.flShimmerMinimods.setVisibility(View.VISIBLE);
                    binding.flShimmerFeaturedArtist.setVisibility(View.VISIBLE);
                    binding.rvMinimods.setVisibility(View.GONE);
                    binding.rvFeaturedArtist.setVisibility(View.GONE);
                    binding.flShimmerMinimods.startShimmerAnimation();
                    binding.flShimmerFeaturedArtist.startShimmerAnimation();
                    break;
                case "key_update_category_from_details":
                    presenter.onRefresh();
                    break;
                // Shows the base loading view before refreshing.
                case "key_update_home":
                    showLoadingView();
                    presenter.onRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives true when the dashboard is shown and false when the feed list is shown.
     */
    public interface HomeListener {
        void onViewMode(boolean mode);
    }

    /**
     * One page per banner. The inflated page view is also the key object returned from
     * instantiateItem, which is why isViewFromObject compares identity and destroyItem removes
     * that same view.
     */
    private class BannerAdapter extends PagerAdapter {
        private List<Banner> banners;

        BannerAdapter(List<Banner> banners) {
            this.banners = banners;
        }

        @Override
        public int getCount() {
            return banners.size();
        }

        @NonNull
        @Override
        public View instantiateItem(@NonNull ViewGroup container, int position) {
            final Banner banner = banners.get(position);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.page_banner_re, container, false);
            // The page must be added to the container before it is returned.
            container.addView(itemView);
            ImageView imageView = itemView.findViewById(R.id.iv_photo);
            TextView tvSponsored = itemView.findViewById(R.id.tv_sponsored);
            tvSponsored.setText(banner.getTitle());
            // The image is loaded, and the click to the presenter set, only for a non-empty image
            // URL; a banner without one still shows its title but does nothing when tapped.
            if (imageView != null && banner.getImage() != null) {
                if (!TextUtils.isEmpty(banner.getImage().getUrl())) {
                    Glide.with(context)
                            .load(banner.getImage().getUrl())
                            .into(imageView);
                    imageView.setOnClickListener(view -> presenter.onBannerClicked(banner));
                }
            }
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
