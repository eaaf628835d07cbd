/*
 * Turns nine callback-based skill-card requests into suspend functions. Each public method gets a
 * request proto from getProto, fills in its arguments and baseReq.eventSource, logs it, then
 * passes it to req with a matching success and failure callback and suspends until one of them
 * resumes it. Both callbacks of a pair resume with the response object, so a failed request
 * returns normally instead of throwing, and the caller must inspect the response to tell the
 * outcome. The nested callback classes hold nothing but their continuation, and a call whose
 * callbacks never fire stays suspended until its coroutine is cancelled.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_BatchGetSkillCardReq
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_BatchGetSkillCardRsp
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_BatchGetSkillMetaInfoByIdReq
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_BatchGetSkillMetaInfoByIdRsp
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_GetMySkillCardReq
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_GetMySkillCardRsp
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_GetRecommendSkillAnchorListReq
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_GetRecommendSkillAnchorListRsp
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_GetSkillMetaInfoReq
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_GetSkillMetaInfoRsp
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_SetSkillSortWeightReq
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_SetSkillSortWeightRsp
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_SkillWeight
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_SubmitInvaildSkillAnchorReq
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_SubmitInvaildSkillAnchorRsp
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_SubmitSkillCardReq
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_SubmitSkillCardRsp
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_UseAnchorSkillCardReq
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_UseAnchorSkillCardRsp
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ChannelUserInfo
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Declares no properties, so each call's state lives only in its own request object and callback
 * pair, and concurrent calls share nothing defined in this object.
 */
object UuSkillCardServer : BaseRequest(false) {

    /**
     *
     * @param eventSource int
     * @return UU_GetSkillMetaInfoRsp
     */
    suspend fun getSkillMetaInfoReq(
        showErrorData: Boolean = false,
        eventSource: Int = 0
    ): UU_GetSkillMetaInfoRsp = suspendCancellableCoroutine { continuation ->
        val request = getProto(UU_GetSkillMetaInfoReq::class)
        // also changes request in place and its return value is dropped; these fields have to be
        // filled before logReqParams runs, or the logged request would not match the one sent.
        request.also { req ->
            req.baseReq.eventSource = eventSource
        }
        logReqParams(request)
        // The same continuation is given to both callbacks, so whichever fires first completes the
        // call and the guard in the other keeps it from resuming again. showErrorData decides
        // through setSilent whether a failure shows its error toast.
        req(request, GetSkillMetaInfoSuccessCallback(continuation))
            .onFailure(GetSkillMetaInfoFailCallback(continuation))
            .setSilent(!showErrorData)
    }

    /**
     *
     * @param skillId IntArray?
     * @param eventSource int
     * @return UU_BatchGetSkillMetaInfoByIdRsp
     */
    suspend fun batchGetSkillMetaInfoByIdReq(
        skillId: IntArray?,
        showErrorData: Boolean = false,
        eventSource: Int = 0
    ): UU_BatchGetSkillMetaInfoByIdRsp = suspendCancellableCoroutine { continuation ->
        val request = getProto(UU_BatchGetSkillMetaInfoByIdReq::class)
        // skillId goes straight into skillIdList with no null or empty check, so whatever the
        // caller passes is what the request carries.
        request.also { req ->
            req.skillIdList = skillId
            req.baseReq.eventSource = eventSource
        }
        logReqParams(request)
        // Both callbacks resume with a UU_BatchGetSkillMetaInfoByIdRsp, so the caller gets a value
        // on success and on failure alike and must read it to tell which happened.
        req(request, BatchGetSkillMetaInfoByIdSuccessCallback(continuation))
            .onFailure(BatchGetSkillMetaInfoByIdFailCallback(continuation))
            .setSilent(!showErrorData)
    }

    /**
     *
     * @param uidList IntArray?
     * @param eventSource int
     * @return UU_BatchGetSkillCardRsp
     */
    suspend fun batchGetSkillCardReq(
        uidList: IntArray?,
        showErrorData: Boolean = false,
        eventSource: Int = 0
    ): UU_BatchGetSkillCardRsp = suspendCancellableCoroutine { continuation ->
        val request = getProto(UU_BatchGetSkillCardReq::class)
        // uidList is assigned as given, and its nullable type lets a caller pass null through to
        // the request.
        request.also { req ->
            req.uidList = uidList
            req.baseReq.eventSource = eventSource
        }
        logReqParams(request)
        // As in getSkillMetaInfoReq, the failure path ends in a normal return of
        // UU_BatchGetSkillCardRsp, not an exception.
        req(request, BatchGetSkillCardSuccessCallback(continuation))
            .onFailure(BatchGetSkillCardFailCallback(continuation))
            .setSilent(!showErrorData)
    }

