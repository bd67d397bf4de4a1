/*
 * Turns form input into a ShippingAddress, decides whether to create or update it, and drives the
 * Save button from validation results. It keeps the edited address and the chosen country id
 * between calls. onCreate must run first, because the other methods use the view and interactor it
 * stores. The country id comes from the address in edit mode or from the picker result, and a
 * successful validation enables saving only once that id is set.
 */
package com.ralsalin.android.ui.cart.myadress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Country;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;

import java.util.List;

public class UserAddressPresenter extends BaseActivityPresenter implements UserAddressContract.Presenter, Validator.ValidationListener {

    private UserAddressContract.View view;
    private UserAddressContract.Interactor interactor;
    private ShippingAddress shippingAddress;
    private String countryId;

    public void onCreate(UserAddressContract.View view, UserAddressContract.Interactor interactor, Context context, ShippingAddress shippingAddress) {
        this.context = context;
        this.interactor = interactor;
        this.shippingAddress = shippingAddress;
        this.view = view;
        view.initUI(shippingAddress);
        // For a new address countryId stays null until a country is picked, so until then
        // onValidationSucceeded keeps the button disabled.
        if (shippingAddress != null) {
            this.countryId = shippingAddress.getCountryId();
            view.setCountryName(shippingAddress.getCountryName());
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the country request with data is accepted; a cancelled pick keeps
        // the previous country. validateField then runs validation again, so the button can turn
        // on now that countryId is set.
        if (requestCode == UserAddressContract.View.RESULT_COUNTRIES && resultCode == Activity.RESULT_OK && data != null) {
            Country country = data.getParcelableExtra("arg_country");
            view.setCountryName(country.getName());
            countryId = country.getId();
            view.validateField();
        }
    }

    @Override
    public void onSaveAddress(String fullName, String addrLine1, String addrLine2, String city,
                              String state, String zip, String phone) {
        // In edit mode the same object is reused, so it keeps its id and executeUpdateAddress
        // chooses update.
        if (shippingAddress == null) {
            shippingAddress = new ShippingAddress();
        }
        shippingAddress.setFullName(fullName);
        shippingAddress.setAddress(addrLine1);
        shippingAddress.setAddressOption(addrLine2);
        shippingAddress.setCity(city);
        shippingAddress.setState(state);
        shippingAddress.setZip(zip);
        shippingAddress.setPhoneNumber(phone);
        shippingAddress.setCountryId(countryId);
        // With no interactor the address is filled but nothing is sent.
        if (interactor != null)
            executeUpdateAddress(shippingAddress);
    }

    @Override
    public void onCountrySelectCountry() {
        view.openCountryScreen();
    }

    @Override
    public void onValidationSucceeded() {
        // For example, when every field is valid but no country has been picked, countryId is
        // empty and this passes false.
        view.setEnableButton(!TextUtils.isEmpty(countryId));
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        view.setEnableButton(false);
    }

    private void executeUpdateAddress(ShippingAddress shippingAddress) {
        OnStatusApiView<ShippingAddress> listener = new OnStatusApiView<ShippingAddress>() {
            @Override
            public void resultSuccess(ShippingAddress result) {
                // On success the screen closes with RESULT_OK, and the calling screen receives
                // that result.
                view.finishScreen(Activity.RESULT_OK);
            }
            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.updating);
            }
            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }
            @Override
            public void onFailure(String errorMessage) {
                view.popupFailure(NetworkError.getStringError(errorMessage, context));
            }
        };
        // A non-empty id leads to an update. An empty or null id leads to a create.
        if (!TextUtils.isEmpty(shippingAddress.getId())) {
            interactor.updateAddress(shippingAddress, listener);
        } else {
            interactor.saveAddress(shippingAddress, listener);
        }
    }

}
