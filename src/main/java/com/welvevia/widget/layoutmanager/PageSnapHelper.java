package com.welvevia.widget.layoutmanager;

/**
 * Like {@link CenterSnapHelper}, but a fling moves the list by one item at most, as a pager does.
 */
public class PageSnapHelper extends CenterSnapHelper {

    @Override
    int pagesToFling(ViewPagerLayoutManager layoutManager, int distance) {
        if (distance == 0) return 0;
        return distance > 0 ? 1 : -1;
    }
}
