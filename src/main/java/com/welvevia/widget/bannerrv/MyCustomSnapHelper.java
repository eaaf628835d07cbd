/*
 * Snaps a linear list so that the attached child whose decorated start lies closest to the list's
 * start edge lines up with that edge. findSnapView and findTargetSnapPosition both pick that child
 * through findClosestView, and calculateDistanceToFinalSnap measures how far it must scroll with
 * distanceToSnap. A fling moves at most one position from that child, in the fling's direction.
 * Every method first calls PatchProxy.proxy, and when the result reports isSupported it returns
 * that value instead of running its own body.
 */
package com.welvevia.widget.bannerrv;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MyCustomSnapHelper extends SnapHelper {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Returns {dx, dy}, which is the offset of the target's start edge from the reference edge on
     * each scrollable axis, and 0 on an axis that cannot scroll. For example, a decorated start of
     * 130 with 15 px start padding and clipToPadding set gives a scroll of 115.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(
            RecyclerView.LayoutManager layoutManager, View targetView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutManager, targetView}, this, changeQuickRedirect, false, 39699, new Class[]{RecyclerView.LayoutManager.class, View.class}, int[].class);
        if (result.isSupported) {
            return (int[]) result.result;
        }

        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToSnap(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToSnap(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * Vertical is checked first, so a manager that scrolls both ways is snapped along its vertical
     * axis. The method returns null when neither axis scrolls, and SnapHelper then has no view to
     * snap.
     */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutManager}, this, changeQuickRedirect, false, 39700, new Class[]{RecyclerView.LayoutManager.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        if (layoutManager.canScrollVertically()) {
            return findClosestView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findClosestView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    /**
     * Returns an adapter position, or -1 (RecyclerView.NO_POSITION) when there are no items, no
     * attached children or the closest child has no position. SnapHelper treats -1 as no fling
     * target.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutManager, new Integer(velocityX), new Integer(velocityY)}, this, changeQuickRedirect, false, 39701, new Class[]{RecyclerView.LayoutManager.class, int.class, int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) return -1;
        View closestView = null;
        if (layoutManager.canScrollVertically()) {
            closestView = findClosestView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            closestView = findClosestView(layoutManager, getHorizontalHelper(layoutManager));
        }
        if (closestView == null) return -1;
        int position = layoutManager.getPosition(closestView);
        if (position == -1) {
            return -1;
        }
        // Only the horizontal velocity counts when the manager scrolls horizontally, even though
        // the closest-view lookup above prefers vertical. A velocity of zero counts as backward,
        // so the closest position is kept.
        final boolean forwardDirection;
        if (layoutManager.canScrollHorizontally()) {
            forwardDirection = velocityX > 0;
        } else {
            forwardDirection = velocityY > 0;
        }
        // A negative scroll vector toward the last item means the layout is reversed. With the
        // closest child at 5, a forward fling gives 6 normally and 4 when the layout is reversed,
        // while a backward fling gives 5 in both cases.
        boolean reverseLayout = false;
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                    (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
            PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
            if (vectorForEnd != null) {
                reverseLayout = vectorForEnd.x < 0 || vectorForEnd.y < 0;
            }
        }
        if (reverseLayout) {
            return forwardDirection ? position - 1 : position;
        } else {
            return forwardDirection ? position + 1 : position;
        }
    }

    /**
     * Aligns the start edge rather than the centre. The padding is subtracted only when
     * clipToPadding is set, which matches the reference point used in findClosestView.
     */
    private int distanceToSnap(RecyclerView.LayoutManager layoutManager, View targetView,
                                OrientationHelper helper) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutManager, targetView, helper}, this, changeQuickRedirect, false, 39702, new Class[]{RecyclerView.LayoutManager.class, View.class, OrientationHelper.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        return helper.getDecoratedStart(targetView) - (layoutManager.getClipToPadding() ? helper.getStartAfterPadding() : 0);
    }

    /**
     * Scans the attached children in layout order and compares each decorated start with the
     * reference edge. The strict less-than keeps the earlier child on a tie; for example, starts
     * of -40 and 200 give distances of 40 and 200, so the first child wins.
     */
    private View findClosestView(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutManager, orientationHelper}, this, changeQuickRedirect, false, 39703, new Class[]{RecyclerView.LayoutManager.class, OrientationHelper.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestView = null;
        int closestDistance = Integer.MAX_VALUE;

        // The reference edge is the start padding when the manager clips to padding, otherwise 0.
        int adjustCenterX = layoutManager.getClipToPadding() ? orientationHelper.getStartAfterPadding() : 0;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenterX = orientationHelper.getDecoratedStart(child);
            int distance = Math.abs(childCenterX - adjustCenterX);

            if (distance < closestDistance) {
                closestDistance = distance;
                closestView = child;
            }
        }
        return closestView;

    }

    /**
     * A new vertical helper is created on every call; none is cached.
     */
    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutManager}, this, changeQuickRedirect, false, 39704, new Class[]{RecyclerView.LayoutManager.class}, OrientationHelper.class);
        if (result.isSupported) {
            return (OrientationHelper) result.result;
        }

        return OrientationHelper.createVerticalHelper(layoutManager);
    }

    /**
     * A new horizontal helper is created on every call, just like the vertical one.
     */
    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutManager}, this, changeQuickRedirect, false, 39705, new Class[]{RecyclerView.LayoutManager.class}, OrientationHelper.class);
        if (result.isSupported) {
            return (OrientationHelper) result.result;
        }

        return OrientationHelper.createHorizontalHelper(layoutManager);
    }
}
