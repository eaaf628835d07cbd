package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.youyou.model.proto.nano.UuCommon
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The users who just liked each other with the user (both-like and both-interest bubbles), queued
 * for the main screen's both-like animation: one at a time, no sooner than [nextPlayTime].
 */
class FriendLikeEachController {

    companion object {
        @JvmStatic
        val instance: FriendLikeEachController
            get() = Box.get(FriendLikeEachController::class)

        @JvmName("obtainInstance")
        fun getInstance(): FriendLikeEachController = instance
    }

    private val queue = ConcurrentLinkedQueue<UuCommon.UU_UserLiteInfo>()

    /** The user whose animation plays next; null when none waits. */
    var prePlayElement: UuCommon.UU_UserLiteInfo? = null
        private set

    /** Server time (seconds) before which no further animation plays. */
    var nextPlayTime: Long = 0

    init {
        EventBusHelper.registerIfNeeded(this)
    }

    /** Moves on to the next waiting user, once the one in front has played. */
    @Synchronized
    fun checkNext() {
        prePlayElement = queue.poll()
    }

    @Synchronized
    private fun add(userLite: UuCommon.UU_UserLiteInfo) {
        if (prePlayElement?.uid == userLite.uid || queue.any { it.uid == userLite.uid }) {
            return
        }
        if (prePlayElement == null) {
            prePlayElement = userLite
        } else {
            queue.add(userLite)
        }
    }

    @Subscribe
    fun on(push: UuPush.UU_BothLikeBubblePush) {
        add(push.userLite)
    }

    @Subscribe
    fun on(push: UuPush.UU_BothLikeInterestBubblePush) {
        add(push.userLite)
    }
}
