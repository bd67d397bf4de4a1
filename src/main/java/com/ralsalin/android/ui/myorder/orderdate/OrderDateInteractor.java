/*
 * Requests the dated order list from the shopping API and relays progress, the result and any
 * error to an OnStatusApiView. Each request joins one composite subscription, which onStop clears.
 */
package com.ralsalin.android.ui.myorder.orderdate;

import com.ralsalin.android.dto.Day;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.subscriptions.CompositeSubscription;

public class OrderDateInteractor extends BaseInteractor implements OrderDateContract.Interactor {
	public OrderDateInteractor(SskApiServices apiServices) {
		this.subscription = new CompositeSubscription();
		this.apiServices = apiServices;
	}

	@Override
	public void getDateOrder(boolean isBuying, int orderStatus, OnStatusApiView<Day> onApiView) {
		// Chooses the role string: buyers ask for "orders" and sellers ask for "sellers".
		String role = isBuying ? "orders" : "sellers";
		// Shown before subscribing, so a listener that fires at once still finds progress to
		// dismiss.
		onApiView.showProgress();
		subscription.add(new ShoppingSubscriptions(apiServices)
				.getDateOrders(role, orderStatus, new OnApiListener<Day>() {
					@Override
					public void onSuccess(Day resultFromAPI) {
						// The result is delivered while progress is still shown; on failure the
						// order is reversed, and progress is dismissed before the error message
						// goes out.
						onApiView.resultSuccess(resultFromAPI);
						onApiView.dismissProgress();
					}

					@Override
					public void onFailure(NetworkError networkError) {
						onApiView.dismissProgress();
						onApiView.onFailure(networkError.errorMess);
					}
				}));
	}

	@Override
	public void onStop() {
		// Cancels every pending request; clear, not unsubscribe, as this interactor lives as long as
		// the app and serves the next screen too.
		subscription.clear();
	}
}
