/*
 * Handles a follow click by opening the forward page for the circle, then running two nested
 * BlacklistManager checks (publisher uid, then target uid) before the optional click callback gets
 * the same flag.
 */
package com.welvevia.slogComment

import android.view.View
import com.welvevia.utils.BlacklistManager

/**
 * Runs the checks for a comment click, then forwards it to [click].
 */
class SlogFollowToggleLambda(
    private val itemView: View,
    private val circleId: Int,
    private val pubUid: Int,
    private val itemData: SlogCommentView.SlogCommentData,
    private val click: ((followFlag: Boolean) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(followFlag: Boolean) {
        SlogCommentHelper.showForwardPage(itemView.context, circleId)
        BlacklistManager.notifyBlocked(pubUid, 4, 0, Runnable {
            // A true flag targets the reply user's uid, or 0 when there is no reply user; a false
            // flag targets the comment author.
            val followUid = if (followFlag) itemData.replyUserInfo?.uid ?: 0 else itemData.userInfo.uid
            BlacklistManager.notifyBlocked(followUid, 1, 0, Runnable {
                // When click is null, the chain ends here and nothing is forwarded.
                click?.invoke(followFlag)
            })
        })
    }
}
