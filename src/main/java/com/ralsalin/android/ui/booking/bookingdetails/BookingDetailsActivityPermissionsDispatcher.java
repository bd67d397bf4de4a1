/*
 * Gates the phone-call action behind the CALL_PHONE runtime permission. When the permission is
 * already held, getPhoneCallWithPermissionCheck calls straight into the activity. Otherwise it
 * parks a request object in a static slot and asks the system with request code 0. When the
 * activity forwards the answer, onRequestPermissionsResult runs the parked request only if the
 * results verify as granted. It then clears the slot either way, so a later answer cannot replay
 * it.
 */
package com.ralsalin.android.ui.booking.bookingdetails;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class BookingDetailsActivityPermissionsDispatcher {

    private static final String[] PERMISSION_GETPHONECALL = {"android.permission.CALL_PHONE"};

    private static final int REQUEST_GETPHONECALL = 0;

    /**
     * Holds at most one pending call. A second request before the answer replaces the first, so
     * only the newer number can be dialed.
     */
    private static GrantableRequest PENDING_GETPHONECALL;

    private BookingDetailsActivityPermissionsDispatcher() {
    }

    static void getPhoneCallWithPermissionCheck(BookingDetailsActivity target, String phone) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPHONECALL)) {
            target.getPhoneCall(phone);
        } else {
            PENDING_GETPHONECALL = new BookingDetailsActivityGetPhoneCallPermissionRequest(target, phone);
            ActivityCompat.requestPermissions(target, PERMISSION_GETPHONECALL, REQUEST_GETPHONECALL);
        }
    }

    static void onRequestPermissionsResult(BookingDetailsActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETPHONECALL:
                if (PermissionUtils.verifyPermissions(grantResults) && PENDING_GETPHONECALL != null) {
                    PENDING_GETPHONECALL.grant();
                }
                PENDING_GETPHONECALL = null;
                break;
        }
    }

    private static final class BookingDetailsActivityGetPhoneCallPermissionRequest implements GrantableRequest {
        /**
         * Weak so the static pending slot does not keep a finished activity alive; grant and
         * proceed do nothing once the activity is collected.
         */
        private final WeakReference<BookingDetailsActivity> weakTarget;

        private final String phone;

        private BookingDetailsActivityGetPhoneCallPermissionRequest(BookingDetailsActivity target, String phone) {
            this.weakTarget = new WeakReference<>(target);
            this.phone = phone;
        }

        @Override
        public void proceed() {
            BookingDetailsActivity target = weakTarget.get();
            if (target == null) return;
            // Asks again with the same code, so the answer comes back through the same
            // onRequestPermissionsResult path.
            ActivityCompat.requestPermissions(target, PERMISSION_GETPHONECALL, REQUEST_GETPHONECALL);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            BookingDetailsActivity target = weakTarget.get();
            if (target == null) return;
            target.getPhoneCall(phone);
        }
    }
}
