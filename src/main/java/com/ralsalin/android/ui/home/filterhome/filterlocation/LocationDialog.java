/*
 * Shows a full-screen dialog for choosing the city and distance of the shared search filter, with
 * a map that marks the chosen place. afterView loads the stored Filter, fills the city label and
 * distance bar, attaches a map fragment and asks for the map. onMapReady then centres the map on
 * the filter's city or on the device position. A city picked in CitiesDialog comes back through
 * onCityClick, which edits the filter and looks the name up on a worker thread before the marker
 * is moved on the UI thread. The edited filter is saved, and the listener told, only when Apply is
 * pressed.
 */
package com.ralsalin.android.ui.home.filterhome.filterlocation;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogLocationFilterBinding;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.dto.Filter;
import com.ralsalin.android.helpers.AppFilterHelper;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.ui.home.filterhome.cities.CitiesDialog;
import com.ralsalin.android.ui.home.filterhome.cities.CitiesDialog_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.GPSTracker;
import com.ralsalin.android.widget.WorkaroundMapFragment;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;

@EFragment(R.layout.dialog_location_filter)
@DataBound
public class LocationDialog extends BaseDialogFragment implements OnMapReadyCallback, CitiesDialog.ActionListener {

    /**
     * Filled in by the subclass's onViewChanged and null until the view exists.
     */
    @BindingObject DialogLocationFilterBinding binding;

    private LocationSearchListener listener;
    /**
     * Stays null until onMapReady runs, and both map-drawing methods do nothing while it is null.
     */
    private GoogleMap googleMap;
    private WorkaroundMapFragment mapFragment;
    /**
     * Loaded in afterView and edited in place by onCityClick, but the changes are persisted only
     * by onDoneClicked.
     */
    private Filter filter;

    /**
     * The listener goes into a field on the instance, not into the fragment arguments that the
     * builder carries.
     */
    public static LocationDialog build(LocationSearchListener pListener) {
        LocationDialog locationDialog = LocationDialog_.builder().build();
        locationDialog.setListener(pListener);
        return locationDialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Re-applied on every start so the dialog window fills the screen in both directions.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void afterView() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        filter = AppFilterHelper.getInstance(context).getFilter();

        binding.headerBar.tvHeader.setText(R.string.location);
        if (filter.getCity() != null) {
            binding.tvCity.setText(filter.getCity().getName(context));
        }
        binding.seekDistance.setSelectedMaxValue(filter.getWithin());

        FragmentManager fm = getChildFragmentManager();
        // Reuses a map fragment already attached under this tag, so a second pass does not add a
        // second map. executePendingTransactions runs the add at once instead of on a later pass
        // of the main loop.
        mapFragment = (WorkaroundMapFragment) fm.findFragmentByTag("mapFragment");
        if (mapFragment == null) {
            mapFragment = new WorkaroundMapFragment();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.map_container, mapFragment, "mapFragment");
            ft.commit();
            fm.executePendingTransactions();
        }

        // Keep the scroll view from stealing touches while the map is dragged.
        mapFragment.setListener(() -> binding.scrollView.requestDisallowInterceptTouchEvent(true));
        mapFragment.getMapAsync(this);

        // Check distance whenever view created.
        binding.seekDistance.setEnabled(!binding.chkAllDistance.isChecked());
        // From here on, the distance bar stays enabled only while the all-distance box is
        // unchecked, matching the state set on the line above.
        binding.chkAllDistance.setOnCheckedChangeListener((compoundButton, b) -> binding.seekDistance.setEnabled(!binding.chkAllDistance.isChecked()));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // True only when both fine and coarse location are denied. The map is then left with no
        // marker and no camera move, even if a city is stored.
        if (isLocationPermissionMissing())
            return;
        this.googleMap.setMyLocationEnabled(true);

