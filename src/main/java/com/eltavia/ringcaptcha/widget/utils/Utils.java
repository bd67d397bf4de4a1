package com.eltavia.ringcaptcha.widget.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import java.util.Locale;

/**
 * Helpers of the country picker and onboarding screens: resources by name, texts, dialogs.
 */
public class Utils {

    private Utils() {
    }

    /**
     * The id of the app resource of that name and type ("layout", "id", "string", "drawable"),
     * 0 when there is none.
     */
    public static int intIDFromResource(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * The text of the string resource of that name, "" when there is none.
     */
    public static String stringFromResource(Context context, String name) {
        int id = intIDFromResource(context, name, "string");
        return id == 0 ? "" : context.getString(id);
    }

    /**
     * The device language, e.g. "en".
     */
    public static String getLocale() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The number with all digits but the last four masked, e.g. "+15551234567" gives
     * "+*******4567".
     */
    public static String hidePhoneNumber(String number) {
        if (number == null) {
            return "";
        }
        StringBuilder masked = new StringBuilder(number);
        int digitsLeft = 0;
        for (int i = masked.length() - 1; i >= 0; i--) {
            if (Character.isDigit(masked.charAt(i))) {
                if (digitsLeft >= 4) {
                    masked.setCharAt(i, '*');
                }
                digitsLeft++;
            }
        }
        return masked.toString();
    }

    /**
     * The text with its first letter (or, with allWords, the first letter of every word) in upper
     * case, e.g. "united states" gives "United States".
     */
    public static String capitalize(String text, boolean allWords) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean upper = true;
        for (char c : text.toCharArray()) {
            if (upper && Character.isLetter(c)) {
                builder.append(Character.toUpperCase(c));
                upper = false;
            } else {
                builder.append(c);
            }
            if (allWords && (Character.isWhitespace(c) || c == '-' || c == '(')) {
                upper = true;
            }
        }
        return builder.toString();
    }

    /**
     * Shows the message in a dialog with an OK button.
     */
    public static void errorAlert(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Shows a spinner over the whole screen that cannot be dismissed by the user; the caller
     * dismisses the returned dialog.
     */
    public static Dialog FullPreloader(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }
}
