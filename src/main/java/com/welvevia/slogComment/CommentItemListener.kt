package com.welvevia.slogComment

import android.view.View
import com.welvevia.slogComment.SlogCommentView.SlogCommentData

/**
 * A tap on a comment row starts a reply to that comment.
 */
class CommentItemListener(private val slogView: SlogCommentView) : (View, SlogCommentData, Int) -> Unit {
    override fun invoke(view: View, itemData: SlogCommentData, pos: Int) {
        CommentReplyClickListener(slogView, itemData, pos).invoke(false)
    }
}