        // A stored city goes through the same path as a fresh pick, so it is looked up and marked.
        // With no city, the map shows the device position.
        if (filter.getCity() != null) {
            onCityClick(filter.getCity());
        } else {
            resetMapView();
        }
    }

    private boolean isLocationPermissionMissing() {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Clears the map and drops a marker at the GPSTracker's latitude and longitude, with the
     * camera at zoom level 12.
     */
    void resetMapView() {
        if (googleMap != null) {
            GPSTracker gpsTracker = new GPSTracker(getActivity());
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions().position(new LatLng(gpsTracker.latitude, gpsTracker.longitude)));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(gpsTracker.latitude, gpsTracker.longitude), 12));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mapFragment != null) {
            // commitAllowingStateLoss lets the removal go through even after the state has been
            // saved. afterView then adds a new map fragment when the view is rebuilt.
            getChildFragmentManager().beginTransaction().remove(mapFragment).commitAllowingStateLoss();
        }
    }

    @Click(R.id.rl_cities)
    void onSelectCity() {
        CitiesDialog dialog = CitiesDialog_.builder().build();
        // The city dialog reports its choice back to onCityClick because this dialog is its
        // listener.
        dialog.setListener(this).show(getChildFragmentManager(), "");
    }

    @Click(R.id.btn_back)
    void onCancelClicked() {
        dismiss();
    }

    @Click(R.id.btn_apply)
    void onDoneClicked() {
        // With no listener set, Apply does nothing: the filter is not saved and the dialog stays
        // open.
        if (listener != null) {
            // Example: with the all-distance box checked, within is stored as 100 whatever the bar
            // shows. Otherwise the bar's upper value is used, cut to an int.
            filter.setWithin(binding.chkAllDistance.isChecked() ? 100 : binding.seekDistance.getSelectedMaxValue().intValue());
            AppFilterHelper.getInstance(context).saveFilter(filter);
            listener.onSearchingPost();
            dismiss();
        }
    }

    @Override
    public void onCityClick(City pCity) {
        if (pCity != null) {
            filter.setCity(pCity);
            binding.tvCity.setText(pCity.getName(context));

            // A city with an empty or null id is not looked up, and the map falls back to the
            // device position instead.
            if (!TextUtils.isEmpty(pCity.getId())) {
                reverseGeoCoding(pCity.getName(context));
            } else {
                resetMapView();
            }
        }
    }

    /**
     * Runs on a worker thread through the subclass, so the blocking Geocoder calls stay off the UI
     * thread.
     */
    @Background
    public void reverseGeoCoding(String location) {
        Geocoder coder = new Geocoder(getActivity(), Locale.getDefault());
        List<Address> addressList;
        try {
            addressList = coder.getFromLocationName(location, 10);
            int i = 0;

            // Example: if the first request for up to 10 matches returns nothing, it asks again
            // for one match at most 10 more times, so there are at most 11 lookups in all. Only
            // the first address found is used.
            while ((addressList == null || addressList.size() == 0) && i < 10) {
                addressList = coder.getFromLocationName(location, 1);
                i++;
            }
            if (!CollectionUtils.isEmpty(addressList)) {
                Address address = addressList.get(0);
                LatLng p = new LatLng(address.getLatitude(), address.getLongitude());
                updateAndMoveMarker(p);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted to the UI thread by the subclass, since the lookup result arrives on a worker thread.
     */
    @UiThread
    void updateAndMoveMarker(@NonNull LatLng location) {
        if (googleMap != null) {
            googleMap.clear();
            MarkerOptions markerOptions = new MarkerOptions().position(location);
            // The new marker is draggable and its info window is opened right away. The camera
            // jumps to it at zoom 12.
            googleMap.addMarker(markerOptions.draggable(true)).showInfoWindow();
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 12));
        }
    }

    public LocationDialog setListener(LocationSearchListener pListener) {
        listener = pListener;
        return this;
    }

    /**
     * Called after Apply has saved the filter, just before the dialog is dismissed.
     */
    public interface LocationSearchListener {
        void onSearchingPost();
    }

}
