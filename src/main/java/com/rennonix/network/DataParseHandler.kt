/*
 * Builds socket requests from protobuf messages, routes their outcomes back to RequestCallback
 * objects, and decodes server pushes for UIBus and Flutter. A typed req resolves a CmdWrapper
 * through ProtoRegistry and wraps the bytes in a TTRequestData with a priority and a completion
 * lambda. The request then either fails locally (no connection, or illegal channel) or is queued
 * on SocketQueueHandler. The lambda sends success and retfailfromServer outcomes to onRspData, and
 * every other outcome to handleErrorNative, which builds a stand-alone error response. Pushes flow
 * from onPushData into handlerPush, which deduplicates by msgId in companion maps that
 * getSubmitMsgId later drains.
 */
package com.rennonix.network

import com.idlefish.flutterboost.FlutterBoost
import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.RoomEventListener
import com.rennonix.happy.hclibrary.Toggleable
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.entrance.common.RequestCallback
import com.rennonix.happy.hcservice.request.CmdWrapper
import com.rennonix.happy.hcservice.request.ProtoRegistry
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_BaseRsp
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import org.apache.commons.collections.map.LRUMap

/**
 * @Desc 数据解析处理
 */
internal fun UuCommon.UU_BaseRsp.setEmptyMsg() {
    // Only rspMsg is cleared and ret stays as it was, so callers still see the error code without
    // a message; handleIgnoreErrorTips relies on this.
    rspMsg = ""
}

/**
 * Request handling keeps no state per instance apart from channelId, while the push-deduplication
 * maps live in the companion and are shared by all instances.
 */
