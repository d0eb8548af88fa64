/*
 * ViewPager page transformer that maps each page's position, where 0 is centred and ±1 is one page
 * away, to a scale, an alpha and a horizontal shift.
 */
package com.zenvitec.ltm.weight.viewpageranim;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages shrink to {@link #MIN_SCALE} and fade to {@link #MIN_ALPHA} as they leave the centre;
 * pages entirely off screen are transparent.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
            return;
        }
        // The scale falls linearly with distance and stops at 0.85 from position 0.15 on; position
        // 0.1 gives 0.9.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float verticalMargin = page.getHeight() * (1 - scale) / 2;
        float horizontalMargin = page.getWidth() * (1 - scale) / 2;
        // Pulls the shrunken page back towards the centre.
        if (position < 0) {
            // The shift is the horizontal shrink minus half the vertical shrink; for a 1000 × 1000
            // page at scale 0.9 that is 50 − 25 = 25 px.
            page.setTranslationX(horizontalMargin - verticalMargin / 2);
        } else {
            page.setTranslationX(-horizontalMargin + verticalMargin / 2);
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Alpha rises linearly from 0.5 at the minimum scale to 1 at full size; scale 0.9 gives
        // 0.5 + 0.05 / 0.15 × 0.5 ≈ 0.67.
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
