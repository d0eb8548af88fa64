/*
 * Keeps the quick-controls bar in step with the sliding panel: the bar fades as the panel opens
 * and is disabled while the panel is fully expanded. Every event reads the fragment's
 * topContainer, so that fragment and its views must exist before the panel moves.
 */
package com.zenvitec.ltm.activity;

import android.view.View;

import com.zenvitec.ltm.weight.slidinguppanel.PanelSlideListener;

class SlidingPanelListener implements PanelSlideListener {

    final BaseActivity activity;

    SlidingPanelListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // Alpha falls linearly with the offset: 0 gives a solid bar and 0.25 gives 0.75.
        activity.quickControlsFragment.topContainer.setAlpha(1 - slideOffset);
    }

    @Override
    public void onPanelExpanded(View panel) {
        activity.quickControlsFragment.topContainer.setAlpha(0);
        activity.quickControlsFragment.topContainer.setEnabled(false);
    }

    @Override
    public void onPanelCollapsed(View panel) {
        activity.quickControlsFragment.topContainer.setAlpha(1);
        activity.quickControlsFragment.topContainer.setEnabled(true);
    }

    @Override
    public void onPanelAnchored(View panel) {

    }

    @Override
    public void onPanelHidden(View panel) {

    }
}
