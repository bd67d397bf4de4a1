package com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityEditorPhotoBinding;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.utils.MediaUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * Edits one photo of a new post: the photo at path can be moved, zoomed, rotated and cropped with
 * gestures. Done saves the result to a new file and returns its Uri with RESULT_OK, where
 * UCrop.getOutput reads it.
 */
@DataBound
@EActivity(R.layout.activity_editor_photo)
public class EditorPhotoActivity extends BaseActivity {
    @Extra
    String path;
    @BindingObject
    ActivityEditorPhotoBinding binding;

    private UCropView cropView;

    /**
     * With an empty path the editor stays empty, and Done then reports a failure.
     */
    @Override
    public void afterView() {
        binding.tvHeader.setText(R.string.edit_photo);
        cropView = new UCropView(this, null);
        binding.flEdit.addView(cropView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (TextUtils.isEmpty(path)) return;
        File output = MediaUtils.getOutputMediaFile(this, 1);
        try {
            cropView.getCropImageView().setImageUri(Uri.fromFile(new File(path)), output != null ? Uri.fromFile(output) : null);
        } catch (Exception e) {
            toast(R.string.something_wrong);
        }
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Click(R.id.btn_done)
    void onDoneClicked() {
        cropView.getCropImageView().cropAndSaveImage(Bitmap.CompressFormat.PNG, 100, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(Uri resultUri, int imageWidth, int imageHeight) {
                Intent data = new Intent();
                data.putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri);
                finishScreen(RESULT_OK, data);
            }

            @Override
            public void onCropFailure(Throwable t) {
                toast(R.string.something_wrong);
            }
        });
    }
}
