/* Stand-in for com.github.mikephil.charting.utils.ColorTemplate (MPAndroidChart 3.1, not served). */
package com.github.mikephil.charting.utils;

public class ColorTemplate {

    /** An opaque colour from "#RRGGBB". */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return 0xFF000000 | color;
    }
}
