/*
 * Keeps the working list of a post's photos, its video and the two placeholder tiles (NEW_PHOTO,
 * NEW_VIDEO). It rebuilds that list in response to adapter taps, photo-editor edits and activity
 * results, then tells the view to refresh the strip, pager and Next button. onCreate must run
 * first. It copies the incoming items and marks the first as cover; for a new post it adds
 * placeholders, and for an existing post setDataUpdatePost appends the post's images, a photo
 * placeholder and the video or a video placeholder. The list object is handed to the view and
 * returned by getItemPhotos, and deletes and edits also change the held Post in place.
 */
package com.ralsalin.android.ui.post.newpost.addphoto;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.enums.PhotoType;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.PhotoEditorContract;
import com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.PhotoEditorFragment;
import com.ralsalin.android.ui.post.newpost.preview.PreviewPostContract;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.widget.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class NewPostPresenter extends BaseActivityPresenter
        implements NewPostContract.Presenter, NewPostPhotoAdapter.ActionListener, PhotoEditorContract.ActionListener {
    private ArrayList<ItemPhoto> itemPhotos;
    private NewPostContract.View view;
    private Post post;

    @Override
    public void onCreate(@NonNull NewPostContract.View view, @NonNull Context context, ArrayList<ItemPhoto> itemPhotos, Post post,boolean fromVideoPick) {
        this.context = context;
        // A fresh list means later adds and removes never touch the caller's list.
        this.itemPhotos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(itemPhotos)) {
            this.itemPhotos.addAll(itemPhotos);
            // The first entry becomes the cover, and onDeletePhoto refuses to delete a cover.
            this.itemPhotos.get(0).setCover(true);
        }

        this.post = post;

        // A single picked video gives [NEW_PHOTO, video]. Photos p1 and p2 give [p1, p2,
        // NEW_PHOTO, NEW_VIDEO]. With no post and no items, no placeholders are added here.
        if (post == null && !CollectionUtils.isEmpty(itemPhotos)) {
            if(fromVideoPick){
                this.itemPhotos.add(0,new ItemPhoto(PhotoType.NEW_PHOTO));
            } else {
                this.itemPhotos.add(new ItemPhoto(PhotoType.NEW_PHOTO));
                this.itemPhotos.add(new ItemPhoto(PhotoType.NEW_VIDEO));
            }
        }

        this.view = view;

        view.initUI(this.itemPhotos, post,fromVideoPick);

        // With a post, its items are appended after whatever entries the list already holds; with
        // null this returns at once.
        setDataUpdatePost(post);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case NewPostContract.View.RESULT_SELECT_PHOTOS:
                if (data != null && data.hasExtra("arg_selected_photos")) {
                    ArrayList<ItemPhoto> newPhotos = data.getParcelableArrayListExtra("arg_selected_photos");

                    // The picker's selection comes first, followed by existing items that have an
                    // id and by every placeholder and video. Local photos without an id are
                    // dropped, so the selection replaces them.
                    for (ItemPhoto itemPhoto : itemPhotos) {
                        if (!TextUtils.isEmpty(itemPhoto.getId())) {
                            newPhotos.add(itemPhoto);
                        } else {
                            if (itemPhoto.getPhotoType() == PhotoType.NEW_PHOTO
                                    || itemPhoto.getPhotoType() == PhotoType.VIDEO
                                    || itemPhoto.getPhotoType() == PhotoType.NEW_VIDEO) {
                                newPhotos.add(itemPhoto);
                            }
                        }
                    }

                    // The +2 leaves room for two entries beyond the photo limit. For example, with
                    // a limit of 10, up to 12 entries are accepted and 13 shows the dialog with
                    // the list unchanged.
                    if (newPhotos.size() > AppUserHelper.getInstance().getMaxPhotos(context) + 2) {
                        DialogHelper.showMaxPhotos(context);
                    } else {
                        itemPhotos.clear();

                        itemPhotos.addAll(newPhotos);
                        view.notifyViewPager(itemPhotos, false);
                        view.notifyChangedList();
                        view.setNextEnable(itemPhotos);
                    }
                }
                break;
            case NewPostContract.View.RESULT_NEW_POST:
                // Acts only when the preview screen reports RESULT_NEW_POST. A true "newpost"
                // extra starts another post; a missing or false extra finishes with that result
                // code.
                if (resultCode == PreviewPostContract.View.RESULT_NEW_POST) {
                    if (data != null && data.hasExtra("newpost")) {
                        if (data.getBooleanExtra("newpost", false)) {
                            view.onCreateAnotherPost();
                        } else {
                            view.finishScreen(resultCode);
                        }
                    } else {
                        view.finishScreen(resultCode);
                    }
                }
                break;
            case NewPostContract.View.REQUEST_VIDEO_CAPTURE:
            case NewPostContract.View.RESULT_VIDEOS:
                if (data != null) {
                    // If the file at the resolved path does not exist, the list stays unchanged.
                    String path = com.ralsalin.android.utils.Utils.getPath(context, data.getData());
                    ItemPhoto itemPhoto = new ItemPhoto(PhotoType.VIDEO, path, true);
                    if(com.ralsalin.android.utils.Utils.checkFileExist(path,context)) {
                        // Replaces the last entry, which is the video slot in the layouts built by
                        // onCreate (without video pick), setDataUpdatePost and onDeleteVideo.
                        itemPhotos.remove(itemPhotos.size() - 1);
                        itemPhotos.add(itemPhoto);

                        view.notifyChangedList();
                        view.notifyViewPager(itemPhotos, false);
                        view.setNextEnable(itemPhotos);
                    }
                }
                break;
            case NewPostContract.View.REQUEST_CAMERA_VIDEO_GALLERY:
            case NewPostContract.View.REQUEST_CAMERA_VIDEO:
                if (data == null) {
                    break;
                }
                // Opens a new instance of this screen holding just the captured video, with
                // fromVideoPick set so onCreate builds [NEW_PHOTO, video], and then finishes this
                // one.
                ArrayList<ItemPhoto> arrDetail = new ArrayList<>();
                String path = com.ralsalin.android.utils.Utils.getPath(context, data.getData());
                if(com.ralsalin.android.utils.Utils.checkFileExist(path,context)) {
                    ItemPhoto itemPhotoDetail = new ItemPhoto(PhotoType.VIDEO, path, true);
                    arrDetail.add(itemPhotoDetail);
                    NewPostActivity_.intent(context).itemPhotos(arrDetail)
                            .fromVideoPick(true)
                            .start();
                    view.finishScreen();
                }
                break;
            case NewPostContract.View.RESULT_UPDATE_POST:
                if (resultCode == PreviewPostContract.View.RESULT_UPDATE) {
                    // The held post goes out with the reload broadcasts, which are sent before the
                    // screen decides to finish or start another post.
                    Intent intentBr = new Intent("br_reload_postartpot");
                    intentBr.putExtra("arg_update_post", post);
                    context.sendBroadcast(intentBr);
                    context.sendBroadcast(new Intent("br_reload_homeartpot"));
                    if (data != null && data.hasExtra("newpost")) {
                        if (data.getBooleanExtra("newpost", false)) {
                            view.onCreateAnotherPost();
                        } else {
                            view.finishScreen();
                        }
                    } else {
                        view.finishScreen();
                    }
                }
                break;
        }
    }

    @Override
    public void onSelectPhoto(ItemPhoto itemPhoto) {
        // The NEW_PHOTO tile opens the gallery with the current list; any other photo moves the
        // pager to its index.
        if (itemPhoto.getPhotoType() == PhotoType.NEW_PHOTO) {
            view.openPhotosGalleryScreen(itemPhotos);
        } else {
            view.setViewPagerCurrentItem(itemPhotos.indexOf(itemPhoto));
        }
    }

    @Override
    public void onSelectVideo(ItemPhoto itemPhoto) {
        if (itemPhoto.getPhotoType() == PhotoType.NEW_VIDEO) {
            view.openDialogPickVideo();
        } else {
            // A video tile with an empty path does nothing.
            if(!TextUtils.isEmpty(itemPhoto.getPath())) {
                view.openVideoView(itemPhoto.getPath());
            }
        }
    }

    @Override
    public void onDeletePhoto(ItemPhoto itemPhoto) {
        if (itemPhoto.isCover()) return;

        // Takes the matching image out of a copy of the post's list and sets the copy back, so the
        // post drops the deleted image.
        if (post != null && !CollectionUtils.isEmpty(post.getPostImages())) {
            List<Avatar> avatarList = new ArrayList<>(post.getPostImages());
            for (int i = 0; i < avatarList.size(); i++) {
                Avatar avatar = avatarList.get(i);
                if (avatar.getId().equals(itemPhoto.getId())) {
                    avatarList.remove(i);
                }
            }
            post.setPostImages(avatarList);
        }
        itemPhotos.remove(itemPhoto);
        if (itemPhoto.isCover()) {
            itemPhotos.get(0).setCover(true);
        }

        view.notifyChangedList();
        view.notifyViewPager(itemPhotos, false);
        view.setNextEnable(itemPhotos);
    }

    @Override
    public void onDeleteVideo(ItemPhoto itemPhoto) {
        if (post != null) {
            if (post.getPostVideo() != null) {
                post.setPostVideo(null);
            }
        }

        // The video is replaced by a NEW_VIDEO placeholder at the end, which keeps the video slot
        // last as the video-result branch expects.
        itemPhotos.remove(itemPhotos.indexOf(itemPhoto));
        itemPhotos.add(new ItemPhoto(PhotoType.NEW_VIDEO));

        view.notifyChangedList();
        view.notifyViewPager(itemPhotos, false);
        view.setNextEnable(itemPhotos);
    }

    @Override
    public void setDataUpdatePost(Post post) {
        if (post == null) return;

        if (!CollectionUtils.isEmpty(post.getPostImages())) {
            for (Avatar item : post.getPostImages()) {
                itemPhotos.add(new ItemPhoto(item.getImage().getUrl(), item.getId(), PhotoType.PHOTO));
            }
        }
        // Example: a post with two images and a video gives [img, img, NEW_PHOTO, video], with img
        // at index 0 as cover. A post with no images makes NEW_PHOTO the cover.
        itemPhotos.add(new ItemPhoto(PhotoType.NEW_PHOTO));
        if (post.getPostVideo() != null && !TextUtils.isEmpty(post.getPostVideo().getThumbVideo())) {
            itemPhotos.add(new ItemPhoto(post.getPostVideo().getThumbVideo(), post.getPostVideo().getId(), PhotoType.VIDEO));
        } else {
            itemPhotos.add(new ItemPhoto(PhotoType.NEW_VIDEO));
        }
        itemPhotos.get(0).setCover(true);

        view.notifyChangedList();
        view.notifyViewPager(itemPhotos, false);
        view.setNextEnable(itemPhotos);
    }

    @Override
    public void onNewPostClicked() {
        // A held post means the screen is editing an existing post, so Next sends it as an update
        // instead of a new post.
        if (post != null) {
            view.onUpdatePost(itemPhotos, post);
        } else {
            view.onNewPost(itemPhotos);
        }
    }


    @Override
    public void onEditPhoto(ItemPhoto itemPhoto, int position) {
        // An edited image loses its id both in the post and in the list and takes the local edited
        // path as its URL, so from then on it counts as a local image.
        if (post != null && !CollectionUtils.isEmpty(post.getPostImages())) {
            List<Avatar> avatarList = new ArrayList<>(post.getPostImages());
            for (int i = 0; i < avatarList.size(); i++) {
                Avatar avatar = avatarList.get(i);
                if (avatar.getId().equals(itemPhoto.getId())) {
                    avatar.setId("");
                    avatar.getImage().setUrl(itemPhoto.getPath());
                }
            }
            post.setPostImages(avatarList);
        }

        itemPhoto.setId("");
        // position must be the item's index in itemPhotos, because only that row is refreshed.
        itemPhotos.set(position, itemPhoto);

        view.notifyItemChangedList(position);
    }

    @Override
    public void saveAllPhotoEditor(List<PhotoEditorFragment> photoEditorFragments) {
        // Clears the post's images and header image, then shows a loading dialog for 1000 ms and
        // refreshes the list before and after the wait.
        if (post != null && !CollectionUtils.isEmpty(post.getPostImages())) {
            post.setPostImages(new ArrayList<>());
        }
        if (post != null && post.getImageHeader() != null) {
            post.setImageHeader(null);
        }

        view.notifyChangedList();

        view.showLoadingDialog(R.string.loading);
        // The no-argument Handler uses the calling thread's Looper, so this must be called on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(() -> {
            view.notifyChangedList();
            view.dismissLoadingDialog();
        }, 1000);
    }

    @Override
    public ArrayList<ItemPhoto> getItemPhotos() {
        // Returns the live list that the view and adapter also hold, not a copy.
        return itemPhotos;
    }
}
