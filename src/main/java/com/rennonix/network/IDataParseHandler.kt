package com.rennonix.network

import com.google.protobuf.nano.MessageNano
import com.rennonix.happy.hcservice.entrance.common.RequestCallback

/**
 * @Desc 数据解析处理
 */
interface IDataParseHandler {
    var channelId: Int

    fun onPushData(ttResponseData: TTResponseData)

    fun <T> req(request: MessageNano?, callBack: RequestCallback<T>?): Int

    fun <T> req(reqType: Int, data: ByteArray?, callBack: RequestCallback<T>?): Int

    /**
     * The callback gets bytes, seq and reason, and may itself be null.
     */
    fun webUnknownMsgReq(
        data: ByteArray?,
        webType: Int,
        httpType: Int,
        callBack: ((byte: ByteArray, seq: Int, reason: String) -> Unit?)?
    ): Int

    /**
     * Unlike req, returns nothing, so results come only through the callback, typed as
     * MessageNano.
     */
    fun reqex(request: MessageNano?, callBack: RequestCallback<MessageNano>?)

    fun getSubmitMsgId(): SubmitMessageBean
}
