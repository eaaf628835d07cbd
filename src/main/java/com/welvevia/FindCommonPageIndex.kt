package com.welvevia

/**
 * Tabs of the find page (FindCommonPage), in pager order.
 */
enum class FindCommonPageIndex(val index: Int) {
    FindInterest(0),

    FindVoice(1)
}
