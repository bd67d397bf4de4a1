/*
 * Shows one user's profile and hands its logic to a presenter. Injection fills the interactor in
 * afterInject, and afterView then gives the presenter the activity (as both view and context), the
 * interactor, the user extra and the fragment manager, so injection has to come first. The
 * presenter calls back into the View methods to bind the header, build one pager page per
 * category, show the empty view or open other screens. Each click handler only forwards to the
 * presenter, and results of screens started for a result go back to it through onActivityResult.
 * The user and the inherited loggedUser are shared across these calls, and finish returns the user
 * to the caller.
 */
package com.ralsalin.android.ui.user;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.ToxicBakery.viewpager.transforms.DefaultTransformer;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.databinding.ActivityProfileBinding;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.booking.reservation.ReservationActivity_;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity_;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.ui.media.PhotoDetailActivity_;
import com.ralsalin.android.ui.media.QrCodeDialog_;
import com.ralsalin.android.ui.minimod.listminmods.ListMinimodsActivity_;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsActivity_;
import com.ralsalin.android.ui.post.sharedposts.SharedPostsActivity_;
import com.ralsalin.android.ui.setting.editprofile.EditProfileActivity_;
import com.ralsalin.android.ui.user.followusers.FollowedActivity_;
import com.ralsalin.android.ui.user.likedusers.LikedUsersActivity_;
import com.ralsalin.android.ui.user.rating.RatingUserActivity_;
import com.ralsalin.android.ui.user.usercategoryposts.UserPostsByCategoryFragment_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_profile)
public class UserProfileActivity extends BaseActivity implements UserProfileContract.View {

    /**
     * Key under which finish puts the shown user into the result intent.
     */
    public static final String ARG_UPDATE_USER = "arg_update_user";

    /**
     * Null until the subclass assigns it in onViewChanged, which runs once the layout is set as
     * content, so no method that touches views may run before then.
     */
    @BindingObject
    ActivityProfileBinding binding;

    /**
     * Filled by the application component in afterInject, then passed to the presenter; it is not
     * used directly here.
     */
    @Inject
    UserProfileContract.Interactor interactor;

    /**
     * When true, every call to initUI with a non-null user asks the presenter for the QR code.
     */
    @Extra
    boolean requestQRCode;

    /**
     * The profile being shown, read from the launching intent; it is also handed to every category
     * fragment and to the follow screens, and it is returned by finish.
     */
    @Extra
    User user;

    /**
     * Replaced with a new instance each time initViewPagerCategories runs.
     */
    private PagerCategoryAdapter adapter;
    private UserProfileContract.Presenter presenter;

    @AfterInject
    void afterInject() {
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        // Read before the presenter is created, because initUI and updateButtonSetting compare the
        // shown user's id against it.
        loggedUser = AppUserHelper.getInstance().getUser(this);
        presenter = new UserProfilePresenter();
        presenter.onCreate(this, interactor, this, user, getSupportFragmentManager());
    }

