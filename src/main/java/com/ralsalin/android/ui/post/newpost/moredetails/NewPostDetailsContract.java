/*
 * Declares the roles of the post-details screen: the View receives UI updates and results, the
 * Interactor makes API calls that report back through OnStatusApiView callbacks, and the Presenter
 * coordinates the two. Request codes and media-type constants live on View so the activity and the
 * interactor can share them.
 */
package com.ralsalin.android.ui.post.newpost.moredetails;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.HashTag;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.dto.PhotoPost;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.Posting;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.ArrayList;
import java.util.List;

public interface NewPostDetailsContract {

    interface View extends BaseActivityContract.View {
        /**
         * Request codes for the screens this one opens; they come back through
         * Presenter.onActivityResult and must stay distinct so each result can be told apart.
         */
        int RESULT_CATEGORIES = 100;
        int RESULT_LOCATION = 101;
        int RESULT_PUBLISH = 102;
        int RESULT_NEIGHBORHOOD = 103;
        int RESULT_GALLERY = 104;
        int REQUEST_CAMERA_VIDEO = 105;
        int REQUEST_CAMERA_VIDEO_GALLERY = 106;
        /**
         * The interactor compares against TYPE_VIDEO to choose the upload endpoint and against
         * TYPE_PHOTO to choose the multipart field name.
         */
        int TYPE_PHOTO = 0;
        int TYPE_VIDEO = 1;

        void initUI(List<HashTag> allHashTag, Posting posting, boolean isEdit);
        void showLoadingProgress();
        void dismissLoadingProgress(Posting mPosting);
        void setNeighborhoodText(Neighborhood neighborhood);
        void openBrowseCategoryScreen(Category category);
        void setCategory(Category category);
        void onConfirmPostingScreen(Posting posting, boolean isPublish);
        void notifyDataSetChanged(List<HashTag> listHashTag);
        void setLocation(String cities);
        void onFinishWhenUploading();
        void addPhotoDescription(String mediaDescription);
        void addVideoDescription(String mediaDescription);
        void setNextEnable(Posting posting);
    }

    interface Interactor extends BaseActivityContract.Interactor {
        /**
         * Each method reports through the given OnStatusApiView rather than a return value.
         */
        void getHashTags(String keyword, OnStatusApiView<HashTag> onStatusApiView);
        void getPhotoDetails(String mediaPart, Posting posting, OnStatusApiView<PhotoPost> view);
        void getMediasDescription(int type, String mediaPart, OnStatusApiView<PhotoPost> view);
        void getPhotoCoverDetails(String mediaPart, ItemPhoto photo, OnStatusApiView<PhotoPost> view);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void openBrowseCategory();

        void onTypingHashtag(String hashTag);

        void setSchedulePost(String dateText);

        void updateTitlePosting(String title);

        void onBackClicked();

        /**
         * Receives view, interactor, app context, the post being edited and the newly picked items
         * in one call.
         */
        void onCreate(@NonNull NewPostDetailsContract.View view,
                      NewPostDetailsContract.Interactor interactor,
                      @NonNull Context appContext,
                      Post existingPost,
                      ArrayList<ItemPhoto> newItems);

        void onCreatePost(String content, String title);
    }
}
