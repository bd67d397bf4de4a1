/*
 * Gates the phone-call action behind the CALL_PHONE runtime permission. If the permission is
 * already held, the call goes ahead at once. Otherwise the request is stored in a static slot and
 * the system prompt is shown, and onRequestPermissionsResult later grants the stored request or
 * drops it. The stored request holds the fragment through a weak reference, so a fragment that is
 * collected while the prompt is open is skipped.
 */
package com.ralsalin.android.ui.booking.bookings.bookingslist;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Routes getPhoneCall through a CALL_PHONE check. At most one pending request is held at a
 * time.
 */
final class BookingsFragmentPermissionsDispatcher {
  private static final int REQUEST_GETPHONECALL = 1;
  private static final String[] PERMISSION_GETPHONECALL = new String[]{"android.permission.CALL_PHONE"};

  /**
   * Static, so a second check that arrives before the first result replaces the earlier number.
   */
  private static GrantableRequest PENDING_GETPHONECALL;

  private BookingsFragmentPermissionsDispatcher() {
  }

  static void getPhoneCallWithPermissionCheck(BookingsFragment target, String phoneNumber) {
    if(PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETPHONECALL)) {
      target.getPhoneCall(phoneNumber);
    } else {
      PENDING_GETPHONECALL = new BookingsFragmentGetPhoneCallPermissionRequest(target, phoneNumber);
      target.requestPermissions(PERMISSION_GETPHONECALL, REQUEST_GETPHONECALL);
    }
  }

  static void onRequestPermissionsResult(BookingsFragment target, int requestCode, int[] grantResults) {
    switch(requestCode) {
      case REQUEST_GETPHONECALL:
        // The pending call runs only if every result is granted; the slot is cleared in either
        // case, so a denial discards the number.
        if(PermissionUtils.verifyPermissions(grantResults) && PENDING_GETPHONECALL != null) {
          PENDING_GETPHONECALL.grant();
        }
        PENDING_GETPHONECALL = null;
      default:
    }
  }

  private static final class BookingsFragmentGetPhoneCallPermissionRequest implements GrantableRequest {
    /**
     * Weak so that the static slot does not keep a destroyed fragment reachable; each callback
     * returns early once the reference is cleared.
     */
    private final WeakReference<BookingsFragment> weakTarget;
    private final String phoneNumber;

    private BookingsFragmentGetPhoneCallPermissionRequest(BookingsFragment target, String phoneNumber) {
      this.weakTarget = new WeakReference<>(target);
      this.phoneNumber = phoneNumber;
    }

    public void proceed() {
      BookingsFragment target = (BookingsFragment)this.weakTarget.get();
      if(target == null) {
        return;
      }

      // Shows the prompt again with the same request code, so its result comes back through the
      // same case.
      target.requestPermissions(PERMISSION_GETPHONECALL, REQUEST_GETPHONECALL);
    }

    public void grant() {
      BookingsFragment target = (BookingsFragment)this.weakTarget.get();
      if(target == null) {
        return;
      }

      target.getPhoneCall(phoneNumber);
    }

    public void cancel() {
    }
  }
}
