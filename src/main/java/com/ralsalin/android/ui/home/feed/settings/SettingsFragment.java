/*
 * Shows the settings screen, fills it through data binding and sends each menu tap to another
 * screen, a link, a dialog or the presenter. Injection fills the interactor first; afterView then
 * creates the presenter, which calls back into initUI. Items that need an account go through
 * isLogged, which opens sign-in for a result instead when no user is logged in. onActivityResult
 * then refreshes the bound login state and user, or tells the listener that the profile changed.
 */
package com.ralsalin.android.ui.home.feed.settings;

import android.content.Intent;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentSettingsBinding;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.helpers.FeedBackHelper;
import com.ralsalin.android.helpers.IntentHelper;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.setting.address.AddressSettingActivity_;
import com.ralsalin.android.ui.setting.editprofile.EditProfileActivity_;
import com.ralsalin.android.ui.setting.faq.FAQActivity_;
import com.ralsalin.android.ui.setting.invitefriend.InviteFriendActivity_;
import com.ralsalin.android.ui.setting.minimod.MiniModActivity_;
import com.ralsalin.android.ui.setting.newfeeds.NewFeedsActivity_;
import com.ralsalin.android.ui.setting.notifications.SettingsNotificationActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.widget.dialog.DialogHelper;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;

/**
 * Settings Fragment
 */
@DataBound
@EFragment(R.layout.fragment_settings)
public class SettingsFragment extends BaseFragment implements SettingsContract.View {

    /**
     * Request codes that onActivityResult uses to tell a returning edit-profile screen from a
     * returning sign-in screen.
     */
    private static final int RESULT_EDIT_PROFILE = 101;
    private static final int RESULT_LOGIN = 102;

    /**
     * Filled by afterInject before afterView runs, so the presenter receives a non-null
     * interactor.
     */
    @Inject
    SettingsContract.Interactor interactor;

    @BindingObject
    FragmentSettingsBinding binding;

    private SettingsContract.Presenter presenter;
    /**
     * Optional; when it is null, a finished profile edit is simply not reported.
     */
    private SettingActionListener listener;

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    /**
     * The presenter is created again whenever the view is built, so it always holds the current
     * view and interactor.
     */
    @Override
    public void afterView() {
        // initial Presenter
        presenter = new SettingsPresenter();
        // on create
        presenter.onCreate(this, interactor, context);
    }

    @Override
    public void initUI() {
        // The user is read from local storage on each call, so the screen shows whoever is logged
        // in when the UI is built.
        this.loggedUser = AppUserHelper.getInstance().getUser(context);

        // set app version
        binding.tvVersion.setText(getString(R.string.version_name,
                "1.1.1", Integer.valueOf(4)));

        // binding variable ids: 84 = user, 40 = logged-in state
        binding.setVariable(84, loggedUser);
        binding.setVariable(40, AppUserHelper.getInstance().isLoggedIn(context));
        // Applies the variables at once instead of on the next frame, so the first draw already
        // shows the right login state.
        binding.executePendingBindings();
    }

    /**
     * Sets every label from resources again, so a change of app language reaches text that was set
     * before it.
     */
    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();