class DataParseHandler : com.rennonix.network.IDataParseHandler {
    companion object {
        val TAG = "DataParseHandler"
        /**
         * Negative local result codes, kept apart from server ret values; handleErrorNative writes
         * them into UU_BaseRsp.ret, and webUnknownMsgReq passes them to its callback as the error
         * code.
         */
        val Unknown = -1
        val timeout: Int = -2 //SendMessageResultType.timeout
        val PaserDataError: Int = -3 //SendMessageResultType.parsefailfromServer
        val noNetwork: Int = -4 //SendMessageResultType.noNetwork
        val reConnectedError = -5 //SendMessageResultType.reconnectedError
        val socketCloseAbnormal = -6 //SendMessageResultType.socketCloseAbnormal
        val channelillegal = -7 //SendMessageResultType.channelillegal
        /**
         * Commands refused before sending when the request's base req carries channelId 0; see
         * checkIllegalChannleReq.
         */
        val cmds = listOf(12122)
        var joinChannelTime = 0L
        /**
         * Read only in handlerPush: while it is zero or negative, every recorded push gets a 0
         * flag, whatever ignoreDiffTime says.
         */
        var channelStreamOKTime = 0L
        /**
         * success and retfailfromServer have no entry. In webUnknownMsgReq, retfailfromServer
         * therefore resolves through the elvis to Unknown (-1), and req never looks either of them
         * up.
         */
        val map = mapOf(
            SendMessageResultType.timeout to timeout,
            SendMessageResultType.parsefailfromServer to PaserDataError,
            SendMessageResultType.noNetwork to noNetwork,
            SendMessageResultType.reconnectedError to reConnectedError,
            SendMessageResultType.unknown to Unknown,
            SendMessageResultType.socketCloseAbnormal to socketCloseAbnormal,
            SendMessageResultType.channelillegal to channelillegal,
        )

        //记录已处理的push,防重复处理
        private var diffPushMap = ConcurrentHashMap<Long, SubmitMessageBean>()
        /**
         * Holds at most 1000 entries, evicting the least recently used, and is wrapped for
         * synchronized access; it records only gRPC msgIds, so it can still catch a repeat after
         * diffPushMap has dropped an id.
         */
        private var pushMap = Collections.synchronizedMap<Any, Any>(LRUMap(1000))

        /**
         * Posts to the main thread and converts the HashMap to a read-only Map; a failure from
         * FlutterBoost is logged and not rethrown.
         */
        fun sendEvent(name: String, map: HashMap<String, Any>) {
            onMainThread {
                try {
                    FlutterBoost.instance().sendEventToFlutter(name, map.toMap())

                } catch (throwable: Throwable) {
                    LogUtil2.logInfo("sendEventEx onFailure ${throwable.message}")
                }
            }
        }

        /**
         * Synchronized on the companion object, so the check-then-insert steps on both maps cannot
         * interleave between callers; the instance methods lock the instance instead.
         */
        @Synchronized
        fun handlerPush(
            byteArray: ByteArray,
            cmd: Int,
            msgId: Long,
            isFromeGrpc: Boolean = false,
            ignoreDiffTime: Boolean = true
        ) {
            // When the Toggleable is disabled, gRPC pushes are dropped outright and socket pushes
            // skip deduplication entirely.
            val debug =
                Box.get(Toggleable::class).isEnabled()
            if (!debug && isFromeGrpc) return
            // A msgId of 0 or below is never deduplicated.
            if (msgId > 0 && debug) {
                try {
                    // Once more than 5000 ids are held, the whole map is wiped, so a duplicate
                    // arriving right after the wipe is processed again.
                    if (diffPushMap.keys.size > 5000) {
                        diffPushMap.clear()//超过阀值清空
                    }
                    // Example for id 42: the socket delivery records it; the gRPC delivery finds
                    // it, removes it and returns. A third delivery would then be processed again,
                    // unless it comes from gRPC and pushMap still holds 42.
                    if (diffPushMap[msgId] != null) {
                        diffPushMap.remove(msgId)// 移除重复数据
                        return//已处理过的不再二次处理，不管grpc和normal通道谁跟谁都可以，差多少都认为重复
                    }
                    // The last argument is 1 only when ignoreDiffTime is false and
                    // channelStreamOKTime is positive. onPushData passes false, while the default
                    // true always gives 0.
                    diffPushMap[msgId] = SubmitMessageBean(
                        msgId,
                        System.currentTimeMillis(),
                        isFromeGrpc,
                        cmd,
                        if (ignoreDiffTime || channelStreamOKTime <= 0) 0 else 1
                    )
                } catch (e: Exception) {
                    SDLog.e(TAG, e)
                }
                // This second check is reached only when msgId is positive and debug is on, so
                // pushMap only ever sees gRPC ids.
                if (isFromeGrpc) {
                    if (pushMap[msgId] != null) return//已处理过的不再二次处理
                    pushMap[msgId] = isFromeGrpc;
                }
            }
            SDLog.i(TAG, "msgId:${msgId} ,isFromeGrpc:${isFromeGrpc}")
            // Decodes the payload into a fresh instance of the class registered for cmd; a
            // registered class that is not MessageNano is skipped silently.
            val wrapper = ProtoRegistry.getWrapper(cmd)
            val responseProto = wrapper.messageClass.newInstance()

            if (responseProto is MessageNano) {
                val res = MessageNano.mergeFrom(responseProto, byteArray)
                // UIBus receives the decoded object first; Flutter then gets it re-serialized
                // together with cmd under the event name ProtoPushV2.
                UIBus.post(res)
                if (res != null) {
                    val map = HashMap<String, Any>()
                    map.put("cmd", cmd)
                    map.put(
                        "content",
                        MessageNano.toByteArray(res)
                    )
                    sendEvent("ProtoPushV2", map)
                }
            }
        }

    }

    /**
     * value holds the user-facing text that handleErrorNative and webUnknownMsgReq hand on as the
     * message.
     */
    enum class SendMessageResultType(var value: String) {
        unknown("本地未知错误"),
        noNetwork("网络未连接"),
        timeout("请求超时"),
        retfailfromServer("请求结果出错"),
        parsefailfromServer("服务器数据解析错误"),
        reconnectedError("重连失败"),
        success("成功"),
        socketCloseAbnormal("网络异常"),
        channelillegal("房间非法请求"),

    }

