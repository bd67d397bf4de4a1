/*
 * Lets the user pick a country dial code and type a number, then hands both to the verification
 * screen. The two request codes tell the results apart in onActivityResult. A country result
 * updates dialCode and the labels. A verify result of RESULT_UPDATE_OK closes this screen with
 * that code, and any other result leaves it open.
 */
package com.ralsalin.android.ui.welcome.signinphone;

import android.content.Intent;
import android.text.TextUtils;

import com.mukesh.countrypicker.Country;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityLoginPhoneBinding;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.welcome.countrydial.CountriesCodeDialActivity;
import com.ralsalin.android.ui.welcome.countrydial.CountriesCodeDialActivity_;
import com.ralsalin.android.ui.welcome.verifyphone.VerifyCodePhoneActivity;
import com.ralsalin.android.ui.welcome.verifyphone.VerifyCodePhoneActivity_;
import com.ralsalin.android.utils.KeyboardUtils;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * Phone sign-in: the user picks a country dial code and types a phone number, then the code is
 * entered on VerifyCodePhoneActivity. Whatever that screen returns is handed back to the caller.
 * Generated subclass SignInPhoneActivity_ must be the one started.
 */
@DataBound
@EActivity(R.layout.activity_login_phone)
public class SignInPhoneActivity extends BaseActivity {

    /**
     * Request code for the country picker.
     */
    private static final int RESULT_COUNTRY = 101;
    /**
     * Request code for the verification screen; it must differ from RESULT_COUNTRY.
     */
    private static final int RESULT_VERIFY = 102;

    @BindingObject
    ActivityLoginPhoneBinding binding;

    /**
     * Not read here; it is only passed on to the verification screen.
     */
    @Extra
    boolean isLanding;

    /**
     * Chooses the header title and is also passed on to the verification screen.
     */
    @Extra
    boolean isLinkPhone;

    /**
     * Null until setCountry runs; onSendClicked refuses to continue while it is empty.
     */
    private String dialCode;

    @Override
    public void afterView() {
        KeyboardUtils.setupKeyBoard(this);
        setStatusBarColor(R.color.white);
        binding.headerBar.tvHeader.setText(isLinkPhone ? R.string.title_link_phone : R.string.title_phone_login);
        // The dial-code list puts the US first, so it is the preset choice here too.
        for (Country country : Country.getAllCountries()) {
            // If no country has code "US", dialCode stays null and Send shows the required-phone
            // message until one is picked.
            if ("US".equals(country.getCode())) {
                setCountry(country.getName(), country.getDialCode());
                break;
            }
        }
    }

    @Click(R.id.tbl_row_country)
    void onCountryClicked() {
        CountriesCodeDialActivity_.intent(this).startForResult(RESULT_COUNTRY);
    }

    @Click(R.id.btn_send)
    void onSendClicked() {
        // Trimmed so that a number of only spaces counts as empty, e.g. "  555 " becomes "555".
        String phone = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(dialCode) || TextUtils.isEmpty(phone)) {
            showFailureDialog(R.string.msg_phone_required);
            return;
        }
        // The number and dial code travel as separate extras, together with the two flags
        // unchanged.
        VerifyCodePhoneActivity_.intent(this)
                .phone(phone)
                .code(dialCode)
                .isLanding(isLanding)
                .isLinkPhone(isLinkPhone)
                .startForResult(RESULT_VERIFY);
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent is skipped; a missing extra yields null, which empties the matching
        // label and dialCode.
        if (requestCode == RESULT_COUNTRY && resultCode == RESULT_OK && data != null) {
            setCountry(data.getStringExtra(CountriesCodeDialActivity.ARG_COUNTRY),
                    data.getStringExtra(CountriesCodeDialActivity.ARG_DIAL_CODE));
        } else if (requestCode == RESULT_VERIFY && resultCode == VerifyCodePhoneActivity.RESULT_UPDATE_OK) {
            // The verified user is already saved; the caller reads it on this result code.
            finishScreen(VerifyCodePhoneActivity.RESULT_UPDATE_OK, new Intent());
        }
    }

    /**
     * Keeps dialCode and both labels in step, so Send always uses the code the user sees.
     */
    private void setCountry(String name, String code) {
        dialCode = code;
        binding.tvCountryName.setText(name);
        binding.tvCodeCountry.setText(code);
    }
}
