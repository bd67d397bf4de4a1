/*
 * Presenter for the screen where a new or edited post gets its details before publishing. onCreate
 * builds one shared Posting from the picked media and, for an edit, from the existing Post. It
 * then starts the uploads: any video first, then photos, then the cover photo, each through the
 * interactor with callbacks that change the same Posting. onActivityResult merges the category,
 * location, neighborhood and media picks returned by other screens into that Posting, and
 * onCreatePost checks it and hands it to the confirm screen.
 */
package com.ralsalin.android.ui.post.newpost.moredetails;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.HashTag;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.dto.PhotoPost;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.Posting;
import com.ralsalin.android.dto.Video;
import com.ralsalin.android.enums.PhotoType;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.ui.post.newpost.preview.PreviewPostContract;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.DateUtils;
import com.ralsalin.android.utils.GPSTracker;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.widget.dialog.PopupUtils;

import java.util.ArrayList;
import java.util.List;

public class NewPostDetailsPresenter extends BaseActivityPresenter implements NewPostDetailsContract.Presenter {
  private NewPostDetailsContract.Interactor interactor;
  private Category selectedCategory;
  private List<HashTag> hashTags;
  private NewPostDetailsContract.View view;

  /**
   * Single object that every callback and picker result writes into; the view reads it back
   * through setNextEnable, initUI and dismissLoadingProgress.
   */
  private Posting posting;
  /**
   * True only while the cover upload in executeGetCoverPhoto is in progress; onBackClicked checks
   * it.
   */
  private boolean isUploading = false;
  /**
   * Set once in onCreate when an existing post is passed in, and passed on to the view and the
   * confirm screen.
   */
  private boolean isUpdate = false;

  @Override
  public void onCreate(@NonNull NewPostDetailsContract.View view, NewPostDetailsContract.Interactor interactor,
      @NonNull Context context, Post arg_posting, ArrayList<ItemPhoto> selectedPhoto) {
    this.context = context;
    this.interactor = interactor;
    this.hashTags = new ArrayList<>();
    this.view = view;

    posting = new Posting();
    // finishScreen only asks the view to close, so the rest of onCreate still runs after this.
    if (CollectionUtils.isEmpty(selectedPhoto)){
      view.toast(R.string.something_wrong);
      view.finishScreen();
    }

    posting.setPhotoPost(new PhotoPost());
    posting.setItemPhotos(new ArrayList<>());
    if (!CollectionUtils.isEmpty(selectedPhoto)) {
      for (ItemPhoto itemPhoto : selectedPhoto) {
        // A cover that is a still photo is left out of the media list because executeGetCoverPhoto
        // uploads it on its own and puts it at index 0. A video cover stays in the list.
        if (itemPhoto.isCover() && itemPhoto.getPhotoType() != PhotoType.VIDEO) continue;
        posting.getItemPhotos().add(itemPhoto);
      }
    }
    // getCover never returns null; without a flagged item it gives an empty ItemPhoto, so later
    // getCover().getId() calls have an object to work on.
    posting.setCover(getCover(selectedPhoto)); //set cover
    posting.setCreatedAt(DateUtils.getCurrentMessageTime());

    if (arg_posting != null) { //in case update post
      isUpdate = true;
      posting.setId(arg_posting.getId());
      posting.setCategory(arg_posting.getCategory());
      posting.setLatLng(arg_posting.getLatLng());
      posting.setTitle(arg_posting.getTitle());
      posting.setCreatedAt(arg_posting.getCreatedAt());
      posting.setDescription(arg_posting.getDescription());

      if (!CollectionUtils.isEmpty(arg_posting.getPostImages()))
        posting.getPhotoPost().getPhotos().addAll(arg_posting.getPostImages());

      // set cover
      for (Avatar avatar: posting.getPhotoPost().getPhotos()) {
        // Exactly the existing photo whose id matches the cover's id is flagged. If the cover is a
        // new local item with no id yet, none match, so every photo is unflagged.
        if (avatar.getId().equals(posting.getCover().getId()))
          avatar.setCover(true);
        else
          avatar.setCover(false);
      }

      if (arg_posting.getPostVideo() != null) {
        posting.getPhotoPost().setVideo(arg_posting.getPostVideo());
      }

      view.setNextEnable(posting);
    } else { // in case create new post
      // New posts start at the device position; the location picker can replace it later.
      GPSTracker gpsTracker = new GPSTracker(context);
      LatLng latLng = new LatLng(gpsTracker.latitude, gpsTracker.longitude);
      posting.setLatLng(latLng);
    }
    view.initUI(hashTags, posting, isUpdate);

    // Uploads are needed when any selected item that is not the camera tile still has no server
    // id. Otherwise only the cover may need uploading, and executeGetCoverPhoto returns at once if
    // the cover already has an id.
    if (shouldPostingMedia()) { //uploading media if not exist id
      executeGetPhotoDetails(posting, isVideo());
    } else { //otherwise upload cover
      executeGetCoverPhoto();
    }
  }

