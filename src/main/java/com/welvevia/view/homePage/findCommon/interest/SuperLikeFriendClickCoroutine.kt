/*
 * Sends a super-like request for info.uid and reports the result to the page in the caller's
 * coroutine context. Success calls onSuperLike with bothLike, and failure calls
 * handleInterestAction with the code and message.
 */
package com.welvevia.view.homePage.findCommon.interest

import com.welvevia.controller.FindInterestController
import com.rennonix.UU.model.proto.nano.UuInterest
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import kotlin.jvm.internal.Ref

internal class SuperLikeFriendClickCoroutine(
    private val info: UuInterest.UU_InterestInfo,
    private val page: FindInterestPage,
    private val infoRef: Ref.ObjectRef<UuInterest.UU_InterestInfo>
) {
    suspend fun run() {
        val rsp = UuVoiceCardServer.likeInterestSuperReq(info.uid, FindInterestController.getInstance().getRecommendReason(info.uid), 0, FindInterestController.getInstance().preferCircleType, true)
        if (rsp.baseRsp.ret == 0) {
            // The uid passed here is read from infoRef.element when the response arrives, not from
            // info.
            page.onSuperLike(infoRef.element.uid, rsp.bothLike)
        } else {
            page.handleInterestAction(info, rsp.baseRsp.ret, rsp.baseRsp.rspMsg, FindInterestPage.getTypeSuperLike())
        }
    }
}
