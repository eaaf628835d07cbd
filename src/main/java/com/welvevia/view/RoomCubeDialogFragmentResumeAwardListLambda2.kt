/*
 * Passes the fragment's gift adapter a new list of the given gifts, ordered by count from highest
 * to lowest.
 */
package com.welvevia.view

import com.welvevia.adapter.CubeGiftAdapter
import kotlin.coroutines.Continuation

class RoomCubeDialogFragmentResumeAwardListLambda2(
    private val giftList: List<CubeGiftAdapter.CubeGiftItem>,
    private val fragment: RoomCubeDialogFragment,
    private val done: Boolean,
    private val continuation: Continuation<Unit>
) {
    fun run() {
        // The sort is stable, so gifts with equal counts keep their incoming order.
        fragment.giftAdapter.setData(giftList.sortedByDescending { it.count })
    }

}
