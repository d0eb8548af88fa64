/*
 * Reads the list-divider drawable from the context's theme once, reserves its height below every
 * RecyclerView row in getItemOffsets, and paints it into that space in onDraw. Both steps use
 * dividerHeight, so the reserved gap and the painted strip always match. A theme without a divider
 * makes both zero.
 */
package com.zenvitec.ltm.weight.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's {@code android:listDivider} below each item, across the item's width, so it
 * serves linear lists and grid rows alike.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        // The styled attributes are recycled once read; the drawable that was read is kept.
        a.recycle();
    }

    /**
     * The divider's intrinsic height, or 1 px for drawables without one (e.g. colours); 0 when
     * the theme has no divider.
     */
    private int dividerHeight() {
        if (divider == null) {
            return 0;
        }
        return Math.max(divider.getIntrinsicHeight(), 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Applied to every item, the last included, so the list also ends with a divider.
        outRect.set(0, 0, 0, dividerHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int height = dividerHeight();
        if (height == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adds the bottom margin and the rounded vertical translation, so the divider follows
            // its row while items animate.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(child.getLeft(), top, child.getRight(), top + height);
            divider.draw(c);
        }
    }
}
