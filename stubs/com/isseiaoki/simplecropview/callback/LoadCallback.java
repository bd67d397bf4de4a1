/*
 * Stand-in for com.isseiaoki.simplecropview.callback.LoadCallback of SimpleCropView (not served by any
 * registry).
 */
package com.isseiaoki.simplecropview.callback;

/**
 * Told of the image loaded into a CropImageView, or that it failed.
 */
public interface LoadCallback {
    void onSuccess();

    void onError();
}