    /**
     *
     * @param eventSource int
     * @return UU_GetMySkillCardRsp
     */
    suspend fun getMySkillCardReq(
        showErrorData: Boolean = false,
        eventSource: Int = 0
    ): UU_GetMySkillCardRsp = suspendCancellableCoroutine { continuation ->
        val request = getProto(UU_GetMySkillCardReq::class)
        // Only eventSource is set; no user id is passed in, so the request names no user beyond
        // whatever baseReq already holds.
        request.also { req ->
            req.baseReq.eventSource = eventSource
        }
        logReqParams(request)
        req(request, GetMySkillCardSuccessCallback(continuation))
            .onFailure(GetMySkillCardFailCallback(continuation))
            .setSilent(!showErrorData)
    }

    /**
     *
     * @param faceUrl String
     * @param eventSource int
     * @return UU_SubmitSkillCardRsp
     */
    suspend fun submitSkillCardReq(
        faceUrl: String,
        showErrorData: Boolean = false,
        eventSource: Int = 0
    ): UU_SubmitSkillCardRsp = suspendCancellableCoroutine { continuation ->
        val request = getProto(UU_SubmitSkillCardReq::class)
        // faceUrl is non-null in Kotlin, so null is rejected at compile time, while an empty
        // string is passed on unchecked.
        request.also { req ->
            req.faceUrl = faceUrl
            req.baseReq.eventSource = eventSource
        }
        logReqParams(request)
        req(request, SubmitSkillCardSuccessCallback(continuation))
            .onFailure(SubmitSkillCardFailCallback(continuation))
            .setSilent(!showErrorData)
    }

    /**
     *
     * @param skillList Array<UU_SkillWeight>?
     * @param eventSource int
     * @return UU_SetSkillSortWeightRsp
     */
    suspend fun setSkillSortWeightReq(
        skillList: Array<UU_SkillWeight>?,
        showErrorData: Boolean = false,
        eventSource: Int = 0
    ): UU_SetSkillSortWeightRsp = suspendCancellableCoroutine { continuation ->
        val request = getProto(UU_SetSkillSortWeightReq::class)
        // The weights go into the request in the order and with the values the caller gives;
        // nothing here sorts or validates them.
        request.also { req ->
            req.skillList = skillList
            req.baseReq.eventSource = eventSource
        }
        logReqParams(request)
        req(request, SetSkillSortWeightSuccessCallback(continuation))
            .onFailure(SetSkillSortWeightFailCallback(continuation))
            .setSilent(!showErrorData)
    }

    /**
     *
     * @param skillId int
     * @param sendUser UU_ChannelUserInfo?
     * @param targetUser UU_ChannelUserInfo?
     * @param eventSource int
     * @return UU_UseAnchorSkillCardRsp
     */
    suspend fun useAnchorSkillCardReq(
        skillId: Int,
        sendUser: UU_ChannelUserInfo?,
        targetUser: UU_ChannelUserInfo?,
        showErrorData: Boolean = false,
        eventSource: Int = 0
    ): UU_UseAnchorSkillCardRsp = suspendCancellableCoroutine { continuation ->
        val request = getProto(UU_UseAnchorSkillCardReq::class)
        // Four fields are set besides eventSource; sendUser and targetUser may each be null and
        // nothing here requires either.
        request.also { req ->
            req.skillId = skillId
            req.sendUser = sendUser
            req.targetUser = targetUser
            req.baseReq.eventSource = eventSource
        }
        logReqParams(request)
        // A failed use still returns a UU_UseAnchorSkillCardRsp normally, so a returned value
        // alone does not show that the card was used.
        req(request, UseAnchorSkillCardSuccessCallback(continuation))
            .onFailure(UseAnchorSkillCardFailCallback(continuation))
            .setSilent(!showErrorData)
    }

    /**
     *
     * @param eventSource int
     * @return UU_GetRecommendSkillAnchorListRsp
     */
    suspend fun getRecommendSkillAnchorListReq(
        showErrorData: Boolean = false,
        eventSource: Int = 0
    ): UU_GetRecommendSkillAnchorListRsp = suspendCancellableCoroutine { continuation ->
        val request = getProto(UU_GetRecommendSkillAnchorListReq::class)
        // Like getMySkillCardReq, the request carries nothing but eventSource.
        request.also { req ->
            req.baseReq.eventSource = eventSource
        }
        logReqParams(request)
        req(request, GetRecommendSkillAnchorListSuccessCallback(continuation))
            .onFailure(GetRecommendSkillAnchorListFailCallback(continuation))
            .setSilent(!showErrorData)
    }