  /*
  * Get category from browse category screen
  * Get location from selected location screen
  * Get neighborhood, photo and video descriptions from their screens
  * */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case NewPostDetailsContract.View.RESULT_CATEGORIES: // select category
        if (data != null && data.hasExtra("arg_category")) {
          Category category = data.getParcelableExtra("arg_category");

          if (data.hasExtra("arg_selected_category")) selectedCategory = data.getParcelableExtra("arg_selected_category");

          // A category with an empty title is ignored, but the next button state is still
          // refreshed.
          if (category != null && !TextUtils.isEmpty(category.getTitle(context))) {
            posting.setCategory(category);
            view.setCategory(category);
          }
          view.setNextEnable(posting);
        }
        break;
      case NewPostDetailsContract.View.RESULT_LOCATION: // select location
        // -1 is Activity.RESULT_OK, so a cancelled picker leaves the current location in place.
        if (resultCode == -1 && data != null) { //notify current location
          String text = data.getStringExtra("arg_location");
          LatLng latLng = data.getParcelableExtra("arg_latlng");
          posting.setLatLng(latLng);
          posting.setAddress(text);
          view.setNextEnable(posting);
          view.setLocation(text);
        }
        break;
      case NewPostDetailsContract.View.RESULT_PUBLISH: // failed approve
        // Only publish results from the preview screen close this screen, and the result code and
        // data are passed through to the caller.
        if (resultCode == PreviewPostContract.View.RESULT_NEW_POST || resultCode == PreviewPostContract.View.RESULT_UPDATE) {
          view.finishScreen(resultCode, data);
        }
        break;
      case NewPostDetailsContract.View.RESULT_NEIGHBORHOOD: // select neighborhood
        if (resultCode == -1 && data != null && data.hasExtra("arg_neighborhood")) { //notify selected neighborhood
          Neighborhood neighborhood = data.getParcelableExtra("arg_neighborhood");
          Borough borough = data.getParcelableExtra("arg_borough");

          posting.setNeighborhood(neighborhood);
          posting.setBorough(borough);

          view.setNeighborhoodText(neighborhood);
        }
        break;
      case NewPostDetailsContract.View.RESULT_GALLERY: // create photo
        if (resultCode == -1) {
          if (data != null) {
            String path = data.getStringExtra("parcel_photo");
            if (!TextUtils.isEmpty(path)) {
              executeUploadMedia(path, NewPostDetailsContract.View.TYPE_PHOTO);
            }
          }
        }

