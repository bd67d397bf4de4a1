/*
 * Shows a refreshable, paged list of posts in a one- or two-column staggered grid, with a map view
 * behind a flip animation, text search, sorting and a floating menu. afterView merges the intent's
 * posts with the app-wide list and hands them to a PostsReListPresenter, which drives the screen
 * back through callbacks such as initUi, notifyDataSetChanged, showEmptyView and resetMapMod.
 * onLayoutStyle rebuilds the adapter span setup, grid layout manager and item decoration together
 * whenever the stored layout changes. Search input is debounced through handlerTyping. Camera and
 * video-gallery actions pass through the permission dispatcher and then start for a result.
 */
package com.ralsalin.android.ui.post.postresearch;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityPostsReListBinding;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.enums.Drawer;
import com.ralsalin.android.enums.LayoutView;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.IntentHelper;
import com.ralsalin.android.ui.chat.ChatActivity_;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.ui.media.PickMediaDialog_;
import com.ralsalin.android.ui.media.getphotogallery.GetPhotoGalleryActivity_;
import com.ralsalin.android.ui.post.base.activity.BasePostsListActivity;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
import com.ralsalin.android.ui.search.map.MapPostsFragment_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.widget.CustomPopWindow;
import com.ralsalin.android.widget.dialog.DialogHelper;
import com.ralsalin.android.widget.floating.MenuFloating;
import com.ralsalin.android.widget.popup.PopupListSort;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.ralsalin.android.widget.recyclerview.SpacePostColumnsDecoration;
import com.transitionseverywhere.TransitionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BeforeTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@DataBound
@EActivity(R.layout.activity_posts_re_list)
@RuntimePermissions
public class PostsReListActivity extends BasePostsListActivity
        implements AppBarLayout.OnOffsetChangedListener, MenuFloating.FloatingCallBack {

    @BindingObject
    ActivityPostsReListBinding binding;

    /**
     * Created in initUi and null until then, which is why onResume checks it before notifying.
     */
    private BasePostsListAdapter adapter;

    protected StaggeredGridLayoutManager layoutManager;
    protected SpacePostColumnsDecoration postDecoration;
    /**
     * Cancelled before each edit and on destroy, and replaced with a new instance after each edit.
     */
    private Timer stopTypingTimer = new Timer();
    /**
     * When true, both search text listeners ignore edits, so no search is scheduled.
     */
    private boolean skipOnTextChanges = false;
    /**
     * Built with no looper argument, so it posts to the thread that creates the activity; the
     * debounced search runs there.
     */
    private final android.os.Handler handlerTyping = new android.os.Handler();
    private FragmentManager fragmentManager;

    private CustomPopWindow customPopWindow;

    @Extra
    boolean requestMap;

    /**
     * Key under which finish returns the current posts list to the caller.
     */
    public static final String ARG_POSTS = "arg_posts";

    @AfterInject
    void afterInject(){
        // Runs from init_ before the content view is set, so no view or binding is available at
        // this point.
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        super.afterView();

        // The posts extra is optional, so start from an empty list; any posts passed in stay ahead
        // of the app-wide posts appended next.
        if (posts == null)
            posts = new ArrayList<>();

        posts.addAll(RalsalinApp_.getInstance().getPosts());

        fragmentManager = getSupportFragmentManager();

        presenter = new PostsReListPresenter();

        // Passes the values read from the intent (list type, category, page, borough,
        // neighborhood) along with the merged list.
        presenter.onCreate(this, this, typeOfList, posts, categoriseId, page, borough, neighborhood, interactor);

        presenter.onSetSubCities();
    }

    @Override
    public void initUi(List<Post> posts) {

        binding.tvTitlePostList.setText(title);

        binding.flipView.setFlipDuration(500);

        binding.flipView.setFlipEnabled(true);

        binding.etSearch.setHint(getString(R.string.hint_search_category, title));

        // The adapter must be assigned before onLayoutStyle below, which calls initializeDefault
        // on it and would otherwise throw a NullPointerException.
        this.adapter = new BasePostsListAdapter(this, posts, presenter);

        binding.rvPosts.setAdapter(adapter);

        // Reaching the bottom asks the presenter for the next page; every scroll-state change, not
        // only reaching the end, also calls onPreLoadMore.
        binding.rvPosts.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                PostsReListActivity.this.onLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                PostsReListActivity.this.onPreLoadMore();

            }
        });

        onLayoutStyle();

        // The map fragment gets the same list as the grid, so it must be an ArrayList for the cast
        // in initMapFragment.
        initMapFragment(posts);

        binding.ablMain.addOnOffsetChangedListener(this);

        binding.rlFloating.setCallBack(this);

        setBadgeStatus();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        binding.rlFloating.onVerticalOffset(verticalOffset);

        // Pull-to-refresh is allowed only while the app bar is fully expanded at offset 0; any
        // collapse, such as an offset of -40, disables it.
        binding.swipeRefresh.setEnabled(verticalOffset == 0);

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

        // Returns the list, including posts appended in afterView, to the caller under ARG_POSTS
        // with RESULT_RECENTLY_POST whenever the screen finishes.
        intent.putExtra(ARG_POSTS, posts);

        setResult(RESULT_RECENTLY_POST, intent);

        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebinds every row when the screen comes back; the adapter is still null if initUi has
        // not run.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        if (stopTypingTimer != null)
            stopTypingTimer.cancel();
        handlerTyping.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The presenter sees every result first; only the chat request also refreshes the unread
        // badge here.
        presenter.onActivityResult(requestCode, resultCode, intent);

        // returning from the chat screen
        if (requestCode == REQUEST_CHAT){
            setBadgeStatus();
        }
    }

    @Override
    public void onLayoutStyle() {

        // The toggle button's icon comes from the layout currently stored in the config.
        binding.btnDone.setImageDrawable(ContextCompat.getDrawable(this, AppConfigHelper.getInstance(this).getDefaultLayout().getRes()));

        // Example: LayoutView.two gives spanCount 2, so two columns; any other value gives a
        // single column.
        int spanCount = AppConfigHelper.getInstance(this).getDefaultLayout() == LayoutView.two ? 2 : 1;

        // Remove the previous spacing decoration first; otherwise each toggle would stack another
        // one and widen the gaps.
        if (postDecoration != null)
            binding.rvPosts.removeItemDecoration(postDecoration);

        this.adapter.initializeDefault(spanCount);

        // A new manager is needed because the span count may have changed since the last call.
        layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);

        postDecoration = new SpacePostColumnsDecoration(spanCount);

        binding.rvPosts.addItemDecoration(postDecoration);

        binding.rvPosts.setLayoutManager(layoutManager);

        binding.rvPosts.setHasFixedSize(true);

        this.adapter.notifyDataSetChanged();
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
    public void showEmptyView(List<Post> posts) {
        // Only toggles the empty placeholder based on the given list; the grid itself is left as
        // it is.
        binding.flEmpty.flEmpty.setVisibility(CollectionUtils.isEmpty(posts)? View.VISIBLE : View.GONE);
    }

    @Override
    public void resetMapMod(List<Post> posts) {
        // Pops at most one back-stack entry before putting a new map fragment in place with the
        // new posts.
        if (fragmentManager.getBackStackEntryCount() > 0)
            fragmentManager.popBackStack();
        initMapFragment(posts);
    }

    private void initMapFragment(List<Post> posts){
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace swaps out any map fragment already in fl_map and the transaction is not added to
        // the back stack; the cast requires posts to be an ArrayList, else a ClassCastException is
        // thrown.
        ft.replace(R.id.fl_map, MapPostsFragment_.builder().posts((ArrayList<Post>) posts).build());
        ft.commit();
    }

    @BeforeTextChange(R.id.et_search)
    void beforeTextChanged(){
        // Cancel the stop-typing timer as soon as the text is about to change.
        if (!skipOnTextChanges && stopTypingTimer != null)
            stopTypingTimer.cancel();
    }

    @AfterTextChange(R.id.et_search)
    void afterTextChanged(Editable e){

        if (!skipOnTextChanges){
            stopTypingTimer = new Timer();

            // debounce: search only once typing pauses
            handlerTyping.removeCallbacksAndMessages(null);
            // e.toString() runs only when the 600 ms delay expires, so the search uses the text at
            // that moment: typing "a" then "b" quickly drops the pending post for "a" and searches
            // "ab" once. The cast is needed because the presenter field's type does not expose
            // onSearchByText.
            handlerTyping.postDelayed(() -> ((PostsReListPresenter)presenter).onSearchByText(e.toString()), 600);
        }
    }

    @Click(R.id.btn_back)
    void onViewClicked() {
        onBackPressed();
    }

    @Click(R.id.btn_done)
    void onchangeViewClicked() {

        // If the map is showing, flip back to the list and hide the map before changing the
        // layout.
        if (binding.flMap.getVisibility() == View.VISIBLE){
            binding.flipView.flipTheView();
            binding.flMap.setVisibility(View.GONE);
        }

        // Updates the stored default layout, which onLayoutStyle then reads back to rebuild the
        // grid.
        AppConfigHelper.getInstance(this).setDefaultLayout();

        onLayoutStyle();

        // Broadcasts the layout change so other receivers registered for this action can update.
        sendBroadcast(new Intent("br_reset_layoutartpot"));
    }

    @Click(R.id.rl_change_map_view)
    void onCityClicked() {
        // The map container is made visible before the transition and flip so it takes part in
        // them.
        binding.flMap.setVisibility(View.VISIBLE);
        TransitionManager.beginDelayedTransition(binding.llHeader);
        binding.flipView.flipTheView();
    }

    @Click(R.id.tv_sort)
    void onSortClicked() {
        PopupListSort listSort = new PopupListSort(this);

        // The popup opens with the presenter's current sort preselected.
        listSort.initValue(presenter.getSort());

        listSort.setListener(sort -> {
            // After handing the sort to the presenter, show the refresh spinner and close the
            // popup if one is open.
            presenter.onListSortFilter(sort);

            binding.swipeRefresh.setRefreshing(true);

            if (customPopWindow != null){
                customPopWindow.dissmiss();
            }
        });

        // Popup width is the screen width minus the sdp_200 dimension and its height wraps the
        // list; it drops down under the sort label and closes on an outside touch.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(listSort)
                .setTouchable(true)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(true)
                .size(Utils.getWidth(this) - getResources().getDimensionPixelSize(R.dimen.sdp_200), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(binding.tvSort, 0, 0);
    }

    @Override
    public void onNewPost() {

        PickMediaDialog_.builder().build()
                .setListener((item) -> {
            // Item 0 opens the photo gallery picker; any other item offers video from the camera
            // or from storage, each behind its runtime permission check.
            if (item == 0) {
                GetPhotoGalleryActivity_.intent(PostsReListActivity.this).withSelected(true).start();
            } else {
                DialogHelper.showActionVideos(PostsReListActivity.this,
                        (dialog, action) -> PostsReListActivityPermissionsDispatcher
                                .openCameraIntentWithPermissionCheck(PostsReListActivity.this),
                        (dialog, action) -> PostsReListActivityPermissionsDispatcher
                                .onOpenStorageGalleryWithPermissionCheck(PostsReListActivity.this));
            }
        }).show(getSupportFragmentManager(), "");
    }

    @Override
    public void onOpenLoginScreen() {
        SignInActivity_.intent(this).isUpdate(true).start();
    }

    @Override
    public void onUpdateMenu(Drawer drawer) {
        // HOME finishes this screen; MESSAGES opens chat for a result so onActivityResult can
        // refresh the badge; any other entry does nothing here.
        switch (drawer){
            case HOME:
                finishScreen();
                break;
            case MESSAGES:
                ChatActivity_.intent(this).startForResult(REQUEST_CHAT);
                break;
            default:
                break;
        }
    }

    @NeedsPermission("android.permission.CAMERA")
    void openCameraIntent() {
        // Reached through the permission check; the recording comes back to onActivityResult with
        // REQUEST_CAMERA_VIDEO.
        startActivityForResult(IntentHelper.intentOpenRecordCamera(PostsReListActivity.this), REQUEST_CAMERA_VIDEO);
    }

    @NeedsPermission("android.permission.READ_EXTERNAL_STORAGE")
    void onOpenStorageGallery() {
        // Wraps the video-library intent in a chooser titled by choose_gallery; the pick returns
        // with REQUEST_CAMERA_VIDEO_GALLERY.
        startActivityForResult(Intent.createChooser(IntentHelper.intentOpenVideosLibrary(),
                getString(R.string.choose_gallery)), REQUEST_CAMERA_VIDEO_GALLERY);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PostsReListActivity_ forwards the result to the dispatcher.
    }

    public void setBadgeStatus(){
        // The badge shows for any stored message count above zero, such as 3, and hides at 0.
        boolean hasBadge = AppConfigHelper.getInstance(this).getMessagesBadge() > 0;
        binding.rlFloating.updateBadge(hasBadge);
    }

    public void finishAllActivity(Booking booking) {
        // Opens home with the booking attached and with the clear-top and clear-task flags set on
        // the intent.
        HomeActivity_.intent(this).booking(booking).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
    }
}
