package com.welvevia.view.homePage.findCommon.interest

import com.welvevia.controller.FindInterestController
import com.rennonix.UU.model.proto.nano.UuInterest
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a dislike request for the card swiped out to the left and handles the response.
 */
suspend fun FindInterestPage.dislikeLeftCard(info: Any, scope: CoroutineScope) {
	// Throws ClassCastException if info is not a UU_InterestInfo.
	val uuInterest = info as UuInterest.UU_InterestInfo
	val dislikeReason = FindInterestController.instance.getRecommendReason(info.uid)
	val circleType = FindInterestController.instance.preferCircleType
	val resp = UuVoiceCardServer.dislikeInterestReq(uuInterest.uid, dislikeReason, 0, circleType, true)
	scope.onMainThread {
		// A ret of 0 hands the status to onSuperLike as no mutual like; other codes go to
		// handleInterestAction with the server message.
		if (resp.baseRsp.ret == 0) {
			onSuperLike(resp.status, false)
		} else {
			handleInterestAction(info, resp.baseRsp.ret, resp.baseRsp.rspMsg, FindInterestPage.getTypeUnlike())
		}
	}
}
