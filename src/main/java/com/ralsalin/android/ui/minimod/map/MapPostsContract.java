package com.ralsalin.android.ui.minimod.map;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

/**
 * Screen contract for a minimod's posts on a map: one marker per group of posts at one place,
 * and a marker at the minimod's own address.
 */
public interface MapPostsContract {
    interface View extends BaseActivityContract.View {
        /**
         * Sets up the map without posts (the minimod has its map turned off, or none were found).
         */
        void initUI();

        void initUI(List<Post> posts, List<PostingMap> postingMaps);

        void updateAndMoveMarker(GoogleMap map, Category category, LatLng latLng);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        void onCreate(@NonNull View view, @NonNull Context context, Category category, Interactor interactor);

        void getMapAddressMinimod(GoogleMap map);
    }

    interface Interactor extends BaseActivityContract.Interactor {
        void getPosts(String categoryId, int page, OnStatusApiView<Post> statusView);
    }
}
