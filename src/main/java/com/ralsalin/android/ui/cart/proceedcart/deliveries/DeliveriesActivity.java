/*
 * Runs the screen where the user picks a delivery method for a cart. After injection it has an
 * interactor, and once views exist it creates a DeliveriesPresenter that loads the options and
 * drives this screen through the contract callbacks. The presenter is also the adapter's click
 * listener, so row taps and the header confirm button change the same presenter state. A
 * successful cart update closes the screen with RESULT_OK.
 */
package com.ralsalin.android.ui.cart.proceedcart.deliveries;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityDeliveriesBinding;
import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.DeliveryOption;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@EActivity(R.layout.activity_deliveries)
@DataBound
public class DeliveriesActivity extends BaseActivity implements DeliveriesContract.View {

	@BindingObject
	ActivityDeliveriesBinding binding;
	private DeliveriesContract.Presenter presenter;
	private DeliveriesAdapter adapter;

	@Extra
	Cart cart;

	@Inject
	DeliveriesContract.Interactor interactor;

	@AfterInject
	void afterInject(){
		// The interactor set here is passed straight to the presenter in afterView, so injection
		// has to have happened by then.
		RalsalinApp_.getInstance().applicationComponent.inject(this);
	}

	@Override
	public void afterView(){
		binding.headerBar.tvHeader.setText(R.string.how_to_get_item);
		binding.headerBar.btnDone.setVisibility(View.GONE);
		binding.headerBar.tvConfirm.setText(R.string.select);
		binding.headerBar.tvConfirm.setVisibility(View.VISIBLE);

		// presenter.onCreate calls initUI back at once, and initUI uses binding, so this can only
		// run after the views are bound.
		this.presenter = new DeliveriesPresenter();
		presenter.onCreate(this, interactor, this, cart);
	}

	@Override
	public void initUI(List<DeliveryOption> deliveries) {
		// The cast works because DeliveriesPresenter implements DeliveriesAdapter.ActionListener.
		// The adapter keeps the presenter's own list, so later refreshes show the presenter's
		// edits without a new list being handed over.
		this.adapter = new DeliveriesAdapter(deliveries, (DeliveriesAdapter.ActionListener) presenter);

		binding.rlDeliveries.setLayoutManager(new LinearLayoutManager(this));
		binding.rlDeliveries.setAdapter(adapter);
	}

	@Override
	public void notifyData(List<DeliveryOption> deliveries) {
		// Visibility is only switched on, and only for a non-empty list; the adapter is refreshed
		// in both cases.
		if(!CollectionUtils.isEmpty(deliveries)){
			binding.rlDeliveries.setVisibility(View.VISIBLE);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onUpdateDeliveryMethod(DeliveryOption deliveryOption) {
		// Reached after the server has accepted the new delivery option; only the result code goes
		// back to the caller.
		finishScreen(RESULT_OK);
	}

	@Click(R.id.btn_back)
	void onBackClicked(){
		finishScreen();
	}

	@Click(R.id.tv_confirm)
	void onConfirmClicked(){
		// Sends the selected row, if there is one, to the server through the presenter.
		presenter.onConfirmMethod();
	}
}
