/*
 * Forwards a card's channel-recommendation exposure to the voice card server, narrowing the id to
 * Int.
 */
package com.welvevia.controller

import com.rennonix.happy.hcservice.server.UuVoiceCardServer

/** 声鉴卡带频道推荐曝光上报*/
suspend fun VoiceCardController.submitVoiceCardChannelExposureBlock(cardId:Long,recommendReason:Int) {
    UuVoiceCardServer.submitVoiceCardChannelExposureReq(cardId.toInt(),recommendReason)
}
