/*
 * Shows a form for entering a new shipping address or editing one passed in, and hands the typed
 * values to a presenter that saves them through an injected interactor. The Save button follows
 * validation. Each text change in the six required fields runs the Saripaar validator. The
 * validator's listener is the presenter, which calls back setEnableButton. Picking a country opens
 * a second screen for a result, and that result is routed back to the presenter. afterView reads
 * the binding, the extra and the injected interactor, so all three must be set before it runs.
 */
package com.ralsalin.android.ui.cart.myadress;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityUserAddressBinding;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.cart.countries.GetCountriesActivity_;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_user_address)
@DataBound
public class UserAddressActivity extends BaseActivity implements UserAddressContract.View {

    @NotEmpty
    @Order(0)
    @ViewById(R.id.et_full_name)
    EditText etFullName;
    @NotEmpty
    @Order(1)
    @ViewById(R.id.et_address_line_1)
    EditText etAddressLine1;
    @NotEmpty
    @Order(2)
    @ViewById(R.id.et_city)
    EditText etCity;
    @NotEmpty
    @Order(3)
    @ViewById(R.id.et_region)
    EditText etRegion;
    @NotEmpty
    @Order(4)
    @ViewById(R.id.et_zip)
    EditText etZip;
    @NotEmpty
    @Order(5)
    @ViewById(R.id.et_phone)
    EditText etPhone;
    @BindingObject
    ActivityUserAddressBinding binding;

    /**
     * Optional address to edit. When it is null the screen creates a new address, and afterView
     * picks the header and button texts from that.
     */
    @Extra
    ShippingAddress shippingAddress;

    @Inject
    UserAddressContract.Interactor interactor;

    private UserAddressContract.Presenter presenter;
    private Validator validator;

    @AfterInject
    void afterInject() {
        // Fills the interactor from the application's Dagger component. It must be set before
        // afterView passes it to the presenter.
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }


    @Override
    public void afterView() {
        binding.headerBar.tvHeader.setText(shippingAddress == null ? R.string.new_address : R.string.update_address);
        binding.tvNewAddress.setText(shippingAddress == null ? R.string.save : R.string.update);
        // In edit mode the fields start filled, so the button starts enabled. In create mode it
        // stays disabled until validation succeeds.
        binding.tvNewAddress.setEnabled(shippingAddress != null);
        presenter = new UserAddressPresenter();
        presenter.onCreate(this, interactor, this,  shippingAddress);
        validator = new Validator(this);
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        // The cast works because UserAddressPresenter implements both Presenter and
        // Validator.ValidationListener. A presenter that lacks the second interface would fail
        // here with ClassCastException.
        validator.setValidationListener((Validator.ValidationListener) presenter);
    }

    @Override
    public void initUI(ShippingAddress shippingAddress) {
        // 70 is the generated binding id of the address variable
        binding.setVariable(70, shippingAddress);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setEnableButton(boolean enable) {
        // The button is enabled only when the presenter allows it and each of the six required
        // fields holds text. For example, enable=true with an empty zip still gives false.
        boolean isEnableBtn = enable && !TextUtils.isEmpty(etFullName.getText().toString())
                && !TextUtils.isEmpty(etAddressLine1.getText().toString())
                && !TextUtils.isEmpty(etCity.getText().toString()) && !TextUtils.isEmpty(etPhone.getText().toString())
                && !TextUtils.isEmpty(etRegion.getText().toString()) && !TextUtils.isEmpty(etZip.getText().toString());
        binding.tvNewAddress.setEnabled(isEnableBtn);
    }

    @Override
    public void setCountryName(String name) {
        binding.tvCountry.setText(name);
    }

    @Override
    public void validateField() {
        validator.validate();
    }

    /**
     * Any edit in a required field revalidates the whole form, so the button state follows the
     * text as the user types.
     */
    @AfterTextChange({ R.id.et_full_name, R.id.et_address_line_1, R.id.et_city
            , R.id.et_zip, R.id.et_phone, R.id.et_region})
    void textChange() {
        validator.validate();
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @Click(R.id.tv_country_name)
    void onRlCountryClicked() {
        presenter.onCountrySelectCountry();
    }

    @Click(R.id.tv_new_address)
    void onSaveClicked() {
        // Clicks on a disabled button are ignored. Only the full name is trimmed; the other values
        // are passed exactly as typed.
        if (binding.tvNewAddress.isEnabled()) {
            String fullName = binding.etFullName.getText().toString().trim();
            String addrLine1 = binding.etAddressLine1.getText().toString();
            String addrLine2 = binding.etAddressLine2.getText().toString();
            String city = binding.etCity.getText().toString();
            String state = binding.etRegion.getText().toString();
            String zip = binding.etZip.getText().toString();
            String phone = binding.etPhone.getText().toString();
            presenter.onSaveAddress(fullName, addrLine1, addrLine2, city, state, zip, phone);
        }
    }

    @Override
    public void openCountryScreen() {
        // RESULT_COUNTRIES is the request code that the presenter's onActivityResult checks before
        // it accepts the chosen country.
        GetCountriesActivity_.intent(this).startForResult(RESULT_COUNTRIES);
    }
}
