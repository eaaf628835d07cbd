/*
 * Runs when a card leaves the swipe stack to the right, with isScrollToEnd choosing between two
 * paths. When it is true, the card is put back at position 0 on the main thread, the empty cell is
 * hidden and the swipe view shown again. Otherwise a like request is sent and its reply goes to
 * RightCardExitInnerLambda, which gets this object so it reads the same info, isShowMath, page and
 * cardInfo.
 */
package com.welvevia.view.homePage.findCommon.voice

import android.widget.LinearLayout
import com.welvevia.R
import com.welvevia.controller.VoiceCardController
import com.welvevia.flingswipe.SwipeFlingAdapterView
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref

/**
 * cardInfo is typed Any but is cast to UU_RecommendCardInfo on both paths, so any other type
 * throws ClassCastException.
 */
class RightCardExitLambda(val info: UuCommon.UU_VoiceInfo,
                          val isShowMath: Ref.BooleanRef,
                          val page: FindFriendPage,
                          val cardInfo: Any) : Function2<Boolean, Boolean, Unit> {
    override fun invoke(it: Boolean, isScrollToEnd: Boolean) {
        if (isScrollToEnd) {
            page.onMainThread {
                SDLog.i(page.TAG, "onRightCardExit info:" + info.voiceId)
                if (!page.adapter.getFriendCardIds().contains(info.voiceId)) {
                    page.adapter.addCard(cardInfo as UuVoiceCard.UU_RecommendCardInfo, 0)
                    page.adapter.notifyDataSetChanged()
                    page.findViewById<LinearLayout>(R.id.emptyCell).gone()
                    page.findViewById<SwipeFlingAdapterView>(R.id.swipeView).visible()
                    page.updateLikeOpView()
                }
                SDLog.d(page.TAG, "-------adapter.notifyDataSetChanged()")
            }
        } else {
            SDLog.i(page.TAG, "onRightCardExit info:" + info.voiceId)
            val free = VoiceCardController.getInstance().hadVoiceCard
            // The second argument is !hadVoiceCard, so it is true when the controller reports no
            // voice card.
            VoiceCardController.getInstance().reqLikeVoiceReq(cardInfo as UuVoiceCard.UU_RecommendCardInfo, !free, RightCardExitInnerLambda(this))
        }
    }
}
