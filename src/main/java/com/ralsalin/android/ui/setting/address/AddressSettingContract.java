/*
 * Interfaces that tie the address settings screen together. The view renders and navigates, and
 * the presenter holds the list and reacts to refresh and returned results. The interactor runs the
 * fetch and delete requests and reports through OnStatusApiView callbacks.
 */
package com.ralsalin.android.ui.setting.address;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface AddressSettingContract {
    interface View extends BaseActivityContract.View {

        /**
         * Request codes for the address editor; the presenter reloads only for these two, and only
         * on RESULT_OK.
         */
        int RESULT_ADD_ADDRESS = 110;
        int RESULT_UPDATE_ADDRESS = 111;

        void initUI(List<ShippingAddress> shippingAddresses);

        void notifyData();

        void openNewAddressScreen();

        void openEditShippingAddress(ShippingAddress shippingAddress);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context);

        void onRefresh();

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface Interactor extends BaseActivityContract.Interactor {

        void getShippingAddress(OnStatusApiView<ShippingAddress> listener);

        void deleteAddress(ShippingAddress shippingAddress, OnStatusApiView<String> onStatusApiView);
    }
}