    /**
     *
     * @param uidList IntArray?
     * @param eventSource int
     * @return UU_SubmitInvaildSkillAnchorRsp
     */
    suspend fun submitInvaildSkillAnchorReq(
        uidList: IntArray?,
        showErrorData: Boolean = false,
        eventSource: Int = 0
    ): UU_SubmitInvaildSkillAnchorRsp = suspendCancellableCoroutine { continuation ->
        val request = getProto(UU_SubmitInvaildSkillAnchorReq::class)
        // uidList is forwarded without any dedup or emptiness check, so duplicate ids reach the
        // request as given.
        request.also { req ->
            req.uidList = uidList
            req.baseReq.eventSource = eventSource
        }
        logReqParams(request)
        // Failure resumes with a UU_SubmitInvaildSkillAnchorRsp too, so callers check the response
        // content rather than catching errors.
        req(request, SubmitInvaildSkillAnchorSuccessCallback(continuation))
            .onFailure(SubmitInvaildSkillAnchorFailCallback(continuation))
            .setSilent(!showErrorData)
    }

    /**
     * Resumes batchGetSkillCardReq with the server response; it holds only the continuation, so
     * one instance serves a single call.
     */
    class BatchGetSkillCardSuccessCallback(private val continuation: CancellableContinuation<UU_BatchGetSkillCardRsp>) : ResponseCallbacks.SuccessCallback<UU_BatchGetSkillCardRsp> {
        override fun onResponse(rsp: UU_BatchGetSkillCardRsp) {
            // Logging comes before the isActive check, so a response that arrives after the
            // coroutine was cancelled is still logged even though it is dropped.
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Failure counterpart of BatchGetSkillCardSuccessCallback; apart from logFailRsp in place of
     * logSuccessRsp its body is identical, so a failure reaches the caller as an ordinary return.
     */
    class BatchGetSkillCardFailCallback(private val continuation: CancellableContinuation<UU_BatchGetSkillCardRsp>) : ResponseCallbacks.FailureCallback<UU_BatchGetSkillCardRsp> {
        override fun onResponse(rsp: UU_BatchGetSkillCardRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Ends batchGetSkillMetaInfoByIdReq on failure by resuming with the failed response itself.
     */
    class BatchGetSkillMetaInfoByIdFailCallback(private val continuation: CancellableContinuation<UU_BatchGetSkillMetaInfoByIdRsp>) : ResponseCallbacks.FailureCallback<UU_BatchGetSkillMetaInfoByIdRsp> {
        override fun onResponse(rsp: UU_BatchGetSkillMetaInfoByIdRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Ends batchGetSkillMetaInfoByIdReq on success; its type argument has to match the
     * continuation's, since rsp is handed to resume unchanged.
     */
    class BatchGetSkillMetaInfoByIdSuccessCallback(private val continuation: CancellableContinuation<UU_BatchGetSkillMetaInfoByIdRsp>) : ResponseCallbacks.SuccessCallback<UU_BatchGetSkillMetaInfoByIdRsp> {
        override fun onResponse(rsp: UU_BatchGetSkillMetaInfoByIdRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Completes getMySkillCardReq with the response received on success.
     */
    class GetMySkillCardSuccessCallback(private val continuation: CancellableContinuation<UU_GetMySkillCardRsp>) : ResponseCallbacks.SuccessCallback<UU_GetMySkillCardRsp> {
        override fun onResponse(rsp: UU_GetMySkillCardRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Completes getMySkillCardReq on failure; callers cannot tell this path from success by the
     * return type alone.
     */
    class GetMySkillCardFailCallback(private val continuation: CancellableContinuation<UU_GetMySkillCardRsp>) : ResponseCallbacks.FailureCallback<UU_GetMySkillCardRsp> {
        override fun onResponse(rsp: UU_GetMySkillCardRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Failure half of the getRecommendSkillAnchorListReq pair, resuming with the failed response.
     */
    class GetRecommendSkillAnchorListFailCallback(private val continuation: CancellableContinuation<UU_GetRecommendSkillAnchorListRsp>) : ResponseCallbacks.FailureCallback<UU_GetRecommendSkillAnchorListRsp> {
        override fun onResponse(rsp: UU_GetRecommendSkillAnchorListRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Success half of the getRecommendSkillAnchorListReq pair.
     */
    class GetRecommendSkillAnchorListSuccessCallback(private val continuation: CancellableContinuation<UU_GetRecommendSkillAnchorListRsp>) : ResponseCallbacks.SuccessCallback<UU_GetRecommendSkillAnchorListRsp> {
        override fun onResponse(rsp: UU_GetRecommendSkillAnchorListRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Completes setSkillSortWeightReq when the server accepts the weights.
     */
    class SetSkillSortWeightSuccessCallback(private val continuation: CancellableContinuation<UU_SetSkillSortWeightRsp>) : ResponseCallbacks.SuccessCallback<UU_SetSkillSortWeightRsp> {
        override fun onResponse(rsp: UU_SetSkillSortWeightRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Failure half for getSkillMetaInfoReq; whichever of this and GetSkillMetaInfoSuccessCallback
     * runs second finds isActive false and only logs.
     */
    class GetSkillMetaInfoFailCallback(private val continuation: CancellableContinuation<UU_GetSkillMetaInfoRsp>) : ResponseCallbacks.FailureCallback<UU_GetSkillMetaInfoRsp> {
        override fun onResponse(rsp: UU_GetSkillMetaInfoRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                // resume here is the kotlin.coroutines extension imported above, which wraps rsp
                // in a successful Result, so the awaiting call returns rsp rather than throwing.
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Success half for getSkillMetaInfoReq.
     */
    class GetSkillMetaInfoSuccessCallback(private val continuation: CancellableContinuation<UU_GetSkillMetaInfoRsp>) : ResponseCallbacks.SuccessCallback<UU_GetSkillMetaInfoRsp> {
        override fun onResponse(rsp: UU_GetSkillMetaInfoRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Completes submitInvaildSkillAnchorReq on success.
     */
    class SubmitInvaildSkillAnchorSuccessCallback(private val continuation: CancellableContinuation<UU_SubmitInvaildSkillAnchorRsp>) : ResponseCallbacks.SuccessCallback<UU_SubmitInvaildSkillAnchorRsp> {
        override fun onResponse(rsp: UU_SubmitInvaildSkillAnchorRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Completes submitInvaildSkillAnchorReq on failure with the same response type as the success
     * path.
     */
    class SubmitInvaildSkillAnchorFailCallback(private val continuation: CancellableContinuation<UU_SubmitInvaildSkillAnchorRsp>) : ResponseCallbacks.FailureCallback<UU_SubmitInvaildSkillAnchorRsp> {
        override fun onResponse(rsp: UU_SubmitInvaildSkillAnchorRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Failure half for submitSkillCardReq; the submitted faceUrl is not echoed back here, only the
     * response is passed on.
     */
    class SubmitSkillCardFailCallback(private val continuation: CancellableContinuation<UU_SubmitSkillCardRsp>) : ResponseCallbacks.FailureCallback<UU_SubmitSkillCardRsp> {
        override fun onResponse(rsp: UU_SubmitSkillCardRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Success half for submitSkillCardReq.
     */
    class SubmitSkillCardSuccessCallback(private val continuation: CancellableContinuation<UU_SubmitSkillCardRsp>) : ResponseCallbacks.SuccessCallback<UU_SubmitSkillCardRsp> {
        override fun onResponse(rsp: UU_SubmitSkillCardRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Completes useAnchorSkillCardReq on success.
     */
    class UseAnchorSkillCardSuccessCallback(private val continuation: CancellableContinuation<UU_UseAnchorSkillCardRsp>) : ResponseCallbacks.SuccessCallback<UU_UseAnchorSkillCardRsp> {
        override fun onResponse(rsp: UU_UseAnchorSkillCardRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Completes useAnchorSkillCardReq on failure, still by a normal resume rather than
     * resumeWithException.
     */
    class UseAnchorSkillCardFailCallback(private val continuation: CancellableContinuation<UU_UseAnchorSkillCardRsp>) : ResponseCallbacks.FailureCallback<UU_UseAnchorSkillCardRsp> {
        override fun onResponse(rsp: UU_UseAnchorSkillCardRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }

    /**
     * Failure half of the setSkillSortWeightReq pair; like every failure callback here it logs
     * through logFailRsp and then resumes only while the continuation is active.
     */
    class SetSkillSortWeightFailCallback(private val continuation: CancellableContinuation<UU_SetSkillSortWeightRsp>) : ResponseCallbacks.FailureCallback<UU_SetSkillSortWeightRsp> {
        override fun onResponse(rsp: UU_SetSkillSortWeightRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resume(rsp)
            }
        }
    }
}
