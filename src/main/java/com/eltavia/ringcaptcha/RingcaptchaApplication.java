package com.eltavia.ringcaptcha;

import com.eltavia.ringcaptcha.widget.model.Countries;
import com.eltavia.ringcaptcha.widget.model.Country;

import java.util.ArrayList;
import java.util.Locale;

import ringcaptcha.RingcaptchaService;

/**
 * State of one phone-verification flow: the app key, the country list and the chosen country,
 * the number being verified, and whether the flow is done.
 * <p>
 * The onboarding settings, the code sent to the number and the code check belong to the
 * RingCaptcha service (ringcaptcha.RingcaptchaService).
 */
public class RingcaptchaApplication {

    /** Key of the app at the RingCaptcha service (names its help and policy pages). */
    public static String _appKey = "";

    /** Folder of the flag images among the assets, one "CODE.png" per country. */
    private static final String ASSETS_DIR = "ringcaptcha/flags/";

    private static Countries countries;
    private static Country country;
    private static String longPhoneNumber;
    private static String savedPhoneNumber;
    private static boolean finishAll;

    private RingcaptchaApplication() {
    }

    public static String getAssetsDir() {
        return ASSETS_DIR;
    }

    /**
     * Every country with its dialing code; the device's own country comes first.
     */
    public static synchronized Countries getCountries() {
        if (countries == null) {
            String home = Locale.getDefault().getCountry();
            ArrayList<Country> items = new ArrayList<>();
            for (com.mukesh.countrypicker.Country source : com.mukesh.countrypicker.Country.getAllCountries()) {
                String digits = source.getDialCode() == null ? "" : source.getDialCode().replaceAll("[^0-9]", "");
                if (digits.isEmpty()) {
                    continue;
                }
                int dialingCode;
                try {
                    dialingCode = Integer.parseInt(digits);
                } catch (NumberFormatException e) {
                    continue;
                }
                int priority = source.getCode() != null && source.getCode().equalsIgnoreCase(home) ? 0 : 1;
                items.add(new Country(source.getCode(), source.getName(), dialingCode, priority));
            }
            countries = new Countries(items);
        }
        return countries;
    }

    /**
     * The chosen country; before a choice, the device's own country when it is in the list.
     */
    public static Country getCountry() {
        if (country == null) {
            String home = Locale.getDefault().getCountry();
            for (Country item : getCountries().getItems()) {
                if (item.getCode() != null && item.getCode().equalsIgnoreCase(home)) {
                    return item;
                }
            }
        }
        return country;
    }

    public static void setCountry(Country selected) {
        country = selected;
    }

    /**
     * Whether the screens show the "powered by" logo.
     */
    public static boolean isLogoRequired() {
        return true;
    }

    /**
     * Asks the RingCaptcha service for the onboarding settings of this device: the numbers it
     * verified before are offered, and with none a number has to be entered. A new flow starts
     * unfinished.
     */
    public static void getOnboardSettings(RingcaptchaOnBoardHandler handler) {
        finishAll = false;
        ArrayList<String> numbers = RingcaptchaService.verifiedNumbers();
        if (numbers.isEmpty()) {
            handler.doVerify();
        } else {
            handler.doOnboard(numbers);
        }
    }

    /**
     * Has the RingCaptcha service send a code to the saved number.
     */
    public static void sendCode() {
        RingcaptchaService.sendCode(savedPhoneNumber);
    }

    /**
     * Checks a typed code for the saved number with the RingCaptcha service; the right one ends
     * the flow.
     */
    public static boolean verifyCode(String code) {
        finishAll = RingcaptchaService.verify(savedPhoneNumber, code);
        return finishAll;
    }

    /**
     * The full number being verified in this flow.
     */
    public static void setLongPhoneNumber(String number) {
        longPhoneNumber = number;
    }

    /**
     * Keeps the number the code is sent to.
     */
    public static void savePhoneNumber(String number) {
        savedPhoneNumber = number;
    }

    public static String getSavedPhoneNumber() {
        return savedPhoneNumber;
    }

    /**
     * True once the flow is done and its screens should close.
     */
    public static boolean getFinishAll() {
        return finishAll;
    }

    /**
     * Ends the flow: its number and finish flag are cleared.
     */
    public static void finish() {
        finishAll = false;
        longPhoneNumber = null;
        savedPhoneNumber = null;
    }
}
