/*
 * Shows a category's posts as a list or grid, with a map on the back of a flip view, drill-down
 * through nested category levels, a city filter, a debounced search box and a floating menu. After
 * injection supplies the interactor, afterView creates the presenter and calls presenter.onCreate.
 * The presenter then calls back into this activity through the view contract (initUI,
 * showEmptyView, onCategoryChild2Selected and the rest). User actions go to the presenter. It is
 * also cast to the post adapter's and the city and borough dialogs' listener types, so it must
 * implement those interfaces or the casts throw ClassCastException. Media picking for a new post
 * runs through the permission dispatcher before the camera or video library is opened.
 */
package com.ralsalin.android.ui.category.newcategorydetails;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import cn.lightsky.infiniteindicator.Page;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityCategoryDetailBinding;
import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.Drawer;
import com.ralsalin.android.enums.LayoutView;
import com.ralsalin.android.enums.PhotoType;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.IntentHelper;
import com.ralsalin.android.ui.base.BaseSwipeRefreshActivity;
import com.ralsalin.android.ui.cart.addcartdialog.AddingCartDialog_;
import com.ralsalin.android.ui.chat.ChatActivity_;
import com.ralsalin.android.ui.home.filterhome.cities.CitiesDialog;
import com.ralsalin.android.ui.home.filterhome.cities.CitiesDialog_;
import com.ralsalin.android.ui.home.filterhome.location.borough.BoroughDialog;
import com.ralsalin.android.ui.home.filterhome.location.borough.BoroughDialog_;
import com.ralsalin.android.ui.media.PickMediaDialog_;
import com.ralsalin.android.ui.media.QrCodeDialog_;
import com.ralsalin.android.ui.media.getphotogallery.GetPhotoGalleryActivity_;
import com.ralsalin.android.ui.post.base.adapter.BasePostsListAdapter;
import com.ralsalin.android.ui.post.newpost.addphoto.NewPostActivity_;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
import com.ralsalin.android.ui.search.map.MapPostsFragment_;
import com.ralsalin.android.ui.shareaction.ShareActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Configure;
import com.ralsalin.android.widget.dialog.DialogHelper;
import com.ralsalin.android.widget.floating.MenuFloating;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.ralsalin.android.widget.recyclerview.SpacePostColumnsDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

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
@EActivity(R.layout.activity_category_detail)
@RuntimePermissions
public class CategoryDetailActivity extends BaseSwipeRefreshActivity
        implements CategoryDetailContract.View, AppBarLayout.OnOffsetChangedListener, MenuFloating.FloatingCallBack {

    /**
     * Back-stack name given only to the first map fragment transaction.
     */
    public static final String MY_FRAG = "my_frag";
    @BindingObject
    ActivityCategoryDetailBinding binding;
    /**
     * Category passed in the launching intent and handed to the presenter in afterView.
     */
    @Extra
    Category category;
    /**
     * Filled in afterInject, which runs before afterView hands it to the presenter.
     */
    @Inject
    CategoryDetailContract.Interactor interactor;
    private BasePostsListAdapter adapter;
    private CategoryDetailContract.Presenter presenter;
    private FragmentManager fragmentManager;
    protected StaggeredGridLayoutManager layoutManager;
    protected SpacePostColumnsDecoration postDecoration;
    /**
     * Cancelled in beforeTextChanged and onDestroy and replaced after each text change; the
     * delayed search itself goes through handlerTyping.
     */
    private Timer stopTypingTimer = new Timer();
    /**
     * When true, text changes neither cancel the timer nor schedule a search.
     */
    private boolean skipOnTextChanges = false;
    /**
     * Created with the activity on the main thread, so the delayed search is posted back to the
     * main thread.
     */
    private final Handler handlerTyping = new Handler();
    /**
     * Counts done-button clicks. Starting at 1, the first click switches the layout (count 2), the
     * second flips to the map (count 0), and the next two clicks switch the layout again before
     * the map shows once more.
     */
    private int countType = 1;

    @AfterInject
    void afterInject() {
        // Must run before afterView, because the presenter receives this interactor there.
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        // The presenter responds by calling initUI, so adapter and fragmentManager are set only
        // after this call.
        presenter = new CategoryDetailPresenter();
        presenter.onCreate(this, this, category, interactor);
    }

    @Override
    public void initUI(Category mainCategory, Category level2Category, City city, List<Post> posts,
                       List<Page> pages) {
        fragmentManager = getSupportFragmentManager();
        // Flip animation lasts 500 ms.
        binding.flipView.setFlipDuration(500);
        binding.flipView.setFlipEnabled(true);
        binding.etSearch.setHint(getString(R.string.hint_search_category, mainCategory.getTitle(this)));
        binding.tvCategory.setText(getString(R.string.all_category, mainCategory.getTitle(this)));
        // city must not be null, since onCitySelected reads its id directly.
        onCitySelected(city);
        // The presenter is cast to the adapter's listener type, so item clicks in the grid go
        // straight to the presenter.
        adapter = new BasePostsListAdapter(this, posts, pages, (BasePostsListAdapter.ActionListener) presenter);
        binding.rvPosts.setAdapter(adapter);
        // Reaching the bottom asks for the next page, and every scroll-state change calls
        // onPreLoadMore so the presenter can decide whether to add a loading row.
        binding.rvPosts.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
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
        // Must come after the adapter is created, because onLayoutStyle calls
        // adapter.initializeDefault.
        onLayoutStyle();
        // Init map fragment
        initMapFragment(posts);
        binding.ablMain.addOnOffsetChangedListener(this);
        binding.rlFloating.setCallBack(this);
        // The floating menu is shown only when the stored message badge count is above 0.
        binding.rlFloating
                .onShowHide(AppConfigHelper.getInstance(this).getMessagesBadge() > 0);
    }

    private void initMapFragment(List<Post> posts) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The cast requires posts to be an ArrayList at runtime, or it throws ClassCastException.
        // Each call replaces the map fragment, and only the first one goes on the back stack.
        boolean firstMap = fragmentManager.findFragmentById(R.id.fl_map) == null;
        fragmentTransaction.replace(R.id.fl_map, MapPostsFragment_.builder().posts((ArrayList<Post>) posts).build());
        if (firstMap) {
            fragmentTransaction.addToBackStack(MY_FRAG);
        }
        fragmentTransaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the presenter, including those for request codes 100, 102 and 103
        // started from this screen.
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter is null until initUI runs; otherwise rows are redrawn when the user returns to
        // the screen.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer when the activity is destroyed.
        if (stopTypingTimer != null) {
            stopTypingTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // The swipe gesture refreshes through the presenter with false as its argument.
        presenter.onRefresh(false);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        binding.rlFloating.onVerticalOffset(verticalOffset);
        // Pull-to-refresh is enabled only while the app bar is fully expanded, at vertical offset
        // 0.
        binding.swipeRefresh.setEnabled(verticalOffset == 0);
    }

    @Override
    public void onUpdateLevel2Photo(Category level2) {
        // executePendingBindings applies the new level-2 value at once instead of waiting for the
        // next frame.
        binding.setVariable(14, level2);
        binding.executePendingBindings();
    }

    @Override
    public void onLayoutStyle() {
        // The icon comes from the stored default layout; LayoutView.two gives 2 columns and any
        // other layout gives 1.
        binding.btnDone.setImageDrawable(ContextCompat.getDrawable(this,
                AppConfigHelper.getInstance(this).getDefaultLayout().getRes()));
        int col = AppConfigHelper.getInstance(this).getDefaultLayout() == LayoutView.two ? 2 : 1;
        // The previous decoration is removed first so column spacing doesn't stack when this runs
        // again after a layout switch.
        if (postDecoration != null) {
            binding.rvPosts.removeItemDecoration(postDecoration);
        }
        adapter.initializeDefault(col);
        // A new layout manager and decoration are built on each call so the column count matches
        // the current layout.
        layoutManager = new StaggeredGridLayoutManager(col, StaggeredGridLayoutManager.VERTICAL);
        postDecoration = new SpacePostColumnsDecoration(col);
        binding.rvPosts.addItemDecoration(postDecoration);
        binding.rvPosts.setLayoutManager(layoutManager);
        binding.rvPosts.setHasFixedSize(true);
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
    public void showEmptyView(List<Post> posts, List<Page> pages) {
        // The empty view shows only when both posts and pages are empty, and the map is rebuilt
        // with the current posts either way.
        binding.flEmpty.flEmpty.setVisibility(
                CollectionUtils.isEmpty(posts) && CollectionUtils.isEmpty(pages) ? View.VISIBLE : View.GONE);
        // Init map fragment
        initMapFragment(posts);
    }

    @Override
    public void onCitySelected(City city) {
        // A city with an empty id is shown as the "all" label.
        binding.tvCity.setText(!TextUtils.isEmpty(city.getId()) ? city.getName(this) : getString(R.string.all));
    }

    @Override
    public void onCategoryChild2Selected(Category level2, boolean isSearch) {
        // Level-3 title and level-2 row are hidden before the new level-2 state is drawn.
        binding.tvCategoryLevel3.setVisibility(View.GONE);
        binding.rlLevel2.setVisibility(View.GONE);
        // The horizontal strip of level-3 children appears only in search mode when level2 has
        // children. Clicking a child that has its own children clears every sibling first;
        // clicking a leaf selects it without clearing the others.
        if (isSearch && !CollectionUtils.isEmpty(level2.getCategories())) {
            binding.tvCategory.setText(level2.getTitle(this));
            binding.etSearch.setHint(getString(R.string.hint_search_category, level2.getTitle(this)));
            binding.llHorizontal.setVisibility(View.VISIBLE);
            CategoriesLevel3Adapter level3Adapter = new CategoriesLevel3Adapter(this, level2.getCategories(),
                    category -> {
                        if (!CollectionUtils.isEmpty(category.getCategories())) {
                            for (Category categoryChild : level2.getCategories()) {
                                categoryChild.setSelected(false);
                            }
                        }
                        category.setSelected(true);
                        presenter.onCategoryChild3Selected(category);
                    });
            binding.rvHorizontal.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.rvHorizontal.setAdapter(level3Adapter);
        } else {
            // Without children or search, the header reads "all" plus the level-2 title and the
            // strip is hidden.
            binding.tvCategory.setText(getString(R.string.all_category, level2.getTitle(this)));
            binding.etSearch.setHint(getString(R.string.hint_search_category, level2.getTitle(this)));
            binding.lineHeight.setVisibility(View.GONE);
            binding.llHorizontal.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCategoryChild3Selected(Category level3) {
        // Level-4 chips are shown only when level3 has children; the adapter works on a copy of
        // that list.
        boolean isShow = false;
        List<Category> level3Tmp = new ArrayList<>();
        if (!CollectionUtils.isEmpty(level3.getCategories())) {
            isShow = true;
            level3Tmp.addAll(level3.getCategories());
        }

        binding.rlLevel2.setVisibility(View.VISIBLE);
        binding.lineHeight.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.llHorizontal.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.tvCategoryLevel3.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.tvCategoryLevel3.setText(level3.getTitle(this));

        // This local adapter hides the posts adapter field, so getAdapter() below refers to the
        // level-4 chips. Each click toggles one chip and sends the whole copy to the presenter.
        CategoriesLevel4Adapter adapter = new CategoriesLevel4Adapter(this, level3Tmp, category -> {
            category.setSelected(!category.isSelected());
            binding.rvHorizontal.getAdapter().notifyDataSetChanged();
            presenter.onCategoryChild4Selected(level3, level3Tmp);
        });

        // Chips are laid out in 3 horizontal rows.
        binding.rvHorizontal.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL));
        binding.rvHorizontal.setHasFixedSize(true);
        binding.rvHorizontal.setAdapter(adapter);
    }

    @Override
    public void openPostScreen(List<Post> posts, int position) {
        // Posts go through the application instance rather than the intent; the detail screen is
        // started with request code 100.
        RalsalinApp_.getInstance().setPosts(posts);
        PostsDetailsActivity_.intent(this).position(position).startForResult(100);
    }

    @Override
    public void openProfileScreen(User user) {
        UserProfileActivity_.intent(this).user(user).start();
    }

    @Override
    public void showQrCodePost(Post post) {
        QrCodeDialog_.builder().post(post).build().show(getSupportFragmentManager(), "");
    }

    @Override
    public void openLoginScreen() {
        SignInActivity_.intent(this).isUpdate(true).start();
    }

    @Override
    public void openNewPostScreen(String path) {
        ArrayList<ItemPhoto> itemPhotos = new ArrayList<>();
        // The picked path becomes a single video item for the new-post screen.
        itemPhotos.add(new ItemPhoto(PhotoType.VIDEO, path, true));
        NewPostActivity_.intent(this).itemPhotos(itemPhotos).fromVideoPick(true).start();
    }

    @Override
    public void openCardScreen(Post post) {
        if (post != null) {
            AddingCartDialog_.builder().post(post).build().show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onShareAction(Post post, String title, String content) {
        // The share image is the first post image's thumbnail, cast to Avatar. If the post has no
        // images, the category image URL is used, and if that is null too, an empty string.
        String urlImage = !CollectionUtils.isEmpty(post.getPostImages())
                ? ((Avatar) post.getPostImages().get(0)).getImage().getThumb().getUrl()
                : post.getCategory().getImage() != null ? post.getCategory().getImage().getUrl() : "";
        Sharing sharing = new Sharing(post);
        ShareActivity_.builder()
                .sharing(sharing)
                .contentSharing(content)
                .title(title)
                .imageUrl(urlImage)
                .build()
                .show(getSupportFragmentManager(), "");
    }

    @Click(R.id.tv_city)
    void onCityClicked() {
        // Configure.isRE() decides between the borough and city dialogs; either way the presenter
        // is cast to that dialog's listener.
        if (Configure.isRE()) {
            BoroughDialog_.builder().fromCategory(true).build().setListener((BoroughDialog.ActionListener) presenter)
                    .show(getSupportFragmentManager(), "");
        } else {
            CitiesDialog_.builder().fromCategory(true).build().setListener((CitiesDialog.ActionListener) presenter)
                    .show(getSupportFragmentManager(), "");
        }
    }

    @Click(R.id.tv_category)
    void onCategoryClicked() {
        presenter.onCategory2Selected();
    }


    @Click(R.id.ll_level2)
    void onLevel2Clicked() {
        presenter.onReturnCategory2Selected();
    }

    @Click(R.id.btn_done)
    void onDoneClicked() {
        // If the map side is showing, it is flipped back to the list before anything else.
        if (binding.flipView.isBackSide()) {
            binding.flipView.flipTheView();
        }

        if (countType < 2) {
            AppConfigHelper.getInstance(this).setDefaultLayout();
            onLayoutStyle();
            // After a layout switch, the other screens listening for this action are told to reset
            // their layout.
            sendBroadcast(new Intent("br_reset_layoutartpot"));
            countType++;
        } else {
            // The pin icon marks that the next click returns from the map side.
            binding.btnDone.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_location_pin));
            binding.flipView.flipTheView();
            countType = 0;
        }
    }

    @Click(R.id.iv_back)
    void onBackClicked() {
        finishScreen();
    }

    @BeforeTextChange(R.id.et_search)
    void beforeTextChanged() {
        // Each keystroke cancels the current timer unless text changes are being skipped.
        if (!skipOnTextChanges && stopTypingTimer != null) {
            stopTypingTimer.cancel();
        }
    }

    @AfterTextChange(R.id.et_search)
    void afterTextChanged(Editable s) {
        if (!skipOnTextChanges) {
            stopTypingTimer = new Timer();
            // Dropping pending callbacks keeps only the last change. For example, typing "a" then
            // "b" within 600 ms triggers one search for "ab". s.toString() is read when the
            // callback runs, so the search uses the text as it is at that moment.
            handlerTyping.removeCallbacksAndMessages(null);
            handlerTyping.postDelayed(() -> presenter.onSearchByText(s.toString()),
                    600L);
        }
    }

    @Override
    public void setLocationText(String location) {
        binding.tvCity.setText(location);
    }

    @Override
    public void onNewPost() {
        // Option 0 opens the photo gallery; any other option offers camera recording or the video
        // library, each opened through a permission check.
        PickMediaDialog_.builder().build().setListener(option -> {
            if (option == 0) {
                GetPhotoGalleryActivity_.intent(this).withSelected(true).start();
            } else {
                DialogHelper.showActionVideos(this,
                        (dialog, which) -> CategoryDetailActivityPermissionsDispatcher.openCameraIntentWithPermissionCheck(this),
                        (dialog, which) -> CategoryDetailActivityPermissionsDispatcher.onOpenStorageGalleryWithPermissionCheck(this));
            }
        }).show(getSupportFragmentManager(), "");
    }

    @Override
    public void onOpenLoginScreen() {
        // Opens the same sign-in screen as openLoginScreen.
        SignInActivity_.intent(this).isUpdate(true).start();
    }

    @Override
    public void onUpdateMenu(Drawer drawer) {
        // HOME closes this screen, MESSAGES opens chat, and every other menu entry does nothing
        // here.
        switch (drawer) {
            case HOME:
                finishScreen();
                break;
            case MESSAGES:
                ChatActivity_.intent(this).start();
                break;
            default:
                //Nothing in this screen
                break;
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void openCameraIntent() {
        // Camera recording starts with request code 103 and runs only after the CAMERA permission
        // check passes.
        startActivityForResult(IntentHelper.intentOpenRecordCamera(this),
                103);
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void onOpenStorageGallery() {
        // The video library opens through a chooser with request code 102 once read-storage
        // permission is granted.
        Intent intent = IntentHelper.intentOpenVideosLibrary();
        startActivityForResult(Intent.createChooser(intent, getString(R.string.choose_gallery)),
                102);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // CategoryDetailActivity_ forwards the result, so the permission dispatcher runs the
        // guarded method once the user grants access.
    }
}
