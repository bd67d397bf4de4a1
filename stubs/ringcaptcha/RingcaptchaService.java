package ringcaptcha;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the RingCaptcha phone-verification service that the vendored
 * com.eltavia.ringcaptcha library calls (through RingcaptchaApplication): asked to verify a
 * number it makes a four-digit code and keeps it, as the SMS to that number would carry it
 * (code(number) reads it); a typed code is checked against the one kept, and a number whose
 * right code came back counts as verified on this device, for the onboarding to offer.
 */
public final class RingcaptchaService {

    private static final SecureRandom RANDOM = new SecureRandom();

    private static final Map<String, String> codes = new HashMap<>();

    private static final ArrayList<String> verified = new ArrayList<>();

    private RingcaptchaService() {
    }

    /** Numbers verified on this device, oldest first. */
    public static synchronized ArrayList<String> verifiedNumbers() {
        return new ArrayList<>(verified);
    }

    /** Sends a new code to the number; it replaces any code sent before. */
    public static synchronized void sendCode(String number) {
        codes.put(number, String.format("%04d", RANDOM.nextInt(10000)));
    }

    /** The code last sent to the number, as its SMS shows it; null if none is pending. */
    public static synchronized String code(String number) {
        return codes.get(number);
    }

    /** True when the code is the one sent to the number; the number is then verified. */
    public static synchronized boolean verify(String number, String code) {
        if (code == null || !code.equals(codes.get(number))) {
            return false;
        }
        codes.remove(number);
        if (!verified.contains(number)) {
            verified.add(number);
        }
        return true;
    }
}
