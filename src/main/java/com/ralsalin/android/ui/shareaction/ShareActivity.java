/*
 * Shows a dialog listing apps that can receive shared text, passes the chosen target to the
 * presenter, and carries out the share the presenter hands back. The fragment arguments go to
 * SharePresenter in afterView. The presenter fills the list passed to initUI and asks for a
 * chooser through startChooserIntent. The chooser's result returns through onActivityResult to
 * onActionShared. WeChat targets that have an image URL get a webpage message sent through the
 * WeChat SDK instead of the plain intent, and the owner hears about contribution and dismissal
 * through CallBack.
 */
package com.ralsalin.android.ui.shareaction;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityShareBinding;
import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

/**
 * ShareActivity itself never reads its arguments; ShareActivity_ copies them into the fields
 * below, so instances come from ShareActivity_.builder().
 */
@DataBound
@EFragment(R.layout.activity_share)
public class ShareActivity extends BaseDialogFragment implements ShareContract.View {

    /**
     * Assigned in ShareActivity_.onViewChanged once the view exists, so it is unusable before
     * then.
     */
    @BindingObject
    ActivityShareBinding binding;

    /**
     * When false, the presenter leaves this app's own contribute entry out of the list.
     */
    @FragmentArg
    boolean hasContributePost;
    /**
     * Put into the share intent and used as the WeChat webpage URL; the presenter may replace only
     * its own copy with an id string built from sharing.
     */
    @FragmentArg
    String contentSharing;
    @FragmentArg
    Sharing sharing;
    /**
     * Shown as the dialog heading and used as the WeChat message title.
     */
    @FragmentArg
    String title;
    /**
     * Non-empty makes WeChat shares load this image for the thumbnail; empty or absent sends the
     * plain intent instead.
     */
    @FragmentArg
    String imageUrl;

    /**
     * Optional; while null, contribute and dismiss events are not reported to anyone.
     */
    private CallBack callBack;
    private ShareAdapter adapter;
    private ShareContract.Presenter presenter;
    /**
     * Created in afterView and used from the image-load callback in onActionShared.
     */
    private IWXAPI api;

    /**
     * Lets the hosting screen react when the user picks the contribute entry or the dialog closes.
     */
    public interface CallBack {
        void onContribute();

        void onDismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            int width = Utils.getWidth(context);
            // Width is the screen width less sdp_60 and height is the screen height less sdp_100;
            // on a 1080-pixel-wide screen where sdp_60 resolves to 120 pixels, the dialog is 960
            // pixels wide.
            getDialog().getWindow().setLayout(width - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60), Utils.getHeight(context) - context.getResources().getDimensionPixelOffset(R.dimen.sdp_100));
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void afterView() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        presenter = new SharePresenter();
        // initUI runs inside this call and touches binding, so this must run only after the view
        // is bound.
        presenter.onCreate(this, context, sharing, hasContributePost, contentSharing);

        //WECHAT
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void initUI(List<ResolveInfo> resInfo){
        binding.tvTitle.setText(title);
        // The adapter holds the presenter's own list, so notifyList after the presenter edits it
        // refreshes the rows; the cast holds because SharePresenter implements
        // ShareAdapter.ActionListener.
        adapter = new ShareAdapter(resInfo, context.getPackageManager(), (ShareAdapter.ActionListener) presenter);
        binding.rvApps.setLayoutManager(new LinearLayoutManager(context));
        binding.rvApps.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded; the presenter acts only on REQUEST_SHARING results that carry
        // data.
        this.presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void notifyList(){
        adapter.notifyDataSetChanged();
    }

    @Override
    public void startChooserIntent(Intent intent) {
        // REQUEST_SHARING lets the presenter match this chooser's result in onActivityResult.
        startActivityForResult(intent, REQUEST_SHARING);
    }

    @Override
    public void onActionShared(Intent data) {
        if (data != null) {
            // The chosen component's package name picks the path: names containing the WeChat
            // package go through the SDK when an image is set.
            if (data.getComponent().flattenToShortString().contains("com.tencent.mm")) {
                if(!TextUtils.isEmpty(imageUrl)) {

                    // The image loads asynchronously, and the message is built and sent only once
                    // the bitmap is ready.
                    Glide.with(this)
                            .asBitmap()
                            .load(imageUrl)
                            .into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> glideAnimation) {

                                    // This is the fragment argument, not the id string the
                                    // presenter may have built.
                                    String url = contentSharing;
                                    WXWebpageObject webpage = new WXWebpageObject();
                                    webpage.webpageUrl = url;
                                    WXMediaMessage msg = new WXMediaMessage(webpage);
                                    msg.title = title;

                                    // The launcher icon is the fallback thumbnail when the loaded
                                    // image yields no bytes.
                                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                                    if (!TextUtils.isEmpty(imageUrl)) {
                                        byte[] bytes = Utils.thumbData(resource);
                                        if (bytes != null && bytes.length > 0) {
                                            msg.thumbData = bytes;
                                        } else {
                                            msg.thumbData = Utils.thumbData(thumb);
                                        }
                                    } else {
                                        msg.thumbData = Utils.thumbData(thumb);
                                    }

                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.transaction = Utils.buildTransaction("webpage");
                                    req.message = msg;
                                    // Targets a chat session rather than moments or favorites.
                                    req.scene = SendMessageToWX.Req.WXSceneSession;
                                    api.sendReq(req);
                                }
                            });
                } else {
                    // Without an image, the chosen intent starts as it is, even for WeChat.
                    startActivity(data);
                }
            } else {
                startActivity(data);
            }
        }
        // Runs on every call, including null data, and right after the image load starts rather
        // than after it finishes.
        dismiss();
    }

    /**
     * Reports every close, including those triggered by dismiss in onActionShared and
     * onContributePost.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callBack != null) {
            callBack.onDismiss();
        }
    }

    @Override
    public void setActivityResult(int requestCode) {
    }

    @Click(R.id.root_view)
    void onRootView(){
        finishScreen();
    }

    /**
     * Called by the presenter when the contribute entry is tapped; the callback runs before the
     * dialog closes.
     */
    @Override
    public void onContributePost() {
        if(callBack != null){
            callBack.onContribute();
        }
        dismiss();
    }

    /**
     * Returns this so it can be chained after build().
     */
    public ShareActivity setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }
}
