/*
 * Registers itself on a RecyclerView as its fling listener and also adds a scroll listener. For a
 * fast fling, a Scroller predicts the travel, which is turned into an item count and then into a
 * target item, and ItemCenterUtils scrolls there. When movement comes to rest, snapToCenterView
 * starts a second smooth scroll that lines the nearest item up with the centre. The snapToCenter
 * flag marks that second scroll so the idle state at its end does not start yet another one.
 */
package com.welvevia.widget.layoutmanager;

import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a list laid out by a {@link ViewPagerLayoutManager} settle with an item in the centre: a
 * fling ends on the item it would carry to, a slow drag on the nearest one. The layout manager's
 * page listener hears of state changes and of the item that settles.
 */
public class CenterSnapHelper extends RecyclerView.OnFlingListener {

    RecyclerView recyclerView;
    Scroller gravityScroller;
    private boolean snapToCenter = false;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Set by any non-zero movement, so going idle without motion, such as after a tap, does
        // not snap.
        boolean scrolled = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
            ViewPagerLayoutManager.OnPageChangeListener listener = layoutManager.onPageChangeListener;
            if (listener != null) {
                listener.onPageScrollStateChanged(newState);
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
                scrolled = false;
                // On the first idle after movement the corrective scroll starts; the idle that
                // ends that scroll takes the else branch and only clears the flag.
                if (!snapToCenter) {
                    snapToCenter = true;
                    snapToCenterView(layoutManager, listener);
                } else {
                    snapToCenter = false;
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dx != 0 || dy != 0) {
                scrolled = true;
            }
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Attaching to the same list again does nothing.
        if (this.recyclerView == recyclerView) return;
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
            this.recyclerView.setOnFlingListener(null);
        }
        this.recyclerView = recyclerView;
        if (recyclerView == null) return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With any other layout manager the helper keeps the reference but registers no listeners.
        if (!(layoutManager instanceof ViewPagerLayoutManager)) return;
        // A RecyclerView holds only one fling listener, so a second helper fails here.
        if (recyclerView.getOnFlingListener() != null) {
            throw new IllegalStateException("An instance of OnFlingListener already set.");
        }
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnFlingListener(this);
        gravityScroller = new Scroller(recyclerView.getContext(), new DecelerateInterpolator());
        // Snaps at once, so an off-centre starting offset is corrected.
        snapToCenterView((ViewPagerLayoutManager) layoutManager, ((ViewPagerLayoutManager) layoutManager).onPageChangeListener);
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null || recyclerView.getAdapter() == null) return false;
        int minFlingVelocity = recyclerView.getMinFlingVelocity();
        // The Scroller is used only to predict the travel distance and is never animated; only its
        // final X or Y is read.
        gravityScroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        boolean vertical = layoutManager.getOrientation() == ViewPagerLayoutManager.VERTICAL;
        int velocity = vertical ? velocityY : velocityX;
        // Slow flings are consumed without scrolling, so the idle-time snap centres the nearest
        // item instead.
        if (Math.abs(velocity) <= minFlingVelocity) return true;
        int finalDistance = vertical ? gravityScroller.getFinalY() : gravityScroller.getFinalX();
        int current = layoutManager.getCurrentPositionOffset();
        int offsetPosition = pagesToFling(layoutManager, finalDistance);
        int target = layoutManager.getReverseLayout() ? -current - offsetPosition : current + offsetPosition;
        // Clamps the target to the item range, e.g. a fling to 7 in a 5-item list targets 4.
        target = Math.max(0, Math.min(layoutManager.getItemCount() - 1, target));
        ItemCenterUtils.scrollToCenter(recyclerView, layoutManager, target);
        return true;
    }

    /** How many items a fling that would travel [distance] px carries the list. */
    int pagesToFling(ViewPagerLayoutManager layoutManager, int distance) {
        float interval = layoutManager.getInterval();
        // Guards the division below.
        if (interval == 0) return 0;
        // For example, 900 px of travel with an interval of 300 and a scale of 1 gives 3 items;
        // truncation drops any part of an item.
        return (int) (distance / interval / layoutManager.getDistanceScale());
    }

    void snapToCenterView(ViewPagerLayoutManager layoutManager, ViewPagerLayoutManager.OnPageChangeListener listener) {
        int delta = layoutManager.getOffsetToCenter();
        // Already centred: no scroll follows and no idle state would clear the flag, so it is
        // cleared here.
        if (delta != 0) {
            if (layoutManager.getOrientation() == ViewPagerLayoutManager.VERTICAL) {
                recyclerView.smoothScrollBy(0, delta);
            } else {
                recyclerView.smoothScrollBy(delta, 0);
            }
        } else {
            snapToCenter = false;
        }
        if (listener != null) {
            // Reported at once with the item nearest the centre, even while the corrective scroll
            // is still running.
            listener.onPageSelected(layoutManager.getCurrentPosition());
        }
    }
}
