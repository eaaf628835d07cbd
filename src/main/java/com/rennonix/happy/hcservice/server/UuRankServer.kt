/*
 * Exposes rank-related server calls as suspend functions that each return one response type from
 * the UuRank protobuf set. Every call follows the same path: getProto gives a request object of
 * the wanted class, the arguments and baseReq.eventSource are written into it, the request is
 * logged, and then it is passed to req together with a success callback and a failure callback
 * that share the caller's continuation. Both callbacks resume the coroutine with Result.success,
 * so a suspend call returns the response object on failure too, and callers must inspect its
 * contents to tell the outcomes apart.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRank
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A singleton, so every function shares the one BaseRequest instance built with the false
 * argument, and that instance's helpers getProto, req and the log methods.
 */
object UuRankServer : BaseRequest(false) {
    /**
     * 请求房间排行
     */
    suspend fun getRankReq(
        rankType: Int,
        channelId: Int,
        cacheable: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRank.UU_GetRankRsp> {
        // The request is requested by class rather than built with a constructor, and its fields
        // are filled in below before it is logged or sent.
        val req = getProto(UuRank.UU_GetRankReq::class)
        req.rankType = rankType
        req.channelId = channelId
        // eventSource defaults to 0 in every function here, so callers that omit it still write 0
        // into baseReq.
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        // The success and failure callbacks are given the same continuation `it`, and cacheable
        // (default false) is set through the object returned by onFailure.
        req(req, RankSuccess(it))
            .onFailure(RankFailure(it))
            .setCacheable(cacheable)
    }

    /**
     * Bridges a success response to the suspended getRankReq caller, holding only the continuation
     * passed in at construction.
     */
    class RankSuccess(private val continuation: CancellableContinuation<UuRank.UU_GetRankRsp>) :
        ResponseCallbacks.SuccessCallback<UuRank.UU_GetRankRsp> {

        override fun onResponse(data: UuRank.UU_GetRankRsp) {
            logSuccessRsp(data)
            // The isActive check skips resuming when the coroutine has been cancelled or already
            // resumed, which avoids the exception a second resume would raise.
            if (continuation.isActive) continuation.resumeWith(kotlin.Result.success(data))
        }

    }

    /**
     * Handles the failure path for getRankReq, logging with logFailRsp instead of logSuccessRsp.
     */
    class RankFailure(private val continuation: CancellableContinuation<UuRank.UU_GetRankRsp>) :
        ResponseCallbacks.FailureCallback<UuRank.UU_GetRankRsp> {

        override fun onResponse(data: UuRank.UU_GetRankRsp) {
            logFailRsp(data)
            // A failure still resumes with Result.success carrying the response, so getRankReq
            // never throws on this path and returns the response data.
            if (continuation.isActive) continuation.resumeWith(kotlin.Result.success(data))
        }
    }

    /**
     * 请求channel收入排行榜
     */

    suspend fun getChannelIncomeRankReq(
        getDetail: Boolean,
        info: UuRank.UU_ChannelIncomeRankRequestInfo,
        frontWeek: Boolean,
        type: Int,
        cacheable: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRank.UU_GetChannelIncomeRankRsp> {
        val req =
            getProto(UuRank.UU_GetChannelIncomeRankReq::class)
        req.getDetail = getDetail
        // The rank info message is attached through its setter as one object, unlike the scalar
        // fields, which are assigned directly.
        req.setRankInfo(info)
        req.frontWeek = frontWeek
        req.type = type
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ChannelIncomeRankSuccess(it))
            .onFailure(ChannelIncomeRankFailure(it))
            .setCacheable(cacheable)
    }

    /**
     * Same pattern as RankSuccess, typed for the channel income rank response.
     */
    class ChannelIncomeRankSuccess(private val continuation: CancellableContinuation<UuRank.UU_GetChannelIncomeRankRsp>) :
        ResponseCallbacks.SuccessCallback<UuRank.UU_GetChannelIncomeRankRsp> {

        override fun onResponse(data: UuRank.UU_GetChannelIncomeRankRsp) {
            logSuccessRsp(data)
            if (continuation.isActive) continuation.resumeWith(kotlin.Result.success(data))
        }

    }

    /**
     * As with the other failure callbacks, the response is logged as a failure but handed back to
     * the caller as a normal return value.
     */
    class ChannelIncomeRankFailure(private val continuation: CancellableContinuation<UuRank.UU_GetChannelIncomeRankRsp>) :
        ResponseCallbacks.FailureCallback<UuRank.UU_GetChannelIncomeRankRsp> {

        override fun onResponse(data: UuRank.UU_GetChannelIncomeRankRsp) {
            logFailRsp(data)
            if (continuation.isActive) continuation.resumeWith(kotlin.Result.success(data))
        }
    }

    /**
     * 请求游戏排行榜
     */
    suspend fun getGameRankReq(
        gameTempleteId: Int,
        rankType: Int,
        rankNum: Int,
        cacheable: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRank.UU_GetGameRankRsp> {
        // gameTempleteId keeps that spelling because it is the proto field name, and rankNum is
        // passed through unchecked, so any range limit is up to the server.
        val req = getProto(UuRank.UU_GetGameRankReq::class)
        req.gameTempleteId = gameTempleteId
        req.rankType = rankType
        req.rankNum = rankNum
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, GameRankSuccess(it))
            .onFailure(GameRankFailure(it))
            .setCacheable(cacheable)
    }

    class GameRankSuccess(private val continuation: CancellableContinuation<UuRank.UU_GetGameRankRsp>) :
        ResponseCallbacks.SuccessCallback<UuRank.UU_GetGameRankRsp> {

        override fun onResponse(data: UuRank.UU_GetGameRankRsp) {
            logSuccessRsp(data)
            if (continuation.isActive) continuation.resumeWith(kotlin.Result.success(data))
        }

    }

    /**
     * On failure, getGameRankReq still completes normally with the response object, and nothing is
     * thrown.
     */
    class GameRankFailure(private val continuation: CancellableContinuation<UuRank.UU_GetGameRankRsp>) :
        ResponseCallbacks.FailureCallback<UuRank.UU_GetGameRankRsp> {

        override fun onResponse(data: UuRank.UU_GetGameRankRsp) {
            logFailRsp(data)
            if (continuation.isActive) continuation.resumeWith(kotlin.Result.success(data))
        }
    }

    /**
     * 请求热门房间排行
     */
    suspend fun getHotChannelRankReq(
        type: Int,
        cacheable: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRank.UU_GetHotChannelRankRsp> {
        // Only the single type field and eventSource are set here, so every other request field
        // keeps whatever value getProto gives it.
        val req = getProto(UuRank.UU_GetHotChannelRankReq::class)
        req.type = type
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, HotChannelRankSuccess(it))
            .onFailure(HotChannelRankFailure(it))
            .setCacheable(cacheable)
    }

    class HotChannelRankSuccess(private val continuation: CancellableContinuation<UuRank.UU_GetHotChannelRankRsp>) :
        ResponseCallbacks.SuccessCallback<UuRank.UU_GetHotChannelRankRsp> {

        override fun onResponse(data: UuRank.UU_GetHotChannelRankRsp) {
            logSuccessRsp(data)
            if (continuation.isActive) continuation.resumeWith(kotlin.Result.success(data))
        }

    }

    /**
     * The failure callback for hot channel rank, using the same isActive guard as every other
     * callback in this object.
     */
    class HotChannelRankFailure(private val continuation: CancellableContinuation<UuRank.UU_GetHotChannelRankRsp>) :
        ResponseCallbacks.FailureCallback<UuRank.UU_GetHotChannelRankRsp> {

        override fun onResponse(data: UuRank.UU_GetHotChannelRankRsp) {
            logFailRsp(data)
            if (continuation.isActive) continuation.resumeWith(kotlin.Result.success(data))
        }
    }

    /**
     * 获取贵族排行榜
     */
    suspend fun getNobleRankReq(
        offset: Int,
        limit: Int,
        cacheable: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRank.UU_GetNobleRankRsp> {
        val req = getProto(UuRank.UU_GetNobleRankReq::class)
        // offset and limit are copied as given, with no check here for negative or zero values.
        req.offset = offset
        req.limit = limit
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, NobleRankSuccess(it))
            .onFailure(NobleRankFailure(it))
            .setCacheable(cacheable)
    }

    class NobleRankSuccess(private val continuation: CancellableContinuation<UuRank.UU_GetNobleRankRsp>) :
        ResponseCallbacks.SuccessCallback<UuRank.UU_GetNobleRankRsp> {

        override fun onResponse(data: UuRank.UU_GetNobleRankRsp) {
            logSuccessRsp(data)
            if (continuation.isActive) continuation.resumeWith(kotlin.Result.success(data))
        }

    }

    /**
     * Resumes getNobleRankReq with the failed response, so callers see it as the function's return
     * value.
     */
    class NobleRankFailure(private val continuation: CancellableContinuation<UuRank.UU_GetNobleRankRsp>) :
        ResponseCallbacks.FailureCallback<UuRank.UU_GetNobleRankRsp> {

        override fun onResponse(data: UuRank.UU_GetNobleRankRsp) {
            logFailRsp(data)
            if (continuation.isActive) continuation.resumeWith(kotlin.Result.success(data))
        }
    }

    /**
     * 获取房间排行榜
     */
    suspend fun getHotChannelRankListReq(
        channelRankType: Int,
        cacheable: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRank.UU_GetHotChannelRankListRsp> {
        // This request sets channelRankType, whereas getHotChannelRankReq sets type, and each
        // returns its own response class.
        val req = getProto(UuRank.UU_GetHotChannelRankListReq::class)
        req.channelRankType = channelRankType
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, HotChannelRankListSuccess(it))
            .onFailure(HotChannelRankListFailure(it))
            .setCacheable(cacheable)
    }

    class HotChannelRankListSuccess(private val continuation: CancellableContinuation<UuRank.UU_GetHotChannelRankListRsp>) :
        ResponseCallbacks.SuccessCallback<UuRank.UU_GetHotChannelRankListRsp> {

        override fun onResponse(data: UuRank.UU_GetHotChannelRankListRsp) {
            logSuccessRsp(data)
            if (continuation.isActive) continuation.resumeWith(kotlin.Result.success(data))
        }

    }

    /**
     * Logs through logFailRsp, then returns the list response normally, unless the coroutine is no
     * longer active.
     */
    class HotChannelRankListFailure(private val continuation: CancellableContinuation<UuRank.UU_GetHotChannelRankListRsp>) :
        ResponseCallbacks.FailureCallback<UuRank.UU_GetHotChannelRankListRsp> {

        override fun onResponse(data: UuRank.UU_GetHotChannelRankListRsp) {
            logFailRsp(data)
            if (continuation.isActive) continuation.resumeWith(kotlin.Result.success(data))
        }
    }

    /**
     * 批量获取频道消费数据
     */
    suspend fun batchGetChannelConsumeReq(
        channelIds: IntArray,
        cacheable: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRank.UU_BatchGetChannelConsumeRsp> {
        val req = getProto(UuRank.UU_BatchGetChannelConsumeReq::class)
        // The whole IntArray is handed to the proto setter, and this code does not check it for an
        // empty array or duplicate ids.
        req.setChannelIdList(channelIds)
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, BatchChannelConsumeSuccess(it))
            .onFailure(BatchChannelConsumeFailure(it))
            .setCacheable(cacheable)
    }

    /**
     * Resumes batchGetChannelConsumeReq with the batch response after logging it as a success.
     */
    class BatchChannelConsumeSuccess(private val continuation: CancellableContinuation<UuRank.UU_BatchGetChannelConsumeRsp>) :
        ResponseCallbacks.SuccessCallback<UuRank.UU_BatchGetChannelConsumeRsp> {

        override fun onResponse(data: UuRank.UU_BatchGetChannelConsumeRsp) {
            logSuccessRsp(data)
            if (continuation.isActive) continuation.resumeWith(kotlin.Result.success(data))
        }

    }

    /**
     * The last failure callback, identical in shape to the others: log, then resume only while
     * active.
     */
    class BatchChannelConsumeFailure(private val continuation: CancellableContinuation<UuRank.UU_BatchGetChannelConsumeRsp>) :
        ResponseCallbacks.FailureCallback<UuRank.UU_BatchGetChannelConsumeRsp> {

        override fun onResponse(data: UuRank.UU_BatchGetChannelConsumeRsp) {
            logFailRsp(data)
            // Resuming with success on the failure path keeps every function in this object
            // consistent, so none of them ends with an exception from the server response.
            if (continuation.isActive) continuation.resumeWith(kotlin.Result.success(data))
        }
    }
}
