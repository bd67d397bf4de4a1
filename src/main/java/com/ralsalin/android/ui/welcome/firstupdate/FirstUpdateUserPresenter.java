/*
 * Presents and edits the stored user's profile during a first update: onCreate loads the user held
 * by AppUserHelper, hands it to the view, then refreshes it from the interactor. Later activity
 * results either replace the user's city or upload a new photo, and updateUserInfo submits first
 * and last names together with the held user. Every server reply is copied into that same User
 * instance and followed by notifyChange, so the view keeps working with one shared object.
 * onCreate must run before any other method, since it sets user, view and interactor.
 */
package com.ralsalin.android.ui.welcome.firstupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;

import java.util.List;

public class FirstUpdateUserPresenter extends BaseActivityPresenter
        implements FirstUpdateUserContract.Presenter, Validator.ValidationListener {

    private FirstUpdateUserContract.Interactor interactor;
    private FirstUpdateUserContract.View view;
    private User user;

    @Override
    public void onCreate(@NonNull FirstUpdateUserContract.View view, FirstUpdateUserContract.Interactor interactor,
                         @NonNull Context context) {
        // The user is read before initUI so the view first shows the locally stored values, which
        // executeGetUser then overwrites when the reply arrives.
        user = AppUserHelper.getInstance().getUser(context);
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        view.initUI(user);
        executeGetUser();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The result for request code 100 carries a City under the arg_city extra; a cancelled
            // result or a missing Intent leaves the user untouched.
            case 100:
                if (resultCode != Activity.RESULT_OK || data == null) {
                    break;
                }
                City city = data.getParcelableExtra("arg_city");
                // nothing to do if the city is unchanged
                if (user.getCity() != null && city.getId().equals(user.getCity().getId())) {
                    break;
                }
                // The city is changed on the held user only; no request is sent from this branch.
                user.setCity(city);
                user.notifyChange();
                break;
            case 101:
                // Request code 101 returns a photo URI string under parcel_photo; an empty or
                // missing string is ignored.
                if (resultCode != Activity.RESULT_OK || data == null) {
                    break;
                }
                String uri = data.getStringExtra("parcel_photo");
                if (TextUtils.isEmpty(uri)) {
                    break;
                }
                // The view shows the new photo at once, before the upload result arrives.
                view.updatePhoto(uri);
                executeUpdatePhoto(uri);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateUserInfo(String strFirstName, String strLastName) {
        executeUpdateInfo(strFirstName, strLastName);
    }

    @Override
    public void onValidationSucceeded() {
        view.updateConfirm(true);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        view.updateConfirm(false);
    }

    private void executeGetUser() {
        // Only success is handled here: a null reply keeps the local copy, and no progress or
        // failure is shown.
        interactor.getUserInfo(user.getId(), new OnStatusApiView<User>() {
            @Override
            public void resultSuccess(User data) {
                if (data != null) {
                    user.copy(data);
                    user.notifyChange();
                }
            }
        });
    }

    private void executeUpdatePhoto(String uri) {
        interactor.updatePhoto(uri,new OnStatusApiView<User>() {
            @Override
            public void resultSuccess(User data) {
                // The reply wraps the updated profile in getUser; only that nested user is copied.
                if (data.getUser() != null) {
                    user.copy(data.getUser());
                    user.notifyChange();
                }
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.updating);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String message) {
                view.toast(message);
            }
        });
    }

    private void executeUpdateInfo(String strFirstName, String strLastName) {

        interactor.updateInfo(strFirstName, strLastName, user, new OnStatusApiView<User>() {
            @Override
            public void resultSuccess(User data) {
                if (data.getUser() != null) {
                    user.copy(data.getUser());
                    user.notifyChange();
                    // completedUpdate is reached only when the reply contains a user, and only
                    // after the shared copy is refreshed.
                    view.completedUpdate(user);
                }
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.updating);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }
        });
    }
}
