/*
 * Fetches post info for ids, optionally drops deleted posts, adds author like status, saves it via
 * the view model and resumes the waiting coroutine.
 */
package com.welvevia.viewmodel

import com.welvevia.controller.BbsController
import com.welvevia.controller.UserController
import com.rennonix.core.result.outcome.NoValue
import com.rennonix.core.result.outcome.Outcome
import com.rennonix.core.result.outcome.ValueWrapper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import com.welvevia.viewmodel.SLogViewModel.SLogModel

internal suspend fun resumeSlogModelList(
    scene: SLogViewModel,
    continuation: CancellableContinuation<List<SLogModel?>?>,
    bbsIdList: List<Long>,
    filterDelete: Boolean,
    isFromCircle: Boolean
) {

    val rsp = BbsController.instance.reqBatchGetBbsInfoReq(bbsIdList.toList())

    val bbsInfoMap =
        rsp.infoList.associateBy { it.bbsId }

    // Keeps requested id order and skips ids missing from the response: ids 3,1,2 with info for
    // only 1 and 3 give 3,1.
    val infoList = bbsIdList.mapNotNull { bbsInfoMap[it] }

    val data = if (filterDelete) {
        // Receives the whole response, including deleted posts.
        scene.deleteBbs(rsp.infoList)
        infoList.filter { !it.deleted }.toTypedArray()
    } else {
        infoList.toTypedArray()
    }

    // One author id is sent per remaining post, in the same order as data.
    val likeList =
        UserController.instance.getLikeStatus(data.map { it.pubUid }.toIntArray())

    val extraData = scene.saveBbsInfos(data, likeList, isFromCircle)

    // Resume with the list while still active, otherwise resume with null
    val outcome: Outcome<Unit> = if (continuation.isActive) {
        continuation.resume(extraData)
        ValueWrapper(Unit)
    } else {
        NoValue
    }
    when (outcome) {
        is NoValue -> continuation.resume(null)
        is ValueWrapper<*> -> outcome.value
        else -> throw IllegalAccessException()
    }
}
