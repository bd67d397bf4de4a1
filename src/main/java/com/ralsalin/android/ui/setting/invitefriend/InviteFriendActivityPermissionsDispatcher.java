/*
 * Decides whether getReadContact can run now or must wait for the system prompt. It checks
 * READ_CONTACTS, requests it under a fixed request code when missing, and calls getReadContact
 * again once a result with that code reports a grant.
 */
package com.ralsalin.android.ui.setting.invitefriend;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class InviteFriendActivityPermissionsDispatcher {
  private static final int REQUEST_GETREADCONTACT = 23;

  private static final String[] PERMISSION_GETREADCONTACT = new String[] {"android.permission.READ_CONTACTS"};

  private InviteFriendActivityPermissionsDispatcher() {
  }

  static void getReadContactWithPermissionCheck(InviteFriendActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETREADCONTACT)) {
      // The target is an InviteFriendActivity_ at runtime, so this call lands in its overriding
      // getReadContact.
      target.getReadContact();
    } else {
      // The answer arrives later in onRequestPermissionsResult carrying this same request code.
      ActivityCompat.requestPermissions(target, PERMISSION_GETREADCONTACT, REQUEST_GETREADCONTACT);
    }
  }

  static void onRequestPermissionsResult(InviteFriendActivity target, int requestCode, int[] grantResults) {
    // Other request codes and denials fall through, so the contact dialog stays closed.
    if (requestCode == REQUEST_GETREADCONTACT && PermissionUtils.verifyPermissions(grantResults)) {
      target.getReadContact();
    }
  }
}
