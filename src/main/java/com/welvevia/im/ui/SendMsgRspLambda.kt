package com.welvevia.im.ui

import com.rennonix.UU.model.proto.nano.UuIm

internal class SendMsgRspLambda constructor(private val index: Int, private val fragment: ChatFragment, private val rsp: UuIm.UU_SendImMsgRsp) : () -> Unit {
    override fun invoke() {
        // Marks the message by its position index.
        fragment.adapter.getData().getOrNull(index)?.let {
            it.state = if (rsp.baseRsp.ret == 0) 2 else 1
            fragment.adapter.notifyMessageStateChanged(it)
        }
    }
}
