/*
 * Sends a like request for the card of info.uid from the suspending run(), then passes the
 * response to RightCardExitResultHandler through onMainThread on the given scope. The response is
 * carried in a Ref.ObjectRef that is set before the handler is built.
 */
package com.welvevia.view.homePage.findCommon.interest

import com.welvevia.controller.FindInterestController
import com.rennonix.UU.model.proto.nano.UuInterest
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class RightCardExitCoroutine(
    private val scope: CoroutineScope,
    val page: FindInterestPage,
    val info: UuInterest.UU_InterestInfo
) {

    suspend fun run() {
        val rspRef = Ref.ObjectRef<UuVoiceCard.UU_LikeInterestRsp>()
        // The recommend reason, IM flag and circle type are read from the controller singleton at
        // the moment the request is made.
        rspRef.element = UuVoiceCardServer.likeInterestReq(
            FindInterestController.getInstance().getRecommendReason(info.uid),
            FindInterestController.getInstance().notPerforceSendImMessage,
            info.uid,
            0,
            FindInterestController.getInstance().preferCircleType,
            true
        )
        // The result is handled on the main thread
        onMainThread(scope, RightCardExitResultHandler(this, rspRef))
    }
}
