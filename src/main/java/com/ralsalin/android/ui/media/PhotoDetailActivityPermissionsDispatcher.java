/*
 * Guards the save action behind the storage write permission. When the permission is already held,
 * the activity's save method runs at once; otherwise the system prompt is shown under a fixed
 * request code. onRequestPermissionsResult matches that code and reruns the save only if the
 * requested permission was granted; other codes are ignored.
 */
package com.ralsalin.android.ui.media;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PhotoDetailActivityPermissionsDispatcher {
    /**
     * Request code that identifies this prompt's result.
     */
    private static final int REQUEST_REQUESTSAVEPHOTOTOGALLERY = 34;
    private static final String[] PERMISSION_REQUESTSAVEPHOTOTOGALLERY = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private PhotoDetailActivityPermissionsDispatcher() {
    }

    static void requestSavePhotoToGalleryWithPermissionCheck(PhotoDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTSAVEPHOTOTOGALLERY)) {
            target.requestSavePhotoToGallery();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTSAVEPHOTOTOGALLERY, REQUEST_REQUESTSAVEPHOTOTOGALLERY);
        }
    }

    static void onRequestPermissionsResult(PhotoDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_REQUESTSAVEPHOTOTOGALLERY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestSavePhotoToGallery();
                }
                break;
            default:
                break;
        }
    }
}