    @Override
    public void initUI(User user, Category category) {
        // With a null user nothing is bound, and the header and empty placeholder keep their
        // layout defaults.
        if (user == null) {
            return;
        }
        // 84 is the binding variable id of the user
        binding.setVariable(84, user);

        // Applies the new variable right away, so views read or changed below already show this
        // user.
        binding.executePendingBindings();
        // On the user's own profile, blocking and the action row are hidden and the settings
        // button is shown. On anyone else's profile, the settings button's visibility is left as
        // it was, and updateButtonSetting may change it.
        if (user.getId().equals(loggedUser.getId())) {
            binding.tvBlock.setVisibility(View.GONE);
            binding.onSetting.setVisibility(View.VISIBLE);
            binding.rlAction.setVisibility(View.GONE);
        } else {
            binding.tvBlock.setVisibility(View.VISIBLE);
            binding.rlAction.setVisibility(View.VISIBLE);
        }
        if (requestQRCode) {
            presenter.onRequestQrCode(user);
        }

        // empty feed placeholder
        binding.flFeedsEmpty.ivEmpty.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_empty_white_box));
        // Sets the text for the empty-feed placeholder, which is only visible after showEmptyView
        // runs.
        if (AppUserHelper.getInstance().isCurrentUser(this, user)) {
            binding.flFeedsEmpty.tvEmpty.setText(R.string.msg_you_did_not_posting);
        } else {
            binding.flFeedsEmpty.tvEmpty.setText(getString(R.string.msg_user_did_not_posting, user.getFullName()));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter receives every result, including RESULT_SETTING, RESULT_RESERVATION and
        // RESULT_RATING from the screens started below.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initViewPagerCategories(ArrayList<Category> categories) {
        adapter = new PagerCategoryAdapter(getSupportFragmentManager(), categories);
        binding.vpCategoryProfile.setAdapter(adapter);
        // Setting the limit to the category count keeps every page alive, so each lazily loaded
        // fragment loads only once; with 4 categories, pages up to 4 away from the current one are
        // retained. ViewPager raises a count of 0 to its minimum of 1.
        binding.vpCategoryProfile.setOffscreenPageLimit(categories.size());
        binding.vpCategoryProfile.setPageTransformer(true, new DefaultTransformer());
        // The tab strip takes its titles from the adapter's getPageTitle.
        binding.tabCategoryProfile.setViewPager(binding.vpCategoryProfile);

        // The loading indicator is hidden only after the pager and tabs are wired.
        binding.tbLoading.setVisibility(View.GONE);
    }

    @Click(R.id.btn_chat_profile)
    public void onViewClicked() {
        presenter.onOpenMessage();
    }

    @Override
    public void openMessageScreen(User user) {
        ConversationActivity_.intent(this).participant(user).start();
    }

    @Click(R.id.iv_user)
    public void onUserPhotoClicked() {
        presenter.onOpenUserPhoto();
    }

    @Override
    public void openUserPhoto(User user) {
        // Opens the photo viewer on the first photo.
        PhotoDetailActivity_.intent(this).user(user).position(0).start();
    }

    @Click(R.id.btn_follow)
    void onFollowClicked() {
        presenter.onFollowUser();
    }

    @Click(R.id.on_setting)
    void onSettingClicked() {
        presenter.onOpenSetting();
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @Click(R.id.layout_liked_detail)
    void onOpenLikedPost() {
        presenter.onOpenLikedPost();
    }

    @Override
    public void openLikedPostsScreen(User user) {
        LikedUsersActivity_.intent(this).user(user).start();
    }

    @Click(R.id.layout_shared_profile)
    void onOpenSharedPost() {
        presenter.onOpenSharedPost();
    }

    @Click(R.id.ll_info)
    void onOpenRating() {
        presenter.onOpenRating();
    }

    @Override
    public void openSharedPostScreen(User user) {
        SharedPostsActivity_.intent(this).user(user).start();
    }

    @Click(R.id.rl_qr_code)
    void onQrCodeClicked() {
        presenter.onOpenQrCode();
    }

    @Override
    public void openQrCodeView(User user) {
        QrCodeDialog_.builder().user(user).build().show(getSupportFragmentManager(), "");
    }

    @Override
    public void openLoginScreen() {
        // Opens sign-in with isUpdate set to true.
        SignInActivity_.intent(this).isUpdate(true).start();
    }

    @Override
    public void openSettingScreen() {
        // The result comes back with request code RESULT_SETTING through onActivityResult.
        EditProfileActivity_.intent(this).startForResult(UserProfileContract.View.RESULT_SETTING);
    }

    @Override
    public void openReservationScreen(Category category) {
        // Starts reservation with isRefreshAll set and the given category, and expects a
        // RESULT_RESERVATION result.
        ReservationActivity_.intent(this)
                .isRefreshAll(true)
                .category(category)
                .startForResult(UserProfileContract.View.RESULT_RESERVATION);
    }

    @Override
    public void openOwnerMinimods(User user) {
        // Copies the owned minimods into an ArrayList for the intent extra. An empty list opens
        // nothing, exactly one opens its details directly, and two or more open the list screen.
        ArrayList<Category> categories = new ArrayList<>(user.getOwnerMinimods());
        if (!CollectionUtils.isEmpty(categories)) {
            if (categories.size() > 1) {
                ListMinimodsActivity_.intent(this).categories(categories).start();
            } else {
                MinimodDetailsActivity_.intent(this).category(categories.get(0)).start();
            }
        }
    }

    @Click(R.id.tv_block)
    void onBlockUser() {
        presenter.blockThisUser();
    }

    @Override
    public void updateButtonSetting(Category category, User user) {
        // Acts only when the category has a non-empty id; otherwise the button stays as initUI
        // left it. The icon is settings on the user's own profile and bookings on anyone else's.
        if (!TextUtils.isEmpty(category.getId())) {
            binding.onSetting.setVisibility(View.VISIBLE);
            binding.onSetting.setImageDrawable(ContextCompat.getDrawable(this,
                    user.getId().equals(loggedUser.getId())
                            ? R.drawable.ic_header_settings : R.drawable.ic_menu_bookings));
        }
    }

    @Override
    public void finishAllActivity(Booking booking) {
        // Home gets the booking and, with the new-task flag that clear-task needs, becomes the only
        // screen of this task.
        HomeActivity_.intent(this)
                .booking(booking)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

    @Override
    public void showEmptyView() {
        // Hides the category tabs and shows the empty placeholder in their place.
        binding.rlTab.setVisibility(View.GONE);
        binding.flFeedsEmpty.flEmpty.setVisibility(View.VISIBLE);

        // Stops the app bar from being dragged, so the collapsing header can't be scrolled when
        // there are no posts. The behavior can be null if the layout params have none, and then
        // dragging is left as it is.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.ablMain.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return false;
                }
            });
        }
    }

    @Override
    public void finish() {
        // Every finish, including the back button, returns RESULT_OK with the current user, so the
        // caller can refresh it.
        Intent intent = new Intent();
        intent.putExtra(ARG_UPDATE_USER, user);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void openRatingScreen(User user) {
        // RESULT_RATING comes from the View interface and is routed back to the presenter.
        RatingUserActivity_.intent(this).user(user).startForResult(RESULT_RATING);
    }

    /**
     * Gives one page per category, in list order; the list is held by reference and never copied.
     */
    class PagerCategoryAdapter extends FragmentPagerAdapter {
        private List<Category> categories;

        PagerCategoryAdapter(FragmentManager fm, List<Category> categories) {
            super(fm);

            this.categories = categories;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page shows this profile's posts in one category and loads lazily. The user
            // comes from the outer activity's field when the page is built.
            return UserPostsByCategoryFragment_.builder()
                    .lazyLoad(true)
                    .isUserPost(true)
                    .category(categories.get(position))
                    .user(user)
                    .build();
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are resolved against the activity's context.
            return categories.get(position).getTitle(UserProfileActivity.this);
        }
    }

    @Click({R.id.layout_following_profile, R.id.layout_followers})
    void onViewsClicked(View view) {
        // Both counters share one handler and are told apart by view id. Following opens the list
        // with isFollow set to true, and followers opens it with isFollow set to false.
        switch (view.getId()) {
            case R.id.layout_following_profile:
                FollowedActivity_.intent(this).isFollow(true).user(user).start();
                break;
            case R.id.layout_followers:
                FollowedActivity_.intent(this).isFollow(false).user(user).start();
                break;
            default:
                break;
        }
    }
}
