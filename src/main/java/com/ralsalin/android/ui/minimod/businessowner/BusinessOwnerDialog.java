/*
 * Shows a reservation's details in a dialog and turns each tap into either a presenter call or an
 * outside intent. The fragment arguments and the injected interactor are in place before afterView
 * creates the presenter, hands it both, and passes this dialog as its View. Phone calls take a
 * detour through the permissions dispatcher, and getPhoneCall asks the presenter to dial only once
 * CALL_PHONE is held. The map, website and email actions close the dialog after launching.
 */
package com.ralsalin.android.ui.minimod.businessowner;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.DialogBusinessOwnerBinding;
import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.helpers.IntentHelper;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.ui.media.PhotoDetailActivity_;
import com.ralsalin.android.ui.shareaction.ShareActivity_;
import com.ralsalin.android.utils.Utils;
import com.transitionseverywhere.TransitionManager;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@DataBound
@EFragment(R.layout.dialog_business_owner)
@RuntimePermissions
public class BusinessOwnerDialog extends BaseDialogFragment implements BusinessOwnerContract.View {
    @BindingObject
    DialogBusinessOwnerBinding binding;

    @FragmentArg
    Category category;

    @FragmentArg
    Category parenCategory;

    /**
     * Host callback set through setListener; it may stay null, so each use is guarded.
     */
    private BusinessOwnerContract.ActionListener listener;

    /**
     * Requests the join button; initUI also requires a logged-in user before showing it.
     */
    @FragmentArg
    boolean showJoinButton;


    @Inject
    BusinessOwnerContract.Interactor interactor;
    private BusinessOwnerContract.Presenter presenter;

