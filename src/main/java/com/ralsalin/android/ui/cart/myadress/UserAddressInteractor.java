/*
 * Sends a shipping address to the server through ShoppingSubscriptions, either as a new address or
 * as a change to an existing id. Both calls show progress first and build the same form parameters
 * with getParams. Each request's subscription is added to the CompositeSubscription held in the
 * base class, so it is kept alongside the others. Results reach the caller only through the given
 * OnStatusApiView listener.
 */
package com.ralsalin.android.ui.cart.myadress;

import android.text.TextUtils;

import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class UserAddressInteractor extends BaseInteractor implements UserAddressContract.Interactor {

    public UserAddressInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void saveAddress(ShippingAddress shippingAddress, final OnStatusApiView<ShippingAddress> listener) {
        // Progress is shown before the request is built, so the listener sees showProgress before
        // any result callback.
        listener.showProgress();
        ShoppingSubscriptions endpointSubscription = new ShoppingSubscriptions(apiServices);
        subscription.add(endpointSubscription.saveShipping(getParams(shippingAddress), new OnApiListener<ShippingAddress>() {
            @Override
            public void onSuccess(ShippingAddress shippingAddress) {
                // On success the result is delivered before the progress is dismissed. On failure
                // the progress is dismissed first, and only the app error message is passed on.
                listener.resultSuccess(shippingAddress);
                listener.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                listener.dismissProgress();
                listener.onFailure(error.getAppErrorMessage());
            }
        }));
    }

    @Override
    public void updateAddress(ShippingAddress shippingAddress, final OnStatusApiView<ShippingAddress> listener) {
        listener.showProgress();
        ShoppingSubscriptions endpointSubscription = new ShoppingSubscriptions(apiServices);
        // This overload takes the id as its first argument. The presenter calls updateAddress only
        // when the id is non-empty.
        subscription.add(endpointSubscription.saveShipping(shippingAddress.getId(),
                getParams(shippingAddress), new OnApiListener<ShippingAddress>() {
                    @Override
                    public void onSuccess(ShippingAddress response) {
                        listener.resultSuccess(response);
                        listener.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        listener.dismissProgress();
                        listener.onFailure(error.getAppErrorMessage());
                    }
                }));
    }

    private Map<String, String> getParams(ShippingAddress shippingAddress) {
        Map<String, String> params = new HashMap<>();
        params.put("full_name", shippingAddress.getFullName());
        params.put("address", shippingAddress.getAddress());
        if (!TextUtils.isEmpty(shippingAddress.getAddressOption())) {
            params.put("address_option", shippingAddress.getAddressOption());
        }
        params.put("city", shippingAddress.getCity());
        params.put("state", shippingAddress.getState());
        params.put("zip", shippingAddress.getZip());
        params.put("phone_number", shippingAddress.getPhoneNumber());
        params.put("country_id", shippingAddress.getCountryId());
        return params;
    }


}
