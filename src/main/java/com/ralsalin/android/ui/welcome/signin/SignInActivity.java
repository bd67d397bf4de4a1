/*
 * Runs the email and password sign-in screen and hands each login route to a presenter. Clicks and
 * text changes arrive through annotated methods, credentials and WeChat codes go to the presenter,
 * and the presenter answers through setSignInEnabled and onSuccess. Dagger fills interactor in
 * afterInject, afterView then builds the presenter with it, and initUI registers that presenter as
 * the validator's listener. WeChat login happens in two steps: onLoggingWeChat sends the auth
 * request, and onResume later picks up the code left in WXEntryActivity.token. A successful login
 * is saved, announced on EventBus and sent on to the next screen.
 */
package com.ralsalin.android.ui.welcome.signin;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.ActivityLoginBinding;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.ui.welcome.firstupdate.FirstUpdateUserActivity_;
import com.ralsalin.android.ui.welcome.forgotpass.ForgotPasswordActivity_;
import com.ralsalin.android.ui.welcome.signinphone.SignInPhoneActivity_;
import com.ralsalin.android.ui.welcome.signup.SignUpActivity_;
import com.ralsalin.android.ui.welcome.tutorial.TutorialActivity_;
import com.ralsalin.android.utils.Configure;
import com.ralsalin.android.utils.KeyboardUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

import com.ralsalin.android.wxapi.WXEntryActivity;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.TextChange;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@DataBound
@EActivity(R.layout.activity_login)
public class SignInActivity extends BaseActivity implements SignInContract.View {

    /**
     * Data-binding object for activity_login, used here to focus the email field and to enable or
     * disable the sign-in button.
     */
    @BindingObject
    ActivityLoginBinding binding;
    /**
     * Checked first (order 0) and must not be empty.
     */
    @NotEmpty
    @Order(0)
    @ViewById(R.id.edt_email_login)
    EditText etEmail;
    /**
     * Checked second: at least 6 characters and Saripaar's password rule. In IMMEDIATE mode
     * validation stops at the first failing rule, so the orders decide which error shows.
     */
    @Length(min = 6)
    @Order(1)
    @Password
    @ViewById(R.id.edt_password_login)
    EditText etPassword;

    /**
     * Read from the launching intent's extras and passed on unchanged to the phone and sign-up
     * screens.
     */
    @Extra
    boolean isLanding;

    /**
     * When true, a login by a user who is neither new nor on first launch ends with
     * RESULT_UPDATE_OK for the caller instead of opening the home screen.
     */
    @Extra
    boolean isUpdate;

    /**
     * Created in afterView rather than injected.
     */
    private SignInContract.Presenter presenter;
    @Inject
    SignInContract.Interactor interactor;

    private Validator validator;

    /**
     * WeChat handle created in initUI; onLoggingWeChat calls it, so initUI must have run before
     * the WeChat button is used.
     */
    private IWXAPI api;

    @AfterInject
    void afterInject() {
        // Fills interactor from the application component; this has to happen before afterView
        // hands interactor to the presenter.
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        // setup hide show keyboard
        KeyboardUtils.setupKeyBoard(this);
        presenter = new SignInPresenter();
        // The activity is passed twice, once as the view and once as the context.
        presenter.onCreate(this, interactor, this);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setStatusBarColor(R.color.white);
        binding.edtEmailLogin.requestFocus();
    }

    @Override
    public void initUI() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Check Validation EditText
        validator = new Validator(this);
        // IMMEDIATE mode checks the fields in their Order values and stops at the first failure.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        // The presenter must also implement Validator.ValidationListener, or this cast throws
        // ClassCastException.
        validator.setValidationListener((Validator.ValidationListener) presenter);
        KeyboardUtils.showSoftKeyboard(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the fade replaces the default exit animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fadeout);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also carries the result of the phone login started with RESULT_PHONE.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @Click(R.id.ic_sign_touch_id)
    void onTouchIdClicked() {
    }

