/*
 * When invoked and the page has cards, queues three delayed tasks that each receive this instance.
 * Then, unless the loading Lottie is still playing, it shows either the swipe stack or the empty
 * cell, and finally refreshes the like-op view.
 */
package com.welvevia.view.homePage.findCommon.voice

import android.widget.LinearLayout
import com.welvevia.R
import com.welvevia.flingswipe.SwipeFlingAdapterView
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog

class SayHiFirstOne(val page: FindFriendPage, val op: OP.PubUidState) : () -> Unit {
    override fun invoke() {
        // With an empty card list, nothing is scheduled and view visibility is left unchanged.
        if (page.adapter.cards.isEmpty()) return
        SDLog.d(page.TAG, "onActivityResume")
        // 600 ms: open the chat (or post the mutual-like event); 800 ms: report and dismiss the
        // top card; 1000 ms: stop playback.
        Task.create().schedule(600, SayHiFirstOneTask1(this))
        Task.create().schedule(800, SayHiFirstOneTask2(this))
        Task.create().schedule(1000, SayHiFirstOneTask3(this))

        val lottie = page.findViewById<MyLottieAnimationView>(R.id.findFriendLottie)
        // While the loading animation plays, its end listener in showAnimation sets visibility, so
        // the views are only switched here once it is idle.
        if (!lottie.isAnimating) {
            if (page.adapter.count > 0) {
                page.findViewById<LinearLayout>(R.id.emptyCell).hide()
                page.findViewById<SwipeFlingAdapterView>(R.id.swipeView).show()
            } else {
                page.findViewById<LinearLayout>(R.id.emptyCell).show()
                page.findViewById<SwipeFlingAdapterView>(R.id.swipeView).hide()
            }
        }
        page.updateLikeOpView()
    }

}
