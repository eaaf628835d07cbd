/*
 * Starts the like chain. It runs a check on the publisher uid whose runnable,
 * SlogLikeNotifyRunnable, checks the comment author and then hands off to SlogLikeUiUpdater.
 */
package com.welvevia.slogComment

import android.view.View
import com.welvevia.utils.BlacklistManager

/**
 * Like action for a slog comment.
 */
class SlogLikeAction(
    private val itemView: View,
    private val itemData: SlogCommentView.SlogCommentData,
    private val isDetailComment: Boolean,
    private val slogId: Long,
    private val pubUid: Int
) : () -> Unit {
    override fun invoke() {
        BlacklistManager.notifyBlocked(pubUid, 2, 0, SlogLikeNotifyRunnable(itemView, itemData, isDetailComment, slogId))
    }
}
