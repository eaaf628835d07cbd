package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * Turns the voice ids of one voice type into their voice infos for
 * [VoiceCardController.getVoiceInfoByType]; a failed id request hands null on.
 */
class VoiceInfoByTypeCallback(
    private val controller: VoiceCardController,
    private val callback: (List<UuCommon.UU_VoiceInfo>?) -> Unit
) : (UuVoiceCard.UU_GetVoiceIdListByVoiceTypeRsp?) -> Unit {

    override fun invoke(rsp: UuVoiceCard.UU_GetVoiceIdListByVoiceTypeRsp?) {
        if (rsp == null) {
            callback(null)
            return
        }
        controller.reqBatchGetVoiceInfoReq(rsp.voiceIdList.toList()) { list ->
            callback(list)
        }
    }
}
