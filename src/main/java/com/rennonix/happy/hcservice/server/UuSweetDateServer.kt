/*
 * Exposes each sweet-date remote call as a suspend function. Each one fills a request proto from
 * getProto, logs it, sends it through the inherited req builder and suspends until a response
 * arrives. Every method pairs one success and one failure callback class from this package over a
 * single continuation. Both callbacks resume it with the typed response, so callers receive a
 * response value on either path and must check it themselves. The callbacks call back into this
 * object's logSuccessRsp and logFailRsp, so this object and those classes depend on each other.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_DoingSweetDateApplyReq
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_DoingSweetDateApplyRsp
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetDoingSweetDateApplyInfoReq
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetDoingSweetDateApplyInfoRsp
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetDoingSweetDateReq
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetDoingSweetDateRsp
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetSweetDateChannelReq
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetSweetDateChannelRsp
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetSweetDateInfoByIdReq
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetSweetDateInfoByIdRsp
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetSweetDatePriceListReq
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetSweetDatePriceListRsp
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetSweetDateTargetUserListReq
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetSweetDateTargetUserListRsp
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_HangUpSweetDateReq
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_HangUpSweetDateRsp
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_SetSweetDatePriceReq
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_SetSweetDatePriceRsp
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_SetSweetDateStatusReq
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_SetSweetDateStatusRsp
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_StartSweetDateApplyReq
import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_StartSweetDateApplyRsp
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A singleton, so all callers share one BaseRequest built with false, along with its getProto, req
 * and logging helpers. The callback classes reach logSuccessRsp and logFailRsp through this same
 * object.
 */
object UuSweetDateServer : BaseRequest(false) {

