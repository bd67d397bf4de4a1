package com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.filterutils;

import android.content.Context;
import android.databinding.BaseObservable;
import android.graphics.Bitmap;

/**
 * One entry of the filter strip: a title, the filter (none for the unfiltered entry), a small
 * preview of the photo with the filter applied, and whether it is the selected entry.
 */
public class ThumbnailItem extends BaseObservable {

    /**
     * Longest side of the preview bitmap in pixels.
     */
    private static final int THUMBNAIL_SIZE = 120;

    private final String title;
    private final MyFilter filter;
    private final Bitmap bmImage;
    private boolean selected;

    /**
     * The unfiltered entry.
     */
    public ThumbnailItem(Context context, Bitmap bitmap, String title) {
        this(context, bitmap, null, title);
    }

    public ThumbnailItem(Context context, Bitmap bitmap, MyFilter filter, String title) {
        this.title = title;
        this.filter = filter;
        Bitmap small = bitmap != null ? getResizedBitmap(bitmap, THUMBNAIL_SIZE) : null;
        this.bmImage = small != null && filter != null ? filter.processFilter(small) : small;
    }

    public String getTitle() {
        return title;
    }

    public MyFilter getFilter() {
        return filter;
    }

    public Bitmap getBmImage() {
        return bmImage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Scales the bitmap so that its longest side is maxSize, keeping the aspect ratio.
     */
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        float ratio = (float) width / (float) height;
        if (ratio > 1) {
            width = maxSize;
            height = Math.max(1, (int) (width / ratio));
        } else {
            height = maxSize;
            width = Math.max(1, (int) (height * ratio));
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }
}
