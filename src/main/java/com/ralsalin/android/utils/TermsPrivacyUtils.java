package com.ralsalin.android.utils;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ralsalin.android.ui.welcome.term.TermPrivacyActivity_;

/**
 * Turns the words "Terms" and "Privacy" of a sign-up notice into links to the terms and privacy
 * pages.
 */
public class TermsPrivacyUtils {

    private static final String TERMS_URL = "https://share.example/terms";
    private static final String PRIVACY_URL = "https://share.example/privacy";

    private TermsPrivacyUtils() {
    }

    /**
     * Each link opens its page in the in-app web screen, titled with the linked words. A notice
     * that names neither opens the terms when tapped.
     */
    public static void addingTermsPrivacy(Activity activity, TextView textView) {
        CharSequence text = textView.getText();
        if (text == null) {
            return;
        }
        String plain = text.toString();
        SpannableString spannable = new SpannableString(text);
        boolean linked = link(activity, spannable, plain, "Terms", TERMS_URL);
        linked |= link(activity, spannable, plain, "Privacy", PRIVACY_URL);
        if (linked) {
            textView.setText(spannable);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setOnClickListener(v -> open(activity, plain, TERMS_URL));
        }
    }

    /**
     * Links the phrase that starts with the word and runs to the end of its sentence part (for
     * "Terms of Service and Privacy Policy" the parts "Terms of Service" and "Privacy Policy").
     */
    private static boolean link(Activity activity, SpannableString spannable, String plain, String word, String url) {
        int start = plain.toLowerCase().indexOf(word.toLowerCase());
        if (start < 0) {
            return false;
        }
        int end = start + word.length();
        while (end < plain.length()) {
            char c = plain.charAt(end);
            if (c == '.' || c == ',' || c == '\n' || plain.regionMatches(true, end, " and ", 0, 5)
                    || plain.regionMatches(true, end, " & ", 0, 3)) {
                break;
            }
            end++;
        }
        final String title = plain.substring(start, end).trim();
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                open(activity, title, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    private static void open(Activity activity, String title, String url) {
        TermPrivacyActivity_.intent(activity).title(title).targetUrl(url).start();
    }
}