    /**
     * 获取cp连麦频道信息
     */
    suspend fun getSweetDateChannelReq(
        getFromNet: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_GetSweetDateChannelRsp> { cont ->
        val req = getProto(UU_GetSweetDateChannelReq::class)
        // No request-specific field is set; only baseReq.eventSource is written, and it is 0
        // unless the caller passes another value.
        req.baseReq.eventSource = eventSource

        // Logged after every field is set, so the log shows the values actually sent; the same
        // order holds in each method below.
        logReqParams(req)
        // The success callback goes in with the request and the failure callback is chained onto
        // the returned builder. Both hold the same cont, and the first to fire wins because each
        // checks isActive. getFromNet is passed only to setShowLoading.
        req(req, SweetDateChannelSuccessCallback(cont))
            .onFailure(SweetDateChannelFailCallback(cont))
            .setShowLoading(getFromNet)
    }

    /**
     * 获取cp连麦候选人列表
     */
    suspend fun getSweetDateTargetUserListReq(
        getFromNet: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_GetSweetDateTargetUserListRsp> { cont ->
        val req = getProto(UU_GetSweetDateTargetUserListReq::class)
        // Same shape as the channel request: only eventSource is filled in.
        req.baseReq.eventSource = eventSource
        
        logReqParams(req)
        // A mismatched callback pair would not compile, because each callback constructor is typed
        // on this response's continuation.
        req(req, SweetDateTargetUserListSuccessCallback(cont))
            .onFailure(SweetDateTargetUserListFailCallback(cont))
            .setShowLoading(getFromNet)
    }

    /**
     * 设置cp连麦状态
     *
     * @param status 状态
     */
    suspend fun setSweetDateStatusReq(
        status: Int,
        getFromNet: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_SetSweetDateStatusRsp> { cont ->
        val req = getProto(UU_SetSweetDateStatusReq::class)
        // status is copied unchecked; any Int, including 0, is sent as is.
        req.status = status
        // Written after the request-specific field; the order does not matter because nothing is
        // sent until req is called.
        req.baseReq.eventSource = eventSource

        logReqParams(req)
        // Resumes with UU_SetSweetDateStatusRsp on both paths, so the caller sees a result even
        // when the status change fails.
        req(req, SetSweetDateStatusSuccessCallback(cont))
            .onFailure(SetSweetDateStatusFailCallback(cont))
            .setShowLoading(getFromNet)
    }

    /**
     * 设置cp连麦价格
     *
     * @param priceId 价格ID
     */
    suspend fun setSweetDatePriceReq(
        priceId: Int,
        getFromNet: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_SetSweetDatePriceRsp> { cont ->
        val req = getProto(UU_SetSweetDatePriceReq::class)
        // priceId is written without validation.
        req.priceId = priceId
        req.baseReq.eventSource = eventSource
        
        logReqParams(req)
        // The returned response is the only place where the caller learns whether the price was
        // accepted.
        req(req, SetSweetDatePriceSuccessCallback(cont))
            .onFailure(SetSweetDatePriceFailCallback(cont))
            .setShowLoading(getFromNet)
    }

    /**
     * 发起cp连麦申请
     *
     * @param type 类型
     * @param targetUids 目标用户Uid列表
     * @param priceId 价格ID
     */
    suspend fun startSweetDateApplyReq(
        type: Int,
        targetUids: IntArray,
        priceId: Int,
        getFromNet: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_StartSweetDateApplyRsp> { cont ->
        val req = getProto(UU_StartSweetDateApplyReq::class)
        // type and priceId are copied as passed.
        req.type = type
        // The IntArray goes straight to setTargetUidList, so an empty array reaches that setter
        // unchanged.
        req.setTargetUidList(targetUids)
        req.priceId = priceId
        req.baseReq.eventSource = eventSource
        
        logReqParams(req)
        // Two callbacks share cont, but at most one resume takes effect.
        req(req, StartSweetDateApplySuccessCallback(cont))
            .onFailure(StartSweetDateApplyFailCallback(cont))
            .setShowLoading(getFromNet)
    }

    /**
     * 处理cp连麦申请
     *
     * @param applyId 申请ID
     * @param doType 处理类型
     */
    suspend fun doingSweetDateApplyReq(
        applyId: Int,
        doType: Int,
        getFromNet: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_DoingSweetDateApplyRsp> { cont ->
        val req = getProto(UU_DoingSweetDateApplyReq::class)
        // applyId and doType are sent as given; nothing here interprets doType.
        req.applyId = applyId
        req.doType = doType
        req.baseReq.eventSource = eventSource
        
        logReqParams(req)
        // Resumes with UU_DoingSweetDateApplyRsp whether the server reports success or failure.
        req(req, DoingSweetDateApplySuccessCallback(cont))
            .onFailure(DoingSweetDateApplyFailCallback(cont))
            .setShowLoading(getFromNet)
    }

    /**
     * cp连麦挂断
     *
     * @param roundId 轮次Id
     */
    suspend fun hangUpSweetDateReq(
        roundId: Int,
        getFromNet: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_HangUpSweetDateRsp> { cont ->
        val req = getProto(UU_HangUpSweetDateReq::class)
        // roundId is the same Int key that getSweetDateInfoByIdReq takes, so a round can be
        // queried and hung up with one value.
        req.roundId = roundId
        req.baseReq.eventSource = eventSource
        
        logReqParams(req)
        // The failure callback resumes normally, so a failed hang-up still returns a response
        // rather than throwing.
        req(req, HangUpSweetDateSuccessCallback(cont))
            .onFailure(HangUpSweetDateFailCallback(cont))
            .setShowLoading(getFromNet)
    }

    /**
     * 获取处理中的cp连麦申请信息
     */
    suspend fun getDoingSweetDateApplyInfoReq(
        getFromNet: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_GetDoingSweetDateApplyInfoRsp> { cont ->
        val req = getProto(UU_GetDoingSweetDateApplyInfoReq::class)
        // Only eventSource is set; with defaults, the request carries eventSource 0.
        req.baseReq.eventSource = eventSource
        
        logReqParams(req)
        // The caller suspends until one of the two callbacks resumes cont.
        req(req, DoingSweetDateApplyInfoSuccessCallback(cont))
            .onFailure(DoingSweetDateApplyInfoFailCallback(cont))
            .setShowLoading(getFromNet)
    }

    /**
     * 获取处理中的cp连麦信息
     */
    suspend fun getDoingSweetDateReq(
        getFromNet: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_GetDoingSweetDateRsp> { cont ->
        val req = getProto(UU_GetDoingSweetDateReq::class)
        // As with the apply-info request, only eventSource is filled in.
        req.baseReq.eventSource = eventSource
        
        logReqParams(req)
        // Paired callbacks are typed on UU_GetDoingSweetDateRsp, matching this method's result
        // type.
        req(req, DoingSweetDateSuccessCallback(cont))
            .onFailure(DoingSweetDateFailCallback(cont))
            .setShowLoading(getFromNet)
    }

    /**
     * 按轮次Id获取cp连麦信息
     *
     * @param roundId 轮次Id
     */
    suspend fun getSweetDateInfoByIdReq(
        roundId: Int,
        getFromNet: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_GetSweetDateInfoByIdRsp> { cont ->
        val req = getProto(UU_GetSweetDateInfoByIdReq::class)
        // roundId is written as given, with no check for 0 or negative values.
        req.roundId = roundId
        req.baseReq.eventSource = eventSource

        logReqParams(req)
        // Either callback resumes with UU_GetSweetDateInfoByIdRsp, which becomes this method's
        // return value.
        req(req, SweetDateInfoByIdSuccessCallback(cont))
            .onFailure(SweetDateInfoByIdFailCallback(cont))
            .setShowLoading(getFromNet)
    }

    /**
     * cp连麦价格列表
     */
    suspend fun getSweetDatePriceListReq(
        getFromNet: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_GetSweetDatePriceListRsp> { cont ->
        val req = getProto(UU_GetSweetDatePriceListReq::class)
        // Only eventSource is set for the price list.
        req.baseReq.eventSource = eventSource

        logReqParams(req)
        // Cancelling the calling coroutine ends the wait with CancellationException, and a
        // response arriving later is dropped by the callbacks' isActive check.
        req(req, SweetDatePriceListSuccessCallback(cont))
            .onFailure(SweetDatePriceListFailCallback(cont))
            .setShowLoading(getFromNet)
    }
}
