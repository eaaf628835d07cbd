package com.welvevia.view

import com.welvevia.adapter.CubeGiftAdapter

/**
 * Orders gift items by count, largest first.
 */
internal class GiftCountComparator<T> : Comparator<CubeGiftAdapter.CubeGiftItem> {
    override fun compare(o: CubeGiftAdapter.CubeGiftItem, o1: CubeGiftAdapter.CubeGiftItem): Int {
        // The arguments are swapped, so items sort by giftCount in descending order.
        return compareValues(o1.count, o.count)
    }
}
