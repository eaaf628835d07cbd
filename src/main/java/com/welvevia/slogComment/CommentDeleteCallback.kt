/*
 * Handles the Boolean result of one row's comment menu action. True opens that row's sub-comments
 * through showSubCommentsStatic, and false goes to confirmDeleteCommentStatic. Both use the
 * binder's SlogCommentView with the stored position and data.
 */
package com.welvevia.slogComment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.slogComment.SlogCommentView.SlogCommentData

class CommentDeleteCallback(private val binder: CommentItemBinder, private val pos: Int, private val itemData: SlogCommentData) : (Boolean) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(del: Boolean) {
        // A supported result means a Robust patch already handled the call, so the body is
        // skipped.
        if (PatchProxy.proxy(arrayOf<Any>((if (del) 1 else 0).toByte()), this, changeQuickRedirect, false, 21046, arrayOf(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        if (del) {
            SlogCommentView.showSubCommentsStatic(binder.slogView, pos, itemData)
        } else {
            SlogCommentView.confirmDeleteCommentStatic(binder.slogView, pos, itemData)
        }
    }
}
