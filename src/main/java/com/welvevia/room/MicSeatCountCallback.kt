/*
 * Once a mic seat list reply arrives, it starts the mic seat count for the stored id and ignores
 * the reply's contents.
 */
package com.welvevia.room

import com.rennonix.UU.model.proto.nano.UuMic
import com.welvevia.controller.MicController

class MicSeatCountCallback(private val micSeatCountId : Int) : (UuMic.UU_GetMicSeatListRsp) -> Unit{
    override fun invoke(rsp: UuMic.UU_GetMicSeatListRsp) {
        // An id of 0 starts nothing.
        if (micSeatCountId != 0) {
            MicController.getInstance().startMicSeatCount(micSeatCountId)
        }
    }
}
