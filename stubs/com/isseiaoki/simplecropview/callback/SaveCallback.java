/*
 * Stand-in for com.isseiaoki.simplecropview.callback.SaveCallback of SimpleCropView (not served by any
 * registry).
 */
package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

/**
 * Told of the cropped image saved by a CropImageView, or that it failed.
 */
public interface SaveCallback {
    void onSuccess(Uri outputUri);

    void onError();
}
