/*
 * Lets the user pick photos from device images in a three-column grid headed by a NEW_PHOTO cell.
 * Extras choose the mode: noEdit returns a tapped photo's path; without withSelected, a tap or new
 * shot opens the photo editor and its cropped path is returned; with withSelected, taps toggle a
 * numbered multi-selection that confirm returns or turns into a new post. Images load on a
 * background task after read permission is granted, and onPostExecute merges them with preselected
 * pickedPhotos into photos, the list the adapter reads. Camera and editor launches pass through
 * permission checks and report back through onActivityResult.
 */
package com.ralsalin.android.ui.media.getphotogallery;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityGetPhotoGalleryBinding;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.enums.PhotoType;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.media.EditPhotoActivity_;
import com.ralsalin.android.ui.post.newpost.addphoto.NewPostActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.MediaUtils;
import com.ralsalin.android.widget.dialog.DialogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@DataBound
@EActivity(R.layout.activity_get_photo_gallery)
@RuntimePermissions
public class GetPhotoGalleryActivity extends BaseActivity implements GalleryAdapter.ActionListener {

    /**
     * Result key for a single photo path, used both by the noEdit tap and by the editor result.
     */
    public static final String PARCEL_PHOTO = "parcel_photo";
    public static final String ARG_SELECTED_PHOTOS = "arg_selected_photos";

    /**
     * Request codes that onActivityResult uses to tell camera and editor results apart.
     */
    public static final int REQUEST_CAMERA = 100;
    public static final int REQUEST_EDIT_PHOTO = 101;

    @BindingObject
    ActivityGetPhotoGalleryBinding binding;

    @Extra
    boolean noEdit;

    @Extra
    boolean withSelected;

    @Extra
    ArrayList<ItemPhoto> pickedPhotos;

    @Extra
    boolean isAllCropMode;

    private GalleryAdapter adapter;
    /**
     * Set just before the camera is launched and read back when its result arrives.
     */
    private File fileOutput;
    private LoadImageAsyncTask loadImageAsyncTask;
    /**
     * The adapter renders this same list instance, so every change here must be followed by an
     * adapter notify call.
     */
    private ArrayList<ItemPhoto> photos = new ArrayList<>();
    /**
     * Holds the preselected photos without an id, in their original order, so their selection can
     * be restored once the gallery loads.
     */
    private List<ItemPhoto> photosSelected = new ArrayList<>();

