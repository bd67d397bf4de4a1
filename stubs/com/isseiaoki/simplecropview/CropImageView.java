/*
 * Stand-in for com.isseiaoki.simplecropview.CropImageView of SimpleCropView (not served by any
 * registry): loads a bitmap from a Uri, shows it with a crop frame the user drags (and, in FREE
 * mode, resizes from its lower right corner), rotates it, crops it to the frame and saves the
 * crop to a Uri.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * An image with a crop frame kept in the bitmap's own pixel coordinates.
 */
public class CropImageView extends ImageView {

    /**
     * SQUARE keeps the frame square; FREE lets the user set both sides.
     */
    public enum CropMode {
        FREE, SQUARE
    }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }
    }

    /**
     * Loaded images are scaled down until both sides are at most this many pixels.
     */
    private static final int MAX_SIDE = 2048;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final RectF frame = new RectF();
    private final float touchRadius;
    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    private boolean resizing;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        touchRadius = 24 * getResources().getDisplayMetrics().density;
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        shadePaint.setColor(Color.argb(136, 0, 0, 0));
    }

    /**
     * Decodes the image at uri and shows it with a fresh frame.
     */
    public void startLoad(Uri uri, LoadCallback callback) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = getContext().getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (options.outWidth / options.inSampleSize > MAX_SIDE
                    || options.outHeight / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            in = getContext().getContentResolver().openInputStream(uri);
            Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
            in.close();
            if (decoded == null) {
                callback.onError();
                return;
            }
            show(decoded);
            callback.onSuccess();
        } catch (Exception e) {
            callback.onError();
        }
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    /**
     * Turns the image by a quarter; the frame starts afresh.
     */
    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees.value);
        show(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true));
    }

    /**
     * Crops the image to the frame and hands the crop to cropCallback, then writes it as a JPEG
     * to saveUri and tells saveCallback.
     */
    public void startCrop(Uri saveUri, CropCallback cropCallback, SaveCallback saveCallback) {
        if (bitmap == null || frame.width() < 1 || frame.height() < 1) {
            cropCallback.onError();
            return;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, Math.round(frame.left), Math.round(frame.top),
                Math.min(Math.round(frame.width()), bitmap.getWidth() - Math.round(frame.left)),
                Math.min(Math.round(frame.height()), bitmap.getHeight() - Math.round(frame.top)));
        cropCallback.onSuccess(cropped);
        try {
            OutputStream out = getContext().getContentResolver().openOutputStream(saveUri);
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            saveCallback.onSuccess(saveUri);
        } catch (Exception e) {
            saveCallback.onError();
        }
    }

    private void show(Bitmap image) {
        bitmap = image;
        setImageBitmap(image);
        resetFrame();
    }

    /**
     * SQUARE: the largest centred square; FREE: the whole image.
     */
    private void resetFrame() {
        if (bitmap == null) {
            return;
        }
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        if (cropMode == CropMode.SQUARE) {
            float side = Math.min(width, height);
            frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
        } else {
            frame.set(0, 0, width, height);
        }
        invalidate();
    }

    /**
     * Maps the image matrix from bitmap pixels to view coordinates.
     */
    private Matrix toView() {
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF shown = new RectF(frame);
        toView().mapRect(image);
        toView().mapRect(shown);
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(image, Path.Direction.CW);
        shade.addRect(shown, Path.Direction.CW);
        canvas.drawPath(shade, shadePaint);
        canvas.drawRect(shown, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        Matrix toBitmap = new Matrix();
        toView().invert(toBitmap);
        float[] point = {event.getX(), event.getY()};
        toBitmap.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF shown = new RectF(frame);
                toView().mapRect(shown);
                resizing = Math.hypot(event.getX() - shown.right, event.getY() - shown.bottom) < touchRadius;
                if (!resizing && !shown.contains(event.getX(), event.getY())) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (resizing) {
                    resize(point[0] - lastX, point[1] - lastY);
                } else {
                    move(point[0] - lastX, point[1] - lastY);
                }
                invalidate();
                break;
            default:
                break;
        }
        lastX = point[0];
        lastY = point[1];
        return true;
    }

    private void move(float dx, float dy) {
        dx = Math.max(-frame.left, Math.min(bitmap.getWidth() - frame.right, dx));
        dy = Math.max(-frame.top, Math.min(bitmap.getHeight() - frame.bottom, dy));
        frame.offset(dx, dy);
    }

    /**
     * Moves the lower right corner, keeping the frame at least 32 pixels a side and inside the
     * image; a square frame takes the larger of the two moves for both sides.
     */
    private void resize(float dx, float dy) {
        if (cropMode == CropMode.SQUARE) {
            float d = Math.abs(dx) > Math.abs(dy) ? dx : dy;
            float side = frame.width() + d;
            side = Math.min(side, Math.min(bitmap.getWidth() - frame.left, bitmap.getHeight() - frame.top));
            side = Math.max(side, 32);
            frame.right = frame.left + side;
            frame.bottom = frame.top + side;
        } else {
            frame.right = Math.max(frame.left + 32, Math.min(bitmap.getWidth(), frame.right + dx));
            frame.bottom = Math.max(frame.top + 32, Math.min(bitmap.getHeight(), frame.bottom + dy));
        }
    }
}
