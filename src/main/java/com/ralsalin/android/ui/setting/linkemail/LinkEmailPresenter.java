/*
 * Mediates between the link-email view and the interactor. It builds the interactor in onCreate,
 * turns validator results into enabling or disabling the send button, and starts the send when
 * asked. While sending, a loading dialog is shown. Success shows a popup whose action finishes the
 * screen, and failure shows an error popup with the returned message. onCreate must run first,
 * since it sets the context, interactor and view that every other method uses.
 */
package com.ralsalin.android.ui.setting.linkemail;

import android.content.Context;
import android.support.annotation.NonNull;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.ralsalin.android.R;
import com.ralsalin.android.di.subcribers.SubUpdateProfile;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.widget.dialog.PopupUtils;

import java.util.List;

public class LinkEmailPresenter extends BaseActivityPresenter implements LinkEmailContract.Presenter, Validator.ValidationListener
{
    private LinkEmailContract.Interactor    interactor;
    private LinkEmailContract.View          view;
    private SubUpdateProfile                subUpdateProfile;

    @Override
    public void onCreate(@NonNull LinkEmailContract.View view, @NonNull Context context, SubUpdateProfile updateProfile)
    {
        this.context = context;
        this.interactor = new LinkEmailInteractor(this.context);
        this.subUpdateProfile = updateProfile;
        this.view = view;

        // Calls back into the view so it can register this presenter as the validation listener.
        this.view.initUI();
    }

    @Override
    public void onSendEmail(String email)
    {
        executeSendEmail(email);
    }

    @Override
    public void onStop()
    {
        interactor.onStop();
    }

    @Override
    public void onValidationSucceeded()
    {
        view.onEnableButtonSend(true);
    }

    @Override
    public void onValidationFailed(List<ValidationError> list)
    {
        // Any failed rule disables sending; the error list itself is not used.
        view.onEnableButtonSend(false);
    }

    private void executeSendEmail(String email)
    {
        interactor.sendEmail(subUpdateProfile, email, new OnStatusApiView<User>()
        {
            @Override
            public void showProgress()
            {
                view.showLoadingDialog(R.string.sending);
            }

            @Override
            public void dismissProgress()
            {
                view.dismissLoadingDialog();
            }

            @Override
            public void resultSuccess(User user)
            {
                // The cast requires the context given to onCreate to be the LinkEmailActivity
                // itself, which holds because the activity passes this.
                PopupUtils.showPopupSuccess(((LinkEmailActivity)context),
                        context.getString(R.string.link_email_complete),
                        () -> { view.finishScreen(); });
            }

            @Override
            public void onFailure(String message)
            {
                PopupUtils.showPopupError(((LinkEmailActivity)context), message);
            }
        });
    }

}
