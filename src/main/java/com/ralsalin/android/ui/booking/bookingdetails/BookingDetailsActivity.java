/*
 * Shows one booking's details and turns button taps into presenter calls, acting as the
 * presenter's view. Dagger fills the interactor in afterInject. Then afterView creates the
 * presenter and hands it the activity, the interactor and the booking extra, and the presenter
 * pushes the booking back through initUI into the data binding. Phone calls pass through the
 * permission dispatcher before the confirm dialog appears. Edits go to the reservation screen
 * under request code 110 and come back through onActivityResult, and finish returns the
 * presenter's booking to the caller.
 */
package com.ralsalin.android.ui.booking.bookingdetails;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityBookingDetailsBinding;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.booking.reservation.ReservationActivity_;
import com.ralsalin.android.widget.dialog.DialogHelper;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@DataBound
@EActivity(R.layout.activity_booking_details)
@RuntimePermissions
public class BookingDetailsActivity extends BaseActivity implements BookingDetailsContract.View {

    @BindingObject
    ActivityBookingDetailsBinding binding;

    @Extra
    Booking booking;

    @Inject
    BookingDetailsContract.Interactor interactor;
    private BookingDetailsContract.Presenter presenter;

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        // Plays the slide-from-bottom entry animation once the view is ready; finish plays the
        // matching top slide on exit.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        // Each afterView makes a new presenter, and every click handler and finish reach the
        // booking through it, so they depend on this having run.
        presenter = new BookingDetailsPresenter();
        presenter.onCreate(this, interactor, this, booking);
    }

    @Override
    public void initUI(Booking booking) {
        // 10 is the generated data-binding id of the booking variable
        binding.setVariable(10, booking);
        // Forces the binding to apply the booking now instead of on the next frame, so the first
        // draw already shows its values.
        binding.executePendingBindings();
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void getPhoneCall(String phone) {
        // Strips dashes and spaces before dialing, so "12-34 56" becomes "123456" for both the
        // dialog and the tel: URI.
        final String finalPhone = phone.replaceAll("-", "").replaceAll(" ", "");
        DialogHelper.showConfirmCallDialog(this, finalPhone, new MaterialDialog.SingleButtonCallback() {
            @Override
            @SuppressLint("MissingPermission")
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // Dialing starts only after the user confirms. A failed start, such as no app
                // handling ACTION_CALL, is caught and shown as a generic error toast instead of
                // crashing the screen.
                try {
                    Intent phoneIntent = new Intent(Intent.ACTION_CALL);
                    phoneIntent.setData(Uri.parse("tel:" + finalPhone));
                    startActivity(phoneIntent);
                } catch (Exception e) {
                    toast(R.string.something_wrong);
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher run a call that was waiting for CALL_PHONE once the user answers the
        // prompt.
        BookingDetailsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the presenter can merge an edited booking returned from the reservation
        // screen.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCallPhone(String phoneNumber) {
        // Goes through the dispatcher rather than calling getPhoneCall directly, so the CALL_PHONE
        // check or prompt runs first.
        BookingDetailsActivityPermissionsDispatcher.getPhoneCallWithPermissionCheck(BookingDetailsActivity.this, phoneNumber);
    }

    @Override
    public void updateBookingScreen(Booking booking) {
        // The request code RESULT_BOOKING_UPDATE (110) is what the presenter's onActivityResult
        // check matches on return.
        ReservationActivity_.intent(this).booking(booking).startForResult(RESULT_BOOKING_UPDATE);
    }

    @Click(R.id.btn_cancel)
    void onDismissClicked() {
        finishScreen();
    }

    @Override
    public void finish() {
        Intent i = new Intent();
        // Returns the booking as the presenter last holds it, including status changes and edits,
        // under the "booking" key with RESULT_OK, so the caller gets the latest state on this
        // close path.
        i.putExtra("booking", presenter.getBooking());
        setResult(RESULT_OK, i);
        super.finish();
        // Called after super.finish so the exit uses the slide-to-top animations.
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
    }

    @Click(R.id.ll_edit)
    void onEditBookingClicked() {
        presenter.onEditOrRejectBooking();
    }

    /**
     * All three call rows share one handler; the presenter ignores the tap when the booking has no
     * phone number.
     */
    @Click({R.id.ll_call_3, R.id.ll_call_2, R.id.ll_call_1})
    void onCallBookingClicked() {
        presenter.onCallUser();
    }

    @Click(R.id.ll_cancel)
    void onCancelBookingClicked() {
        presenter.onCancelBooking();
    }

    @Click(R.id.ll_completed)
    void onCompletedBookingClicked() {
        presenter.onCompleted();
    }

}
