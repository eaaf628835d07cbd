/*
 * Receives loaded comment data and opens the action menu for this row's position and the author's
 * uid. The delete callback drops its argument and runs deleteCall.
 */
package com.welvevia.slogComment

import android.view.View

class CommentMenuAction(
    private val itemView: View,
    private val pos: Int,
    private val deleteCall: () -> Unit,
    private val circleId: Int
) : (SlogCommentView.SlogCommentData) -> Unit {
    override fun invoke(data: SlogCommentView.SlogCommentData) {
        SlogCommentHelper.showCommentActions(
            itemView.context, pos, data.userInfo.uid, data, { _ -> deleteCall() }, circleId, true
        )
    }
}
