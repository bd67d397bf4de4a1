package com.ralsalin.android.utils;

import android.graphics.Typeface;
import android.support.annotation.StringRes;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Emphasis inside a text view's text.
 */
public class TextSpannableUtils {

    private TextSpannableUtils() {
    }

    /**
     * Sets the phrase in bold where it first occurs (ignoring case) in the view's current text.
     * The text stays as it is when the phrase is not in it.
     */
    public static void spannableSimple(TextView textView, String phrase) {
        CharSequence text = textView.getText();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(phrase)) {
            return;
        }
        int start = text.toString().toLowerCase().indexOf(phrase.toLowerCase());
        if (start < 0) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + phrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Same, with the phrase taken from a string resource.
     */
    public static void spannableSimple(TextView textView, @StringRes int phrase) {
        spannableSimple(textView, textView.getContext().getString(phrase));
    }
}
