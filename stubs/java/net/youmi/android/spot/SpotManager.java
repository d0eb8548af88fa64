/*
 * Stand-in for the ads SDK's interstitial manager (not the real SDK): it shows nothing, and only
 * remembers whether ads were loaded and how often they were asked to show.
 */
package net.youmi.android.spot;

import android.content.Context;

public class SpotManager {
    public static final int ANIM_ADVANCE = 2;
    private static final SpotManager INSTANCE = new SpotManager();
    private boolean loaded;
    private int shownCount;

    public static SpotManager getInstance(Context context) {
        return INSTANCE;
    }

    public void loadSpotAds() {
        loaded = true;
    }

    public void setSpotOrientation(int orientation) {
    }

    public void setAnimationType(int animationType) {
    }

    /**
     * Only counts the call, where the SDK's manager shows an interstitial ad.
     */
    public void showSpotAds(Context context) {
        shownCount++;
    }

    public void onDestroy() {
        loaded = false;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public int getShownCount() {
        return shownCount;
    }
}
