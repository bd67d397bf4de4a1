/*
 * Sits between the screen and the interactor. onCreate records the view, the interactor and
 * whether the user lacks a password, then triggers initUI. Validator callbacks become button-state
 * changes on the view. A save runs the request and turns its outcome into a loading dialog plus
 * either a success broadcast and popup or an error popup.
 */
package com.ralsalin.android.ui.setting.changepassword;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.ralsalin.android.R;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.widget.dialog.PopupUtils;

import java.util.List;

/**
 * Class is presenter for {@link ChangePasswordActivity}
 */
public class ChangePasswordPresenter extends BaseActivityPresenter
        implements ChangePasswordContract.Presenter, Validator.ValidationListener {

    private ChangePasswordContract.Interactor interactor;
    private boolean hasNoPassword;
    private ChangePasswordContract.View view;

    @Override
    public void onCreate(@NonNull ChangePasswordContract.View view, ChangePasswordContract.Interactor interactor,
                         @NonNull Context context) {
        this.context = context;
        this.interactor = interactor;

        // Read once at creation; it decides both whether old_password is sent and which success
        // message is shown.
        hasNoPassword = !AppUserHelper.getInstance()
                .getUser(context)
                .isHasPassword();
        this.view = view;
        // Called last, so the presenter's fields are already set when the view wires the validator
        // to it.
        this.view.initUI();
    }

    @Override
    public void onChangePassword(String oldPassword, String newPassword, String confirmPassword) {
        executeChangePassword(oldPassword, newPassword, confirmPassword);
    }

    @Override
    public void onStop() {
        // Clears pending requests through the interactor; the activity calls this from onDestroy.
        interactor.onStop();
    }

    @Override
    public void onValidationSucceeded() {
        // The view still requires the confirmation to match before it enables save.
        view.onEnableBtnSave(true);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        view.onEnableBtnSave(false);
    }


    private void executeChangePassword(String oldPassword, String newPassword, String confirmPassword) {
        interactor.changePassword(hasNoPassword, oldPassword, newPassword, confirmPassword,
                new OnStatusApiView<String>() {
                    @Override
                    public void showProgress() {
                        view.showLoadingDialog(R.string.updating);
                    }

                    @Override
                    public void dismissProgress() {
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void resultSuccess(String result) {
                        // The broadcast goes out before the popup, and finishScreen runs only from
                        // the popup's callback.
                        context.sendBroadcast(new Intent("br_update_userartpot"));
                        // The cast requires the context passed to onCreate to be the
                        // ChangePasswordActivity itself, which is what afterView passes.
                        PopupUtils.showPopupSuccess((ChangePasswordActivity) context,
                                context.getString(hasNoPassword ? R.string.new_password_changed : R.string.password_changed), () -> view.finishScreen());
                    }

                    @Override
                    public void onFailure(String error) {
                        // On failure the screen stays open with its fields unchanged, so the user
                        // can retry.
                        PopupUtils.showPopupError((ChangePasswordActivity) context, error);
                    }
                });
    }

}
