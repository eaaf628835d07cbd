/*
 * Deletes a reply to a comment on the server. Only when the response code is 0 does it update
 * local state: it marks the slog as having a comment deletion and lowers the shown count, never
 * below zero. It also clears the item's sub-comment, decrements its reply count and redraws that
 * row.
 */
package com.welvevia.slogComment

import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.BbsController
import com.welvevia.slogComment.SlogCommentView.SlogCommentData
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * 删除子评论
 */

suspend fun deleteSubComment(comment: UuCommon.UU_BbsComment, view: SlogCommentView, itemData: SlogCommentData, position: Int) {
    val commentController = BbsController.getInstance()
    val deleteSubCommentRsp = commentController.delBbsOrBbsCommentReq(view.slogId, comment.subComment.commentId)
    if (deleteSubCommentRsp.baseRsp.ret == 0) {
        // Throws if localCommentOpMap holds no map.
        SlogCommentView.getSlogViewModel(view).localCommentOpMap.value!![view.slogId] = SLogViewModel.commentDeleteOp
        view.commentCount--
        if (view.commentCount < 0) {
            view.commentCount = 0
        }
        (view.findCachedView(R.id.tv_comment_count) as TextView).text = "${view.commentCount}条评论"
        view.syncCommentCount()
        itemData.info?.let {
            it.subComment = null
            it.replyNum--
        }
        SlogCommentView.getCommentAdapter(view).notifyItemChanged(position)
    }
}
