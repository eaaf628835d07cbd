package com.welvevia.im.ui

import com.rennonix.UU.model.proto.nano.UuIm
import com.welvevia.data.ImMsg

internal class SendMsgRspLambda constructor(private val msg: ImMsg, private val fragment: ChatFragment, private val rsp: UuIm.UU_SendImMsgRsp) : () -> Unit {
    override fun invoke() {
        // Marks the message this response was sent for, if it is still in the list.
        fragment.adapter.getData().firstOrNull { it === msg }?.let {
            it.state = if (rsp.baseRsp.ret == 0) 2 else 1
            fragment.adapter.notifyMessageStateChanged(it)
        }
    }
}
