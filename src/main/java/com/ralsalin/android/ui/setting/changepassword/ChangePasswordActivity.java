/*
 * Drives the change-password screen. Three password fields are checked by a Saripaar validator on
 * every keystroke, and the presenter passes the result back to onEnableBtnSave, which enables or
 * disables the save button. afterView creates the presenter, and presenter.onCreate then calls
 * back into initUI, so the validator is set up only after the presenter exists. Saving reads the
 * field texts and hands them to the presenter, and destroying the screen tells the presenter to
 * stop pending requests.
 */
package com.ralsalin.android.ui.setting.changepassword;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.databinding.ActivityChangePasswordBinding;
import com.ralsalin.android.helpers.AppUserHelper;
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

/**
 * This activity will be used for changing password screen
 */
@DataBound
@EActivity(R.layout.activity_change_password)
public class ChangePasswordActivity extends BaseActivity implements ChangePasswordContract.View {
    @BindingObject
    ActivityChangePasswordBinding binding;

    private ChangePasswordContract.Presenter presenter;

    @Inject
    ChangePasswordContract.Interactor interactor;

    @ViewById(R.id.et_password)
    @Password
    @Order(1)
    @Length(min = 8)
    EditText etPassword;

    @ViewById(R.id.et_new_password)
    @Password
    @Order(2)
    @Length(min = 8)
    EditText etNewPassword;

    @ViewById(R.id.et_confirm_password)
    @Password
    @Order(3)
    @Length(min = 8)
    EditText etConfirmPassword;

    private Validator validator;

    @AfterInject
    void afterInject() {
        RalsalinApp.getInstance()
                .getApplicationComponent()
                .inject(this);
    }

    /**
     * Method will be called after view is created
     */
    @Override
    public void afterView() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        }

        // The presenter must be assigned before onCreate runs, because onCreate calls initUI,
        // which casts this presenter to the validation listener.
        presenter = new ChangePasswordPresenter();
        presenter.onCreate(this, interactor, this);
    }

    @Override
    public void initUI() {
        KeyboardUtils.setupKeyBoard(this);

        validator = new Validator(this);
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        // The cast holds because the presenter is a ChangePasswordPresenter, which also implements
        // Validator.ValidationListener.
        validator.setValidationListener((Validator.ValidationListener) presenter);

        binding.headerBar.tvHeader.setText(R.string.change_password);
        binding.headerBar.line.setVisibility(View.GONE);

        // Users who have no password yet do not see the old-password field.
        binding.etPassword.setVisibility(AppUserHelper.getInstance()
                .getUser(this)
                .isHasPassword() ? View.VISIBLE : View.GONE);
    }

    @TextChange({R.id.et_password, R.id.et_new_password, R.id.et_confirm_password})
    void onTexChanged() {
        // Runs on every character typed in any of the three fields; the outcome reaches
        // onEnableBtnSave through the presenter.
        validator.validate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the interactor's in-flight requests once the screen is gone.
        presenter.onStop();
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finish();
    }

    @Click(R.id.btn_save)
    void onSaveClicked() {
        String oldPassword = etPassword.getText().toString();
        String newPassword = etNewPassword.getText().toString();
        String confirmPassword = etConfirmPassword.getText().toString();

        presenter.onChangePassword(oldPassword, newPassword, confirmPassword);
    }

    @Override
    public void onEnableBtnSave(boolean isChecked) {
        // The field rules never compare the two new-password fields, so this check does. The
        // button is enabled only when validation passed and the confirmation equals the new
        // password; for example, new abcdefgh with confirmation abcdefgx keeps it disabled.
        binding.btnSave.setEnabled(
                isChecked && etConfirmPassword.getText().toString().equals(etNewPassword.getText().toString()));
    }
}
