/*
 * Reads a position once: the constructor copies the fix chosen by getLastLocation into two public
 * fields, which the getters return. getLastLocation compares the last known fixes of three
 * providers and keeps the newest. Nothing updates the fields later, so a fresh position needs a
 * new instance.
 */
package com.ralsalin.android.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

/**
 * The device's last known position, read once when made: the newest fix of the GPS, network and
 * passive providers. Latitude and longitude stay 0 without a fix or without the location
 * permission.
 */
public class GPSTracker {

    public double latitude;
    public double longitude;

    public GPSTracker(Context context) {
        Location location = getLastLocation(context);
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    @SuppressLint("MissingPermission")
    private static Location getLastLocation(Context context) {
        // One granted permission, fine or coarse, is enough; only with both denied does it return
        // null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        // The strict > keeps the earlier provider when times are equal, so GPS wins a tie; for
        // example, GPS at 1000 and network at 2000 picks network.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            // A provider that throws is skipped, so the others are still tried.
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (Exception ignored) {
                // provider missing or not allowed
            }
        }
        return best;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
