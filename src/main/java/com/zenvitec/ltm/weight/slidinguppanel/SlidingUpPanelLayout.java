/*
 * Two-child layout in which one float, slideOffset, clamped to 0–1, decides the panel's top:
 * collapsedTop × (1 − offset). setSlideOffset moves the panel there directly with
 * offsetTopAndBottom instead of requesting a new layout. A touch passes through down, slop check,
 * drag and release. startTouch records where and at which offset the touch began, checkDragStart
 * turns a vertical move on the panel into a drag, and dragTo maps finger travel to an offset.
 * Release or cancel snaps the panel to an end through expandPanel or collapsePanel, which also
 * notify the listener.
 */
package com.zenvitec.ltm.weight.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Holds two children: child 0 is the screen's content, child 1 the panel. Collapsed, only the
 * panel's top {@link #PANEL_HEIGHT} dp show at the bottom and the content fills the space above
 * it; expanded, the panel covers the whole layout. Dragging the panel vertically slides it, and
 * on release it snaps to the nearer end, or to the end a fling points at.
 * Padding and child margins are not supported.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * Visible height of the collapsed panel, in dp.
     */
    public static final int PANEL_HEIGHT = 64;

    /**
     * Release velocity, in dp per second, above which a drag counts as a fling.
     */
    private static final int MIN_FLING_VELOCITY = 400;

    /**
     * Converted once from dp to px with the display density; at density 2, 64 dp becomes 128 px
     * and 400 dp/s becomes 800 px/s.
     */
    private final int panelHeight;
    /**
     * The platform's scaled distance a finger must travel before a move counts as a drag.
     */
    private final int touchSlop;
    private final int minFlingVelocity;

    /**
     * 0 is collapsed, 1 is expanded.
     */
    private float slideOffset;
    private PanelSlideListener panelSlideListener;

    /**
     * Obtained on each down and recycled in endTouch, so it exists only during a gesture.
     */
    private VelocityTracker velocityTracker;
    /**
     * True only while the current gesture began inside the panel's bounds; only such gestures can
     * drag or be consumed.
     */
    private boolean touchOnPanel;
    private boolean dragging;
    private float downX;
    private float downY;
    /**
     * The offset at the drag's start; dragTo measures finger travel from downY and this value.
     */
    private float downOffset;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        panelHeight = Math.round(PANEL_HEIGHT * density);
        minFlingVelocity = Math.round(MIN_FLING_VELOCITY * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        panelSlideListener = listener;
    }

    /**
     * Height of the collapsed panel in px.
     */
    public int getPanelHeight() {
        return panelHeight;
    }

    public boolean isPanelExpanded() {
        // Offsets are clamped to 1, so only a fully expanded panel counts; a panel in mid-drag
        // does not.
        return slideOffset >= 1f;
    }

    /**
     * Moves the panel to the expanded state at once and tells the listener.
     */
    public void expandPanel() {
        // Jumps without animation; the listener gets onPanelSlide from moveTo first, then
        // onPanelExpanded.
        moveTo(1f);
        if (panelSlideListener != null) {
            panelSlideListener.onPanelExpanded(getPanel());
        }
    }

    /**
     * Moves the panel to the collapsed state at once and tells the listener.
     */
    public void collapsePanel() {
        moveTo(0f);
        if (panelSlideListener != null) {
            panelSlideListener.onPanelCollapsed(getPanel());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A clickable panel keeps touches on it from reaching the content below when expanded.
        View panel = getPanel();
        if (panel != null) {
            panel.setClickable(true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        View content = getContent();
        if (content != null) {
            // The content gets only the space above the collapsed panel, so its bottom edge meets
            // the panel's visible strip. The panel is measured to the full height so that,
            // expanded, it covers everything.
            content.measure(widthSpec, MeasureSpec.makeMeasureSpec(collapsedTop(height), MeasureSpec.EXACTLY));
        }
        View panel = getPanel();
        if (panel != null) {
            panel.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getContent();
        if (content != null) {
            // The content always sits at the top; only the panel's position depends on the offset.
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        }
        View panel = getPanel();
        if (panel != null) {
            int top = panelTop();
            panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Downs are never intercepted, so children still receive them. The touch state is recorded
        // here because onTouchEvent may never see a down that a child consumes.
        if (action == MotionEvent.ACTION_DOWN) {
            startTouch(ev);
            return false;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            endTouch();
            return false;
        }
        trackVelocity(ev);
        if (action == MotionEvent.ACTION_MOVE && !dragging) {
            checkDragStart(ev);
        }
        // Once a drag starts, the rest of the gesture is taken from the child, and later events
        // come to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                // Claiming only downs inside the panel keeps the rest of those gestures here; any
                // other down is passed back to the views below.
                return touchOnPanel;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev);
                if (!dragging) {
                    checkDragStart(ev);
                }
                if (dragging) {
                    dragTo(ev.getY());
                }
                return touchOnPanel;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    trackVelocity(ev);
                    release();
                }
                endTouch();
                // Up and cancel always clear the gesture state, whether or not a drag was in
                // progress.
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // A cancelled drag has no meaningful release velocity, so the panel snaps to
                    // the nearer end only.
                    settle(slideOffset >= 0.5f);
                }
                endTouch();
                return true;
            default:
                return touchOnPanel;
        }
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /**
     * Panel top when collapsed, which is also the distance the panel travels.
     */
    private int collapsedTop(int height) {
        // Clamped at 0, so a layout no taller than the collapsed strip gives no travel.
        // checkDragStart then refuses to drag, which also keeps dragTo from dividing by zero.
        return Math.max(height - panelHeight, 0);
    }

    private int panelTop() {
        // With height 1000 px and panel height 128 px, collapsedTop is 872; at offset 0.25 the top
        // is round(872 × 0.75) = 654.
        return Math.round(collapsedTop(getHeight()) * (1f - slideOffset));
    }

    private void moveTo(float offset) {
        setSlideOffset(offset);
        if (panelSlideListener != null) {
            panelSlideListener.onPanelSlide(getPanel(), slideOffset);
        }
    }

    private void setSlideOffset(float offset) {
        // Clamping stops the panel at either end when a drag overshoots.
        slideOffset = Math.max(0f, Math.min(1f, offset));
        View panel = getPanel();
        if (panel != null) {
            // Shifts the panel by the difference between its current top and the top the offset
            // calls for, with no full layout pass.
            panel.offsetTopAndBottom(panelTop() - panel.getTop());
            invalidate();
        }
    }

    private void startTouch(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        downOffset = slideOffset;
        dragging = false;
        View panel = getPanel();
        // Hit test in this layout's coordinates, inclusive on the left and top edges and exclusive
        // on the right and bottom.
        touchOnPanel = panel != null
                && downX >= panel.getLeft() && downX < panel.getRight()
                && downY >= panel.getTop() && downY < panel.getBottom();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(ev);
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
    }

    /**
     * Starts a drag once a touch that began on the panel has moved vertically past the slop.
     */
    private void checkDragStart(MotionEvent ev) {
        if (!touchOnPanel || collapsedTop(getHeight()) == 0) {
            return;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // The move must be mostly vertical, so horizontal swipes inside the panel stay with its
        // children.
        if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
            dragging = true;
            // The drag starts here, so the panel does not jump by the slop.
            downY = ev.getY();
            downOffset = slideOffset;
            ViewParent parent = getParent();
            if (parent != null) {
                // Stops ancestors such as scrolling containers from taking the gesture once the
                // panel is being dragged.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private void dragTo(float y) {
        // Finger travel divided by the panel's travel gives the change in offset, and upward
        // travel raises it. With a travel of 872 px, a drag 218 px up from offset 0 gives 0.25.
        moveTo(downOffset - (y - downY) / collapsedTop(getHeight()));
    }

    private void release() {
        boolean expand;
        // A unit of 1000 gives px per second, to match the px threshold; a negative Y velocity
        // means upward.
        velocityTracker.computeCurrentVelocity(1000);
        float velocity = velocityTracker.getYVelocity();
        // With an 800 px/s threshold, a release at −1200 px/s expands even at offset 0.1, while
        // one at 300 px/s falls back to the halfway rule.
        if (velocity < -minFlingVelocity) {
            expand = true;
        } else if (velocity > minFlingVelocity) {
            expand = false;
        } else {
            expand = slideOffset >= 0.5f;
        }
        settle(expand);
    }

    private void settle(boolean expand) {
        if (expand) {
            expandPanel();
        } else {
            collapsePanel();
        }
    }

    private void endTouch() {
        dragging = false;
        touchOnPanel = false;
        if (velocityTracker != null) {
            // The platform pools trackers, and a recycled one must not be used again, so the field
            // is cleared.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
