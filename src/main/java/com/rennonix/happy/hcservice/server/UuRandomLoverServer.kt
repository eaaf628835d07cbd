/*
 * Wraps the random-lover protocol requests as suspend functions. Each one builds a request proto
 * with getProto, fills in its fields, logs it with logReqParams and hands it to the inherited req
 * call, then suspends until a callback resumes the continuation. Two styles sit side by side. The
 * snake_case functions use the named callback classes below, which resume with the response on
 * success and on failure, behind an isActive guard. The camelCase functions use lambdas that
 * resume with the response on success and with null on failure, and they take showErrorToast and
 * eventSource. Apart from the object itself, no state is shared between calls; every call builds
 * its own proto and continuation.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover
import com.rennonix.UU.model.proto.nano.UuRandomLover.*
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspend functions over the random-lover requests. Each call registers one success and one failure
 * callback bound to the same continuation, and whichever fires first resumes it.
 */
object UuRandomLoverServer : BaseRequest(false) {

    /**
     * Resumes with a response object on either outcome, so the caller cannot tell success from
     * failure by the return value and must inspect the response. No applyId is written here,
     * unlike acceptRandomLoverApplyReq, so the request carries only what getProto fills in.
     */
    suspend fun accept_apply() = suspendCancellableCoroutine<UuRandomLover.UU_AcceptRandomLoverApplyRsp> { continuation ->
        val req = getProto(UU_AcceptRandomLoverApplyReq::class)
        logReqParams(req)
        // setShowLoading(false) ends the chain for every snake_case call except
        // get_apply_dispatch_info_list, which ends with setRetry instead.
        req(req, AcceptApplySuccessCallback(continuation)).onFailure(AcceptApplyFailCallback(continuation)).setShowLoading(false)
    }

    /**
     * Like accept_apply, this sets no applyId. cancelRandomLoverApplyReq is the variant that takes
     * one and resumes with null on failure.
     */
    suspend fun cancel_apply() = suspendCancellableCoroutine<UuRandomLover.UU_CancelRandomLoverApplyRsp> { continuation ->
        val req = getProto(UU_CancelRandomLoverApplyReq::class)
        logReqParams(req)
        req(req, CancelApplySuccessCallback(continuation)).onFailure(CancelApplyFailCallback(continuation)).setShowLoading(false)
    }

    /**
     * ability is the id of the apply to expand.
     */
    suspend fun expand_apply(ability: Int) = suspendCancellableCoroutine<UuRandomLover.UU_ExpandRandomLoverApplyRsp> { continuation ->
        val req = getProto(UU_ExpandRandomLoverApplyReq::class)
        // The argument is written into applyId unchanged, with no range check in this function, so
        // 0 or a negative value goes into the request as is.
        req.applyId = ability
        logReqParams(req)
        req(req, ExpandApplySuccessCallback(continuation)).onFailure(ExpandApplyFailCallback(continuation)).setShowLoading(false)
    }

    /**
     * No uid is set here. checkUserHadRandomLoverMicItemReq is the variant that writes one.
     */
    suspend fun check_user_had_micitem() = suspendCancellableCoroutine<UuRandomLover.UU_CheckUserHadRandomLoverMicItemRsp> { continuation ->
        val req = getProto(UU_CheckUserHadRandomLoverMicItemReq::class)
        logReqParams(req)
        req(req, CheckUserHadMicItemSuccessCallback(continuation)).onFailure(CheckUserHadMicItemFailCallback(continuation)).setShowLoading(false)
    }

    /**
     * No roundId is set here, whereas checkRandomLoverOverTimeReq writes the round id it is given.
     */
    suspend fun check_over_time() = suspendCancellableCoroutine<UuRandomLover.UU_CheckRandomLoverOverTimeRsp> { continuation ->
        val req = getProto(UU_CheckRandomLoverOverTimeReq::class)
        logReqParams(req)
        req(req, CheckOverTimeSuccessCallback(continuation)).onFailure(CheckOverTimeFailCallback(continuation)).setShowLoading(false)
    }

