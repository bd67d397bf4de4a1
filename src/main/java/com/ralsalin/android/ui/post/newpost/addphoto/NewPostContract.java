/*
 * Defines the contract between the new-post screen and its presenter: the view side draws the item
 * list, pager and buttons, and the presenter side takes lifecycle calls, activity results and the
 * Next action. The request codes below are the keys that NewPostPresenter.onActivityResult
 * switches on.
 */
package com.ralsalin.android.ui.post.newpost.addphoto;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.ui.base.BaseActivityContract;
import com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.PhotoEditorFragment;

import java.util.ArrayList;
import java.util.List;

public interface NewPostContract {
    interface View extends BaseActivityContract.View {

        /**
         * These codes are request codes for started activities, and each one picks a branch in the
         * presenter's onActivityResult, so they must stay distinct. RESULT_VIDEOS and
         * REQUEST_VIDEO_CAPTURE share a branch, as do the two camera-video codes.
         */
        int RESULT_SELECT_PHOTOS = 100;
        int RESULT_NEW_POST = 101;
        int RESULT_VIDEOS = 102;
        int REQUEST_VIDEO_CAPTURE = 103;
        int RESULT_UPDATE_POST = 104;
        int REQUEST_CAMERA_VIDEO_GALLERY = 105;
        int REQUEST_CAMERA_VIDEO = 106;

        /**
         * fromVideoPick is passed through so the view can lay out the screen differently when it
         * was opened with a single picked video.
         */
        void initUI(ArrayList<ItemPhoto> itemPhotos, Post post,boolean fromVideoPick);

        void notifyViewPager(ArrayList<ItemPhoto> itemPhotos, boolean isRefresh);

        void onCreateAnotherPost();

        void openPhotosGalleryScreen(ArrayList<ItemPhoto> itemPhotoEditors);

        void notifyItemChangedList(int position);

        void onNewPost(ArrayList<ItemPhoto> itemPhotos);

        void onUpdatePost(ArrayList<ItemPhoto> itemPhotos, Post post);

        void setNextEnable(ArrayList<ItemPhoto> itemPhotos);

        void setViewPagerCurrentItem(int position);

        void openDialogPickVideo();

        void openVideoView(String urlVideo);

        void notifyChangedList();
    }

    interface Presenter extends BaseActivityContract.Presenter {

        /**
         * Must be called before any other presenter method, since it sets the view and builds the
         * working list that the other methods read and change.
         */
        void onCreate(@NonNull View view, @NonNull Context context, ArrayList<ItemPhoto> itemPhotos, Post post,boolean fromVideoPick);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * Returns the presenter's own list, so changes to it show up in the presenter.
         */
        ArrayList<ItemPhoto> getItemPhotos();

        void setDataUpdatePost(Post post);

        void onNewPostClicked();

        void saveAllPhotoEditor(List<PhotoEditorFragment> photoEditorFragments);

    }
}