    @AfterInject
    void afterInject() {
        // Runs after the fragment arguments are read and fills the interactor that afterView hands
        // to the presenter, so it must come before afterView.
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // The window is the screen width less the sdp_60 offset, e.g. 1080 - 180 = 900 px
            // wide, and its height follows the content; the default window background is replaced
            // with a transparent one.
            int width = Utils.getWidth(context);
            int marginLeft = context.getResources().getDimensionPixelOffset(R.dimen.sdp_60);
            getDialog().getWindow().setLayout(width - marginLeft, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void afterView() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        TransitionManager.beginDelayedTransition(binding.rootView);
        // A new presenter is built each time afterView runs, so it always holds the current view
        // and interactor.
        presenter = new BusinessOwnerPresenter();
        presenter.onCreate(this, context, category, parenCategory, interactor);
        TransitionManager.beginDelayedTransition(binding.rootView);
    }

    @Override
    public void initUI(MiniModReservation modReservation, Category parenCategory) {
        // The join button is shown only when the caller asked for it and a user is logged in;
        // otherwise it is GONE and takes no space.
        binding.btnJoin.setVisibility(showJoinButton && AppUserHelper.getInstance().isLoggedIn(context) ? View.VISIBLE : View.GONE);
        // Passes the reservation and category to the layout's binding variables;
        // executePendingBindings applies them immediately instead of on the next frame.
        binding.setVariable(52, modReservation);
        binding.setVariable(57, parenCategory);
        binding.executePendingBindings();
        TransitionManager.beginDelayedTransition(binding.rlAddress);
        TransitionManager.beginDelayedTransition(binding.rlPhone);
        TransitionManager.beginDelayedTransition(binding.rlHour);
    }

    @Override
    public void onPhoneCall(MiniModReservation modReservation) {
        // Nothing happens for a null or empty number. Hyphens are stripped before the tel: URI is
        // built, e.g. 555-123-4567 dials tel:5551234567. ACTION_CALL dials without further
        // confirmation, which is why this path sits behind the CALL_PHONE check.
        if (!TextUtils.isEmpty(modReservation.getPhoneNumber())) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + modReservation.getPhoneNumber().replaceAll("-", "")));
            startActivity(intent);
        }
    }

    @Override
    public void updateReservation(MiniModReservation modReservation) {
        // Passes a changed reservation on to the host when one is set.
        if (listener != null) listener.onUpdateReservation(modReservation);
    }

    @Override
    public void openGoogleMap(String address, double latitude, double longitude) {
        // The query is the address, percent-encoded so spaces and commas stay inside the
        // parameter, e.g. "1 Main St" becomes q=1%20Main%20St.
        String uri = "http://maps.google.co.in/maps?q=" + Uri.encode(address);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));

        context.startActivity(intent);
        dismiss();
    }

    @Override
    public void openWebsite(String url) {
        IntentHelper.openIntentView(context, url, -1);
        dismiss();
    }

    @Override
    public void openSendEmail(String email) {
        IntentHelper.composeEmail(context, email, "", "");
        dismiss();
    }

    @Override
    public void onShareAction(MiniModReservation modReservation, String businessName, String url) {
        // The share target is a Category built from the reservation id with an empty second value.
        Category category = new Category(modReservation.getId(), "");
        Sharing sharing = new Sharing(category);

        //Send content
        if (modReservation.getImage() != null && !TextUtils.isEmpty(modReservation.getImage().getUrl())) {
            String imageUrl = modReservation.getImage().getUrl();
            ShareActivity_.builder()
                    .sharing(sharing)
                    .contentSharing(url)
                    .title(getString(R.string.share_minimod_title, businessName))
                    .imageUrl(imageUrl)
                    .build()
                    .show(getChildFragmentManager(), "");
        } else {
            ShareActivity_.builder()
                    .contentSharing(url)
                    .sharing(sharing)
                    .title(getString(R.string.share_minimod_title, businessName))
                    .build()
                    .show(getChildFragmentManager(), "");

        }
    }

    @Override
    public void openQrCodeScreen(Avatar avatar) {
        // Opens the photo detail screen only for an avatar with a non-empty URL; otherwise the tap
        // does nothing.
        if (avatar != null
                && !TextUtils.isEmpty(avatar.getUrl())) {
            PhotoDetailActivity_.intent(this)
                    .url(avatar.getUrl())
                    .start();
        }
    }

    @Override
    public void joinMiniModSuccess() {
        // Hides the join button once joining has succeeded, so it can't be tapped again.
        binding.btnJoin.setVisibility(View.GONE);
    }

    @Click({R.id.iv_phone, R.id.rl_phone})
    void onPhoneClicked() {
        // Goes through the dispatcher instead of calling getPhoneCall directly, so the call
        // happens only when CALL_PHONE is held or has just been granted.
        BusinessOwnerDialogPermissionsDispatcher.getPhoneCallWithPermissionCheck(this);
    }

    @Click({R.id.iv_location, R.id.rl_address})
    void onLocationClicked() {
        presenter.onLocation();
    }

    @Click({R.id.iv_map, R.id.rl_url})
    void onMapClicked() {
        presenter.onUrl();
    }

    @Click(R.id.iv_share)
    void onShareClicked() {
        presenter.onShare();
    }

    @Click(R.id.rl_message)
    void onSendEmailClicked() {
        presenter.onSendEmail();
    }

    @Click(R.id.rl_reservation)
    void onReservationClicked() {
        // Taps do nothing unless the parent category enables reservations. When it does, the host
        // is told first and then the dialog closes.
        if (parenCategory.isEnableReservation()) {
            if (listener != null) listener.onReservation(parenCategory);
            dismiss();
        }
    }

    @Click(R.id.btn_follow)
    void onFollowClicked() {
        presenter.onFollowMinimod();
    }

    @Click(R.id.btn_join)
    void onJoinClicked() {
        presenter.onJoinMinimod();
    }

    @Click(R.id.rl_qr_code)
    void onQrCodeClicked() {
        presenter.onOpenQRCode();
    }

    @Click(R.id.iv_close)
    void onCloseDialog() {
        dismiss();
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void getPhoneCall() {
        // Reached only after CALL_PHONE has been confirmed.
        presenter.onPhone();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // BusinessOwnerDialog_ forwards the result to the dispatcher, which runs the pending call
        // once the permission is granted.
    }

    /**
     * Returns this so the call can be chained after the dialog is built.
     */
    public BusinessOwnerDialog setListener(BusinessOwnerContract.ActionListener listener) {
        this.listener = listener;
        return this;
    }
}
