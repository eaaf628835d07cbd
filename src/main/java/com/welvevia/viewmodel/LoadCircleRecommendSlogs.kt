/*
 * Fetches a circle's recommended post ids for one round and loads details for the first few of
 * them. The ids, the next round and the merged infos are stored in the per-circle caches, and then
 * callback is told on the main thread. A failed request or an empty id list goes to
 * applyRecommendOffset instead and leaves the caches as they were.
 */
package com.welvevia.viewmodel

import com.tencent.mars.xlog.Log
import com.welvevia.controller.BbsController
import com.rennonix.happy.hclibrary.base.view.withMain

internal suspend fun SLogViewModel.loadCircleRecommendSlogs(circleId: Int, round: Int) {
    val bbsIdListRsp = BbsController.instance.reqRecommendBBsInfoByCircleId(circleId.toLong(), longArrayOf(), round)
    if (bbsIdListRsp.baseRsp.ret != 0) {
        applyRecommendOffset(circleId)
        return
    }
    if (bbsIdListRsp.bbsIdList.isEmpty()) {
        //遍历所有推荐贴
        applyRecommendOffset(circleId)
        return
    }
    val bbsIdList = bbsIdListRsp.bbsIdList.map { it.bbsId }.toMutableList()
    // At most three details are fetched, so 10 ids give subList(0, 3) and 2 ids give the whole
    // list.
    val toImageLoad = bbsIdList.subList(0, minOf(3, bbsIdList.size))
    val bbsResult = BbsController.instance.reqBatchGetBbsInfoReq(toImageLoad)
    if (bbsResult.baseRsp.ret != 0) {
        applyRecommendOffset(circleId)
        return
    }
    recommendCache.put(circleId, bbsIdListRsp.bbsIdList.toList())
    indexCache.put(circleId, bbsIdListRsp.nextRound)
    topicCache.put(circleId, mergeBbsInfos(bbsIdList, bbsResult.infoList))
    Log.i("SLogViewModel", "loadCircleRecommendSlogList $circleId")
    withMain {
        callback?.invoke(circleId)
    }
}