    /**
     * Collects every record received more than 60000 ms ago, removes all of them and returns only
     * the first one collected. Example: records from 70 s and 90 s ago are both removed, but only
     * one is returned. Iteration order is whatever the ConcurrentHashMap gives, not the receive
     * time.
     */
    @Synchronized
    override fun getSubmitMsgId(): SubmitMessageBean? {
        val list = ArrayList<SubmitMessageBean>()
        for (msgId in diffPushMap.keys) {
            val submitMsgId: SubmitMessageBean = diffPushMap[msgId] ?: continue
            if (submitMsgId.receiveTime < System.currentTimeMillis() - 60000) {//超过时间的消息
                list.add(submitMsgId)
            }
        }
        if (list.isNotEmpty()) {
            val sub = list[0]
            //移除所有过期消息
            for (ml in list) {
                val msgid = ml.msgId
                diffPushMap.remove(msgid)
            }
            return sub
        }
        return null
    }

    /**
     * The int result of req is discarded, so callers of this method learn of a failure only
     * through the callback.
     */
    override fun reqex(message: MessageNano, reqCallback: RequestCallback<MessageNano>) {
        req(message, reqCallback)
    }

    /**
     * Returns 0 once the request is queued or has failed locally; that failure is reported through
     * reqCallback. It returns -1 only when building the request throws, and the callback then
     * never fires.
     */
    @Synchronized
    override fun <T> req(message: MessageNano, reqCallback: RequestCallback<T>): Int {
        return try {
            val wrapper = ProtoRegistry.getWrapper(message::class.java)

            val request = wrapper.createRequest(wrapper.getCmd())

            wrapper.setRequestBody(request, message)
            val protocolType = wrapper.protocolType
            val cmd = wrapper.getCmd()
            val byteArray = MessageNano.toByteArray(request)

            // Log commands get HIGH, commands 5905 and 5921 get SUPER, and everything else gets
            // DEFAULT; the isLogCmd test is checked first.
            var priority = TTRequestData.TTRequestPriority.DEFAULT;
            priority = if (SocketQueueHandler.get().isLogCmd(cmd)) {
                TTRequestData.TTRequestPriority.HIGH
            } else if (cmd == 5905 || cmd == 5921) {
                TTRequestData.TTRequestPriority.SUPER
            } else {
                TTRequestData.TTRequestPriority.DEFAULT
            }
            val ttRequestData = TTRequestData(cmd,
                byteArray,
                protocolType,
                priority,
                false,
                SocketConnectionHandler.rspTimeOut,
                { ttRequestData, ttResponseData, type ->
                    SDLog.d(
                        TAG,
                        "reqCallback:seq(${reqCallback.id}) ttRequestData:seq(${ttRequestData?.seq}) ttResponseData:seq(${ttResponseData?.seq}),headCmd:${ttResponseData?.headCmd},protocolType:${ttResponseData?.contentPackage?.protocolType}"
                    )
                    // retfailfromServer still carries a server package, so onRspData parses it and
                    // decides by baseRsp.ret. Other outcomes get a synthesized response, and both
                    // !! require a non-null type that has an entry in map.
                    if (type == SendMessageResultType.success || type == SendMessageResultType.retfailfromServer) {
                        onRspData(ttRequestData, ttResponseData, reqCallback)
                    } else {
                        handleErrorNative(
                            ttRequestData,
                            type!!.value,
                            reqCallback,
                            map[type]!!
                        )
                    }
                })
            val seq = ttRequestData.seq
            SDLog.d(
                TAG,
                "req send pack: seq($seq) :$protocolType :$cmd :false"
            )

            // When offline, the noNetwork outcome is delivered through onMainThreadDelay rather
            // than inline, so the caller gets 0 back before the callback runs.
            if (!SocketConnectionHandler.get().localIsConnected) {
                SDLog.w(TAG, "no network")
                onMainThreadDelay(this,20) {
                    ttRequestData.requestResultCallback(
                        ttRequestData,
                        null,
                        SendMessageResultType.noNetwork
                    )
                }
                return 0
            }
            // This check runs only when connected; if it rejects the request, the channelillegal
            // callback has already fired synchronously.
            if (checkIllegalChannleReq(wrapper, message, ttRequestData)) {
                return 0
            }
            SocketQueueHandler.get().sendMessage(ttRequestData)
            0
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            -1
        }

    }

