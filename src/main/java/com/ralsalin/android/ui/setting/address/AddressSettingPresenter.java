/*
 * Presenter for the address settings screen and also the adapter's action listener. It owns the
 * address list handed to the view once in onCreate. Every load clears and refills that same list
 * and then asks the view to redraw. Loads happen on creation, on pull-to-refresh, on RESULT_OK
 * from the add or edit screen, and after a successful delete. Only the first load shows the full
 * loading view; the others skip it, and deletes show a deleting dialog instead.
 */
package com.ralsalin.android.ui.setting.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressSettingPresenter extends BaseActivityPresenter implements AddressSettingContract.Presenter, AddressSettingAdapter.ActionListener {

    private AddressSettingContract.View view;
    private AddressSettingContract.Interactor interactor;

    private List<ShippingAddress> shippingAddresses;

    @Override
    public void onCreate(@NonNull AddressSettingContract.View view, AddressSettingContract.Interactor interactor, @NonNull Context context) {
        this.context = context;
        this.view = view;
        // Created before initUI so the adapter and this presenter share one instance; assigning a
        // new list later would leave the adapter drawing the old one.
        shippingAddresses = new ArrayList<>();
        this.interactor = interactor;
        this.view.initUI(shippingAddresses);

        // false marks the first load, so showProgress shows the full loading view.
        executeGetShippingAddress(false);
    }

    @Override
    public void onRefresh() {
        executeGetShippingAddress(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case AddressSettingContract.View.RESULT_ADD_ADDRESS:
            case AddressSettingContract.View.RESULT_UPDATE_ADDRESS:
                // A cancelled or failed edit leaves the list as it is.
                if (resultCode == Activity.RESULT_OK) {
                    executeGetShippingAddress(true);
                }
                break;
            default:
                break;
        }
    }

    // ************************************
    //       override method
    // ************************************
    @Override
    public void onItemClicked(ShippingAddress shippingAddress) {

    }

    @Override
    public void onDeleteShippingAddress(ShippingAddress shippingAddress) {
        executeDeleteAddress(shippingAddress);
    }

    @Override
    public void onEditShippingAddress(ShippingAddress shippingAddress) {
        view.openEditShippingAddress(shippingAddress);
    }

    @Override
    public void onAddShippingAddress() {
        view.openNewAddressScreen();
    }

    // ************************************
    //       private method
    // ************************************
    private void executeGetShippingAddress(final boolean refresh) {
        interactor.getShippingAddress(new OnStatusApiView<ShippingAddress>() {
            @Override
            public void resultSuccess(ShippingAddress shippingAddress) {
                // Clearing first means an empty or null result leaves the list empty. The view is
                // still notified.
                shippingAddresses.clear();
                if (!CollectionUtils.isEmpty(shippingAddress.getShippingAddresses())) {
                    shippingAddresses.addAll(shippingAddress.getShippingAddresses());
                    // After each load the first address is marked checked, e.g. after deleting the
                    // first of three, the former second one becomes checked.
                    shippingAddresses.get(0).setChecked(true);
                }
                view.notifyData();
            }

            @Override
            public void showProgress() {
                // Refresh loads skip the loading view, yet dismissProgress still calls
                // dismissLoadingView in both cases.
                if (!refresh) {
                    view.showLoadingView();
                }
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }
        });
    }

    private void executeDeleteAddress(ShippingAddress shippingAddress) {
        interactor.deleteAddress(shippingAddress, new OnStatusApiView<String>() {
            @Override
            public void resultSuccess(String object) {
                // Reloads the whole list instead of removing the item locally; the reload passes
                // true, so the full loading view is not shown.
                executeGetShippingAddress(true);
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.deleting);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }
        });
    }


}
