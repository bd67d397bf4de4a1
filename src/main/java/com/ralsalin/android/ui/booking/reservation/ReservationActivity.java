/*
 * Shows the reservation form and passes every user action to a ReservationPresenter created in
 * afterView, which fills the form through initUI and the other ReservationContract.View methods.
 * The presenter also serves as the listener of the slot adapter and of the validator, so it has to
 * implement both of their interfaces. Picking a day updates timePicker before the presenter is
 * asked to reload for it, and field edits and slot changes rerun validation. The interactor must
 * already be injected when afterView hands it to the presenter.
 */
package com.ralsalin.android.ui.booking.reservation;

import android.content.Intent;
import android.databinding.Observable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Slot;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.DateUtils;
import com.ralsalin.android.widget.dialog.DialogHelper;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.TextChange;
import org.androidannotations.annotations.ViewById;

/**
 * Form for booking a minimod: a day, one of its free slots, the number of people, contact fields
 * and a note. With a booking extra it edits that booking instead. A new booking goes back to the
 * caller under "reservation" with result 1990.
 */
@EActivity(R.layout.activity_reservation)
public class ReservationActivity extends BaseActivity implements ReservationContract.View {

    @Extra
    Category category;

    @Extra
    boolean isRefreshAll;

    @Extra
    Booking booking;

    @Inject
    ReservationContract.Interactor interactor;

    @ViewById(R.id.tv_header)
    TextView tvHeader;

    @ViewById(R.id.tv_minimod_name)
    TextView tvMinimodName;

    @ViewById(R.id.tv_reservation_date)
    TextView tvReservationDate;

    @ViewById(R.id.rv_slots)
    RecyclerView rvSlots;

    @ViewById(R.id.tv_slot_empty)
    TextView tvSlotEmpty;

    @ViewById(R.id.et_number_people)
    EditText etNumberPeople;

    @ViewById(R.id.et_full_name)
    @NotEmpty
    @Order(0)
    EditText etFullName;

    @ViewById(R.id.et_phone_number)
    @NotEmpty
    @Order(1)
    EditText etPhoneNumber;

    @ViewById(R.id.et_email)
    @Email
    @Order(2)
    EditText etEmail;

    @ViewById(R.id.et_note)
    EditText etNote;

    @ViewById(R.id.btn_submit_reservation)
    Button btnSubmitReservation;

    private ReservationContract.Presenter presenter;
    private SlotAdapter adapter;
    private Validator validator;
    private Date timePicker;

    @AfterInject
    void afterInject() {
        // Runs from init_ before the layout is set, so interactor is filled in before any view
        // setup.
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        presenter = new ReservationPresenter();
        // The activity is both the view and the context; a non-null booking extra puts the form
        // into edit mode.
        presenter.onCreate(this, interactor, this, category, booking);
    }

