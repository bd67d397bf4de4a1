/*
 * Drives the phone-number verification screens under Robolectric, which records started activities
 * instead of running them. Each step therefore builds the next activity from the recorded intent
 * and hands results back by hand with receiveResult. Forms are reached by position: the first
 * child of the content root holds the country button at index 0, the number or code field at 1,
 * and the submit button at 2. Correct codes come from RingcaptchaService.code for the normalised
 * number, and RingcaptchaService.verifiedNumbers records which numbers succeeded.
 */
package com.eltavia.ringcaptcha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.ralsalin.android.R;
import com.ralsalin.android.testing.Session;

import ringcaptcha.RingcaptchaService;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The vendored RingCaptcha screens with the verification stand-in: number entry with the country picker, code entry, help (jobs 13, 14, 15). */
@RunWith(RobolectricTestRunner.class)
public class RingCaptchaTest {

    /**
     * Jobs 13, 14: a first number (country picked, number typed) is verified with the code its SMS
     * carries and the flow closes with RESULT_OK; the next onboarding offers it, and "edit" verifies a
     * second number, which ends the onboarding itself with RESULT_OK.
     */
    @Test
    public void twoNumbersAreVerifiedWithTheirCodes() {
        // With no number stored, onboarding opens the number screen first.
        Activity onboard = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        Intent setNumberIntent = shadowOf(onboard).getNextStartedActivity();
        assertEquals(SetNumberActivity.class.getName(), setNumberIntent.getComponent().getClassName());
        Activity setNumber = Robolectric.buildActivity(SetNumberActivity.class, setNumberIntent).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) setNumber.findViewById(android.R.id.content)).getChildAt(0);
        // Index 0 of the form is the country button, which opens the country list.
        form.getChildAt(0).performClick();
        Intent pick = shadowOf(setNumber).getNextStartedActivity();
        Activity countries = Robolectric.buildActivity(CountryListActivity.class, pick).setup().get();
        ((EditText) countries.findViewById(R.id.inputSearch)).setText("France");
        // Idling the main looper lets the search filter apply before the first row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((ListView) countries.findViewById(R.id.country_list_view)).performItemClick(null, 0, 0);
        assertTrue(countries.isFinishing());
        // The result passed back is cancelled with no data, yet the next line expects France to be
        // shown, so the choice has to reach the number screen without the result intent.
        shadowOf(setNumber).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // The expected label has two spaces between the dialling code and the country name.
        assertEquals("+33  France", ((Button) form.getChildAt(0)).getText().toString());
        // The spaced input must normalise to +33612345678, which is the number whose code the
        // helper types.
        verify(setNumber, "06 12 34 56 78", "+33612345678");
        assertEquals(Activity.RESULT_OK, shadowOf(setNumber).getResultCode());

        // With a number now stored, onboarding opens the code screen instead.
        Activity again = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        Intent codeForFirst = shadowOf(again).getNextStartedActivity();
        assertEquals(CodeActivity.class.getName(), codeForFirst.getComponent().getClassName());
        // Cancelling the code screen brings onboarding back, where the edit button is offered.
        shadowOf(again).receiveResult(codeForFirst, Activity.RESULT_CANCELED, null);
        again.findViewById(R.id.editBtt).performClick();
        Intent second = shadowOf(again).getNextStartedActivity();
        Activity setSecond = Robolectric.buildActivity(SetNumberActivity.class, second).setup().get();
        verify(setSecond, "06 98 76 54 32", "+33698765432");
        // The second number screen's own result code is forwarded to onboarding, which then closes
        // with RESULT_OK.
        shadowOf(again).receiveResult(second, shadowOf(setSecond).getResultCode(), null);
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        // Both numbers are recorded in the order they were verified.
        assertEquals(Arrays.asList("+33612345678", "+33698765432"), RingcaptchaService.verifiedNumbers());
    }

    /** A wrong code shows the error and keeps the code screen and the flow open. */
    @Test
    public void wrongCodeIsRefused() {
        // The code screen is started with no intent, so the saved number is the one it checks.
        RingcaptchaApplication.savePhoneNumber("+33611111111");
        Activity code = Robolectric.buildActivity(CodeActivity.class).setup().get();
        ViewGroup codeForm = (ViewGroup) ((ViewGroup) code.findViewById(android.R.id.content)).getChildAt(0);
        // The typed code is made to differ from the right one: "1111" if the right code is "0000",
        // otherwise "0000".
        String right = RingcaptchaService.code("+33611111111");
        ((EditText) codeForm.getChildAt(1)).setText(right.equals("0000") ? "1111" : "0000");
        codeForm.getChildAt(2).performClick();
        assertTrue(Session.texts(code).contains(code.getString(R.string.ERROR_DEFAULT_MESSAGE)));
        assertFalse(code.isFinishing());
        // A refused code must not set the flag that closes the whole flow.
        assertFalse(RingcaptchaApplication.getFinishAll());
    }

    /** Types the number on the number screen, then on the code screen the code its SMS carries; both screens close. */
    private static void verify(Activity setNumber, String typed, String number) {
        // Expects the number screen to start the code screen, and both to finish once the code is
        // accepted.
        ViewGroup form = (ViewGroup) ((ViewGroup) setNumber.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText(typed);
        form.getChildAt(2).performClick();
        Intent codeIntent = shadowOf(setNumber).getNextStartedActivity();
        assertEquals(CodeActivity.class.getName(), codeIntent.getComponent().getClassName());
        Activity code = Robolectric.buildActivity(CodeActivity.class, codeIntent).setup().get();
        ViewGroup codeForm = (ViewGroup) ((ViewGroup) code.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) codeForm.getChildAt(1)).setText(RingcaptchaService.code(number));
        codeForm.getChildAt(2).performClick();
        assertTrue(code.isFinishing());
        // The code screen's result is forwarded so the number screen can close as well.
        shadowOf(setNumber).receiveResult(codeIntent, shadowOf(code).getResultCode(), null);
        assertTrue(setNumber.isFinishing());
    }

    /** An empty number is refused with the error message. */
    @Test
    public void emptyNumberIsRefused() {
        Activity setNumber = Robolectric.buildActivity(SetNumberActivity.class).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) setNumber.findViewById(android.R.id.content)).getChildAt(0);
        // Submitting with the number field empty must start no activity.
        form.getChildAt(2).performClick();
        assertEquals(null, shadowOf(setNumber).getNextStartedActivity());
        assertTrue(Session.texts(setNumber).contains(setNumber.getString(R.string.ERROR_DEFAULT_MESSAGE)));
    }

    /** Job 15: the bar's help button opens the help page, which loads the service's help. */
    @Test
    public void helpButtonOpensHelpPage() {
        Activity setNumber = Robolectric.buildActivity(SetNumberActivity.class).setup().get();
        // The help button lives in the action bar's custom view, which is reached through
        // AppCompatActivity.
        View help = ((android.support.v7.app.AppCompatActivity) setNumber).getSupportActionBar().getCustomView().findViewById(R.id.helpBtt);
        help.performClick();
        Intent helpIntent = shadowOf(setNumber).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), helpIntent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(HelpActivity.class, helpIntent).setup().get();
        WebView web = page.findViewById(R.id.webViewHelp);
        // Only the start of the loaded address is checked, so any page under the service's help
        // path passes.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://ringcaptcha.com/widget/help/"));
    }
}
