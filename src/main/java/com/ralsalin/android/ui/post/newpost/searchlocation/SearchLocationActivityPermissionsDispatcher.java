/*
 * Gates getLocation on the coarse location permission: if it is held, getLocation runs at once,
 * otherwise the system is asked with request code 41. When the answer comes back through the
 * activity, a grant calls getLocation. A denial for which no rationale should be shown is treated
 * as never-ask-again and calls neverAskAgain, and any other denial calls requestPermissionDenied.
 */
package com.ralsalin.android.ui.post.newpost.searchlocation;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SearchLocationActivityPermissionsDispatcher {
    /**
     * Must match the case 41 in SearchLocationActivity_.onRequestPermissionsResult, or results
     * never reach this class.
     */
    private static final int REQUEST_GETLOCATION = 41;

    private static final String[] PERMISSION_GETLOCATION = new String[] {Manifest.permission.ACCESS_COARSE_LOCATION};

    private SearchLocationActivityPermissionsDispatcher() {
    }

    static void getLocationWithPermissionCheck(SearchLocationActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETLOCATION)) {
            target.getLocation();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
        }
    }

    static void onRequestPermissionsResult(SearchLocationActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getLocation();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETLOCATION)) {
                        target.neverAskAgain();
                    } else {
                        target.requestPermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }
}
