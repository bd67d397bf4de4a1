/*
 * Holds one photo's editing state and drives its view. onCreate stores the view, context, photo
 * and position, then asks the view to draw. The view supplies the loaded bitmap, from which eight
 * filter thumbnails are built once and sent back. A thumbnail tap moves the single selection and
 * previews the filter. Both the filtered preview and an editor request save the current bitmap as
 * a PNG and run a media scan, and the scan callback updates the view. An editor result replaces
 * the photo path and marks the photo edited.
 */
package com.ralsalin.android.ui.post.newpost.addphoto.photoeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.enums.PhotoType;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.filterutils.MyFilter;
import com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.filterutils.ThumbnailItem;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.MediaUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoEditorPresenter extends BaseFragmentPresenter implements PhotoEditorContract.Presenter, ThumbnailsAdapter.ActionListener {

    /**
     * Created empty in onCreate and filled once by bindDataFilter.
     */
    private List<ThumbnailItem> thumbs;
    private PhotoEditorContract.View view;
    /**
     * Last bitmap handed over by the view; every preview is filtered from this bitmap, never from
     * an already filtered image.
     */
    private Bitmap bitmap;
    private ItemPhoto itemPhoto;
    private int position;

    @Override
    public void onCreate(@NonNull PhotoEditorContract.View view, @NonNull Context context, ItemPhoto itemPhoto, int position) {
        this.context = context;
        this.view = view;
        this.thumbs = new ArrayList<>();
        this.itemPhoto = itemPhoto;
        this.position = position;
        view.initUI(itemPhoto);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful result for the editor request; UCrop.getOutput reads the saved
        // image Uri from the returned intent.
        if (requestCode == PhotoEditorContract.View.RESULT_EDITOR && resultCode == Activity.RESULT_OK) {
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                String savedPath = resultUri.getPath();
                itemPhoto.setPath(savedPath);
                itemPhoto.setEdit(true);
                // Reloading the UI with the new path sends a fresh bitmap to onLoadBitmap. Because
                // thumbs is already filled, the existing thumbnails are kept and sent again.
                view.initUI(itemPhoto);
                view.onUpdatePhotoFilter(position, itemPhoto);
            }
        }
    }

    @Override
    public void onLoadBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        bindDataFilter(bitmap);
    }

    @Override
    public void onThumbnailClick(ThumbnailItem thumbnailItem) {
        // Tapping the thumbnail that is already selected does nothing.
        if (thumbnailItem.isSelected()) return;

        boolean isCurrentSelected = thumbnailItem.isSelected();
        // Clears every selected entry and refreshes each cleared row, so at most one thumbnail
        // stays selected.
        for (ThumbnailItem thumb : thumbs) {
            if (thumb.isSelected()) {
                thumb.setSelected(false);
                view.notifyItemDataSetChanged(thumbs.indexOf(thumb));
            }
        }

        thumbnailItem.setSelected(!isCurrentSelected);
        // The view renders the preview from the stored bitmap and later calls onUpdatePhotoFilter
        // with the result.
        view.onThumbnailClick(thumbnailItem, bitmap, position);
        view.notifyItemDataSetChanged(thumbs.indexOf(thumbnailItem));
        // onUpdatePhotoFilter replaces the path only when this flag is set.
        itemPhoto.setEdit(true);
    }

    @Override
    public void onOpenEditor(Bitmap bitmap) {
        // If MediaUtils returns no file, nothing is saved and the editor never opens.
        File file = MediaUtils.getOutputMediaFile(context, 1);
        if (file != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();

                // The editor opens only after the scan reports a non-empty path.
                MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, (path, uri) -> {
                    if (!TextUtils.isEmpty(path))
                        view.onOpenEditorScreen(path);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public ItemPhoto getItemPhoto() {
        return itemPhoto;
    }

    @Override
    public void onUpdatePhotoFilter(Bitmap bitmap) {
        File file = MediaUtils.getOutputMediaFile(context, 1);
        if (file != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();

                MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, (path, uri) -> {
                    // The path is replaced only for non-video photos that already have a path and
                    // are marked edited, for example after a thumbnail tap.
                    if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(itemPhoto.getPath()) && itemPhoto.getPhotoType() != PhotoType.VIDEO && itemPhoto.isEdit()) {
                        new File(itemPhoto.getPath()).exists();
                        this.itemPhoto.setPath(path);
                        itemPhoto.setDeleting(true);
                        // Sends the new path, with this presenter's position, to the host through
                        // the view.
                        view.onUpdatePhotoFilter(position, this.itemPhoto);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posted to a Handler on the calling thread's looper. The list is filled only when it is
     * empty, so later bitmaps reuse the first set of thumbnails.
     */
    private void bindDataFilter(Bitmap bitmap) {
        new Handler().post(() -> {
            if (CollectionUtils.isEmpty(thumbs)) {
                // Normal has no filter and sits at index 0, which the view marks as selected.
                thumbs.add(new ThumbnailItem(context, bitmap, "Normal"));
                thumbs.add(new ThumbnailItem(context, bitmap, MyFilter.getLimeStutterFilter(), "Hefe"));
                thumbs.add(new ThumbnailItem(context, bitmap, MyFilter.getAweStruckVibeFilter(), "Vibe"));
                thumbs.add(new ThumbnailItem(context, bitmap, MyFilter.getNightWhisperFilter(), "Lo-Fi"));
                thumbs.add(new ThumbnailItem(context, bitmap, MyFilter.getBlueMessFilter(), "BlueMess"));
                thumbs.add(new ThumbnailItem(context, bitmap, MyFilter.getStarLitFilter(), "StarLit"));
                thumbs.add(new ThumbnailItem(context, bitmap, MyFilter.getBWFilter(), "Willow"));
                thumbs.add(new ThumbnailItem(context, bitmap, MyFilter.getSephiaFilter(), "Sephia"));
            }

            view.notifyDataSetChanged(thumbs);
        });
    }
}