    @Click(R.id.btn_signin)
    void onSignInClicked() {
        // Sends the raw field text; nothing is validated here.
        presenter.onLoggingEmail(etEmail.getText().toString(), etPassword.getText().toString());
    }

    @Click(R.id.btn_wechat)
    void onWeChatClicked() {
        onLoggingWeChat();
    }

    @Click(R.id.btn_facebook)
    void onFacebookClicked() {
        presenter.onLoggingFacebook();
    }

    @Click(R.id.btn_phone_login)
    void onPhoneClicked() {
        // The phone screen's result comes back through onActivityResult to the presenter.
        SignInPhoneActivity_.intent(this).isLanding(isLanding).startForResult(RESULT_PHONE);
    }

    @Click(R.id.btn_signup)
    void onSignUpClicked() {
        SignUpActivity_.intent(this).isLanding(isLanding).start().withAnimation(R.anim.fadein, R.anim.fadeout);
        // Closes this screen after sign-up starts, so going back from sign-up does not return
        // here.
        finishScreen();
    }

    @Click(R.id.btn_forgot)
    void onForgotPasswordClicked() {
        ForgotPasswordActivity_.intent(this).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WeChat token is read from WXEntryActivity. The app has only the com.ralsalin one,
        // so every Configure branch reads it.
        if (Configure.isRE()) {
            if (WXEntryActivity.token != null) {
                // The code is consumed and then cleared, so a later resume does not log in again
                // with the same code.
                presenter.onLoggingWeChat(WXEntryActivity.token);
                WXEntryActivity.token = null;
            }
        } else if (Configure.isArtPot()) {
            if (WXEntryActivity.token != null) {
                presenter.onLoggingWeChat(WXEntryActivity.token);
                WXEntryActivity.token = null;
            }
        } else {
            if (com.ralsalin.android.wxapi.WXEntryActivity.token != null) {
                presenter.onLoggingWeChat(com.ralsalin.android.wxapi.WXEntryActivity.token);
                com.ralsalin.android.wxapi.WXEntryActivity.token = null;
            }
        }
    }

    @TextChange({R.id.edt_email_login, R.id.edt_password_login})
    void TextChange() {
        // Uses the validator made in initUI; each keystroke in either field reruns every rule.
        validator.validate();
    }

    @Override
    public void setSignInEnabled(boolean enable) {
        binding.btnSignin.setEnabled(enable);
    }

    /**
     * LOGIN WECHAT
     */
    void onLoggingWeChat() {
        // Without the WeChat app no request is sent; the user is sent to the store page instead.
        if (api.isWXAppInstalled()) {

            api.registerApp("YOUR_WECHAT_APP_ID");
            final SendAuth.Req req = new SendAuth.Req();
            // Asks for user-info scope; the reply arrives through WXEntryActivity and is read in
            // onResume.
            req.scope = "snsapi_userinfo";
            req.state = "none";
            api.sendReq(req);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.tencent.mm"));
            startActivity(intent);
        }

    }


    @Override
    public void onSuccess(@NonNull User user) {
        // Saved before navigating, so the next screen can read the logged-in user.
        AppUserHelper.getInstance().saveUser(this, user);
        // notify listeners that the user logged in
        EventBus.getDefault().post(new Bus("key_action_login"));

        // A new user goes to FirstUpdateUserActivity even on first launch, because this check
        // comes before the tutorial check.
        if (user.isNew()) {
            FirstUpdateUserActivity_
                    .intent(this)
                    .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .start();
        } else if (AppConfigHelper.getInstance(this).isFirstTimeLaunched()) {
            TutorialActivity_.intent(this)
                    .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .start();
        } else if (isUpdate) {
            // Only the result is set here; finishScreen below closes the screen and returns it to
            // the caller.
            setResult(RESULT_UPDATE_OK, new Intent());
        } else {
            HomeActivity_
                    .intent(this)
                    .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .start();
        }

        // Runs for every branch, so this screen never stays open after a successful login.
        finishScreen();
    }

}
