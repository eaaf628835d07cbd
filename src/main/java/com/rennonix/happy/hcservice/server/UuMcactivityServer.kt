/*
 * Turns callback-style protocol-buffer calls for the Mc activity endpoints into suspend functions
 * that return the typed response. Each suspend function builds a request message with getProto,
 * fills in its fields and baseReq.eventSource, logs it, and passes it to the inherited req call
 * along with a success handler and a failure handler, both holding the same continuation. Both
 * handlers of a pair resume the caller with the same response type. A failed call therefore
 * returns normally instead of throwing, and callers must read the response to tell the two
 * outcomes apart. The shared safeResume extension completes each continuation at most once, and
 * only while it is still active.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuMcactivity
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks.FailureCallback
import com.rennonix.happy.hcservice.request.ResponseCallbacks.SuccessCallback
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * A single shared instance serves every call, so the object keeps no per-call state. Everything
 * one call needs lives in the continuation captured by its own pair of handler instances.
 */
object UuMcactivityServer : BaseRequest(false) {

    /**
     * Suspends until one of its two handlers fires. For example, getMcActInviteCodeReq(circleId =
     * 5, uid = 9) returns whatever UU_GetMcActInviteCodeRsp the success or failure callback
     * delivers, with showLoading false and eventSource 0 unless they are overridden.
     */
    suspend fun getMcActInviteCodeReq(
        circleId: Int,
        uid: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuMcactivity.UU_GetMcActInviteCodeRsp {
        // No invokeOnCancellation handler is registered in this block. Cancelling the caller only
        // ends the wait with a CancellationException, and a response that arrives later is dropped
        // by safeResume.
        return suspendCancellableCoroutine { cont ->
            val req = getProto(UuMcactivity.UU_GetMcActInviteCodeReq::class)
            req.circleId = circleId
            req.uid = uid
            // baseReq is dereferenced directly, so getProto must return a message whose baseReq is
            // already present; otherwise this line throws a NullPointerException inside the
            // suspend block.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // The success handler goes to req and the failure handler is attached to the returned
            // object. Both capture the same continuation, so whichever fires first completes the
            // call.
            req(req, GetMcActInviteCodeSuccessHandler(cont))
                .onFailure(GetMcActInviteCodeFailHandler(cont))
                .setShowLoading(showLoading)
        }
    }

    /**
     * The code string is sent exactly as given. Nothing here trims or checks it, so an empty code
     * reaches the request unchanged.
     */
    suspend fun bindMcActInviteCodeReq(
        uid: Int,
        code: String,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuMcactivity.UU_BindMcActInviteCodeRsp {
        return suspendCancellableCoroutine { cont ->
            val req = getProto(UuMcactivity.UU_BindMcActInviteCodeReq::class)
            req.uid = uid
            req.code = code
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, BindMcActInviteCodeSuccessHandler(cont))
                .onFailure(BindMcActInviteCodeFailHandler(cont))
                .setShowLoading(showLoading)
        }
    }

    /**
     * Keyed only by circleId. The list result comes back inside UU_GetMcActListRsp on both the
     * success and the failure path.
     */
    suspend fun getMcActListReq(
        circleId: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuMcactivity.UU_GetMcActListRsp {
        return suspendCancellableCoroutine { cont ->
            val req = getProto(UuMcactivity.UU_GetMcActListReq::class)
            req.circleId = circleId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, GetMcActListSuccessHandler(cont))
                .onFailure(GetMcActListFailHandler(cont))
                .setShowLoading(showLoading)
        }
    }

    /**
     * Sends only the uid. Like the other methods, it leaves the returned UU_McActCheckAccountRsp
     * for the caller to inspect.
     */
    suspend fun mcActCheckAccountReq(
        uid: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuMcactivity.UU_McActCheckAccountRsp {
        return suspendCancellableCoroutine { cont ->
            val req = getProto(UuMcactivity.UU_McActCheckAccountReq::class)
            req.uid = uid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, McActCheckAccountSuccessHandler(cont))
                .onFailure(McActCheckAccountFailHandler(cont))
                .setShowLoading(showLoading)
        }
    }

    /**
     * ids fills activityIdList, so one round trip covers several activities. An empty array is
     * sent as it is, since no size check happens here.
     */
    suspend fun batchGetMcFundInfoReq(
        circleId: Int,
        ids: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuMcactivity.UU_BatchGetMcFundInfoRsp {
        return suspendCancellableCoroutine { cont ->
            val req = getProto(UuMcactivity.UU_BatchGetMcFundInfoReq::class)
            req.circleId = circleId
            req.activityIdList = ids
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, BatchGetMcFundInfoSuccessHandler(cont))
                .onFailure(BatchGetMcFundInfoFailHandler(cont))
                .setShowLoading(showLoading)
        }
    }

    /**
     * getMcFundDetailReq, applyForMcFundReq and getMcFundApplyInfoReq send the same circleId and
     * activityId pair. They differ only in their message types and handler classes.
     */
    suspend fun getMcFundDetailReq(
        circleId: Int,
        activityId: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuMcactivity.UU_GetMcFundDetailRsp {
        return suspendCancellableCoroutine { cont ->
            val req = getProto(UuMcactivity.UU_GetMcFundDetailReq::class)
            req.circleId = circleId
            req.activityId = activityId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, GetMcFundDetailSuccessHandler(cont))
                .onFailure(GetMcFundDetailFailHandler(cont))
                .setShowLoading(showLoading)
        }
    }

    /**
     * Calling this twice sends two separate apply requests. Nothing in this object remembers an
     * earlier call or blocks a repeat.
     */
    suspend fun applyForMcFundReq(
        circleId: Int,
        activityId: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuMcactivity.UU_ApplyForMcFundRsp {
        return suspendCancellableCoroutine { cont ->
            val req = getProto(UuMcactivity.UU_ApplyForMcFundReq::class)
            req.circleId = circleId
            req.activityId = activityId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ApplyForMcFundSuccessHandler(cont))
                .onFailure(ApplyForMcFundFailHandler(cont))
                .setShowLoading(showLoading)
        }
    }

    suspend fun getMcFundApplyInfoReq(
        circleId: Int,
        activityId: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuMcactivity.UU_GetMcFundApplyInfoRsp {
        return suspendCancellableCoroutine { cont ->
            val req = getProto(UuMcactivity.UU_GetMcFundApplyInfoReq::class)
            req.circleId = circleId
            req.activityId = activityId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, GetMcFundApplyInfoSuccessHandler(cont))
                .onFailure(GetMcFundApplyInfoFailHandler(cont))
                .setShowLoading(showLoading)
        }
    }

    /**
     * Keyed only by uid, like mcActCheckAccountReq, but it uses its own request message and
     * handler pair.
     */
    suspend fun checkMcActInviteReq(
        uid: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuMcactivity.UU_CheckMcActInviteRsp {
        return suspendCancellableCoroutine { cont ->
            val req = getProto(UuMcactivity.UU_CheckMcActInviteReq::class)
            req.uid = uid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, CheckMcActInviteSuccessHandler(cont))
                .onFailure(CheckMcActInviteFailHandler(cont))
                .setShowLoading(showLoading)
        }
    }

    // Resumes only while the caller is still waiting; a response for a cancelled call is dropped.
    private fun <T> CancellableContinuation<T>.safeResume(value: T) {
        // isActive becomes false after cancellation and also after a first resume. A second
        // callback for the same call is therefore skipped, instead of making resume throw
        // IllegalStateException.
        if (isActive) {
            resume(value)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }

    /**
     * A new handler instance is created for every request, and it holds exactly one continuation.
     * Handlers are never reused across calls, so each call can be resumed only through its own
     * pair.
     */
    private class GetMcActInviteCodeSuccessHandler(
        private val cont: CancellableContinuation<UuMcactivity.UU_GetMcActInviteCodeRsp>
    ) : SuccessCallback<Any> {

        override fun onResponse(response: Any) {
            // The cast throws ClassCastException if the callback delivers any other object. That
            // exception is raised in the callback, not in the suspended caller, which keeps
            // waiting.
            val rsp = response as UuMcactivity.UU_GetMcActInviteCodeRsp
            logSuccessRsp(rsp)
            cont.safeResume(rsp)
        }
    }

    /**
     * Failure handlers mirror the success ones except for logging through logFailRsp. They still
     * resume with the typed response rather than calling resumeWithException.
     */
    private class GetMcActInviteCodeFailHandler(
        private val cont: CancellableContinuation<UuMcactivity.UU_GetMcActInviteCodeRsp>
    ) : FailureCallback<Any> {

        override fun onResponse(response: Any) {
            // The failure path casts to the same response type as the success path. A failure
            // callback that delivers anything other than UU_GetMcActInviteCodeRsp throws here.
            val rsp = response as UuMcactivity.UU_GetMcActInviteCodeRsp
            logFailRsp(rsp)
            cont.safeResume(rsp)
        }
    }

    private class BindMcActInviteCodeSuccessHandler(
        private val cont: CancellableContinuation<UuMcactivity.UU_BindMcActInviteCodeRsp>
    ) : SuccessCallback<Any> {

        override fun onResponse(response: Any) {
            val rsp = response as UuMcactivity.UU_BindMcActInviteCodeRsp
            logSuccessRsp(rsp)
            // The response object itself is handed back, so bindMcActInviteCodeReq returns the
            // same instance that was logged.
            cont.safeResume(rsp)
        }
    }

    private class BindMcActInviteCodeFailHandler(
        private val cont: CancellableContinuation<UuMcactivity.UU_BindMcActInviteCodeRsp>
    ) : FailureCallback<Any> {

        override fun onResponse(response: Any) {
            val rsp = response as UuMcactivity.UU_BindMcActInviteCodeRsp
            logFailRsp(rsp)
            // A rejected bind still returns normally to bindMcActInviteCodeReq. Callers must check
            // the response to learn that the code was not bound.
            cont.safeResume(rsp)
        }
    }

    private class GetMcActListSuccessHandler(
        private val cont: CancellableContinuation<UuMcactivity.UU_GetMcActListRsp>
    ) : SuccessCallback<Any> {

        override fun onResponse(response: Any) {
            val rsp = response as UuMcactivity.UU_GetMcActListRsp
            logSuccessRsp(rsp)
            cont.safeResume(rsp)
        }
    }

    private class GetMcActListFailHandler(
        private val cont: CancellableContinuation<UuMcactivity.UU_GetMcActListRsp>
    ) : FailureCallback<Any> {

        override fun onResponse(response: Any) {
            val rsp = response as UuMcactivity.UU_GetMcActListRsp
            logFailRsp(rsp)
            cont.safeResume(rsp)
        }
    }

    private class McActCheckAccountSuccessHandler(
        private val cont: CancellableContinuation<UuMcactivity.UU_McActCheckAccountRsp>
    ) : SuccessCallback<Any> {

        override fun onResponse(response: Any) {
            val rsp = response as UuMcactivity.UU_McActCheckAccountRsp
            logSuccessRsp(rsp)
            // Logging runs before the resume, so the response is logged even when safeResume then
            // drops it for a cancelled caller.
            cont.safeResume(rsp)
        }
    }

    private class McActCheckAccountFailHandler(
        private val cont: CancellableContinuation<UuMcactivity.UU_McActCheckAccountRsp>
    ) : FailureCallback<Any> {

        override fun onResponse(response: Any) {
            val rsp = response as UuMcactivity.UU_McActCheckAccountRsp
            logFailRsp(rsp)
            cont.safeResume(rsp)
        }
    }

    private class BatchGetMcFundInfoSuccessHandler(
        private val cont: CancellableContinuation<UuMcactivity.UU_BatchGetMcFundInfoRsp>
    ) : SuccessCallback<Any> {

        override fun onResponse(response: Any) {
            val rsp = response as UuMcactivity.UU_BatchGetMcFundInfoRsp
            logSuccessRsp(rsp)
            // One UU_BatchGetMcFundInfoRsp answers the whole activityIdList sent by
            // batchGetMcFundInfoReq. There is no per-id resume.
            cont.safeResume(rsp)
        }
    }

    private class BatchGetMcFundInfoFailHandler(
        private val cont: CancellableContinuation<UuMcactivity.UU_BatchGetMcFundInfoRsp>
    ) : FailureCallback<Any> {

        override fun onResponse(response: Any) {
            val rsp = response as UuMcactivity.UU_BatchGetMcFundInfoRsp
            logFailRsp(rsp)
            cont.safeResume(rsp)
        }
    }

    private class GetMcFundDetailSuccessHandler(
        private val cont: CancellableContinuation<UuMcactivity.UU_GetMcFundDetailRsp>
    ) : SuccessCallback<Any> {

        override fun onResponse(response: Any) {
            val rsp = response as UuMcactivity.UU_GetMcFundDetailRsp
            logSuccessRsp(rsp)
            cont.safeResume(rsp)
        }
    }

    private class GetMcFundDetailFailHandler(
        private val cont: CancellableContinuation<UuMcactivity.UU_GetMcFundDetailRsp>
    ) : FailureCallback<Any> {

        override fun onResponse(response: Any) {
            val rsp = response as UuMcactivity.UU_GetMcFundDetailRsp
            logFailRsp(rsp)
            // safeResume is called on both paths, so a success callback followed by a failure
            // callback for the same call resumes only once.
            cont.safeResume(rsp)
        }
    }

    private class ApplyForMcFundSuccessHandler(
        private val cont: CancellableContinuation<UuMcactivity.UU_ApplyForMcFundRsp>
    ) : SuccessCallback<Any> {

        override fun onResponse(response: Any) {
            val rsp = response as UuMcactivity.UU_ApplyForMcFundRsp
            logSuccessRsp(rsp)
            cont.safeResume(rsp)
        }
    }

    private class ApplyForMcFundFailHandler(
        private val cont: CancellableContinuation<UuMcactivity.UU_ApplyForMcFundRsp>
    ) : FailureCallback<Any> {

        override fun onResponse(response: Any) {
            val rsp = response as UuMcactivity.UU_ApplyForMcFundRsp
            logFailRsp(rsp)
            // A failed apply reaches applyForMcFundReq as a normal UU_ApplyForMcFundRsp. Callers
            // must not treat a returned value as proof the apply went through.
            cont.safeResume(rsp)
        }
    }

    private class GetMcFundApplyInfoSuccessHandler(
        private val cont: CancellableContinuation<UuMcactivity.UU_GetMcFundApplyInfoRsp>
    ) : SuccessCallback<Any> {

        override fun onResponse(response: Any) {
            val rsp = response as UuMcactivity.UU_GetMcFundApplyInfoRsp
            logSuccessRsp(rsp)
            cont.safeResume(rsp)
        }
    }

    private class GetMcFundApplyInfoFailHandler(
        private val cont: CancellableContinuation<UuMcactivity.UU_GetMcFundApplyInfoRsp>
    ) : FailureCallback<Any> {

        override fun onResponse(response: Any) {
            val rsp = response as UuMcactivity.UU_GetMcFundApplyInfoRsp
            logFailRsp(rsp)
            cont.safeResume(rsp)
        }
    }

    private class CheckMcActInviteSuccessHandler(
        private val cont: CancellableContinuation<UuMcactivity.UU_CheckMcActInviteRsp>
    ) : SuccessCallback<Any> {

        override fun onResponse(response: Any) {
            val rsp = response as UuMcactivity.UU_CheckMcActInviteRsp
            logSuccessRsp(rsp)
            // Shares its continuation with CheckMcActInviteFailHandler. Whichever handler calls
            // safeResume first decides what checkMcActInviteReq returns.
            cont.safeResume(rsp)
        }
    }

    private class CheckMcActInviteFailHandler(
        private val cont: CancellableContinuation<UuMcactivity.UU_CheckMcActInviteRsp>
    ) : FailureCallback<Any> {

        override fun onResponse(response: Any) {
            val rsp = response as UuMcactivity.UU_CheckMcActInviteRsp
            logFailRsp(rsp)
            // This is the last handler pair. Any new request method needs its own success and
            // failure classes with matching casts, or its continuation is never resumed.
            cont.safeResume(rsp)
        }
    }
}