    @Override
    public void initUI(final MiniModReservation miniModReservation, Booking booking, List<Slot> slots, String time) {
        tvHeader.setText(R.string.reservation);
        // In edit mode the form starts on the booked day, otherwise on the given time.
        timePicker = DateUtils.convertDate(booking != null ? booking.getBookingDate() : time);
        // The label is always derived from timePicker, so it shows the same day that getTimePicker
        // returns.
        tvReservationDate.setText(DateUtils.getCurrentDateTimeReservation(DateUtils.getDateTime(timePicker)));
        // Name source: the category extra if present, else the booking's minimod, else the
        // layout's text stays; for example, editing without a category shows the booking's minimod
        // title.
        Category minimod = category != null ? category : booking != null ? booking.getMinimods() : null;
        if (minimod != null) {
            tvMinimodName.setText(minimod.getTitle());
        }
        // The presenter copies each response into this instance and notifies.
        miniModReservation.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A reply without a title leaves the current name instead of blanking it.
                if (miniModReservation.getTitle() != null) {
                    tvMinimodName.setText(miniModReservation.getTitle());
                }
            }
        });

        // The cast requires the presenter to implement SlotAdapter.ActionListener; slot taps go to
        // it, and slots is the list it later refills.
        adapter = new SlotAdapter(slots, (SlotAdapter.ActionListener) presenter);
        // Three slots per row; nested scrolling is turned off so the grid does not take part in
        // nested scrolling with an enclosing scrolling parent.
        rvSlots.setLayoutManager(new GridLayoutManager(this, 3));
        rvSlots.setNestedScrollingEnabled(false);
        rvSlots.setAdapter(adapter);

        if (booking != null) {
            // A count of zero or less leaves the field empty rather than showing 0.
            etNumberPeople.setText(booking.getNumberPeople() > 0 ? String.valueOf(booking.getNumberPeople()) : "");
            etPhoneNumber.setText(booking.getPhoneNumber());
            etNote.setText(booking.getNote());
            // Without a requester the name and email fields stay empty.
            if (booking.getRequester() != null) {
                etFullName.setText(booking.getRequester().getFullName());
                etEmail.setText(booking.getRequester().getEmail());
            }
        }

        // Built after the fields are filled: the setText calls above fire the text watchers, but
        // onTextChanged skips validation while validator is still null.
        validator = new Validator(this);
        // IMMEDIATE mode stops at the first failing rule, taken in the @Order sequence: full name,
        // phone, email.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        // The cast requires the presenter to implement Validator.ValidationListener, which
        // receives each validation result.
        validator.setValidationListener((Validator.ValidationListener) presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Base handling runs first; the presenter then gets every result, including the sign-in
        // one requested below.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onOpenLoginScreen() {
        // The presenter waits for request 1992 to come back with result 1990.
        SignInActivity_.intent(this).isUpdate(true).startForResult(1992);
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @Click(R.id.tv_reservation_date)
    void onDateClicked() {
        presenter.setTimeReservation();
    }

    @Click(R.id.btn_submit_reservation)
    void onSubmitClicked() {
        // The raw field text is passed as is; parsing the number of people is left to the
        // presenter.
        presenter.onReservationSubmit(etNumberPeople.getText().toString(), etNote.getText().toString(),
                etFullName.getText().toString(), etPhoneNumber.getText().toString(), etEmail.getText().toString());
    }

    @TextChange({R.id.et_full_name, R.id.et_phone_number, R.id.et_email})
    void onTextChanged() {
        // Text changes can arrive before initUI has built the validator.
        if (validator != null) {
            validator.validate();
        }
    }

    @Override
    public void setTimeReservationDialog(String time) {
        // The dialog opens on the day currently picked.
        DialogHelper.showDatePickerDialog(this, DateUtils.getDateTime(timePicker), (view, year, month, dayOfMonth) -> {
            // timePicker is set before reloadByDatetime, so the presenter and getTimePicker both
            // see the new day.
            timePicker = DateUtils.getDatePickerDialog(year, month, dayOfMonth);
            tvReservationDate.setText(DateUtils.getCurrentDateTimeReservation(DateUtils.getDateTime(timePicker)));
            presenter.reloadByDatetime(timePicker);
        });
    }

    @Override
    public Date getTimePicker() {
        return timePicker;
    }

    @Override
    public void setSlotDataChanged() {
        // Requires initUI to have run, since both adapter and validator are created there.
        adapter.notifyDataSetChanged();
        // A slot change can enable or disable the submit button as much as a field change.
        validator.validate();
    }

    @Override
    public void showSlotEmpty(List<Slot> slots) {
        tvSlotEmpty.setVisibility(CollectionUtils.isEmpty(slots) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnableReservation(boolean isEnable) {
        btnSubmitReservation.setEnabled(isEnable);
    }

    @Override
    public void finishBooking(Booking booking) {
        Intent intent = new Intent();
        intent.putExtra("reservation", booking);
        // isRefreshAll is false unless the caller set the extra, so only callers that asked for it
        // get the result back.
        if (isRefreshAll) {
            finishScreen(1990, intent);
        } else {
            // Without a caller waiting for the result, the home screen opens the new booking.
            intent.setAction("br_new_reservationartpot");
            sendBroadcast(intent);
            finishScreen();
        }
    }
}