    /**
     * Decodes data as the message registered for cmd, then sends it through the typed req; a
     * decoding failure returns -1 without calling the callback.
     */
    override fun <T> req(cmd: Int, data: ByteArray, reqCallback: RequestCallback<T>): Int {

        return try {
            val responseObj =
                ProtoRegistry.getWrapper(cmd).messageClass.newInstance() as MessageNano
            val requestProto = MessageNano.mergeFrom(responseObj, data)
            req(requestProto, reqCallback)
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            -1
        }
    }


    //无类型消息发送(有白名单校验,仅支持web使用)
    override fun webUnknownMsgReq(
        data: ByteArray,
        protocolType: Int,
        cmd: Int,
        reqCallback: (response: ByteArray?, errorCode: Int?, message: String?) -> Unit
    ): Int {
        // Both the protocolType key and the cmd must be listed in whitePbName. For example, 1002
        // with 2511 passes, while 1002 with 4619 gets code -8 and a -1 return synchronously.
        if (whitePbName[protocolType] == null || !whitePbName[protocolType]!!.contains(cmd)) {
            reqCallback(null, -8, "此请求不在白名单内")
            return -1
        }
        try {
            // Unlike the typed req, this path has no priority selection and no channel check: the
            // given bytes are sent as they are, and the callback fires for every outcome with code
            // 0 only on success.
            val ttRequestData = TTRequestData(cmd,
                data,
                protocolType,
                TTRequestData.TTRequestPriority.DEFAULT,
                false,
                SocketConnectionHandler.rspTimeOut,
                { ttRequestData, ttResponseData, type ->
                    SDLog.d(
                        TAG,
                        "ttRequestData:seq(${ttRequestData?.seq}) ttResponseData:seq(${ttResponseData?.seq}),headCmd:${ttResponseData?.headCmd},protocolType:${ttResponseData?.contentPackage?.protocolType}"
                    )
                    // 所有异常都以文本返回
                    reqCallback(
                        ttResponseData?.packageData,
                        if (type == SendMessageResultType.success) 0 else map[
                            type ?: SendMessageResultType.unknown
                        ] ?: Unknown,
                        type?.value ?: "本地未知错误"
                    )
                }).setSendPackage(data)
            val seq = ttRequestData.seq
            SDLog.d(
                TAG,
                "req send pack: seq($seq) :$protocolType :$cmd :false"
            )
            // Same offline handling as the typed req, using the noNetwork code -4.
            if (!SocketConnectionHandler.get().localIsConnected) {
                SDLog.w(TAG, "no network")
                onMainThreadDelay(this,20) {
                    ttRequestData.requestResultCallback(
                        ttRequestData,
                        null,
                        SendMessageResultType.noNetwork
                    )
                }
                return 0
            }
            SocketQueueHandler.get().sendMessage(ttRequestData)
            return 0
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            return -1
        }
    }

    /**
     * 发送协议前检查房间非法性请求
     * @param wrapper CmdWrapper
     * @param requestData TTRequestData
     * @return Boolean
     */
    fun checkIllegalChannleReq(
        wrapper: CmdWrapper,
        message: MessageNano,
        requestData: TTRequestData
    ): Boolean {
        // A request without a base req counts as legal; otherwise it needs both channelId 0 and a
        // cmd listed in cmds to be rejected.
        val illege = wrapper.getBaseReq(message)?.run {
            channelId == 0 && cmds.contains(wrapper.getCmd())
        } ?: false
        if (illege) {
            requestData.requestResultCallback(
                requestData,
                null,
                SendMessageResultType.channelillegal
            )

        }
        if (illege) SDLog.w(TAG, "checkIllegalChannleReq illegal:${illege}")
        return illege
    }

