/*
 * Shows the owner dashboard: a pager of mini-mod pages on top, a four-tab info pager (today, last
 * 7 days, last 30 days, custom range) below it, and rows of actions that open other screens. The
 * fragment is the view of a presenter created in afterView. The presenter calls back into initUI,
 * initViewPager, onUpdatePage and the open methods, and user events such as swipes, arrow taps,
 * row clicks and pull-to-refresh are forwarded to it. Bus events carry the chosen info tab and
 * custom dates to the info fragments, and bring refresh requests in. The pager listener, the tab
 * callback and the dialog callbacks all share isShowingDialogDates.
 */
package com.ralsalin.android.ui.home.feed.dashboard;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentDashboardBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseSwipeRefreshFragment;
import com.ralsalin.android.ui.coupons.CouponsActivity_;
import com.ralsalin.android.ui.dialogs.RangerDatesDialog;
import com.ralsalin.android.ui.dialogs.RangerDatesDialog_;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.MiniModAnalyticsActivity_;
import com.ralsalin.android.ui.home.feed.dashboard.minimoddashboard.MinimodsDashboadAdapter;
import com.ralsalin.android.ui.home.feed.dashboard.minimoddashboard.MinimodsDashboardFragment;
import com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo.MiniModInfoFragment;
import com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo.MiniModInfoFragment_;
import com.ralsalin.android.ui.home.feed.dashboard.order.OrdersMinimodActivity_;
import com.ralsalin.android.ui.home.feed.dashboard.reservation.DashBoardReservationDateActivity_;
import com.ralsalin.android.ui.home.mainhome.HomeActionListener;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsActivity_;
import com.ralsalin.android.ui.setting.editprofile.EditProfileActivity_;
import com.ralsalin.android.ui.setting.minimod.setupminimod.SetupMiniModActivity_;
import com.ralsalin.android.ui.user.followusers.FollowedActivity_;
import com.ralsalin.android.ui.user.likedusers.LikedUsersActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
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

