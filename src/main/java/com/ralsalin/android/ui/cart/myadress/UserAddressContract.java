/*
 * Contract that ties the address screen's three roles together. The view reports text edits and
 * clicks to the presenter. The presenter builds the address and asks the interactor to save or
 * update it. The interactor reports progress, success and failure back through an OnStatusApiView
 * listener.
 */
package com.ralsalin.android.ui.cart.myadress;

import android.content.Context;
import android.content.Intent;

import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

public interface UserAddressContract {

    interface View extends BaseActivityContract.View {

        /**
         * Request code for the country picker. The view uses it to launch the picker, and the
         * presenter checks it to accept the result.
         */
        int RESULT_COUNTRIES = 100;
        void initUI(ShippingAddress shippingAddress);
        void setEnableButton(boolean enable);
        void setCountryName(String countryName);
        void validateField();
        void openCountryScreen();

    }

    interface Interactor extends BaseActivityContract.Interactor {

        /**
         * saveAddress creates an address. updateAddress sends the address's id as well, so it is
         * meant for addresses that already have one.
         */
        void saveAddress(ShippingAddress shippingAddress, OnStatusApiView<ShippingAddress> listener);
        void updateAddress(ShippingAddress shippingAddress, OnStatusApiView<ShippingAddress> listener);

    }

    interface Presenter extends BaseActivityContract.Presenter {

        void onCreate(UserAddressContract.View view, UserAddressContract.Interactor interactor, Context context, ShippingAddress shippingAddress);
        void onCountrySelectCountry();
        void onActivityResult(int requestCode, int resultCode, Intent data);
        void onSaveAddress(String fullName, String addrLine1, String addrLine2, String city, String state, String zip,
                           String phone);

    }

}
