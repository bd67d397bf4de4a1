/*
 * Screen where the user enters a new password for a reset token that arrives as an intent extra.
 * afterView styles the status bar and creates a NewPasswordPresenter, whose onCreate calls back
 * into initUI; initUI attaches a Saripaar validator that reports to that presenter. Each text
 * change runs validation again, the presenter enables or disables the send button from the result,
 * and the send button passes the typed password to the presenter.
 */
package com.ralsalin.android.ui.welcome.newpassword;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.databinding.ActivityNewPasswordBinding;
import com.ralsalin.android.ui.base.BaseActivity;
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

@EActivity(R.layout.activity_new_password)
@DataBound
public class NewPasswordActivity extends BaseActivity implements NewPasswordContract.View {

    /**
     * Filled from the application component in afterInject, then handed to the presenter in
     * afterView.
     */
    @Inject
    NewPasswordContract.Interactor interactor;

    @Extra
    String token;

    private NewPasswordContract.Presenter presenter;

    @BindingObject
    ActivityNewPasswordBinding binding;

    /**
     * Validated field with a password rule and a minimum length of 8 characters. Through the
     * validation listener, a 7-character entry keeps the send button disabled and an 8-character
     * one can enable it.
     */
    @Password
    @Length(min = 8)
    @Order(1)
    @ViewById(R.id.et_password)
    EditText etPassword;

    private Validator validator;

    @AfterInject
    void afterInject() {
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {

        Window window = getWindow();
        // Light status-bar icons need API 23 and setStatusBarColor needs API 21, so each call has
        // its own version check.
        if (Build.VERSION.SDK_INT >= 23) {
            window.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(
                    ContextCompat.getColor(this, R.color.transparent));
        }

        presenter = new NewPasswordPresenter();
        presenter.onCreate(this, interactor, token, this);
    }


    @Override
    public void initUI() {
        KeyboardUtils.setupKeyBoard(this);
        // The cast needs the presenter to be a NewPasswordPresenter, which implements
        // Validator.ValidationListener. presenter is already assigned here because the presenter's
        // onCreate is what calls initUI.
        validator = new Validator(this);
        validator.setValidationListener((Validator.ValidationListener) presenter);
    }

    @Override
    public void setButtonSendEnabled(boolean enable) {
        binding.btnSend.setEnabled(enable);
    }

    @TextChange(R.id.et_password)
    void textChange() {
        // Validates on every edit, so the send button state follows the current text.
        validator.validate();
    }

    @Click(R.id.btn_send)
    void onSendClick() {
        presenter.sendEmail(etPassword.getText().toString());
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }
}
