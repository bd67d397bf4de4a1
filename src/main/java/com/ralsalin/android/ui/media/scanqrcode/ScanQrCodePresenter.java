/*
 * Turns a decoded QR text into one navigation action. The first read sets isFinish and is the only
 * one acted on. Its text is matched by substring against the link markers, and the last path
 * segment is used as the user id, post id or request end point; any other non-empty text goes to
 * the browser. Mini-mode and invoice codes first fetch data through the interactor, and the view
 * opens the detail screen from the callback.
 */
package com.ralsalin.android.ui.media.scanqrcode;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.InvoiceBase;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;

public class ScanQrCodePresenter extends BaseActivityPresenter implements ScanQrCodeContract.Presenter {
    private ScanQrCodeContract.View view;
    private ScanQrCodeContract.Interactor interactor;
    /**
     * One-shot guard: the first read sets it and nothing clears it, so later reads do nothing,
     * including after the empty-text failure dialog.
     */
    private boolean isFinish = false;


    @Override
    public void onCreate(@NonNull ScanQrCodeContract.View view, ScanQrCodeContract.Interactor interactor, @NonNull Context context) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        view.initUI();
    }

    @Override
    public void onQRCodeRead(String url) {
        if (!isFinish) {
            isFinish = true;
            String endPoint = getEndPoint(url);
            // Markers are checked in this order with contains, so text holding several markers
            // takes the first matching branch; for example "x/linkuser/42" opens the profile of
            // User("42").
            if (url.contains("linkuser")) {
                this.view.openProfileScreen(new User(endPoint));
                // Stops the camera through the view once a known link is handled; the browser and
                // empty branches do not call it.
                this.view.onPause();
            } else if (url.contains("linkminimod")) {
                executeGetListMiniMod(endPoint);
                this.view.onPause();
            } else if (url.contains("link_order")) {
                executeGetInvoice(endPoint);
                this.view.onPause();
            } else if (url.contains("linkpost")) {
                this.view.openPostDetailScreen(new Post(getEndPoint(url)));
                this.view.onPause();
            } else if (TextUtils.isEmpty(url)) {
                this.view.showFailureDialog(R.string.something_wrong);
            } else {
                this.view.onOpenBrowserScreen(url);
            }
        }
    }

    private void executeGetInvoice(String endPoint) {
        // Invoices need a signed-in user; otherwise a login toast is shown and the scanner closes.
        if (AppUserHelper.getInstance().isLoggedIn(this.context)) {
            AppUserHelper.getInstance().getToken(this.context);
            interactor.getInvoiceDetails(endPoint, new OnStatusApiView<InvoiceBase>() {
                @Override
                public void resultSuccess(InvoiceBase invoice) {
                    // Only success is overridden here; failure is left to the callback's own
                    // handling in OnStatusApiView.
                    ScanQrCodePresenter.this.view.openInvoiceDetails(invoice.getOrder());
                }
            });
        } else {
            view.toast(R.string.please_login);
            view.finishScreen();
        }
    }

    private void executeGetListMiniMod(String endPoint) {
        interactor.getMiniModes(endPoint, new OnStatusApiView<Category>() {
            @Override
            public void resultSuccess(Category object) {
                // The detail screen gets the category returned by getMinimodNosub, not the
                // response object itself.
                ScanQrCodePresenter.this.view.openCategoryDetail(object.getMinimodNosub());
            }

            @Override
            public void onFailure(String message) {
                // A failed fetch closes the scanner.
                ScanQrCodePresenter.this.view.finishScreen();
            }
        });
    }

    private String getEndPoint(String url) {
        try {
            // split drops trailing empty strings, so "a/b/" gives "b" and text with no slash is
            // returned whole; text made only of slashes gives an empty array, and the index then
            // throws.
            String str[] = url.split("/");
            return str[str.length - 1];
        } catch (Exception e) {
            // On any exception the raw text is sent to the browser and an empty end point is
            // returned.
            this.view.onOpenBrowserScreen(url);
            return "";
        }
    }
}
