/*
 * Turns a category's posts into map marker groups and geocodes the category's own address for the
 * map. onCreate must run first, since it stores the view, interactor and category and creates the
 * postingMaps list. It then either loads posts through the interactor or asks the view to build
 * its UI without them. Loaded posts are filtered to those with a location, grouped by latitude
 * into PostingMap objects and handed to the view together with the filtered list.
 */
package com.ralsalin.android.ui.minimod.map;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.support.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;

public class MapPostsPresenter extends BaseActivityPresenter implements MapPostsContract.Presenter {
    private MapPostsContract.Interactor interactor;
    /**
     * Sent with each post request as the page number.
     */
    protected int page = 1;
    private MapPostsContract.View view;
    /**
     * Grows with each successful load, adding one entry per distinct latitude.
     */
    private List<PostingMap> postingMaps;
    private Category category;

    @Override
    public void onCreate(@NonNull MapPostsContract.View view, @NonNull Context context, Category category,MapPostsContract.Interactor interactor) {
        this.context = context;
        this.interactor = interactor;
        this.category = category;
        postingMaps = new ArrayList<>();
        this.view = view;
        // When the category has no map, no request is made and the view is set up through the
        // no-argument initUI.
        if (category.isMapEnabled()){
            executeGetPosts();
        }else {
            view.initUI();
        }

    }

    @Override
    public void getMapAddressMinimod(GoogleMap map) {
       // Geocoding runs on the calling thread. The view only hears back when an address is found.
       reverseGeoCoding(category,map);
    }

    private void executeGetPosts(){
        interactor.getPosts(category.getId(), page, new OnStatusApiView<Post>() {
            @Override
            public void resultSuccess(Post posts) {
                // A null or empty post list leaves the view untouched, so initUI with posts is
                // only called when posts arrived.
                if (!CollectionUtils.isEmpty(posts.getPosts())){
                    List<Post> filterPost = new ArrayList<>();
                    for (int i = 0; i<posts.getPosts().size(); i++){
                        Post postItem = posts.getPosts().get(i);
                        if (postItem.hasLocation()) {
                            filterPost.add(postItem);
                        }
                    }
                    // Keeps one post per latitude
                    SortedSet<Post> set = new TreeSet<>((Post e1, Post e2) ->
                            String.valueOf(e1.getLatitude()).compareTo(String.valueOf(e2.getLatitude())));
                    // The set's comparator orders by the latitude's string form. A post whose
                    // latitude text equals one already added is dropped, and iteration follows
                    // that text order.
                    set.addAll(new ArrayList<>(filterPost));
                    for (Post post : set) {
                        // Each kept post collects every filtered post with an equal latitude,
                        // itself included. E.g. A and B at 10.5 and C at 11.0 give the set {A, C}
                        // and the groups [A, B] and [C].
                        List<Post> posts1= duplicatePosts(post,filterPost);
                        if (!CollectionUtils.isEmpty(posts1)){
                            postingMaps.add(new PostingMap(posts1));
                        }
                    }
                    view.initUI(filterPost, postingMaps);
                }

            }
            @Override
            public void showProgress() {
               view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Linear scan that returns, in list order, every post whose latitude equals postItem's. It is
     * called once per distinct latitude, so grouping costs one pass over the list per group.
     */
    private List<Post> duplicatePosts(Post postItem,List<Post> posts){
        List<Post> listDubpicate = new ArrayList<>();
        for (int i = 0; i<posts.size(); i++){
            Post post = posts.get(i);
            if (postItem.getLatitude().equals(post.getLatitude())){
                listDubpicate.add(posts.get(i));
            }
        }

        return listDubpicate;
    }

    private void reverseGeoCoding(Category category, GoogleMap googleMap){
        String address = category.getMapAddress();
        List<Address> destinationAddress = null;
        Geocoder coder = new Geocoder(context, Locale.getDefault());
        try {
            // First asks for up to 10 matches. If none come back, it retries up to 10 more times
            // asking for one match, then gives up.
            destinationAddress = coder.getFromLocationName(address, 10);
            int i = 0;
            while ((destinationAddress == null || destinationAddress.size() == 0) && i < 10) {
                destinationAddress = coder.getFromLocationName(address, 1);
                i++;
            }
                // No match means no marker update. Only the first match's coordinates are used.
                if (CollectionUtils.isEmpty(destinationAddress)){
                    return;
                }
                Address destinationFirst = destinationAddress.get(0);
                LatLng desAddressLatLng = new LatLng(destinationFirst.getLatitude(), destinationFirst.getLongitude());
                view.updateAndMoveMarker(googleMap,category,desAddressLatLng);

        } catch (IOException e) {
            // An I/O failure from the geocoder is only printed, and the map is left as it is.
            e.printStackTrace();
        }
    }
}