    /**
     * isRetry sends the request once more when the first attempt times out.
     */
    suspend fun get_apply_dispatch_info_list(isRetry: Boolean) = suspendCancellableCoroutine<UuRandomLover.UU_GetApplyDispatchInfoListRsp> { continuation ->
        val req = getProto(UU_GetApplyDispatchInfoListReq::class)
        logReqParams(req)
        // This chain calls setRetry(isRetry) and never calls setShowLoading, so loading behaviour
        // for this request is whatever req does by default.
        req(req, GetApplyDispatchInfoListSuccessCallback(continuation)).onFailure(GetApplyDispatchInfoListFailCallback(continuation)).setRetry(isRetry)
    }

    /**
     * Offset and limit are left at the values getProto supplies. batchGetRandomLoverOrderInfoReq
     * is the variant that sets both.
     */
    suspend fun batch_get_order_info() = suspendCancellableCoroutine<UuRandomLover.UU_BatchGetRandomLoverOrderInfoRsp> { continuation ->
        val req = getProto(UU_BatchGetRandomLoverOrderInfoReq::class)
        logReqParams(req)
        req(req, BatchGetOrderInfoSuccessCallback(continuation)).onFailure(BatchGetOrderInfoFailCallback(continuation)).setShowLoading(false)
    }

    /**
     * The request pages by offset and limit; it has no field for a uid list, so uidList is not
     * sent, and the first page of the default size is asked for.
     */
    suspend fun get_done_order_info(uidList: List<Long>) = suspendCancellableCoroutine<UuRandomLover.UU_GetDoneRandomLoverOrderInfoRsp> { continuation ->
        val req = getProto(UU_GetDoneRandomLoverOrderInfoReq::class)
        logReqParams(req)
        req(req, GetDoneOrderInfoSuccessCallback(continuation)).onFailure(GetDoneOrderInfoFailCallback(continuation)).setShowLoading(false)
    }

    /**
     * The tag comes from an anonymous object created inside this method, so enclosingMethod
     * resolves to logFailRsp itself and every failure line carries that same tag. When rsp is
     * null, the message reads "null onFailure".
     */
    override fun logFailRsp(rsp: Any?) {
        // Log tag is the name of the enclosing method
        SDLog.e(object {

        }.javaClass.enclosingMethod?.name, "${rsp?.javaClass?.name} onFailure")
    }

    override fun logSuccessRsp(rsp: Any?) {
        // Mirrors logFailRsp. The tag resolves to logSuccessRsp, and the message is the response
        // class name with an onSuccess suffix, also written through SDLog.e.
        SDLog.e(object {

        }.javaClass.enclosingMethod?.name, "${rsp?.javaClass?.name} onSuccess")
    }

