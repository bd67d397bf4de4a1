/*
 * Presenter for the new-password screen that also serves as the validator's listener. onCreate
 * stores the view, interactor, reset token and context, then asks the view to build its UI.
 * Validation results only enable or disable the send button, and sendEmail forwards the password
 * with the stored token to the interactor. On success, a popup shows the server message, and its
 * callback finishes the screen with RESULT_OK, which LandingPresenter answers by opening sign-in.
 */
package com.ralsalin.android.ui.welcome.newpassword;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.widget.dialog.PopupUtils;

import java.util.List;

public class NewPasswordPresenter extends BaseActivityPresenter implements NewPasswordContract.Presenter , Validator.ValidationListener {

    private NewPasswordContract.View view;
    private NewPasswordContract.Interactor interactor;
    private String token;

    @Override
    public void onCreate(@NonNull NewPasswordContract.View view, NewPasswordContract.Interactor interactor , String token, @NonNull Context context) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        this.token = token;
        view.initUI();
    }

    @Override
    public void sendEmail(String password) {
        executeSentEmail(password);
    }

    private void executeSentEmail(String password){
        interactor.sendEmail(token, password, new OnStatusApiView<BaseModel>() {
            @Override
            public void resultSuccess(BaseModel resetPassword) {
                // The cast requires the view to be a BaseActivity, as NewPasswordActivity is. The
                // finish with RESULT_OK runs from the popup's callback, not right away.
                PopupUtils.showPopupSuccess((BaseActivity)view, resetPassword.message, () -> view.finishScreen(Activity.RESULT_OK));
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.sending);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String message) {
                // A failure shows a popup with the message and leaves the screen open, so the user
                // can send again.
                view.popupFailure(message);
            }
        });
    }

    @Override
    public void onValidationSucceeded() {
        view.setButtonSendEnabled(true);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        view.setButtonSendEnabled(false);
    }
}
