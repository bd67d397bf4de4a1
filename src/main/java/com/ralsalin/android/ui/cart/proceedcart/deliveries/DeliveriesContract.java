/*
 * Ties the delivery screen's view, presenter and interactor together. The presenter receives the
 * view and the interactor in onCreate. It asks the interactor for data through OnStatusApiView
 * callbacks and reports the outcome to the view.
 */
package com.ralsalin.android.ui.cart.proceedcart.deliveries;

import android.content.Context;

import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.DeliveryOption;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface DeliveriesContract {

	interface View extends BaseActivityContract.View {
		void initUI(List<DeliveryOption> deliveries);

		void notifyData(List<DeliveryOption> deliveries);

		void onUpdateDeliveryMethod(DeliveryOption deliveryOption);
	}

	interface Interactor extends BaseActivityContract.Interactor {
		/**
		 * The single result is a DeliveryOption whose getDeliveryOptions holds the list to show.
		 */
		void getDeliveries(OnStatusApiView<DeliveryOption> statusApiView);

		void updateCart(DeliveryOption deliveryOption, Cart cart, OnStatusApiView<String> statusApiView);
	}

	interface Presenter extends BaseActivityContract.Presenter {
		void onCreate(View view, Interactor interactor, Context context, Cart cart);
		void onConfirmMethod();
	}
}