    /**
     * Failure half of the accept_apply pair. It hands the failure response to the caller instead
     * of null or an exception, which is why accept_apply returns a non-null response either way.
     */
    class AcceptApplyFailCallback(val continuation: CancellableContinuation<UuRandomLover.UU_AcceptRandomLoverApplyRsp>) : ResponseCallbacks.FailureCallback<UuRandomLover.UU_AcceptRandomLoverApplyRsp> {
        override fun onResponse(rsp: UuRandomLover.UU_AcceptRandomLoverApplyRsp) {
            logFailRsp(rsp)
            // isActive is false once the other callback of the pair has resumed the continuation
            // or the coroutine was cancelled. Skipping resume then avoids resuming a finished
            // continuation, which throws IllegalStateException if it was already resumed.
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    /**
     * Holds the same continuation as the fail callback created in accept_apply, so only the first
     * of the two to fire gets past the isActive check.
     */
    class AcceptApplySuccessCallback(val continuation:CancellableContinuation<UuRandomLover.UU_AcceptRandomLoverApplyRsp>) : ResponseCallbacks.SuccessCallback<UuRandomLover.UU_AcceptRandomLoverApplyRsp> {
        override fun onResponse(rsp: UuRandomLover.UU_AcceptRandomLoverApplyRsp) {
            logSuccessRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    /**
     * The type argument must match the Rsp type of cancel_apply, because the callback is built
     * from that function's continuation and resumes it with the response it receives.
     */
    class CancelApplyFailCallback(val continuation:CancellableContinuation<UuRandomLover.UU_CancelRandomLoverApplyRsp>) : ResponseCallbacks.FailureCallback<UuRandomLover.UU_CancelRandomLoverApplyRsp> {
        override fun onResponse(rsp: UuRandomLover.UU_CancelRandomLoverApplyRsp) {
            logFailRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    /**
     * Success half for cancel_apply. Since both halves resume with the same type, cancel_apply's
     * caller sees no difference in type between the two paths.
     */
    class CancelApplySuccessCallback(val continuation:CancellableContinuation<UuRandomLover.UU_CancelRandomLoverApplyRsp>) : ResponseCallbacks.SuccessCallback<UuRandomLover.UU_CancelRandomLoverApplyRsp> {
        override fun onResponse(rsp: UuRandomLover.UU_CancelRandomLoverApplyRsp) {
            logSuccessRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    /**
     * Resumes expand_apply's continuation with the response for the applyId that expand_apply
     * copied in.
     */
    class ExpandApplySuccessCallback(val continuation:CancellableContinuation<UuRandomLover.UU_ExpandRandomLoverApplyRsp>) : ResponseCallbacks.SuccessCallback<UuRandomLover.UU_ExpandRandomLoverApplyRsp> {
        override fun onResponse(rsp: UuRandomLover.UU_ExpandRandomLoverApplyRsp) {
            logSuccessRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    /**
     * The failure response goes to the caller unchanged. Only the log line, tagged by logFailRsp,
     * records that this path was taken.
     */
    class ExpandApplyFailCallback(val continuation:CancellableContinuation<UuRandomLover.UU_ExpandRandomLoverApplyRsp>) : ResponseCallbacks.FailureCallback<UuRandomLover.UU_ExpandRandomLoverApplyRsp> {
        override fun onResponse(rsp: UuRandomLover.UU_ExpandRandomLoverApplyRsp) {
            logFailRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    /**
     * Resumes check_user_had_micitem. Because that request carries no uid, the response reflects
     * whatever the request's defaults select.
     */
    class CheckUserHadMicItemSuccessCallback(val continuation:CancellableContinuation<UuRandomLover.UU_CheckUserHadRandomLoverMicItemRsp>) : ResponseCallbacks.SuccessCallback<UuRandomLover.UU_CheckUserHadRandomLoverMicItemRsp> {
        override fun onResponse(rsp: UuRandomLover.UU_CheckUserHadRandomLoverMicItemRsp) {
            logSuccessRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    /**
     * Failure path for the micitem check. The caller gets a response object back, not null, and
     * has to read its contents to see the failure.
     */
    class CheckUserHadMicItemFailCallback(val continuation:CancellableContinuation<UuRandomLover.UU_CheckUserHadRandomLoverMicItemRsp>) : ResponseCallbacks.FailureCallback<UuRandomLover.UU_CheckUserHadRandomLoverMicItemRsp> {
        override fun onResponse(rsp: UuRandomLover.UU_CheckUserHadRandomLoverMicItemRsp) {
            logFailRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    /**
     * Resumes check_over_time on success. The same response type is used by
     * checkRandomLoverOverTimeReq, which resumes with null on failure instead.
     */
    class CheckOverTimeSuccessCallback(val continuation:CancellableContinuation<UuRandomLover.UU_CheckRandomLoverOverTimeRsp>) : ResponseCallbacks.SuccessCallback<UuRandomLover.UU_CheckRandomLoverOverTimeRsp> {
        override fun onResponse(rsp: UuRandomLover.UU_CheckRandomLoverOverTimeRsp) {
            logSuccessRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    /**
     * Failure half for check_over_time, guarded by the same isActive check, so a late failure
     * after a success is only logged.
     */
    class CheckOverTimeFailCallback(val continuation:CancellableContinuation<UuRandomLover.UU_CheckRandomLoverOverTimeRsp>) : ResponseCallbacks.FailureCallback<UuRandomLover.UU_CheckRandomLoverOverTimeRsp> {
        override fun onResponse(rsp: UuRandomLover.UU_CheckRandomLoverOverTimeRsp) {
            logFailRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    /**
     * With isRetry true, req may send the request again. Whatever number of callbacks results, the
     * isActive guard lets at most one resume get through.
     */
    class GetApplyDispatchInfoListSuccessCallback(val continuation:CancellableContinuation<UuRandomLover.UU_GetApplyDispatchInfoListRsp>) : ResponseCallbacks.SuccessCallback<UuRandomLover.UU_GetApplyDispatchInfoListRsp> {
        override fun onResponse(rsp: UuRandomLover.UU_GetApplyDispatchInfoListRsp) {
            logSuccessRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    /**
     * Failure path for the dispatch list. If both a failure and a later success arrive, only the
     * first resumes and the second is only logged.
     */
    class GetApplyDispatchInfoListFailCallback(val continuation:CancellableContinuation<UuRandomLover.UU_GetApplyDispatchInfoListRsp>) : ResponseCallbacks.FailureCallback<UuRandomLover.UU_GetApplyDispatchInfoListRsp> {
        override fun onResponse(rsp: UuRandomLover.UU_GetApplyDispatchInfoListRsp) {
            logFailRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    /**
     * Resumes batch_get_order_info with whatever page the default offset and limit produce.
     */
    class BatchGetOrderInfoSuccessCallback(val continuation:CancellableContinuation<UuRandomLover.UU_BatchGetRandomLoverOrderInfoRsp>) : ResponseCallbacks.SuccessCallback<UuRandomLover.UU_BatchGetRandomLoverOrderInfoRsp> {
        override fun onResponse(rsp: UuRandomLover.UU_BatchGetRandomLoverOrderInfoRsp) {
            logSuccessRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    /**
     * Failure half for batch_get_order_info. The failure response is returned as is, so an empty
     * order list in it is not by itself a sign of success.
     */
    class BatchGetOrderInfoFailCallback(val continuation:CancellableContinuation<UuRandomLover.UU_BatchGetRandomLoverOrderInfoRsp>) : ResponseCallbacks.FailureCallback<UuRandomLover.UU_BatchGetRandomLoverOrderInfoRsp> {
        override fun onResponse(rsp: UuRandomLover.UU_BatchGetRandomLoverOrderInfoRsp) {
            logFailRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    /**
     * Paired with GetDoneOrderInfoFailCallback. Both resume with the same response type, so the
     * caller tells them apart only by the response's own contents.
     */
    class GetDoneOrderInfoSuccessCallback(val continuation:CancellableContinuation<UuRandomLover.UU_GetDoneRandomLoverOrderInfoRsp>) : ResponseCallbacks.SuccessCallback<UuRandomLover.UU_GetDoneRandomLoverOrderInfoRsp> {
        override fun onResponse(rsp: UuRandomLover.UU_GetDoneRandomLoverOrderInfoRsp) {
            logSuccessRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    /**
     * Last of the callback pairs. Like every fail callback above, it logs through logFailRsp
     * before the isActive check, so a late failure is still logged.
     */
    class GetDoneOrderInfoFailCallback(val continuation:CancellableContinuation<UuRandomLover.UU_GetDoneRandomLoverOrderInfoRsp>) : ResponseCallbacks.FailureCallback<UuRandomLover.UU_GetDoneRandomLoverOrderInfoRsp> {
        override fun onResponse(rsp: UuRandomLover.UU_GetDoneRandomLoverOrderInfoRsp) {
            logFailRsp(rsp)
            if (this.continuation.isActive) this.continuation.resume(rsp)
        }
    }

    /**
     * 发起随机恋人请求
     * @param timbreTypeId 音色id
     * @param timbrePic 音色图片路径
     * @param timbreVoice 音色音频路径
     */
    suspend fun startRandomLoverApplyReq(timbreTypeId: Int, timbrePic: String, timbreVoice: String, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_StartRandomLoverApplyRsp?> { continuation ->
        val req = getProto(UU_StartRandomLoverApplyReq::class).apply {
            // Fields are set inside apply on the fresh proto, before logReqParams runs, so the log
            // shows the values being sent. timbrePic and timbreVoice are non-null Strings copied
            // as given.
            this.timbreTypeId = timbreTypeId
            this.timbrePic = timbrePic
            this.timbreVoice = timbreVoice
            // eventSource defaults to 0 in every camelCase function. It goes into the nested
            // baseReq rather than the request itself, so baseReq has to be non-null on what
            // getProto returns, or this line throws a NullPointerException.
            this.baseReq.eventSource = eventSource
        }
        // Logging happens before req is called, so a request that never gets a callback still
        // leaves its parameters in the log.
        logReqParams(req)
        // Each call suspends until the request reports back. Success resumes with the response and
        // failure resumes with null and drops the failure response. Callers can only
        // tell that a call failed, not why. Cancelling the coroutine does not withdraw the sent
        // request. A callback that fires after cancellation is ignored by the continuation.
        req<UU_StartRandomLoverApplyRsp>(req, success = { continuation.resume(it) }).onFailure<UU_StartRandomLoverApplyRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 取消随机交友（匹配中取消）
     * @param applyId 申请id
     */
    suspend fun cancelRandomLoverApplyReq(applyId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_CancelRandomLoverApplyRsp?> { continuation ->
        val req = getProto(UU_CancelRandomLoverApplyReq::class).apply {
            // applyId is copied unchanged. This variant differs from cancel_apply both in carrying
            // the id and in returning null on failure.
            this.applyId = applyId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        // A null result means failure, so callers need a null check before reading fields.
        // cancel_apply hands back the failure response instead.
        req<UU_CancelRandomLoverApplyRsp>(req, success = { continuation.resume(it) }).onFailure<UU_CancelRandomLoverApplyRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 拓展随机恋人
     * @param applyId 申请id
     */
    suspend fun expandRandomLoverApplyReq(applyId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_ExpandRandomLoverApplyRsp?> { continuation ->
        val req = getProto(UU_ExpandRandomLoverApplyReq::class).apply {
            // Same shape as cancelRandomLoverApplyReq. Each call builds its own proto and
            // continuation, so concurrent calls for the same applyId do not share state here.
            this.applyId = applyId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_ExpandRandomLoverApplyRsp>(req, success = { continuation.resume(it) }).onFailure<UU_ExpandRandomLoverApplyRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 接单
     * @param applyId 申请id
     */
    suspend fun acceptRandomLoverApplyReq(applyId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_AcceptRandomLoverApplyRsp?> { continuation ->
        val req = getProto(UU_AcceptRandomLoverApplyReq::class).apply {
            // Carries the applyId that accept_apply leaves unset, and returns null rather than the
            // failure response.
            this.applyId = applyId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_AcceptRandomLoverApplyRsp>(req, success = { continuation.resume(it) }).onFailure<UU_AcceptRandomLoverApplyRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 挂断
     * @param roundId 轮询id
     */
    suspend fun hangUpRandomLoverReq(roundId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_HangUpRandomLoverRsp?> { continuation ->
        val req = getProto(UU_HangUpRandomLoverReq::class).apply {
            // Takes a roundId rather than an applyId, written into the request unchanged.
            this.roundId = roundId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_HangUpRandomLoverRsp>(req, success = { continuation.resume(it) }).onFailure<UU_HangUpRandomLoverRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 获取用户的申请列表
     */
    suspend fun getApplyDispatchInfoListReq(showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetApplyDispatchInfoListRsp?> { continuation ->
        val req = getProto(UU_GetApplyDispatchInfoListReq::class).apply {
            // Same request as get_apply_dispatch_info_list, but with no setRetry call, and it
            // resumes with null rather than the failure response.
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_GetApplyDispatchInfoListRsp>(req, success = { continuation.resume(it) }).onFailure<UU_GetApplyDispatchInfoListRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 获取与相遇恋人的互动资料
     */
    suspend fun getInteractionInfoListReq(showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetInteractionInfoListRsp?> { continuation ->
        val req = getProto(UU_GetInteractionInfoListReq::class).apply {
            // Only eventSource is set; every other field keeps what getProto supplies.
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_GetInteractionInfoListRsp>(req, success = { continuation.resume(it) }).onFailure<UU_GetInteractionInfoListRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 获取介绍列表
     */
    suspend fun getIntroductionListReq(showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetIntroductionListRsp?> { continuation ->
        val req = getProto(UU_GetIntroductionListReq::class).apply {
            // Like the interaction list call, nothing but eventSource is written, so any filtering
            // is left to the request's defaults.
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_GetIntroductionListRsp>(req, success = { continuation.resume(it) }).onFailure<UU_GetIntroductionListRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 查询当前处于匹配中的状态
     */
    suspend fun queryCurrentRandomLoverStatusReq(showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_QueryCurrentRandomLoverStatusRsp?> { continuation ->
        val req = getProto(UU_QueryCurrentRandomLoverStatusReq::class).apply {
            // A status query with no id. The null-on-failure contract means a caller cannot tell a
            // failed query from one that never produced a response object.
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_QueryCurrentRandomLoverStatusRsp>(req, success = { continuation.resume(it) }).onFailure<UU_QueryCurrentRandomLoverStatusRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 查询轮询申请信息
     * @param applyId 申请id
     */
    suspend fun getRandomLoverApplyInfoReq(applyId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetRandomLoverApplyInfoRsp?> { continuation ->
        val req = getProto(UU_GetRandomLoverApplyInfoReq::class).apply {
            // applyId is copied unchanged. A failed lookup gives null, not an empty response.
            this.applyId = applyId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_GetRandomLoverApplyInfoRsp>(req, success = { continuation.resume(it) }).onFailure<UU_GetRandomLoverApplyInfoRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 查询随机恋爱中的订单信息
     * @param roundId 订单id
     */
    suspend fun getRandomLoverOrderInfoReq(roundId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetRandomLoverOrderInfoRsp?> { continuation ->
        val req = getProto(UU_GetRandomLoverOrderInfoReq::class).apply {
            // roundId goes into the request as given. It is the only field besides eventSource.
            this.roundId = roundId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_GetRandomLoverOrderInfoRsp>(req, success = { continuation.resume(it) }).onFailure<UU_GetRandomLoverOrderInfoRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 获取随机恋爱已完成订单信息
     * @param offset 偏移值
     * @param limit 每一页的数量
     */
    suspend fun getDoneRandomLoverOrderInfoReq(offset: Int, limit: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetDoneRandomLoverOrderInfoRsp?> { continuation ->
        val req = getProto(UU_GetDoneRandomLoverOrderInfoReq::class).apply {
            // offset and limit are copied unchanged, with no defaults or bounds applied here, so a
            // limit of 0 is written as 0.
            this.offset = offset
            this.limit = limit
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_GetDoneRandomLoverOrderInfoRsp>(req, success = { continuation.resume(it) }).onFailure<UU_GetDoneRandomLoverOrderInfoRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 发送情绪
     * @param emotionId 情绪配置id
     * @param targetUid 发送对象id
     */
    suspend fun sendRandomLoverEmotionReq(emotionId: Int, targetUid: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_SendRandomLoverEmotionRsp?> { continuation ->
        val req = getProto(UU_SendRandomLoverEmotionReq::class).apply {
            // emotionId and targetUid are both Int here, while get_done_order_info takes Long
            // uids, so callers holding Long ids must convert.
            this.emotionId = emotionId
            this.targetUid = targetUid
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_SendRandomLoverEmotionRsp>(req, success = { continuation.resume(it) }).onFailure<UU_SendRandomLoverEmotionRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 获取价格
     */
    suspend fun getRandomLoverPriceReq(showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetRandomLoverPriceRsp?> { continuation ->
        val req = getProto(UU_GetRandomLoverPriceReq::class).apply {
            // No parameters beyond the common two. A null result is the only failure signal the
            // caller gets.
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_GetRandomLoverPriceRsp>(req, success = { continuation.resume(it) }).onFailure<UU_GetRandomLoverPriceRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 获取用户可用语音，图像配置信息
     */
    suspend fun getTimbreTypeInfoReq(showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetTimbreTypeInfoRsp?> { continuation ->
        val req = getProto(UU_GetTimbreTypeInfoReq::class).apply {
            // Returns null on failure, the same as every lambda-based call in this object.
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_GetTimbreTypeInfoRsp>(req, success = { continuation.resume(it) }).onFailure<UU_GetTimbreTypeInfoRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 告知服务，用户已进入语音房
     * @param roundId 房间id
     */
    suspend fun startRandomLoverReq(roundId: Int, virtualChannelId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_StartRandomLoverRsp?> { continuation ->
        val req = getProto(UU_StartRandomLoverReq::class).apply {
            // Both ids are written before logging, and virtualChannelId is passed through
            // unchanged alongside roundId.
            this.roundId = roundId
            this.virtualChannelId = virtualChannelId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_StartRandomLoverRsp>(req, success = { continuation.resume(it) }).onFailure<UU_StartRandomLoverRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 心跳检测
     * @param roundId 房间id
     */
    suspend fun randomLoverHeartbeatReq(roundId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_RandomLoverHeartbeatRsp?> { continuation ->
        val req = getProto(UU_RandomLoverHeartbeatReq::class).apply {
            // Each call sends a single request. Nothing here schedules another, so any repetition
            // has to come from the caller.
            this.roundId = roundId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_RandomLoverHeartbeatRsp>(req, success = { continuation.resume(it) }).onFailure<UU_RandomLoverHeartbeatRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 获取用户在线信息
     * @param roundId 房间id
     * @param targetUid 用户uid
     */
    suspend fun getRandomLoverOnlineReq(roundId: Int, targetUid: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetRandomLoverOnlineRsp?> { continuation ->
        val req = getProto(UU_GetRandomLoverOnlineReq::class).apply {
            // Both roundId and targetUid are Int and go in unchanged.
            this.roundId = roundId
            this.targetUid = targetUid
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_GetRandomLoverOnlineRsp>(req, success = { continuation.resume(it) }).onFailure<UU_GetRandomLoverOnlineRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 批量获取用户信息
     * @param targetUids 用户uid列表
     */
    suspend fun getRandomLoverUserListReq(targetUids: IntArray, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_GetRandomLoverUserListRsp?> { continuation ->
        val req = getProto(UU_GetRandomLoverUserListReq::class).apply {
            // The uid list goes in through setTargetUidList rather than property assignment,
            // taking the IntArray with no filtering or deduplication in this function.
            setTargetUidList(targetUids)
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_GetRandomLoverUserListRsp>(req, success = { continuation.resume(it) }).onFailure<UU_GetRandomLoverUserListRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 检查是否超时
     * @param roundId 房间id
     */
    suspend fun checkRandomLoverOverTimeReq(roundId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_CheckRandomLoverOverTimeRsp?> { continuation ->
        val req = getProto(UU_CheckRandomLoverOverTimeReq::class).apply {
            // Writes the roundId that check_over_time leaves unset, and resumes with null on
            // failure.
            this.roundId = roundId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_CheckRandomLoverOverTimeRsp>(req, success = { continuation.resume(it) }).onFailure<UU_CheckRandomLoverOverTimeRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 超时处理
     * @param roundId 房间id
     */
    suspend fun overTimeRandomLoverReq(roundId: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_OverTimeRandomLoverRsp?> { continuation ->
        val req = getProto(UU_OverTimeRandomLoverReq::class).apply {
            // Sends the over-time request for the given round. Its result is null on failure, so a
            // caller cannot learn why it failed.
            this.roundId = roundId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_OverTimeRandomLoverRsp>(req, success = { continuation.resume(it) }).onFailure<UU_OverTimeRandomLoverRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 用户是否有道具
     * @param uid 用户id
     */
    suspend fun checkUserHadRandomLoverMicItemReq(uid: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_CheckUserHadRandomLoverMicItemRsp?> { continuation ->
        val req = getProto(UU_CheckUserHadRandomLoverMicItemReq::class).apply {
            // Writes uid into the request, in contrast to check_user_had_micitem, which sends
            // none.
            this.uid = uid
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_CheckUserHadRandomLoverMicItemRsp>(req, success = { continuation.resume(it) }).onFailure<UU_CheckUserHadRandomLoverMicItemRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 送道具
     * @param receivedUid 接收方用户id
     */
    suspend fun sendRandomLoverMicItemReq(receivedUid: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_SendRandomLoverMicItemRsp?> { continuation ->
        val req = getProto(UU_SendRandomLoverMicItemReq::class).apply {
            // receivedUid is copied unchanged, and the default showErrorToast false marks the
            // request silent.
            this.receivedUid = receivedUid
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UU_SendRandomLoverMicItemRsp>(req, success = { continuation.resume(it) }).onFailure<UU_SendRandomLoverMicItemRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }

    /**
     * 批量获取订单信息
     * @param offset 偏移值
     * @param limit 每一页的数量
     */
    suspend fun batchGetRandomLoverOrderInfoReq(offset: Int, limit: Int, showErrorToast: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UU_BatchGetRandomLoverOrderInfoRsp?> { continuation ->
        val req = getProto(UU_BatchGetRandomLoverOrderInfoReq::class).apply {
            // Paged counterpart of batch_get_order_info. offset and limit are copied unchanged,
            // unlike the snake_case call, which sets neither.
            this.offset = offset
            this.limit = limit
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        // With the default showErrorToast false this ends in setSilent(true), and a failed page
        // fetch resumes the caller with null.
        req<UU_BatchGetRandomLoverOrderInfoRsp>(req, success = { continuation.resume(it) }).onFailure<UU_BatchGetRandomLoverOrderInfoRsp> { continuation.resume(null) }.setSilent(!showErrorToast)
    }
}
