/*
 * Loads a circle's newest posts in two requests: first the post ids (up to size), then their
 * details in one batch, which go to resultOnMain on the main thread.
 */
package com.welvevia.viewmodel

import com.welvevia.controller.BbsController
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.base.view.withMain

internal suspend fun loadCircleNewSlogs(circleId: Int, size: Int, resultOnMain: (Array<UuCommon.UU_BbsInfo>) -> Unit) {
    // 先去拿内容id， 如果id没拿到就不需要请求接口了
    val bbsIdListRsp = BbsController.instance.reqBBSInfoByCircleId(circleId.toLong(), 2, size, 0)
    // A nonzero ret from either request ends the load quietly, and resultOnMain is not called.
    if (bbsIdListRsp.baseRsp.ret != 0) {
        return
    }
    val bbsIdList = bbsIdListRsp.bbsIdList.map { it.bbsId }.toMutableList()
    val bbsResult = BbsController.instance.reqBatchGetBbsInfoReq(bbsIdList)
    if (bbsResult.baseRsp.ret != 0) {
        return
    }
    withMain {
        resultOnMain(bbsResult.infoList)
    }
}
