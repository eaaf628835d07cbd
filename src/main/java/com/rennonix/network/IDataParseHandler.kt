package com.rennonix.network

import com.google.protobuf.nano.MessageNano
import com.rennonix.happy.hcservice.entrance.common.RequestCallback

/**
 * @Desc 数据解析处理
 */
interface IDataParseHandler {
    var channelId: Int

    fun onPushData(ttResponseData: TTResponseData)

    fun <T> req(message: MessageNano, reqCallback: RequestCallback<T>): Int

    fun <T> req(cmd: Int, data: ByteArray, reqCallback: RequestCallback<T>): Int

    /**
     * The callback gets the response bytes, an error code (0 for success) and a reason.
     */
    fun webUnknownMsgReq(
        data: ByteArray,
        protocolType: Int,
        cmd: Int,
        reqCallback: (response: ByteArray?, errorCode: Int?, message: String?) -> Unit
    ): Int

    /**
     * Unlike req, returns nothing, so results come only through the callback, typed as
     * MessageNano.
     */
    fun reqex(message: MessageNano, reqCallback: RequestCallback<MessageNano>)

    fun getSubmitMsgId(): SubmitMessageBean?
}
