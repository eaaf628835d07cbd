/*
 * Second step of the like flow. It passes the reply target's uid, or 0 when absent, to
 * notifyBlocked with a LikeToggleTask continuation.
 */
package com.welvevia.slogComment

import com.welvevia.utils.BlacklistManager

class LikeRefreshTask(
    val request: PubLikeRequest
) : Runnable {
    override fun run() {
        val toUid = request.commentData.replyUserInfo?.uid ?: 0
        BlacklistManager.notifyBlocked(toUid, 3, 0, LikeToggleTask(this))
    }
}