@DataBound
@EFragment(R.layout.fragment_dashboard)
public class DashBoardFragment extends BaseSwipeRefreshFragment implements DashBoardContract.View,
  RangerDatesDialog.ActionListener, MiniModInfoFragment.MiniModInfoCallBack {

  /**
   * Index of the custom range tab, the fourth of the four titles in TabInfoAdapter. The tab
   * callbacks, the dialog result and the Bus posted with the dates all use it.
   */
  private static final int TAB_CUSTOM = 3;
  @BindingObject
  FragmentDashboardBinding binding;
  @Inject
  DashBoardContract.Interactor interactor;
  private DashBoardContract.Presenter presenter;
  private MinimodsDashboadAdapter dashboadAdapter;
  private TabInfoAdapter adapter;
  /**
   * Kept as a single instance so that onUpdatePage can remove it before adding it again. Without
   * the removal, each rebuild of the info adapter would add another copy, and a swipe to the
   * custom tab would ask for the picker once per copy.
   */
  private final ViewPager.OnPageChangeListener infoPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
    @Override
    public void onPageSelected(int position) {
      // Selecting the custom range tab opens the date range picker
      if (position == TAB_CUSTOM && !isShowingDialogDates) {
        presenter.onOpenDatesRangePicker();
      }
    }
  };
  /**
   * Set in onOpenDatesRange and cleared when the dialog reports a range or a dismissal. Both
   * custom-tab listeners check it, so reaching that tab again while the picker is up does not ask
   * for another one.
   */
  private boolean isShowingDialogDates;
  private HomeActionListener homeActionListener;

  @AfterInject
  void afterInject() {
    // Fills interactor from the application component. This has to happen before afterView, which
    // hands interactor to the presenter.
    RalsalinApp_.getInstance().getApplicationComponent().inject(this);
  }

  @Override
  public void afterView() {
    // The fragment registers here and unregisters in onDestroy, so onEvent receives Bus events
    // from the time the views exist.
    EventBus.getDefault().register(this);
    presenter = new DashBoardPresenter();
    presenter.onCreate(this, context, interactor);
    binding.includeDashboardActions.rlDelivery.setEnabled(false);
    binding.includeDashboardActions.rlAds.setEnabled(false);
  }

  @Override
  public void initUI(Category category) {
    binding.includeDashboardActions.rlCoupons.setEnabled(false);
    binding.includeDashboardActions.tvCoupon.setEnabled(false);
    binding.setCategory(category);
    binding.ablMain.addOnOffsetChangedListener((appBarLayout, i) -> {
      if (homeActionListener != null) {
        homeActionListener.onOffsetChanged(i);
      }
    });
  }

  @Override
  public void onRefresh() {
    // The refresh is scoped to the mini-mod page now shown in the top pager.
    presenter.onRefresh(binding.viewPager.getCurrentItem());
  }

  @Override
  public void onUpdateLocalize() {
    super.onUpdateLocalize();
    // Reloads the current page once the base class has applied the new localization.
    onRefresh();
  }

  @Override
  public void initViewPager(List<Category> miniMods, int index) {
    // The arrows are only ever made visible here, when there are at least two mini-mods; a later
    // call with one item leaves them as they were. The presenter is cast to the adapter callback,
    // so it must implement MinimodsDashboardFragment.CallBack or a ClassCastException is thrown.
    if (!CollectionUtils.isEmpty(miniMods) && miniMods.size() > 1) {
      binding.ivLeft.setVisibility(View.VISIBLE);
      binding.ivRight.setVisibility(View.VISIBLE);
    }

    dashboadAdapter = new MinimodsDashboadAdapter(getChildFragmentManager(), context, miniMods, (MinimodsDashboardFragment.CallBack) presenter);
    binding.viewPager.setAdapter(dashboadAdapter);
    binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        presenter.onChangedPage(position);
      }
    });
    // This runs after the listener is added, so a jump to a new page also reaches the presenter.
    // For example, index 2 on a fresh adapter calls onChangedPage(2), while index 0 is already
    // current and fires nothing.
    binding.viewPager.setCurrentItem(index);
  }

  @Override
  public void onDatesRangeSelected(Calendar startDate, Calendar endDate) {
    new Handler().postDelayed(() -> binding.vpInfo.setCurrentItem(TAB_CUSTOM), 500);
    presenter.onCustomPageRange(startDate, endDate);
    Bus bus = new Bus(MiniModInfoFragment.class.getSimpleName(), TAB_CUSTOM);
    bus.setDates(startDate, endDate);
    EventBus.getDefault().post(bus);
    String dateRange = DateUtils.dateRangeSimple(startDate, endDate);
    binding.tlDate.updateTabText(dateRange, TAB_CUSTOM);
    isShowingDialogDates = false;
  }

  @Override
  public void returnHome() {
    homeActionListener.onReturnHome();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onDismiss() {
    presenter.onReturnFirstPageInfo();
    isShowingDialogDates = false;
  }

  @Override
  public void onScrollInfoPage(int pageIndex) {
    binding.vpInfo.setCurrentItem(pageIndex);
  }

  @Override
  public void onOpenDatesRange(Calendar startDate, Calendar endDate) {
    RangerDatesDialog_.builder().startDate(startDate).endDate(endDate).build().setListener(DashBoardFragment.this).show(getChildFragmentManager(), "");
    isShowingDialogDates = true;
  }

  @Override
  public void onUpdatePage(Category category) {
    adapter = new TabInfoAdapter(getChildFragmentManager(), category);
    binding.vpInfo.setAdapter(adapter);
    binding.vpInfo.setSmoothScroll(false);
    binding.vpInfo.setOffscreenPageLimit(4);
    binding.vpInfo.removeOnPageChangeListener(infoPageChangeListener);
    binding.vpInfo.addOnPageChangeListener(infoPageChangeListener);
    binding.tlDate.setupWithViewPager(binding.vpInfo, (position, tab) -> {
      if (position == TAB_CUSTOM) {
        if (!isShowingDialogDates) {
          presenter.onOpenDatesRangePicker();
        }
      } else {
        new Handler().postDelayed(() -> binding.vpInfo.setCurrentItem(position), 500);
        EventBus.getDefault().post(new Bus(MiniModInfoFragment.class.getSimpleName(), position));
      }
    });
  }

  @Override
  public void onOpenMiniModeAnalyticsScreen(Category category, int pageIndex, int subPageIndex, List<Category> miniMods) {
    MiniModAnalyticsActivity_.intent(this)
      .position(pageIndex)
      .miniMods((ArrayList) miniMods)
      .subPosition(subPageIndex)
      .category(miniMods.get(binding.viewPager.getCurrentItem())).start();
  }

  @Override
  public void openDetailsMinimodScreen(Category category) {
    // Request code 100 marks results that come back from the details screen.
    MinimodDetailsActivity_.intent(DashBoardFragment.this)
      .category(category).startForResult(100);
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
    // Opens the liked-users screen switched to the share list by isShareTo(true).
    LikedUsersActivity_.intent(this).category(category).isShareTo(true).start();
  }

  @Override
  public void onOpenMiniModSettingScreen(Category category) {
    SetupMiniModActivity_.intent(this).category(category).start();
  }

  @Override
  public void onMiniModInfoClick(int subPageIndex, int pageIndex) {
    // Passes the tapped info tab and sub-item along with the current top-pager page.
    presenter.onChangedPageHasSubPosition(subPageIndex, pageIndex, binding.viewPager.getCurrentItem());
  }

  @Override
  public void openOrderModScreen(Category category) {
    OrdersMinimodActivity_.intent(this).category(category).start();
  }

  @Override
  public void openReservationScreen(Category category) {
    DashBoardReservationDateActivity_.intent(this).category(category).start();
  }

  @Click({R.id.iv_left, R.id.iv_right})
  void onLeftRightClicked(View view) {
    int viewId = view.getId();
    int currentIndex = binding.viewPager.getCurrentItem();
    switch (viewId) {
      case R.id.iv_left:
        if (currentIndex > 0) {
          binding.viewPager.setCurrentItem(currentIndex - 1);
        }
        break;
      case R.id.iv_right:
        if (dashboadAdapter != null && currentIndex < dashboadAdapter.getCount() - 1) {
          binding.viewPager.setCurrentItem(currentIndex + 1);
        }
        break;
    }
  }

  @Click({R.id.rl_order, R.id.rl_delivery, R.id.rl_ads,R.id.rl_reservations, R.id.rl_coupons,
    R.id.rl_settings, R.id.rl_edit_profile})
  void onActionsClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_reservations:
        presenter.onOpenReservation();
        break;
      case R.id.rl_coupons:
        CouponsActivity_.intent(this).start();
        break;
      case R.id.rl_order:
        presenter.onOpenOrder();
        break;

      case R.id.rl_settings:
        presenter.onSettingMinimod(binding.viewPager.getCurrentItem());
        break;
      case R.id.rl_edit_profile:
        EditProfileActivity_.intent(this).start();
        break;

    }
  }

  @Click({R.id.ll_likes, R.id.ll_shared, R.id.ll_followings, R.id.ll_followers})
  void onActionsMinimodClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_followers:
        presenter.onFollowers();
        break;
      case R.id.ll_followings:
        presenter.onFollowings();
        break;
      case R.id.ll_likes:
        presenter.onLikes();
        break;
      case R.id.ll_shared:
        presenter.onShared();
        break;
    }
  }

  /**
   * Returns this so calls can be chained. It must be set before the presenter can call returnHome,
   * which uses the listener directly; offset updates are skipped while it is null.
   */
  public DashBoardFragment setHomeActionListener(HomeActionListener homeActionListener) {
    this.homeActionListener = homeActionListener;
    return this;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(Bus bus) {
    if (bus != null) {
      if (bus.key.equals("key_update_dashboard") && presenter != null) {
        presenter.onRefresh(bus.index);
      } else if (bus.key.equals("key_action_login")) {
        if (presenter != null && AppUserHelper.getInstance().isMinimodOwner(context)) {
          presenter.onRefresh();
        }
      }
    }
  }

  /**
   * Builds all four info-tab fragments up front, one per title. Each loads lazily for the same
   * category and sends its clicks back to this fragment. getItem returns the prebuilt instance for
   * a position instead of making a new one.
   */
  class TabInfoAdapter extends FragmentStatePagerAdapter {

    int[] title = new int[]{R.string.today, R.string.last_7_days, R.string.last_30_days, R.string.custom_range};
    List<MiniModInfoFragment> fragments = new ArrayList<>();
    Category category;

    TabInfoAdapter(FragmentManager fm, Category category) {
      super(fm);
      this.category = category;
      for (int i = 0; i < title.length; i++) {
        MiniModInfoFragment fragment = MiniModInfoFragment_.builder().position(i).category(category).lazyLoad(true).build()
          .setCallBack(DashBoardFragment.this);
        fragments.add(fragment);
      }
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public int getCount() {
      return title.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // The title is resolved through the outer fragment's getString, so that fragment must be
      // attached.
      return getString(title[position]);
    }
  }

}
