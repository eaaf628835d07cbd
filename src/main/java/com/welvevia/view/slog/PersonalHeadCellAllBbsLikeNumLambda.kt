/*
 * Callback that copies one user's like count from a like-number response into the cell, then asks
 * the cell to redraw that count.
 */
package com.welvevia.view.slog

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CoroutineScope

class PersonalHeadCellAllBbsLikeNumLambda(
    private val rsp: UuBbs.UU_GetAllBbsLikeNumRsp,
    private val info: UuCommon.UU_UserLiteInfo,
    private val cell: PersonalHeadCell,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // A null map and a uid that is missing from the map both give a count of 0.
        val likeNum = rsp.uidsNum?.get(info.uid) ?: 0
        cell.setLikeCount(likeNum)
        cell.updateLikeCount()
    }
}
