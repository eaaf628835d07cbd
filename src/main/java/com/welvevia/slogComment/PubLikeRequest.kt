/*
 * Entry point of the like flow. Invoked as a callback, it passes the publisher uid to
 * notifyBlocked with a LikeRefreshTask, which later reads this object's public fields.
 */
package com.welvevia.slogComment

import android.view.View
import com.welvevia.utils.BlacklistManager

class PubLikeRequest(
    private val pubUid: Int,
    val commentData: SlogCommentView.SlogCommentData,
    val itemView: View,
    val isDetailComment: Boolean
) : () -> Unit {
    override fun invoke() {
        BlacklistManager.notifyBlocked(pubUid, 2, 0, LikeRefreshTask(this))
    }
}
