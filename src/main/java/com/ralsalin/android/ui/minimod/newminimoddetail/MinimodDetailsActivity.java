/*
 * Shows the detail screen for the category passed in as an extra: a header bound to reservation
 * info, a horizontal member strip, a banner pager that scrolls on its own, and a tab pager with
 * one child fragment per subcategory. The activity is the passive view of a presenter created in
 * afterView. Clicks and activity results are forwarded to that presenter, and the screen is filled
 * and navigated through the contract methods it calls back, such as initUI, initViewPager,
 * showBanner and updateInfoMiniMod. Search text is debounced and sent out as a broadcast, and a
 * change of layout is announced the same way.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.text.Editable;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityMinimodDetailsBinding;
import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.Banner;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.Drawer;
import com.ralsalin.android.enums.LayoutView;
import com.ralsalin.android.enums.PhotoType;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.helpers.IntentHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.booking.reservation.ReservationActivity_;
import com.ralsalin.android.ui.cart.proceedcart.cash.VerifyAgeConfirmDialog_;
import com.ralsalin.android.ui.chat.ChatActivity_;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity_;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.ui.media.PickMediaDialog_;
import com.ralsalin.android.ui.media.QrCodeDialog_;
import com.ralsalin.android.ui.media.getphotogallery.GetPhotoGalleryActivity_;
import com.ralsalin.android.ui.minimod.businessowner.BusinessOwnerContract;
import com.ralsalin.android.ui.minimod.businessowner.BusinessOwnerDialog_;
import com.ralsalin.android.ui.minimod.map.MapPostsActivity_;
import com.ralsalin.android.ui.minimod.newminimoddetail.minimodchild.MinimodChildLevel2Fragment;
import com.ralsalin.android.ui.minimod.newminimoddetail.minimodchild.MinimodChildLevel2Fragment_;
import com.ralsalin.android.ui.post.newpost.addphoto.NewPostActivity_;
import com.ralsalin.android.ui.search.map.MapPostsFragment_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.ui.user.followusers.FollowedActivity_;
import com.ralsalin.android.ui.user.likedusers.LikedUsersActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.widget.dialog.DialogHelper;
import com.ralsalin.android.widget.floating.MenuFloating;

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

@EActivity(R.layout.activity_minimod_details)
@DataBound
@RuntimePermissions
public class MinimodDetailsActivity extends BaseActivity implements MinimodDetailsContract.View, MenuFloating.FloatingCallBack {

  /**
   * Filled in afterInject from the application component, before afterView hands it to the
   * presenter.
   */
  @Inject
  MinimodDetailsContract.Interactor interactor;

  /**
   * The category this screen shows. afterView reads its age at once, so the extra must be
   * supplied.
   */
  @Extra
  Category category;

  @BindingObject
  ActivityMinimodDetailsBinding binding;
  private CategoriesAdapter adapter;
  private MinimodMemberAdapter memberAdapter;
  private MinimodDetailsContract.Presenter presenter;
  /**
   * Holds one fragment per child category, in the same order. CategoriesAdapter.getItem indexes it
   * by page position, so it is filled before that adapter is set.
   */
  private List<MinimodChildLevel2Fragment> fragments;

  private Timer stopTypingTimer = new Timer();
  private boolean skipOnTextChanges = false;
  /**
   * Posts the delayed search broadcast. It is rescheduled on every edit of the search field.
   */
  final Handler handlerTyping = new Handler();

  @AfterInject
  void afterInject() {
    RalsalinApp_.getInstance().applicationComponent.inject(this);
  }

  @Override
  public void afterView() {
    // The list and the presenter must exist before presenter.onCreate, because initViewPager
    // clears and fills this list and the presenter calls back into this view.
    fragments = new ArrayList<>();
    presenter = new MinimodDetailsPresenter();
    binding.flipView.setFlipDuration(500);
    binding.flipView.setFlipEnabled(true);
    presenter.onCreate(this, this, category, interactor);

    //show dialog confirm age if category was age restricted
    if (category.getAge() > 0) {
      VerifyAgeConfirmDialog_.builder().category(category).build().setListener(this::finishScreen)
          .show(getSupportFragmentManager(), "");
    }
  }

  @Override
  public void initUI(Category category, List<Category> childCategories, List<Member> members) {
    LayoutView layoutView = AppConfigHelper.getInstance(this).getDefaultLayout();

    binding.btnLayout.setImageDrawable(ContextCompat.getDrawable(this, layoutView.getRes()));
    binding.rlFloating.setCallBack(this);
    // Every vertical offset change of the app bar is passed to the floating menu.
    binding.ablMain.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> binding.rlFloating.onVerticalOffset(verticalOffset));
    binding.rlFloating.updateBadge(AppConfigHelper.getInstance(this).getMessagesBadge() > 0);

    // The presenter is cast to the member-adapter listener, so it must implement that interface or
    // this line throws ClassCastException.
    memberAdapter = new MinimodMemberAdapter(members, (MinimodMemberAdapter.MinimodMemberListener) presenter);
    binding.rvMembers.setLayoutManager(new LinearLayoutManager(MinimodDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
    binding.rvMembers.setAdapter(memberAdapter);
  }

  @Override
  public void updateInfoMiniMod(MiniModReservation reservation) {
    // parse data to screen
    binding.setVariable(51, reservation);
    binding.executePendingBindings();

    // Only the first owner is checked. When that owner's id equals the signed-in user's id, the
    // chat entry is hidden, so owners do not message themselves.
    if (!CollectionUtils.isEmpty(reservation.getOwners())) {
      User user = reservation.getOwners().get(0);
      binding.tvChat.setVisibility(user.getId().equals(AppUserHelper.getInstance().getUserId(this)) ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is passed to the presenter after the base class has handled it, including the
    // results of the screens started for a result here.
    presenter.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void initViewPager(Category category, final List<Category> childCategories) {
    //update hint search
    if (!CollectionUtils.isEmpty(childCategories)) {
      setTextSearchHint(childCategories.get(0));
    } else {
      setTextSearchHint(category);
      return;
    }

    initFragments(childCategories);

    adapter = new CategoriesAdapter(getSupportFragmentManager(), childCategories);
    binding.vpChat.setAdapter(adapter);
    // The offscreen limit equals the page count, so every child page is kept alive once created.
    // For example, four child categories give a limit of four.
    binding.vpChat.setOffscreenPageLimit(adapter.getCount());
    binding.tlPager.setViewPager(binding.vpChat);
    binding.vpChat.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Clearing the text also runs afterTextChanged, which schedules a search broadcast with an
        // empty query. The hint then follows the newly selected page's category.
        binding.etSearch.setText("");
        setTextSearchHint(childCategories.get(position));
      }
    });
  }

  private void initFragments(List<Category> childCategories) {
    fragments.clear();
    for (int i = 0; i < childCategories.size(); i++) {
      // The fragment at index i matches tab i, which is the order CategoriesAdapter relies on.
      fragments.add(MinimodChildLevel2Fragment_.builder().categoryLevel2(childCategories.get(i)).lazyLoad(true).build());
    }
  }

  @Override
  public void setTextSearchHint(Category category) {
    // A null category leaves the current hint unchanged.
    if (category != null) {
      binding.etSearch.setHint(getString(R.string.on_category, category.getTitle(this)));
    }
  }

  @Override
  public void onOpenBusinessOwnerScreen(Category clickedCategory, boolean isShowJoinButton) {
    // The screen's own category goes in as the parent and the tapped one as the subject. Dialog
    // actions reach the presenter, which must implement BusinessOwnerContract.ActionListener.
    BusinessOwnerDialog_.builder().parenCategory(category).category(clickedCategory).showJoinButton(isShowJoinButton).build()
        .setListener((BusinessOwnerContract.ActionListener) presenter)
        .show(
            getSupportFragmentManager(), "");
  }

  @Override
  public void openReservationScreen(Category category) {
    // Does nothing when the category has reservations disabled.
    if (category.isEnableReservation()) {
      ReservationActivity_.intent(this).isRefreshAll(true).category(category).startForResult(100);
    }
  }

  @Override
  public void openNewPostScreen(String path) {
    ArrayList<ItemPhoto> photos = new ArrayList<>();
    // Wraps the picked video path as the single media item of the new post.
    photos.add(new ItemPhoto(PhotoType.VIDEO, path, true));

    NewPostActivity_.intent(this).itemPhotos(photos).fromVideoPick(true).start();
  }

  @Override
  public void finishAllActivity(Booking booking) {
    // CLEAR_TASK, with the NEW_TASK it needs, and CLEAR_TOP make Home the only activity in the
    // task, and the booking is passed to it.
    HomeActivity_.intent(this).booking(booking).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).start();
    finishScreen();
  }

  @Override
  public void showBanner(List<Banner> list) {
    if (CollectionUtils.isEmpty(list)) {
      binding.flBanner.setVisibility(View.GONE);
    } else {
      // The frame starts at the first banner's scaled height. The page listener below then resizes
      // it for each page, so banners of 300 and 450 switch the frame between those heights.
      int height = list.get(0).getScaleHeight(this);
      binding.vpBanner.getLayoutParams().height = height;
      binding.flBanner.getLayoutParams().height = height;

      binding.flBanner.setVisibility(View.VISIBLE);
      BannerAdapter adapter = new BannerAdapter(list);
      binding.vpBanner.setAdapter(adapter);
      binding.vpBanner.startAutoScroll(2000);
      binding.vpBanner.setSmoothScroll(false);
      binding.vpBanner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
          // Checks the position against the adapter count before indexing the list.
          if (binding.vpBanner.getAdapter() != null && position < binding.vpBanner.getAdapter().getCount()) {
            int screenHeight = list.get(position).getScaleHeight(MinimodDetailsActivity.this);
            binding.flBanner.getLayoutParams().height = screenHeight;
            binding.vpBanner.getLayoutParams().height = screenHeight;
          }
        }
      });
    }
  }

  @Override
  public void showMinimodsMembers(List<Member> list) {
    // The member adapter built in initUI is refreshed, so this must run after initUI. The label's
    // visibility follows the list passed in, while the strip's visibility follows the adapter's
    // own item count.
    memberAdapter.notifyDataSetChanged();
    binding.tvMember.setVisibility(CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
    binding.llMembers.setVisibility(memberAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    TransitionManager.beginDelayedTransition(binding.rootView);
  }

  @Override
  public void openQrCodeScreen(Category currentCategory) {
    QrCodeDialog_.builder().category(currentCategory).build().show(getSupportFragmentManager(), "");
  }

  @Override
  public void openLoginScreen() {
    SignInActivity_.intent(this).isUpdate(true).startForResult(104);
  }

  @Override
  public void openLikedPostsScreen(Category category) {
    LikedUsersActivity_.intent(this).category(category).start();
  }

  @Override
  public void openFollowerMinimodScreen(Category category) {
    FollowedActivity_.intent(this).category(category).start();
  }

  @Override
  public void openShareMinimodScreen(Category category) {
    LikedUsersActivity_.intent(this).category(category).isShareTo(true).start();
  }

  @Override
  public void onOpenConversationScreen(User user) {
    ConversationActivity_.intent(this).participant(user).start();
  }

  @Override
  public void onOpenMinimodDetailsScreen(List<Category> categories) {
    // Copies the list and opens a new instance of this screen for its first category. An empty
    // list opens nothing.
    List<Category> list = new ArrayList<>(categories);
    if (!CollectionUtils.isEmpty(list)) {
      MinimodDetailsActivity_.intent(this).category(list.get(0)).start();
    }
  }

  @Override
  public void onShowDialogMember(List<Member> members) {
    // The popup is anchored to the member label and its width is half of Utils.getWidth minus 50.
    // Tapping a member opens their profile and then dismisses the popup.
    ListPopupWindow popupWindow = new ListPopupWindow(this);
    popupWindow.setAdapter(
        new MembersMiniModAdapter(this, members, member -> {
          UserProfileActivity_.intent(this).user(member.getMember()).start();
          popupWindow.dismiss();
        })
    );
    popupWindow.setAnchorView(binding.tvMember);
    popupWindow.setWidth(Utils.getWidth(this) / 2 - 50);
    popupWindow.setVerticalOffset(-15);
    popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_popup_menu_right));
    popupWindow.show();
  }

  @Override
  public void onOpenUserDetailsScreen(User user) {
    UserProfileActivity_.intent(this).user(user).start();
  }

  @Click(R.id.btnReservation)
  void onReservationClick() {
    presenter.onOpenReservation();
  }

  @Click(R.id.btnFollow)
  void onFollowClicked() {
    presenter.onFollowMiniMod();
  }

  @Click(R.id.btnChat)
  void onChatClicked() {
    presenter.onOpenMessage();
  }

  @Click(R.id.btnMinimod)
  void onMinimodClicked() {
    presenter.onAddingMinimod();
  }

  @Click(R.id.tvMember)
  void onMembersClicked() {
    presenter.onMembers();
  }

  @Click(R.id.btnBack)
  void onBackClicked() {
    onBackPressed();
  }

  @Click(R.id.btnLayout)
  void onLayoutClicked() {
    // The icon is refreshed from the layout read back after the stored default has been changed. A
    // broadcast then tells receivers to redraw, and if the map face is showing, the flip view
    // turns back and the map is hidden.
    AppConfigHelper.getInstance(this).setDefaultLayout();
    LayoutView layoutView = AppConfigHelper.getInstance(this).getDefaultLayout();
    binding.btnLayout.setImageDrawable(ContextCompat.getDrawable(this, layoutView.getRes()));
    sendBroadcast(new Intent("br_reset_layoutartpot"));

    if (binding.flMap.getVisibility() == View.VISIBLE) {
      binding.flipView.flipTheView();
      binding.flMap.setVisibility(View.GONE);
    }
  }

  @Click(R.id.rlQrCode)
  void onQrCodeClick() {
    presenter.onOpenQRCode();
  }

  @Click(R.id.llInfo)
  void onInfoMinimodClicked() {
    presenter.onInfoMinimodClicked();
  }

  @Click(R.id.btnLikeList)
  void onLikeListClicked() {
    presenter.onOpenLikeList();
  }

  @Click(R.id.btnFollowList)
  void onFollowListClicked() {
    presenter.onOpenFollowList();
  }

  @Click(R.id.btnShareList)
  void onShareListClicked() {
    presenter.onOpenShareList();
  }

  @Click(R.id.btnContact)
  void onCallClicked() {
    // Goes through the permission dispatcher, so onStartPhoneCall runs only once CALL_PHONE is
    // granted.
    MinimodDetailsActivityPermissionsDispatcher.onStartPhoneCallWithPermissionCheck(this);
  }

  @Click(R.id.llLocation)
  void onOpenLocationClicked() {
    presenter.onLocationClicked();
  }

  @Click(R.id.btnMap)
  void onOpenMapClicked() {
    MapPostsActivity_.intent(this).category(category).start();
  }

  @Click(R.id.btnFlipMap)
  void onOpenPhotoClicked() {
    presenter.onPhotoClicked();
  }

  @Click(R.id.btnSortBy)
  void onSortByClick() {

  }

  @Override
  public void onNewPost() {
    // Choice 0 opens the photo gallery. Any other choice offers video capture or the video
    // library, each behind its own permission check.
    PickMediaDialog_.builder().build().setListener(which -> {
      if (which == 0) {
        GetPhotoGalleryActivity_.intent(this).withSelected(true).start();
      } else {
        DialogHelper.showActionVideos(
            this,
            (dialog, action) -> MinimodDetailsActivityPermissionsDispatcher.openCameraIntentWithPermissionCheck(this),
            (dialog, action) -> MinimodDetailsActivityPermissionsDispatcher.onOpenStorageGalleryWithPermissionCheck(this));
      }
    }).show(getSupportFragmentManager(), "");
  }

  @Override
  public void onOpenLoginScreen() {
    SignInActivity_.intent(this).isUpdate(true).start();
  }

  @Override
  public void onUpdateMenu(Drawer current) {
    // Only HOME and MESSAGES are handled; any other drawer entry does nothing here.
    switch (current) {
      case HOME:
        finishScreen();
        break;
      case MESSAGES:
        ChatActivity_.intent(this).start();
        break;
    }
  }

  @BeforeTextChange(R.id.etSearch)
  void beforeTextChanged() {
    // Runs before each edit of the search field and cancels the timer from the previous edit.
    if (!skipOnTextChanges) {
      if (stopTypingTimer != null) {
        stopTypingTimer.cancel();
      }
    }
  }

  @AfterTextChange(R.id.etSearch)
  void afterTextChanged(final Editable text) {
    if (!skipOnTextChanges) {
      stopTypingTimer = new Timer();
      // Each edit removes the pending post and schedules a new one 600 ms later. Typing "c", "ca"
      // and "cat" less than 600 ms apart sends one broadcast, and it carries "cat", because the
      // Editable is read only when the post runs.
      handlerTyping.removeCallbacksAndMessages(null);
      handlerTyping.postDelayed(() -> {
        Intent intent = new Intent("br_search_minimod_detailsartpot");
        intent.putExtra("search", text.toString());
        sendBroadcast(intent);
      }, 600);
    }
  }

  @NeedsPermission("android.permission.CALL_PHONE")
  void onStartPhoneCall() {
    presenter.onPhoneCall();
  }

  @NeedsPermission("android.permission.CAMERA")
  void openCameraIntent() {
    // The recorded video comes back through onActivityResult, which passes it to the presenter.
    startActivityForResult(IntentHelper.intentOpenRecordCamera(this), 103);
  }

  @NeedsPermission("android.permission.READ_EXTERNAL_STORAGE")
  void onOpenStorageGallery() {
    startActivityForResult(Intent.createChooser(IntentHelper.intentOpenVideosLibrary(), getString(R.string.choose_gallery)),
        102);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // MinimodDetailsActivity_ forwards the result, so the dispatcher runs the permission-gated
    // method after the user grants the permission.
  }

  @Override
  public void onBackPressed() {
    // The presenter's flag decides how the screen closes: with the value 16 when
    // isResultLoadMinimod is true, and with the plain finish otherwise.
    if (presenter.isResultLoadMinimod()) {
      finishScreen(16);
    } else {
      finishScreen();
    }
  }

  @Override
  protected void onDestroy() {
    // Cancels the typing timer when the screen is destroyed.
    if (stopTypingTimer != null) {
      stopTypingTimer.cancel();
    }
    super.onDestroy();
  }

  private void initMapFragment(List<Post> posts) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.add(R.id.fl_map, MapPostsFragment_.builder().posts((ArrayList<Post>) posts).build());
    fragmentTransaction.commit();
  }

  /**
   * The page count comes from categories and the pages from the activity's fragments list. Both
   * are built from the same child list, so their sizes match.
   */
  private class CategoriesAdapter extends FragmentStatePagerAdapter {

    List<Category> categories;

    CategoriesAdapter(FragmentManager fm, List<Category> list) {
      super(fm);
      categories = list;
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public int getCount() {
      return categories.size();
    }

    public List<Category> getCategories() {
      return categories;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Each tab is titled with its child category's title.
      return categories.get(position).getTitle(MinimodDetailsActivity.this);
    }
  }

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
      // The page adds itself to the container and returns the view as its key object.
      // isViewFromObject matches that key by identity, and destroyItem removes it.
      View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.page_banner_minimod, container, false);
      container.addView(view);

      Avatar path = banners.get(position).getImage();

      ImageView ivPhoto = view.findViewById(R.id.iv_photo);
      ProgressBar prPage = view.findViewById(R.id.pr_page);
      // A banner with no image URL keeps its page without an image, a progress bar or a click
      // action.
      if (path != null && !TextUtils.isEmpty(path.getUrl())) {
        prPage.setVisibility(View.VISIBLE);

        // Both callbacks hide the progress bar and return false, so Glide still goes on to update
        // the image view or show its failure handling.
        Glide.with(MinimodDetailsActivity.this).asBitmap().load(path.getUrl()).listener(new RequestListener<Bitmap>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            prPage.setVisibility(View.GONE);
            return false;
          }

          @Override
          public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            prPage.setVisibility(View.GONE);
            return false;
          }
        }).into(ivPhoto);

        ivPhoto.setOnClickListener(v -> {
          // The link opens only when the banner has a non-empty URL.
          if (!TextUtils.isEmpty(banners.get(position).getUrl())) {
            IntentHelper.openLink(MinimodDetailsActivity.this, banners.get(position).getUrl());
          }
        });
      }
      return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      return view == object;
    }
  }
}
