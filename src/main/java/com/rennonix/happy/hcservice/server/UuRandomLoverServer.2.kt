package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover.*
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Every method here follows one pattern. It fills a request proto, logs it, sends it, and turns
 * the callback result into a nullable return value. A caller must handle null as well as a
 * response.
 */
object UuRandomLoverServer : BaseRequest(false) {
    /**
     * 发起随机恋人请求
     * @param timbreTypeId 音色id
     * @param timbrePic 音色图片路径
     * @param timbreVoice 音色音频路径
     */
    suspend fun startRandomLoverApplyReq(timbreTypeId: Int, timbrePic: String, timbreVoice: String, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_StartRandomLoverApplyRsp?> { continuation ->
        val req = getProto(UU_StartRandomLoverApplyReq::class).apply {
            // timbrePic and timbreVoice are sent as given. An empty path is not rejected here.
            this.timbreTypeId = timbreTypeId
            this.timbrePic = timbrePic
            this.timbreVoice = timbreVoice
            // This relies on baseReq already being set on the object from getProto. Without it,
            // this assignment throws before anything is sent. eventSource defaults to 0 when the
            // caller gives none.
            this.baseReq.eventSource = eventSource
        }
        // The request is logged after the apply block. That way the log shows the field values
        // actually sent, not the defaults from getProto.
        logReqParams(req)
        // Each call suspends until the request reports back. Success resumes with the response and
        // failure resumes with null, and the two failure arguments are dropped. Callers can only
        // tell that a call failed, not why. Cancelling the coroutine does not withdraw the sent
        // request. A callback that fires after cancellation is ignored by the continuation.
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 取消随机交友（匹配中取消）
     * @param applyId 申请id
     */
    suspend fun cancelRandomLoverApplyReq(applyId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_CancelRandomLoverApplyRsp?> { continuation ->
        val req = getProto(UU_CancelRandomLoverApplyReq::class).apply {
            this.applyId = applyId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        // Whether or not an error toast is shown, a failed cancel still resumes with null. The
        // caller cannot assume the apply was cancelled.
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 拓展随机恋人
     * @param applyId 申请id
     */
    suspend fun expandRandomLoverApplyReq(applyId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_ExpandRandomLoverApplyRsp?> { continuation ->
        val req = getProto(UU_ExpandRandomLoverApplyReq::class).apply {
            this.applyId = applyId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 接单
     * @param applyId 申请id
     */
    suspend fun acceptRandomLoverApplyReq(applyId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_AcceptRandomLoverApplyRsp?> { continuation ->
        val req = getProto(UU_AcceptRandomLoverApplyReq::class).apply {
            this.applyId = applyId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 挂断
     * @param roundId 轮询id
     */
    suspend fun hangUpRandomLoverReq(roundId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_HangUpRandomLoverRsp?> { continuation ->
        val req = getProto(UU_HangUpRandomLoverReq::class).apply {
            // roundId is passed through unchecked. The server decides whether the round exists or
            // has already ended.
            this.roundId = roundId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 获取用户的申请列表
     */
    suspend fun getApplyDispatchInfoListReq(showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetApplyDispatchInfoListRsp?> { continuation ->
        val req = getProto(UU_GetApplyDispatchInfoListReq::class).apply {
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 获取与相遇恋人的互动资料
     */
    suspend fun getInteractionInfoListReq(showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetInteractionInfoListRsp?> { continuation ->
        val req = getProto(UU_GetInteractionInfoListReq::class).apply {
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 获取介绍列表
     */
    suspend fun getIntroductionListReq(showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetIntroductionListRsp?> { continuation ->
        val req = getProto(UU_GetIntroductionListReq::class).apply {
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 查询当前处于匹配中的状态
     */
    suspend fun queryCurrentRandomLoverStatusReq(showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_QueryCurrentRandomLoverStatusRsp?> { continuation ->
        val req = getProto(UU_QueryCurrentRandomLoverStatusReq::class).apply {
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 查询轮询申请信息
     * @param applyId 申请id
     */
    suspend fun getRandomLoverApplyInfoReq(applyId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetRandomLoverApplyInfoRsp?> { continuation ->
        val req = getProto(UU_GetRandomLoverApplyInfoReq::class).apply {
            this.applyId = applyId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 查询随机恋爱中的订单信息
     * @param roundId 订单id
     */
    suspend fun getRandomLoverOrderInfoReq(roundId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetRandomLoverOrderInfoRsp?> { continuation ->
        val req = getProto(UU_GetRandomLoverOrderInfoReq::class).apply {
            this.roundId = roundId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 获取随机恋爱已完成订单信息
     * @param offset 偏移值
     * @param limit 每一页的数量
     */
    suspend fun getDoneRandomLoverOrderInfoReq(offset: Int, limit: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetDoneRandomLoverOrderInfoRsp?> { continuation ->
        val req = getProto(UU_GetDoneRandomLoverOrderInfoReq::class).apply {
            // offset and limit go to the server unchanged. Zero or negative values are not checked
            // here, so paging rules are the server's.
            this.offset = offset
            this.limit = limit
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 发送情绪
     * @param emotionId 情绪配置id
     * @param targetUid 发送对象id
     */
    suspend fun sendRandomLoverEmotionReq(emotionId: Int, targetUid: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_SendRandomLoverEmotionRsp?> { continuation ->
        val req = getProto(UU_SendRandomLoverEmotionReq::class).apply {
            this.emotionId = emotionId
            // targetUid is not compared with the current user before sending.
            this.targetUid = targetUid
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 获取价格
     */
    suspend fun getRandomLoverPriceReq(showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetRandomLoverPriceRsp?> { continuation ->
        val req = getProto(UU_GetRandomLoverPriceReq::class).apply {
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 获取用户可用语音，图像配置信息
     */
    suspend fun getTimbreTypeInfoReq(showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetTimbreTypeInfoRsp?> { continuation ->
        val req = getProto(UU_GetTimbreTypeInfoReq::class).apply {
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 告知服务，用户已进入语音房
     * @param roundId 房间id
     */
    suspend fun startRandomLoverReq(roundId: Int, virtualChannelId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_StartRandomLoverRsp?> { continuation ->
        val req = getProto(UU_StartRandomLoverReq::class).apply {
            this.roundId = roundId
            // Both ids are sent together in one request. Neither is checked against the other on
            // this side.
            this.virtualChannelId = virtualChannelId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 心跳检测
     * @param roundId 房间id
     */
    suspend fun randomLoverHeartbeatReq(roundId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_RandomLoverHeartbeatRsp?> { continuation ->
        val req = getProto(UU_RandomLoverHeartbeatReq::class).apply {
            // A heartbeat that fails resumes with null like any other call. Any retry or give-up
            // policy belongs to the caller.
            this.roundId = roundId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 获取用户在线信息
     * @param roundId 房间id
     * @param targetUid 用户uid
     */
    suspend fun getRandomLoverOnlineReq(roundId: Int, targetUid: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetRandomLoverOnlineRsp?> { continuation ->
        val req = getProto(UU_GetRandomLoverOnlineReq::class).apply {
            this.roundId = roundId
            this.targetUid = targetUid
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 批量获取用户信息
     * @param targetUids 用户uid列表
     */
    suspend fun getRandomLoverUserListReq(targetUids: IntArray, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetRandomLoverUserListRsp?> { continuation ->
        val req = getProto(UU_GetRandomLoverUserListReq::class).apply {
            // The array is handed to the request as is. An empty array or duplicate uids are not
            // filtered before sending.
            setTargetUidList(targetUids)
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 检查是否超时
     * @param roundId 房间id
     */
    suspend fun checkRandomLoverOverTimeReq(roundId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_CheckRandomLoverOverTimeRsp?> { continuation ->
        val req = getProto(UU_CheckRandomLoverOverTimeReq::class).apply {
            // The check and overTimeRandomLoverReq are separate requests. Nothing here orders them
            // or stops another call running in between.
            this.roundId = roundId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 超时处理
     * @param roundId 房间id
     */
    suspend fun overTimeRandomLoverReq(roundId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_OverTimeRandomLoverRsp?> { continuation ->
        val req = getProto(UU_OverTimeRandomLoverReq::class).apply {
            this.roundId = roundId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 用户是否有道具
     * @param uid 用户id
     */
    suspend fun checkUserHadRandomLoverMicItemReq(uid: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_CheckUserHadRandomLoverMicItemRsp?> { continuation ->
        val req = getProto(UU_CheckUserHadRandomLoverMicItemReq::class).apply {
            this.uid = uid
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 送道具
     * @param receivedUid 接收方用户id
     */
    suspend fun sendRandomLoverMicItemReq(receivedUid: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_SendRandomLoverMicItemRsp?> { continuation ->
        val req = getProto(UU_SendRandomLoverMicItemReq::class).apply {
            // receivedUid is sent without a local check that the sender holds the item.
            // checkUserHadRandomLoverMicItemReq is a separate call.
            this.receivedUid = receivedUid
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }

    /**
     * 批量获取订单信息
     * @param offset 偏移值
     * @param limit 每一页的数量
     */
    suspend fun batchGetRandomLoverOrderInfoReq(offset: Int, limit: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_BatchGetRandomLoverOrderInfoRsp?> { continuation ->
        val req = getProto(UU_BatchGetRandomLoverOrderInfoReq::class).apply {
            // Same paging contract as getDoneRandomLoverOrderInfoReq: offset and limit are passed
            // through unchanged.
            this.offset = offset
            this.limit = limit
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(req, success = { continuation.resume(it) }).onFailure(failCb = { _, _ -> continuation.resume(null) }).setShowError(showErrorToast)
    }
}
