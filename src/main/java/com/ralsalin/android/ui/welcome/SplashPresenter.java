/*
 * Decides where the app goes after the splash screen and how long the splash stays up. onCreate
 * shows the UI and picks one of two paths. A logged-in user with a connection goes straight to the
 * background task with the full delay. Anyone else first fetches the landing video, and the time
 * that request took is subtracted from the delay before the same background task runs. The task's
 * listener sleeps for the remaining delay, then opens the home or landing screen and finishes the
 * splash; urlVideo and splashTime carry state between these steps.
 */
package com.ralsalin.android.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Landing;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Connectivity;

public class SplashPresenter extends BaseActivityPresenter implements SplashContract.Presenter {

    private SplashContract.Interactor interactor;
    private SplashContract.View view;
    private long currentTime;
    private String urlVideo;
    private int splashTime;

    @Override
    public void onCreate(@NonNull SplashContract.View view, SplashContract.Interactor interactor, @NonNull Context context) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        view.initUI();
        // Reset to the full delay here; enterHomeScreen later shrinks it by the time the video
        // request took.
        splashTime = SplashContract.View.TIME_DELAY;
        if (AppUserHelper.getInstance().isLoggedIn(context) && Connectivity.isConnected(context)) {
            executeBackgroundTask();
        } else {
            executeLoadVideo();
        }
    }

    private void executeLoadVideo() {
        // Start time of the video request, read back by enterHomeScreen to measure how long the
        // request took.
        currentTime = System.currentTimeMillis();
        interactor.getVideo(new OnStatusApiView<Landing>() {
            @Override
            public void resultSuccess(Landing landing) {
                // Only the first landing's video URL is kept; with no landings an empty URL is
                // stored in the config and urlVideo stays unset.
                if (!CollectionUtils.isEmpty(landing.getLandings())) {
                    urlVideo = landing.getLandings().get(0).getVideo().getUrl();
                    AppConfigHelper.getInstance(context).setUrlLanding(urlVideo);
                } else {
                    AppConfigHelper.getInstance(context).setUrlLanding("");
                }
            }

            @Override
            public void dismissProgress() {
                enterHomeScreen();
            }
        });
    }

    private void executeBackgroundTask() {
        interactor.backgroundTask(initIntentStartActivity(), new SplashContract.ActionTaskListener() {
            @Override
            public void onDelay() {
                try {
                    Thread.sleep(splashTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResult(@NonNull Intent intent) {
                // Without a login the prepared intent is empty, so the landing screen is opened
                // instead with whatever URL the video request left in urlVideo.
                if (AppUserHelper.getInstance().isLoggedIn(context)) {
                    view.startHomeScreen(intent);
                } else {
                    view.startLandingScreen(urlVideo);
                }
                view.finishScreen();
            }
        });
    }


    private Intent initIntentStartActivity() {
        Intent intent = new Intent();
        if (AppUserHelper.getInstance().isLoggedIn(context)) {
            intent = HomeActivity_.intent(context).get();
        }
        return intent;
    }

    private void enterHomeScreen() {
        int total = (int) (System.currentTimeMillis() - currentTime);
        // Keeps the whole splash close to the full delay: with splashTime 3000 and a request that
        // took 1200 ms, the sleep becomes 1800; a request of 3500 ms gives 0 rather than a
        // negative sleep.
        splashTime = total < splashTime ? splashTime - total : 0;
        executeBackgroundTask();
    }

}
