/*
 * Reads the display metrics from the context's resources, using widthPixels for screen width and
 * the density factor for dp-to-px scaling.
 */
package com.zenvitec.ltm.utils;

import android.content.Context;

/**
 * Screen size and unit conversion helpers.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * Screen width in px, from the resources' display metrics.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Converts dp to px, rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, float dp) {
        // Example: 16 dp at density 2.625 is 42.0, which gives 42 px, and 10 dp at density 1.5
        // gives 15 px. Math.round rounds halves up, so 1.5 px becomes 2.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
