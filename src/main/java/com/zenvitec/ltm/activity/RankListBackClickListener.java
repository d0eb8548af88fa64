/*
 * Click handler that routes any click to the rank-list activity's back handling, so it behaves
 * like pressing back.
 */
package com.zenvitec.ltm.activity;

import android.view.View;

class RankListBackClickListener implements View.OnClickListener{

    final RankListDetailActivity activity;

    RankListBackClickListener(RankListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
