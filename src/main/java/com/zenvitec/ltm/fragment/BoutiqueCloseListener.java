/*
 * Hides the boutique screen's banner container on click. GONE also gives up the layout space the
 * container took.
 */
package com.zenvitec.ltm.fragment;

import android.view.View;

/**
 * @desc 精品页广告条关闭
 */
class BoutiqueCloseListener implements View.OnClickListener {

    final BoutiqueFragment fragment;

    BoutiqueCloseListener(BoutiqueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.relativeLayout.setVisibility(View.GONE);
    }
}
