/*
 * Splash screen that switches to immersive full-screen display, starts the splash presenter with
 * the injected interactor, applies the default locale and starts push registration.
 * startHomeScreen and startLandingScreen open the home or landing screen. afterInject has to run
 * before afterView, since the presenter receives the interactor that injection fills in.
 */
package com.ralsalin.android.ui.welcome;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.Window;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.helpers.LocaleHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.ui.welcome.landing.LandingActivity_;
import com.ralsalin.android.utils.PushyUtils;
import com.ralsalin.android.utils.Utils;

import javax.inject.Inject;

import me.pushy.sdk.Pushy;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_main)
public class SplashActivity extends BaseActivity implements SplashContract.View {

    @Inject
    SplashContract.Interactor interactor;

    /**
     * Created in afterView, so it is null until then.
     */
    private SplashContract.Presenter presenter;

    @Override
    public void initUI() {

    }

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    /**
     * The empty body swallows back presses, so the splash cannot be dismissed before it moves on.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void afterView() {
        Utils.printKeyHash(this);

        Window window = getWindow();
        // Content is laid out under the navigation bar, which stays hidden in sticky immersive
        // mode. The status bar is then made transparent.
        window.getDecorView().setSystemUiVisibility(
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));

        presenter = new SplashPresenter();
        // This activity is passed as both the view and the context.
        presenter.onCreate(this, interactor, this);
        LocaleHelper.getInstance().setDefaultLocal(this);
        // Start the Pushy service
        Pushy.listen(this);
        // Register or retrieve the device token
        PushyUtils.getDeviceToken(this);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void startHomeScreen(Intent intent) {
        // The intent argument is not used. Home is always opened through the HomeActivity_
        // builder.
        HomeActivity_.intent(this).start();
    }

    @Override
    public void finish() {
        super.finish();
        // The fade transition is applied only when the user is logged in. Otherwise the default
        // exit animation stays.
        if(AppUserHelper.getInstance().isLoggedIn(this))
            overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
    }

    @Override
    public void startLandingScreen(String landingData) {
        // landingData is not passed on. The same animation is used for both entering and exiting.
        LandingActivity_.intent(this).start().withAnimation(R.anim.fade_in_main, R.anim.fade_in_main);
    }
}
