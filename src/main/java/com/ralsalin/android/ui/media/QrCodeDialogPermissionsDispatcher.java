/*
 * Gates QrCodeDialog.savePhoto behind the storage write permission. When the permission is held it
 * calls savePhoto at once; otherwise it asks the system. When the answer comes back under request
 * code 40 with every permission granted, it calls savePhoto then, and a denial does nothing.
 */
package com.ralsalin.android.ui.media;

import permissions.dispatcher.PermissionUtils;

final class QrCodeDialogPermissionsDispatcher {
  private static final int REQUEST_SAVEPHOTO = 40;

  private static final String[] PERMISSION_SAVEPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  private QrCodeDialogPermissionsDispatcher() {
  }

  static void savePhotoWithPermissionCheck(QrCodeDialog target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SAVEPHOTO)) {
      target.savePhoto();
    } else {
      target.requestPermissions(PERMISSION_SAVEPHOTO, REQUEST_SAVEPHOTO);
    }
  }

  static void onRequestPermissionsResult(QrCodeDialog target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SAVEPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.savePhoto();
      }
      break;
    default:
      break;
    }
  }
}
