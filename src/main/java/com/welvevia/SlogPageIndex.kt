package com.welvevia

/**
 * Sub-pages of the Slog main page (HomePageIndex.SlogMainPage), in pager order.
 */
enum class SlogPageIndex(val index: Int) {
    /** The find page (interest / voice cards, FindCommonPage). */
    FindCommon(0),

    /** The posts of followed users. */
    Dynamic(1),

    /** The circles. */
    Circle(2)
}
