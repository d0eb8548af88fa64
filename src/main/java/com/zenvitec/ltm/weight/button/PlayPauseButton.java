/*
 * Custom view that paints either two vertical bars or a right-pointing triangle with one fill
 * paint, chosen by the played flag. The setters for the flag and the colour store the value and
 * invalidate, so the next onDraw picks it up. No animation runs: animateState only requests a
 * redraw. Every shape is placed as a fraction of a centred square that fits inside the padding.
 */
package com.zenvitec.ltm.weight.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws pause bars while played (playing) and a play triangle otherwise, in its colour.
 */
public class PlayPauseButton extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every triangle and reset before each use, so onDraw allocates nothing.
     */
    private final Path path = new Path();
    private boolean played;

    public PlayPauseButton(Context context) {
        this(context, null);
    }

    public PlayPauseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setPlayed(boolean played) {
        this.played = played;
        invalidate();
    }

    public boolean isPlayed() {
        return played;
    }

    /**
     * Redraws the button in its current state.
     */
    public void animateState() {
        invalidate();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        // A view squeezed to nothing by its padding draws nothing.
        if (size <= 0) {
            return;
        }
        // Draws inside a centred square.
        float left = getPaddingLeft() + (width - size) / 2;
        float top = getPaddingTop() + (height - size) / 2;
        if (played) {
            // Each bar spans 17% of the square's side and 60% of its height; for size 100 the bars
            // cover x 25–42 and 58–75, y 20–80.
            canvas.drawRect(left + size * 0.25f, top + size * 0.2f, left + size * 0.42f, top + size * 0.8f, paint);
            canvas.drawRect(left + size * 0.58f, top + size * 0.2f, left + size * 0.75f, top + size * 0.8f, paint);
        } else {
            path.reset();
            // The triangle's points are (30,20), (80,50) and (30,80) in a 100-unit square, so its
            // tip sits at the vertical centre.
            path.moveTo(left + size * 0.3f, top + size * 0.2f);
            path.lineTo(left + size * 0.8f, top + size * 0.5f);
            path.lineTo(left + size * 0.3f, top + size * 0.8f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
