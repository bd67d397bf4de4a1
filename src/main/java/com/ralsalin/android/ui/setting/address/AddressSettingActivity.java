/*
 * Shows the user's shipping addresses in a pull-to-refresh list and leaves every decision to a
 * presenter. After injection supplies the interactor, afterView creates the presenter, and the
 * presenter calls back initUI with a list it owns. The adapter holds that same list, so a later
 * notifyData call only redraws it. Results from the address editor go to the presenter, which
 * reloads when the editor returns RESULT_OK.
 */
package com.ralsalin.android.ui.setting.address;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityAddressSettingBinding;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.ui.base.BaseSwipeRefreshActivity;
import com.ralsalin.android.ui.cart.myadress.UserAddressActivity_;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;

@DataBound
@EActivity(R.layout.activity_address_setting)
public class AddressSettingActivity extends BaseSwipeRefreshActivity implements AddressSettingContract.View {

    @BindingObject
    ActivityAddressSettingBinding binding;
    @Inject
    AddressSettingContract.Interactor interactor;

    private AddressSettingAdapter adapter;
    private AddressSettingContract.Presenter presenter;

    @AfterInject
    void afterInject() {
        // Fills the @Inject interactor field through the application's Dagger component; this must
        // have run before afterView passes interactor to the presenter.
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        binding.headerBar.tvHeader.setText(R.string.your_address);
        // A new presenter is made on each afterView; its onCreate calls initUI and starts the
        // first load, so adapter exists only once that call returns.
        presenter = new AddressSettingPresenter();
        presenter.onCreate(this, interactor, this);
    }

    @Override
    public void initUI(List<ShippingAddress> shippingAddressList) {

        // The cast requires the presenter to also implement the adapter's ActionListener, as
        // AddressSettingPresenter does; the adapter keeps the presenter's list by reference.
        adapter = new AddressSettingAdapter(shippingAddressList, (AddressSettingAdapter.ActionListener) presenter);
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAddress.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter checks the request code and reloads only for the two address request
        // codes.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Click({R.id.btn_back})
    void onBackClicked() {
        finishScreen();
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void notifyData() {
        // Depends on initUI having run first; the presenter's onCreate calls initUI before it
        // starts any load.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openNewAddressScreen() {
        // Passes no address, and RESULT_ADD_ADDRESS as the request code so onActivityResult can
        // send the result to the presenter.
        UserAddressActivity_.intent(this).shippingAddress(null).startForResult(RESULT_ADD_ADDRESS);
    }

    @Override
    public void openEditShippingAddress(ShippingAddress shippingAddress) {
        UserAddressActivity_.intent(this).shippingAddress(shippingAddress).startForResult(RESULT_UPDATE_ADDRESS);
    }
}
