/*
 * Runs the landing screen shown before sign-in. It lays the screen out edge to edge and settles
 * the language, asking through a dialog when AppConfigHelper reports a first language launch and
 * Configure.isRE() holds. It then asks the presenter for a background video URL and offers
 * sign-up, sign-in or skip. Deep links in the launch intent are routed first, either straight to
 * another screen or, for a minimod link, through the presenter. The presenter answers through the
 * LandingContract.View methods. urlVideo and splashHandler are shared by getLanding, onResume and
 * onPause, so the video restarts on return and its polling stops on pause.
 */
package com.ralsalin.android.ui.welcome.landing;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.databinding.ActivityLandingBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.IntentHelper;
import com.ralsalin.android.helpers.LocaleHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsActivity_;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.ui.welcome.newpassword.NewPasswordActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.ui.welcome.signup.SignUpActivity_;
import com.ralsalin.android.ui.welcome.tutorial.TutorialActivity_;
import com.ralsalin.android.utils.AnimUtils;
import com.ralsalin.android.utils.AppUtils;
import com.ralsalin.android.utils.Configure;
import com.ralsalin.android.utils.TermsPrivacyUtils;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.widget.dialog.DialogUtils;
import com.ralsalin.android.widget.dialog.RotateLoading;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.apache.commons.lang3.StringUtils;

@DataBound
@EActivity(R.layout.activity_landing)
public class LandingActivity extends BaseActivity implements LandingContract.View, RotateLoading.RotateListener {

  /**
   * Filled from the "isLogOut" extra by LandingActivity_ before afterInject runs; when true,
   * initUI opens sign-in on top of this screen at once.
   */
  @Extra boolean isLogOut;
  /**
   * Set by the application component in afterInject, then handed to the presenter in afterView.
   */
  @Inject LandingContract.Interactor interactor;
  @BindingObject ActivityLandingBinding binding;
  private LandingContract.Presenter presenter;
  private AnimUtils animSplashvideo;
  /**
   * Landing video URL, read from AppConfigHelper by getLanding; onResume replays the video only
   * after this has become non-empty.
   */
  private String urlVideo;
  /**
   * Main-thread handler used only for the video visibility polling, so
   * removeCallbacksAndMessages(null) clears that loop and nothing else.
   */
  private final Handler splashHandler = new Handler();

  @AfterInject
  void afterInject() {
    RalsalinApp.getInstance().getApplicationComponent().inject(this);
  }

