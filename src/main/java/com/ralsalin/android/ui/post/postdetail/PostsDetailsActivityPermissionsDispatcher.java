/*
 * Guards the post update behind storage and camera permissions. If both are held, updateMyPost
 * runs at once. Otherwise the system is asked, and when the answer for this request code arrives,
 * updateMyPost runs only if the results show a grant.
 */
package com.ralsalin.android.ui.post.postdetail;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PostsDetailsActivityPermissionsDispatcher {
    /**
     * Ties the permission result back to this action; onRequestPermissionsResult ignores any other
     * code.
     */
    private static final int REQUEST_UPDATEMYPOST = 37;

    private static final String[] PERMISSION_UPDATEMYPOST = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private PostsDetailsActivityPermissionsDispatcher() {}

    static void updateMyPostWithPermissionCheck(PostsDetailsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_UPDATEMYPOST)) {
            target.updateMyPost();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_UPDATEMYPOST, REQUEST_UPDATEMYPOST);
        }
    }

    static void onRequestPermissionsResult(PostsDetailsActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_UPDATEMYPOST:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.updateMyPost();
            } 
            break;
            default:
            break;
        }
    }
}
