/*
 * Moves the row's horizontal scroll offset between 0 (closed) and childWidth (open) under a drag,
 * then animates it to one end with an OverScroller stepped from computeScroll.
 * onInterceptTouchEvent watches touches headed for the children and takes the gesture once it
 * turns into a horizontal drag. onTouchEvent then moves the row and picks the end on release. The
 * dragging flag, the down and last positions and the velocity tracker are shared by both handlers,
 * and endDrag clears the flag and frees the tracker when a gesture ends.
 */
package com.welvevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * A row that slides left under a finger to uncover its second child (the action, childWidth wide)
 * and back. On release it settles open when more than half of the action shows or on a leftward
 * fling, and closed otherwise. With dragging off the row stays closed and passes every touch on.
 */
public class HorizontalDragLayout extends BaseDragLayout {
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private boolean isDragEnable = true;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastX;

    public HorizontalDragLayout(Context context) {
        this(context, null);
    }

    public HorizontalDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    /**
     * Closes the row at once (no animation), as a recycled row must start closed.
     */
    public void reset() {
        // Aborting first keeps the next computeScroll from moving the row away from 0 again.
        scroller.abortAnimation();
        dragging = false;
        scrollTo(0, 0);
    }

    public void setIsDragEnable(boolean isDragEnable) {
        this.isDragEnable = isDragEnable;
        // Turning dragging off stops any settle and closes the row at once; turning it on leaves
        // the row where it is.
        if (!isDragEnable) {
            scroller.abortAnimation();
            scrollTo(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isDragEnable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                // A touch during a settle animation stops it and takes the gesture at once, so the
                // finger catches the row where it is.
                dragging = !scroller.isFinished();
                scroller.abortAnimation();
                trackVelocity(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a mostly horizontal move past the slop starts a drag.
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    lastX = ev.getX();
                    // Stops a scrolling parent from taking the gesture over once the row is
                    // dragging.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                trackVelocity(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                if (getScrollX() > 0 && ev.getX() < getWidth() - childWidth - getScrollX()) {
                    // A tap on the content of an open row closes the row instead of reaching it.
                    smoothScrollTo(0);
                    return true;
                }
                break;
        }
        // Returning true hands the rest of the gesture to onTouchEvent, and the children receive a
        // cancel.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isDragEnable) {
            return super.onTouchEvent(ev);
        }
        // Every event is recorded before the switch, so the velocity read at ACTION_UP includes
        // the last move.
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                // Claiming the down makes later moves of a touch that no child consumed come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Here any move past the slop starts a drag, whatever its vertical part.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // lastX minus x is positive when the finger moves left, opening the row
                    // further; from scrollX 40 a move from 100 to 70 gives 70, clamped to 60 when
                    // childWidth is 60.
                    int scrollX = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(childWidth, scrollX)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
                // 1000 gives pixels per second; a negative X velocity is a leftward fling.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                if (velocityX < -minFlingVelocity) {
                    smoothScrollTo(childWidth);
                } else if (velocityX > minFlingVelocity) {
                    smoothScrollTo(0);
                } else {
                    // Integer halfway rule: with childWidth 200, scrollX 120 is over 100 and opens
                    // to 200, while 90 closes to 0.
                    smoothScrollTo(getScrollX() > childWidth / 2 ? childWidth : 0);
                }
                endDrag();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel carries no fling, so only the halfway rule picks the end.
                smoothScrollTo(getScrollX() > childWidth / 2 ? childWidth : 0);
                endDrag();
                return true;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset turns false once the animation is over, which ends the per-frame
        // loop.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    private void smoothScrollTo(int x) {
        // startScroll takes a distance, so the row goes from wherever it is to x in 250 ms; if it
        // is already at x the run covers no distance.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    private void trackVelocity(MotionEvent ev) {
        // Created lazily because endDrag frees it after each gesture.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void endDrag() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
