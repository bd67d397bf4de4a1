/*
 * Gates three activity actions behind Android runtime permissions: opening the camera, reading
 * external storage and writing external storage. Each entry method runs the action at once when
 * the permission is already held. Otherwise it asks the system with a request code, and
 * onRequestPermissionsResult uses that code to route the answer back. The camera and save actions
 * keep their arguments in static pending requests that hold the activity weakly, so the result
 * handler can replay the call once it is granted and then clear the slot. The gallery load keeps
 * no pending state and calls a denial handler when it is refused.
 */
package com.ralsalin.android.ui.media.getphotogallery;

import android.support.v4.app.ActivityCompat;

import java.io.File;
import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class GetPhotoGalleryActivityPermissionsDispatcher {

    /**
     * The three request codes must differ so onRequestPermissionsResult can tell the requests
     * apart.
     */
    private static final int REQUEST_LOADPHOTOSFROMGALLERY = 13;
    private static final int REQUEST_OPENCAMERAINTENT = 14;
    private static final int REQUEST_SAVEPHOTOSTOGALLERY = 15;
    private static final String[] PERMISSION_LOADPHOTOSFROMGALLERY = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    private static final String[] PERMISSION_OPENCAMERAINTENT = new String[]{"android.permission.CAMERA"};
    private static final String[] PERMISSION_SAVEPHOTOSTOGALLERY = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * These slots are shared across calls and hold at most one pending camera request and one
     * pending save request. A second request made before the result arrives overwrites the first,
     * so only the latest arguments are replayed.
     */
    private static GrantableRequest PENDING_OPENCAMERAINTENT;
    private static GrantableRequest PENDING_SAVEPHOTOSTOGALLERY;

    private GetPhotoGalleryActivityPermissionsDispatcher() {
    }

    /**
     * The permission result carries no arguments, so the output file is stored in a pending
     * request before the system is asked.
     */
    static void openCameraIntentWithPermissionCheck(GetPhotoGalleryActivity target, File output) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERAINTENT)) {
            target.openCameraIntent(output);
        } else {
            PENDING_OPENCAMERAINTENT = new GetPhotoGalleryActivityOpenCameraIntentPermissionRequest(target, output);
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERAINTENT, REQUEST_OPENCAMERAINTENT);
        }
    }

    static void loadPhotosFromGalleryWithPermissionCheck(GetPhotoGalleryActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LOADPHOTOSFROMGALLERY)) {
            target.loadPhotosFromGallery();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_LOADPHOTOSFROMGALLERY, REQUEST_LOADPHOTOSFROMGALLERY);
        }
    }

    static void savePhotosToGalleryWithPermissionCheck(GetPhotoGalleryActivity target, String folder) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEPHOTOSTOGALLERY)) {
            target.savePhotosToGallery(folder);
        } else {
            PENDING_SAVEPHOTOSTOGALLERY = new GetPhotoGalleryActivitySavePhotosToGalleryPermissionRequest(target, folder);
            ActivityCompat.requestPermissions(target, PERMISSION_SAVEPHOTOSTOGALLERY, REQUEST_SAVEPHOTOSTOGALLERY);
        }
    }

    /**
     * Unknown codes fall to the default case and are ignored. For camera and save, the pending
     * request is replayed only when verifyPermissions accepts grantResults and the slot is still
     * filled. The slot is cleared either way, so a later result cannot replay stale arguments.
     */
    static void onRequestPermissionsResult(GetPhotoGalleryActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENCAMERAINTENT:
                if (PermissionUtils.verifyPermissions(grantResults) && PENDING_OPENCAMERAINTENT != null) {
                    PENDING_OPENCAMERAINTENT.grant();
                }
                PENDING_OPENCAMERAINTENT = null;
                break;
            case REQUEST_LOADPHOTOSFROMGALLERY:
                // Unlike the other two cases, a refusal here is reported to the activity through
                // deniedReadExternalStorage.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.loadPhotosFromGallery();
                } else {
                    target.deniedReadExternalStorage();
                }
                break;
            case REQUEST_SAVEPHOTOSTOGALLERY:
                if (PermissionUtils.verifyPermissions(grantResults) && PENDING_SAVEPHOTOSTOGALLERY != null) {
                    PENDING_SAVEPHOTOSTOGALLERY.grant();
                }
                PENDING_SAVEPHOTOSTOGALLERY = null;
                break;
            default:
                break;
        }
    }

    /**
     * The activity is held in a WeakReference so the static pending slot does not keep it alive;
     * if it has been collected, proceed and grant do nothing.
     */
    private static final class GetPhotoGalleryActivityOpenCameraIntentPermissionRequest implements GrantableRequest {

        private final WeakReference<GetPhotoGalleryActivity> weakTarget;

        private final File fileOutput;

        private GetPhotoGalleryActivityOpenCameraIntentPermissionRequest(GetPhotoGalleryActivity target, File output) {
            this.weakTarget = new WeakReference<GetPhotoGalleryActivity>(target);
            this.fileOutput = output;
        }

        @Override
        public void proceed() {
            // proceed asks for the same permission again under the same request code.
            GetPhotoGalleryActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERAINTENT, REQUEST_OPENCAMERAINTENT);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            GetPhotoGalleryActivity target = weakTarget.get();
            if (target == null) return;
            // This calls the activity's overriding openCameraIntent. Its flag is still set from
            // the first call, so that override runs the real action instead of checking again.
            target.openCameraIntent(fileOutput);
        }
    }

    /**
     * Same pattern as the camera request, but it carries the destination path string instead of a
     * file.
     */
    private static final class GetPhotoGalleryActivitySavePhotosToGalleryPermissionRequest implements GrantableRequest {

        private final WeakReference<GetPhotoGalleryActivity> weakTarget;

        private final String path;

        private GetPhotoGalleryActivitySavePhotosToGalleryPermissionRequest(GetPhotoGalleryActivity target, String path) {
            this.weakTarget = new WeakReference<GetPhotoGalleryActivity>(target);
            this.path = path;
        }

        @Override
        public void proceed() {
            GetPhotoGalleryActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SAVEPHOTOSTOGALLERY, REQUEST_SAVEPHOTOSTOGALLERY);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            GetPhotoGalleryActivity target = weakTarget.get();
            if (target == null) return;
            target.savePhotosToGallery(path);
        }
    }
}
