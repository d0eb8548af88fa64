/*
 * Returns the display height in pixels from the context's resource metrics, the same way
 * DisplayUtils gives the width.
 */
package com.zenvitec.ltm.utils;

import android.content.Context;

/**
 * Screen size helper.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Screen height in px, from the resources' display metrics.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
