/*
 * Ties scrolling to auto-play for a party page: when the list comes to rest it asks the page to
 * play a visible room, and as soon as the user starts dragging it leaves the current channel. The
 * settling state is ignored, so a fling does no work until it stops.
 */
package com.welvevia.view.homePage

import androidx.recyclerview.widget.RecyclerView
import com.welvevia.controller.AutoPlayController
import com.rennonix.happy.hclibrary.common.SDLog

class PartyPageScrollListener(private val partyPage: PartyPageBase) :
        RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        SDLog.d(partyPage.TAG, "onScrollStateChanged newState : $newState")
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                partyPage.tryPlayVisible()
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                AutoPlayController.instance.quitChannel(partyPage.TAG + " SCROLL_STATE_DRAGGING")
            }
        }
    }
}
