/* Stand-in for com.google.android.gms.maps.model.Marker (Play services maps; the served one needs AndroidX). */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/**
 * A marker on a map, copied from its options when added; changes are shown by its map.
 */
public final class Marker {

    private final GoogleMap map;
    private final LatLng position;
    private final boolean draggable;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private boolean infoWindowShown;

    /** Made by the map stand-in's addMarker. */
    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.icon;
        this.draggable = options.draggable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        map.onMarkerChanged(this);
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
        map.onMarkerChanged(this);
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        map.onMarkerChanged(this);
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        map.onMarkerChanged(this);
    }

    // Read by the map stand-in to show the marker.

    public LatLng getPosition() {
        return position;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
