/*
 * Contract that ties the new-password screen's view, presenter and interactor together. The
 * presenter gets the reset token once in onCreate and later receives only the password; the
 * interactor receives both and reports progress and the outcome through an OnStatusApiView
 * callback.
 */
package com.ralsalin.android.ui.welcome.newpassword;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

public interface NewPasswordContract {

    interface View extends BaseActivityContract.View {

        void setButtonSendEnabled(boolean enable);

        void initUI();
    }

    interface Interactor extends BaseActivityContract.Interactor {

        void sendEmail(String token , String password , OnStatusApiView<BaseModel> onStatusApiView);
    }

    interface Presenter extends BaseActivityContract.Presenter {

        void sendEmail(String password);

        void onCreate(@NonNull View view, Interactor interactor , String token , @NonNull Context context);
    }
}
