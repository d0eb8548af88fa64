/*
 * Click handler that ignores the clicked view and asks the base activity to open the Wi-Fi
 * settings.
 */
package com.zenvitec.ltm.activity;

import android.view.View;

class BaseActivityClickListener implements View.OnClickListener {

    final BaseActivity activity;

    BaseActivityClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.openWifiSettings();

    }
}
