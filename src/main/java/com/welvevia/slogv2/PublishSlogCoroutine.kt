/*
 * Fetches bbs info for the given ids inside withIO. On an OK reply with a non-empty list, it shows
 * a short toast and posts OP.ComposeBbsInfo, pairing composeSlogInfo with the first entry
 * returned.
 */
package com.welvevia.slogv2

import com.welvevia.bean.ComposeSlogInfo
import com.welvevia.controller.BbsController
import com.welvevia.op.OP
import com.welvevia.utils.isOk
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper

suspend fun publishSlogCoroutine(
    bbsId: List<Int>,
    composeSlogInfo: ComposeSlogInfo
) {
    val batchRsp = withIO {
        BbsController.instance.reqBatchGetBbsInfoReq(bbsId)
    }
    if (!batchRsp.baseRsp.isOk() || batchRsp.infoList.isNullOrEmpty()) {
        return
    }
    // Only the first entry is used. A failed or empty reply above returns silently, with no toast
    // and no event.
    val bbsInfo = batchRsp.infoList[0]
    ToastUtils.Instance.shortShow("SLog发布成功！")
    EventBusHelper.post(OP.ComposeBbsInfo(composeSlogInfo,bbsInfo))
}
