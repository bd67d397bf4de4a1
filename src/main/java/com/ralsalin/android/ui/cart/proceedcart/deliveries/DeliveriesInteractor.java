/*
 * Makes the delivery screen's two network calls through ShoppingSubscriptions, reporting progress,
 * success and failure to the caller's OnStatusApiView. Each call shows progress before the request
 * starts and dismisses it before either outcome is delivered. Each also adds its subscription to
 * one CompositeSubscription held in an inherited field.
 */
package com.ralsalin.android.ui.cart.proceedcart.deliveries;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.DeliveryOption;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.subscriptions.CompositeSubscription;

public class DeliveriesInteractor extends BaseInteractor implements DeliveriesContract.Interactor {

	public DeliveriesInteractor(SskApiServices apiServices){
		// Uses the application context, not an activity one, so this object does not keep the
		// screen alive.
		this.context = RalsalinApp_.getInstance().getBaseContext();
		this.subscription = new CompositeSubscription();

		this.apiServices = apiServices;
	}

	@Override
	public void getDeliveries(OnStatusApiView<DeliveryOption> statusApiView) {
		// showProgress runs synchronously before the request is made, so callers can set loading
		// flags there.
		statusApiView.showProgress();

		OnApiListener<DeliveryOption> listener = new OnApiListener<DeliveryOption>() {
			@Override
			public void onSuccess(DeliveryOption result) {
				// In both branches dismissProgress comes before the result callback, so the
				// presenter's isLoading is cleared before it reacts.
				statusApiView.dismissProgress();
				statusApiView.resultSuccess(result);
			}

			@Override
			public void onFailure(NetworkError error) {
				statusApiView.dismissProgress();
				statusApiView.onFailure(error.getAppErrorMessage());
			}
		};

		subscription.add(new ShoppingSubscriptions(apiServices).getDeliveries(listener));
	}

	@Override
	public void updateCart(DeliveryOption deliveryOption, Cart cart, OnStatusApiView<String> statusApiView) {
		statusApiView.showProgress();

		OnApiListener<String> listener = new OnApiListener<String>() {
			@Override
			public void onSuccess(String result) {
				statusApiView.dismissProgress();
				statusApiView.resultSuccess(result);
			}

			@Override
			public void onFailure(NetworkError error) {
				statusApiView.dismissProgress();
				statusApiView.onFailure(error.getAppErrorMessage());
			}
		};

		// Only two ids are sent: the cart's id and the chosen option's id.
		subscription.add(new ShoppingSubscriptions(apiServices).updateDeliveryOption(cart.getId(), deliveryOption.getId(), listener));
	}
}
