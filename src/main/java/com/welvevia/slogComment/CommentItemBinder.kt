/*
 * Binds one comment row by storing the row's data on its view. It then builds reply, delete and
 * level-two callbacks for that row and passes them to SlogCommentHelper.showCommentMenu, together
 * with the slog id, publisher, circle and input view.
 */
package com.welvevia.slogComment

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.slogComment.SlogCommentView.SlogCommentData
import com.welvevia.view.RelativeLayoutWithData

/**
 *日志评论绑定事件
 */
class CommentItemBinder(val slogView: SlogCommentView) : (View, SlogCommentData, Int) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The view must be a RelativeLayoutWithData and chatInputView a SlogInputView, or the casts
     * throw. Each callback captures this call's position and data, so it acts on this row only.
     */
    override fun invoke(view: View, itemData: SlogCommentData, pos: Int) {
        if (PatchProxy.proxy(arrayOf(view, itemData, pos), this, changeQuickRedirect, false, 21043,
                        arrayOf(View::class.java, SlogCommentData::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        (view as RelativeLayoutWithData).data = itemData
        val clickCallback = CommentReplyClickListener(slogView, itemData, pos)
        val deleteCallback = CommentDeleteCallback(this, pos, itemData)
        val levelTwoCallback = CommentLevelTwoCallback(this, pos, itemData)
        SlogCommentHelper.showCommentMenu(slogView.slogId, slogView.pubUid, view, itemData, pos, false,
                slogView.findCachedView(R.id.chatInputView) as SlogInputView, clickCallback, deleteCallback, levelTwoCallback,
                circleId = slogView.circleId)
    }
}
