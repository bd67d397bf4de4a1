/*
 * Static factory for the app's dialogs: action menus, confirmations, text inputs, date and time
 * pickers, and single- or multi-choice lists. Most menus and confirmations come from
 * DialogUtils.buildMenu or buildConfirm and are colored and shown at once; showActionBookings
 * instead returns an unshown builder. Menu callbacks mostly dispatch by comparing the tapped
 * item's text with the same string resources used to build the list, and a null action makes its
 * item do nothing. Picker methods that show a fragment-based dialog cast the context to Activity.
 */
package com.ralsalin.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.applandeo.materialcalendarview.builders.DatePickerBuilder;
import com.applandeo.materialcalendarview.listeners.OnSelectDateListener;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.UpdateVersion;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.BookingStatus;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.DateUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DialogHelper {
    /**
     * Single-item menu: tapping the change-photo entry calls photoAction with a null DialogAction,
     * and a null photoAction makes the tap do nothing.
     */
    public static void showSettingsChangeAvatarPhotoMenu(@NonNull Context context,
                                                         MaterialDialog.SingleButtonCallback photoAction) {
        List<String> menu = new ArrayList<>();
        menu.add(context.getString(R.string.settings_change_photo));

        DialogUtils.buildMenu(context, null, menu, (dialog1, itemView, position, text) -> {
            if (photoAction != null &&
                    context.getString(R.string.settings_change_photo).equals(text)) {
                photoAction.onClick(dialog1, null);
            }
        }, true)
                .itemsColorRes(R.color.dialog_button_normal)
                .show();
    }

    /**
     * Shows edit and delete to the comment's author and report to everyone else, by comparing the
     * stored app user id with the id of the comment's user.
     */
    public static void showActionComment(@NonNull Context context, Comment comment,
                                         MaterialDialog.SingleButtonCallback editAction,
                                         MaterialDialog.SingleButtonCallback deleteAction,
                                         MaterialDialog.SingleButtonCallback reportAction) {
        List<String> menu = new ArrayList<>();
        User user = comment.getUser();

        // Without a user the owner check below cannot run, so no dialog is shown at all.
        if (user == null) {
            return;
        }

        // Edit is listed only when editAction is given. Delete is listed for the author even when
        // deleteAction is null, and tapping it then does nothing.
        if (AppUserHelper.getInstance().getUserId(context).equals(user.getId())) {
            if (editAction != null) {
                menu.add(context.getString(R.string.edit));
            }

            menu.add(context.getString(R.string.delete));
        } else {
            menu.add(context.getString(R.string.report));
        }

        // Dispatch goes by item text rather than position, because the menu's length and order
        // change with the user and with editAction.
        DialogUtils.buildMenu(context, null, menu, (dialog1, itemView, position, text) -> {
            if (editAction != null &&
                    context.getString(R.string.edit).equals(text)) {
                editAction.onClick(dialog1, null);
            } else if (deleteAction != null &&
                    context.getString(R.string.delete).equals(text)) {
                deleteAction.onClick(dialog1, null);
            } else if (reportAction != null &&
                    context.getString(R.string.report).equals(text)) {
                reportAction.onClick(dialog1, null);
            }
        }, true)
                .itemsColorRes(R.color.dialog_button_normal)
                .show();
    }

    /**
     * Opens on the calendar's date with no lower limit.
     */
    public static void showDatePickerDialog(@NonNull Context context, @NonNull Calendar calendar,
                                            DatePickerDialog.OnDateSetListener dateSetListener) {
        showDatePickerDialog(context, calendar, false, dateSetListener);
    }

    /**
     * With minimum set, the starting date is also the earliest one that can be picked; a calendar
     * set to today blocks all past days.
     */
    public static void showDatePickerDialog(@NonNull Context context, @NonNull Calendar calendar,
                                            boolean minimum, DatePickerDialog.OnDateSetListener dateSetListener) {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        if (minimum) datePickerDialog.setMinDate(calendar);
        datePickerDialog.setOkColor(ContextCompat.getColor(context, R.color.primary));
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        datePickerDialog.show(((Activity)context).getFragmentManager(), null);
    }

    /**
     * Starts on minDate and blocks earlier dates. Calendar.DATE and DAY_OF_MONTH are the same
     * field.
     */
    public static void showStartDatePickerDialog(@NonNull Context context, Calendar minDate,
                                                 DatePickerDialog.OnDateSetListener dateSetListener) {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateSetListener, minDate.get(Calendar.YEAR),
                minDate.get(Calendar.MONTH),
                minDate.get(Calendar.DATE));
        datePickerDialog.setMinDate(minDate);
        datePickerDialog.setOkColor(ContextCompat.getColor(context, R.color.primary));
        datePickerDialog.show(((Activity)context).getFragmentManager(), null);
    }

    /**
     * Opens on maxDate, but only minDate limits the choice: maxDate sets where the picker starts,
     * not an upper bound.
     */
    public static void showEndDatePickerDialog(@NonNull Context context, Calendar minDate, Calendar maxDate,
                                               DatePickerDialog.OnDateSetListener dateSetListener) {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateSetListener, maxDate.get(Calendar.YEAR),
                maxDate.get(Calendar.MONTH),
                maxDate.get(Calendar.DATE));
        datePickerDialog.setMinDate(minDate);
        datePickerDialog.setOkColor(ContextCompat.getColor(context, R.color.primary));
        datePickerDialog.show(((Activity)context).getFragmentManager(), null);
    }

    /**
     * Chains two pickers: choosing a date opens a 12-hour time picker, and the chosen date and
     * time are merged into one Date for the listener.
     */
    public static void showDateTimePickerDialog(Context context, Calendar calendar,
                                                OnDateTimeSetListener dateSetListener) {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((v, year, monthOfYear, dayOfMonth) -> {
            TimePickerDialog timePickerDialog = TimePickerDialog
                    .newInstance((view, hourOfDay, minute, second) -> {
                        Calendar cal = Calendar.getInstance();
                        // Year, month and day come from the outer lambda's arguments, so the time
                        // step always pairs with the date picked just before it. monthOfYear is
                        // zero-based like Calendar.MONTH and passes through unchanged.
                        cal.set(year, monthOfYear, dayOfMonth, hourOfDay, minute);
                        dateSetListener.onDateTimeSet(cal.getTime());
                    }, false);
            timePickerDialog.show(((Activity)context).getFragmentManager(), "");
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setOkColor(ContextCompat.getColor(context, R.color.primary));
        datePickerDialog.show(((Activity)context).getFragmentManager(), null);
    }

    /**
     * Seeds the platform 24-hour time picker with the hour and minute of the Date that
     * DateUtils.convertHours parses from the time string.
     */
    public static void showTimePickerDialog(@NonNull Context context, String time,
                                            android.app.TimePickerDialog.OnTimeSetListener timeSetListener) {
        android.app.TimePickerDialog timePickerDialog;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.convertHours(time));
        timePickerDialog = new android.app.TimePickerDialog(context, timeSetListener, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    /**
     * Platform date picker opened on the date DateUtils.convertDate parses from the string; unlike
     * the overloads above it needs no Activity.
     */
    public static void showDatePickerDialog(@NonNull Context context, String date,
                                            android.app.DatePickerDialog.OnDateSetListener dateSetListener) {
        android.app.DatePickerDialog datePickerDialog;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.convertDate(date));
        datePickerDialog =
                new android.app.DatePickerDialog(context,
                        dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Opens the multi-date calendar builder on today, tinted with the app colors, and sends the
     * picked dates to onSelectDateListener.
     */
    public static void showMultiDatePickerDialog(@NonNull Context context, OnSelectDateListener onSelectDateListener) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerBuilder(context, onSelectDateListener)
                .pickerType(2)
                .date(calendar)
                .headerColor(R.color.primary)
                .headerLabelColor(R.color.white)
                .abbreviationsBarColor(R.color.placeholder)
                .abbreviationsLabelsColor(R.color.text_body)
                .pagesColor(R.color.placeholder)
                .selectionColor(R.color.primary)
                .selectionLabelColor(R.color.white)
                .daysLabelsColor(R.color.primary)
                .anotherMonthsDaysLabelsColor(R.color.text_body)
                .disabledDaysLabelsColor(R.color.text_body)
                .todayLabelColor(R.color.placeholder)
                .dialogButtonsColor(R.color.primary)
                .build()
                .show();
    }

    /**
     * Yes/cancel confirmation; only yesAction is wired, and no negative action is passed.
     */
    public static void showLogoutDialog(@NonNull Context context, MaterialDialog.SingleButtonCallback yesAction) {
        DialogUtils.buildConfirm(context, R.string.setting_logout_tittle,
                R.string.setting_logout_message,
                R.string.yes, R.string.cancel, yesAction, null, true)
                .show();
    }

    /**
     * Informational dialog whose description includes the photo limit that AppUserHelper reports
     * for this user; no actions are passed.
     */
    public static void showMaxPhotos(@NonNull Context context) {
        MaterialDialog.Builder dialog = DialogUtils.buildConfirm(context, context.getString(R.string.max_photos),
                context.getString(R.string.max_photos_description,
                        AppUserHelper.getInstance().getMaxPhotos(context)),
                context.getString(R.string.ok), "", null, null, true);
        dialog.show();
    }

    /**
     * Camera or gallery chooser; each entry calls its action only when that action is non-null.
     */
    public static void showActionVideos(@NonNull Context context, MaterialDialog.SingleButtonCallback cameraAction,
                                        MaterialDialog.SingleButtonCallback galleryAction) {
        List<String> menu = new ArrayList<>();
        menu.add(context.getString(R.string.choose_camera));
        menu.add(context.getString(R.string.choose_gallery));

        DialogUtils.buildMenu(context, null, menu, (dialog, itemView, position, text) -> {
            if (cameraAction != null &&
                    context.getString(R.string.choose_camera).equals(text)) {
                cameraAction.onClick(dialog, null);
            } else if (galleryAction != null &&
                    context.getString(R.string.choose_gallery).equals(text)) {
                galleryAction.onClick(dialog, null);
            }
        }, true)
                .itemsColorRes(R.color.dialog_button_normal)
                .show();
    }

    /**
     * Menu for a post with a sold toggle, edit and delete, all shown in upper case.
     */
    public static void showActionPost(@NonNull Context context, @NonNull Post post,
                                      MaterialDialog.SingleButtonCallback soldAction,
                                      MaterialDialog.SingleButtonCallback editAction,
                                      MaterialDialog.SingleButtonCallback deleteAction) {
        List<String> menu = new ArrayList<>();
        // Reads unsold when the post is already sold, so the first entry always offers the
        // opposite of the current state.
        menu.add(context.getString(post.isSold() ? R.string.unsold : R.string.sold).toUpperCase());
        menu.add(context.getString(R.string.edit).toUpperCase());
        menu.add(context.getString(R.string.delete).toUpperCase());

        DialogUtils.buildMenu(context, null, menu, new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                // Items are shown upper-cased, so matching uses equalsIgnoreCase against the plain
                // resource strings. The sold label is worked out again from post.isSold() at tap
                // time.
                if (soldAction != null &&
                        context.getString(post.isSold() ? R.string.unsold :
                                R.string.sold).equalsIgnoreCase(text.toString())) {
                    soldAction.onClick(dialog, null);
                } else if (editAction != null &&
                        context.getString(R.string.edit).equalsIgnoreCase(text.toString())) {
                    editAction.onClick(dialog, null);
                } else if (deleteAction != null &&
                        context.getString(R.string.delete).equalsIgnoreCase(text.toString())) {
                    deleteAction.onClick(dialog, null);
                }
            }
        }, true)
                .itemsColorRes(R.color.dialog_button_normal)
                .show();
    }

    /**
     * Receives the index of the tapped row from showActionNewChat.
     */
    public interface OnSelectMediaConversationListener {
        void onMediaTypeAttach(int type);
    }

    public static void showActionNewChat(@NonNull Context context, OnSelectMediaConversationListener listener) {
        List<String> menu = new ArrayList<>();
        menu.add(context.getString(R.string.chat_image));
        menu.add(context.getString(R.string.chat_video));
        menu.add(context.getString(R.string.chat_audio));
        menu.add(context.getString(R.string.send_file));

        DialogUtils.buildMenu(context, null, menu, (dialog, itemView, position, text) -> {
            // Dispatches by position, not text: 0 image, 1 video, 2 audio, 3 file, in the order
            // the items are added above.
            listener.onMediaTypeAttach(position);
        }, true)
                .itemsColorRes(R.color.dialog_button_normal)
                .show();
    }

    /**
     * Input dialog that starts empty and has a create button.
     */
    public static void showInputCreateGroupChat(@NonNull Context context, MaterialDialog.InputCallback action) {
        DialogUtils.buildInput(context, R.string.create_group_chat,
                R.string.create, "", action
        ).show();
    }

    /**
     * The same input dialog, prefilled with oldTitle and with a save button.
     */
    public static void showInputEditGroupChat(@NonNull Context context, String oldTitle, MaterialDialog.InputCallback action) {
        DialogUtils.buildInput(context, R.string.update_group_chat,
                R.string.save, oldTitle, action
        ).show();
    }

    /**
     * Two-item accept/reject list, dispatched by text like the other menus.
     */
    public static void showInvitationAccept(@NonNull Context context, MaterialDialog.SingleButtonCallback acceptAction,
                                            MaterialDialog.SingleButtonCallback rejectAction) {
        List<String> items = new ArrayList<>();
        items.add(context.getString(R.string.accept));
        items.add(context.getString(R.string.reject));

        MaterialDialog.ListCallback callback = new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                if (acceptAction != null && context.getString(R.string.accept).equals(text)) {
                    acceptAction.onClick(dialog, null);
                } else if (rejectAction != null && context.getString(R.string.reject).equals(text)) {
                    rejectAction.onClick(dialog, null);
                }
            }
        };

        DialogUtils.buildMenu(context, null, items, callback, true)
                .itemsColorRes(R.color.dialog_button_normal)
                .show();
    }

    /**
     * Leave/cancel confirmation with only yesAction wired.
     */
    public static void showLeaveGroupDialog(@NonNull Context context, MaterialDialog.SingleButtonCallback yesAction) {
        DialogUtils.buildConfirm(context, R.string.message_leave_title,
                R.string.message_leave,
                R.string.leave, R.string.cancel, yesAction, null, true)
                .show();
    }

    /**
     * Titled with the flavored app name and using a call button; the message is shown as given.
     */
    public static void showConfirmCallDialog(@NonNull Context context, String message,
                                             MaterialDialog.SingleButtonCallback yesAction) {
        DialogUtils.buildConfirm(context, context.getString(R.string.flavored_app_name),
                message,
                context.getString(R.string.call),
                context.getString(R.string.cancel), yesAction, null, true)
                .show();
    }

    /**
     * Same shape as the call confirmation, with an ok button.
     */
    public static void showConfirmDialog(@NonNull Context context, String message,
                                         MaterialDialog.SingleButtonCallback yesAction) {
        DialogUtils.buildConfirm(context, context.getString(R.string.flavored_app_name),
                message,
                context.getString(R.string.ok),
                context.getString(R.string.cancel), yesAction, null, true)
                .show();
    }

    /**
     * itemSelected is one-based and the dialog index is zero-based: passing 3 preselects index 2,
     * the third people_number entry, and passing 0 gives -1, the index showDialogIntervalTime
     * uses.
     */
    public static void showDialog20Selected(Context context, int itemSelected, MaterialDialog.ListCallbackSingleChoice callbackSingleChoice) {
        new MaterialDialog.Builder(context)
                .items(R.array.people_number)
                .itemsCallbackSingleChoice(itemSelected - 1, callbackSingleChoice)
                .positiveText(R.string.ok)
                .show();
    }

    /**
     * Opens the time_intervals list with index -1, so no entry starts selected.
     */
    public static void showDialogIntervalTime(Context context, MaterialDialog.ListCallbackSingleChoice callbackSingleChoice) {
        new MaterialDialog.Builder(context)
                .items(R.array.time_intervals)
                .itemsCallbackSingleChoice(-1, callbackSingleChoice)
                .positiveText(R.string.ok)
                .show();
    }

    /**
     * Splits a comma-separated string into trimmed items and preselects every one: "Work, Home"
     * shows Work and Home with indices 0 and 1 checked. An empty string still yields one blank
     * item, because split returns a one-element array.
     */
    public static void showDialogCalendars(Context context, String calendars, MaterialDialog.ListCallbackMultiChoice
            callbackMultiChoice) {
        String[] items = calendars.split(",");
        Integer[] intItems = new Integer[items.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = items[i].trim();
            intItems[i] = i;
        }
        new MaterialDialog.Builder(context)
                .items(items)
                .itemsCallbackMultiChoice(intItems, callbackMultiChoice)
                .positiveText(R.string.ok)
                .show();
    }

    /**
     * Returns the builder without showing it, so the caller must show it. Every BookingStatus
     * value is listed in declaration order, and taps go to callback through the adapter's rows.
     */
    public static MaterialDialog.Builder showActionBookings(@NonNull Context context,
                                                            BookingConfirmAdapter.ActionListener callback) {
        ArrayList<BookingStatus> list = new ArrayList<>();
        Collections.addAll(list, BookingStatus.values());
        BookingConfirmAdapter adapter = new BookingConfirmAdapter(list, callback);

        return new MaterialDialog.Builder(context)
                .adapter(adapter, null);
    }

    /**
     * Confirmation carried by its message, with delete and cancel buttons and only yesAction
     * wired.
     */
    public static void showDeleteActivities(Context context, MaterialDialog.SingleButtonCallback yesAction) {
        DialogUtils.buildConfirm(context, -1, R.string.delete_activities, R.string.delete, R.string.cancel, yesAction,
                null, true).show();
    }

    /**
     * Message-only confirmation whose positive button reads mark as read.
     */
    public static void showMarkAllActivities(Context context, MaterialDialog.SingleButtonCallback yesAction) {
        DialogUtils.buildConfirm(context, -1, R.string.mark_all_activities, R.string.mark_as_read, R.string.cancel,
                yesAction, null, true).show();
    }

    /**
     * The message names the opposite of the current state: an activity already read (isMarkRead
     * true) gets the mark-as-unread text.
     */
    public static void showMarkActivities(Context context, boolean isMarkRead,
                                          MaterialDialog.SingleButtonCallback yesAction) {
        DialogUtils.buildConfirm(context, -1, isMarkRead ? R.string.mark_as_unread : R
                .string.mark_as_read, R.string.ok, R.string.cancel, yesAction, null, true).show();
    }

    /**
     * Update prompt with only a positive button and cancelable off, so back presses and outside
     * taps do not close it; the new version string is formatted into the message.
     */
    public static void showReminderAppUpdateDialog(@NonNull Context context, @NonNull UpdateVersion newVersion,
                                                   MaterialDialog.SingleButtonCallback positive) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title(context.getString(R.string.update_version_title))
                .content(context.getString(R.string.update_version_message, newVersion.getVersion()))
                .positiveText(context.getString(R.string.update_version_positive))
                .onPositive(positive)
                .positiveColorRes(R.color.dialog_button_primary)
                .cancelable(false);

        builder.show();
    }

    public interface OnDateTimeSetListener {
        void onDateTimeSet(Date date);
    }

    /**
     * Lists a category followed by its subcategories: position 0 is the parent as an
     * all-in-category entry, and position n is subcategory n-1.
     */
    public static void showCategoryLevel2(Context context, Category category, MaterialDialog.ListCallback callback) {
        // When CollectionUtils.isEmpty reports no children, the category gets a new empty list, so
        // this call can change the object passed in.
        if (CollectionUtils.isEmpty(category.getCategories())) {
            category.setCategories(new ArrayList<>());
        }

        // Copies before prepending the parent, so the category's own list is left unchanged.
        List<Category> categories = new ArrayList<>(category.getCategories());
        categories.add(0, category);
        List<String> items = new ArrayList<>();

        for (Category item : categories) {
            // indexOf uses equals and returns the first match; the parent sits at index 0 and gets
            // the all-category label.
            if (categories.indexOf(item) == 0) {
                items.add(context.getString(R.string.all_category, item.getTitle(context)));
            } else {
                items.add(item.getTitle(context));
            }
        }

        DialogUtils.buildMenu(context, null, items, callback, true)
                .itemsColorRes(R.color.text_body)
                .show();
    }

    /**
     * Yes/no confirmation whose yes button is recolored red after DialogUtils builds it.
     */
    public static void showActionUploadingPhotos(Context context, MaterialDialog.SingleButtonCallback yesAction) {
        MaterialDialog.Builder builder = DialogUtils.buildConfirm(context,
                R.string.image_uploading,
                R.string.image_uploading_description,
                R.string.yes,
                R.string.no, yesAction, null, true);
        builder.positiveColorRes(R.color.red);
        builder.show();
    }

    /**
     * Message-only confirmation for removing the cart, with remove and cancel buttons.
     */
    public static void showDeleteCart(Context context, MaterialDialog.SingleButtonCallback yesAction) {
        DialogUtils.buildConfirm(context, -1,
                R.string.remove_cart_memo, R.string.remove, R.string.cancel, yesAction, null, true).show();
    }
}
