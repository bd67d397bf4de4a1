/*
 * Marks words between spaces for the suggestion field. The start of a word is found by scanning
 * back from the cursor, and its end by scanning forward to the next space. A chosen word gets one
 * space after it, and any styling on it is kept.
 */
package com.ralsalin.android.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

/**
 * Splits the hashtag field into words at spaces, so each word gets its own suggestions; a
 * chosen suggestion is followed by a space.
 */
public class SpaceTokenizer implements MultiAutoCompleteTextView.Tokenizer {

    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        int i = cursor;
        // Stops just after the nearest space before the cursor; with "a #fo" and cursor 5 this
        // returns 2.
        while (i > 0 && text.charAt(i - 1) != ' ') {
            i--;
        }
        return i;
    }

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        int i = cursor;
        int len = text.length();
        while (i < len) {
            if (text.charAt(i) == ' ') {
                return i;
            }
            i++;
        }
        return len;
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
        int i = text.length();
        while (i > 0 && text.charAt(i - 1) == ' ') {
            i--;
        }
        // The text already ends in a space, so none is added and no double space appears.
        if (i < text.length()) {
            return text;
        }
        if (text instanceof Spanned) {
            SpannableString sp = new SpannableString(text + " ");
            // Copies the spans onto the longer string so the chosen text keeps its styling.
            TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, sp, 0);
            return sp;
        }
        return text + " ";
    }
}
