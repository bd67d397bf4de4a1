/*
 * Gates CategoryDetailActivity's gallery and camera actions behind runtime permissions, using
 * PermissionUtils to check them. Each check method either calls the action on the target or
 * requests the permission under its own request code. The activity must forward
 * onRequestPermissionsResult here; that call maps the code back to its action. Because the
 * target's overrides of these actions call back into this class, a flag in the activity tells a
 * first call from this class's re-entry.
 */
package com.ralsalin.android.ui.category.newcategorydetails;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Runs the camera or storage action at once when the permission is held. Otherwise it requests the
 * permission and resumes the action from onRequestPermissionsResult.
 */
final class CategoryDetailActivityPermissionsDispatcher {
  /**
   * The request codes tell the result callback which action to resume.
   */
  private static final int REQUEST_ONOPENSTORAGEGALLERY = 3;

  /**
   * One permission per action. The code and the array must stay paired for the result switch to
   * resume the right action.
   */
  private static final int REQUEST_OPENCAMERAINTENT = 4;

  private static final String[] PERMISSION_ONOPENSTORAGEGALLERY = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_OPENCAMERAINTENT = new String[] {"android.permission.CAMERA"};

  /**
   * Holds only static methods, so no instance is ever needed.
   */
  private CategoryDetailActivityPermissionsDispatcher() {
  }

  static void onOpenStorageGalleryWithPermissionCheck(CategoryDetailActivity target) {
    // If the permission is already held, the action runs synchronously and no request or callback
    // happens.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONOPENSTORAGEGALLERY)) {
      target.onOpenStorageGallery();
    } else {
      // The request is asynchronous. The answer arrives through the activity's
      // onRequestPermissionsResult.
      ActivityCompat.requestPermissions(target, PERMISSION_ONOPENSTORAGEGALLERY, REQUEST_ONOPENSTORAGEGALLERY);
    }
  }

  static void openCameraIntentWithPermissionCheck(CategoryDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERAINTENT)) {
      target.openCameraIntent();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERAINTENT, REQUEST_OPENCAMERAINTENT);
    }
  }

  static void onRequestPermissionsResult(CategoryDetailActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONOPENSTORAGEGALLERY:
        // Any result that is not a grant drops the action silently; nothing here retries or
        // explains the refusal.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onOpenStorageGallery();
        }
        break;
      case REQUEST_OPENCAMERAINTENT:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openCameraIntent();
        }
        break;
      // Codes from other permission requests are ignored.
      default:
        break;
    }
  }
}
