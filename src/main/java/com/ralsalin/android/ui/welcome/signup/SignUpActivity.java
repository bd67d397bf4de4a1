/*
 * Runs the sign-up screen: four annotated text fields are checked by a Saripaar Validator on every
 * keystroke, and the sign-up button passes their text to a SignUpPresenter built in afterView. The
 * presenter answers through the View methods, enabling the button and, on success, handing over a
 * User that is saved before the task is replaced by the next screen. WeChat login sends an auth
 * request from here and picks up the returned token in onResume. Phone login comes back through
 * onActivityResult, which is passed on to the presenter. The injected interactor must be set
 * before afterView, because it is handed to the presenter there.
 */
package com.ralsalin.android.ui.welcome.signup;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.databinding.ActivitySignupBinding;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.ui.welcome.firstupdate.FirstUpdateUserActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.ui.welcome.signinphone.SignInPhoneActivity_;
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

@DataBound
@EActivity(R.layout.activity_signup)
public class SignUpActivity extends BaseActivity implements SignUpContract.View {

    @NotEmpty
    @Order(0)
    @ViewById(R.id.edt_user_signup)
    EditText etUserName;

    @Email
    @Order(1)
    @ViewById(R.id.edt_email_signup)
    EditText etEmail;

    @Length(min = 8)
    @Password
    @Order(2)
    @ViewById(R.id.edt_password_signup)
    EditText etPassword;

    @ConfirmPassword
    @Order(3)
    @ViewById(R.id.edt_password_confirm)
    EditText etPasswordConfirm;
    @Inject
    SignUpContract.Interactor interactor;
    /**
     * Read from the intent extra of the same name and passed on unchanged to the sign-in and phone
     * screens.
     */
    @Extra
    boolean isLanding;
    @BindingObject
    ActivitySignupBinding binding;
    private Validator validator;
    /**
     * Created in afterView, and every click handler, onResume and onActivityResult go through it.
     */
    private SignUpContract.Presenter presenter;
    private IWXAPI api;

    @AfterInject
    void afterInject() {
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        // The false flag turns off signature checking for the WeChat API handle, which is used
        // only by onLoggingWeChat.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false);
        presenter = new SignUpPresenter();
        // The activity is given both as the view and as the context.
        presenter.onCreate(this, interactor, this);
        KeyboardUtils.showSoftKeyboard(this);
        setStatusBarColor(R.color.white);
        binding.edtUserSignup.requestFocus();
    }

    @Override
    public void initUI() {
        // The cast means the presenter must implement Validator.ValidationListener and must
        // already exist, so this has to run after afterView.
        validator = new Validator(this);
        // IMMEDIATE stops at the first failing rule in @Order sequence and reports only that one
        // to the listener.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        validator.setValidationListener((Validator.ValidationListener) presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The phone screen, started with RESULT_PHONE, returns here, and the presenter decides
        // what to do with the request code.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The WeChat callback activity leaves its token in a static field. It is consumed here once
     * and then nulled so that a later resume does not log in again. The app has only the ralsalin
     * class, so every Configure branch reads it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Configure.isRE()) {
            if (WXEntryActivity.token != null) {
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

    @Override
    public void onOpenSignInScreen() {
        onSignInClicked();
    }

    @Click(R.id.btn_sign_up)
    void onSignUpClicked() {
        // The email is read first but passed second: the presenter takes user name, email,
        // password, confirmation.
        String email = etEmail.getText().toString();
        String userName = etUserName.getText().toString();
        String password = etPassword.getText().toString();
        String passwordConfirm = etPasswordConfirm.getText().toString();
        presenter.onSignUp(userName, email, password, passwordConfirm);
    }

    @Click(R.id.btn_signin)
    void onSignInClicked() {
        // Starts sign-in with a fade, then closes this screen so Back does not come back to
        // sign-up.
        SignInActivity_.intent(this)
                .isLanding(isLanding)
                .start()
                .withAnimation(com.ralsalin.android.R.anim.fadein, com.ralsalin.android.R.anim.fadeout);
        finishScreen();
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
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
        // Unlike sign-in, this keeps the screen open and waits for a result in onActivityResult.
        SignInPhoneActivity_.intent(this)
                .isLanding(isLanding)
                .startForResult(SignUpContract.View.RESULT_PHONE);
    }

    @TextChange({R.id.edt_user_signup, R.id.edt_email_signup, R.id.edt_password_signup, R.id.edt_password_confirm})
    void textChange() {
        // Each text change in any of the four fields runs validation again, and the outcome goes
        // to the presenter registered in initUI.
        validator.validate();
    }

    @Override
    public void finish() {
        super.finish();
        // Gives every finish of this activity the same fade used when sign-in is opened.
        overridePendingTransition(com.ralsalin.android.R.anim.fadein, com.ralsalin.android.R.anim.fadeout);
    }

    @Override
    public void setEnableButton(boolean enabled) {
        binding.btnSignUp.setEnabled(enabled);
    }

    @Override
    public void onSuccess(@NonNull User user) {
        // The user is stored before any next screen starts, so that screen can read it.
        AppUserHelper.getInstance().saveUser(this, user);

        // A new user goes to profile setup; otherwise the first launch goes to the tutorial and
        // later ones go home. In each case NEW_TASK with CLEAR_TASK leaves the new screen alone in
        // the back stack.
        if (user.isNew()) {
            FirstUpdateUserActivity_.intent(this)
                    .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .start();
        } else {
            if (AppConfigHelper.getInstance(this).isFirstTimeLaunched()) {

                TutorialActivity_.intent(this)
                        .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .start();
            } else {
                HomeActivity_.intent(this)
                        .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .start();
            }
        }
        finishScreen();
    }

    void onLoggingWeChat() {
        // With WeChat installed, the request goes out with scope snsapi_userinfo, and the reply
        // token is left in WXEntryActivity.token for onResume to pick up; without it, the WeChat
        // store page is opened.
        if (api.isWXAppInstalled()) {
            api.registerApp("WECHAT_APP_ID");
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "none";
            api.sendReq(req);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.tencent.mm"));
            startActivity(intent);
        }
    }
}
