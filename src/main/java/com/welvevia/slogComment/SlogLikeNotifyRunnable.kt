package com.welvevia.slogComment

import android.view.View
import com.welvevia.utils.BlacklistManager

/**
 * Second step of liking a comment: checks the comment's author, then updates the UI.
 */
class SlogLikeNotifyRunnable(
    private val itemView: View,
    private val itemData: SlogCommentView.SlogCommentData,
    private val isDetailComment: Boolean,
    private val slogId: Long
) : Runnable {
    override fun run() {
        itemData.let {
            // Checks the comment author with code 3 and passes the UI update as the callback.
            BlacklistManager.notifyBlocked(it.userInfo.uid, 3, 0, SlogLikeUiUpdater(itemView, itemData, isDetailComment, slogId))
        }
    }
}
