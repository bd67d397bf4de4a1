/*
 * Static helpers with no instances. The request code ties each permission request to the result
 * that comes back for it.
 */
package com.ralsalin.android.ui.minimod.businessowner;

import permissions.dispatcher.PermissionUtils;

/**
 * Runs getPhoneCall only while CALL_PHONE is held. Otherwise it asks for the permission and
 * retries when the result comes in.
 */
final class BusinessOwnerDialogPermissionsDispatcher {
  /**
   * Must match the code checked in onRequestPermissionsResult; results with any other code are
   * ignored.
   */
  private static final int REQUEST_GETPHONECALL = 2;

  private static final String[] PERMISSION_GETPHONECALL = new String[]{"android.permission.CALL_PHONE"};

  private BusinessOwnerDialogPermissionsDispatcher() {
  }

  static void getPhoneCallWithPermissionCheck(BusinessOwnerDialog target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETPHONECALL)) {
      target.getPhoneCall();
    } else {
      target.requestPermissions(PERMISSION_GETPHONECALL, REQUEST_GETPHONECALL);
    }
  }

  static void onRequestPermissionsResult(BusinessOwnerDialog target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETPHONECALL:
        // If the permission is denied, the phone action does not run and nothing else happens.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getPhoneCall();
        }
        break;
      default:
        break;
    }
  }
}