    @Override
    public void afterView() {
        setStatusBarColor(R.color.white);

        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

        // Only entries with an empty id count as local picks, and they are numbered 1..n in order;
        // two such picks get indexes 1 and 2.
        if (!CollectionUtils.isEmpty(pickedPhotos)) {
            for (ItemPhoto pickedPhoto : pickedPhotos) {
                if (TextUtils.isEmpty(pickedPhoto.getId())) {
                    photosSelected.add(pickedPhoto);
                }
            }

            for (int i = 0; i < photosSelected.size(); i++) {
                ItemPhoto itemPhoto = photosSelected.get(i);
                itemPhoto.setIndexSelected(i + 1);
            }
        } else {
            pickedPhotos = new ArrayList<>();
        }

        int textPrimary = ContextCompat.getColor(this, R.color.text_primary);

        binding.headerBar.tvConfirm.setVisibility(withSelected ? View.VISIBLE : View.GONE);
        binding.headerBar.tvHeader.setText(R.string.album);
        binding.headerBar.tvHeader.setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.headerBar.btnBack.setVisibility(View.VISIBLE);
        binding.headerBar.btnBack.setColorFilter(ContextCompat.getColor(this, R.color.black));
        binding.headerBar.btnBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back));
        binding.headerBar.tvConfirm.setTextColor(textPrimary);
        setSelectedHeader();

        // This runs before the adapter is created. That works because onPostExecute is posted to
        // the main thread, so it can only run after afterView returns and the adapter is set.
        GetPhotoGalleryActivityPermissionsDispatcher.loadPhotosFromGalleryWithPermissionCheck(this);

        adapter = new GalleryAdapter(this, photos, this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the layout manager from moving items between spans to fill gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.rvPhoto.setLayoutManager(layoutManager);
        binding.rvPhoto.setHasFixedSize(true);
        binding.rvPhoto.setAdapter(adapter);

        // Confirm starts enabled only when photos arrived preselected.
        binding.headerBar.tvConfirm.setEnabled(!CollectionUtils.isEmpty(photosSelected));
    }

    @Click(R.id.btn_back)
    public void onBackClick() {
        finish();
    }

    @Click(R.id.tv_confirm)
    void onDoneClicked() {
        // A screen opened with preselected photos returns the current selection to its caller.
        // Otherwise, in withSelected mode, the selection starts a new post. With neither, the
        // click does nothing.
        if (photosSelected.size() > 0) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(ARG_SELECTED_PHOTOS, getSelectedPhotos());
            setResult(RESULT_OK, intent);

            finish();
        } else if (withSelected) {
            ArrayList<ItemPhoto> selectedPhotos = getSelectedPhotos();
            NewPostActivity_.intent(this)
                    .itemPhotos(selectedPhotos)
                    .fromVideoPick(false)
                    .start();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK && fileOutput != null) {
                    // Without withSelected, the new shot goes straight to the editor. With it, the
                    // shot is inserted at index 1, just after the first cell, and run through
                    // updateItem, which selects it unless the limit is reached.
                    if (!withSelected) {
                        ItemPhoto itemPhoto = new ItemPhoto(fileOutput.getAbsolutePath(), true);
                        openEditPhoto(itemPhoto);
                    } else {
                        ItemPhoto itemPhoto = new ItemPhoto(fileOutput.getAbsolutePath());
                        itemPhoto.setPhotoType(PhotoType.PHOTO);
                        photos.add(1, itemPhoto);
                        adapter.notifyItemInserted(1);
                        updateItem(itemPhoto);
                    }
                }
                break;
            case REQUEST_EDIT_PHOTO:
                if (resultCode == RESULT_OK && data != null) {
                    String imageCropped = data.getStringExtra("IMAGE_CROPPED");
                    // An empty cropped path reports cancellation, but the screen finishes either
                    // way.
                    if (!TextUtils.isEmpty(imageCropped)) {
                        Intent intent = new Intent();
                        intent.putExtra(PARCEL_PHOTO, imageCropped);
                        setResult(RESULT_OK, intent);
                    } else {
                        setResult(RESULT_CANCELED);
                    }

                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        // Setting the transition after super.finish gives every path that calls finish, including
        // result returns, the same slide.
        super.finish();
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadImageAsyncTask != null) {
            // Cancelling lets the background loop stop early through its isCancelled check.
            loadImageAsyncTask.cancel(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // GetPhotoGalleryActivity_ forwards the result to the dispatcher.
    }

    @Override
    public void onItemClicked(ItemPhoto itemPhoto) {

        // This check runs before any other branch, so at the limit no click opens the camera or
        // selects another cell. Selected cells can still be deselected.
        if (!itemPhoto.isSelected() && getIndexSelected() >= AppUserHelper.getInstance().getMaxPhotos(this)) {
            DialogHelper.showMaxPhotos(this);
            return;
        }

        if (itemPhoto.isShowCamera()) {
            // The output file is chosen and stored before the permission check, so the camera
            // launch and onActivityResult both refer to the same file.
            fileOutput = MediaUtils.getOutputMediaFile(this, 1);
            GetPhotoGalleryActivityPermissionsDispatcher.openCameraIntentWithPermissionCheck(this, fileOutput);
        } else {
            if (noEdit) {
                // An empty path finishes without setting a result, so the caller receives the
                // default cancelled result.
                if (!TextUtils.isEmpty(itemPhoto.getPath())) {
                    Intent intent = new Intent();
                    intent.putExtra(PARCEL_PHOTO, itemPhoto.getPath());
                    setResult(RESULT_OK, intent);
                }
                finish();
            } else if (!withSelected) {
                openEditPhoto(itemPhoto);
            } else {
                updateItem(itemPhoto);
            }
        }
    }

    /**
     * The editor needs WRITE_EXTERNAL_STORAGE, so it is launched through the permission check in
     * savePhotosToGallery.
     */
    private void openEditPhoto(@NonNull ItemPhoto itemPhoto) {
        GetPhotoGalleryActivityPermissionsDispatcher.savePhotosToGalleryWithPermissionCheck(this, itemPhoto.getPath());
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void openCameraIntent(File fileOutput) {
        // The camera app writes to a FileProvider content URI, and the authority string has to
        // match a provider declared for this app.
        Uri fileUri = FileProvider.getUriForFile(this, "net.artpot.artpot.provider", fileOutput);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(cameraIntent, REQUEST_CAMERA);

    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void loadPhotosFromGallery() {
        loadImageAsyncTask = new LoadImageAsyncTask();
        loadImageAsyncTask.execute();
    }

    /**
     * Without read access there is no gallery to show, so the screen closes.
     */
    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    void deniedReadExternalStorage() {
        finish();
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void savePhotosToGallery(String path) {
        if (!TextUtils.isEmpty(path)) {
            EditPhotoActivity_.intent(this)
                    .isAllCropMode(isAllCropMode)
                    .path(path)
                    .startForResult(REQUEST_EDIT_PHOTO);
        }
    }

    /**
     * Scans photos in list order, not selection order, so callers get the selected items as they
     * appear in the grid.
     */
    private ArrayList<ItemPhoto> getSelectedPhotos() {
        ArrayList<ItemPhoto> itemPhotos = new ArrayList<>();
        for (ItemPhoto photo : photos) {
            if (photo.isSelected()) {
                itemPhotos.add(photo);
            }
        }

        return itemPhotos;
    }

    /**
     * Used while merging so that selected photos already in the gallery are not added twice.
     */
    private boolean checkDuplicationPath(String path) {
        for (ItemPhoto photo : photos) {
            if (photo.getPath().equals(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The count of selected photos doubles as the next selection index, since indexes run 1..n.
     */
    private int getIndexSelected() {
        return getSelectedPhotos().size();
    }

    private void updateItem(@NonNull ItemPhoto itemPhoto) {

        // Deselecting renumbers the rest: with indexes 1, 2, 3, removing 2 turns 3 into 2, and the
        // removed item is reset to 0.
        if (itemPhoto.isSelected()) {
            itemPhoto.setSelected(false);
            for (ItemPhoto photo : photos) {
                if (photo.isSelected() && photo.getIndexSelected() > itemPhoto.getIndexSelected()) {
                    photo.setIndexSelected(photo.getIndexSelected() - 1);
                }
            }
            itemPhoto.setIndexSelected(0);
        } else if (getIndexSelected() < AppUserHelper.getInstance().getMaxPhotos(this)) {
            // Marking the item first makes the count include it, so with two already selected the
            // new one gets index 3.
            itemPhoto.setSelected(true);
            itemPhoto.setIndexSelected(getIndexSelected());
        } else {
            DialogHelper.showMaxPhotos(this);
        }

        setSelectedHeader();

        // Lets views bound to this item pick up its new selection state.
        itemPhoto.notifyChange();

        binding.headerBar.tvConfirm.setEnabled(getIndexSelected() > 0);
    }

    private void setSelectedHeader() {
        // With 3 selected, the confirm label becomes the select_count string filled with "3".
        if (getIndexSelected() == 0) {
            binding.headerBar.tvConfirm.setText(R.string.done);
        } else {
            binding.headerBar.tvConfirm.setText(getString(R.string.select_count, String.valueOf(getIndexSelected())));
        }
    }

    /**
     * An inner, non-static class so it can reach the content resolver and the activity's lists;
     * onDestroy cancels it.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadImageAsyncTask extends AsyncTask<Void, ItemPhoto, List<ItemPhoto>> {

        @Override
        protected List<ItemPhoto> doInBackground(Void... params) {
            List<ItemPhoto> list = new ArrayList<>();
            String[] projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
            // Rows are sorted by ascending _ID, which is why the loop below walks the cursor from
            // its last row.
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media._ID);
            if (cursor != null) {
                int count = cursor.getCount();
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // Newest images first
                for (int i = count - 1; i >= 0 && !isCancelled(); i--) {
                    cursor.moveToPosition(i);
                    String path = cursor.getString(dataIndex);
                    File f = path != null ? new File(path) : null;
                    // Skips rows without a path and files that are empty or no longer exist, since
                    // File.length returns 0 for both.
                    if (f != null && f.length() > 0) {
                        ItemPhoto itemPhoto = new ItemPhoto(path, false);
                        itemPhoto.setPhotoType(PhotoType.PHOTO);
                        list.add(itemPhoto);
                    }
                }
                cursor.close();
            }

            return list;
        }

        @Override
        protected void onPostExecute(List<ItemPhoto> itemPhotoList) {
            super.onPostExecute(itemPhotoList);

            if (isCancelled()) {
                return;
            }

            for (int i = 0; i < itemPhotoList.size(); i++) {
                ItemPhoto itemPhoto = itemPhotoList.get(i);
                // A gallery entry whose path matches a preselected PHOTO is replaced by that
                // preselected instance, so its selection flag and index carry over into the grid.
                for (int selected = 0; selected < photosSelected.size(); selected++) {
                    ItemPhoto photoSelected = photosSelected.get(selected);
                    if (!itemPhoto.isShowCamera() && photoSelected.getPhotoType() == PhotoType.PHOTO && photoSelected.getPath().equals(itemPhoto.getPath())) {
                        itemPhotoList.set(itemPhotoList.indexOf(itemPhoto), photoSelected);
                    }
                }
            }
            photos.addAll(itemPhotoList);

            // Preselected photos with no matching gallery path are prepended. Each goes to index
            // 0, so later ones end up first.
            for (int i = 0; i < photosSelected.size(); i++) {
                ItemPhoto photoSelected = photosSelected.get(i);
                if (photoSelected.getPhotoType() == PhotoType.PHOTO && !checkDuplicationPath(photoSelected.getPath())) {
                    photos.add(0, photoSelected);
                }
            }

            // A NEW_PHOTO cell goes first unless the first item already shows the camera, and an
            // empty result still gets one.
            boolean showCamera = !CollectionUtils.isEmpty(photos) && !photos.get(0).isShowCamera();
            if (showCamera) {
                photos.add(0, new ItemPhoto(PhotoType.NEW_PHOTO));
            }

            if (CollectionUtils.isEmpty(photos)) {
                photos.add(new ItemPhoto(PhotoType.NEW_PHOTO));
            }

            adapter.notifyDataSetChanged();

            binding.headerBar.tvConfirm.setEnabled(!CollectionUtils.isEmpty(photosSelected));
        }
    }
}
