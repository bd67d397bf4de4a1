/*
 * Drives the reservation screen both for a new booking and for editing an existing one; which mode
 * applies depends on whether a Booking was passed in. The slot list and MiniModReservation are
 * shared with the view by reference, so results are written into them in place and the view is
 * then told to refresh. Loading fetches the reservation for the category and marks the slot that
 * matches an edited booking. Submitting sends the selected slot and the view's picked time through
 * the interactor, either to create a booking or to update one. Validation results together with
 * slot selection decide whether the reserve button is enabled.
 */
package com.ralsalin.android.ui.booking.reservation;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Slot;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.ui.welcome.signin.SignInContract;
import com.ralsalin.android.utils.DateUtils;
import com.ralsalin.android.widget.dialog.PopupUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReservationPresenter extends BaseActivityPresenter implements ReservationContract.Presenter,
        SlotAdapter.ActionListener, Validator.ValidationListener {

    /**
     * This is the same list instance given to the view in initUI, so it is cleared and refilled
     * rather than reassigned.
     */
    private List<Slot> slots;
    private Category category;
    private ReservationContract.View view;
    private Booking booking;
    /**
     * Shared with the view; each response is copied into it and notifyChange refreshes its
     * bindings.
     */
    private MiniModReservation miniModReservation;
    /**
     * Date-time shown in the time dialog. It starts as the current time and becomes the booking's
     * date when editing without a category.
     */
    private String time;
    private ReservationContract.Interactor interactor;

    @Override
    public void onCreate(@NonNull ReservationContract.View view, ReservationContract.Interactor interactor,
                         @NonNull Context context, Category category, Booking booking) {
        this.context = context;
        this.interactor = interactor;
        this.category = category;
        this.booking = booking;
        // The list and model are created before initUI so that the view binds to these exact
        // instances.
        slots = new ArrayList<>();
        miniModReservation = new MiniModReservation();
        time = DateUtils.getCurrentDateTime();

        this.view = view;
        view.initUI(miniModReservation, booking, slots, time);

        // When editing a booking with no category given, the category and date come from the
        // booking. This runs after initUI, so the view has already received the current time.
        if (booking != null && category == null) {
            this.category = booking.getMinimods();
            this.time = booking.getBookingDate();
        }

        // A user who is not logged in is sent to the login screen first; the fetch then happens in
        // onActivityResult after a successful sign-in.
        if (!AppUserHelper.getInstance().isLoggedIn(context)) {
            view.onOpenLoginScreen();
        } else {
            // Without a category there is nothing to query, so no request is made.
            if (this.category != null) {
                executeGetReservation(DateUtils.getCurrentDateTime());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the login screen with a successful result
        if (requestCode == 1992 && resultCode == SignInContract.View.RESULT_UPDATE_OK) {
            executeGetReservation(DateUtils.getCurrentDateTime());
        } else {
            // Any other request code or result closes the screen, so backing out of login also
            // leaves the reservation screen.
            view.finishScreen();
        }
    }

    @Override
    public void setTimeReservation() {
        view.setTimeReservationDialog(time);
    }

    @Override
    public void reloadByDatetime(Date date) {
        // The picked Date is turned into a string by DateUtils, and the reservation is fetched
        // again for that time.
        executeGetReservation(DateUtils.getDefaultCurrentDateTimeReservation(date));
    }

    @Override
    public void onReservationSubmit(String numberPeople, String note, String fullName, String phoneNumber, String email) {
        // A present booking means edit mode, so the same form updates that booking instead of
        // creating a new one.
        if (booking != null) {
            executeUpdateReservation(numberPeople, note, fullName, phoneNumber, email);
        } else {
            executeReservationSubmit(numberPeople, note, fullName, phoneNumber, email);
        }
    }

    /**
     * Gives single selection with toggling, comparing slots by their time string. Every slot whose
     * time differs is deselected, then the tapped slot flips. For example, with 10:00 selected,
     * tapping 11:00 clears 10:00 and selects 11:00; tapping 11:00 again leaves no slot selected.
     */
    @Override
    public void onItemSelected(Slot slot) {
        for (Slot itemSlot : slots) {
            if (!itemSlot.getSlot().equals(slot.getSlot())) {
                itemSlot.setSelected(false);
            }
        }
        slot.setSelected(!slot.isSelected());
        view.setSlotDataChanged();
    }

    @Override
    public void onValidationSucceeded() {
        // Passing form validation is not enough on its own; the button is enabled only if a slot
        // is also selected.
        view.setEnableReservation(isEnableReservation());

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        view.setEnableReservation(false);
    }

    private void executeGetReservation(String datetime) {
        interactor.getReservation(datetime, category.getId(), new OnStatusApiView<MiniModReservation>() {
            @Override
            public void showProgress() {
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }

            @Override
            public void resultSuccess(MiniModReservation response) {
                // The response is copied into the existing model instead of replacing it, so the
                // view's binding stays attached.
                miniModReservation.copy(response.getMiniMod());
                miniModReservation.notifyChange();
                // If the response has no reservation, the previous slots stay as they were.
                if (miniModReservation.getReservation() == null) return;

                slots.clear();
                slots.addAll(miniModReservation.getReservation().getSlots());

                // In edit mode the booked slot is preselected; the loop stops at the first slot
                // whose time matches the booking's slot time.
                if (booking != null) {
                    for (Slot slot : slots) {
                        if (booking.getSlotTime().equals(slot.getSlot())) {
                            slot.setSelected(true);
                            break;
                        }
                    }
                }

                view.showSlotEmpty(slots);
                view.setSlotDataChanged();
            }
        });
    }

    private void executeReservationSubmit(String numberPeople, String note, String fullName, String phoneNumber, String email) {
        // The date sent is read from the view's time picker at the moment of submit, not from the
        // time field.
        String reservationDateTime = DateUtils.getDefaultCurrentDateTimeReservation(view.getTimePicker());

        interactor.submitReservation(category.getId(), reservationDateTime, getSlotTime(), numberPeople, note, fullName,
                phoneNumber, email, new OnStatusApiView<Booking>() {
                    @Override
                    public void showProgress() {
                        view.showLoadingDialog(R.string.sending);
                    }

                    @Override
                    public void dismissProgress() {
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void resultSuccess(Booking response) {
                        // The requester is cleared on the returned booking before the booking is
                        // handed to the view.
                        response.getBooking().setRequester(null);
                        view.finishBooking(response.getBooking());
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // Errors are shown as a popup and the form stays open, so the user can try
                        // again.
                        PopupUtils.showPopupError((ReservationActivity) context, errorMessage);
                    }
                });
    }

    private void executeUpdateReservation(String numberPeople, String note, String fullName, String phoneNumber, String email) {
        String reservationDateTime = DateUtils.getDefaultCurrentDateTimeReservation(view.getTimePicker());

        interactor.updateReservation(booking.getId(), category.getId(), reservationDateTime, getSlotTime(), numberPeople, note,
                fullName, phoneNumber, email, new OnStatusApiView<Booking>() {
                    @Override
                    public void showProgress() {
                        view.showLoadingDialog(R.string.updating);
                    }

                    @Override
                    public void dismissProgress() {
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void resultSuccess(Booking response) {
                        Intent intent = new Intent();
                        intent.putExtra("reservation", response.getBooking());
                        // The updated booking goes back to the calling screen in the result intent
                        // under the key "reservation".
                        view.finishScreen(1991, intent);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        PopupUtils.showPopupError((ReservationActivity) context, errorMessage);
                    }
                });
    }

    private boolean slotSelected() {
        for (Slot slot : slots) {
            if (slot.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the time of the first selected slot, or an empty string when none is selected; this
     * value is sent as slot_time.
     */
    private String getSlotTime() {
        for (Slot slot : slots) {
            if (slot.isSelected()) {
                return slot.getSlot();
            }
        }
        return "";
    }

    private boolean isEnableReservation() {
        // Comes down to whether any slot is selected.
        return slotSelected();
    }

}
