package com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.filterutils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * A photo filter of the editor: one colour matrix applied to a whole bitmap. The static getters
 * give the named filters the thumbnail strip offers.
 */
public class MyFilter {

    private final ColorMatrix matrix;

    private MyFilter(ColorMatrix matrix) {
        this.matrix = matrix;
    }

    /**
     * Returns a new bitmap of the same size with the filter applied; the source is left as it is.
     */
    public Bitmap processFilter(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    /**
     * Warm and a little more saturated.
     */
    public static MyFilter getLimeStutterFilter() {
        ColorMatrix m = saturation(1.3f);
        m.postConcat(scale(1.1f, 1.05f, 0.9f));
        return new MyFilter(m);
    }

    /**
     * Stronger contrast and colour.
     */
    public static MyFilter getAweStruckVibeFilter() {
        ColorMatrix m = contrast(1.2f);
        m.postConcat(saturation(1.4f));
        return new MyFilter(m);
    }

    /**
     * High contrast and a little darker.
     */
    public static MyFilter getNightWhisperFilter() {
        ColorMatrix m = contrast(1.5f);
        m.postConcat(brightness(-20f));
        return new MyFilter(m);
    }

    /**
     * Cool blue tint.
     */
    public static MyFilter getBlueMessFilter() {
        ColorMatrix m = saturation(0.8f);
        m.postConcat(scale(0.9f, 1.0f, 1.25f));
        return new MyFilter(m);
    }

    /**
     * Brighter, with softened contrast.
     */
    public static MyFilter getStarLitFilter() {
        ColorMatrix m = contrast(0.9f);
        m.postConcat(brightness(30f));
        return new MyFilter(m);
    }

    /**
     * Black and white.
     */
    public static MyFilter getBWFilter() {
        ColorMatrix m = saturation(0f);
        m.postConcat(contrast(1.1f));
        return new MyFilter(m);
    }

    /**
     * Sepia tone.
     */
    public static MyFilter getSephiaFilter() {
        ColorMatrix m = saturation(0f);
        m.postConcat(scale(1.07f, 0.74f, 0.43f));
        return new MyFilter(m);
    }

    private static ColorMatrix saturation(float value) {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(value);
        return m;
    }

    private static ColorMatrix scale(float r, float g, float b) {
        ColorMatrix m = new ColorMatrix();
        m.setScale(r, g, b, 1f);
        return m;
    }

    private static ColorMatrix brightness(float offset) {
        return new ColorMatrix(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0});
    }

    private static ColorMatrix contrast(float value) {
        float t = (1f - value) * 128f;
        return new ColorMatrix(new float[]{
                value, 0, 0, 0, t,
                0, value, 0, 0, t,
                0, 0, value, 0, t,
                0, 0, 0, 1, 0});
    }
}