    //处理一些cmd错误后剔除错误提示,特殊处理
    fun handleIgnoreErrorTips(reqCmd: Int, baseRsp: UU_BaseRsp): UU_BaseRsp {
        // Only two pairs blank the text: timeout with cmd 1511, and parse error with cmd 19007.
        // The same object is changed in place and returned.
        when (baseRsp.ret) {
            timeout -> when (reqCmd) {
                1511 -> {
                    SDLog.w(TAG, "handleIgnoreErrorTips reqCmd:$reqCmd")
                    baseRsp.setEmptyMsg()
                }
            }
            PaserDataError -> when (reqCmd) {
                19007 -> {
                    SDLog.w(TAG, "handleIgnoreErrorTips reqCmd:$reqCmd")
                    baseRsp.setEmptyMsg()
                }
            }
        }
        return baseRsp
    }

    fun <T> handleErrorNative(
        data: TTRequestData?,
        rspMsg: String,
        reqCallback: RequestCallback<T>,
        ret: Int = -1
    ) {
        // The response wrapper is looked up at request cmd + 1; for example, request 1511 resolves
        // the wrapper registered under 1512. The new message has only its base rsp filled.
        val wrapper = ProtoRegistry.getWrapper(data!!.cmd + 1)
        val responseObj = wrapper.messageClass.newInstance()
        val baseRsp = UU_BaseRsp().apply {
            this.ret = ret
            this.rspMsg = rspMsg
            this.seq = data.seq
        }
        wrapper.setBaseRsp(
            responseObj,
            handleIgnoreErrorTips(data.cmd, baseRsp)
        )

        // data is set before handleError so the callback can read the synthesized message; any
        // throwable from handleError is logged and swallowed.
        reqCallback.data = responseObj as T
        try {
            reqCallback.handleError(baseRsp)
        } catch (e: Throwable) {
            LogUtil2.logInfo("handleErrorNative onFailure ${e.message}")
        }
    }

    //解析失败
    fun <T> onDataParseError(
        data: TTRequestData?,
        ttResponseData: TTResponseData?,
        reqCallback: RequestCallback<T>
    ) {
        //根据请求cmd和RspMessage定位retCmd
        val wrapper = ProtoRegistry.getWrapper(data!!.cmd + 1)
        // Builds the same kind of response as handleErrorNative, but with the fixed parse-error
        // code and text and no handleIgnoreErrorTips filtering; exceptions from handleError are
        // not caught here.
        val responseObj = wrapper.messageClass.newInstance()

        val baseRsp = UU_BaseRsp().apply {
            ret = PaserDataError
            rspMsg = SendMessageResultType.parsefailfromServer.value
            seq = data.seq
        }

        wrapper.setBaseRsp(responseObj, baseRsp)
        reqCallback.data = responseObj as T

        reqCallback.handleError(baseRsp)
    }

    //处理服务器返回
    fun <T> onRspData(
        data: TTRequestData?,
        ttResponseData: TTResponseData?,
        reqCallback: RequestCallback<T>
    ) {
        // A response with no content package returns without calling the callback at all.
        val contentPackage: UuCommon.UU_Package =
            ttResponseData?.contentPackage ?: return
        val headerWrapper =
            ProtoRegistry.getHeaderWrapper(contentPackage.protocolType)
        if (headerWrapper == null) {
            SDLog.e(
                TAG,
                "headerWrappernull. protocolType:${contentPackage.protocolType}"
            )
            onDataParseError(data, ttResponseData, reqCallback)
            return
        }
        try {
            val headerProto = headerWrapper.parse(contentPackage.body)
            if (headerProto == null) {
                SDLog.e(
                    TAG,
                    "headerproto. protocolType:${contentPackage.body}"
                )
                onDataParseError(data, ttResponseData, reqCallback)
                return
            }
            // The cmd comes from the response header, so the callback's data is whatever message
            // type that cmd decodes to.
            val cmd = headerWrapper.getCmd(headerProto)

            //确保wrapper和rsp安对应
            val wrapper = ProtoRegistry.getWrapper(cmd)
            if (wrapper == null) {
                SDLog.e(
                    TAG,
                    "wrapper. protocolType:${cmd}"
                )
                onDataParseError(data, ttResponseData, reqCallback)
                return
            }
            val rspPb = wrapper.extractBody(headerProto)

            if (rspPb == null) {
                SDLog.e(
                    TAG,
                    "onRspData getPb null. headerproto:$headerProto, cmd:$cmd"
                )
                onDataParseError(data, ttResponseData, reqCallback)
                return
            }
            val baseRsp = wrapper.getBaseRsp(rspPb)

            // seq is overwritten with the request's seq, so the callback sees the number it sent.
            baseRsp.seq = data!!.seq
            reqCallback.data = rspPb as T
            SDLog.d(TAG, "onRspData cmd:$cmd , baseRsp.ret:${baseRsp.ret}")
            // Elapsed time since sendTime is reported, with cmd and ret, to the RoomEventListener
            // held in Box, if there is one.
            val costTime = (System.currentTimeMillis() - data.sendTime).toInt()
            (Box.get3(RoomEventListener::class.java))?.onRoomEvent(
                cmd,
                baseRsp.ret,
                baseRsp.rspMsg,
                costTime
            )
            // ret 0 delivers the result and then posts it on UIBus; any other ret goes to
            // handleError with the server's own text. An exception here is only logged and leaves
            // the callback uncalled.
            when (baseRsp.ret) {
                0 -> {
                    reqCallback.deliverResult()
                    UIBus.post(rspPb)
                }
                else -> {
                    reqCallback.handleError(baseRsp)
                }
            }
        } catch (e: Exception) {
            SDLog.e(TAG, "onRspData error", e)
        }
    }

