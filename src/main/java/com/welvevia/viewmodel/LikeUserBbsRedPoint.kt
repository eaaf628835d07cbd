/*
 * Fetches a boolean red-point flag from BbsController, then inside onMainThread stores a new
 * response whose num is 1 for true and 0 for false.
 */
package com.welvevia.viewmodel

import com.rennonix.UU.model.proto.nano.UuBbs
import com.welvevia.controller.BbsController
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadLikeUserBbsRedPoint(model: SLogViewModel) {
    val rsp = BbsController.getInstance().getLikeUserBbsRedPoint()
    onMainThread {
        model.getRedPointLive().value = UuBbs.UU_GetLikeUserBbsRedPointRsp().apply { num = if (rsp) 1 else 0 }
    }
}
