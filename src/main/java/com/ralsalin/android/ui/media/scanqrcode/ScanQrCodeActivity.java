/*
 * Runs the camera scanner screen. Once the view is ready it builds a ScanQrCodePresenter with the
 * injected interactor, registers itself as the QR reader listener, and hands each decoded text to
 * the presenter. The presenter then calls back one of the open methods here to start the matching
 * detail activity or the browser. The camera starts and stops with onResume and onPause, and
 * flashOn and isFront hold the torch and lens state that the flash and switch buttons change
 * together.
 */
package com.ralsalin.android.ui.media.scanqrcode;

import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityScannerQrCodeBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.IntentHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.invoices.invoicesdetail.InvoicesDetailActivity_;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsActivity_;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_scanner_qr_code)
public class ScanQrCodeActivity extends BaseActivity implements ScanQrCodeContract.View, QRCodeReaderView.OnQRCodeReadListener {
    /**
     * True while the torch is lit; onSwitchCameraClicked relies on it to turn the torch off before
     * changing lens.
     */
    private boolean flashOn;
    private ScanQrCodeContract.Presenter presenter;
    @BindingObject
    ActivityScannerQrCodeBinding binding;
    /**
     * Must be filled by afterInject before afterView runs, because afterView passes it to the
     * presenter.
     */
    @Inject
    ScanQrCodeContract.Interactor interactor;

    /**
     * Read from the launch intent before afterInject; it picks the lens in afterView and hides the
     * flash button when true.
     */
    @Extra
    boolean isFront;

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
        // presenter.onCreate calls back initUI, so the flash button and full screen are set up
        // before the listener and lens below.
        presenter = new ScanQrCodePresenter();
        presenter.onCreate(this, interactor, this);
        binding.qrdecoderview.setOnQRCodeReadListener(this);
        // Use this function to change the autofocus interval
        binding.qrdecoderview.setAutofocusInterval(2000L);
        if(isFront) {
            binding.qrdecoderview.setFrontCamera();
        } else {
            binding.qrdecoderview.setBackCamera();
        }
    }

    @Override
    public void initUI() {
        // hasFlash only reports whether the device has any flash, so the front-lens check is
        // added: on a device with flash using the back camera the button shows, otherwise it is
        // GONE.
        binding.ivFlash.setVisibility(hasFlash() && !isFront ? android.view.View.VISIBLE : android.view.View.GONE);
        setFullScreenOnWindow(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.qrdecoderview.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter also calls this method after handling a recognised link, which stops the
        // camera while the next screen or request proceeds.
        binding.qrdecoderview.stopCamera();
    }

    @Override
    public void openCategoryDetail(Category category) {
        MinimodDetailsActivity_.intent(this).category(category).start();
        finishScreen();
    }

    @Override
    public void openPostDetailScreen(Post post) {
        // shouldLoadPost(true) is passed because the presenter builds this Post from only the last
        // path segment of the scanned text.
        PostsDetailsActivity_.intent(this).post(post).shouldLoadPost(true).position(0).start();
        finishScreen();
    }

    @Override
    public void openProfileScreen(User user) {
        UserProfileActivity_.intent(this).user(user).requestQRCode(true).start();
        finishScreen();
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        // The corner points are not used; the presenter decides from the text alone.
        presenter.onQRCodeRead(text);
    }
    
    @Override
    public void onOpenBrowserScreen(String url) {
        // An empty url is ignored and the scanner stays open.
        if (!TextUtils.isEmpty(url)) {
            IntentHelper.openLink(this, url);
            finishScreen();
        }
    }

    @Override
    public void openInvoiceDetails(Order order) {
        InvoicesDetailActivity_.intent(this).invoiceExtra(order).isBuying(true).start();
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the same fade pair as afterView, so every path that ends in finish closes the
        // screen the same way it opened.
        overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
    }

    @Click(R.id.tv_cancel)
    void onCancelClicked() {
        finishScreen();
    }

    @Click(R.id.iv_flash)
    void onTurnFlashClicked() {
        flashOn = !flashOn;
        Glide.with(this)
                .load(flashOn ? R.drawable.ic_flash_off : R.drawable.ic_flash_on)
                .into(binding.ivFlash);
        binding.qrdecoderview.setTorchEnabled(flashOn);
    }

    @Click(R.id.iv_switch_camera)
    void onSwitchCameraClicked() {
        // The flash button is hidden on the front lens, so a lit torch is switched off first;
        // otherwise flashOn would stay true with no button left to clear it.
        if (flashOn) {
            onTurnFlashClicked();
        }
        isFront = !isFront;
        if (isFront) {
            binding.qrdecoderview.setFrontCamera();
        } else {
            binding.qrdecoderview.setBackCamera();
        }
        // Same visibility rule as initUI, recomputed for the new lens.
        binding.ivFlash.setVisibility(hasFlash() && !isFront ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /**
     * A device-wide check for the camera flash feature, not tied to the lens in use.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
}