    //处理服务器推送
    override fun onPushData(ttResponseData: TTResponseData) {
        // A missing package or an unparsable header ends the push silently. Only UU_Push_Proto
        // headers reach handlerPush, and they pass ignoreDiffTime false.
        val contentPackage = ttResponseData.contentPackage ?: return
        val headerWrapper =
            ProtoRegistry.getHeaderWrapper(contentPackage.protocolType)
        val headerproto = headerWrapper.parse(contentPackage.body) ?: return
        val cmd = headerWrapper.getCmd(headerproto)

        val wrapper = ProtoRegistry.getWrapper(cmd)
        SDLog.i(
            TAG,
            "onPushData cmd:$cmd , wrapper.cmd:${wrapper.getCmd()} ,headerWrapper.headerCmd:${headerWrapper.getHeaderCmd()}"
        )
        val rspPb = wrapper.extractBody(headerproto)
        if (rspPb != null && rspPb is MessageNano && headerproto is UuPush.UU_Push_Proto) {
            SDLog.i(TAG, "headerproto.msgid:" + headerproto.msgid)
            val bytes = rspPb.toByteArray()

            handlerPush(bytes, cmd, headerproto.msgid, ignoreDiffTime = false)
        }
    }

    /**
     * Every read and write is logged.
     */
    override var channelId = 0
        get() {
            SDLog.d(TAG, "getChannelId:${field}")
            return field
        }
        set(channelId) {
            field = channelId
            SDLog.d(TAG, "setChannelId:${channelId}")
        }

    /**
     * Does the same as the companion's sendEvent: a main-thread post, with failures logged.
     */
    fun sendEvent(name: String, map: HashMap<String, Any>) {
        onMainThread {
            try {
                FlutterBoost.instance().sendEventToFlutter(name, map.toMap())

            } catch (throwable: Throwable) {
                LogUtil2.logInfo("sendEventEx onFailure ${throwable.message}")
            }
        }
    }

    // null 时序列化一个新建的空消息
    inline fun <reified T : MessageNano> T?.toByteArray(): ByteArray {
        if (this == null) {
            return MessageNano.toByteArray(T::class.java.newInstance())
        }
        return MessageNano.toByteArray(this)
    }

    /**
     * Keys are protocol types and values are the cmds that webUnknownMsgReq may send; the map is
     * built on first access.
     */
    private val whitePbName: ConcurrentHashMap<Int, List<Int>> by lazy {
        val map = ConcurrentHashMap<Int, List<Int>>()
        map[1005] = listOf(4619)
        map[1002] = listOf(
            2511, 2521, 2517,
            2503, 2501, 2507, 2559,
            2557, 2555
        )
        map[5013] = listOf(36001, 36003, 36005, 36007)
        map[1004] = listOf(4651)
        map[1016] = listOf(20019)
        return@lazy map
    }


}
