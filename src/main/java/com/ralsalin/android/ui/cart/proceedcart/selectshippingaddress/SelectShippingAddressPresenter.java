/*
 * Logic for the select-address screen. It loads page 1 of addresses into a list it shares with the
 * adapter, handles row actions, and decides which address pair goes back to the caller. onCreate
 * must be called first, since it sets every field and has the view build its list. Later input
 * comes through the adapter listener methods and onActivityResult. Each reload clears and refills
 * the same list, then asks the view to refresh.
 */
package com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectShippingAddressPresenter extends BaseActivityPresenter implements SelectShippingAddressContract.Presenter, SelectShippingAddressAdapter.ActionListener {

    private List<ShippingAddress> shippingAddresses;

    private SelectShippingAddressContract.View view;
    private SelectShippingAddressContract.Interactor interactor;
    private ShippingAddress addressDefault;
    private ShippingAddress addressSecond;
    private boolean isDefault;

    @Override
    public void onCreate(SelectShippingAddressContract.View view, Context context, SelectShippingAddressContract.Interactor interactor,
                         ShippingAddress addressDefault, ShippingAddress addressSecond, boolean isDefault) {
        super.context = context;
        this.interactor = interactor;
        this.shippingAddresses = new ArrayList<>();
        this.isDefault = isDefault;
        this.addressDefault = addressDefault;
        this.addressSecond = addressSecond;
        this.view = view;
        // The view gets the still-empty list before loading, so only the add row shows until the
        // addresses arrive.
        view.initUI(shippingAddresses);
        executeGetShippingAddress(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An OK result from either the add or the edit screen reloads without the full loading
        // view; any other result changes nothing.
        if(resultCode == Activity.RESULT_OK) {
            executeGetShippingAddress(false);
        }
    }

    @Override
    public void onDeleteShippingAddress(ShippingAddress address) {
        executeDeleteAddress(address);
    }

    @Override
    public void onEditShippingAddress(ShippingAddress address) {
        view.openEditShippingAddress(address);
    }

    @Override
    public void onItemClicked(ShippingAddress address) {
        // In default mode, the clicked address goes into the default and the second is reset to an
        // empty ShippingAddress. Otherwise, an address whose id equals the default's refreshes the
        // default and clears the second, and any other address becomes the second. For example,
        // with default id 5, clicking 5 empties the second and clicking 7 makes 7 the second. The
        // incoming objects are updated through copy rather than replaced, so the same instances go
        // back in the result.
        if(isDefault) {
            addressDefault.copy(address);
            addressSecond.copy(new ShippingAddress());
            view.onResultSelected(addressDefault, addressSecond, true);
        } else {
            if(address.getId().equals(addressDefault.getId())) {
                addressDefault.copy(address);
                addressSecond.copy(new ShippingAddress());
            } else {
                addressSecond.copy(address);
            }
            view.onResultSelected(addressDefault, addressSecond, false);
        }
    }

    @Override
    public void onAddShippingAddress() {
        view.openNewAddressScreen();
    }

    private void executeDeleteAddress(ShippingAddress address) {
        interactor.deleteAddress(address, new OnStatusApiView<String>() {
            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.deleting);
            }

            @Override
            public void resultSuccess(String result) {
                // After a delete the list reloads with the full loading view, as on first load.
                executeGetShippingAddress(true);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }
        });
    }

    private void executeGetShippingAddress(boolean isFirstLoad) {
        // Only page 1 is ever requested; no later pages are loaded.
        interactor.getShippingAddress(1, new OnStatusApiView<ShippingAddress>() {
            @Override
            public void showProgress() {
                // The full loading view appears only on first load, but dismissProgress always
                // dismisses it.
                if(isFirstLoad) {
                    view.showLoadingView();
                }
            }

            @Override
            public void resultSuccess(ShippingAddress result) {
                // The list is replaced, not appended to. A null or empty result leaves it empty,
                // so only the add row remains.
                shippingAddresses.clear();
                if(!CollectionUtils.isEmpty(result.getShippingAddresses()))
                    shippingAddresses.addAll(result.getShippingAddresses());
                view.notifyData();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }
        });
    }


}
