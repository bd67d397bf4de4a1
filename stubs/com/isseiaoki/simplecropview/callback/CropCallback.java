/*
 * Stand-in for com.isseiaoki.simplecropview.callback.CropCallback of SimpleCropView (not served by any
 * registry).
 */
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

/**
 * Told of the cropped bitmap of a CropImageView, or that it failed.
 */
public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError();
}
