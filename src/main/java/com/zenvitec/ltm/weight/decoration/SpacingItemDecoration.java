/*
 * Item decoration whose gap size and colour are set after construction. getItemOffsets reserves
 * the gap on one side of every item, chosen by the fixed orientation, and onDraw fills that same
 * strip with the paint. Any orientation value other than horizontal is treated as vertical.
 * Changing the spacing or the colour does not invalidate the list, so new values appear only on
 * the next layout or draw.
 */
package com.zenvitec.ltm.weight.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of {@link #setSpacing(int)} px below each item (vertical) or to its right
 * (horizontal) and fills it with {@link #setColor(int)}, transparent by default.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Paint paint = new Paint();
    private int spacing;

    /**
     * @param orientation {@link LinearLayoutManager#VERTICAL} (1) or
     *                    {@link LinearLayoutManager#HORIZONTAL} (0)
     */
    public SpacingItemDecoration(int orientation) {
        this.orientation = orientation;
        // Colour 0 is fully transparent, so until setColor is called onDraw skips drawing and only
        // the offsets take effect.
        paint.setColor(0);
    }

    public void setColor(int argb) {
        paint.setColor(argb);
    }

    /**
     * Gap after each item, in px.
     */
    public void setSpacing(int px) {
        spacing = px;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, spacing, 0);
        } else {
            outRect.set(0, 0, 0, spacing);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing to paint when the gap is zero or negative, or when the colour is transparent.
        if (spacing <= 0 || paint.getAlpha() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The strip starts past the right margin and follows the horizontal translation,
                // so it moves with animated items.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, child.getTop(), left + spacing, child.getBottom(), paint);
            } else {
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(child.getLeft(), top, child.getRight(), top + spacing, paint);
            }
        }
    }
}
