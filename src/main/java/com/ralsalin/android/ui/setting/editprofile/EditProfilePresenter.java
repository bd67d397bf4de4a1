/*
 * Sends a profile update for one user and reports the outcome to a view callback. The constructor
 * fixes the user, token and update mode. updateProfile shows progress, builds the form fields with
 * getParams and hands them to SubUpdateProfile. Its listener dismisses the progress on success and
 * on failure. Each request's Subscription goes into one CompositeSubscription, which onStop
 * cancels.
 */
package com.ralsalin.android.ui.setting.editprofile;

import android.text.TextUtils;

import com.ralsalin.android.di.subcribers.SubUpdateProfile;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.widget.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class EditProfilePresenter {

    private SubUpdateProfile subUpdateProfile;
    private OnStatusApiView<User> statusApiView;
    private User user;
    private String token;
    private CompositeSubscription subscription;
    /**
     * When true, getParams sends only the email, leaving name, birth date and state out of the
     * request.
     */
    private boolean updateEmail;


    public EditProfilePresenter(SubUpdateProfile subUpdateProfile, User user, String token, OnStatusApiView<User> statusApiView, boolean _updateEmail) {
        this.subUpdateProfile = subUpdateProfile;
        this.statusApiView = statusApiView;
        this.token = token;
        this.user = user;
        this.updateEmail = _updateEmail;
        subscription = new CompositeSubscription();
    }


    /**
     * call api update profile
     */
    public void updateProfile() {
        statusApiView.showProgress();

        Subscription subscriptionRegister = subUpdateProfile.onUpdateProfile(user.getId(), token, getParams(), new OnApiListener<User>() {
            @Override
            public void onSuccess(User user) {
                DialogUtils.getInstance().dismissLoadingDialog();
                statusApiView.resultSuccess(user);
                statusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                DialogUtils.getInstance().dismissLoadingDialog();
                statusApiView.onFailure(error.getAppErrorMessage());
                statusApiView.dismissProgress();
            }
        });

        // Once onStop has run, the CompositeSubscription is unsubscribed and unsubscribes anything
        // added to it at once, so a request started after onStop is cancelled as soon as it is
        // added here.
        subscription.add(subscriptionRegister);
    }

    /**
     * when this View close
     * we destroy subscription
     */
    public void onStop() {
        subscription.unsubscribe();
    }


    /**
     * creating request update profile
     *
     * @return params
     */
    private Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(user.getEmail())) {
            params.put("email", user.getEmail());
        }
        if (!this.updateEmail) {
            params.put("full_name", user.getFullName());
            params.put("dob", user.getDob());
            if (user.getCity() != null && !TextUtils.isEmpty(user.getCity().getId())) {
                params.put("state_id", user.getCity().getId());
            }
        }
        return params;
    }

}
