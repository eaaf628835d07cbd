/*
 * Converts a target item into a pixel distance with the layout manager's getOffsetToPosition and
 * plays it as a smooth scroll along the list's orientation. CenterSnapHelper uses the
 * package-level scrollToCenter for its flings.
 */
package com.welvevia.widget.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a list laid out by a {@link ViewPagerLayoutManager} so that a given child comes to the
 * centre.
 */
public class ItemCenterUtils {

    public static void centerView(RecyclerView recyclerView, View targetView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof ViewPagerLayoutManager)) return;
        ViewPagerLayoutManager manager = (ViewPagerLayoutManager) layoutManager;
        int position = manager.getLayoutPositionOfView(targetView);
        // A view that the last layout pass did not place is not in the position cache and gives
        // -1, so nothing scrolls.
        if (position < 0) return;
        scrollToCenter(recyclerView, manager, position);
    }

    static void scrollToCenter(RecyclerView recyclerView, ViewPagerLayoutManager manager, int position) {
        int delta = manager.getOffsetToPosition(position);
        if (manager.getOrientation() == ViewPagerLayoutManager.VERTICAL) {
            recyclerView.smoothScrollBy(0, delta);
        } else {
            recyclerView.smoothScrollBy(delta, 0);
        }
    }
}
