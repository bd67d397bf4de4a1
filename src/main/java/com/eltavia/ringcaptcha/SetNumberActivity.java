/*
 * Builds the manual number entry screen in code and joins the chosen country's dialing code with
 * the typed digits into one international number. The country button opens CountryListActivity for
 * a result. When that screen returns, showCountry reads the country again from
 * RingcaptchaApplication, so the two screens share it there rather than through the Intent. OK
 * runs submit, which stores the number in RingcaptchaApplication and then starts CodeActivity for
 * a result. When that returns with getFinishAll() set, this screen finishes with RESULT_OK as
 * well.
 */
package com.eltavia.ringcaptcha;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.eltavia.ringcaptcha.widget.model.Country;
import com.eltavia.ringcaptcha.widget.utils.Utils;

/**
 * Manual number entry: the country (opens the country picker) and the number; OK goes on to
 * code entry with the full international number.
 */
public class SetNumberActivity extends BaseActivity {

    /**
     * Request codes that let onActivityResult tell the picker's return from the code screen's;
     * they only need to differ from each other.
     */
    private static final int LAUNCH_COUNTRY = 70;
    private static final int LAUNCH_CODE = 71;

    private Button countryButton;
    private EditText numberText;
    private Button okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16 density-independent pixels in real pixels: at a density of 2.0 this gives 32.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        countryButton = new Button(this);
        countryButton.setOnClickListener(v -> startActivityForResult(new Intent(this, CountryListActivity.class), LAUNCH_COUNTRY));
        root.addView(countryButton);

        numberText = new EditText(this);
        // The phone keypad still allows signs and spaces, which submit strips.
        numberText.setInputType(InputType.TYPE_CLASS_PHONE);
        numberText.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(numberText);

        okButton = new Button(this);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(v -> submit());
        root.addView(okButton);

        setContentView(root);
        setBarTitle(Utils.stringFromResource(this, "title_verify"));
        showBackButton();
        // Fills the button at once, so it is not blank before the picker has been used.
        showCountry();
    }

    private void showCountry() {
        Country country = RingcaptchaApplication.getCountry();
        // With no country yet the button reads only "+"; dialing code 1 with name "UNITED STATES"
        // gives "+1  United States".
        countryButton.setText(country == null ? "+" : "+" + country.getDialingCode() + "  " + Utils.capitalize(country.getName().toLowerCase(), true));
    }

    /**
     * An entered number with a chosen country becomes "+<dialing code><digits>" and goes on to
     * code entry; otherwise the error is shown.
     */
    private void submit() {
        Country country = RingcaptchaApplication.getCountry();
        // Keeps digits and drops leading zeros: "(0)20-7946 0000" gives "2079460000", and "000"
        // becomes empty and is refused below.
        String digits = numberText.getText().toString().replaceAll("[^0-9]", "").replaceFirst("^0+", "");
        if (country == null || digits.isEmpty()) {
            showErrroMessage("ERROR_DEFAULT_MESSAGE");
            return;
        }
        // Dialing code 44 with "2079460000" gives "+442079460000".
        String number = "+" + country.getDialingCode() + digits;
        RingcaptchaApplication.setLongPhoneNumber(number);
        RingcaptchaApplication.savePhoneNumber(number);
        Intent intent = new Intent(this, CodeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, LAUNCH_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's result code and data are not read, so a cancelled pick leaves the earlier
        // country shown.
        if (requestCode == LAUNCH_COUNTRY) {
            showCountry();
        } else if (requestCode == LAUNCH_CODE && RingcaptchaApplication.getFinishAll()) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
