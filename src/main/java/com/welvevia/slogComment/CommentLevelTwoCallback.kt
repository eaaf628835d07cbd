/*
 * Opens the sub-comment list of one comment row. If the chat input or keyboard is showing, it only
 * brings the keyboard back and hides the expression panel.
 */
package com.welvevia.slogComment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.slogComment.SlogCommentView.SlogCommentData

class CommentLevelTwoCallback(private val binder: CommentItemBinder, private val pos: Int, private val itemData: SlogCommentData) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 21047, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        if (SlogCommentHelper.isChatInputVisible() || SlogCommentHelper.isKeyboardOpen()) {
            (binder.slogView.findCachedView(R.id.chatInputView) as SlogInputView).showKeyboardAndHideExpression()
            return
        }
        // The index is set before showSubComments, and a missing info counts as zero replies.
        SlogCommentView.setSubCommentIndex(binder.slogView, pos)
        binder.slogView.showSubComments(itemData.commentId, itemData.info?.replyNum ?: 0, itemData)
    }
}
