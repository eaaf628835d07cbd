/*
 * Posts the response's uid list to the view model's unreadLikeVoiceLiveData when the ret code is
 * 0, and ignores all other responses.
 */
package com.welvevia.viewmodel

import com.rennonix.UU.model.proto.nano.UuVoiceCard

class UnreadLikeVoiceCallback(private val model: HomeFriendPartyViewModel) :
    (UuVoiceCard.UU_GetUnreadLikeVoiceIdListRsp) -> Unit {
    override fun invoke(p1: UuVoiceCard.UU_GetUnreadLikeVoiceIdListRsp) {
        if (p1.baseRsp.ret == 0) {
            model.unreadLikeVoiceLiveData.postValue(p1.uidList.toList())
        }
    }
}