        binding.tvEditProfile.setText(R.string.setting_edit_profile);
        binding.tvInvite.setText(R.string.setting_invite_friends);
        binding.tvNotification.setText(R.string.notifications);
        binding.tvMinimod.setText(R.string.minimods);
        binding.tvFeedback.setText(R.string.setting_feedback);
        binding.tvFeeds.setText(R.string.new_feeds);
        binding.tvAddress.setText(R.string.my_address);
        binding.tvStripConnect.setText(R.string.stripe_connect);
        binding.tvFaq.setText(R.string.setting_faq);
        binding.tvLogout.setText(R.string.setting_logout);
        binding.tvVersion.setText(
                getString(R.string.version_name, "1.1.1", Integer.valueOf(4)));
    }

    /**
     * Any other request code is ignored, and a sign-in that returns without code 1990 changes
     * nothing on screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESULT_EDIT_PROFILE:
                if (listener != null) {
                    listener.onUpdateProfile();
                }
                break;
            case RESULT_LOGIN:
                // 1990: sign-in finished successfully
                if (resultCode == 1990) {
                    // Tells other screens listening for this action that the user changed, so they
                    // can reload.
                    context.sendBroadcast(new Intent("br_reload_homeartpot"));
                    binding.setVariable(40, AppUserHelper.getInstance().isLoggedIn(context));

                    // Reloads the user after sign-in and calls notifyChange so that views bound to
                    // it redraw without rebinding.
                    loggedUser = AppUserHelper.getInstance().getUser(context);
                    loggedUser.notifyChange();
                }
                break;
            default:
                break;
        }
    }

    /**
     * CLICK EVENTS
     **/

    @Click(R.id.ll_edit_profile)
    void onEditProfileClicked() {
        // A tap with no logged-in user opens sign-in and not this screen; after signing in, the
        // user has to tap again.
        if (isLogged()) {
            EditProfileActivity_.intent(this).startForResult(RESULT_EDIT_PROFILE);
        }
    }

    @Click(R.id.ll_invite_friends)
    void onInviteFriendsClicked() {
        InviteFriendActivity_.intent(this).start();
    }

    @Click(R.id.ll_mini_mods)
    void onMiniModsClicked() {
        if (isLogged()) {
            MiniModActivity_.intent(this).start();
        }
    }

    @Click(R.id.ll_notification)
    void onNotificationsScreen() {
        if (isLogged()) {
            SettingsNotificationActivity_.intent(this).start();
        }
    }

    @Click(R.id.ll_address)
    void onAddressScreen() {
        if (isLogged()) {
            AddressSettingActivity_.intent(this).start();
        }
    }

    @Click(R.id.ll_feedback)
    void onFeedbackClicked() {
        FeedBackHelper.getInstance(context).showFeedBack();
    }

    @Click(R.id.ll_faq)
    void onFaqClicked() {
        FAQActivity_.intent(this).start();
    }

    @Click(R.id.ll_feed)
    void onNewFeedsClicked() {
        NewFeedsActivity_.intent(this).start();
    }

    @Click(R.id.ll_strip_connect)
    void onStripeConnectClicked() {
        if (isLogged()) {
            String href = "https://connect.stripe.com/oauth/authorize?response_type=code&client_id=YOUR_STRIPE_CLIENT_ID&scope=read_write&redirect_uri=https://user-staging.shop.example/home/callback_connect_seller";
            // The link opens outside the app; no result comes back to this fragment.
            IntentHelper.openLink(context, href);
        }

    }

    @Click(R.id.fl_check_update)
    void onCheckUpdateClicked() {
        IntentHelper.openAppOnPlayStore(context, 1);
    }

    @Click(R.id.fl_logout)
    void onLogOutClicked() {
        // Logout runs only through the dialog's callback, so dismissing the dialog leaves the
        // session as it is.
        DialogHelper.showLogoutDialog(context,
                (dialog, action) -> presenter.onLogout());
    }

    /**
     * Returns the fragment so that it can be created and given a listener in one expression.
     */
    public SettingsFragment setListener(SettingActionListener listener) {
        this.listener = listener;
        return this;
    }

    /** END CLICK EVENTS **/

    private boolean isLogged() {
        // Doubles as a gate: when no user is logged in it starts sign-in with RESULT_LOGIN and
        // returns false, and onActivityResult handles the result.
        if (AppUserHelper.getInstance().isLoggedIn(context)) {
            return true;
        }

        SignInActivity_.intent(this)
                .isUpdate(true)
                .startForResult(RESULT_LOGIN);
        return false;

    }

    /**
     * Implemented by the host to react when the profile has been edited.
     */
    public interface SettingActionListener {
        void onUpdateProfile();
    }
}
