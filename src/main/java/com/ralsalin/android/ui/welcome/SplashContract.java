/*
 * Contract for the splash screen, split into view, presenter and interactor roles, plus a listener
 * for the interactor's delayed background task.
 */
package com.ralsalin.android.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Landing;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

public interface SplashContract {

    interface View extends BaseActivityContract.View {
        /**
         * Interface constant, so it is implicitly public static final and shared by every View
         * implementation.
         */
        int TIME_DELAY = 1500;
        void initUI();

        void startHomeScreen(Intent intent);

        void startLandingScreen(String landingData);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context);

    }

    interface Interactor extends BaseActivityContract.Interactor {
        void getVideo(@NonNull OnStatusApiView<Landing> statusApiView);
        void backgroundTask(@NonNull Intent intent, @NonNull ActionTaskListener listener);
    }

    /**
     * In SplashInteractor.backgroundTask, onDelay runs on the worker thread and onResult runs
     * afterwards on the main thread.
     */
    interface ActionTaskListener {
        void onResult(@NonNull Intent intent);
        void onDelay();
    }

}
