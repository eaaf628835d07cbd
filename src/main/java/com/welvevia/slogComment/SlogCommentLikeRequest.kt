/*
 * Sends a like request for the sub-comment inside a comment's data, using its id, its like flag
 * and the shared circle index.
 */
package com.welvevia.slogComment

import com.welvevia.controller.BbsController

/**
 * Sends the like request for a comment's sub-comment.
 */
internal object SlogCommentLikeRequest {
    suspend operator fun invoke(slogId: Long, commentData: SlogCommentView.SlogCommentData) {
        // Both reads assert that info and subComment are non-null; if either is null this throws
        // NullPointerException before any request is sent.
        BbsController.instance().likeBbsOrCommentReq(slogId, commentData.info?.subComment!!.commentId, commentData.info?.subComment!!.myLike,
            SlogCommentHelper.viewModel.circleIndex)
    }
}
