/*
 * Lets the user pick a place on a Google map and hands it back to the caller as a result Intent.
 * Once coarse location is granted, getLocation loads the map asynchronously and hooks up the
 * search field, and onMapReady then centres the map on the device position. Typing an address and
 * pressing search geocodes it in the background and moves the marker there. A pick ends in one of
 * two ways: tapping the marker's info window returns the text, or a long press or the
 * current-location button reverse geocodes the point and returns both text and coordinates. The
 * googleMap field stays null until onMapReady, and the map methods do nothing before then.
 */
package com.ralsalin.android.ui.post.newpost.searchlocation;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivitySearchLocationBinding;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.GPSTracker;
import com.ralsalin.android.utils.KeyboardUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@DataBound
@EActivity(R.layout.activity_search_location)
@RuntimePermissions
public class SearchLocationActivity extends BaseActivity implements
        GoogleMap.OnMapLongClickListener, OnMapReadyCallback {

    /**
     * Request code for the settings screen opened from the never-ask-again dialog.
     * onActivityResult uses it to run the permission check again when the user comes back,
     * whatever the resultCode is.
     */
    private static final int RESULT_SETTINGS = 100;

    /**
     * Result extra keys. ARG_LOCATION carries the address text on both finishing paths. ARG_LATLNG
     * is added only by onMapLongClick, so a pick made from the info window has no coordinates.
     */
    public static final String ARG_LOCATION = "arg_location";
    public static final String ARG_LATLNG = "arg_latlng";

    /**
     * Assigned by SearchLocationActivity_ in onViewChanged once the layout is set. getLocation,
     * the click handlers and the marker code all read it.
     */
    @BindingObject
    ActivitySearchLocationBinding binding;

    /**
     * Set only in onMapReady and null until the async map load finishes, which is why
     * updateAndMoveMarker and resetMapView return early on null.
     */
    private GoogleMap googleMap;

    @Override
    public void afterView() {
        KeyboardUtils.setupKeyBoard(getWindow().getDecorView().getRootView());
        // Goes through the dispatcher rather than calling getLocation directly, so the map is set
        // up only once coarse location is granted. Otherwise the system prompt is shown and its
        // result decides what happens.
        SearchLocationActivityPermissionsDispatcher.getLocationWithPermissionCheck(this);
    }

    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    void getLocation() {
        SupportMapFragment supportMapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.map);

        // onMapReady is called back later on the main thread with the loaded map.
        supportMapFragment.getMapAsync(this);
        binding.edtSearchLocation.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled and consumed. Other actions return
            // false so default handling goes on. Blank or whitespace-only text skips geocoding.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftKeyboard(binding.edtSearchLocation);
                String address = binding.edtSearchLocation.getText().toString().trim();
                if (!TextUtils.isEmpty(address)) {
                    reverseGeoCoding(this, address);
                }
                return true;
            }
            return false;
        });
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_COARSE_LOCATION)
    void requestPermissionDenied() {
        // A plain denial closes the screen without calling setResult.
        finish();
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_COARSE_LOCATION)
    void neverAskAgain() {
        // Shown when the prompt has been blocked for good. The positive button opens the system
        // application settings with request code RESULT_SETTINGS, and the negative button finishes
        // the screen.
        new AlertDialog.Builder(this)
                .setTitle(R.string.title_permission_loacation)
                .setMessage(R.string.never_ask_location)
                .setPositiveButton(R.string.setting,
                        (dialog, which) -> startActivityForResult(
                                new Intent(android.provider.Settings.ACTION_APPLICATION_SETTINGS),
                                RESULT_SETTINGS))
                .setNegativeButton(R.string.cancel, (dialog, which) -> finish()).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings the check runs again: if the permission was granted there, the
        // map loads, and if not, the dispatcher asks again.
        if (requestCode == RESULT_SETTINGS) {
            SearchLocationActivityPermissionsDispatcher.getLocationWithPermissionCheck(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // SearchLocationActivity_ forwards the result to the dispatcher.
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @Click(R.id.iv_clear_text)
    void onClearTextClick() {
        binding.edtSearchLocation.setText("");
        resetMapView();
    }

    @Click(R.id.btn_current_location)
    void onCurrentLocationClick() {
        GPSTracker gpsTracker = new GPSTracker(SearchLocationActivity.this);
        // Reuses the long-press path, so a successful reverse geocode of the device position
        // returns it and closes the screen.
        onMapLongClick(new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude()));
    }

    @AfterTextChange(R.id.edt_search_location)
    void onSearchingChanged() {
        // The clear icon shows whenever the field holds any text, even only spaces, because this
        // check does not trim.
        binding.ivClearText.setVisibility(TextUtils.isEmpty(
                binding.edtSearchLocation.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    /**
     * REUSE runs the body at once when already on the main thread and posts it there otherwise.
     * This matters because reverseGeoCoding calls it from a background thread.
     */
    @UiThread(propagation = UiThread.Propagation.REUSE)
    void updateAndMoveMarker(@NonNull LatLng latLng) {
        if (googleMap == null) {
            return;
        }
        // The marker title is the current search text, so the info window shows what was typed or
        // what reverse geocoding filled in.
        MarkerOptions marker = new MarkerOptions().position(latLng).snippet(getString(R.string.select)).title(
                binding.edtSearchLocation.getText().toString());
        // Clearing first leaves a single marker on the map. The info-window listener is replaced
        // each time and returns only the text, not the coordinates.
        googleMap.clear();
        googleMap.setOnInfoWindowClickListener(marker1 -> {
            Intent intent = new Intent();
            intent.putExtra(SearchLocationActivity.ARG_LOCATION,
                    binding.edtSearchLocation.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        });
        googleMap.addMarker(marker.draggable(true)).showInfoWindow();
        // Zoom level 12 is the same one resetMapView uses.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
    }

    void resetMapView() {
        if (googleMap == null) {
            return;
        }
        // Removes any search marker and places a plain marker at the tracker's position. No
        // info-window listener is set here, so this marker cannot return a pick.
        GPSTracker gpsTracker = new GPSTracker(this);
        googleMap.clear();
        googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(gpsTracker.latitude, gpsTracker.longitude)));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(gpsTracker.latitude, gpsTracker.longitude), 12));
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        // getAddress returns null for the exact point 0,0 or on any geocoder error. In that case
        // no result is set and only the marker moves. When an address is found, the field is
        // filled, the text plus the LatLng are returned, and the activity finishes.
        List<Address> addresses = getAddress(latLng);
        if (!CollectionUtils.isEmpty(addresses)) {
            Address address = addresses.get(0);
            binding.edtSearchLocation.setText(
                    address.getAddressLine(0).replace("Unnamed Road,", ""));
            Intent intent = new Intent();
            intent.putExtra(SearchLocationActivity.ARG_LOCATION,
                    binding.edtSearchLocation.getText().toString());
            intent.putExtra(SearchLocationActivity.ARG_LATLNG, latLng);
            setResult(RESULT_OK, intent);
            finish();
        }
        // This runs even after finish() above, so the marker still moves before the screen closes.
        updateAndMoveMarker(latLng);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Without fine or coarse permission, the map shows no location layer, ignores long presses
        // and is not centred.
        if (!isLocationPermissionMissing()) {
            this.googleMap.setMyLocationEnabled(true);
            this.googleMap.setOnMapLongClickListener(this);
            resetMapView();
        }
    }

    // True when neither fine nor coarse location permission is granted.
    private boolean isLocationPermissionMissing() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED;
    }

    public List<Address> getAddress(LatLng latLng) {
        try {
            Geocoder geocoder = new Geocoder(this);
            // Checked before the geocoder call: a point at exactly 0,0 yields null, as does any
            // exception the geocoder throws.
            if (latLng.latitude == 0.0 && latLng.longitude == 0.0) {
                return null;
            }
            // Asks for a single result, so callers read index 0.
            return geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Background
    void reverseGeoCoding(Context context, String address) {
        // Forward geocoding in the device's default locale. It runs on a background thread because
        // of @Background.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addressList = geocoder.getFromLocationName(address, 10);
            int retryCount = 0;
            // The geocoder sometimes returns nothing on the first try, so retry a few times.
            while ((addressList == null || addressList.size() == 0) && retryCount < 10) {
                // Retries ask for a single result. Together with the first call this makes at most
                // 11 calls, all on a background thread.
                addressList = geocoder.getFromLocationName(address, 1);
                retryCount++;
            }

            // Only the best match is used. If nothing was found after the retries, or an
            // IOException was thrown, the map is left as it is.
            if (!CollectionUtils.isEmpty(addressList)) {
                Address addressMarked = addressList.get(0);
                updateAndMoveMarker(
                        new LatLng(addressMarked.getLatitude(), addressMarked.getLongitude()));
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
