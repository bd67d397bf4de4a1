/*
 * Screen that lists the user's shipping addresses and returns the chosen address pair to whoever
 * started it. After its views are ready it builds a presenter and hands it the injected interactor
 * and the three incoming extras. From then on it only does what the presenter asks: show the list,
 * refresh it, open the address editor to add or edit, and finish with a result. Results coming
 * back from the editor are passed on to the presenter, which reloads the list.
 */
package com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivitySelectShippingAddressBinding;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.cart.myadress.UserAddressActivity_;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_select_shipping_address)
public class SelectShippingAddressActivity extends BaseActivity implements SelectShippingAddressContract.View {

    @Inject
    SelectShippingAddressContract.Interactor interactor;
    @BindingObject
    ActivitySelectShippingAddressBinding binding;

    private SelectShippingAddressContract.Presenter presenter;
    private SelectShippingAddressAdapter adapter;

    @Extra
    boolean isDefault;
    @Extra
    ShippingAddress addressDefault;
    @Extra
    ShippingAddress addressSecond;

    /**
     * Sets the interactor field from the application's component. This must happen before
     * afterView, because the presenter receives the interactor there.
     */
    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance()
                .applicationComponent
                .inject(this);
    }

    @Override
    public void afterView() {
        // The presenter is created here rather than injected. Its onCreate calls initUI and starts
        // the first load, so the adapter exists before notifyData can be called.
        presenter = new SelectShippingAddressPresenter();
        presenter.onCreate(this, this, interactor, addressDefault, addressSecond, isDefault);
        binding.headerBar.tvHeader.setText(R.string.select_shipping_address);
    }

    @Override
    public void initUI(List<ShippingAddress> shippingAddressList) {
        // The presenter is cast to the adapter's listener type. This works because
        // SelectShippingAddressPresenter implements both interfaces; a presenter that did not
        // would throw ClassCastException here. The list is the presenter's own instance, so its
        // later clear and refill show up through notifyData without a new adapter.
        adapter = new SelectShippingAddressAdapter(shippingAddressList, (SelectShippingAddressAdapter.ActionListener) presenter);
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAddress.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on whatever the request code; the presenter reloads on RESULT_OK after either an
        // add or an edit.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openNewAddressScreen() {
        UserAddressActivity_.intent(this).startForResult(SelectShippingAddressContract.View.RESULT_ADD_ADDRESS);
    }

    @Override
    public void openEditShippingAddress(ShippingAddress shippingAddress) {
        UserAddressActivity_.intent(this).shippingAddress(shippingAddress).startForResult(SelectShippingAddressContract.View.RESULT_UPDATE_ADDRESS);
    }

    @Override
    public void onResultSelected(ShippingAddress addressDefault, ShippingAddress addressSecond, boolean isDefault) {
        // The three values go back under the contract's ARG_ keys, not under the extra names this
        // screen was started with, so the caller must read the ARG_ keys.
        Intent intent = new Intent();
        intent.putExtra(SelectShippingAddressContract.View.ARG_ADDRESS_DEFAULT, addressDefault);
        intent.putExtra(SelectShippingAddressContract.View.ARG_ADDRESS_SECOND, addressSecond);
        intent.putExtra(SelectShippingAddressContract.View.ARG_IS_DEFAULT, isDefault);
        finishScreen(RESULT_OK, intent);
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }
}
