/*
 * A dialog that shows a post's location on a map next to its thumbnail and title. afterView
 * attaches a map fragment, reusing it by tag if it already exists, and requests the map
 * asynchronously. onMapReady then places a marker unless either coordinate is zero. onStart sizes
 * the window relative to the screen, and the close button dismisses the dialog. The post argument
 * must be set before the view is built, since afterView and the map callbacks read it.
 */
package com.ralsalin.android.ui.post.postdetail.post;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.databinding.DialogMapPostBinding;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.helpers.IntentHelper;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.widget.WorkaroundMapFragment;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment(R.layout.dialog_map_post)
@DataBound
public class MapDialog extends BaseDialogFragment implements OnMapReadyCallback {
    @BindingObject
    DialogMapPostBinding binding;

    @FragmentArg
    Post post;

    /**
     * Null until onMapReady runs; updateAndMoveMarker does nothing before then.
     */
    private GoogleMap googleMap;
    private WorkaroundMapFragment mapFragment;

    @Override
    public void afterView() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        FragmentManager fm = getChildFragmentManager();
        // Looking the fragment up by tag first stops a recreated dialog from adding a second map
        // fragment.
        mapFragment = (WorkaroundMapFragment) fm.findFragmentByTag("mapFragment");
        if (mapFragment == null) {
            mapFragment = new WorkaroundMapFragment();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.map_container, mapFragment, "mapFragment");
            ft.commit();
            // Runs the commit at once so the fragment is attached before the map is requested.
            fm.executePendingTransactions();
        }
        mapFragment.getMapAsync(this);
        BindingPhotoHelper.setPostThumb(binding.ivPost, post);
        binding.tvTitile.setText(post.getTitle());
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // A post at latitude 0 or longitude 0 gets no marker, and the camera stays where it was.
        if (post.getLatLng().latitude != 0 && post.getLatLng().longitude != 0)
            updateAndMoveMarker(post.getLatLng());
    }

    void updateAndMoveMarker(@NonNull LatLng latLng) {
        if (googleMap != null) {
            final MarkerOptions markerOptions = new MarkerOptions().position(latLng);
            Marker marker = googleMap.addMarker(markerOptions.draggable(true));
            marker.showInfoWindow();
            // Centres the camera on the post at zoom level 12.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0F));
            googleMap.setOnInfoWindowClickListener(marker1 -> IntentHelper.openGoogleMap(context, latLng));
            // Title and snippet are filled in only on a click, so the address lookup runs on every
            // marker tap. Returning false keeps the map's default click handling, which shows the
            // info window.
            googleMap.setOnMarkerClickListener(marker1 -> {
                marker1.setTitle(Utils.getAddress(post.getLatLng(), context));
                marker1.setSnippet(post.getTitle());
                return false;
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            int width = Utils.getWidth(context);
            int height = Utils.getHeight(context);
            // Example: on a screen 1080 pixels wide the dialog is 1080 minus the sdp_60 offset in
            // pixels. Height is reduced by sdp_150 the same way, leaving a margin around the
            // dialog.
            getDialog().getWindow().setLayout(width - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60), height - context.getResources().getDimensionPixelOffset(R.dimen.sdp_150));
            // The transparent background removes the default dialog background, so only the
            // layout's own content is visible.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Click(R.id.iv_close)
    void onDismissView() {
        dismiss();
    }

}
