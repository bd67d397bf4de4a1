/*
 * Holds the screen's state: the options the adapter shows, the cart and a loading flag. onCreate
 * hands the empty list to the view, then fetches the options and preselects the cart's current
 * one. Row clicks move the single selection, and confirm sends the selected option to the server,
 * which closes the screen on success. The same list object is edited in place throughout, because
 * the adapter keeps a reference to it.
 */
package com.ralsalin.android.ui.cart.proceedcart.deliveries;

import android.content.Context;

import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.DeliveryOption;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class DeliveriesPresenter extends BaseActivityPresenter implements DeliveriesContract.Presenter, DeliveriesAdapter.ActionListener {
	private DeliveriesContract.Interactor interactor;
	private DeliveriesContract.View view;
	private List<DeliveryOption> deliveries;

	/**
	 * Set by a cart update's showProgress and cleared by its dismissProgress, so a second confirm
	 * is blocked while one is running.
	 */
	private boolean isLoading;

	private Cart cart;

	@Override
	public void onCreate(DeliveriesContract.View view, DeliveriesContract.Interactor interactor, Context context, Cart cart) {
		this.context = context;
		this.view = view;
		this.interactor = interactor;
		this.cart = cart;

		this.deliveries = new ArrayList<>();
		// The list goes to initUI before it is filled, so the adapter and this presenter share one
		// instance.
		view.initUI(deliveries);

		executeGetDeliveries();
	}

	@Override
	public void onConfirmMethod() {
		// Sends the first selected option; if nothing is selected, confirm does nothing.
		for(DeliveryOption delivery : deliveries){
			if(delivery.isSelected()){
				executeUpdateCart(cart, delivery);
				break;
			}
		}
	}

	@Override
	public void onItemClicked(DeliveryOption deliveryOption) {
		for(DeliveryOption delivery : deliveries){
			// Ids are compared with equals, so only matching rows are selected and all others are
			// cleared. For example, clicking B in [A selected, B, C] leaves only B selected.
			if(delivery.getId().equals(deliveryOption.getId())){
				delivery.setSelected(true);
			}else{
				delivery.setSelected(false);
			}
		}
		view.notifyData(deliveries);
	}

	private void executeUpdateCart(Cart cart, DeliveryOption delivery){
		// A repeat tap while an update is still running is ignored.
		if(isLoading){
			return;
		}

		OnStatusApiView<String> statusApiView = new OnStatusApiView<String>() {
			@Override
			public void resultSuccess(String result) {
				view.onUpdateDeliveryMethod(delivery);
			}

			@Override
			public void showProgress() {
				isLoading = true;
				view.showLoadingView();
			}

			@Override
			public void dismissProgress() {
				isLoading = false;
			}

			@Override
			public void onFailure(String errorMessage) {
				view.popupFailure(errorMessage);
				// The loading view is dismissed only on failure; on success the view closes the
				// screen instead.
				view.dismissLoadingView();
			}
		};

		interactor.updateCart(delivery, cart, statusApiView);
	}

	private void executeGetDeliveries(){
		OnStatusApiView<DeliveryOption> statusApiView = new OnStatusApiView<DeliveryOption>() {
			@Override
			public void resultSuccess(DeliveryOption result) {
				// Clearing before addAll makes a repeated load replace the options instead of
				// adding to them.
				deliveries.clear();
				if(!CollectionUtils.isEmpty(result.getDeliveryOptions())) {
					deliveries.addAll(result.getDeliveryOptions());
					// Preselect the option already set on the cart
					for(DeliveryOption delivery : deliveries){
						// Matches against the cart's current option; the break leaves at most one
						// row preselected.
						if(delivery.getId().equals(cart.getDeliveryOption().getId())){
							delivery.setSelected(true);
							break;
						}
					}
				}
				view.notifyData(deliveries);
			}

			@Override
			public void showProgress() {
				view.showLoadingView();
			}

			@Override
			public void dismissProgress() {
				view.dismissLoadingView();
			}

			@Override
			public void onFailure(String errorMessage) {
				view.popupFailure(errorMessage);
			}
		};

		interactor.getDeliveries(statusApiView);
	}
}
