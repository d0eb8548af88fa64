/*
 * Callback interface through which a holder follows a sliding panel: a continuous slide offset
 * while the panel moves, and one call for each state it settles in.
 */
package com.zenvitec.ltm.weight.slidinguppanel;

import android.view.View;

/**
 * Callbacks from {@link SlidingUpPanelLayout} as its panel moves.
 */
public interface PanelSlideListener {

    /**
     * Called whenever the panel moves; 0 is collapsed, 1 is expanded.
     */
    void onPanelSlide(View panel, float slideOffset);

    void onPanelExpanded(View panel);

    void onPanelCollapsed(View panel);

    void onPanelAnchored(View panel);

    void onPanelHidden(View panel);
}
