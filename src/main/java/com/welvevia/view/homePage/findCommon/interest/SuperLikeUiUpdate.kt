/*
 * Updates the card page after a super-like, but only while the adapter still holds cards. It
 * schedules the chat-or-event action at 600 and the fling reset at 800, so the chat decision comes
 * first. It then refreshes the empty cell, swipe view and say-hi button.
 */
package com.welvevia.view.homePage.findCommon.interest

import android.widget.ImageView
import com.dorratro.base.extensions.hide
import com.welvevia.R
import com.welvevia.flingswipe.SwipeFlingAdapterView
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.show

internal class SuperLikeUiUpdate(
    val page: FindInterestPage,
    val bothLike: Boolean,
    val targetUid: Int
): () -> Unit {
    override fun invoke() {
        // An empty card list skips both scheduled tasks and the view update.
        if (page.adapter.cards.isNotEmpty()) {
            Task.create().schedule(600, SuperLikeTask600(this))
            Task.create().schedule(800, SuperLikeTask800(this))
            // The run block lets return@run skip only the visibility step, because both tasks are
            // already scheduled by then.
            run {
                val lottieAnimationView = page.findViewById<MyLottieAnimationView>(R.id.findFriendLottie)
                // Leave the views alone while the match animation is playing
                if (lottieAnimationView.isAnimating) {
                    return@run
                }
                if (page.adapter.count > 0) {
                    page.findViewById<FindInterestEmptyView>(R.id.emptyCell).hide()
                    val qwSwipeFlingAdapterView = page.findViewById<SwipeFlingAdapterView>(R.id.swipeView)
                    qwSwipeFlingAdapterView.show()
                    val ivSayHi = page.findViewById<ImageView>(R.id.iv_say_hi)
                    ivSayHi.show()
                } else {
                    page.showEmptyState()
                }
            }
        }
    }
}
