/*
 * Fetches the list of payment methods and the saved credit card through ShoppingSubscriptions.
 * Each call reports progress and results to an OnStatusApiView callback. Each call shows progress
 * before the request and dismisses it in either listener branch. The payment-method request is
 * kept in this interactor's CompositeSubscription.
 */
package com.ralsalin.android.ui.cart.proceedcart.payment;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Class using interact on model layer
 * Manager get and update information from the server.
 */
public class PaymentInteractor extends BaseInteractor implements PaymentContract.Interactor {


    public PaymentInteractor(SskApiServices apiServices) {
        // The context is the application's base context, used for the token lookup. Each instance
        // starts with its own empty CompositeSubscription.
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.apiServices = apiServices;
        subscription = new CompositeSubscription();
    }


    @Override
    public void getCreditCard(String accessToken, OnStatusApiView<CreditCard> onStatusApiView) {
        onStatusApiView.showProgress();
        ShoppingSubscriptions api = new ShoppingSubscriptions(apiServices);
        api.getCreditCard(new OnApiListener<CreditCard>() {
            @Override
            public void onSuccess(CreditCard baseModel) {
                // On success the card is delivered before progress is dismissed, the reverse of
                // the order in getPayments.
                onStatusApiView.resultSuccess(baseModel);
                onStatusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError networkError) {
                // On failure the progress is dismissed and the caller is told of the error.
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(networkError.getAppErrorMessage());
            }
        });

    }

    @Override
    public void getPayments(OnStatusApiView<Payment> onStatusApiView) {
        onStatusApiView.showProgress();
        final String token = AppUserHelper.getInstance().getToken(context);
        final ShoppingSubscriptions shoppingSubscriptions = new ShoppingSubscriptions(apiServices);
        final Subscription subscription =
                shoppingSubscriptions.getPayments(new OnApiListener<Payment>() {
                    @Override
                    public void onSuccess(Payment payment) {
                        // Progress is dismissed before the result is delivered, so the presenter
                        // updates its list after the loading view is hidden.
                        onStatusApiView.dismissProgress();
                        onStatusApiView.resultSuccess(payment);
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        // On failure only progress is dismissed; resultSuccess is never called, so
                        // the presenter's list stays empty.
                        onStatusApiView.dismissProgress();
                    }
                });
        // The request is added to the composite this interactor holds.
        this.subscription.add(subscription);
    }
}
