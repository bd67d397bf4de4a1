/*
 * Decides whether getPhoneCall runs now or after a CALL_PHONE permission request, and routes the
 * matching permission result back to the activity.
 */
package com.ralsalin.android.ui.myorder.orderdetail;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Gates getPhoneCall behind CALL_PHONE. Request code 33 links the grant result back to that
 * call.
 */
final class OrderDetailActivityPermissionsDispatcher {
  private static final String[] PERMISSION_GETPHONECALL = new String[] {"android.permission.CALL_PHONE"};

  private static final int REQUEST_GETPHONECALL = 33;

  private OrderDetailActivityPermissionsDispatcher() {
  }

  static void getPhoneCallWithPermissionCheck(OrderDetailActivity target) {
    // If the permission is already held the call runs at once; otherwise it runs later, from
    // onRequestPermissionsResult.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPHONECALL)) {
      target.getPhoneCall();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETPHONECALL, REQUEST_GETPHONECALL);
    }
  }

  static void onRequestPermissionsResult(OrderDetailActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETPHONECALL:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getPhoneCall();
        }
        break;
      // Results for other request codes are ignored. A denied request ends here too, with no
      // callback to the activity.
      default:
        break;
    }
  }
}
