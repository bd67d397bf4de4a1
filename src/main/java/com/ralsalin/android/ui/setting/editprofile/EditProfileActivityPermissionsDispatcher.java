/*
 * Keeps the avatar menu behind READ_EXTERNAL_STORAGE. The check method runs the activity's menu
 * method at once when the permission is already held; otherwise it asks the system under request
 * code 11. The result method calls the menu method again only for that code and only when the
 * grant results verify; it ignores every other code.
 */
package com.ralsalin.android.ui.setting.editprofile;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class EditProfileActivityPermissionsDispatcher {
  private static final int REQUEST_REQUESTCAMERAREADSTORAGEPERMISSION = 11;

  private static final String[] PERMISSION_REQUESTCAMERAREADSTORAGEPERMISSION = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private EditProfileActivityPermissionsDispatcher() {
  }

  static void requestCameraReadStoragePermissionWithPermissionCheck(EditProfileActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTCAMERAREADSTORAGEPERMISSION)) {
      target.requestCameraReadStoragePermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTCAMERAREADSTORAGEPERMISSION, REQUEST_REQUESTCAMERAREADSTORAGEPERMISSION);
    }
  }

  static void onRequestPermissionsResult(EditProfileActivity target, int requestCode,
      int[] grantResults) {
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
