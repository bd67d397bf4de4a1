/*
 * Shows the posts of one category on a Google map: one marker per PostingMap group, plus a marker
 * at the category's map address. Before afterView runs, the extra fills category and injection
 * fills interactor. afterView sets the header and hands both to a new presenter, which answers
 * through one of the initUI methods. Either initUI attaches or reuses the map fragment and asks
 * for the map. onMapReady draws the groups from postingMaps and passes the map back to the
 * presenter. Each marker's snippet ties it to its group, so a tap on its info window opens that
 * group in the detail screen.
 */
package com.ralsalin.android.ui.minimod.map;

import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * A minimod's posts on a map. Each marker stands for the posts at one place (its snippet is the
 * group's id); tapping its info window opens those posts. The minimod's own address gets a
 * marker too.
 */
@EActivity(R.layout.activity_map_posts)
public class MapPostsActivity extends BaseActivity implements MapPostsContract.View, OnMapReadyCallback {

    @Extra
    Category category;

    @Inject
    MapPostsContract.Interactor interactor;

    private MapPostsContract.Presenter presenter;
    /**
     * Starts empty, so a map set up by initUI() with no groups shows no group markers. The second
     * initUI replaces this list instead of merging into it.
     */
    private List<PostingMap> postingMaps = new ArrayList<>();

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        ((TextView) findViewById(R.id.tv_header)).setText(category.getTitle(this));
        presenter = new MapPostsPresenter();
        presenter.onCreate(this, this, category, interactor);
    }

    @Override
    public void initUI() {
        initMap();
    }

    @Override
    public void initUI(List<Post> posts, List<PostingMap> postingMaps) {
        this.postingMaps = postingMaps;
        initMap();
    }

    private void initMap() {
        FragmentManager fm = getSupportFragmentManager();
        // The tag lookup reuses a map fragment that was already added, so a second initUI call
        // does not stack another map in map_container.
        SupportMapFragment fragment = (SupportMapFragment) fm.findFragmentByTag("mapFragment");
        if (fragment == null) {
            fragment = new SupportMapFragment();
            fm.beginTransaction().add(R.id.map_container, fragment, "mapFragment").commit();
            // Runs the add now rather than later, so the next initMap call already finds the
            // fragment by its tag.
            fm.executePendingTransactions();
        }
        fragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Clearing first keeps a repeated onMapReady from drawing every marker twice, the
        // minimod's own marker included.
        googleMap.clear();
        for (PostingMap postingMap : postingMaps) {
            // Each group must hold at least one post, because its first post gives the marker's
            // position.
            Post first = postingMap.getPosts().get(0);
            // One post shows its title; a group shows how many posts are there.
            String title = postingMap.getPosts().size() == 1 ? first.getTitle()
                    : getString(R.string.map_posts_count, postingMap.getPosts().size());
            googleMap.addMarker(new MarkerOptions().position(first.getLatLng()).title(title)
                    .snippet(postingMap.getSnippetId()));
            // The camera moves once per group at zoom 12, so it rests on the last group before the
            // presenter gets the map.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(first.getLatLng(), 12));
        }
        googleMap.setOnInfoWindowClickListener(this::onMarkerInfoClicked);
        presenter.getMapAddressMinimod(googleMap);
    }

    private void onMarkerInfoClicked(Marker marker) {
        // The first group whose snippet id equals the tapped marker's snippet wins. A marker that
        // matches no group does nothing, such as the one at the category's map address, unless
        // that address equals a group id.
        for (PostingMap postingMap : postingMaps) {
            if (postingMap.getSnippetId().equals(marker.getSnippet())) {
                // As the other post lists do, the posts reach the detail screen through the app.
                RalsalinApp_.getInstance().setPosts(postingMap.getPosts());
                // Opens the detail screen at the first post of the group that was just stored.
                PostsDetailsActivity_.intent(this).position(0).start();
                return;
            }
        }
    }

    @Override
    public void updateAndMoveMarker(GoogleMap map, Category category, LatLng latLng) {
        // The snippet here is the category's map address, not a group id.
        map.addMarker(new MarkerOptions().position(latLng).title(category.getTitle(this))
                .snippet(category.getMapAddress()));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }
}
