/*
 * Builds one comment's SlogCommentData from a fetched user list, then hands it to the given
 * action.
 */
package com.welvevia.slogComment

import com.rennonix.youyou.model.proto.nano.UuCommon.UU_BbsComment
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfo

class CommentUserMapper(
    private val comment: UU_BbsComment,
    private val action: (SlogCommentView.SlogCommentData) -> Unit
) : (List<UU_UserLiteInfo>?) -> Unit {
    override fun invoke(userInfo: List<UU_UserLiteInfo>?) {
        // Keyed by uid, so a duplicate uid keeps its last entry. A null list or an unmatched uid
        // gives an empty UU_UserLiteInfo for the author or reply target.
        val uidMap = userInfo?.associateBy { it.uid }
        val data = SlogCommentView.SlogCommentData(
            comment.commentId,
            uidMap?.get(comment.uid) ?: UU_UserLiteInfo(),
            uidMap?.get(comment.withUid) ?: UU_UserLiteInfo(),
            comment.comment.text,
            comment.comment.textV2,
            comment.likeNum,
            comment.createTime,
            comment.myLike,
            comment
        )
        action.invoke(data)
    }
}
