/*
 * Deletes the reply attached to a comment and updates local state only after the server confirms.
 * It sends the sub-comment id with the current post's bbsId. On a zero return code, it flags the
 * post in the view model's operation map, clears the reply and decrements the reply count. It then
 * redraws the one row.
 */
package com.welvevia.activity

import com.welvevia.controller.BbsController
import com.welvevia.slogComment.SlogCommentView
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.youyou.model.proto.nano.UuCommon

suspend fun SlogDetailActivity.deleteCommentSubInfo(comment: UuCommon.UU_BbsComment, itemData: SlogCommentView.SlogCommentData, position: Int) {
    val rsp: UuBbs.UU_DelBbsInfoRsp = BbsController.getInstance().delBbsOrBbsCommentReq(getBbsInfo().bbsId, comment.subComment.commentId)
    if (rsp.baseRsp.ret == 0) {
        sLogViewModel?.localCommentOpMap?.value!![getBbsInfo().bbsId] = SLogViewModel.commentOpFlag()
        // The offset is clamped at zero. For example, an offset of 0 becomes -1 and is then reset
        // to 0.
        setEmojiOffset(getEmojiOffset() - 1)
        if (getEmojiOffset() < 0) {
            setEmojiOffset(0)
        }
        reset()
        itemData.info?.apply {
            subComment = null
            replyNum--
        }
        adapter.notifyItemChanged(position)
    }
}
