/*
 * The screen has two modes, and showTaken switches between them. In capture mode only the shutter
 * and the movable image show; in review mode the captured bitmap, Save and Retake show. afterView
 * loads the avatar's image and starts in capture mode. The shutter draws the whole view tree into
 * shot and enters review; Retake drops shot and returns to capture, and a successful Save does the
 * same. lastX, lastY and dragging carry the drag state from one touch event to the next.
 */
package com.ralsalin.android.ui.ar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityCamereArViewerBinding;
import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.utils.MediaUtils;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * The AR fallback for devices without ARCore: the post's image over the camera view, moved with
 * one finger and scaled with two. The shutter takes a picture of the screen, which can be saved
 * or retaken.
 */
@DataBound
@EActivity(R.layout.activity_camere_ar_viewer)
public class CameraArViewerActivity extends BaseActivity {

    @BindingObject
    ActivityCamereArViewerBinding binding;

    @Extra
    Avatar avatar;

    private Bitmap shot;
    private float lastX;
    private float lastY;
    private boolean dragging;

    @Override
    public void afterView() {
        // Each level of the avatar is null-checked; with no usable URL the image view keeps
        // whatever the layout gives it.
        if (avatar != null && avatar.getImage() != null && !TextUtils.isEmpty(avatar.getImage().getUrl())) {
            Glide.with(this).load(avatar.getImage().getUrl()).into(binding.ivMoveZoomRotate);
        }
        binding.rlPhoto.setVisibility(View.GONE);
        binding.ivTakenMedia.setVisibility(View.GONE);
        binding.tvSave.setVisibility(View.GONE);
        binding.tvRetake.setVisibility(View.GONE);

        ScaleGestureDetector scaleDetector = new ScaleGestureDetector(this,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        View image = binding.ivMoveZoomRotate;
                        // Scale compounds: at 1.2, a factor of 1.05 makes it 1.26.
                        image.setScaleX(image.getScaleX() * detector.getScaleFactor());
                        image.setScaleY(image.getScaleY() * detector.getScaleFactor());
                        return true;
                    }
                });
        binding.ivMoveZoomRotate.setOnTouchListener((view, event) -> {
            // Every event goes to the scale detector first, so a pinch scales the image even
            // though the code below only moves it for one finger.
            scaleDetector.onTouchEvent(event);
            if (event.getPointerCount() == 1) {
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragging) {
                    // Raw screen coordinates are used because the view's own coordinates shift as
                    // the view moves; with last 100,200 and now 130,190 the image moves by 30 and
                    // -10.
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                // After a pinch, dragging is false, so the first one-finger event only records its
                // position and the image does not jump.
                dragging = true;
            } else {
                dragging = false;
            }
            return true;
        });
    }

    @Click(R.id.iv_shot)
    void onShotClicked() {
        View screen = binding.getRoot();
        // Width and height are kept at least 1, because createBitmap rejects a zero size, as a
        // view has before layout.
        shot = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        binding.ivTakenMedia.setImageBitmap(shot);
        showTaken(true);
    }

    @Click(R.id.tv_retake)
    void onRetakeClicked() {
        shot = null;
        binding.ivTakenMedia.setImageDrawable(null);
        showTaken(false);
    }

    @Click(R.id.tv_save)
    void onSaveClicked() {
        // A null or empty result from storeImage counts as a failure; then nothing changes and
        // review stays open.
        if (shot != null && !TextUtils.isEmpty(MediaUtils.storeImage(this, shot, null))) {
            toast(R.string.ar_photo_saved);
            onRetakeClicked();
        }
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    private void showTaken(boolean taken) {
        int visibility = taken ? View.VISIBLE : View.GONE;
        binding.rlPhoto.setVisibility(visibility);
        binding.ivTakenMedia.setVisibility(visibility);
        binding.tvSave.setVisibility(visibility);
        binding.tvRetake.setVisibility(visibility);
        binding.ivShot.setVisibility(taken ? View.GONE : View.VISIBLE);
    }
}
