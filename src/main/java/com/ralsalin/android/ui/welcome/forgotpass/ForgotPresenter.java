/*
 * Presenter for the forgot-password screen: onCreate stores the view, interactor and context and
 * asks the view to build its UI, validation callbacks switch the send button, and sendEmail runs
 * the request through the interactor with progress, success and failure reported back to the view.
 */
package com.ralsalin.android.ui.welcome.forgotpass;

import android.content.Context;
import android.support.annotation.NonNull;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.helpers.IntentHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.widget.dialog.DialogUtils;
import com.ralsalin.android.widget.dialog.PopupUtils;

import java.util.List;

public class ForgotPresenter extends BaseActivityPresenter
        implements ForgotContract.Presenter, Validator.ValidationListener {

    private ForgotContract.View view;
    private ForgotContract.Interactor interactor;

    @Override
    public void onCreate(@NonNull ForgotContract.View view, ForgotContract.Interactor interactor,
                         @NonNull Context context) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        // initUI runs last, once the fields are set, because it registers this presenter as the
        // view's validation listener.
        view.initUI();
    }

    @Override
    public void sendEmail(String strEmail) {
        executeSentEmail(strEmail);
    }

    @Override
    public void onValidationSucceeded() {
        view.setButtonSendEnabled(true);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        view.setButtonSendEnabled(false);
    }

    private void executeSentEmail(String strEmail) {
        interactor.sendEmail(strEmail, new OnStatusApiView<BaseModel>() {
            @Override
            public void resultSuccess(BaseModel data) {
                // Success chains three steps: a popup with the server's message, then a confirm
                // dialog, and only on confirming, opening a mail app and finishing this activity
                // together with those below it sharing its affinity. The casts require the view to
                // be a BaseActivity.
                PopupUtils.showPopupSuccess((BaseActivity) view, data.message, () -> {
                    DialogUtils.showConfirm(context, "", context.getString(R.string.msg_open_mail_app), (dialog, which) -> {
                        IntentHelper.openEmailApp(context);
                        ((BaseActivity) view).finishAffinity();
                    });
                });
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
            public void onFailure(String subError) {
                // Failures show the message text as a popup rather than a toast.
                view.popupFailure(subError);
            }
        });
    }

}
