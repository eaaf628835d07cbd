/*
 * Accepts a submit-read-voice response and discards it, for calls that require a response callback
 * but need no handling of the result.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.rennonix.UU.model.proto.nano.UuVoiceCard

class HandleDeletedVoiceInfoCallback : Function1<UuVoiceCard.UU_SubmitReadVoiceRsp?, Unit> {
    // The response is intentionally ignored.
    override fun invoke(p1: UuVoiceCard.UU_SubmitReadVoiceRsp?) {
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
