package com.welvevia.room

import androidx.viewpager.widget.PagerAdapter

/**
 * The adapter of the room pagers ([RoomViewPager], [VerticalViewPager]).
 */
abstract class RoomPagerAdapter : PagerAdapter()
