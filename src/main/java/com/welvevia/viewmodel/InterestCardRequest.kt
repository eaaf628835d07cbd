/*
 * Asks UuVoiceCardServer for a like-interest card for uid, passing the controller's recommend
 * reason and preferred circle type, and hands back the response through callback.
 */
package com.welvevia.viewmodel

import com.welvevia.controller.FindInterestController
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hcservice.server.UuVoiceCardServer

internal suspend fun requestInterestCard(uid: Int, callback: (UuVoiceCard.UU_LikeInterestRsp) -> Unit) {
    val rsp = UuVoiceCardServer.likeInterestReq(
        FindInterestController.instance.getRecommendReason(uid),
        false,
        uid,
        0,
        FindInterestController.instance.preferCircleType
    )
    // A nonzero ret drops the response, and callback is not called at all.
    if (rsp.baseRsp.ret == 0) {
        callback.invoke(rsp)
    }
}
