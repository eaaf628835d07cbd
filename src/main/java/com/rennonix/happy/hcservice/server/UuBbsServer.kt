package com.rennonix.happy.hcservice.server

import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Each class bridges one UuBbs response callback to a suspended coroutine. Success and failure
 * callbacks both resume with the response and never with an exception, so the caller must inspect
 * the response itself.
 */
object UuBbsServer : BaseRequest(false) {
    /**
     * 批量获取圈子信息
     */
    suspend fun batchGetCircleInfoReq(
        circleIdList: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_BatchGetCircleInfoRsp> { continuation ->
            val req = getProto(UuBbs.UU_BatchGetCircleInfoReq::class)
            req.circleIdList = circleIdList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_BatchGetCircleInfoRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_BatchGetCircleInfoRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 设置帖子自己可见
     */
    class SetBbsSelfVisibleSuccess<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuBbs.UU_SetBbsSelfVisibleRsp> {
        override fun onResponse(resp: UuBbs.UU_SetBbsSelfVisibleRsp) {
            // Logging comes before the isActive check, so a response that arrives after
            // cancellation is still logged.
            logSuccessRsp(resp)

            // Resume only while the continuation is active; once it is cancelled or already
            // resumed, the response is dropped. The cast to Continuation<Any?> lets a response of
            // any type be passed whatever T is, so T must match UU_SetBbsSelfVisibleRsp for the
            // caller to read the result.
            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    class SetBbsSelfVisibleFailure<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuBbs.UU_SetBbsSelfVisibleRsp> {
        override fun onResponse(resp: UuBbs.UU_SetBbsSelfVisibleRsp) {
            // A failure is logged with logFailRsp but still handed back through resume, not
            // resumeWithException.
            logFailRsp(resp)

            // Same guard as the success path: an inactive continuation is never resumed.
            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * 按名称搜索话题
     */
    class SearchBbsTopicByNameSuccess<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuBbs.UU_SearchBbsTopicByNameRsp> {
        override fun onResponse(resp: UuBbs.UU_SearchBbsTopicByNameRsp) {
            logSuccessRsp(resp)

            // Resumes with UU_SearchBbsTopicByNameRsp, so T must be that type.
            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    class SearchBbsTopicByNameFailure<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuBbs.UU_SearchBbsTopicByNameRsp> {
        override fun onResponse(resp: UuBbs.UU_SearchBbsTopicByNameRsp) {
            logFailRsp(resp)

            // A failed search also resumes normally with the response.
            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * 已读通知
     */
    class SetHadReadBbsMsgIdSuccess<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuBbs.UU_SetHadReadBbsMsgIdRsp> {
        override fun onResponse(resp: UuBbs.UU_SetHadReadBbsMsgIdRsp) {
            logSuccessRsp(resp)

            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    class SetHadReadBbsMsgIdFailure<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuBbs.UU_SetHadReadBbsMsgIdRsp> {
        override fun onResponse(resp: UuBbs.UU_SetHadReadBbsMsgIdRsp) {
            logFailRsp(resp)

            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * 点赞帖子
     */
    class LikeBbsInfoSuccess<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuBbs.UU_LikeBbsInfoRsp> {
        override fun onResponse(resp: UuBbs.UU_LikeBbsInfoRsp) {
            logSuccessRsp(resp)

            // Only a success bridge exists here, so a failed like leaves this continuation
            // unresumed.
            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * 帖子操作
     */
    class OperateCircleBbsFailure<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuBbs.UU_OperateCircleBbsRsp> {
        override fun onResponse(resp: UuBbs.UU_OperateCircleBbsRsp) {
            logFailRsp(resp)

            // Only a failure bridge exists here; the success path must resume the continuation
            // elsewhere.
            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * 等级称号
     */
    class SetCircleLevelNameInfoSuccess<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuBbs.UU_SetCircleLevelNameInfoRsp> {
        override fun onResponse(resp: UuBbs.UU_SetCircleLevelNameInfoRsp) {
            logSuccessRsp(resp)

            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    class SetCircleLevelNameInfoFailure<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuBbs.UU_SetCircleLevelNameInfoRsp> {
        override fun onResponse(resp: UuBbs.UU_SetCircleLevelNameInfoRsp) {
            logFailRsp(resp)

            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * 设置圈推荐话题
     */
    class SetCircleRecommendTopicSuccess<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuBbs.UU_SetCircleRecommendTopicRsp> {
        override fun onResponse(resp: UuBbs.UU_SetCircleRecommendTopicRsp) {
            logSuccessRsp(resp)

            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    class SetCircleRecommendTopicFailure<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuBbs.UU_SetCircleRecommendTopicRsp> {
        override fun onResponse(resp: UuBbs.UU_SetCircleRecommendTopicRsp) {
            logFailRsp(resp)

            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * 获取推荐帖子id列表
     */
    class GetRecommendBbsIdListFailure<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuBbs.UU_GetRecommendBbsIdListRsp> {
        override fun onResponse(resp: UuBbs.UU_GetRecommendBbsIdListRsp) {
            logFailRsp(resp)

            // Only a failure bridge exists here; the success path must resume the continuation
            // elsewhere.
            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * 查询圈成员列表
     */
    class QueryCircleMemberListSuccess<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuBbs.UU_QueryCircleMemberListRsp> {
        override fun onResponse(resp: UuBbs.UU_QueryCircleMemberListRsp) {
            logSuccessRsp(resp)

            // Only a success bridge exists here; the failure path must resume the continuation
            // elsewhere.
            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }
}
