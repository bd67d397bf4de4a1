/*
 * Shows a list of posts as image markers on a Google map. afterView attaches a child
 * SupportMapFragment, reusing one already registered under the tag "mapFragment", and requests the
 * map asynchronously. onMapReady centres the camera on the GPSTracker position. It then loads each
 * post's image with Glide, and as each bitmap arrives it turns that bitmap into a marker icon
 * through createCustomMarker. The posts list is shared by the map callback and by
 * onInfoWindowClick, which maps a tapped marker back to its post by title and opens the details
 * screen.
 */
package com.ralsalin.android.ui.search.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentMapPostBinding;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.GPSTracker;

import java.util.ArrayList;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment(R.layout.fragment_map_post)
@DataBound
public class MapPostsFragment extends BaseFragment implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {

    /**
     * Read from the fragment arguments; when it is null or empty, no markers are added and
     * info-window clicks do nothing.
     */
    @FragmentArg
    ArrayList<Post> posts;
    @BindingObject
    FragmentMapPostBinding binding;

    /**
     * One MarkerOptions instance serves every marker: each image callback overwrites its position,
     * title and icon just before calling addMarker.
     */
    private MarkerOptions options = new MarkerOptions();

    @Override
    public void afterView() {
        FragmentManager fm = getChildFragmentManager();
        // Looking the fragment up by tag first keeps a re-created view from adding a second map
        // fragment into the same container.
        SupportMapFragment fragment = (SupportMapFragment) fm.findFragmentByTag("mapFragment");
        if (fragment == null) {
            fragment = new SupportMapFragment();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.map_container, fragment, "mapFragment");
            ft.commit();
            // Runs the add right away so the map fragment is attached before getMapAsync is called
            // on it.
            fm.executePendingTransactions();
        }
        fragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        GPSTracker gpsTracker = new GPSTracker(context);
        // Starts at zoom level 12 over the device position, before any post marker exists.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(gpsTracker.latitude, gpsTracker.longitude), 12));
        googleMap.setOnInfoWindowClickListener(this);
        if (!CollectionUtils.isEmpty(posts)) {
            for (Post post : posts) {
                // Images load asynchronously, so markers appear in the order downloads finish
                // rather than in list order; a post whose image never loads gets no marker.
                Glide.with(MapPostsFragment.this)
                        .asBitmap()
                        .load(post.getPostUrl())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                LatLng latLng = post.getLatLng();
                                // A post is skipped when either coordinate is exactly 0, so a post
                                // at (0, 37.5) gets no marker.
                                if (latLng.latitude != 0 && latLng.longitude != 0) {
                                    options.position(latLng);
                                    options.title(post.getTitle());
                                    options.icon(BitmapDescriptorFactory.fromBitmap(createCustomMarker(context, resource)));
                                    googleMap.addMarker(options);
                                    // Every added marker also moves the camera, so the view ends
                                    // on whichever marker's image finished loading last.
                                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void onInfoWindowClick(final Marker marker) {
        String markerName = marker.getTitle();
        if (!CollectionUtils.isEmpty(posts)) {
            for (Post post : posts) {
                // The first post in list order whose title equals the marker title wins; posts
                // with duplicate titles always open the earliest one.
                if (post.getTitle().equals(markerName)) {
                    PostsDetailsActivity_.intent(context).post(post).start();
                    return;
                }
            }
        }
    }

    /**
     * Inflates custom_marker_layout with the post image, measures it with UNSPECIFIED specs and
     * lays it out at its natural size. It then paints it onto a square ARGB bitmap whose side is
     * the sdp_50 dimension in pixels, so any content beyond that square is cut off.
     */
    public static Bitmap createCustomMarker(Context context, Bitmap resource) {
        View marker = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_marker_layout, null);
        ImageView iv_post = (ImageView) marker.findViewById(R.id.iv_post);
        iv_post.setImageBitmap(resource);
        marker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        marker.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
        marker.buildDrawingCache();
        int size = context.getResources().getDimensionPixelOffset(R.dimen.sdp_50);
        Bitmap bitmapMarker = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapMarker);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);
        // The background drawable is painted onto the canvas before the view itself, so the view's
        // content lands on top of it.
        Drawable drawable = marker.getBackground();
        if (drawable != null)
            drawable.draw(canvas);
        marker.draw(canvas);
        return bitmapMarker;
    }
}
