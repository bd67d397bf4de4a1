/*
 * Lets the user crop and rotate the photo at path, then returns the cropped image's stored
 * location as the result. afterView loads the file into the crop view and chooses square or free
 * crop. The rotate buttons turn the image 90 degrees either way. Done crops the image, stores the
 * bitmap via MediaUtils and finishes with RESULT_OK and the KEY_IMAGE_CROPPED extra, while cancel
 * finishes with RESULT_CANCELED. Entry and exit use slide animations.
 */
package com.ralsalin.android.ui.media;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityEditPhotoBinding;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.utils.MediaUtils;

import java.io.File;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_edit_photo)
public class EditPhotoActivity extends BaseActivity {
    /**
     * Result extra key under which onDoneClicked puts the string returned by
     * MediaUtils.storeImage.
     */
    public static final String KEY_IMAGE_CROPPED = "IMAGE_CROPPED";
    @Extra
    String path;
    /**
     * False, which is also the value when the extra is absent, gives a square crop; true gives a
     * free crop.
     */
    @Extra
    boolean isAllCropMode;
    @BindingObject
    ActivityEditPhotoBinding binding;

    @Override
    public void afterView(){
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        // With a null or empty path nothing is loaded and no crop mode is set, so the view keeps
        // its own setting.
        if(!TextUtils.isEmpty(path)){
            final Uri uri = Uri.fromFile(new File(path));
            binding.ivPhoto.startLoad(uri, new LoadCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                    Toast.makeText(getApplicationContext(), R.string.something_wrong, Toast.LENGTH_SHORT)
                            .show();
                }
            });
            // The crop mode is set right after startLoad is called, without waiting for the load
            // callback.
            if(!isAllCropMode){
                binding.ivPhoto.setCropMode(CropImageView.CropMode.SQUARE);
            }
            else{
                binding.ivPhoto.setCropMode(CropImageView.CropMode.FREE);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
    }

    @Click(R.id.btn_rotate_left)
    void onRotateLeftClicked(){
        binding.ivPhoto.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
    }

    @Click(R.id.btn_rotate_right)
    void onRotateRightClicked(){
        binding.ivPhoto.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
    }

    @Click(R.id.tv_done)
    void onDoneClicked(){
        // The cropped bitmap arrives in CropCallback.onSuccess. There it is stored, and the
        // returned string is sent back through finishScreen with RESULT_OK.
        binding.ivPhoto.startCrop(createSaveUri(), new CropCallback() {
            @Override
            public void onSuccess(Bitmap cropped) {
                String uri = MediaUtils.storeImage(getApplicationContext(), cropped, "");
                Intent data = new Intent();
                data.putExtra(KEY_IMAGE_CROPPED, uri);
                finishScreen(RESULT_OK, data);
            }

            @Override
            public void onError() {
                // On a crop failure the screen stays open and only a toast is shown.
                toast(R.string.something_wrong);
            }
        }, new SaveCallback() {
            @Override
            public void onSuccess(Uri outputUri) {

            }

            @Override
            public void onError() {

            }
        });
    }

    @Click(R.id.tv_cancel)
    void onCancelClicked(){
        setResult(RESULT_CANCELED);
        finish();
    }

    private Uri createSaveUri() {
        return Uri.fromFile(new File(getCacheDir(), ""));
    }
}
