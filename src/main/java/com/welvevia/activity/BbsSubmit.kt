/*
 * Builds a bulletin-board post from a voice upload result and the publish screen's fields, then
 * sends it through the shared BbsController and suspends until the reply arrives.
 */
package com.welvevia.activity

import com.welvevia.R
import com.welvevia.controller.BbsController
import com.welvevia.utils.LimitedEditText
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.youyou.model.proto.nano.UuCommon

suspend fun SlogPublishActivity.submitBbsInfo(submitVoiceRsp : UuVoiceCard.UU_SubmitVoiceRsp):UuVoiceCard.UU_SubmitBbsInfoRsp? {
        val bbsController = BbsController.getInstance()
        val bbsInfo = UuCommon.UU_BbsInfo()
        bbsInfo.bbsType = 1
        bbsInfo.voiceId = submitVoiceRsp.voiceInfo.voiceId
        bbsInfo.voiceInfo = submitVoiceRsp.voiceInfo
        val ettopic = findViewById<LimitedEditText>(R.id.ettopic)
        // Every space is removed, including those inside the text, so "a b" is sent as "ab".
        bbsInfo.text = ettopic.text.toString().replace(" ", "")
        bbsInfo.topicId = selectedTopic.topicId
        val etMoodTitle = findViewById<LimitedEditText>(R.id.etMoodTitle)
        bbsInfo.moodCoverText = etMoodTitle.text.toString()
        // Returns whatever the controller's awaited request yields, which may be null.
        return bbsController.awaitReqSubmitBbsInfoReq(bbsInfo, UuBbs.UU_SubmitExBbsInfoToDataCenter())
}
