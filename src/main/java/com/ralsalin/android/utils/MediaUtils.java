package com.ralsalin.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Files for the photos, videos and recordings the app makes.
 */
public class MediaUtils {

    /** Kinds of media file. */
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;
    private static final int TYPE_AUDIO = 3;

    private static final Random RANDOM = new Random();

    private MediaUtils() {
    }

    /**
     * A new, time-stamped file in the app's own media folder: 1 an image (.jpg), 2 a video (.mp4),
     * 3 a voice recording (.m4a). Null when the folder cannot be made.
     */
    public static File getOutputMediaFile(Context context, int type) {
        String dirType;
        String prefix;
        String suffix;
        switch (type) {
            case TYPE_VIDEO:
                dirType = Environment.DIRECTORY_MOVIES;
                prefix = "VID_";
                suffix = ".mp4";
                break;
            case TYPE_AUDIO:
                dirType = Environment.DIRECTORY_MUSIC;
                prefix = "AUD_";
                suffix = ".m4a";
                break;
            case TYPE_IMAGE:
            default:
                dirType = Environment.DIRECTORY_PICTURES;
                prefix = "IMG_";
                suffix = ".jpg";
                break;
        }
        File dir = context.getExternalFilesDir(dirType);
        if (dir == null) {
            dir = new File(context.getFilesDir(), dirType);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, prefix + timeStamp() + suffix);
    }

    /**
     * A new, time-stamped image file in the shared camera folder (DCIM), so gallery apps list it.
     */
    public static File getOutputMediaDCIMFile(Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
            if (dir == null) {
                dir = new File(context.getFilesDir(), Environment.DIRECTORY_DCIM);
            }
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + timeStamp() + ".jpg");
    }

    /**
     * Writes the bitmap as a JPEG into a new image file (named after the given name when there is
     * one) and returns its path; "" when it cannot be written.
     */
    public static String storeImage(Context context, Bitmap image, String name) {
        File file = getOutputMediaFile(context, TYPE_IMAGE);
        if (file == null || image == null) {
            return "";
        }
        if (name != null && !name.trim().isEmpty()) {
            file = new File(file.getParentFile(), new File(name).getName() + ".jpg");
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtil.e("MediaUtils", "storeImage " + e);
            return "";
        }
    }

    /**
     * A random number between min and max, both included.
     */
    public static int randInt(int min, int max) {
        return RANDOM.nextInt((max - min) + 1) + min;
    }

    private static String timeStamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
