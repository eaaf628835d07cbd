/*
 * Turns group-related protobuf calls into suspend functions. Each function gets a request object
 * from getProto, fills in its fields and baseReq.eventSource, and logs it. It then passes the
 * request to req with a success callback, chains onFailure and setSilent, and suspends until one
 * of the callbacks resumes the caller. Both the success and the failure callback resume with the
 * response object, so a caller gets a response either way and must inspect it rather than catch an
 * exception. Every resume is guarded by continuation.isActive, so a cancelled or already-resumed
 * coroutine is never resumed again. The nested handler classes hold the same callback logic as
 * named types for a few response types.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * Singleton on a BaseRequest built with false. It declares no fields of its own, so calls share no
 * state here beyond what the base holds, and each call builds its own request and continuation.
 */
object UuGroupServer : BaseRequest(false) {

    /**
     * Success callback for the share-merge response. It logs the response and resumes the held
     * continuation with it. The continuation is typed by T but resumed as
     * Continuation<UU_ShareChainVoiceMergeRsp?>, so T must accept that response or null. A
     * continuation from suspendCancellableCoroutine<UuGroup.UU_ShareChainVoiceMergeRsp?> fits.
     */
    internal class ShareChainVoiceMergeSuccessHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.SuccessCallback<UuGroup.UU_ShareChainVoiceMergeRsp?> {
        /**
         * Logging comes before the isActive check, so a response that arrives after cancellation
         * is still logged, even though nothing is resumed.
         */
        override fun onResponse(data: UuGroup.UU_ShareChainVoiceMergeRsp?) {
            logSuccessRsp(data)
            if (continuation.isActive) {
                // The cast is unchecked because T is erased at runtime. A T that does not match
                // fails where the caller uses the resumed value, not on this line.
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_ShareChainVoiceMergeRsp?>).resume(data)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure counterpart of the share-merge success handler. It resumes the continuation with the
     * failed response in exactly the same way, so a failed merge reaches the awaiting coroutine as
     * a normal return value, not as an exception.
     */
    internal class ShareChainVoiceMergeFailHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.FailureCallback<UuGroup.UU_ShareChainVoiceMergeRsp?> {
        override fun onResponse(rsp: UuGroup.UU_ShareChainVoiceMergeRsp?) {
            logFailRsp(rsp)
            // isActive is false both after cancellation and after an earlier resume. This guard
            // therefore also stops a second resume if success and failure both fire for one
            // request, which would otherwise throw IllegalStateException.
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_ShareChainVoiceMergeRsp?>).resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure handler for the submit-merge response type. The response may be null, and a null is
     * passed straight to resume, so the awaiting code must handle a null result.
     */
    internal class SubmitChainVoiceMergeFailHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.FailureCallback<UuGroup.UU_SubmitChainVoiceMergeRsp?> {
        override fun onResponse(rsp: UuGroup.UU_SubmitChainVoiceMergeRsp?) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_SubmitChainVoiceMergeRsp?>).resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure handler for the member-identity batch response. It logs through logFailRsp and
     * resumes under the same isActive guard as the other handlers.
     */
    internal class BatchGetMemberActiveIdentityFailHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.FailureCallback<UuGroup.UU_BatchGetMemberActiveIdentityRsp?> {
        override fun onResponse(rsp: UuGroup.UU_BatchGetMemberActiveIdentityRsp?) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_BatchGetMemberActiveIdentityRsp?>).resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Success handler for role changes. Together with SetGroupRoleFailHandler, both outcomes of a
     * role change can be delivered to one continuation.
     */
    internal class SetGroupRoleSuccessHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.SuccessCallback<UuGroup.UU_SetGroupRoleRsp?> {
        override fun onResponse(data: UuGroup.UU_SetGroupRoleRsp?) {
            logSuccessRsp(data)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_SetGroupRoleRsp?>).resume(data)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure side of the role-change pair. It resumes with the response it was given, so success
     * and failure look alike to the caller except for the response contents.
     */
    internal class SetGroupRoleFailHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.FailureCallback<UuGroup.UU_SetGroupRoleRsp?> {
        override fun onResponse(rsp: UuGroup.UU_SetGroupRoleRsp?) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_SetGroupRoleRsp?>).resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Success handler for search-by-id responses. Its counterpart below resumes the same way on
     * failure.
     */
    internal class SearchInfoByIdSuccessHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.SuccessCallback<UuGroup.UU_SearchInfoByIdRsp?> {
        override fun onResponse(data: UuGroup.UU_SearchInfoByIdRsp?) {
            logSuccessRsp(data)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_SearchInfoByIdRsp?>).resume(data)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure handler for search-by-id. Because the cast targets the nullable response type, a
     * null rsp is delivered to the caller unchanged.
     */
    internal class SearchInfoByIdFailHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.FailureCallback<UuGroup.UU_SearchInfoByIdRsp?> {
        override fun onResponse(rsp: UuGroup.UU_SearchInfoByIdRsp?) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_SearchInfoByIdRsp?>).resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Success handler for the read-sequence update. It is paired with
     * SetGroupHavedReadSeqFailHandler so one continuation can take either outcome.
     */
    internal class SetGroupHavedReadSeqSuccessHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.SuccessCallback<UuGroup.UU_SetGroupHavedReadSeqRsp?> {
        override fun onResponse(data: UuGroup.UU_SetGroupHavedReadSeqRsp?) {
            logSuccessRsp(data)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_SetGroupHavedReadSeqRsp?>).resume(data)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure handler for the read-sequence update. As in every handler here, it logs before
     * checking isActive.
     */
    internal class SetGroupHavedReadSeqFailHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.FailureCallback<UuGroup.UU_SetGroupHavedReadSeqRsp?> {
        override fun onResponse(rsp: UuGroup.UU_SetGroupHavedReadSeqRsp?) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_SetGroupHavedReadSeqRsp?>).resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure handler for sending a group message. It resumes with the failed send response, so a
     * caller waiting on a send sees a value rather than an exception.
     */
    internal class SendGroupMsgFailHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.FailureCallback<UuGroup.UU_SendGroupMsgRsp?> {
        override fun onResponse(rsp: UuGroup.UU_SendGroupMsgRsp?) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_SendGroupMsgRsp?>).resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure handler for the member-invite response. It follows the same log, check and resume
     * pattern.
     */
    internal class InviteGroupMemberFailHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.FailureCallback<UuGroup.UU_InviteGroupMemberRsp?> {
        override fun onResponse(rsp: UuGroup.UU_InviteGroupMemberRsp?) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_InviteGroupMemberRsp?>).resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure handler for publishing a notice. PubGroupNoticeSuccessHandler covers the success
     * side.
     */
    internal class PubGroupNoticeFailHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.FailureCallback<UuGroup.UU_PubGroupNoticeRsp?> {
        override fun onResponse(rsp: UuGroup.UU_PubGroupNoticeRsp?) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_PubGroupNoticeRsp?>).resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Success handler for publishing a notice. When both notice handlers are attached to the same
     * continuation, whichever runs first resumes it and the other only logs.
     */
    internal class PubGroupNoticeSuccessHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.SuccessCallback<UuGroup.UU_PubGroupNoticeRsp?> {
        override fun onResponse(data: UuGroup.UU_PubGroupNoticeRsp?) {
            logSuccessRsp(data)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_PubGroupNoticeRsp?>).resume(data)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Sends a join application with the message, apply type, inviting uid and circle id, and
     * returns the UU_ApplyJoinGroupRsp from whichever callback fires first. No argument is checked
     * here; for example inviteUid 0 is sent as 0.
     */
    suspend fun applyJoinGroupReq(
        groupId: Int,
        applyMsg: String,
        applyType: Int,
        inviteUid: Int,
        circleId: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_ApplyJoinGroupRsp> { continuation ->
            val req = getProto(UuGroup.UU_ApplyJoinGroupReq::class)
            req.groupId = groupId
            req.applyMsg = applyMsg
            req.applyType = applyType
            req.inviteUid = inviteUid
            req.circleId = circleId
            // eventSource goes into the nested baseReq, not the request's top level. With the
            // default 0, every caller that omits it sends 0.
            req.baseReq.eventSource = eventSource
            // Logging runs after all fields are set, so the log shows the values the request
            // carries when it is passed to req.
            logReqParams(req)
            // req takes the request and the success callback. onFailure and setSilent are then
            // chained on its result in that order, so isSilent is applied only after both
            // callbacks are attached.
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_ApplyJoinGroupRsp> {
                logSuccessRsp(it)
                // Resumes at most once. After the first resume isActive becomes false, so a later
                // callback for the same request is logged and dropped. Nothing is registered for
                // cancellation, so cancelling the coroutine does not stop these callbacks from
                // running.
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_ApplyJoinGroupRsp> {
                logFailRsp(it)
                // The failure lambda resumes with the same response type as success, so the
                // suspension ends normally on failure as well; the caller decides from the
                // response what happened.
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Requests info for several groups in one call. groupIdList is assigned as given, so an empty
     * array sends an empty list rather than being rejected here.
     */
    suspend fun batchGetGroupInfoReq(
        groupIdList: IntArray,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_BatchGetGroupInfoRsp> { continuation ->
            val req = getProto(UuGroup.UU_BatchGetGroupInfoReq::class)
            // The IntArray itself is assigned to the field, not a copy made in this function.
            req.groupIdList = groupIdList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_BatchGetGroupInfoRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_BatchGetGroupInfoRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Fetches a page of a group's messages starting from seq. limit and direction are passed
     * through unchanged. For example, groupId 5, seq 100, limit 20 sets exactly those values, and
     * no clamping or default for direction is applied in this function.
     */
    suspend fun batchGetGroupMsgReq(
        groupId: Int,
        seq: Int,
        limit: Int,
        direction: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_BatchGetGroupMsgRsp> { continuation ->
            val req = getProto(UuGroup.UU_BatchGetGroupMsgReq::class)
            req.groupId = groupId
            req.seq = seq
            req.limit = limit
            req.direction = direction
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_BatchGetGroupMsgRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_BatchGetGroupMsgRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Asks for the active identity of the listed members of one group. groupId scopes the lookup
     * and uidList names the members.
     */
    suspend fun batchGetMemberActiveIdentityReq(
        groupId: Int,
        uidList: IntArray,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_BatchGetMemberActiveIdentityRsp> { continuation ->
            val req = getProto(UuGroup.UU_BatchGetMemberActiveIdentityReq::class)
            req.groupId = groupId
            req.uidList = uidList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_BatchGetMemberActiveIdentityRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_BatchGetMemberActiveIdentityRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Checks an image message identified by groupId plus seq. Both are required positional
     * arguments and are sent as they are.
     */
    suspend fun checkGroupImgMsgValidReq(
        groupId: Int,
        seq: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_CheckGroupImgMsgValidRsp> { continuation ->
            val req = getProto(UuGroup.UU_CheckGroupImgMsgValidReq::class)
            req.groupId = groupId
            req.seq = seq
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_CheckGroupImgMsgValidRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_CheckGroupImgMsgValidRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Acts on a pending join application by applyId. dealType is forwarded without validation, so
     * its meaning is decided beyond this function.
     */
    suspend fun dealApplyGroupMsgReq(
        applyId: Int,
        dealType: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_DealApplyGroupMsgRsp> { continuation ->
            val req = getProto(UuGroup.UU_DealApplyGroupMsgReq::class)
            req.applyId = applyId
            req.dealType = dealType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_DealApplyGroupMsgRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_DealApplyGroupMsgRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Deletes a notice. noticeId comes before groupId in the parameter list, unlike most functions
     * here, so positional callers must keep that order; named arguments avoid mixing them up.
     */
    suspend fun delGroupNoticeReq(
        noticeId: Int,
        groupId: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_DelGroupNoticeRsp> { continuation ->
            val req = getProto(UuGroup.UU_DelGroupNoticeReq::class)
            req.noticeId = noticeId
            req.groupId = groupId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_DelGroupNoticeRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_DelGroupNoticeRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Dismisses a group by id. Like every function here, it suspends until a callback resumes it;
     * the request does not end the wait on its own.
     */
    suspend fun dismissGroupReq(
        groupId: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_DismissGroupRsp> { continuation ->
            val req = getProto(UuGroup.UU_DismissGroupReq::class)
            req.groupId = groupId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_DismissGroupRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_DismissGroupRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Removes one member, memberUid, from groupId. Both ids are copied into the request before
     * logging.
     */
    suspend fun excludeGroupMemberReq(
        groupId: Int,
        memberUid: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_ExcludeGroupMemberRsp> { continuation ->
            val req = getProto(UuGroup.UU_ExcludeGroupMemberReq::class)
            req.groupId = groupId
            req.memberUid = memberUid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_ExcludeGroupMemberRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_ExcludeGroupMemberRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Leaves a group. The body has the same shape as dismissGroupReq and differs only in request
     * and response types.
     */
    suspend fun exitGroupReq(
        groupId: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_ExitGroupRsp> { continuation ->
            val req = getProto(UuGroup.UU_ExitGroupReq::class)
            req.groupId = groupId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_ExitGroupRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_ExitGroupRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Pages join applications for a group with offset then limit. Calling with offset 0, limit 20
     * and then offset 20, limit 20 asks for consecutive pages; this function keeps no paging state
     * between calls.
     */
    suspend fun getApplyJoinGroupMsgReq(
        groupId: Int,
        offset: Int,
        limit: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_GetApplyJoinGroupMsgRsp> { continuation ->
            val req = getProto(UuGroup.UU_GetApplyJoinGroupMsgReq::class)
            req.groupId = groupId
            req.offset = offset
            req.limit = limit
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_GetApplyJoinGroupMsgRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_GetApplyJoinGroupMsgRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Looks up groups by circleId. The request carries only that id and the base event source.
     */
    suspend fun getCircleGroupReq(
        circleId: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_GetCircleGroupRsp> { continuation ->
            val req = getProto(UuGroup.UU_GetCircleGroupReq::class)
            req.circleId = circleId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_GetCircleGroupRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_GetCircleGroupRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Reads a group's disturbed setting. updateGroupDisturbedReq writes the same setting.
     */
    suspend fun getGroupDisturbedReq(
        groupId: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_GetGroupDisturbedRsp> { continuation ->
            val req = getProto(UuGroup.UU_GetGroupDisturbedReq::class)
            req.groupId = groupId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_GetGroupDisturbedRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_GetGroupDisturbedRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Pages group members, but this signature takes limit before offset, the reverse of
     * getApplyJoinGroupMsgReq and getGroupNoticeReq. A positional call (7, 50, 0) therefore means
     * limit 50, offset 0.
     */
    suspend fun getGroupMemberReq(
        groupId: Int,
        limit: Int,
        offset: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_GetGroupMemberRsp> { continuation ->
            val req = getProto(UuGroup.UU_GetGroupMemberReq::class)
            req.groupId = groupId
            req.limit = limit
            req.offset = offset
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_GetGroupMemberRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_GetGroupMemberRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Pages a group's notices with offset then limit. The values are forwarded with no bounds
     * check.
     */
    suspend fun getGroupNoticeReq(
        groupId: Int,
        offset: Int,
        limit: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_GetGroupNoticeRsp> { continuation ->
            val req = getProto(UuGroup.UU_GetGroupNoticeReq::class)
            req.groupId = groupId
            req.offset = offset
            req.limit = limit
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_GetGroupNoticeRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_GetGroupNoticeRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Has no query parameters, so the request carries only baseReq.eventSource besides whatever
     * defaults getProto provides.
     */
    suspend fun getMyGroupReq(
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_GetMyGroupRsp> { continuation ->
            val req = getProto(UuGroup.UU_GetMyGroupReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_GetMyGroupRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_GetMyGroupRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Looks up group membership info by a single uid. The uid is sent as given, with no check that
     * it is nonzero.
     */
    suspend fun getUserGroupMemberInfoByUidReq(
        uid: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_GetUserGroupMemberInfoByUidRsp> { continuation ->
            val req = getProto(UuGroup.UU_GetUserGroupMemberInfoByUidReq::class)
            req.uid = uid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_GetUserGroupMemberInfoByUidRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_GetUserGroupMemberInfoByUidRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Invites every uid in uidList to groupId using inviteType. The list comes first in the
     * parameter order, before groupId.
     */
    suspend fun inviteGroupMemberReq(
        uidList: IntArray,
        groupId: Int,
        inviteType: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_InviteGroupMemberRsp> { continuation ->
            val req = getProto(UuGroup.UU_InviteGroupMemberReq::class)
            req.uidList = uidList
            req.groupId = groupId
            req.inviteType = inviteType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_InviteGroupMemberRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_InviteGroupMemberRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Publishes a notice with the given text. The content string is sent as is, with no trimming
     * or length check here.
     */
    suspend fun pubGroupNoticeReq(
        groupId: Int,
        content: String,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_PubGroupNoticeRsp> { continuation ->
            val req = getProto(UuGroup.UU_PubGroupNoticeReq::class)
            req.groupId = groupId
            req.content = content
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_PubGroupNoticeRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_PubGroupNoticeRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Sends a group message. msgInfo is nullable and is assigned without a null check, so a null
     * value reaches the request unchanged.
     */
    suspend fun sendGroupMsgReq(
        msgInfo: UuCommon.UU_SendGroupMsgInfo?,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_SendGroupMsgRsp> { continuation ->
            val req = getProto(UuGroup.UU_SendGroupMsgReq::class)
            // This is the only field set apart from baseReq, so all message content travels inside
            // msgInfo.
            req.msgInfo = msgInfo
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_SendGroupMsgRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_SendGroupMsgRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Marks read progress. seq, noticeId and applyId are all set on every call, so a caller that
     * means to update only one still sends values for the other two, for example 0.
     */
    suspend fun setGroupHavedReadSeqReq(
        groupId: Int,
        seq: Int,
        noticeId: Int,
        applyId: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_SetGroupHavedReadSeqRsp> { continuation ->
            val req = getProto(UuGroup.UU_SetGroupHavedReadSeqReq::class)
            req.groupId = groupId
            req.seq = seq
            req.noticeId = noticeId
            req.applyId = applyId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_SetGroupHavedReadSeqRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_SetGroupHavedReadSeqRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Changes a member's role using a prebuilt UU_GroupMemberInfo. The object is assigned, not
     * rebuilt, and null passes through.
     */
    suspend fun setGroupRoleReq(
        memberInfo: UuGroup.UU_GroupMemberInfo?,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_SetGroupRoleRsp> { continuation ->
            val req = getProto(UuGroup.UU_SetGroupRoleReq::class)
            req.memberInfo = memberInfo
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_SetGroupRoleRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_SetGroupRoleRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Turns the disturbed flag on or off for one group. The Boolean is sent exactly as passed.
     */
    suspend fun updateGroupDisturbedReq(
        groupId: Int,
        disturbed: Boolean,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_UpdateGroupDisturbedRsp> { continuation ->
            val req = getProto(UuGroup.UU_UpdateGroupDisturbedReq::class)
            req.groupId = groupId
            req.disturbed = disturbed
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_UpdateGroupDisturbedRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_UpdateGroupDisturbedRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Updates group details in one request. typeList is sent alongside the other fields but does
     * not affect which fields are set here.
     */
    suspend fun updateGroupInfoReq(
        groupId: Int,
        typeList: IntArray,
        groupName: String,
        groupImg: String,
        groupBrief: String,
        isVerified: Boolean,
        isDisturbed: Boolean,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuGroup.UU_UpdateGroupInfoRsp> { continuation ->
            val req = getProto(UuGroup.UU_UpdateGroupInfoReq::class)
            req.groupId = groupId
            // typeList is assigned before the value fields. Whatever it holds, each of the
            // following fields is still set from the arguments.
            req.typeList = typeList
            req.groupName = groupName
            req.groupImg = groupImg
            req.groupBrief = groupBrief
            req.isVerified = isVerified
            // Both flags are always assigned, so a caller changing only the name still sends
            // isVerified and isDisturbed and must pass their intended values.
            req.isDisturbed = isDisturbed
            req.baseReq.eventSource = eventSource
            // The logged request holds all seven fields, which makes it possible to compare
            // exactly what was sent against UU_UpdateGroupInfoRsp in the logs.
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuGroup.UU_UpdateGroupInfoRsp> {
                logSuccessRsp(it)
                // On success the caller gets UU_UpdateGroupInfoRsp; a failure arrives through the
                // lambda below as the same type.
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuGroup.UU_UpdateGroupInfoRsp> {
                logFailRsp(it)
                // As in every function here, a failed update returns normally with the response.
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }
}
