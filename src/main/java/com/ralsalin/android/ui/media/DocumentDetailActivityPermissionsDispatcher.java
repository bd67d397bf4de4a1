/*
 * Gates onSaveFile behind both external storage permissions: if they are already held, onSaveFile
 * runs at once; otherwise they are requested with code 10. onRequestPermissionsResult calls
 * onSaveFile only for that code and only when the grant results pass verifyPermissions. Other
 * codes, and denials, do nothing.
 */
package com.ralsalin.android.ui.media;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class DocumentDetailActivityPermissionsDispatcher {
  private static final String[] PERMISSION_ONSAVEFILE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_ONSAVEFILE = 10;

  private DocumentDetailActivityPermissionsDispatcher() {
  }

  static void onSaveFileWithPermissionCheck(DocumentDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONSAVEFILE)) {
      target.onSaveFile();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ONSAVEFILE, REQUEST_ONSAVEFILE);
    }
  }

  static void onRequestPermissionsResult(DocumentDetailActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONSAVEFILE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.onSaveFile();
      }
      break;
      default:
      break;
    }
  }
}
