/*
 * Contract tying together the select-address screen's view, presenter and data layer. The view
 * offers rendering and navigation hooks, plus the result keys and the request codes for the
 * editor. The interactor fetches and deletes addresses and reports through status callbacks. The
 * presenter is started once with the view, a context, the interactor and the incoming address
 * pair.
 */
package com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress;

import android.content.Context;
import android.content.Intent;

import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

public interface SelectShippingAddressContract {

    interface View extends BaseActivityContract.View {
        String ARG_ADDRESS_DEFAULT = "ARG_ADDRESS_DEFAULT";
        String ARG_ADDRESS_SECOND = "ARG_ADDRESS_SECOND";
        String ARG_IS_DEFAULT = "ARG_IS_DEFAULT";
        /**
         * Request codes for starting the address editor. The presenter reloads on RESULT_OK
         * whichever of the two came back.
         */
        int RESULT_ADD_ADDRESS = 100;
        int RESULT_UPDATE_ADDRESS = 110;
        void initUI(List<ShippingAddress> shippingAddressList);
        void notifyData();
        void openNewAddressScreen();
        void openEditShippingAddress(ShippingAddress shippingAddress);
        void onResultSelected(ShippingAddress addressDefault, ShippingAddress addressSecond, boolean isDefault);
    }

    interface Interactor extends BaseActivityContract.Interactor {
        /**
         * The page arrives as a single ShippingAddress, whose getShippingAddresses holds the list
         * of addresses.
         */
        void getShippingAddress(int page, OnStatusApiView<ShippingAddress> callback);
        void deleteAddress(ShippingAddress shippingAddress, OnStatusApiView<String> callback);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        void onCreate(@NonNull View view, @NonNull Context context, @NonNull Interactor interactor,
                      ShippingAddress addressDefault, ShippingAddress addressSecond, boolean isDefault);
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
