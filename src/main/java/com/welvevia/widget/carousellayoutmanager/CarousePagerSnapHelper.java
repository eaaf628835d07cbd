package com.welvevia.widget.carousellayoutmanager;

import com.welvevia.widget.layoutmanager.PageSnapHelper;

/**
 * Makes a carousel move one card per fling and settle with a card in the centre.
 */
public class CarousePagerSnapHelper extends PageSnapHelper {
}
