/*
 * Forwards a successful unread-liked-voice-id response to the listener unchanged. Unlike the
 * controller callbacks, it does no logging and holds no state beyond the listener.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hcservice.request.ResponseCallbacks

class UnreadLikeVoiceIdsListener(
  private val listener: ((UuVoiceCard.UU_GetUnreadLikeVoiceIdListRsp) -> Unit)
) :
  ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetUnreadLikeVoiceIdListRsp> {
  override fun onResponse(rsp: UuVoiceCard.UU_GetUnreadLikeVoiceIdListRsp) {
    listener.invoke(rsp)
  }
}
