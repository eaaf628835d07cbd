/*
 * Invoked to top up the find-friend card stack: when fewer than two cards remain, it requests more
 * cards, refreshes the adapter and switches between the empty cell and the swipe view, with the
 * page's adapter as the state each step reads and changes.
 */
package com.welvevia.view.homePage.findCommon.voice

import android.widget.LinearLayout
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.VoiceCardController
import com.welvevia.flingswipe.SwipeFlingAdapterView
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog

class TryUpdateAction(private val page: FindFriendPage) : (() -> Unit) {

    override fun invoke() {
        if (page.adapter.count < 2) {

            // Aims for three cards: with 1 card left addNum is 2, with 0 it is 3; each pass sends
            // the current card ids and top view info, and a null result adds nothing.
            val addNum = 3 - page.adapter.count
            for (i in 0.until(addNum)) {
                VoiceCardController.instance.getNextCardV2(page.adapter.getCardIds().toMutableList(),page.getTopViewVoiceInfo())?.let {
                    page.adapter.addCard(it)
                }
                if (page.adapter.cards.isNotEmpty()){
                    // Related info loads in a coroutine before notifying, so the refresh follows
                    // that load.
                    page.doLaunch{
                        page.loadCardRelatedInfo()
                        page.adapter.notifyDataSetChanged()
                        SDLog.d(page.TAG, "-------adapter.notifyDataSetChanged() tryUpdate")
                    }
                }else {
                    page.adapter.notifyDataSetChanged()
                }
                //动画未播放时,按卡片数切换空页面和卡片
                page.findViewById<MyLottieAnimationView>(R.id.findFriendLottie).let {
                    // While the lottie animation plays, visibility is left untouched.
                    if (!it.isAnimating) {
                        if (page.adapter.count > 0) {
                            page.findViewById<LinearLayout>(R.id.emptyCell).isGone()
                            page.findViewById<SwipeFlingAdapterView>(R.id.swipeView).visible()
                        } else {
                            page.findViewById<LinearLayout>(R.id.emptyCell).visible()
                            page.findViewById<SwipeFlingAdapterView>(R.id.swipeView).isGone()
                        }
                        page.updateLikeOpView()
                    }
                }
            }
        }
    }

}
