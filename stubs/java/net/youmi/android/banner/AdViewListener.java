/*
 * Stand-in for the ads SDK's banner listener (not the real SDK).
 */
package net.youmi.android.banner;

public interface AdViewListener {
    void onSwitchedAd(AdView adView);

    void onReceivedAd(AdView adView);

    void onFailedToReceivedAd(AdView adView);
}
