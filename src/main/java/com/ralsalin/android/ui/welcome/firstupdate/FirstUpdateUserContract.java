package com.ralsalin.android.ui.welcome.firstupdate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

/**
 * MVP contract of the screen where a new user completes the profile (photo, name, city).
 */
public interface FirstUpdateUserContract {

    interface View extends BaseActivityContract.View {
        void initUI(User user);

        /**
         * Shows the picked photo at once, before the upload finishes.
         */
        void updatePhoto(String uri);

        void updateConfirm(boolean enabled);

        void completedUpdate(User user);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void updateUserInfo(String firstName, String lastName);
    }

    /**
     * Results go to the OnStatusApiView callback, each as the user the server returned.
     */
    interface Interactor extends BaseActivityContract.Interactor {
        void getUserInfo(String userId, OnStatusApiView<User> onStatusApiView);

        void updatePhoto(String uri, OnStatusApiView<User> onStatusApiView);

        void updateInfo(String firstName, String lastName, User user, OnStatusApiView<User> onStatusApiView);
    }
}
