/*
 * Collects a verification code for a phone number and, once the presenter reports a logged-in
 * user, routes to the next screen. Four extras (phone, code, isLanding, isLinkPhone) and the
 * injected interactor are set before afterView, which builds the presenter from them. The
 * presenter then calls back initUI, setSubmitEnabled and onLogging through the View contract. Each
 * edit of the code field runs the validator, whose results go to the presenter as its listener,
 * and submit hands the raw text to the presenter.
 */
package com.ralsalin.android.ui.welcome.verifyphone;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.databinding.ActivityVerifyCodeBinding;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.ui.welcome.firstupdate.FirstUpdateUserActivity_;
import com.ralsalin.android.ui.welcome.tutorial.TutorialActivity_;
import com.ralsalin.android.utils.KeyboardUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.TextChange;
import org.androidannotations.annotations.ViewById;

@DataBound
@EActivity(R.layout.activity_verify_code)
public class VerifyCodePhoneActivity extends BaseActivity
        implements VerifyCodePhoneContract.View {

    /**
     * Result code returned to the launching screen when an existing user logs in outside the
     * landing flow.
     */
    public static final int RESULT_UPDATE_OK = 1990;
    @Extra
    String phone;

    @Extra
    String code;

    @ViewById(R.id.edt_code_verify)
    @NotEmpty()
    EditText etCode;

    @BindingObject
    ActivityVerifyCodeBinding binding;

    @Extra
    boolean isLanding;

    @Extra
    boolean isLinkPhone;

    @Inject
    VerifyCodePhoneContract.Interactor interactor;

    private Validator validator;
    private VerifyCodePhoneContract.Presenter presenter;

    @AfterInject
    void afterInject() {
        // Fills interactor through the application's Dagger component; it must run before
        // afterView, which hands interactor to the presenter.
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        presenter = new VerifyCodePhonePresenter();
        // The presenter receives this screen both as its view and as its context, plus the extras
        // read at creation.
        presenter.onCreate(this, interactor, this, isLinkPhone, phone, code);
        Window window = getWindow();
        // From Android M dark status bar icons are requested, and from Lollipop the status bar is
        // made transparent; older versions keep their defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initUI(String phoneNumber, String countryCode) {
        KeyboardUtils.setupKeyBoard(this);
        binding.headerBar.btnBack.setColorFilter(ContextCompat.getColor(this, R.color.text_dark_30));
        binding.headerBar.line.setVisibility(android.view.View.GONE);
        // Shown only when both parts are non-empty, e.g. "+1" and "5550100" give "+1 5550100";
        // otherwise the layout's text stays.
        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(countryCode))
            binding.tvPhoneVerify.setText(countryCode + " " + phoneNumber);
        validator = new Validator(this);
        // The presenter must implement Validator.ValidationListener or this cast throws;
        // validation results go to the presenter, not to this screen.
        validator.setValidationListener((Validator.ValidationListener) presenter);
    }

    @TextChange(R.id.edt_code_verify)
    void onTextChanged() {
        // Checks etCode's NotEmpty rule on every edit; validator is created in initUI, which must
        // have run before the first text change.
        validator.validate();
    }

    @Click(R.id.btn_submit_code)
    void onSubmitClicked() {
        presenter.submitCodeVerify(binding.edtCodeVerify.getText().toString());
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        binding.btnSubmitCode.setEnabled(enabled);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onLogging(User mUser) {
        // The user is saved before any navigation, so every following screen can read it.
        AppUserHelper.getInstance().saveUser(this, mUser);
        // A new user goes to the first-update screen and a first launch goes to the tutorial;
        // otherwise a non-landing caller gets RESULT_UPDATE_OK and a landing caller goes home.
        // finishScreen runs in every branch.
        if (mUser.isNew()) {
            FirstUpdateUserActivity_.intent(this)
                    .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .start();
        } else {
            if (AppConfigHelper.getInstance(this).isFirstTimeLaunched()) {
                TutorialActivity_.intent(this)
                        .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .start();
            } else {
                if (!isLanding) {
                    setResult(RESULT_UPDATE_OK, new Intent());
                } else {
                    HomeActivity_.intent(this)
                            .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .start();
                }
            }
        }
        finishScreen();
    }
}
