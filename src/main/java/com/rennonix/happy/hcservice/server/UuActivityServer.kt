/*
 * Turns six callback-based activity requests (daily energy, daily phases and gashapon) into
 * suspend functions that return the server's response proto. Each function gets a request object
 * from getProto, fills its fields and baseReq.eventSource, and logs it. It then sends the request
 * through req with a success callback and a failure callback that share one continuation, and
 * applies setShowLoading. Both callbacks log the response and resume the caller with it, so a
 * failed call returns a response value instead of throwing. The first callback to run while the
 * continuation is active sets the result; any later response is only logged.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuActivity.UU_AddDailyEnergyReq
import com.rennonix.UU.model.proto.nano.UuActivity.UU_AddDailyEnergyRsp
import com.rennonix.UU.model.proto.nano.UuActivity.UU_GetDailyEnergyReq
import com.rennonix.UU.model.proto.nano.UuActivity.UU_GetDailyEnergyRsp
import com.rennonix.UU.model.proto.nano.UuActivity.UU_GetGashaponNotifyReq
import com.rennonix.UU.model.proto.nano.UuActivity.UU_GetGashaponNotifyRsp
import com.rennonix.UU.model.proto.nano.UuActivity.UU_GetUserGashaponRecordReq
import com.rennonix.UU.model.proto.nano.UuActivity.UU_GetUserGashaponRecordRsp
import com.rennonix.UU.model.proto.nano.UuActivity.UU_PlayGashaponReq
import com.rennonix.UU.model.proto.nano.UuActivity.UU_PlayGashaponRsp
import com.rennonix.UU.model.proto.nano.UuActivity.UU_SubmitDailyPhaseReq
import com.rennonix.UU.model.proto.nano.UuActivity.UU_SubmitDailyPhaseRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object UuActivityServer : BaseRequest(false) {
    /**
     * Suspends until one of the two callbacks resumes it. The result is a UU_GetDailyEnergyRsp
     * whether the server path was success or failure, so callers must inspect the response to tell
     * them apart. showLoading defaults to false and eventSource to 0.
     */
    suspend fun getDailyEnergyReq(
        taskId: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_GetDailyEnergyRsp> { cont ->
        getProto(UU_GetDailyEnergyReq::class).apply {
            this.taskId = taskId
            // eventSource is written into the nested baseReq, not onto the request itself; every
            // function in this object repeats this step before logging.
            baseReq.eventSource = eventSource
            logReqParams(this)
            // Both callbacks receive the same continuation, which may be resumed at most once; the
            // isActive checks inside the callbacks keep a second resume from happening.
            req(this, GetDailyEnergySuccessCallback(cont))
                .onFailure(GetDailyEnergyFailureCallback(cont))
                .setShowLoading(showLoading)
        }
    }

    /**
     * Success path: casts the untyped response to the expected proto and passes it to the
     * suspended caller.
     */
    class GetDailyEnergySuccessCallback(val continuation: CancellableContinuation<UU_GetDailyEnergyRsp>) :
        ResponseCallbacks.SuccessCallback<Any?> {
        override fun onResponse(rsp: Any?) {
            // The cast throws if rsp is null or of another type, and in that case this callback
            // does not resume the waiting coroutine.
            onGetDailyEnergySuccess(rsp as UU_GetDailyEnergyRsp)
        }

        fun onGetDailyEnergySuccess(rsp: UU_GetDailyEnergyRsp) {
            logSuccessRsp(rsp)
            // isActive turns false once the continuation has been resumed or the caller was
            // cancelled. Resuming an already resumed continuation throws IllegalStateException, so
            // this check turns a late or duplicate response into a log entry only.
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure path: mirrors the success callback except that it logs with logFailRsp. It resumes
     * normally rather than with an exception, so the caller gets the failure response as an
     * ordinary value.
     */
    class GetDailyEnergyFailureCallback(val continuation: CancellableContinuation<UU_GetDailyEnergyRsp>) :
        ResponseCallbacks.FailureCallback<Any?> {
        override fun onResponse(rsp: Any?) {
            onGetDailyEnergyFailure(rsp as UU_GetDailyEnergyRsp)
        }

        /**
         * Same steps as onGetDailyEnergySuccess; only the log call differs, so the caller cannot
         * tell the two paths apart by the resume itself.
         */
        fun onGetDailyEnergyFailure(rsp: UU_GetDailyEnergyRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * 提交当前阶段
     */
    suspend fun submitDailyPhaseReq(
        taskId: Int,
        phaseId: Int,
        submitTime: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_SubmitDailyPhaseRsp> { cont ->
        getProto(UU_SubmitDailyPhaseReq::class).apply {
            this.taskId = taskId
            this.phaseId = phaseId
            // submitTime is copied as given; nothing here converts or checks it, so zero or
            // negative values reach the request unchanged.
            this.submitTime = submitTime
            baseReq.eventSource = eventSource
            logReqParams(this)
            // Same send pattern as getDailyEnergyReq: both callbacks are attached to one
            // continuation before setShowLoading is applied.
            req(this, SubmitDailyPhaseSuccessCallback(cont))
                .onFailure(SubmitDailyPhaseFailureCallback(cont))
                .setShowLoading(showLoading)
        }
    }

    /**
     * Resumes submitDailyPhaseReq with the response when the continuation is still active. The
     * cast throws on null or on another response type, as in the other callbacks.
     */
    class SubmitDailyPhaseSuccessCallback(val continuation: CancellableContinuation<UU_SubmitDailyPhaseRsp>) :
        ResponseCallbacks.SuccessCallback<Any?> {
        override fun onResponse(rsp: Any?) {
            onSubmitDailyPhaseSuccess(rsp as UU_SubmitDailyPhaseRsp)
        }

        fun onSubmitDailyPhaseSuccess(rsp: UU_SubmitDailyPhaseRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure counterpart for submitDailyPhaseReq: it logs with logFailRsp, then returns the
     * response to the caller as a normal result if the continuation is still active.
     */
    class SubmitDailyPhaseFailureCallback(val continuation: CancellableContinuation<UU_SubmitDailyPhaseRsp>) :
        ResponseCallbacks.FailureCallback<Any?> {
        override fun onResponse(rsp: Any?) {
            onSubmitDailyPhaseFailure(rsp as UU_SubmitDailyPhaseRsp)
        }

        fun onSubmitDailyPhaseFailure(rsp: UU_SubmitDailyPhaseRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Works like submitDailyPhaseReq, but the third value goes into clidTime. Success and failure
     * both resolve to UU_AddDailyEnergyRsp.
     */
    suspend fun addDailyEnergyReq(
        taskId: Int,
        phaseId: Int,
        clidTime: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_AddDailyEnergyRsp> { cont ->
        getProto(UU_AddDailyEnergyReq::class).apply {
            this.taskId = taskId
            this.phaseId = phaseId
            this.clidTime = clidTime
            baseReq.eventSource = eventSource
            logReqParams(this)
            req(this, AddDailyEnergySuccessCallback(cont))
                .onFailure(AddDailyEnergyFailureCallback(cont))
                .setShowLoading(showLoading)
        }
    }

    /**
     * Success path for addDailyEnergyReq: casts, logs with logSuccessRsp and resumes the caller
     * only while the continuation is active.
     */
    class AddDailyEnergySuccessCallback(val continuation: CancellableContinuation<UU_AddDailyEnergyRsp>) :
        ResponseCallbacks.SuccessCallback<Any?> {
        override fun onResponse(rsp: Any?) {
            onAddDailyEnergySuccess(rsp as UU_AddDailyEnergyRsp)
        }

        fun onAddDailyEnergySuccess(rsp: UU_AddDailyEnergyRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure path for addDailyEnergyReq: casts, logs with logFailRsp and hands the response back
     * as a normal value.
     */
    class AddDailyEnergyFailureCallback(val continuation: CancellableContinuation<UU_AddDailyEnergyRsp>) :
        ResponseCallbacks.FailureCallback<Any?> {
        override fun onResponse(rsp: Any?) {
            onAddDailyEnergyFailure(rsp as UU_AddDailyEnergyRsp)
        }

        fun onAddDailyEnergyFailure(rsp: UU_AddDailyEnergyRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }


    /**
     * The request carries no fields besides baseReq.eventSource, so the whole outcome has to be
     * read from the returned UU_PlayGashaponRsp.
     */
    suspend fun playGashaponReq(
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_PlayGashaponRsp> { cont ->
        getProto(UU_PlayGashaponReq::class).apply {
            baseReq.eventSource = eventSource
            logReqParams(this)
            req(this, PlayGashaponSuccessCallback(cont))
                .onFailure(PlayGashaponFailureCallback(cont))
                .setShowLoading(showLoading)
        }
    }

    /**
     * Success path for playGashaponReq; a response that arrives after the caller was cancelled is
     * logged and dropped by the isActive check.
     */
    class PlayGashaponSuccessCallback(val continuation: CancellableContinuation<UU_PlayGashaponRsp>) :
        ResponseCallbacks.SuccessCallback<Any?> {
        override fun onResponse(rsp: Any?) {
            onPlayGashaponSuccess(rsp as UU_PlayGashaponRsp)
        }

        fun onPlayGashaponSuccess(rsp: UU_PlayGashaponRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure path for playGashaponReq; the caller receives the failure response as its return
     * value, not as an exception.
     */
    class PlayGashaponFailureCallback(val continuation: CancellableContinuation<UU_PlayGashaponRsp>) :
        ResponseCallbacks.FailureCallback<Any?> {
        override fun onResponse(rsp: Any?) {
            onPlayGashaponFailure(rsp as UU_PlayGashaponRsp)
        }

        fun onPlayGashaponFailure(rsp: UU_PlayGashaponRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * 获取扭蛋记录
     */
    suspend fun getUserGashaponRecordReq(
        offset: Int,
        limit: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_GetUserGashaponRecordRsp> { cont ->
        getProto(UU_GetUserGashaponRecordReq::class).apply {
            // offset and limit are copied without range checks, so zero or negative values are
            // sent unchanged.
            this.offset = offset
            this.limit = limit
            baseReq.eventSource = eventSource
            logReqParams(this)
            // Paged reads use the same shared-continuation pattern; each call fetches one page,
            // and callers advance offset themselves between calls.
            req(this, GetUserGashaponRecordSuccessCallback(cont))
                .onFailure(GetUserGashaponRecordFailureCallback(cont))
                .setShowLoading(showLoading)
        }
    }

    /**
     * Success path for getUserGashaponRecordReq: casts to UU_GetUserGashaponRecordRsp, logs it and
     * resumes if still active.
     */
    class GetUserGashaponRecordSuccessCallback(val continuation: CancellableContinuation<UU_GetUserGashaponRecordRsp>) :
        ResponseCallbacks.SuccessCallback<Any?> {
        override fun onResponse(rsp: Any?) {
            onGetUserGashaponRecordSuccess(rsp as UU_GetUserGashaponRecordRsp)
        }

        fun onGetUserGashaponRecordSuccess(rsp: UU_GetUserGashaponRecordRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure path for getUserGashaponRecordReq: logs with logFailRsp and resumes with the same
     * response type, so paging code must check the response before reading it.
     */
    class GetUserGashaponRecordFailureCallback(val continuation: CancellableContinuation<UU_GetUserGashaponRecordRsp>) :
        ResponseCallbacks.FailureCallback<Any?> {
        override fun onResponse(rsp: Any?) {
            onGetUserGashaponRecordFailure(rsp as UU_GetUserGashaponRecordRsp)
        }

        fun onGetUserGashaponRecordFailure(rsp: UU_GetUserGashaponRecordRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Like playGashaponReq, only eventSource is set on the request before it is sent.
     */
    suspend fun getGashaponNotifyReq(
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UU_GetGashaponNotifyRsp> { cont ->
        getProto(UU_GetGashaponNotifyReq::class).apply {
            baseReq.eventSource = eventSource
            logReqParams(this)
            req(this, GetGashaponNotifySuccessCallback(cont))
                .onFailure(GetGashaponNotifyFailureCallback(cont))
                .setShowLoading(showLoading)
        }
    }

    /**
     * Success path for getGashaponNotifyReq, following the same cast, log and guarded resume
     * steps.
     */
    class GetGashaponNotifySuccessCallback(val continuation: CancellableContinuation<UU_GetGashaponNotifyRsp>) :
        ResponseCallbacks.SuccessCallback<Any?> {
        override fun onResponse(rsp: Any?) {
            onGetGashaponNotifySuccess(rsp as UU_GetGashaponNotifyRsp)
        }

        fun onGetGashaponNotifySuccess(rsp: UU_GetGashaponNotifyRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure path for getGashaponNotifyReq; it ends the suspension with the failure response when
     * the continuation is still active.
     */
    class GetGashaponNotifyFailureCallback(val continuation: CancellableContinuation<UU_GetGashaponNotifyRsp>) :
        ResponseCallbacks.FailureCallback<Any?> {
        override fun onResponse(rsp: Any?) {
            onGetGashaponNotifyFailure(rsp as UU_GetGashaponNotifyRsp)
        }

        fun onGetGashaponNotifyFailure(rsp: UU_GetGashaponNotifyRsp) {
            logFailRsp(rsp)
            // This check also covers cancellation: if the caller's coroutine was cancelled before
            // the response arrived, the response is logged and not delivered.
            if (continuation.isActive) {
                continuation.resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }


}
