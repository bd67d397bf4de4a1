/*
 * Shows a screen where the user links or unlinks one social account, either Facebook or WeChat, as
 * chosen by the isFacebook extra. The activity acts as the view. After injection, afterView builds
 * a LinkSocialPresenter and passes it this activity as both view and context, along with the
 * injected interactor and the flag. The presenter calls back into initUI. Button clicks, activity
 * results and resume events are all forwarded to the presenter, so it must exist before any of
 * them arrive.
 */
package com.ralsalin.android.ui.setting.linksocial;

import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Window;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityLinkSocialBinding;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseActivity;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_link_social)
public class LinkSocialActivity extends BaseActivity implements LinkSocialContract.View {

    @Inject
    LinkSocialContract.Interactor interactor;

    @Extra
    boolean isFacebook;

    @BindingObject
    ActivityLinkSocialBinding binding;

    private LinkSocialContract.Presenter presenter;

    /**
     * Fills the injected interactor from the application component. This has to happen before
     * afterView, which passes interactor on to the presenter.
     */
    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        presenter = new LinkSocialPresenter();
        presenter.onCreate(this, interactor, this, isFacebook);

        // light status bar icons over a transparent status bar
        Window window = getWindow();
        // The status bar flag exists from API 23 and setStatusBarColor from API 21, so each is
        // applied only on versions that have it.
        if (Build.VERSION.SDK_INT >= 23) {
            android.view.View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        }
    }

    @Override
    public void initUI() {
        binding.headerBar.line.setVisibility(android.view.View.GONE);
        updateViewType();
    }

    /**
     * Rereads the stored user on every call, so the button shows the unlink text when the chosen
     * network is already connected and the link text otherwise. The header always shows the link
     * title whatever the state.
     */
    private void updateViewType() {
        loggedUser = AppUserHelper.getInstance().getUser(this);
        // update texts for the selected social network
        if (isFacebook) {
            binding.btnLink.setText(loggedUser.isFbConnected() ? R.string.unlink_facebook : R.string.link_facebook);
            binding.headerBar.tvHeader.setText(R.string.link_facebook);
            binding.tvContent.setText(R.string.link_facebook_intro);
        } else {
            binding.btnLink.setText(loggedUser.isWcConnected() ? R.string.unlink_wechat : R.string.link_wechat);
            binding.headerBar.tvHeader.setText(R.string.link_wechat);
            binding.tvContent.setText(R.string.link_wechat_intro);
        }
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @Click(R.id.btn_link)
    void onLinkClicked() {
        presenter.onLinkClicked();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }
}
