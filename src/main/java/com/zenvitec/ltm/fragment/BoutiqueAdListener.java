/*
 * Receives the banner ad callbacks for the boutique screen (switched, received, failed to receive)
 * and leaves each of the three empty, so no ad event changes the screen.
 */
package com.zenvitec.ltm.fragment;

import net.youmi.android.banner.AdView;
import net.youmi.android.banner.AdViewListener;

/**
 * @desc 精品页广告监听
 */
class BoutiqueAdListener implements AdViewListener {

    final BoutiqueFragment fragment;

    BoutiqueAdListener(BoutiqueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchedAd(AdView adView) {
    }

    @Override
    public void onReceivedAd(AdView adView) {
    }

    @Override
    public void onFailedToReceivedAd(AdView adView) {
    }
}
