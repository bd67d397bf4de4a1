/* Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Play services maps; the served one needs AndroidX). */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * A marker icon.
 */
public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The icon's pixels (read by the map stand-in to show the marker). */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
