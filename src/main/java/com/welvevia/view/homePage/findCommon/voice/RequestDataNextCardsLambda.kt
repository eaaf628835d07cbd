/*
 * Runs on the main thread once a card request succeeds, via RequestDataResultLambda. It asks the
 * voice card controller three times for a next card and appends each hit to the page's adapter. It
 * then swaps the empty cell for the swipe view, binds and refreshes the adapter, and finally asks
 * the page to try playback.
 */
package com.welvevia.view.homePage.findCommon.voice

import android.view.View
import com.google.gson.Gson
import com.welvevia.base.doLaunch
import com.welvevia.controller.VoiceCardController
import com.rennonix.core.result.outcome.yes
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.find_friend_page_view.view.*

/**
 * Runs on the main thread after a successful request: pulls up to three next cards into the
 * adapter, then binds the adapter to the swipe view and refreshes it.
 */
class RequestDataNextCardsLambda(val resultLambda: RequestDataResultLambda) : (() -> Unit) {
    override fun invoke() {
        val page = resultLambda.page
        // The card ids are re-read from the adapter before every call, so a card added by the
        // previous call is already in the list passed to the next one.
        val dNextUuCardv22 = VoiceCardController.instance.getNextCardV2(page.adapter.getCardIds().toMutableList(), page.getTopViewVoiceInfo())
        if (dNextUuCardv22 != null) {
            SDLog.i(page.TAG, "1:" + Gson().toJson(dNextUuCardv22))
            page.adapter.addCard(dNextUuCardv22)
        }

        val dNextUuCardv23 = VoiceCardController.instance.getNextCardV2(page.adapter.getCardIds().toMutableList(), page.getTopViewVoiceInfo())
        if (dNextUuCardv23 != null) {
            SDLog.i(page.TAG, "2:" + Gson().toJson(dNextUuCardv23))
            page.adapter.addCard(dNextUuCardv23)
        }
        val dNextUuCardv24 = VoiceCardController.instance.getNextCardV2(page.adapter.getCardIds().toMutableList(), page.getTopViewVoiceInfo())
        if (dNextUuCardv24 != null) {
            SDLog.i(page.TAG, "3:" + Gson().toJson(dNextUuCardv24))
            page.adapter.addCard(dNextUuCardv24)
        }
        (page.adapter.getCardInfos().isNotEmpty() && page.emptyCell.visibility == View.VISIBLE).yes {
            // While the empty-state animation is still running, the empty cell is left in place
            // here, though the non-empty branch below hides it anyway.
            if (!page.findFriendLottie.isAnimating) {
                page.emptyCell.gone()
                page.swipeView.show()
                page.updateLikeOpView()
            }
        }
        SDLog.i(page.TAG, "4:")

        if (page.adapter.getCardInfos().isNotEmpty()) {
            // With cards present, related info is loaded first inside doLaunch. Only after that is
            // the adapter bound, the empty cell hidden and the list refreshed.
            page.doLaunch {
                page.loadCardRelatedInfo()
                page.swipeView.setAdapter(page.adapter)
                page.emptyCell.gone()
                page.swipeView.show()
                page.adapter.notifyDataSetChanged()
                SDLog.i(page.TAG, "isNotEmpty() -------adapter.notifyDataSetChanged() requestDataAndInitView")
            }
        } else {
            // With no cards, the adapter is still bound and refreshed, but the empty cell and
            // swipe view keep their current visibility.
            page.swipeView.setAdapter(page.adapter)
            SDLog.i(page.TAG, "isEmpty -------adapter.notifyDataSetChanged() requestDataAndInitView")
            page.adapter.notifyDataSetChanged()
        }

        // Called in both branches, right after the non-empty block has been handed to doLaunch.
        page.tryPlayFriendCard()
    }

}
