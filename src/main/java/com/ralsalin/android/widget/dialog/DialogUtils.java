/*
 * Builds and shows the app's modal dialogs: one shared progress loader kept on a lazily created
 * singleton, plus static factories for alert, confirm, list menu, quantity picker and text-input
 * dialogs built on the MaterialDialogs builder. The resource-id overloads resolve strings through
 * the Context and delegate to the String overloads, which hold the builder setup; each show method
 * just calls the matching build method and shows the result. A resTitle of -1, or a null or empty
 * title string, leaves the dialog untitled. showLoadingDialog and dismissLoadingDialog share the
 * progressDialog field, so a dismiss acts on the most recently shown loader.
 */
package com.ralsalin.android.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralsalin.android.R;

import java.util.ArrayList;
import java.util.List;

public class DialogUtils {
    private static DialogUtils instance;
    /**
     * Holds only the latest loader; each showLoadingDialog call replaces the reference, so
     * dismissLoadingDialog can reach only the most recent one.
     */
    private ProgressDialog progressDialog;

    private DialogUtils() {
    }

    /**
     * Creates the instance on first call and returns that same one afterwards; the loader field
     * lives on it, so show and dismiss must both go through this instance to pair up.
     */
    public static DialogUtils getInstance() {
        if (instance == null) {
            instance = new DialogUtils();
        }
        return instance;
    }

