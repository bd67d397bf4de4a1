/*
 * Connects the settings view to the interactor: onCreate stores the view, interactor and context
 * and immediately asks the view to build its UI; logout goes to the interactor, and its callback
 * drives the loading dialog and the app-wide logout.
 */
package com.ralsalin.android.ui.home.feed.settings;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.SignOutUtil;

/**
 * Settings Presenter
 */
public class SettingsPresenter extends BaseFragmentPresenter implements SettingsContract.Presenter {

    private SettingsContract.View view;
    private SettingsContract.Interactor interactor;

    @Override
    public void onCreate(@NonNull SettingsContract.View view,
                         @NonNull SettingsContract.Interactor interactor,
                         @NonNull Context context) {

        this.context = context;
        this.interactor = interactor;
        this.view = view;

        // init UI
        view.initUI();
    }

    @Override
    public void onLogout() {
        executeLogout();
    }

    private void executeLogout() {
        interactor.signOut(new OnStatusApiView<String>() {
            @Override
            public void showProgress() {
                // Shows the sign-out loading dialog while the request runs.
                view.showLoadingDialog(R.string.signout);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();

                // The interactor calls dismissProgress on both success and failure, so the
                // app-wide logout runs whatever the server answers.
                SignOutUtil.getInstance(context).onAppLogout();
            }

            @Override
            public void resultSuccess(String result) {
            }
        });
    }


}
