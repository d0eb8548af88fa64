/*
 * Click handler for the quick-controls bar that expands the activity's sliding panel, and does
 * nothing while that panel is still null.
 */
package com.zenvitec.ltm.activity;

import android.view.View;

class QuickControlsClickListener implements View.OnClickListener {

    final QuickControlsReadyAction action;

    QuickControlsClickListener(QuickControlsReadyAction action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action.activity.slidingPanel != null) {
            action.activity.slidingPanel.expandPanel();
        }
    }
}
