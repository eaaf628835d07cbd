/*
 * Wraps each drama request in a suspend function that fills a request proto, logs it, sends it and
 * then suspends until the matching success or fail handler resumes it with the response. Both
 * handlers resume with the same response type, so getting a value back does not by itself mean
 * success, and callers must inspect the response. If the calling coroutine is cancelled first, it
 * ends with CancellationException, and a handler that fires later only logs.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuPiaGame
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A singleton, so every call shares this one BaseRequest instance, while each call builds its own
 * continuation and handler pair.
 */
object UuPiaGameServer : BaseRequest(false) {

    //更新剧集信息
    suspend fun updateDramaReq(
        dramaInfo: UuPiaGame.UU_DramaInfo,
        dramaText: String,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuPiaGame.UU_UpdateDramaRsp> { cont ->
        val req =
            getProto(UuPiaGame.UU_UpdateDramaReq::class)
        req.setDramaInfo(dramaInfo)
        req.dramaText = dramaText
        // eventSource defaults to 0 and is written into the base header of the request; every
        // method below repeats this step.
        req.baseReq.eventSource = eventSource
        // Parameters are logged before sending, so they appear in the log even when no response
        // ever arrives.
        logReqParams(req)
        // The success handler goes in with the request and the fail handler through onFailure.
        // Both hold the same cont, and their isActive check stops the second one from resuming it
        // again. isSilent is forwarded through setSilent.
        req(req, UpdateDramaSuccessHandler(cont))
            .onFailure(UpdateDramaFailHandler(cont))
            .setSilent(isSilent)
    }

    //删除剧集
    suspend fun delDramaReq(
        channelId: Int,
        dramaId: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuPiaGame.UU_DelDramaRsp> { cont ->
        val req =
            getProto(UuPiaGame.UU_DelDramaReq::class)
        req.channelId = channelId
        req.dramaId = dramaId
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, DelDramaSuccessHandler(cont))
            .onFailure(DelDramaFailHandler(cont))
            .setSilent(isSilent)
    }

    //选择使用剧集
    suspend fun chooseDramaReq(
        channelId: Int,
        dramaId: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuPiaGame.UU_ChooseDramaRsp> { cont ->
        val req =
            getProto(UuPiaGame.UU_ChooseDramaReq::class)
        // Same steps as delDramaReq, only with the choose request and its own handler pair.
        req.channelId = channelId
        req.dramaId = dramaId
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ChooseDramaSuccessHandler(cont))
            .onFailure(ChooseDramaFailHandler(cont))
            .setSilent(isSilent)
    }

    //获取我的剧集列表
    suspend fun getMyDramaListReq(
        channelId: Int,
        status: Int,
        offset: Int,
        limit: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuPiaGame.UU_GetMyDramaListRsp> { cont ->
        val req =
            getProto(UuPiaGame.UU_GetMyDramaListReq::class)
        // status, offset and limit are copied as given with no range check, so paging bounds are
        // left to the caller and the server.
        req.channelId = channelId
        req.status = status
        req.offset = offset
        req.limit = limit
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, GetMyDramaListSuccessHandler(cont))
            .onFailure(GetMyDramaListFailHandler(cont))
            .setSilent(isSilent)
    }

    //批量获取剧集信息
    suspend fun batchGetDramaInfosReq(
        dramaIdList: IntArray,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuPiaGame.UU_BatchGetDramaInfosRsp> { cont ->
        val req =
            getProto(UuPiaGame.UU_BatchGetDramaInfosReq::class)
        // The IntArray goes to the proto setter as it is, and an empty array still sends a
        // request.
        req.setDramaIdList(dramaIdList)
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, BatchGetDramaInfosSuccessHandler(cont))
            .onFailure(BatchGetDramaInfosFailHandler(cont))
            .setSilent(isSilent)
    }

    //获取使用中的剧集
    suspend fun getDramaInUseReq(
        channelId: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuPiaGame.UU_GetDramaInUseRsp> { cont ->
        val req =
            getProto(UuPiaGame.UU_GetDramaInUseReq::class)
        // Only channelId selects what is asked for; no drama id is sent.
        req.channelId = channelId
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, GetDramaInUseSuccessHandler(cont))
            .onFailure(GetDramaInUseFailHandler(cont))
            .setSilent(isSilent)
    }

    //获取在线剧集列表
    suspend fun getDramaListOnlineReq(
        channelId: Int,
        offset: Int,
        limit: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuPiaGame.UU_GetDramaListOnlineRsp> { cont ->
        val req =
            getProto(UuPiaGame.UU_GetDramaListOnlineReq::class)
        // Uses the same offset and limit paging as getMyDramaListReq, but without a status filter.
        req.channelId = channelId
        req.offset = offset
        req.limit = limit
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, GetDramaListOnlineSuccessHandler(cont))
            .onFailure(GetDramaListOnlineFailHandler(cont))
            .setSilent(isSilent)
    }

}
