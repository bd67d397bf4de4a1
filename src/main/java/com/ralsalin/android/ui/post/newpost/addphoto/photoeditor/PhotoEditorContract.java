/*
 * Declares the roles that split the photo editing screen. The presenter is created with the view
 * and pushes UI updates through View callbacks. The view forwards loaded bitmaps, edit requests
 * and activity results to the presenter. ActionListener carries an edited photo and its position
 * out to the host.
 */
package com.ralsalin.android.ui.post.newpost.addphoto.photoeditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.ui.base.BaseFragmentContract;
import com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.filterutils.ThumbnailItem;

import java.util.List;

public interface PhotoEditorContract {

    interface View extends BaseFragmentContract.View {

        void initUI(ItemPhoto itemPhoto);

        void onThumbnailClick(ThumbnailItem thumbnailItem, Bitmap bitmap,int position);

        void notifyDataSetChanged(List<ThumbnailItem> thumbnailItems);

        void notifyItemDataSetChanged(int position);

        void onOpenEditorScreen(String path);

        void onUpdatePhotoFilter(int position, ItemPhoto itemPhoto);

        /**
         * Request code used when starting the editor screen, and checked again in the presenter's
         * result handler.
         */
        int RESULT_EDITOR = 100;
    }

    interface Presenter extends BaseFragmentContract.Presenter {

        void onCreate(@NonNull PhotoEditorContract.View view, @NonNull Context context, ItemPhoto itemPhoto, int position);

        void onLoadBitmap(Bitmap bitmap);

        void onOpenEditor(Bitmap bitmap);

        ItemPhoto getItemPhoto();

        void onUpdatePhotoFilter(Bitmap bitmap);

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface ActionListener {
        void onEditPhoto(ItemPhoto item, int position);
    }

}