  @Override
  public void afterView() {
    Window window = getWindow();
    // These flags let content draw behind the navigation bar; IMMERSIVE_STICKY keeps the system
    // bars hidden except when the user swipes them in.
    final int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
    window.getDecorView().setSystemUiVisibility(uiFlags | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    if (Build.VERSION.SDK_INT >= 21) {
      window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
    }
    // The terms link is pinned to the bottom with a bottom margin equal to the navigation bar
    // height, so the bar drawn over the content does not cover it.
    RelativeLayout.LayoutParams params =
        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    params.setMargins(0, 0, 0, Utils.getBottomStatusHeight(this));
    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    binding.tvTermLink.setLayoutParams(params);
    // Assigned before presenter.onCreate so that any View callback reached from it, such as initUI
    // calling presenter.updateLocalize, finds the field set.
    presenter = new LandingPresenter();
    presenter.onCreate(this, interactor, this);
  }

  @Override public void finish() {
    super.finish();
    // Replaces the default close animation with a fade on every finish path, including
    // onRotateStop.
    overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
  }

  @Override public void initUI() {
    // Registers this activity so that it receives onRotateStop from the skip button's loader.
    binding.rotateloading.setListener(this);
    StrictMode.ThreadPolicy policy =
        new StrictMode.ThreadPolicy.Builder().permitAll().build();
    StrictMode.setThreadPolicy(policy);
    TermsPrivacyUtils.addingTermsPrivacy(this, binding.tvTermLink);
    animSplashvideo = new AnimUtils(this);
    if (isLogOut) {
      SignInActivity_.intent(this).isLanding(true).start();
    }
    loadDeepLink();
    if (!AppConfigHelper.getInstance(this).isFirstTimeLaunchLanguages() && Configure.isRE()) {
      AppUtils.getAppDataDir(this);
      AppConfigHelper.getInstance(this).setIsFirstLaunchLanguage();
      List<String> chooseLanguages = new ArrayList<>();
      chooseLanguages.add(getString(R.string.item_default));
      chooseLanguages.add(getString(R.string.eng));
      chooseLanguages.add(getString(R.string.china));
      if (Configure.isRE()) {
        chooseLanguages.add(getString(R.string.french));
      }
      MaterialDialog.Builder chooseLocaleDialog =
          DialogUtils.buildMenu(this, getString(R.string.first_select_language), chooseLanguages,
              (dialog, view, which, text) -> {
                String code;
                // Index 0, the default item, falls through to the same code as index 1, so both
                // give "233"; index 2 gives "45" and index 3, the French item, gives "33".
                switch (which) {
                  default:
                  case 1:
                    code = "233";
                    break;
                  case 2:
                    code = "45";
                    break;
                  case 3:
                    code = "33";
                    break;
                }
                presenter.updateLocalize(code);
              }, true).titleColor(ContextCompat.getColor(this, R.color.primary))
              .itemsColorRes(R.color.dialog_button_normal);
      chooseLocaleDialog.show();
    } else {
      // Without the dialog, the code of the first two menu items is applied directly, so the flow
      // after it (onUpdateLocalize, then the video) is unchanged.
      presenter.updateLocalize("233");
    }
  }

  @Override public void onUpdateLocalize(String code) {
    // The locale is reset first so that the button and link texts set next come from the new
    // language.
    LocaleHelper.getInstance().setDefaultLocal(this);
    binding.btnLogin.setText(R.string.login);
    binding.btnSignup.setText(R.string.sign_up_first_time);
    binding.btnSkip.setText(R.string.skip);
    binding.tvTermLink.setText(R.string.sign_up_term);
    // Applied again because the setText call above replaced the link text with the plain string.
    TermsPrivacyUtils.addingTermsPrivacy(this, binding.tvTermLink);
    presenter.getVideoUrl();
  }

  private void getLanding() {
    urlVideo = AppConfigHelper.getInstance(this).getUrlLanding();
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    // Works out the screen diagonal in inches from pixels and dpi on each axis. For example,
    // 1080x1920 at 420 dpi gives about 2.57 by 4.57 inches, roughly 5.2 diagonal, so the video
    // plays; a 7-inch tablet returns here and keeps the still image.
    float yInches = displayMetrics.heightPixels / displayMetrics.ydpi;
    float xInches = displayMetrics.widthPixels / displayMetrics.xdpi;
    double inches = Math.sqrt(xInches * xInches + yInches * yInches);
    if (inches >= 6.5) {
      return;
    }
    if (!StringUtils.isEmpty(urlVideo)) {
      // Clears any earlier poll, so repeated calls from onResume and updateVideo keep only one
      // loop.
      splashHandler.removeCallbacksAndMessages(null);
      splashHandler.postDelayed(new Runnable() {
        @Override public void run() {
          // Checked every 250 ms. The still image is swapped for the video only once playback has
          // moved past position 0, so no blank frame shows while it buffers; until then the task
          // reposts itself.
          if (binding.videoSplash.getCurrentPosition() != 0
              && binding.videoSplash.isPlaying()) {
            binding.videoSplash.setVisibility(View.VISIBLE);
            binding.imgSplash.setVisibility(View.GONE);
          } else {
            splashHandler.postDelayed(this, 250);
          }
        }
      }, 250);
      // Playback starts once the video is prepared and restarts on completion, which loops it;
      // both listeners are set before the URI.
      binding.videoSplash.setOnPreparedListener(() -> binding.videoSplash.start());
      binding.videoSplash.setOnCompletionListener(() -> binding.videoSplash.restart());
      binding.videoSplash.setVideoURI(Uri.parse(urlVideo));
      animSplashvideo.Fade(binding.videoSplash, true);
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results for the request codes in LandingContract.View, such as the new-password screen, are
    // handled by the presenter.
    presenter.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void openCategoryDetail(Category miniMode) {
    // Home is started before the detail screen so that back from the detail returns to home;
    // finishAffinity then closes this screen and those below it.
    HomeActivity_.intent(this).start();
    MinimodDetailsActivity_.intent(this).category(miniMode).start();
    finishAffinity();
    finishScreen();
  }

  @Override public void updateVideo() {
    getLanding();
  }

  @Override protected void onResume() {
    super.onResume();
    // Replays the video only if a URL was already cached; the first load comes through
    // updateVideo.
    if (!TextUtils.isEmpty(urlVideo)) {
      getLanding();
    }
  }

  @Override protected void onPause() {
    // Stops the visibility polling while the screen is hidden; onResume restarts it through
    // getLanding.
    splashHandler.removeCallbacksAndMessages(null);
    super.onPause();
  }

  @Override public void launchesGooglePlay() {
    IntentHelper.openAppOnPlayStore(this, LandingContract.View.REQUEST_CODE_PLAY_STORE);
  }

  @Click({ R.id.btn_signup, R.id.btn_login, R.id.btn_skip })
  public void onViewClicked(View view) {
    int id = view.getId();
    switch (id) {
      case R.id.btn_signup:
        SignUpActivity_.intent(this)
            .isLanding(true)
            .start()
            .withAnimation(R.anim.fadein, R.anim.fadeout);
        break;
      case R.id.btn_login:
        SignInActivity_.intent(this).isLanding(true).start();
        break;
      case R.id.btn_skip:
        // Hides the skip button so it cannot be pressed twice. The delayed stop ends the spin
        // after 2.5 s, and only if the loader has not already stopped.
        binding.rotateloading.start();
        binding.btnSkip.setVisibility(View.GONE);
        new Handler().postDelayed(() -> {
          if (binding.rotateloading.isStart()) {
            binding.rotateloading.stop();
          }
        }, 2500);
        break;
    }
  }

  @Override public void onRotateStop() {
    // Stops the video before leaving so it does not keep playing while the activity finishes.
    binding.videoSplash.pause();
    binding.videoSplash.stopPlayback();
    // A first launch goes to the tutorial instead of home; either way this screen is then
    // finished.
    if (AppConfigHelper.getInstance(this).isFirstTimeLaunched()) {
      TutorialActivity_.intent(this).start();
    } else {
      startHome();
    }
    finish();
  }

  @Override public void openSignIn() {
    SignInActivity_.intent(this).isLanding(true).start();
  }

  /**
   * Handles only ACTION_VIEW intents that carry data, checked in this order: emailconfirmation=1
   * opens sign-in; otherwise a non-empty token opens the new-password screen for a result;
   * otherwise the id after the last "=" drives the user, post or minimod branch. A link that
   * matches none of these does nothing.
   */
  private void loadDeepLink() {
    Intent intent = getIntent();
    if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
      Uri data = intent.getData();
      if (data != null) {
        data.getQueryParameter("reset_password");
        // The null check comes first so equals is never called on a missing parameter.
        if (data.getQueryParameter("emailconfirmation") != null
            && data.getQueryParameter("emailconfirmation").equals("1")) {
          SignInActivity_.intent(this).isLanding(true).start();
        } else if (!TextUtils.isEmpty(data.getQueryParameter("token"))) {
          String token = data.getQueryParameter("token");
          NewPasswordActivity_.intent(this)
              .token(token)
              .startForResult(LandingContract.View.REQUEST_CODE_NEW_PASSWORD);
        } else {
          // For example, a link ending in "?linkuser=42" gives the id "42".
          String id = getEndPoint(data.toString(), "=");
          if (data.toString().contains("artpot://?linkuser=")) {
            startHome();
            // Home is started first so that back from the profile returns there rather than to
            // this screen.
            UserProfileActivity_.intent(this).user(new User(id)).start();
            finishScreen();
          } else if (data.toString().contains("artpot://?linkpost=")) {
            startHome();
            Post postPreviews = new Post(id);
            postPreviews.setIgnorePreview(true);
            PostsDetailsActivity_.intent(this).position(0).post(postPreviews).start();
            finishScreen();
          } else if (data.toString().contains("artpot://?linkminimod=")) {
            Category category = new Category();
            category.setId(id);
            // Minimod links are not opened directly; the presenter loads the category first.
            presenter.getMinimods(category);
          }
        }
      }
    }
  }

  private void startHome() {
    HomeActivity_.intent(this).start();
  }

  /**
   * Splits on the separator, which is treated as a regular expression, and returns the last piece.
   * A URL with no separator comes back whole; input that splits into no pieces, such as "=" alone,
   * throws an index error that is caught, and "" is returned.
   */
  private String getEndPoint(String url, String split) {
    try {
      String[] parts = url.split(split);
      return parts[parts.length - 1];
    } catch (Exception e) {
      return "";
    }
  }
}
