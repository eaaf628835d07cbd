/*
 * Passes a failed unread-liked-voice-id response straight to the given listener without logging
 * it. The listener has the same function type as the one on the success path.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hcservice.request.ResponseCallbacks

class UnreadLikeVoiceIdsHandler(
  private val listener: ((UuVoiceCard.UU_GetUnreadLikeVoiceIdListRsp) -> Unit)
) :
  ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetUnreadLikeVoiceIdListRsp> {
  override fun onResponse(rsp: UuVoiceCard.UU_GetUnreadLikeVoiceIdListRsp) {
    listener.invoke(rsp)
  }
}
