/*
 * Turns task requests into suspending calls. Each suspend function gets a request object from
 * getProto, fills its fields and baseReq.eventSource, and logs it. It then registers one success
 * callback and one failure callback, and both resume the caller with the same response type. The
 * nested callback classes do the same for a continuation built elsewhere, casting an untyped
 * result to one response type. Every resume is guarded by continuation.isActive, so a response
 * that arrives after the coroutine was cancelled or already resumed is only logged.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.UU.model.proto.nano.UuTask
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import com.rennonix.youyou.model.proto.nano.UuCommon

object UuTaskServer : BaseRequest(false) {

    /**
     * 查询当前最新任务回调
     */
    internal class GetUserTaskProgressCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.SuccessCallback<Any> {
        /**
         * The cast runs before the continuation is touched, so a result of any other type throws
         * ClassCastException here and the caller stays suspended.
         */
        override fun onResponse(result: Any) {
            handleResponse(result as UuTask.UU_GetUserTaskProgressRsp)
        }

        @Suppress("UNCHECKED_CAST")
        fun handleResponse(rsp: UuTask.UU_GetUserTaskProgressRsp) {
            // This is the only nested class registered as a success callback, so it logs through
            // logSuccessRsp; the other three log through logFailRsp.
            logSuccessRsp(rsp)
            // 协程已取消时不再恢复
            if (continuation.isActive) {
                // The cast to T is unchecked because T is erased, so a mismatched T fails only
                // where the awaiting caller uses the value.
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     *  查询排行榜回调
     */
    internal class GetTaskRankCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.FailureCallback<Any> {
        override fun onResponse(result: Any) {
            handleResponse(result as UuTask.UU_GetTaskRankRsp)
        }

        @Suppress("UNCHECKED_CAST")
        fun handleResponse(rsp: UuTask.UU_GetTaskRankRsp) {
            // Although this is a failure callback, it resumes with Result.success, so the awaiting
            // caller gets the response as a normal return value rather than an exception.
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * 查询房间内任务排行榜
     */
    internal class GetChannelRankCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.FailureCallback<Any> {
        override fun onResponse(result: Any) {
            handleResponse(result as UuTask.UU_GetChannelRankRsp)
        }

        @Suppress("UNCHECKED_CAST")
        fun handleResponse(rsp: UuTask.UU_GetChannelRankRsp) {
            // The same pattern is used for the channel rank response: log as a failure, then
            // resume with success if the coroutine is still active.
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * 更新 MyLove 消息回调
     */
    internal class UpdateMyLoveCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.FailureCallback<Any> {
        override fun onResponse(result: Any) {
            handleResponse(result as UuTask.UU_UpdateMyLoveMsgRsp)
        }

        @Suppress("UNCHECKED_CAST")
        fun handleResponse(rsp: UuTask.UU_UpdateMyLoveMsgRsp) {
            // The MyLove update response also reaches the caller as a success value even on the
            // failure path.
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    suspend fun batchGetChannelRankReq(
        labelIdList: IntArray,
        rankType: Int,
        page: Int,
        pageSize: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuTask.UU_BatchGetChannelRankRsp> { continuation ->
            val req = getProto(UuTask.UU_BatchGetChannelRankReq::class)
            req.labelIdList = labelIdList
            req.rankType = rankType
            req.page = page
            req.pageSize = pageSize
            // When the caller omits eventSource, 0 is written into the base request.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // The call returns an object on which onFailure and setSilent are chained, so both
            // callbacks and the silent flag are attached to the same call.
            req(req, ResponseCallbacks.SuccessCallback<UuTask.UU_BatchGetChannelRankRsp> {
                logSuccessRsp(it)
                // isActive turns false once the continuation is resumed, so if both callbacks
                // fire, the second one is skipped instead of resuming twice.
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuTask.UU_BatchGetChannelRankRsp> {
                logFailRsp(it)
                // The failure path uses resume, not resumeWithException, so the suspend call
                // returns normally and callers must inspect the response to tell outcomes apart.
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    suspend fun getFreeBagItemReq(
        stayChannel: UuCommon.UU_EventStayChannel?,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuTask.UU_GetFreeBagItemRsp> { continuation ->
            val req = getProto(UuTask.UU_GetFreeBagItemReq::class)
            // stayChannel is nullable and is assigned unchanged, so null is passed straight into
            // the request.
            req.stayChannel = stayChannel
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuTask.UU_GetFreeBagItemRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuTask.UU_GetFreeBagItemRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    suspend fun getRankByTaskidReq(
        taskId: Int,
        rankId: String,
        scoreType: Int,
        limit: Int,
        uid: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuTask.UU_GetRankByTaskidRsp> { continuation ->
            val req = getProto(UuTask.UU_GetRankByTaskidReq::class)
            // The five arguments are copied into the request without checks; a limit of 0 or below
            // is sent exactly as given.
            req.taskId = taskId
            req.rankId = rankId
            req.scoreType = scoreType
            req.limit = limit
            req.uid = uid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuTask.UU_GetRankByTaskidRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuTask.UU_GetRankByTaskidRsp> {
                logFailRsp(it)
                // As in the other functions, a failure resumes the caller with the response
                // instead of throwing.
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }
}
