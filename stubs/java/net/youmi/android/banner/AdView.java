/*
 * Stand-in for the ads SDK's banner view (not the real SDK): an empty view that shows no ad and
 * never calls its listener.
 */
package net.youmi.android.banner;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdViewListener listener;

    public AdView(Context context, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdViewListener listener) {
        this.listener = listener;
    }

    /** With no ad to show, the banner takes no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }
}
