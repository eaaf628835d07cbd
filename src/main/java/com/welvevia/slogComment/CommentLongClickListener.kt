/*
 * Handles a long press on a comment row by passing its sub-comment to
 * SlogCommentHelper.loadCommentUser, along with a CommentMenuAction that will open the menu.
 */
package com.welvevia.slogComment

import android.view.View

class CommentLongClickListener(
    private val commentData: SlogCommentView.SlogCommentData,
    private val itemView: View,
    private val pos: Int,
    private val deleteCall:() -> Unit,
    private val circleId: Int
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
            commentData.info?.let {
                SlogCommentHelper.loadCommentUser(
                    it.subComment, CommentMenuAction(itemView, pos, deleteCall, circleId)
                )
            }
        // The press is consumed even when info is null and nothing loads.
        return true
    }
}
