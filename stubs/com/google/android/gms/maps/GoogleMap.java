/* Stand-in for com.google.android.gms.maps.GoogleMap (Play services maps; the served one needs
 * AndroidX): keeps its markers and camera and reports clicks; no tiles are drawn. */
package com.google.android.gms.maps;

import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A map: markers, camera target and zoom, and the click listeners. Each marker shows as a
 * TextView in the fragment's view; clicking it reports a marker click and, when the listener does
 * not consume it, opens its info window (its title and snippet); clicking a marker whose info
 * window is open reports an info window click.
 */
public class GoogleMap {

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget = new LatLng(0, 0);
    private float cameraZoom;
    private boolean myLocationEnabled;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMarkerClickListener markerClickListener;
    private ViewGroup layer;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        if (layer != null) layer.addView(newMarkerView(marker));
        return marker;
    }

    public void clear() {
        markers.clear();
        if (layer != null) layer.removeAllViews();
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        cameraZoom = update.zoom;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Called by the fragment when its view is made (or dropped, with null). */
    void attach(ViewGroup layer) {
        this.layer = layer;
        if (layer != null) {
            layer.removeAllViews();
            for (Marker marker : markers) layer.addView(newMarkerView(marker));
        }
    }

    boolean longClick() {
        if (mapLongClickListener == null) return false;
        mapLongClickListener.onMapLongClick(cameraTarget);
        return true;
    }

    /** Called by a marker whose title, snippet, icon or info window changed. */
    public void onMarkerChanged(Marker marker) {
        if (layer == null) return;
        int index = markers.indexOf(marker);
        if (index >= 0 && index < layer.getChildCount()) show(marker, (TextView) layer.getChildAt(index));
    }

    private TextView newMarkerView(Marker marker) {
        TextView view = new TextView(layer.getContext());
        view.setOnClickListener(v -> {
            if (marker.isInfoWindowShown()) {
                if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
            } else if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                marker.showInfoWindow();
                cameraTarget = marker.getPosition();
            }
        });
        show(marker, view);
        return view;
    }

    private static void show(Marker marker, TextView view) {
        StringBuilder text = new StringBuilder();
        if (marker.isInfoWindowShown()) {
            if (marker.getTitle() != null) text.append(marker.getTitle());
            if (marker.getSnippet() != null) text.append(text.length() > 0 ? "\n" : "").append(marker.getSnippet());
        }
        view.setText(text);
        view.setCompoundDrawablesWithIntrinsicBounds(null, marker.getIcon() == null ? null
                : new BitmapDrawable(view.getResources(), marker.getIcon().getBitmap()), null, null);
    }
}
