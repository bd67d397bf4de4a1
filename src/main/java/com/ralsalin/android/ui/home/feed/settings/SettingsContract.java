/*
 * Declares the settings screen's presenter, view and interactor roles: the presenter is started
 * with a view, an interactor and a context, builds the UI through the view, and handles logout by
 * asking the interactor to sign out.
 */
package com.ralsalin.android.ui.home.feed.settings;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

/**
 * Settings Contract
 */
public interface SettingsContract {


    interface Presenter extends BaseFragmentContract.Presenter {

        void onCreate(@NonNull View view,
                      @NonNull Interactor interactor,
                      @NonNull Context context);

        void onLogout();
    }

    interface View extends BaseFragmentContract.View {

        void initUI();
    }

    interface Interactor extends BaseFragmentContract.Interactor {

        /**
         * The outcome is reported only through the callback, so the caller needs nothing returned
         * here.
         */
        void signOut(OnStatusApiView<String> statusApiView);
    }
}
