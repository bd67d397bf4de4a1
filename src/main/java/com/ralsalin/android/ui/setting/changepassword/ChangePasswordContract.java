package com.ralsalin.android.ui.setting.changepassword;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

/**
 * Interface defines all action of {@link ChangePasswordActivity}
 */
public interface ChangePasswordContract {

    /**
     * Implemented by ChangePasswordActivity. initUI is called from the presenter's onCreate.
     */
    interface View extends BaseActivityContract.View {
        /**
         * init data for ui element
         */
        void initUI();

        /**
         * Method enable or disable btn save
         *
         * @param isChecked
         */
        void onEnableBtnSave(boolean isChecked);
    }

    /**
     * onCreate must receive the view before any validation callback, because those callbacks call
     * view.onEnableBtnSave.
     */
    interface Presenter extends BaseActivityContract.Presenter {
        /**
         * Method will be called on activity ready
         *
         * @param view
         * @param interactor
         * @param context
         */
        void onCreate(@NonNull ChangePasswordContract.View view, ChangePasswordContract.Interactor interactor,
                      @NonNull Context context);

        /**
         * Method will be called when user clicks save
         *
         * @param oldPassword
         * @param newPassword
         * @param confirmPassword
         */
        void onChangePassword(String oldPassword, String newPassword, String confirmPassword);

        void onStop();
    }

    /**
     * hasNoPassword is true when the user has no password yet. In that case the old password
     * is left out of the request.
     */
    interface Interactor extends BaseActivityContract.Interactor {

        /**
         * Method will be called when user want change password
         *
         * @param hasNoPassword true if user has no password yet
         * @param oldPassword       password of user
         * @param newPassword       new password of user
         * @param confirmPassword   password confirm of user
         * @param statusApiView     api listener
         */
        void changePassword(boolean hasNoPassword, String oldPassword, String newPassword,
                            String confirmPassword, OnStatusApiView<String> statusApiView);

        void onStop();
    }
}
