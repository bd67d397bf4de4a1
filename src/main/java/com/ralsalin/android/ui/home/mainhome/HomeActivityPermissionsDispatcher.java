/*
 * Pairs each of seven HomeActivity actions with the permissions it needs and a request code. A
 * WithPermissionCheck method either calls its action directly or asks the system for the
 * permissions, and onRequestPermissionsResult later maps the code back to that same action. The
 * three location actions ask for the same pair of permissions, but each has its own code, so the
 * action that asked is the one that resumes. HomeActivity_ calls into this class and is called
 * back through its action methods.
 */
package com.ralsalin.android.ui.home.mainhome;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Runs each location, camera, storage or contacts action at once when its permissions are held.
 * Otherwise it requests them and resumes the action from onRequestPermissionsResult; a denial does
 * nothing.
 */
final class HomeActivityPermissionsDispatcher {
  /**
   * The request codes tell the result callback which action to resume.
   */
  private static final int REQUEST_GETREADCONTACT = 16;

  private static final int REQUEST_GETVIDEOGALLERYNEWPOST = 17;

  private static final int REQUEST_OPENPERMISSIONLOCATION = 18;

  private static final int REQUEST_OPENSEARCHBYFILTER = 19;

  private static final int REQUEST_OPENSEARCHBYLOCATION = 20;

  private static final int REQUEST_RECORDVIDEONEWPOST = 21;

  /**
   * Codes 16 to 22 are distinct. A new action needs a code that no other permission request of
   * HomeActivity uses, or that request's result would start this action.
   */
  private static final int REQUEST_SCANQRCODE = 22;

  private static final String[] PERMISSION_GETREADCONTACT = new String[] {"android.permission.READ_CONTACTS"};

  private static final String[] PERMISSION_GETVIDEOGALLERYNEWPOST = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  /**
   * Both location permissions must be held or granted; one of them alone does not run the action.
   */
  private static final String[] PERMISSION_OPENPERMISSIONLOCATION = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private static final String[] PERMISSION_OPENSEARCHBYFILTER = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private static final String[] PERMISSION_OPENSEARCHBYLOCATION = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private static final String[] PERMISSION_RECORDVIDEONEWPOST = new String[] {"android.permission.CAMERA"};

  private static final String[] PERMISSION_SCANQRCODE = new String[] {"android.permission.CAMERA"};

  /**
   * Holds static methods only and is never instantiated.
   */
  private HomeActivityPermissionsDispatcher() {
  }

  static void getReadContactWithPermissionCheck(HomeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETREADCONTACT)) {
      // When target is a HomeActivity_, this call reaches its override, which finds its
      // in-progress flag set and runs the real action.
      target.getReadContact();
    } else {
      // The request is asynchronous, and its answer arrives later in
      // HomeActivity_.onRequestPermissionsResult with this code.
      ActivityCompat.requestPermissions(target, PERMISSION_GETREADCONTACT, REQUEST_GETREADCONTACT);
    }
  }

  static void getVideoGalleryNewPostWithPermissionCheck(HomeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETVIDEOGALLERYNEWPOST)) {
      target.getVideoGalleryNewPost();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETVIDEOGALLERYNEWPOST, REQUEST_GETVIDEOGALLERYNEWPOST);
    }
  }

  static void openPermissionLocationWithPermissionCheck(HomeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENPERMISSIONLOCATION)) {
      target.openPermissionLocation();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENPERMISSIONLOCATION, REQUEST_OPENPERMISSIONLOCATION);
    }
  }

  static void openSearchByFilterWithPermissionCheck(HomeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENSEARCHBYFILTER)) {
      target.openSearchByFilter();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENSEARCHBYFILTER, REQUEST_OPENSEARCHBYFILTER);
    }
  }

  static void openSearchByLocationWithPermissionCheck(HomeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENSEARCHBYLOCATION)) {
      target.openSearchByLocation();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENSEARCHBYLOCATION, REQUEST_OPENSEARCHBYLOCATION);
    }
  }

  static void recordVideoNewPostWithPermissionCheck(HomeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_RECORDVIDEONEWPOST)) {
      target.recordVideoNewPost();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_RECORDVIDEONEWPOST, REQUEST_RECORDVIDEONEWPOST);
    }
  }

  /**
   * Camera only; recordVideoNewPost asks for the same permission under its own code.
   */
  static void scanQRCodeWithPermissionCheck(HomeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SCANQRCODE)) {
      target.scanQRCode();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SCANQRCODE, REQUEST_SCANQRCODE);
    }
  }

  static void onRequestPermissionsResult(HomeActivity target, int requestCode, int[] grantResults) {
    // An empty grantResults, as when the request is interrupted, fails verifyPermissions, so
    // nothing runs.
    switch (requestCode) {
      case REQUEST_GETREADCONTACT:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          // This call back into the action works because HomeActivity_ left its flag set when it
          // asked, and that flag sends the call to the real action.
          target.getReadContact();
        }
        break;
      case REQUEST_GETVIDEOGALLERYNEWPOST:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getVideoGalleryNewPost();
        }
        break;
      case REQUEST_OPENPERMISSIONLOCATION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openPermissionLocation();
        }
        break;
      case REQUEST_OPENSEARCHBYFILTER:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openSearchByFilter();
        }
        break;
      case REQUEST_OPENSEARCHBYLOCATION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openSearchByLocation();
        }
        break;
      case REQUEST_RECORDVIDEONEWPOST:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.recordVideoNewPost();
        }
        break;
      case REQUEST_SCANQRCODE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.scanQRCode();
        }
        break;
      default:
        // Codes from other requests fall through untouched.
        break;
    }
  }
}
