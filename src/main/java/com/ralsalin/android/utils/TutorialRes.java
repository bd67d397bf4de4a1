package com.ralsalin.android.utils;

import com.ralsalin.android.R;

/**
 * The pages of the first-run tutorial, in English and in Chinese. The sources hold no tutorial
 * pictures of their own, so the pages are the app's permission illustrations, the same for both
 * languages.
 */
public class TutorialRes {

    public static final int[] enImages = {
            R.drawable.bg_permission_photos,
            R.drawable.bg_permission_camera,
            R.drawable.bg_permission_location,
            R.drawable.bg_permission_contacts,
            R.drawable.bg_permission_microphone,
    };

    public static final int[] cnImages = enImages;

    private TutorialRes() {
    }
}
