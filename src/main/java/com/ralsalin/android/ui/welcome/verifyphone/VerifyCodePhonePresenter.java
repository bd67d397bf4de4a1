package com.ralsalin.android.ui.welcome.verifyphone;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.eltavia.ringcaptcha.RingcaptchaApplication;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;

import java.util.List;

/**
 * Presenter of the verification-code screen. It is also the validator's listener, so submit is
 * enabled only while a code is typed. A submitted code either signs in with the phone or, in
 * link mode, adds the phone to the signed-in user.
 */
public class VerifyCodePhonePresenter extends BaseActivityPresenter
        implements VerifyCodePhoneContract.Presenter, Validator.ValidationListener {

    private VerifyCodePhoneContract.View view;
    private VerifyCodePhoneContract.Interactor interactor;
    private boolean isLinkPhone;
    private String phone;
    private String code;

    @Override
    public void onCreate(@NonNull VerifyCodePhoneContract.View view, VerifyCodePhoneContract.Interactor interactor,
                         @NonNull Context context, boolean isLinkPhone, String phone, String code) {
        this.view = view;
        this.interactor = interactor;
        this.context = context;
        this.isLinkPhone = isLinkPhone;
        this.phone = phone;
        this.code = code;
        view.initUI(phone, code);
        // The verification code goes by SMS to the full number that submitCodeVerify checks.
        RingcaptchaApplication.savePhoneNumber((code == null ? "" : code) + phone);
        RingcaptchaApplication.sendCode();
        // The code field starts empty.
        view.setSubmitEnabled(false);
    }

    /**
     * The phone number travels as dial code plus number, e.g. "+1" and "5551234" give
     * "+15551234". The typed code is checked with the verification service against the one sent
     * to that number; only the right one sends the full number to the backend.
     */
    @Override
    public void submitCodeVerify(String codeVerify) {
        if (TextUtils.isEmpty(codeVerify) || TextUtils.isEmpty(phone)) {
            view.showFailureDialog(R.string.msg_code_required);
            return;
        }
        String fullPhone = (code == null ? "" : code) + phone;
        if (!RingcaptchaApplication.verifyCode(codeVerify)) {
            view.showFailureDialog(R.string.ERROR_DEFAULT_MESSAGE);
            return;
        }
        OnStatusApiView<User> callback = new OnStatusApiView<User>() {
            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.logging);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void resultSuccess(User data) {
                view.onLogging(data.getUser() != null ? data.getUser() : data);
            }

            @Override
            public void onFailure(String message) {
                view.showFailureDialog(message);
            }
        };
        if (isLinkPhone) {
            interactor.updatePhone(fullPhone, callback);
        } else {
            interactor.signIn(fullPhone, callback);
        }
    }

    @Override
    public void onValidationSucceeded() {
        view.setSubmitEnabled(true);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        view.setSubmitEnabled(false);
    }
}
