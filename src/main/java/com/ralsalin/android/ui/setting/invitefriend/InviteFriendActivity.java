/*
 * Settings screen offering several ways to invite people: a WeChat webpage share, an email compose
 * intent, and a contact-invitation dialog that needs sign-in and the READ_CONTACTS permission.
 * Click handlers and the binding field are wired by the InviteFriendActivity_ subclass. The
 * contact path runs from onContactClicked through an explanatory dialog and the permission
 * dispatcher, then ends in getReadContact.
 */
package com.ralsalin.android.ui.setting.invitefriend;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityInviteFriendBinding;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.dialogs.ContactPermissionDialog_;
import com.ralsalin.android.ui.setting.invitationcontact.InvitationContactDialog_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.widget.dialog.PopupUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@DataBound
@EActivity(R.layout.activity_invite_friend)
@RuntimePermissions
public class InviteFriendActivity extends BaseActivity {

    /**
     * Created and registered in afterView. onWechatClicked dereferences it, so a WeChat tap before
     * afterView has run would fail.
     */
    private IWXAPI api;

    @BindingObject
    ActivityInviteFriendBinding binding;

    @Override public void afterView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // The app must be registered with the same id before sendReq is called.
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Relies on binding already being assigned, which InviteFriendActivity_.onViewChanged does
        // before initViewBaseActivity.
        binding.headerBar.tvHeader.setText(R.string.connect);
    }

    @Click(R.id.btn_back) void onBackClicked() {
        finish();
    }

    @Click(R.id.rl_nearby) void onNearbyClicked() {
    }

    @Click(R.id.rl_facebook) void onFacebookClicked() {
        // The Handler binds to the looper of the clicking thread, which is the main thread here.
        // Only the error popup appears, about 600 ms after the tap, and nothing is shared.
        new Handler().postDelayed(
                () -> {
                    PopupUtils.showPopupError(InviteFriendActivity.this,
                            getString(R.string.notifications_fb_access));
                },
                600);
    }

    @Click(R.id.rl_wechat) void onWechatClicked() {
        // Builds a webpage share holding the store-listing link, a title, a description and a
        // launcher-icon thumbnail.
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = "https://play.google.com/store/apps/details?id=com.ralsalin.android";
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = getResources().getString(R.string.ralsalin_a_community_driven_classsifieds_app);
        msg.description = getResources().getString(R.string.content_share);
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The thumbnail bytes come from Utils.thumbData applied to the decoded launcher bitmap.
        msg.thumbData = Utils.thumbData(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string identifies this request in the SDK's response.
        req.transaction = Utils.buildTransaction("webpage");
        req.message = msg;
        // WXSceneSession sends the share to a single chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // The return value of sendReq is not checked, so a failed hand-off is silent.
        api.sendReq(req);
    }

    @Click(R.id.rl_contact) void onContactClicked() {
        // when users is not login - show Login screen, inform them to login
        if (!AppUserHelper.getInstance().isLoggedIn(this)) {
            // Signed-out users only get the sign-in screen. The contact dialog is not opened
            // afterwards, so they must tap again.
            SignInActivity_.intent(this).start();
        } else {
            // The explanatory dialog comes first. Only its listener starts the permission check,
            // so the system prompt never appears unless that listener fires.
            ContactPermissionDialog_.builder()
                    .build()
                    .setListener(() -> InviteFriendActivityPermissionsDispatcher.getReadContactWithPermissionCheck(this))
                    .show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Reached through InviteFriendActivity_'s override, which sends the call through the
     * dispatcher before this body runs.
     */
    @NeedsPermission(Manifest.permission.READ_CONTACTS) void getReadContact() {
        if (skipClicked())
            return;

        // Shows the contact invitation dialog with a listener that takes no action.
        InvitationContactDialog_.builder()
                .build()
                .setListener(() -> {

                })
                .show(getSupportFragmentManager(), "");
    }

    @Click(R.id.rl_email) void onEmailClicked() {
        // Any exception from composeEmail is caught and printed, so the tap simply does nothing.
        try {
            composeEmail(getString(R.string.subject_email), getString(
                    R.string.content_email));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void composeEmail(String subject, String text) throws Exception {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO carries the subject and text as extras, with no recipient in the mailto
        // URI.
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // resolveActivity returns null when no app can handle the intent. Skipping startActivity
        // in that case avoids ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    public void sendSMS(String body) {
        try {
            // Uses the legacy SMS/MMS MIME type with the body in "sms_body". If no app matches,
            // the exception is caught and printed.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.putExtra("sms_body", body);
            sendIntent.setType("vnd.android-dir/mms-sms");
            startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // InviteFriendActivity_ forwards the result to the dispatcher, so a grant at the prompt
        // opens the contact dialog.
    }
}
