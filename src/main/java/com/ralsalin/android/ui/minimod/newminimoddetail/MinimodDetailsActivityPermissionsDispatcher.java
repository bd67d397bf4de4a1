/*
 * Guards three MinimodDetailsActivity actions behind runtime permissions, with one permission and
 * one request code per action. The *WithPermissionCheck methods call back into the activity's
 * action method. The override of that method in MinimodDetailsActivity_ uses a flag to tell this
 * callback apart from a user call. The activity must forward onRequestPermissionsResult here, or
 * an action waiting on a request never resumes.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Runs the phone call, camera or storage action at once when the permission is held. Otherwise it
 * requests the permission and resumes the action from onRequestPermissionsResult.
 */
final class MinimodDetailsActivityPermissionsDispatcher {
  /**
   * The request codes tell the result callback which action to resume.
   */
  private static final int REQUEST_ONOPENSTORAGEGALLERY = 24;

  private static final int REQUEST_ONSTARTPHONECALL = 25;

  private static final int REQUEST_OPENCAMERAINTENT = 26;

  /**
   * Each action needs exactly one permission.
   */
  private static final String[] PERMISSION_ONOPENSTORAGEGALLERY = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_ONSTARTPHONECALL = new String[] {"android.permission.CALL_PHONE"};

  private static final String[] PERMISSION_OPENCAMERAINTENT = new String[] {"android.permission.CAMERA"};

  private MinimodDetailsActivityPermissionsDispatcher() {
  }

  static void onOpenStorageGalleryWithPermissionCheck(MinimodDetailsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONOPENSTORAGEGALLERY)) {
      target.onOpenStorageGallery();
    } else {
      // The action does not run here; it waits for the result callback carrying this request code.
      ActivityCompat.requestPermissions(target, PERMISSION_ONOPENSTORAGEGALLERY, REQUEST_ONOPENSTORAGEGALLERY);
    }
  }

  static void onStartPhoneCallWithPermissionCheck(MinimodDetailsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONSTARTPHONECALL)) {
      target.onStartPhoneCall();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ONSTARTPHONECALL, REQUEST_ONSTARTPHONECALL);
    }
  }

  static void openCameraIntentWithPermissionCheck(MinimodDetailsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERAINTENT)) {
      target.openCameraIntent();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERAINTENT, REQUEST_OPENCAMERAINTENT);
    }
  }

  static void onRequestPermissionsResult(MinimodDetailsActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONOPENSTORAGEGALLERY:
        // The action runs only when the grant results show the permission granted. A denial drops
        // the action without any message.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onOpenStorageGallery();
        }
        break;
      case REQUEST_ONSTARTPHONECALL:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onStartPhoneCall();
        }
        break;
      case REQUEST_OPENCAMERAINTENT:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openCameraIntent();
        }
        break;
      // Request codes from the activity's other permission requests fall through here and are
      // ignored.
      default:
        break;
    }
  }
}
