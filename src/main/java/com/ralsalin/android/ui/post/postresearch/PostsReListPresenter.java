/*
 * Presenter for the research posts list that adds a text search to the base list presenter and
 * handles results returned to the activity. onCreate keeps the view cast to the concrete activity,
 * which the result handling needs for the context, the badge and finishing activities. A picked or
 * recorded video opens the new post screen with request code 200, and a result for that request
 * schedules a list refresh.
 */
package com.ralsalin.android.ui.post.postresearch;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.enums.PhotoType;
import com.ralsalin.android.ui.post.base.activity.BasePostsListContractA;
import com.ralsalin.android.ui.post.base.activity.BasePostsListPresenterA;
import com.ralsalin.android.ui.post.newpost.addphoto.NewPostActivity_;
import com.ralsalin.android.utils.Utils;

import java.util.ArrayList;

public class PostsReListPresenter extends BasePostsListPresenterA {

    /**
     * Same object as the base view, typed as the activity; it is null only when onCreate got a
     * null view.
     */
    private PostsReListActivity currentView;

    @Override
    public void onCreate(@NonNull BasePostsListContractA.View view, @NonNull Context context, int typeOfList, ArrayList<Post> originalPosts, String categoryId, int page, Borough selectedBorough, Neighborhood selectedNeighborhood, BasePostsListContractA.Interactor interactor) {
        super.onCreate(view, context, typeOfList, originalPosts, categoryId, page, selectedBorough, selectedNeighborhood, interactor);
        currentView = view == null ? null : (PostsReListActivity) view;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Matches the request code passed to startForResult below; the refresh is scheduled
            // whatever the result code is.
            case 200:
                // A new post was created; give the server time before reloading the list
                new Handler().postDelayed(this::onRefresh, 2000L);
                break;
            case BasePostsListContractA.View.REQUEST_CAMERA_VIDEO_GALLERY:
            case BasePostsListContractA.View.REQUEST_CAMERA_VIDEO:
                // No data means nothing was picked or recorded, so no new post screen opens.
                if (data == null) {
                    break;
                }
                ArrayList<ItemPhoto> itemPhotos = new ArrayList<>();
                String path = Utils.getPath(currentView, data.getData());
                // Only a file that exists becomes a single video item flagged true and is handed
                // to the new post screen.
                if (Utils.checkFileExist(path, currentView)) {
                    itemPhotos.add(new ItemPhoto(PhotoType.VIDEO, path, true));
                    NewPostActivity_.intent(currentView)
                            .itemPhotos(itemPhotos)
                            .fromVideoPick(true)
                            .startForResult(200);
                }
                break;
            case BasePostsListContractA.View.REQUEST_CHAT:
                // The badge is refreshed on every return from chat, whatever the result code.
                currentView.setBadgeStatus();
                break;

            case BasePostsListContractA.View.RESULT_RESERVATION:
                // The request code must be RESULT_RESERVATION and the result code 1990, and the
                // "reservation" extra must be present, before activities are finished.
                if (resultCode == 1990) {
                    if (data != null && data.hasExtra("reservation")) {
                        Booking booking = data.getParcelableExtra("reservation");
                        currentView.finishAllActivity(booking);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Stores the text in the base presenter, then refreshes; the loading view is shown only when
     * isLoading is false, so a search typed during a load doesn't show it a second time.
     */
    public void onSearchByText(String searchText) {
        this.searchText = searchText;
        if (!isLoading)
            view.showLoadingView();
        onRefresh();
    }

}