    /**
     * Message comes from a string resource. Touches outside the dialog don't close it, but the
     * dialog stays cancelable, so the back key still can.
     */
    public void showLoadingDialog(@NonNull Context context, int resMessage) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(resMessage));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Same as the resource overload but takes the message text directly.
     */
    public void showLoadingDialog(Context context, String message) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Does nothing if no loader has been shown yet.
     */
    public void dismissLoadingDialog() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e(getClass().getSimpleName(), "Activity is already finished, no need dismissing dialog");
            }
        }
    }

    /**
     * One-button alert using the localized OK label; it is cancelable by back or outside tap.
     */
    public static void showAlert(@NonNull Context context, int resTitle, int resContent, MaterialDialog.SingleButtonCallback callback) {
        buildAlert(context, resTitle, resContent, R.string.ok, callback, true).show();
    }

    /**
     * String variant: title may be null or empty for an untitled alert, and the OK label is still
     * resolved from resources.
     */
    public static void showAlert(@NonNull Context context, String title, @NonNull String content, MaterialDialog.SingleButtonCallback callback) {
        buildAlert(context, title, content, context.getString(R.string.ok), callback, true).show();
    }

    /**
     * Same as the first overload but lets the caller decide whether back or outside taps may close
     * it.
     */
    public static void showAlert(@NonNull Context context,
                                 int resTitle, int resContent, MaterialDialog.SingleButtonCallback callback, boolean isCancelable) {
        buildAlert(context, resTitle, resContent, R.string.ok, callback, isCancelable).show();
    }

    /**
     * Pass -1 as resTitle for no title; resContent and resButton are resolved unconditionally, so
     * they must be valid ids. Example: buildAlert(ctx, -1, R.string.ok, R.string.ok, cb, false)
     * gives an untitled, non-cancelable alert whose single button runs cb.
     */
    public static MaterialDialog.Builder buildAlert(@NonNull Context context,
                                                    int resTitle, int resContent, int resButton,
                                                    MaterialDialog.SingleButtonCallback callback,
                                                    boolean isCancelable) {
        return buildAlert(context,
                (resTitle == -1 ? null : context.getString(resTitle)),
                context.getString(resContent),
                context.getString(resButton),
                callback, isCancelable);
    }

    /**
     * The single button sits in the negative slot, so callback fires through onNegative.
     * TextUtils.isEmpty treats both null and "" as no title, which is how the -1 case from the
     * resource overload ends up untitled.
     */
    public static MaterialDialog.Builder buildAlert(@NonNull Context context,
                                                    String title, @NonNull String content, String button,
                                                    MaterialDialog.SingleButtonCallback callback,
                                                    boolean isCancelable) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .content(content)
                .negativeText(button)
                .onNegative(callback)
                .negativeColorRes(R.color.dialog_button_normal)
                .cancelable(isCancelable);
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }
        return builder;
    }

    /**
     * Yes/Cancel confirm: only Yes gets a callback (null is passed for Cancel), and the dialog
     * isn't cancelable, so the user has to press one of the two buttons.
     */
    public static void showConfirm(@NonNull Context context, int resTitle, int resContent, MaterialDialog.SingleButtonCallback callback) {
        buildConfirm(context, resTitle, resContent, R.string.yes, R.string.cancel, callback, null, false).show();
    }

    /**
     * String variant with the same Yes/Cancel labels, null cancel callback and non-cancelable
     * behaviour.
     */
    public static void showConfirm(@NonNull Context context, String title, @NonNull String content, MaterialDialog.SingleButtonCallback callback) {
        buildConfirm(context, title, content, context.getString(R.string.yes), context.getString(R.string.cancel), callback, null, false).show();
    }

    /**
     * Resource variant; -1 for resTitle means no title, while the other three ids are resolved
     * unconditionally.
     */
    public static MaterialDialog.Builder buildConfirm(@NonNull Context context,
                                                      int resTitle, int resContent, int resPossBtn, int resCancelBtn,
                                                      MaterialDialog.SingleButtonCallback callbackPoss,
                                                      MaterialDialog.SingleButtonCallback callbackCancel,
                                                      boolean isCancelable) {
        return buildConfirm(context,
                (resTitle == -1 ? null : context.getString(resTitle)),
                context.getString(resContent),
                context.getString(resPossBtn),
                context.getString(resCancelBtn),
                callbackPoss,
                callbackCancel,
                isCancelable);
    }

    /**
     * Positive button runs callbackPoss and negative runs callbackCancel (showConfirm passes null
     * for the latter). The two buttons get separate colour resources so the positive action is
     * distinguished from cancel.
     */
    public static MaterialDialog.Builder buildConfirm(@NonNull Context context,
                                                      String title, @NonNull String content,
                                                      String positiveBtn,
                                                      String cancelBtn,
                                                      MaterialDialog.SingleButtonCallback callbackPoss,
                                                      MaterialDialog.SingleButtonCallback callbackCancel,
                                                      boolean isCancelable) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .content(content)
                .positiveText(positiveBtn)
                .negativeText(cancelBtn)
                .onPositive(callbackPoss)
                .onNegative(callbackCancel)
                .negativeColorRes(R.color.dialog_button_normal)
                .positiveColorRes(R.color.dialog_button_primary)
                .cancelable(isCancelable);
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }
        return builder;
    }

    /**
     * Shows the given strings in list order and reports the picked row through callback; no
     * buttons are added, and isCancelable controls back and outside-tap closing.
     */
    public static MaterialDialog.Builder buildMenu(@NonNull Context context, String title, List<String> items, MaterialDialog.ListCallback callback, boolean isCancelable) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .items(items)
                .itemsCallback(callback)
                .cancelable(isCancelable);
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }
        return builder;
    }

    /**
     * Offers the numbers 1 to 100 in order, so the row index is always the value minus one:
     * picking the third row gives position 2 with text "3". No cancelable flag is set, so the
     * builder's default applies.
     */
    public static MaterialDialog.Builder buildQuantity(@NonNull Context context, String title, MaterialDialog.ListCallback callback) {
        List<String> items = new ArrayList<>();
        for (int i = 1; i <= 100; i++) {
            items.add(String.valueOf(i));
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .items(items)
                .itemsCallback(callback);
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }
        return builder;
    }


    /**
     * Not cancelable by back or outside tap, so it closes through its buttons. inputRangeRes(1,
     * 100, ...) sets the accepted input length to 1 through 100 characters, using the red colour
     * resource when the length is out of range; prefill seeds the field and callback receives the
     * entered text.
     */
    public static MaterialDialog.Builder buildInput(@NonNull Context context, int title,
                                                    int positive, String prefill, MaterialDialog.InputCallback callback) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .positiveText(positive)
                .negativeText(R.string.cancel)
                .negativeColorRes(R.color.dialog_button_normal)
                .positiveColorRes(R.color.dialog_button_primary)
                .cancelable(false)
                .inputRangeRes(1, 100, R.color.red)
                .input(context.getString(R.string.hint_group_name), prefill, callback);
    }

    /**
     * Link input that starts with an empty field; unlike buildInput it sets no length range.
     */
    public static MaterialDialog.Builder buildInsertLink(@NonNull Context context, MaterialDialog.InputCallback callback) {
        return new MaterialDialog.Builder(context)
                .title(R.string.insert_link)
                .positiveText(R.string.insert)
                .negativeText(R.string.cancel)
                .negativeColorRes(R.color.dialog_button_normal)
                .positiveColorRes(R.color.dialog_button_primary)
                .cancelable(false)
                .input(context.getString(R.string.hint_url), "", callback);
    }

}
