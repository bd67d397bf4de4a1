/*
 * Runs the two requests the scanner needs, a mini-mode category and a buyer invoice, each
 * identified by the end point cut from the scanned code. Both methods follow the same path: show
 * progress on the callback, start the request through a subscriptions helper, then on success or
 * failure dismiss progress before passing on the result or the error message. Each started
 * Subscription is added to the CompositeSubscription made in the constructor.
 */
package com.ralsalin.android.ui.media.scanqrcode;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.InvoiceBase;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ScanQrCodeInteractor extends BaseInteractor implements ScanQrCodeContract.Interactor {
    public ScanQrCodeInteractor(SskApiServices apiServices) {
        // Both base fields are set here, before any request method adds to the subscription or
        // uses apiServices.
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getMiniModes(String endPoint, final OnStatusApiView<Category> categoryApiView) {
        categoryApiView.showProgress();
        Subscription subscription = new CategoriesSubscriptions(apiServices).getDetailsMinimodQR(endPoint, new OnApiListener<Category>() {
            @Override
            public void onSuccess(Category category) {
                // Progress is dismissed before the result is passed on, so the callback runs with
                // the indicator already gone.
                categoryApiView.dismissProgress();
                categoryApiView.resultSuccess(category);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                categoryApiView.dismissProgress();
                // Only the app-level message string from NetworkError reaches the callback.
                categoryApiView.onFailure(networkError.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);
    }

    @Override
    public void getInvoiceDetails(String endPoint, final OnStatusApiView<InvoiceBase> apiView) {
        apiView.showProgress();
        Subscription subscription = new ShoppingSubscriptions(apiServices).getBuyerInvoiceDetails(endPoint, new OnApiListener<InvoiceBase>() {
            @Override
            public void onSuccess(InvoiceBase invoiceBase) {
                apiView.dismissProgress();
                apiView.resultSuccess(invoiceBase);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                apiView.dismissProgress();
                apiView.onFailure(networkError.getAppErrorMessage());
            }
        });
        // Kept in the composite so it can be unsubscribed along with the others.
        this.subscription.add(subscription);
    }
}
