/*
 * Coordinates the home screen. onCreate stores the view, context and interactor, then starts the
 * user refresh and the version check; badge and introduction loads run only when the view asks for
 * them. Each request passes an anonymous OnStatusApiView that maps the result to one View call. A
 * refreshed user is also written back to storage through AppUserHelper. onCreate must run before
 * any other method, since they all use view, context or interactor.
 */
package com.ralsalin.android.ui.home.mainhome;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Introduction;
import com.ralsalin.android.dto.Unread;
import com.ralsalin.android.dto.UpdateVersion;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.SignOutUtil;

/**
 * Presenter of the home screen. Requests that need a signed-in user are skipped for guests.
 */
public class HomePresenter extends BaseActivityPresenter implements HomeContract.Presenter {

    private HomeContract.View view;
    private HomeContract.Interactor interactor;

    @Override
    public void onCreate(@NonNull HomeContract.View view, @NonNull Context context, HomeContract.Interactor interactor) {
        this.view = view;
        this.context = context;
        this.interactor = interactor;
        // initUI runs before the requests so the views their results fill already exist when a
        // result arrives.
        view.initUI();
        getUserInfo();
        // This call is not gated on sign-in, so guests are also told about updates.
        onUpdateVersion();
    }

    @Override
    public void getUnreadBadge() {
        if (!AppUserHelper.getInstance().isLoggedIn(context)) {
            return;
        }
        interactor.getUnread(new OnStatusApiView<Unread>() {
            @Override
            public void resultSuccess(Unread unread) {
                view.onUpdateUnreadCount(unread);
            }
        });
    }

    /**
     * Refreshes the stored user from the server and shows it in the drawer. The token the app
     * holds is kept when the response carries none.
     */
    @Override
    public void getUserInfo() {
        if (!AppUserHelper.getInstance().isLoggedIn(context)) {
            return;
        }
        interactor.getUserInfo(new OnStatusApiView<User>() {
            @Override
            public void resultSuccess(User data) {
                // The token is read before copy so it can be restored: with stored token abc and a
                // response whose copy leaves the token empty, the saved user still has abc.
                User user = AppUserHelper.getInstance().getUser(context);
                String token = user.getApiToken();
                // The response may nest the user under getUser(); when it does not, the response
                // object itself is the user.
                user.copy(data.getUser() != null ? data.getUser() : data);
                if (TextUtils.isEmpty(user.getApiToken())) {
                    user.setApiToken(token);
                }
                // The user is saved before the drawer update, so later reads of the stored user
                // see the refreshed data.
                AppUserHelper.getInstance().saveUser(context, user);
                view.onUpdateSlideNavigate(user);
            }
        });
    }

    @Override
    public void onLoadIntroduction() {
        interactor.getIntroductions(new OnStatusApiView<Introduction>() {
            @Override
            public void resultSuccess(Introduction introduction) {
                // A response with no introductions leaves the view as it is.
                if (!CollectionUtils.isEmpty(introduction.getIntroductions())) {
                    view.loadIntroductions(introduction.getIntroductions());
                }
            }
        });
    }

    /**
     * The priority is stored before the reminder shows, so a return from the store can check it.
     */
    @Override
    public void onUpdateVersion() {
        interactor.getVersion(new OnStatusApiView<UpdateVersion>() {
            @Override
            public void resultSuccess(UpdateVersion result) {
                UpdateVersion updateVersion = result.getUpdateVersion();
                if (updateVersion == null) {
                    return;
                }
                // The priority is stored even when no newer version exists, so the saved value
                // matches the last response that carried version details.
                AppConfigHelper.getInstance(context).setPriorityUpdate(updateVersion.getStatus());
                if (updateVersion.isNewVersion()) {
                    view.showReminderAppUpdateDialog(updateVersion);
                }
            }
        });
    }

    @Override
    public void onSignOut() {
        interactor.signOut(new OnStatusApiView<String>() {
            @Override
            public void showProgress() {
                // The interactor calls this before it sends the request, so the dialog is visible
                // during sign-out.
                view.showLoadingDialog(R.string.signout);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
                // Runs on success and failure alike, as in the settings page.
                SignOutUtil.getInstance(context).onAppLogout();
            }

            // Nothing is left to do here, because dismissProgress has already closed the dialog
            // and logged out.
            @Override
            public void resultSuccess(String result) {
            }
        });
    }
}
