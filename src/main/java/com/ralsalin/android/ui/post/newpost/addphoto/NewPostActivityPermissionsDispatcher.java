/*
 * Wraps each @NeedsPermission method of NewPostActivity: it calls the method at once if the
 * permission is held, or otherwise asks for it under a request code of its own.
 * onRequestPermissionsResult maps that code back to its method and calls it only when the grant
 * results verify. The two camera methods need CAMERA and the other three need
 * READ_EXTERNAL_STORAGE. The class holds no state and exposes only static methods.
 */
package com.ralsalin.android.ui.post.newpost.addphoto;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class NewPostActivityPermissionsDispatcher {

    /**
     * Each wrapped method has its own distinct code, so the result switch can tell which method to
     * run again.
     */
    private static final int REQUEST_GETVIDEOGALLERYNEWPOST = 28;

    private static final int REQUEST_ONOPENSTORAGEGALLERY = 29;

    private static final int REQUEST_ONUPDATEPOSTGALLERY = 30;

    private static final int REQUEST_OPENCAMERAINTENT = 31;

    private static final int REQUEST_RECORDVIDEONEWPOST = 32;

    /**
     * Each method has its own permission array; the three storage arrays hold the same single
     * permission.
     */
    private static final String[] PERMISSION_GETVIDEOGALLERYNEWPOST = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_ONOPENSTORAGEGALLERY = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_ONUPDATEPOSTGALLERY = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_OPENCAMERAINTENT = new String[]{"android.permission.CAMERA"};

    private static final String[] PERMISSION_RECORDVIDEONEWPOST = new String[]{"android.permission.CAMERA"};

    /**
     * Private, so the class cannot be instantiated.
     */
    private NewPostActivityPermissionsDispatcher() {
    }

    /**
     * With the permission held, the method runs synchronously; otherwise this returns at once, and
     * the method runs later only through onRequestPermissionsResult. A denial leads to no call and
     * no message.
     */
    static void openCameraIntentWithPermissionCheck(NewPostActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERAINTENT)) {
            target.openCameraIntent();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERAINTENT, REQUEST_OPENCAMERAINTENT);
        }
    }

    static void onOpenStorageGalleryWithPermissionCheck(NewPostActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONOPENSTORAGEGALLERY)) {
            target.onOpenStorageGallery();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ONOPENSTORAGEGALLERY, REQUEST_ONOPENSTORAGEGALLERY);
        }
    }

    static void onUpdatePostGalleryWithPermissionCheck(NewPostActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONUPDATEPOSTGALLERY)) {
            target.onUpdatePostGallery();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ONUPDATEPOSTGALLERY, REQUEST_ONUPDATEPOSTGALLERY);
        }
    }

    static void recordVideoNewPostWithPermissionCheck(NewPostActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_RECORDVIDEONEWPOST)) {
            target.recordVideoNewPost();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_RECORDVIDEONEWPOST, REQUEST_RECORDVIDEONEWPOST);
        }
    }

    static void getVideoGalleryNewPostWithPermissionCheck(NewPostActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETVIDEOGALLERYNEWPOST)) {
            target.getVideoGalleryNewPost();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETVIDEOGALLERYNEWPOST, REQUEST_GETVIDEOGALLERYNEWPOST);
        }
    }

    /**
     * verifyPermissions passes only when every grant result is granted; a code not listed here
     * falls to default and is ignored.
     */
    static void onRequestPermissionsResult(NewPostActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETVIDEOGALLERYNEWPOST:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getVideoGalleryNewPost();
                }
                break;
            case REQUEST_ONOPENSTORAGEGALLERY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onOpenStorageGallery();
                }
                break;
            case REQUEST_ONUPDATEPOSTGALLERY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onUpdatePostGallery();
                }
                break;
            case REQUEST_OPENCAMERAINTENT:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCameraIntent();
                }
                break;
            case REQUEST_RECORDVIDEONEWPOST:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.recordVideoNewPost();
                }
                break;
            default:
                break;
        }
    }
}
