/*
 * Gates opening the photo gallery on the storage-read permission. If the permission is already
 * held, the dialog's gallery method runs at once. Otherwise the system prompt is shown, and
 * onRequestPermissionsResult resumes the same method only when the grant results verify.
 */
package com.ralsalin.android.ui.coupons.newupdate;

import permissions.dispatcher.PermissionUtils;

final class NewCouponDialogPermissionsDispatcher {
  private static final int REQUEST_REQUESTCAMERAREADSTORAGEPERMISSION = 27;

  private static final String[] PERMISSION_REQUESTCAMERAREADSTORAGEPERMISSION = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private NewCouponDialogPermissionsDispatcher() {
  }

  static void requestCameraReadStoragePermissionWithPermissionCheck(NewCouponDialog target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_REQUESTCAMERAREADSTORAGEPERMISSION)) {
      target.requestCameraReadStoragePermission();
    } else {
      target.requestPermissions(PERMISSION_REQUESTCAMERAREADSTORAGEPERMISSION, REQUEST_REQUESTCAMERAREADSTORAGEPERMISSION);
    }
  }

  /**
   * Codes other than REQUEST_REQUESTCAMERAREADSTORAGEPERMISSION are ignored, and a denial does
   * nothing.
   */
  static void onRequestPermissionsResult(NewCouponDialog target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQUESTCAMERAREADSTORAGEPERMISSION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.requestCameraReadStoragePermission();
      }
      break;
      default:
      break;
    }
  }
}
