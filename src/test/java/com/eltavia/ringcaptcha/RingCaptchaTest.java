package com.eltavia.ringcaptcha;

import static org.junit.Assert.assertEquals;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The vendored RingCaptcha screens: number entry with the country picker, code entry, help (jobs 13, 14, 15). */
@RunWith(RobolectricTestRunner.class)
public class RingCaptchaTest {

    /** Jobs 13, 14: onboarding falls back to number entry; a picked country and a number reach code entry, where the service would answer. */
    @Test
    public void numberWithPickedCountryReachesCodeEntry() {
        Activity onboard = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        Intent setNumberIntent = shadowOf(onboard).getNextStartedActivity();
        assertEquals(SetNumberActivity.class.getName(), setNumberIntent.getComponent().getClassName());
        Activity setNumber = Robolectric.buildActivity(SetNumberActivity.class, setNumberIntent).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) setNumber.findViewById(android.R.id.content)).getChildAt(0);

        form.getChildAt(0).performClick();
        Intent pick = shadowOf(setNumber).getNextStartedActivity();
        Activity countries = Robolectric.buildActivity(CountryListActivity.class, pick).setup().get();
        ((EditText) countries.findViewById(R.id.inputSearch)).setText("France");
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = countries.findViewById(R.id.country_list_view);
        list.performItemClick(null, 0, 0);
        assertTrue(countries.isFinishing());
        shadowOf(setNumber).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("+33  France", ((Button) form.getChildAt(0)).getText().toString());

        ((EditText) form.getChildAt(1)).setText("06 12 34 56 78");
        form.getChildAt(2).performClick();
        Intent codeIntent = shadowOf(setNumber).getNextStartedActivity();
        assertEquals(CodeActivity.class.getName(), codeIntent.getComponent().getClassName());
        assertEquals("+33612345678", RingcaptchaApplication.getSavedPhoneNumber());
        Activity code = Robolectric.buildActivity(CodeActivity.class, codeIntent).setup().get();
        ViewGroup codeForm = (ViewGroup) ((ViewGroup) code.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) codeForm.getChildAt(1)).setText("1234");
        codeForm.getChildAt(2).performClick();
        assertTrue(Session.texts(code).contains(code.getString(R.string.ERROR_DEFAULT_MESSAGE)));
    }

    /** An empty number is refused with the error message. */
    @Test
    public void emptyNumberIsRefused() {
        Activity setNumber = Robolectric.buildActivity(SetNumberActivity.class).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) setNumber.findViewById(android.R.id.content)).getChildAt(0);
        form.getChildAt(2).performClick();
        assertEquals(null, shadowOf(setNumber).getNextStartedActivity());
        assertTrue(Session.texts(setNumber).contains(setNumber.getString(R.string.ERROR_DEFAULT_MESSAGE)));
    }

    /** Job 15: the bar's help button opens the help page, which loads the service's help. */
    @Test
    public void helpButtonOpensHelpPage() {
        Activity setNumber = Robolectric.buildActivity(SetNumberActivity.class).setup().get();
        View help = ((android.support.v7.app.AppCompatActivity) setNumber).getSupportActionBar().getCustomView().findViewById(R.id.helpBtt);
        help.performClick();
        Intent helpIntent = shadowOf(setNumber).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), helpIntent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(HelpActivity.class, helpIntent).setup().get();
        WebView web = page.findViewById(R.id.webViewHelp);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://ringcaptcha.com/widget/help/"));
    }
}
