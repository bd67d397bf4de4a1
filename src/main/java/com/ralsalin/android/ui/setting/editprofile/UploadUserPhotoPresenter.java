/*
 * Uploads a local image file as the signed-in user's photo and reports the returned user to a view
 * callback. posting reads the user id from AppUserHelper and shows progress. It then passes token,
 * id and path to SubUploadUserPhoto, whose listener forwards success or error and dismisses
 * progress. Requests are collected in a CompositeSubscription that onStop cancels.
 */
package com.ralsalin.android.ui.setting.editprofile;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.di.subcribers.SubUploadUserPhoto;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UploadUserPhotoPresenter {

    SubUploadUserPhoto subUploadUserPhoto;

    private OnStatusApiView<User> statusView;

    /**
     * this Subscription using for unsubscribe
     * when activity closed
     * set it inside function {@link #onStop()}
     */
    private CompositeSubscription subscription;

    private String path;

    private String token;

    public UploadUserPhotoPresenter(SubUploadUserPhoto subUploadUserPhoto, @NonNull String path, @NonNull String token, @NonNull OnStatusApiView<User> statusView) {
        this.subUploadUserPhoto = subUploadUserPhoto;
        this.statusView = statusView;
        this.path = path;
        this.token = token;
        subscription = new CompositeSubscription();
    }


    /**
     * upload user photo to server
     */
    public void posting() {
        // The id is read on every call rather than kept in a field, so it is whatever
        // AppUserHelper holds at upload time.
        String userId = AppUserHelper.getInstance().getUserId(RalsalinApp_.getInstance().getBaseContext());

        statusView.showProgress();

        // A null or empty path ends the call here, so no request is sent and neither listener
        // callback runs.
        if (TextUtils.isEmpty(path))
            return;
        Subscription statusSubscription = subUploadUserPhoto.updateUserPhoto(token, userId, path,  new OnApiListener<User>() {
            @Override
            public void onSuccess(User userResponse) {
                statusView.resultSuccess(userResponse);
                statusView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                statusView.onFailure(error.getAppErrorMessage());
                statusView.dismissProgress();
            }
        });

        // If onStop has already run, the composite is unsubscribed and this add cancels the new
        // request immediately.
        subscription.add(statusSubscription);
    }

    /**
     * when this View close
     * we destroy subscription
     */
    public void onStop() {
        subscription.unsubscribe();
    }

}
