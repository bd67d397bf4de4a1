/*
 * Drives the link-social screen. onCreate stores its collaborators, reads the stored user once and
 * has the view set its texts. It then prepares either Facebook login through the interactor or a
 * WeChat API handle. onLinkClicked unlinks when the chosen network is already connected and
 * otherwise starts that network's login. Facebook results return through onActivityResult into the
 * CallbackManager, while a WeChat token is picked up from WXEntryActivity.token in onResume. Both
 * login paths end in a server call whose returned user is saved before the screen finishes.
 */
package com.ralsalin.android.ui.setting.linksocial;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.Configure;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.ralsalin.android.wxapi.WXEntryActivity;

public class LinkSocialPresenter extends BaseActivityPresenter implements LinkSocialContract.Presenter {

    /**
     * Created in the constructor, so it exists before setupFacebook registers with it and before
     * any activity result is forwarded.
     */
    private CallbackManager callbackManager;
    private LinkSocialContract.View view;
    private LinkSocialContract.Interactor interactor;
    /**
     * Snapshot taken in onCreate. onLinkClicked decides between link and unlink from this copy and
     * does not reread it.
     */
    private User loggedUser;
    private boolean isFacebook;
    /**
     * Created only in the WeChat case and stays null for Facebook. loginWithWeChat is reached only
     * when isFacebook is false.
     */
    private IWXAPI iwxapi;

    public LinkSocialPresenter() {
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public void onCreate(@NonNull LinkSocialContract.View view,
                         @NonNull LinkSocialContract.Interactor interactor,
                         @NonNull Context context,
                         boolean isFacebook) {
        // context must be the activity itself, because onLinkClicked casts it to
        // LinkSocialActivity to start the Facebook login.
        this.context = context;
        this.interactor = interactor;
        this.isFacebook = isFacebook;
        loggedUser = AppUserHelper.getInstance().getUser(context);
        this.view = view;

        // initialize view
        view.initUI();

        // setup using facebook or wechat
        if (isFacebook) {
            setupFacebook();
        } else {
            // Creates the handle without registering the app. Registration happens in
            // loginWithWeChat, just before a request is sent.
            iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed on, and the CallbackManager acts on the Facebook login result by
        // firing the callback registered in setupFacebook.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        // The token is consumed once: it is cleared right after the link request starts, so a
        // later resume does not send it again. An empty or null token means nothing arrived.
        if (Configure.isRE()) {
            if (!TextUtils.isEmpty(com.ralsalin.android.wxapi.WXEntryActivity.token)) {
                getLinkWeChat(com.ralsalin.android.wxapi.WXEntryActivity.token);
                com.ralsalin.android.wxapi.WXEntryActivity.token = null;
            }
        } else if (Configure.isArtPot()) {
            if (!TextUtils.isEmpty(WXEntryActivity.token)) {
                getLinkWeChat(WXEntryActivity.token);
                WXEntryActivity.token = null;
            }
        } else {
            if (!TextUtils.isEmpty(com.ralsalin.android.wxapi.WXEntryActivity.token)) {
                getLinkWeChat(com.ralsalin.android.wxapi.WXEntryActivity.token);
                com.ralsalin.android.wxapi.WXEntryActivity.token = null;
            }
        }
    }

    @Override
    public void onLinkClicked() {
        if (isFacebook) {
            if (loggedUser.isFbConnected()) {
                executeUnlink();
            } else {
                // The login result comes back through the activity's onActivityResult and then the
                // callback manager.
                LoginManager.getInstance().logInWithReadPermissions((LinkSocialActivity) context, Arrays.asList(Configure.FACEBOOK_READ_PERMISSIONS));
            }
        } else {
            if (loggedUser.isWcConnected()) {
                executeUnlink();
            } else {
                loginWithWeChat();
            }

        }
    }

    private void setupFacebook() {
        interactor.setupFacebook(callbackManager, new LinkSocialContract.ActionListener() {
            @Override
            public void onFacebookSuccess(String uid, String name) {
                getLinkFacebook(uid, name);
            }
        });
    }

    private void getLinkWeChat(String openId) {
        getLink(getWcParam(openId));
    }

    private void getLinkFacebook(String uid, String fbName) {
        getLink(getFbParam(uid, fbName));
    }

    private void loginWithWeChat() {
        // If WeChat is not installed, opens its store listing instead of sending an auth request.
        if (iwxapi.isWXAppInstalled()) {
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
            SendAuth.Req req = new SendAuth.Req();

            // Requests user-info scope. The token the entry activity later stores is sent to the
            // server by getWcParam.
            req.scope = "snsapi_userinfo";
            req.state = "none";

            iwxapi.sendReq(req);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.tencent.mm"));
            context.startActivity(intent);
        }
    }

    /**
     * Shows the updating dialog while the request runs. On success, the user inside the response
     * replaces the stored user and the screen finishes.
     */
    private void executeUnlink() {
        interactor.unlinkSocial(isFacebook, new OnStatusApiView<User>() {
            @Override
            public void resultSuccess(User data) {
                AppUserHelper.getInstance().saveUser(context, data.getUser());
                view.finishScreen();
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

    /**
     * Same flow as executeUnlink but with the connecting message. For Facebook, params hold uid
     * and fb_name; for WeChat they hold only code.
     */
    private void getLink(Map<String, String> params) {
        interactor.connectSocial(isFacebook, params, new OnStatusApiView<User>() {
            @Override
            public void resultSuccess(User data) {
                AppUserHelper.getInstance().saveUser(context, data.getUser());
                view.finishScreen();
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.connecting);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }
        });
    }

    private Map<String, String> getFbParam(String uid, String fbName) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("fb_name", fbName);
        return params;
    }

    /**
     * The value passed in as openId is the token from the WeChat entry activity, sent under the
     * key "code".
     */
    private Map<String, String> getWcParam(String openId) {
        Map<String, String> params = new HashMap<>();
        params.put("code", openId);
        return params;
    }
}
