/*
 * Runs PostFragment's phone-call and AR-viewer actions only once their runtime permissions are
 * granted. Each WithPermissionCheck method runs the action at once if every listed permission is
 * held, and otherwise requests them. The reply must then be passed to onRequestPermissionsResult,
 * which runs the action only if every permission was granted.
 */
package com.ralsalin.android.ui.post.postdetail.post;

import permissions.dispatcher.PermissionUtils;

final class PostFragmentPermissionsDispatcher {
  /**
   * Request codes tie a permission reply back to its action, so they only need to differ from each
   * other.
   */
  private static final int REQUEST_GETPHONECALL = 36;

  /**
   * Both permissions must be held; if either is missing, both are requested.
   */
  private static final String[] PERMISSION_GETPHONECALL = new String[] {"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE"};

  private static final int REQUEST_GETARVIEWER = 35;

  private static final String[] PERMISSION_GETARVIEWER = new String[] {"android.permission.CAMERA"};

  private PostFragmentPermissionsDispatcher() {
  }

  static void getPhoneCallWithPermissionCheck(PostFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETPHONECALL)) {
      target.getPhoneCall();
    } else {
      target.requestPermissions(PERMISSION_GETPHONECALL, REQUEST_GETPHONECALL);
    }
  }

  static void getARViewerWithPermissionCheck(PostFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETARVIEWER)) {
      target.getARViewer();
    } else {
      target.requestPermissions(PERMISSION_GETARVIEWER, REQUEST_GETARVIEWER);
    }
  }

  static void onRequestPermissionsResult(PostFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETPHONECALL:
      // A denial of either permission leaves the call undone, with no further request.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getPhoneCall();
      }
      break;
      case REQUEST_GETARVIEWER:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getARViewer();
      }
      break;
      // Replies for any other request code are ignored.
      default:
      break;
    }
  }
}
