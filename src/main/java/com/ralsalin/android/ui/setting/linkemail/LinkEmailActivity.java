/*
 * Screen where a user types an email address and submits it to be linked to their profile. Each
 * edit of the email field runs the Saripaar validator. The validator's result goes to the
 * presenter and comes back through onEnableButtonSend, which enables or disables the send button.
 * Tapping send hands the field's text to the presenter. Destroying the activity tells the
 * presenter to stop, which unsubscribes pending update requests. The presenter is built in
 * afterView and then calls initUI, so the validator only exists from that point on.
 */
package com.ralsalin.android.ui.setting.linkemail;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.databinding.ActivityLinkEmailBinding;
import com.ralsalin.android.di.subcribers.SubUpdateProfile;
import com.ralsalin.android.ui.base.BaseActivity;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.TextChange;
import org.androidannotations.annotations.ViewById;

@DataBound
@EActivity(R.layout.activity_link_email)
public class LinkEmailActivity extends BaseActivity implements LinkEmailContract.View {

    /**
     * Checked by the validator as an email address; it is the only annotated field here, at order
     * 0.
     */
    @ViewById(R.id.et_email)
    @Email
    @Order(0)
    EditText etEmail;

    @Inject
    SubUpdateProfile subUpdateProfile;

    @BindingObject
    ActivityLinkEmailBinding binding;
    private LinkEmailContract.Presenter presenter;
    private Validator validator;

    /**
     * Fills subUpdateProfile from the application component, so it is set before afterView passes
     * it to the presenter.
     */
    @AfterInject
    void afterInject() {
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        }

        // The presenter must be assigned before onCreate, because onCreate calls back into initUI,
        // which registers this same presenter as the validation listener.
        presenter = new LinkEmailPresenter();
        presenter.onCreate(this, this, subUpdateProfile);
    }

    @Override
    public void initUI() {
        validator = new Validator(this);
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        validator.setValidationListener((Validator.ValidationListener) presenter);
        binding.headerBar.tvHeader.setText(R.string.email_verification);
        binding.headerBar.btnBack.setColorFilter(ContextCompat.getColor(this, R.color.text_dark_30));
        binding.headerBar.tvHeader.setTextColor(ContextCompat.getColor(this, R.color.text_dark_30));
        binding.headerBar.line.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes the interactor's requests, so a reply arriving after the screen is gone no
        // longer reaches it.
        presenter.onStop();
    }

    @Click(R.id.btn_back)
    void btnBack() {
        finish();
    }

    @Click(R.id.btn_link_email)
    void btnLinkEmail() {
        presenter.onSendEmail(etEmail.getText().toString());
    }

    @TextChange(R.id.et_email)
    void onTextChanged() {
        // The result arrives through the presenter's onValidationSucceeded or onValidationFailed,
        // which toggles the send button.
        validator.validate();
    }

    @Override
    public void onEnableButtonSend(boolean isEnable) {
        binding.btnLinkEmail.setEnabled(isEnable);
    }
}
