/*
 * Reports one post exposure to the server, sending the model's recommend index for the read state
 * and the current exposure count, and logs the result.
 */
package com.welvevia.viewmodel

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hcservice.server.UuBbsServer
import kotlin.jvm.internal.Ref

suspend fun SLogViewModel.submitBbsExposures(
    id: UuBbs.UU_RecommendBbsId,
    model: SLogViewModel,
    hasRead: Boolean,
    exposureNum: Ref.IntRef,
    bbsId: Long
) {
    val submitBbsExposureRsp = UuBbsServer.submitBbsExposureReq(
        id,
        model.recommendIndexOf(hasRead),
        exposureNum.element
    )
    if (submitBbsExposureRsp.baseRsp.ret != 0) {
        // When the server rejects the report, the post id is taken out of pendingBbsIds.
        model.pendingBbsIds.remove(bbsId)
        LogUtil2.logInfo("上传曝光失败 ${submitBbsExposureRsp.baseRsp.rspMsg}")
    } else {
        LogUtil2.logInfo("上传曝光 $bbsId  ${model.pendingBbsIds.size} localRecommendBbs=${model.recommendBbsIds.size}")
        // Only a successful report saves the count, and the value saved is the one that was sent.
        SpUtils.getDefault()
            .putInt2(
                SpUtils.slogExposureNumKey,
                exposureNum.element
            )
    }

}
