/*
 * The main screen: a pager with one fragment per side-menu page, controlled by the sliding menu in
 * HomeSlidingNavigate. Choosing a menu item calls back setOnCurrentPager, which changes the page,
 * the header bar, the floating button and the badges in one place. HomePresenter reports unread
 * counts, user data, introductions and update prompts back through the HomeContract.View methods.
 * The presenter is created in afterView with the interactor injected in afterInject, and initUI
 * calls into it, so that order must hold. App broadcasts, EventBus events and fragment callbacks
 * can also switch pages or refresh badges, and actions that need permissions go through
 * HomeActivityPermissionsDispatcher.
 */
package com.ralsalin.android.ui.home.mainhome;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.ActivityHomeBinding;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Introduction;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.dto.Unread;
import com.ralsalin.android.dto.UpdateVersion;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.BookingStatus;
import com.ralsalin.android.enums.Drawer;
import com.ralsalin.android.enums.PhotoType;
import com.ralsalin.android.enums.Priority;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppFilterHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.helpers.IntentHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.booking.bookingdetails.BookingDetailsActivity_;
import com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsFragment_;
import com.ralsalin.android.ui.chat.ChatFragment_;
import com.ralsalin.android.ui.chat.messages.chatinvitations.ChatInvitationsActivity_;
import com.ralsalin.android.ui.chat.messages.conversationslist.ConversationsListContract;
import com.ralsalin.android.ui.chat.messages.notifications.NotificationsActivity_;
import com.ralsalin.android.ui.dialogs.ContactPermissionDialog_;
import com.ralsalin.android.ui.home.feed.booking.BookingsHomeFragment;
import com.ralsalin.android.ui.home.feed.booking.BookingsHomeFragment_;
import com.ralsalin.android.ui.home.feed.favorites.FavoritesFragment_;
import com.ralsalin.android.ui.home.feed.homefeeds.HomeFeedsFragment;
import com.ralsalin.android.ui.home.feed.homefeeds.HomeFeedsFragment_;
import com.ralsalin.android.ui.home.feed.moment.MomentHomeFragment_;
import com.ralsalin.android.ui.home.feed.myposts.MyPostFragment_;
import com.ralsalin.android.ui.home.feed.settings.SettingsFragment;
import com.ralsalin.android.ui.home.feed.settings.SettingsFragment_;
import com.ralsalin.android.ui.home.filterhome.filter.FilterDialog;
import com.ralsalin.android.ui.home.filterhome.filter.FilterDialog_;
import com.ralsalin.android.ui.home.filterhome.filterlocation.LocationDialog;
import com.ralsalin.android.ui.home.filterhome.filterlocation.LocationDialog_;
import com.ralsalin.android.ui.home.introduction.IntroductionActivity_;
import com.ralsalin.android.ui.home.mainhome.menu.HomeSlidingNavigate;
import com.ralsalin.android.ui.home.mainhome.menu.ItemDrawer;
import com.ralsalin.android.ui.media.PickMediaDialog_;
import com.ralsalin.android.ui.media.getphotogallery.GetPhotoGalleryActivity_;
import com.ralsalin.android.ui.media.scanqrcode.ScanQrCodeActivity_;
import com.ralsalin.android.ui.myorder.MyOrdersFragment_;
import com.ralsalin.android.ui.post.newpost.addphoto.NewPostActivity_;
import com.ralsalin.android.ui.post.postsinglelist.PostsSingleListActivity_;
import com.ralsalin.android.ui.setting.editprofile.EditProfileActivity_;
import com.ralsalin.android.ui.setting.invitationcontact.InvitationContactDialog_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Configure;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.widget.dialog.DialogHelper;
import com.ralsalin.android.widget.floating.MenuFloating;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@DataBound
@EActivity(R.layout.activity_home)
@RuntimePermissions
public class HomeActivity extends BaseActivity
        implements HomeContract.View,
        HomeSlidingNavigate.OnPagerChanged,
        LocationDialog.LocationSearchListener,
        ConversationsListContract.MessengerListener,
        SettingsFragment.SettingActionListener,
        FilterDialog.FilterSearchListener,
        DragStateListener,
        BookingsHomeFragment.ActionListener,
        HomeActionListener, HomeFeedsFragment.HomeListener, MenuFloating.FloatingCallBack {

    /**
     * Request codes for startActivityForResult, matched in onActivityResult. Both video codes
     * share one branch there. RESULT_LOGIN and RESULT_SETTING are request codes despite their
     * names. REQUEST_CONTACT (used to start the introduction screen) and RESULT_PROFILE have no
     * branch of their own.
     */
    private static final int REQUEST_CODE_PLAY_STORE = 105;
    private static final int REQUEST_CAMERA_VIDEO = 103;
    private static final int REQUEST_CAMERA_VIDEO_GALLERY = 102;
    private static final int REQUEST_CONTACT = 106;
    private static final int RESULT_LOGIN = 104;
    private static final int RESULT_SETTING = 107;
    private static final int RESULT_PROFILE = 100;
    /**
     * Every view this class touches is reached through this binding, including the nested header
     * bars headerBar and headerBarHome.
     */
    @BindingObject
    ActivityHomeBinding bnd;
    /**
     * When present, initUI opens this booking's details after a delay and switches the menu to
     * Bookings, unless the invitation flag is set.
     */
    @Extra
    Booking booking;
    /**
     * A non-empty id makes initUI open that user's profile straight away; an empty or null id is
     * ignored.
     */
    @Extra
    String userId;
    /**
     * isOpenInvitationChatGroup both opens the invitations screen after startup and is passed to
     * the chat fragment. fromFirstUpdate lets the contact-invitation prompt in onEvent appear at
     * most once, since onEvent clears it.
     */
    @Extra
    boolean isOpenInvitationChatGroup, fromFirstUpdate;
    /**
     * The status last picked in the bookings dialog. initUI sets it to NONE, and resetLocalize and
     * the Bookings header read its string resource.
     */
    private BookingStatus bookingStatus;
    /**
     * Kept in a field because the dialog's own selection callback must dismiss it. The field is
     * assigned by build() before show() is called.
     */
    private MaterialDialog dialogBooking = null;
    /**
     * Holds Drawer.getPosition() of the last page that setOnCurrentPager committed. resetLocalize
     * uses it to restore the pager and the menu after a language change, and onClick uses it to
     * decide what the header icons do.
     */
    private int currentPosition;

    private HomePresenter presenter;
    private HomeSlidingNavigate slidingNavigate;
    /**
     * Pager fragments, each stored at its Drawer page index. resetLocalize and the Home click
     * handling loop over this list.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Set by the home feed through isDashdoardMode. While true, the floating button stays hidden
     * on the Home page, including in visibilityFloatButton.
     */
    private boolean isDashboard;

    /**
     * Filled in afterInject by the application component and handed to the presenter in afterView;
     * it is null before that.
     */
    @Inject
    HomeContract.Interactor interactor;

    /**
     * Any "update chat" broadcast re-queries the unread counts. The answer comes back through
     * onUnreadUpdate or onUpdateUnreadCount, which redraw the badges.
     */
    private BroadcastReceiver brUpdateChat = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.getUnreadBadge();
        }
    };

    /**
     * Goes through the menu's onItemSelected instead of setting the pager directly, so the header,
     * the floating button and currentPosition update as if the user had tapped Orders.
     */
    private BroadcastReceiver brOpenOrder = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            slidingNavigate.onItemSelected(Drawer.ORDERS_INVOICES);
        }
    };

    /**
     * Reloads the user from the presenter, which reaches the menu header through
     * onUpdateSlideNavigate.
     */
    private BroadcastReceiver brUpdateUser = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.getUserInfo();
        }
    };

    /**
     * With a "reservation" extra, that booking's details open first. The switch to the Bookings
     * page happens with or without the extra.
     */
    private BroadcastReceiver brNewBooking = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("reservation")) {
                Booking obj = intent.getParcelableExtra("reservation");
                BookingDetailsActivity_.intent(HomeActivity.this).booking(obj).start();
            }
            slidingNavigate.onItemSelected(Drawer.BOOKINGS);
        }
    };

    /**
     * Injection has to run here because afterView passes the interactor to the presenter; without
     * it the presenter would get null.
     */
    @AfterInject
    void afterInject() {
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    /**
     * The EventBus registration and all four receivers are undone in onDestroy, so any receiver
     * added here needs a matching unregisterReceiver there.
     */
    @Override
    public void afterView() {
        setStatusBarColor(R.color.white);
        EventBus.getDefault().register(this);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        registerAppReceiver(brUpdateChat, new IntentFilter("br_update_chatartpot"));
        registerAppReceiver(brNewBooking, new IntentFilter("br_new_reservationartpot"));
        registerAppReceiver(brUpdateUser, new IntentFilter("br_update_userartpot"));
        registerAppReceiver(brOpenOrder, new IntentFilter("br_open_ordersartpot"));
        // initUI calls presenter.onLoadIntroduction, so the presenter must exist before the UI is
        // set up.
        presenter = new HomePresenter();
        presenter.onCreate(this, this, interactor);
    }

    @Override
    public void initUI() {
        // Reset to NONE before any header text reads it; otherwise getStringRes in resetLocalize
        // would fail on null.
        bookingStatus = BookingStatus.NONE;
        slidingNavigate = new HomeSlidingNavigate(this, this, this);
        bnd.rlFloating.setCallBack(this);
        // Builds of the isSSK kind show the map-pin icon, which opens the location search, in
        // place of the text title; other builds show the "Explore" title.
        bnd.headerBarHome.ivMaker.setVisibility(Configure.isSSK() ? View.VISIBLE : View.GONE);
        bnd.headerBarHome.tvHeader.setVisibility(Configure.isSSK() ? View.GONE : View.VISIBLE);
        bnd.headerBarHome.tvHeader.setText(R.string.explore);
        initTabs();
        // The profile starts for result with RESULT_PROFILE, and onActivityResult has no branch
        // for that code.
        if (!TextUtils.isEmpty(userId)) {
            UserProfileActivity_.intent(this).user(new User(userId)).startForResult(RESULT_PROFILE);
        }
        // Clears the launcher icon count and the stored notification badge, just as onDestroy
        // does.
        updateBadgeSystem();
        // After 900 ms at most one of these runs, and the invitation flag wins. For a booking, the
        // details screen opens and the Bookings page is selected behind it.
        new Handler().postDelayed(() -> {
            if (isOpenInvitationChatGroup) {
                ChatInvitationsActivity_.intent(this).start();
            } else if (booking != null) {
                BookingDetailsActivity_.intent(this).booking(booking).start();
                slidingNavigate.onItemSelected(Drawer.BOOKINGS);
            }
        }, 900);

        /* Introduction */
        setMarginTop(false);
        // The introduction is only fetched when both conditions hold. The presenter hands the list
        // to loadIntroductions, which stores it and opens the introduction screen.
        if (Configure.isSSK() && AppConfigHelper.getInstance(this).isFirstPermission()) {
            presenter.onLoadIntroduction();
        }
        /*Location*/
        HomeActivityPermissionsDispatcher.openPermissionLocationWithPermissionCheck(this);
    }

    /**
     * The body is empty. Calling it through the dispatcher in initUI asks for the two location
     * permissions at startup if they are not yet granted.
     */
    @NeedsPermission(value = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION})
    void openPermissionLocation() {

    }

    /**
     * Re-applies language-dependent text. The floating button, the booking label, the pager page
     * and the menu selection are restored from currentPosition. The header title then comes from
     * Drawer.getDrawer, and if that returns null the title is left unchanged. Each fragment is
     * told last so it can redraw its own text.
     */
    public void resetLocalize() {
        bnd.rlFloating.resetLocalize();
        bnd.headerBar.tvConfirm.setText(bookingStatus.getStringRes());
        bnd.viewPager.setCurrentItem(currentPosition);
        slidingNavigate.updateHeaderTab();
        slidingNavigate.setCurrentPosition(currentPosition);

        // The mapping from currentPosition to a Drawer depends on the login state, so the same
        // position can give a different entry for guests.
        Drawer pos = Drawer.getDrawer(currentPosition, AppUserHelper.getInstance().isLoggedIn(this));
        if (pos == Drawer.SETTINGS) {
            bnd.headerBar.tvHeader.setText(R.string.settings);
        } else {
            if (pos != null) {
                bnd.headerBar.tvHeader.setText(pos.getTitle());
            }
            if (pos == Drawer.MESSAGES) {
                bnd.headerBar.ivShowListType.setVisibility(View.GONE);
                bnd.headerBar.tvConfirm.setVisibility(View.GONE);
            }
        }

        for (BaseFragment f : fragments) {
            f.onUpdateLocalize();
        }
    }

    /**
     * Setting the off-screen limit to the adapter count keeps every page's fragment alive (nine
     * pages means nine retained). With swiping off, only the menu, back handling and callbacks
     * change the page.
     */
    private void initTabs() {
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), tabFragments());
        bnd.viewPager.setAdapter(tabAdapter);
        bnd.viewPager.setOffscreenPageLimit(tabAdapter.getCount());
        bnd.viewPager.setSwipeEnabled(false);
        bnd.viewPager.setSmoothScroll(false);
    }

    /**
     * Each add(index, ...) needs an index no larger than the current list size. The Drawer page
     * numbers therefore have to fit the order of the calls: HOME at 0 followed by MESSAGES at 1
     * works, but a gap would throw IndexOutOfBoundsException. Adding a page means adding a call at
     * the right place in this order.
     */
    public List<BaseFragment> tabFragments() {
        fragments = new ArrayList<>();
        if (!CollectionUtils.isEmpty(this.fragments)) return this.fragments;

        fragments.add(Drawer.HOME.getCurrentPage(),
                HomeFeedsFragment_.builder().build().setListener(this));

        fragments.add(Drawer.MESSAGES.getCurrentPage(),
                ChatFragment_.builder().lazyLoad(true)
                        .isOpenInvitationChatGroup(isOpenInvitationChatGroup)
                        .build().setListener(this));

        fragments.add(Drawer.POSTS.getCurrentPage(),
                MyPostFragment_.builder().lazyLoad(true)
                        .type("users")
                        .build().setHomeActionListener(this));

        fragments.add(Drawer.FAVORITES.getCurrentPage(),
                FavoritesFragment_.builder().lazyLoad(true)
                        .type("posts")
                        .build().setHomeActionListener(this));

        fragments.add(Drawer.FOLLOWING.getCurrentPage(),
                MomentHomeFragment_.builder().lazyLoad(true)
                        .build()
                        .setHomeActionListener(this));

        // Carts and orders also receive their own page index through currentPage().
        fragments.add(Drawer.CARTS.getCurrentPage(),
                MyCartsFragment_.builder().lazyLoad(true)
                        .currentPage(Drawer.CARTS.getCurrentPage())
                        .build()
                        .setHomeActionListener(this));

        fragments.add(Drawer.ORDERS_INVOICES.getCurrentPage(),
                MyOrdersFragment_.builder().lazyLoad(true)
                        .currentPage(Drawer.ORDERS_INVOICES.getCurrentPage())
                        .build()
                        .setHomeActionListener(this));

        // The bookings fragment gets two listeners: this activity as its ActionListener, which
        // receives onBookingChanged, and as its HomeActionListener.
        fragments.add(Drawer.BOOKINGS.getCurrentPage(),
                BookingsHomeFragment_.builder().lazyLoad(true).build().setListener(this)
                        .setHomeActionListener(this));
        fragments.add(Drawer.SETTINGS.getCurrentPage(),
                SettingsFragment_.builder().build().setListener(this));
        return fragments;
    }

    /**
     * Results without data only reach the Play Store check below. A Play Store return that does
     * carry data matches no case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case REQUEST_CAMERA_VIDEO_GALLERY:
                // The picked or recorded video's Uri is turned into a file path. Only if that file
                // exists is the new-post screen opened, with one VIDEO item and the fromVideoPick
                // flag.
                case REQUEST_CAMERA_VIDEO:
                    ArrayList<ItemPhoto> itemPhotos = new ArrayList<>();
                    String path = Utils.getPath(this, data.getData());
                    if (Utils.checkFileExist(path, this)) {
                        itemPhotos.add(new ItemPhoto(PhotoType.VIDEO, path, true));
                        NewPostActivity_.intent(this).itemPhotos(itemPhotos).fromVideoPick(true).start();
                    }
                    break;
                case RESULT_LOGIN:
                    // Only result code 1990 from the sign-in screen counts as a login. It
                    // broadcasts a home reload and refreshes the menu header from the stored user.
                    if (resultCode == 1990) {
                        sendBroadcast(new Intent("br_reload_homeartpot"));
                        loggedUser = AppUserHelper.getInstance().getUser(this);
                        slidingNavigate.updateTopInfo(loggedUser);
                    }
                    break;
                case RESULT_SETTING:
                    presenter.getUserInfo();
                    break;
            }
        } else if (requestCode == REQUEST_CODE_PLAY_STORE &&
                AppConfigHelper.getInstance(this).getPriorityUpdate() == Priority.HIGH) {
            presenter.onUpdateVersion();
        }
    }

    /**
     * Menu entries with a page index of 0 or more are pager pages. Entries with a negative index
     * are actions: the QR scanner, or login/logout, which asks for confirmation when signed in.
     * For pages, the header is reset and then adjusted for each page. A second switch then sets
     * the floating button, currentPosition and the badge.
     */
    @Override
    public void setOnCurrentPager(ItemDrawer itemDrawer) {
        // This is always true, so the floating badge follows the stored messages badge alone. For
        // example, a stored count of 3 gives updateBadge(true) and a count of 0 gives false.
        boolean hasBadge = true;
        bnd.headerBar.ivNotification.setVisibility(View.GONE);
        if (itemDrawer.getDrawer().getCurrentPage() >= 0) {
            bnd.headerBar.rlMenuItem.setVisibility(itemDrawer.getDrawer() ==
                    Drawer.HOME ? View.GONE : View.VISIBLE);
            bnd.headerBarHome.rlMenuHome.setVisibility(itemDrawer.getDrawer() ==
                    Drawer.HOME ? View.VISIBLE : View.GONE);
            bnd.headerBar.tvPostCount.setVisibility(View.GONE);
            bnd.headerBar.ivShowListType.setVisibility(itemDrawer.getDrawer() == Drawer.SETTINGS ? View.GONE : View.VISIBLE);
            // The page change is posted to the main queue, so it runs after this method's header
            // changes.
            new Handler().post(() -> bnd.viewPager.setCurrentItem(itemDrawer.getDrawer().getCurrentPage()));

            // Selecting Home while on Home, or switching to it, also calls the feed fragment's
            // onHomeClick.
            if (itemDrawer.getDrawer() == Drawer.HOME) {
                for (BaseFragment f : fragments) {
                    if (f instanceof HomeFeedsFragment) {
                        HomeFeedsFragment ft = (HomeFeedsFragment) f;
                        ft.onHomeClick();
                    }
                }
            }

            // Every page except Home gets a top margin of sdp_50 on the pager; Home gets none.
            setMarginTop(itemDrawer.getDrawer() != Drawer.HOME);

            switch (itemDrawer.getDrawer()) {
                case MESSAGES:
                    bnd.headerBar.tvHeader.setText(R.string.messages);
                    bnd.headerBar.ivShowListType.setVisibility(View.GONE);
                    bnd.headerBar.ivNotification.setVisibility(View.VISIBLE);
                    bnd.headerBar.tvConfirm.setVisibility(View.GONE);
                    // The notification icon shows its unread style when the stored Unread has
                    // unreadActivity above 0.
                    Unread unread = AppUserHelper.getInstance().getUnread(this);
                    bnd.headerBar.ivNotification.setImageDrawable(ContextCompat.getDrawable(this,
                            unread.getUnreadActivity() > 0 ? R.drawable.ic_notification_unread :
                                    R.drawable.ic_notification));
                    break;
                case SETTINGS:
                    bnd.headerBar.tvHeader.setText(R.string.settings);
                    break;
                case BOOKINGS:
                    bnd.headerBar.tvHeader.setText(R.string.bookings);
                    bnd.headerBar.ivShowListType.setImageDrawable(
                            ContextCompat.getDrawable(this, R.drawable.ic_header_filter));
                    if (bookingStatus == BookingStatus.NONE) {
                        bnd.headerBar.tvConfirm.setVisibility(View.GONE);
                        bnd.headerBar.ivShowListType.setVisibility(View.GONE);
                    } else {
                        bnd.headerBar.ivShowListType.setVisibility(View.GONE);
                        bnd.headerBar.tvConfirm.setVisibility(View.GONE);
                        bnd.headerBar.tvConfirm.setText(bookingStatus.getStringRes());
                    }

                    break;
                case CARTS:
                    bnd.headerBar.ivShowListType.setVisibility(View.GONE);
                    bnd.headerBar.tvConfirm.setVisibility(View.GONE);
                    bnd.headerBar.tvHeader.setText(R.string.my_cart);
                    // Opening the cart also sends the "reload moment" broadcast.
                    sendBroadcast(new Intent("br_reload_momentartpot"));
                    break;

                case ORDERS_INVOICES:
                    bnd.headerBar.ivShowListType.setVisibility(View.GONE);
                    bnd.headerBar.tvConfirm.setVisibility(View.GONE);
                    bnd.headerBar.tvHeader.setText(R.string.my_orders);
                    break;

                case FOLLOWING:
                    bnd.headerBar.ivShowListType.setVisibility(View.GONE);
                    bnd.headerBar.tvConfirm.setVisibility(View.GONE);
                    bnd.headerBar.tvHeader.setText(R.string.following);
                    break;
                default:
                    bnd.headerBar.tvConfirm.setVisibility(View.GONE);
                    bnd.headerBar.tvHeader.setText(itemDrawer.getDrawer().getTitle());
                    bnd.headerBar.ivShowListType.setImageDrawable(
                            ContextCompat.getDrawable(this, AppConfigHelper.getInstance(this).getDefaultLayout().getRes()));
                    break;
            }
        } else if (itemDrawer.getDrawer() == Drawer.QR_SCANNER) {
            // This is an action, not a page, so the pager stays where it is and the camera
            // permission check starts the scanner.
            HomeActivityPermissionsDispatcher.scanQRCodeWithPermissionCheck(this);
        } else if (itemDrawer.getDrawer() == Drawer.LOGIN || itemDrawer.getDrawer() == Drawer.LOGOUT) {
            if (AppUserHelper.getInstance().isLoggedIn(this)) {
                DialogHelper.showLogoutDialog(this, (dialog, which) -> presenter.onSignOut());
            }
        } else if (itemDrawer.getDrawer() == Drawer.HOME) {
            for (BaseFragment f : fragments) {
                if (f instanceof HomeFeedsFragment) {
                    HomeFeedsFragment ft = (HomeFeedsFragment) f;
                    ft.onHomeClick();
                }
            }
        }

        if (itemDrawer.getDrawer().getCurrentPage() >= 0) {
            // The menu is closed 100 ms later, and only for page entries; for action entries it
            // stays open.
            new Handler().postDelayed(() -> slidingNavigate.getSliding().closeMenu(true), 100);
        }
        // Messages, Settings, Orders, Carts and Following hide the floating button, then save
        // currentPosition and the badge before returning early. Home shows the button only outside
        // dashboard mode. Every other entry, including the action entries, shows the button and
        // records its own position at the end.
        switch (itemDrawer.getDrawer()) {
            case HOME:
                bnd.rlFloating.onShowHide(!isDashboard);
                break;
            case MESSAGES:
            case SETTINGS:
                bnd.rlFloating.onShowHide(false);
                bnd.headerBar.tvConfirm.setVisibility(View.GONE);
                currentPosition = itemDrawer.getDrawer().getPosition();
                bnd.rlFloating.updateBadge(AppConfigHelper.getInstance(this).
                        getMessagesBadge() <= 0 ? false : hasBadge);
                return;
            case ORDERS_INVOICES:
            case CARTS:
            case FOLLOWING:
                bnd.rlFloating.onShowHide(false);
                currentPosition = itemDrawer.getDrawer().getPosition();
                bnd.rlFloating.updateBadge(AppConfigHelper.getInstance(this).
                        getMessagesBadge() <= 0 ? false : hasBadge);
                return;
            default:
                bnd.rlFloating.onShowHide(true);
                break;
        }
        currentPosition = itemDrawer.getDrawer().getPosition();
        bnd.rlFloating.updateBadge(AppConfigHelper.getInstance(this).
                getMessagesBadge() <= 0 ? false : hasBadge);
    }

    /**
     * The sign-in screen opens, and the menu is set to the drawer that needed a login.
     */
    @Override
    public void onShowLoginPage(Drawer drawer) {
        openLoginActivity();
        slidingNavigate.setCurrentPosition(drawer.getPosition());
    }

    @Override
    public void onUserClicked(User user) {
        UserProfileActivity_.intent(this).user(user).startForResult(RESULT_PROFILE);
    }

    @Override
    public void onSettingsClicked(User user) {
        EditProfileActivity_.intent(this).startForResult(RESULT_SETTING);
    }

    /**
     * Guests' saved filters are cleared when the screen is destroyed. Each receiver registered in
     * afterView is unregistered here, and the launcher badge is cleared again.
     */
    @Override
    protected void onDestroy() {
        if (!AppUserHelper.getInstance().isLoggedIn(this)) {
            AppFilterHelper.getInstance(this).clearFilter();
        }
        EventBus.getDefault().unregister(this);
        unregisterReceiver(brUpdateChat);
        unregisterReceiver(brNewBooking);
        unregisterReceiver(brUpdateUser);
        unregisterReceiver(brOpenOrder);
        updateBadgeSystem();
        super.onDestroy();
    }

    @Click({R.id.btn_filter,
            R.id.iv_maker,
            R.id.iv_notification,
            R.id.iv_qr_code,
            R.id.iv_show_list_type,
            R.id.tv_confirm})
    void onClick(View view) {
        // skipClicked is checked before any branch, so a quick repeat tap is dropped before any
        // dialog or screen opens.
        if (skipClicked()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_filter:
                HomeActivityPermissionsDispatcher.openSearchByFilterWithPermissionCheck(this);
                break;
            case R.id.iv_maker:
                HomeActivityPermissionsDispatcher.openSearchByLocationWithPermissionCheck(this);
                break;
            case R.id.iv_notification:
                // The bell only opens notifications when currentPosition equals the Messages page
                // index.
                if (currentPosition == Drawer.MESSAGES.getCurrentPage()) {
                    NotificationsActivity_.intent(this).start();
                }
                break;
            case R.id.iv_qr_code:
                HomeActivityPermissionsDispatcher.scanQRCodeWithPermissionCheck(this);
                break;
            case R.id.iv_show_list_type:
                // On the Bookings position this icon opens the status dialog. Elsewhere it
                // switches the saved default list layout, changes the icon to match, and
                // broadcasts a layout reset so the lists redraw.
                if (currentPosition == Drawer.BOOKINGS.getPosition()) {
                    showDialogBooking();
                } else {
                    AppConfigHelper.getInstance(this).setDefaultLayout();
                    bnd.headerBar.ivShowListType.setImageDrawable(
                            ContextCompat.getDrawable(this, AppConfigHelper.getInstance(this).getDefaultLayout().getRes()));
                    sendBroadcast(new Intent("br_reset_layoutartpot"));
                }
                break;
            case R.id.tv_confirm:
                showDialogBooking();
                break;
        }
    }

    /**
     * The three menu buttons toggle the side menu; a menu that is open gets closed.
     */
    @Click({R.id.iv_menu, R.id.iv_menu_home, R.id.tv_menu})
    void onMenuLeftClicked() {
        if (skipClicked()) {
            return;
        }
        if (slidingNavigate.getSliding().isMenuClosed()) {
            slidingNavigate.getSliding().openMenu();
        } else {
            slidingNavigate.getSliding().closeMenu();
        }
    }

    @NeedsPermission("android.permission.CAMERA")
    void scanQRCode() {
        // Opens the scanner with the rear camera, after the CAMERA permission is granted.
        ScanQrCodeActivity_.intent(this).isFront(false).start();
    }

    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION})
    void openSearchByFilter() {
        // The filter dialog reports back through onFilterSearch or onSearchingPost.
        FilterDialog_.builder().build().setListener(this)
                .show(getSupportFragmentManager(), "");
    }

    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION})
    void openSearchByLocation() {
        // Its only caller, the map pin's onClick, has already passed skipClicked().
        LocationDialog_.builder().build().setListener(this)
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Opens the media picker. The gallery path opens the photo gallery with selection enabled. The
     * video path offers two actions: record, which needs CAMERA, or pick from the gallery, which
     * needs READ_EXTERNAL_STORAGE.
     */
    @Override
    public void onNewPost() {
        PickMediaDialog_.builder().build().setListener(
                choice -> {
                    // 0 picks photos from the gallery, anything else offers video actions
                    if (choice == 0) {
                        GetPhotoGalleryActivity_.intent(this)
                                .withSelected(true)
                                .start();
                    } else {
                        DialogHelper.showActionVideos(this, (dialog, which) -> {
                            HomeActivityPermissionsDispatcher
                                    .recordVideoNewPostWithPermissionCheck(this);
                        }, (dialog, which) -> {
                            HomeActivityPermissionsDispatcher
                                    .getVideoGalleryNewPostWithPermissionCheck(this);
                        });
                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    @NeedsPermission("android.permission.CAMERA")
    void recordVideoNewPost() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // When no app can handle video capture, nothing happens and no result comes back.
        if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {
            // MediaStore reads the duration limit in seconds (600 here), and a quality of 1 means
            // high quality. The result returns under REQUEST_CAMERA_VIDEO.
            takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 600);
            takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            startActivityForResult(takeVideoIntent, REQUEST_CAMERA_VIDEO);
        }
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void getVideoGalleryNewPost() {
        // The chooser's result comes back under REQUEST_CAMERA_VIDEO_GALLERY and goes through the
        // same path check as a recorded video.
        startActivityForResult(Intent.createChooser(
                IntentHelper.intentOpenVideosLibrary(), getString(R.string.choose_gallery)),
                REQUEST_CAMERA_VIDEO_GALLERY);
    }

    @Override
    public void onOpenLoginScreen() {
        openLoginActivity();
    }

    @Override
    public void onUpdateMenu(Drawer drawer) {
        slidingNavigate.onItemSelected(drawer);
    }

    /**
     * Reloads the user into the menu header and re-queries unread counts each time the screen
     * comes back to the front.
     */
    @Override
    public void onResume() {
        loggedUser = AppUserHelper.getInstance().getUser(this);
        slidingNavigate.updateTopInfo(loggedUser);
        presenter.getUnreadBadge();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // With the menu closed, back from any page past Home goes to Home through the menu, and
        // back on Home leaves the screen. With the menu open, back only closes it.
        if (slidingNavigate.getSliding().isMenuClosed()) {
            if (bnd.viewPager.getCurrentItem() > Drawer.HOME.getCurrentPage()) {
                slidingNavigate.onItemSelected(Drawer.HOME);
            } else {
                super.onBackPressed();
            }
        } else {
            slidingNavigate.getSliding().closeMenu();
        }
    }

    @Override
    public void onSearchingPost() {
        // Both search callbacks open the same results screen with the filter-result title; only
        // the typeOfList value differs, 4 here and 3 below.
        PostsSingleListActivity_.intent(this).title(getString(R.string.filter_result))
                .typeOfList(4).start();
    }

    @Override
    public void onFilterSearch() {
        PostsSingleListActivity_.intent(this).title(getString(R.string.filter_result))
                .typeOfList(3).start();
    }

    /**
     * The total unread count sets the Messages menu badge and is saved as the messages badge,
     * while the floating badge follows the unread chat count. Unlike onUpdateUnreadCount, the
     * Unread object is not saved here, so setBadge's header icons use the previously stored
     * counts.
     */
    @Override
    public void onUnreadUpdate(Unread unread) {
        int count = unread.getUnread();
        setBadge(Drawer.MESSAGES.getCurrentPage(), count);
        AppConfigHelper.getInstance(this).setMessagesBadge(count);
        bnd.rlFloating.updateBadge(unread.getUnreadChat() > 0);
        EventBus.getDefault().post(new Bus("key_update_badge"));
    }

    /**
     * Keeps the status so later visits to the Bookings page and resetLocalize show the same label.
     */
    @Override
    public void onBookingChanged(BookingStatus bookingStatus) {
        this.bookingStatus = bookingStatus;
        if (bookingStatus == BookingStatus.NONE) {
            bnd.headerBar.tvConfirm.setVisibility(View.GONE);
            bnd.headerBar.ivShowListType.setVisibility(View.GONE);
        } else {
            bnd.headerBar.ivShowListType.setVisibility(View.GONE);
            bnd.headerBar.tvConfirm.setVisibility(View.GONE);
            bnd.headerBar.tvConfirm.setText(bookingStatus.getStringRes());
        }
    }

    @Override
    public void onUpdateProfile() {
        loggedUser = AppUserHelper.getInstance().getUser(this);
    }

    /**
     * The mask over the content is shown as soon as a drag starts. It stays only if the drag ends
     * with the menu open.
     */
    @Override
    public void onDragStart() {
        bnd.flContainerMask.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDragEnd(boolean isMenuOpened) {
        bnd.flContainerMask.setVisibility(isMenuOpened ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onOffsetChanged(int offsetValue) {
        bnd.rlFloating.onVerticalOffset(offsetValue);
    }

    @Override
    public void onBadgeShow(int type, int messagesBadge) {
        setBadge(type, messagesBadge);
    }

    @Override
    public void onReturnTop() {
        slidingNavigate.onItemSelected(Drawer.HOME);
    }

    /**
     * Stores the dashboard flag and hides the floating button while dashboard mode is on.
     */
    @Override
    public void isDashdoardMode(boolean isVisibility) {
        isDashboard = isVisibility;
        bnd.rlFloating.onShowHide(!isVisibility);
    }

    /**
     * The home feed's own header sends its menu, QR and filter taps here, and they get the same
     * handling as the activity's header buttons. Other type values do nothing.
     */
    @Override
    public void onHeaderClicked(int type) {
        switch (type) {
            case HomeFeedsFragment.TYPE_MENU:
                if (slidingNavigate.getSliding().isMenuClosed()) {
                    slidingNavigate.getSliding().openMenu();
                } else {
                    slidingNavigate.getSliding().closeMenu();
                }
                break;
            case HomeFeedsFragment.TYPE_QR_CODE:
                HomeActivityPermissionsDispatcher.scanQRCodeWithPermissionCheck(this);
                break;
            case HomeFeedsFragment.TYPE_FILTER:
                HomeActivityPermissionsDispatcher.openSearchByFilterWithPermissionCheck(this);
                break;
        }
    }

    @Override
    public void onHomeOffsetChanged(int changedValue) {
        bnd.rlFloating.onVerticalOffset(changedValue);
    }

    /**
     * Shows the button only when the caller says Home is showing and dashboard mode is off.
     */
    public void visibilityFloatButton(boolean isHome) {
        bnd.rlFloating.onShowHide(isHome && !isDashboard);
    }

    @Override
    public void setBadgeCard(int countCard) {
        setBadge(Drawer.CARTS.getCurrentPage(), countCard);
    }

    @Override
    public void onUpdateUnreadCount(Unread unread) {
        // Here the floating badge follows the total count, and the Unread is saved after setBadge
        // has read the old stored copy. Listeners on "key_update_badge" then see the new values.
        int count = unread.getUnread();
        setBadge(Drawer.MESSAGES.getCurrentPage(), count);
        AppConfigHelper.getInstance(this).setMessagesBadge(count);
        bnd.rlFloating.updateBadge(count > 0);
        AppUserHelper.getInstance().saveUnread(this, unread);
        EventBus.getDefault().post(new Bus("key_update_badge"));
    }

    @Override
    public void onUpdateSlideNavigate(User user) {
        slidingNavigate.updateTopInfo(user);
    }

    @Override
    public void showReminderAppUpdateDialog(UpdateVersion updateVersion) {
        // The Play Store opens for result, so onActivityResult can re-check HIGH-priority updates.
        // The reminder time is saved only for lower priorities, which are then held back until the
        // reminder comes due.
        DialogHelper.showReminderAppUpdateDialog(this, updateVersion, (dialog, which) -> {
            /* Open Google Play to update app */
            IntentHelper.openAppOnPlayStore(this, REQUEST_CODE_PLAY_STORE);
            /* Save time remind update app*/
            if (updateVersion.getStatus() != Priority.HIGH) {
                AppConfigHelper.getInstance(this).setAppReminderTime();
            }
            /* Save update action to config */
            AppConfigHelper.getInstance(this).setAppReminderAction(1);
        });
    }

    /**
     * The chosen status is broadcast by key to the bookings list, and the Bookings header is
     * redrawn. The dialog is then dismissed through the field assigned before show() was called.
     */
    private void showDialogBooking() {
        dialogBooking = DialogHelper.showActionBookings(this, status -> {
            bookingStatus = status;
            Intent in = new Intent("br_bookingartpot");
            in.putExtra("status", bookingStatus.getKey());
            sendBroadcast(in);
            bnd.headerBar.tvHeader.setText(R.string.bookings);
            bnd.headerBar.ivShowListType.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_header_filter));
            if (bookingStatus == BookingStatus.NONE) {
                bnd.headerBar.tvConfirm.setVisibility(View.GONE);
                bnd.headerBar.ivShowListType.setVisibility(View.GONE);
            } else {
                bnd.headerBar.ivShowListType.setVisibility(View.GONE);
                bnd.headerBar.tvConfirm.setVisibility(View.GONE);
                bnd.headerBar.tvConfirm.setText(bookingStatus.getStringRes());
            }
            if (dialogBooking != null) dialogBooking.dismiss();
        }).build();
        dialogBooking.show();
    }

    /**
     * Sets the count on one menu item by page key. The header icons always come from the Unread
     * stored in AppUserHelper, not from count: the bell style comes from unreadActivity, ivBadge
     * from the total and the chat dot from unreadChat.
     */
    private void setBadge(int key, int count) {
        slidingNavigate.setItemBadge(key, count);
        Unread unread = AppUserHelper.getInstance().getUnread(this);
        bnd.headerBar.ivNotification.setImageDrawable(ContextCompat.getDrawable(this,
                unread.getUnreadActivity() > 0 ? R.drawable.ic_notification_unread :
                        R.drawable.ic_notification));
        bnd.ivBadge.setVisibility(unread.getUnread() > 0 ? View.VISIBLE : View.GONE);
        bnd.headerBar.ivBadgeChat.setVisibility(unread.getUnreadChat() > 0 ? View.VISIBLE : View.GONE);
    }

    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // From API 33 the receivers are registered as not exported, so only broadcasts sent from
        // this app can reach them; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    private void updateBadgeSystem() {
        // Removes the launcher icon count and saves 0 as the notification badge.
        ShortcutBadger.removeCount(this);
        AppConfigHelper.getInstance(this).setNotificationBadge(0);
    }

    private void openLoginActivity() {
        // Starts sign-in with isUpdate set; the result comes back as RESULT_LOGIN.
        SignInActivity_.intent(this).isUpdate(true).startForResult(RESULT_LOGIN);
    }

    /**
     * The cast requires the pager's parent to give it MarginLayoutParams. Only the top margin
     * changes, and left, right and bottom are set to 0.
     */
    private void setMarginTop(boolean hasAction) {
        int top = hasAction ? getResources().getDimensionPixelOffset(R.dimen.sdp_50) : 0;
        ((ViewGroup.MarginLayoutParams) bnd.viewPager.getLayoutParams()).setMargins(0, top, 0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: HomeActivity_ delegates the permission handling to the generated dispatcher
    }

    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    void getReadContact() {
        // Runs only after READ_CONTACTS is granted, and a fast repeat tap is dropped before the
        // invitation dialog opens.
        if (skipClicked()) {
            return;
        }
        InvitationContactDialog_.builder().build()
                .setListener(() -> {

                })
                .show(getSupportFragmentManager(), "");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Bus event) {
        // "key_new_post" opens the new-post picker after 2 s. "key_open_invitation" shows the
        // contact-permission prompt only while fromFirstUpdate is true; clearing the flag makes
        // later events of that kind do nothing. Accepting the prompt goes through the contacts
        // permission check into getReadContact.
        if (event != null) {
            if (event.key.equals("key_new_post")) {
                new Handler().postDelayed(this::onNewPost, 2000);
            } else if ("key_open_invitation".equals(event.key) && fromFirstUpdate) {
                fromFirstUpdate = false;
                ContactPermissionDialog_.builder().build()
                        .setListener(() -> {
                            HomeActivityPermissionsDispatcher.getReadContactWithPermissionCheck(this);
                        }).show(getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public void loadIntroductions(List<Introduction> list) {
        // The list is saved before the screen starts, so the introduction screen can read it from
        // AppUserHelper.
        AppUserHelper.getInstance().setIntroduction(this, list);
        IntroductionActivity_.intent(this).startForResult(REQUEST_CONTACT);
    }

    @Override
    public void onReturnHome() {

    }
}
