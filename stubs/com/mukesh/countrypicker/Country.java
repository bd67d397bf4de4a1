/* Stand-in for com.mukesh.countrypicker.Country (country-picker-android, not served): the
 * countries come from java.util.Locale, their dialling codes from the table in DialCodes. */
package com.mukesh.countrypicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * A country: ISO code, display name, dialling code ("+1") and flag drawable (0 when none).
 */
public class Country {

    private String code;
    private String name;
    private String dialCode;
    private int flag;

    public Country() {
    }

    public Country(String code, String name, String dialCode, int flag) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
        this.flag = flag;
    }

    /**
     * Every ISO country the platform knows that has a dialling code, named in the default
     * language and sorted by name.
     */
    public static List<Country> getAllCountries() {
        List<Country> countries = new ArrayList<>();
        for (String iso : Locale.getISOCountries()) {
            String dialCode = DialCodes.of(iso);
            if (dialCode != null) {
                countries.add(new Country(iso, new Locale("", iso).getDisplayCountry(), dialCode, 0));
            }
        }
        Collections.sort(countries, new Comparator<Country>() {
            @Override
            public int compare(Country a, Country b) {
                return a.name.compareToIgnoreCase(b.name);
            }
        });
        return countries;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public int getFlag() {
        return flag;
    }
}
