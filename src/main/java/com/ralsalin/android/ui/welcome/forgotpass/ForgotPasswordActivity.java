/*
 * Forgot-password screen: it asks the app component for an interactor, creates a ForgotPresenter
 * once views exist, and wires a Saripaar validator whose results the presenter turns into the send
 * button's enabled state. Clicks forward the typed email to the presenter or close the screen.
 */
package com.ralsalin.android.ui.welcome.forgotpass;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.databinding.ActivityForgotPasswordBinding;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.utils.KeyboardUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.TextChange;
import org.androidannotations.annotations.ViewById;

@DataBound
@EActivity(R.layout.activity_forgot_password)
public class ForgotPasswordActivity extends BaseActivity implements ForgotContract.View {

    @ViewById(R.id.et_email)
    @Email
    EditText etEmail;

    @BindingObject
    ActivityForgotPasswordBinding binding;

    @Inject
    ForgotContract.Interactor interactor;

    private Validator validator;
    private ForgotContract.Presenter presenter;

    @AfterInject
    void afterInject() {
        // Injection fills interactor, which afterView needs before the presenter is built.
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        Window window = getWindow();
        // Dark status bar icons need API 23, while the transparent status bar colour needs API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            android.view.View decor = window.getDecorView();
            decor.setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        }
        presenter = new ForgotPresenter();
        // presenter is assigned before onCreate because onCreate calls back initUI, which casts
        // this same field to a ValidationListener.
        presenter.onCreate(this, interactor, this);
    }

    @Override
    public void initUI() {
        KeyboardUtils.setupKeyBoard(this);
        validator = new Validator(this);
        validator.setValidationListener((Validator.ValidationListener) presenter);
    }

    @TextChange(R.id.et_email)
    void textChange() {
        // Each text change revalidates the whole form; the presenter's listener then enables or
        // disables send.
        validator.validate();
    }

    @Click(R.id.btn_send)
    void onSendClick() {
        presenter.sendEmail(etEmail.getText().toString());
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @Override
    public void setButtonSendEnabled(boolean enable) {
        // binding must already hold the inflated layout when validation first reports.
        binding.btnSend.setEnabled(enable);
    }
}
