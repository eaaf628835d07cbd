/*
 * Sends the like request for a top-level comment, passing its id, its like flag and the circle
 * index.
 */
package com.welvevia.slogComment

import com.welvevia.controller.BbsController

/**
 * slog like request.
 */
internal object SlogLikeRequestLambda {
    suspend operator fun invoke(slogId: Long, data: SlogCommentView.SlogCommentData) {
        // When called from SlogLikeUiUpdater, myLike has already been flipped, so the new state is
        // sent.
        BbsController.instance().likeBbsOrCommentReq(slogId, data.commentId, data.myLike, SlogCommentHelper.viewModel.circleIndex)
    }
}