        break;
      case NewPostDetailsContract.View.REQUEST_CAMERA_VIDEO:
      case NewPostDetailsContract.View.REQUEST_CAMERA_VIDEO_GALLERY:
        if (data != null) {
          // The returned content URI is turned into a file path, and the upload starts only if
          // that file exists.
          String path = Utils.getPath(context, data.getData());
          if (Utils.checkFileExist(path, context)) executeUploadMedia(path, NewPostDetailsContract.View.TYPE_VIDEO);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onBackClicked() {
    // While the cover is uploading, the view decides how to leave instead of closing at once.
    if (isUploading) view.onFinishWhenUploading();
    else
      view.finishScreen();
  }

  @Override
  public void updateTitlePosting(String title) {
    posting.setTitle(title);
    view.setNextEnable(posting);
  }

  @Override
  public void onTypingHashtag(String text) {
    executeGetHashTags(text);
  }

  @Override
  public void setSchedulePost(String schedule) {
    posting.setSchedulePost(schedule);
  }

  @Override
  public void onCreatePost(String priceText, String hashtagText) {
    // A post needs a category with a non-empty id; otherwise an error dialog is shown and nothing
    // else changes.
    if (posting.getCategory() == null || TextUtils.isEmpty(posting.getCategory().getId())) {
      view.showFailureDialog(R.string.minimods_empty_posting);
    } else {
      //set up price
      posting.setPricePost(getDouble(priceText));
      posting.setHashtag(hashtagText);

      view.onConfirmPostingScreen(posting, isUpdate);
    }
  }

  @Override
  public void openBrowseCategory() {
    view.openBrowseCategoryScreen(posting.getCategory());
  }

  /*API implements*/
  private void executeGetHashTags(String query) {
    // For "#sun #be", split gives ["", "sun ", "be"], so only "be" is searched. Text with no '#'
    // is cleared by the check below even when the split part is not empty.
    String endOfHashTag = getEndOfHashTag(query);
    if (TextUtils.isEmpty(endOfHashTag) || !query.contains("#")) {
      hashTags.clear();
      view.notifyDataSetChanged(hashTags);
      return;
    }

    interactor.getHashTags(endOfHashTag, new OnStatusApiView<HashTag>() {
      @Override
      public void resultSuccess(HashTag result) {
        if (!CollectionUtils.isEmpty(result.getHashTags())) {
          for (HashTag sub: result.getHashTags()) {
            // The server returns names without the '#', so it is added for display in the
            // suggestion list.
            sub.setName("#" + sub.getName());
          }

          hashTags.clear();
          hashTags.addAll(result.getHashTags());
          view.notifyDataSetChanged(hashTags);
        }
      }
    });
  }

  /**
   * Runs as a two-step chain. With isVideo true it uploads the video, stores it, then calls itself
   * with false to upload the photos. Photo-only postings go straight to the second step.
   */
  private void executeGetPhotoDetails(final Posting posting, final boolean isVideo) {
    interactor.getPhotoDetails(isVideo ? "upload_video" : "upload_image", posting, new OnStatusApiView<PhotoPost>() {
      @Override
      public void resultSuccess(PhotoPost result) {
        if (isVideo) {
          posting.getPhotoPost().setVideo(result.getVideo());
          executeGetPhotoDetails(posting, false);
        } else {
          if (!CollectionUtils.isEmpty(posting.getPhotoPost().getPhotos())) {
            // Removes local entries that have no server id, decrementing i so the element that
            // shifts into the removed slot is not skipped. The uploaded copies are then appended.
            for (int i = 0; i < posting.getPhotoPost().getPhotos().size(); i++) {
              if (TextUtils.isEmpty(posting.getPhotoPost().getPhotos().get(i).getId())) {
                posting.getPhotoPost().getPhotos().remove(i);
                i--;
              }
            }

            posting.getPhotoPost().getPhotos().addAll(result.getPhotos());
          } else {
            posting.getPhotoPost().setPhotos(new ArrayList<>(result.getPhotos()));
          }

          // Resets all cover flags so that only the first photo is marked as cover after the
          // upload.
          for (Avatar avatar: posting.getPhotoPost().getPhotos())
            avatar.setCover(false);
          posting.getPhotoPost().getPhotos().get(0).setCover(true);
        }
      }

      @Override
      public void showProgress() {
        view.showLoadingProgress();
      }

      @Override
      public void dismissProgress() {
        view.dismissLoadingProgress(posting);

        // The cover photo is uploaded only after the media call finishes, so that the cover can be
        // put at index 0 of the list afterwards. It runs after the photo call, not the video call.
        if (!isVideo && posting.getCover().isCover() && posting.getCover().getPhotoType() == PhotoType.PHOTO) {
          executeGetCoverPhoto();
        }
      }

      @Override
      public void onFailure(String message) {
        PopupUtils.showPopupError((NewPostDetailsActivity) context, message);
      }
    });
  }

  private void executeGetCoverPhoto() {
    // A cover that already has a server id was uploaded before, so nothing is sent again.
    if (!TextUtils.isEmpty(posting.getCover().getId())) return;

    interactor.getPhotoCoverDetails("upload_image", posting.getCover(), new OnStatusApiView<PhotoPost>() {
      @Override
      public void resultSuccess(PhotoPost result) {
        if (!CollectionUtils.isEmpty(result.getPhotos())) {
          // The uploaded cover is inserted at index 0 and becomes the only flagged photo, which
          // replaces the flag set on the first photo by executeGetPhotoDetails.
          result.getPhotos().get(0).setCover(true);
          for (Avatar avatar: posting.getPhotoPost().getPhotos())
            avatar.setCover(false);
          posting.getPhotoPost().getPhotos().add(0, result.getPhotos().get(0));
        }
      }

      @Override
      public void showProgress() {
        view.showLoadingProgress();
        isUploading = true;
      }

      @Override
      public void dismissProgress() {
        view.dismissLoadingProgress(posting);
        isUploading = false;
      }

      @Override
      public void onFailure(String message) {
        PopupUtils.showPopupError((NewPostDetailsActivity) context, message);
      }
    });
  }

  // typePhoto: 1 for video, 0 for photo
  private void executeUploadMedia(String path, final int typePhoto) {
    // Uploads a single media file picked from the gallery or camera. Only its URL is passed to the
    // view as a description entry, and the shared Posting is not changed.
    interactor.getMediasDescription(typePhoto, path, new OnStatusApiView<PhotoPost>() {
      @Override
      public void resultSuccess(PhotoPost result) {
        if (typePhoto == NewPostDetailsContract.View.TYPE_VIDEO) {
          if (result.getVideo() != null) {
            Video video = result.getVideo().getVideo();
            if (video != null) view.addVideoDescription(video.getUrl());
          }
        } else {
          if (!CollectionUtils.isEmpty(result.getPhotos())) {
            Avatar avatar = result.getPhotos().get(0);
            // The first returned photo's thumbnail URL is shown.
            view.addPhotoDescription(avatar.getImage().getThumb().getUrl());
          }
        }
      }

      @Override
      public void showProgress() {
        view.showLoadingProgress();
      }

      @Override
      public void dismissProgress() {
        view.dismissLoadingProgress(posting);
      }

      @Override
      public void onFailure(String message) {
        PopupUtils.showPopupError((NewPostDetailsActivity) context, message);
      }
    });
  }

  @NonNull
  static String getEndOfHashTag(String hashTag) {
    String[] strings = hashTag.split("#");
    return strings.length > 0 ? strings[strings.length - 1] : "";
  }

  /**
   * Any parse failure, including null text, is logged and gives 0.
   */
  private double getDouble(String text) {
    double d = 0;
    try {
      d = Integer.parseInt(text);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return d;
  }

  /**
   * True when a video item still needs uploading, meaning it has a local path but no server id.
   */
  private boolean isVideo() {
    for (ItemPhoto itemPhoto : posting.getItemPhotos()) {
      if (itemPhoto.getPhotoType() == PhotoType.VIDEO && TextUtils.isEmpty(itemPhoto.getId())
          && !TextUtils.isEmpty(itemPhoto.getPath())) {

        return true;
      }
    }

    return false;
  }

  private boolean shouldPostingMedia() {
    for (ItemPhoto itemPhoto : posting.getItemPhotos()) {
      if (!itemPhoto.isShowCamera() && TextUtils.isEmpty(itemPhoto.getId())) {
        return true;
      }
    }

    return false;
  }

  /**
   * Returns the first item flagged as cover, else an empty placeholder, so callers always get an
   * object.
   */
  private ItemPhoto getCover(ArrayList<ItemPhoto> selectedPhoto) {
    for (ItemPhoto itemPhoto: selectedPhoto) {
      if (itemPhoto.isCover())
        return itemPhoto;
    }

    return new ItemPhoto();
  }
}
