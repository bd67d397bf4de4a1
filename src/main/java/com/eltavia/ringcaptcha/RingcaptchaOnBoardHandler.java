package com.eltavia.ringcaptcha;

import java.util.ArrayList;

/**
 * Answer to a request for the onboarding settings.
 */
public interface RingcaptchaOnBoardHandler {

    /** Numbers already known for this device, to pick one of. */
    void doOnboard(ArrayList<String> numbers);

    /** No settings could be had. */
    void onError(String message);

    /** No known number: a number has to be entered and verified. */
    void doVerify();
}
