/*
 * Wraps each battle-related server call in a suspend function that turns the callback-style
 * request helper inherited from BaseRequest into a direct return value. Every function follows the
 * same path: copy the arguments into a request proto obtained from getProto, write the event
 * source into its baseReq, log it, and dispatch it with req. It then hands the coroutine's
 * continuation to a dedicated success callback and a dedicated failure callback. The caller stays
 * suspended until one of those callback objects resumes it. The object holds no fields of its own,
 * so the calls do not depend on each other or on call order.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBattle
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A single object serves every call below; it passes false to the BaseRequest constructor and uses
 * the inherited getProto, logReqParams and req members for each request.
 */
object UuBattleServer: BaseRequest(false) {

    /**
     * The declared return type is nullable here and in the next three functions, whereas the later
     * functions take their result type from the type argument of suspendCancellableCoroutine and
     * so return a non-null response type.
     */
    suspend fun batchGetStarNumByUidReq(uidList: IntArray, showLoading: Boolean = false, eventSource: Int = 0): UuBattle.UU_BatchGetStarNumByUidRsp? = suspendCancellableCoroutine { cont ->
        val req: UuBattle.UU_BatchGetStarNumByUidReq = getProto<UuBattle.UU_BatchGetStarNumByUidReq>(UuBattle.UU_BatchGetStarNumByUidReq::class).apply {
            // Assigning an IntArray stores the caller's array itself, not a copy, so later changes
            // to it by the caller are visible through the request.
            this.uidList = uidList
            // This dereferences baseReq without a null check, so it relies on getProto returning a
            // request whose baseReq is already set; eventSource is 0 unless the caller passes
            // another value.
            this.baseReq.eventSource = eventSource
        }
        // Logging runs after apply, so the logged parameters are the ones that are sent.
        logReqParams(req)
        // Only the two callback objects receive cont, so the result returned to the caller is
        // whatever they resume it with; onFailure and setShowLoading are chained on the object
        // that req returns, and showLoading is false by default.
        req<UuBattle.UU_BatchGetStarNumByUidRsp>(req, BatchGetStarNumSuccessCallback(cont))
                .onFailure(BatchGetStarNumFailCallback(cont))
                .setShowLoading(showLoading)
    }

    /**
     * Same flow as the star-number call, but keyed by a list of channel ids and paired with its
     * own success and failure callbacks.
     */
    suspend fun batchCheckChannelBattleReq(channelIdList: IntArray, showLoading: Boolean = false, eventSource: Int = 0): UuBattle.UU_BatchCheckChannelBattleRsp? = suspendCancellableCoroutine { cont ->
        val req: UuBattle.UU_BatchCheckChannelBattleReq = getProto<UuBattle.UU_BatchCheckChannelBattleReq>(UuBattle.UU_BatchCheckChannelBattleReq::class).apply {
            this.channelIdList = channelIdList
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UuBattle.UU_BatchCheckChannelBattleRsp>(req, BatchCheckChannelBattleSuccessCallback(cont))
            .onFailure(BatchCheckChannelBattleFailCallback(cont))
            .setShowLoading(showLoading)
    }

    /**
     * The list of tab info types is sent as given; this code neither checks nor filters its
     * values.
     */
    suspend fun getJoyTabObInfoReq(tabObInfoTypeList: IntArray, showLoading: Boolean = false, eventSource: Int = 0): UuBattle.UU_GetJoyTabObInfoRsp? = suspendCancellableCoroutine { cont ->
        val req: UuBattle.UU_GetJoyTabObInfoReq = getProto<UuBattle.UU_GetJoyTabObInfoReq>(UuBattle.UU_GetJoyTabObInfoReq::class).apply {
            this.tabObInfoTypeList = tabObInfoTypeList
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UuBattle.UU_GetJoyTabObInfoRsp>(req, GetJoyTabObInfoSuccessCallback(cont))
            .onFailure(GetJoyTabObInfoFailureCallback(cont))
            .setShowLoading(showLoading)
    }

    /**
     * Sends a single round id rather than a list.
     */
    suspend fun getBattleValueReq(roundId: Int, showLoading: Boolean = false, eventSource: Int = 0): UuBattle.UU_GetBattleValueRsp? = suspendCancellableCoroutine { cont ->
        val req: UuBattle.UU_GetBattleValueReq = getProto<UuBattle.UU_GetBattleValueReq>(UuBattle.UU_GetBattleValueReq::class).apply {
            this.roundId = roundId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UuBattle.UU_GetBattleValueRsp>(req, GetBattleValueSuccessCallback(cont))
            .onFailure(GetBattleValueFailCallback(cont))
            .setShowLoading(showLoading)
    }

    /**
     * Only the event source is set, because this request carries no other input; the continuation
     * is the implicit it, not a named cont.
     */
    suspend fun getBattleTargetReq(showLoading: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UuBattle.UU_GetBattleTargetRsp> {
        val req: UuBattle.UU_GetBattleTargetReq = getProto<UuBattle.UU_GetBattleTargetReq>(UuBattle.UU_GetBattleTargetReq::class).apply {
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UuBattle.UU_GetBattleTargetRsp>(req, GetBattleTargetSuccessCallback(it))
            .onFailure(GetBattleTargetFailCallback(it))
            .setShowLoading(showLoading)
    }

    /**
     * The target user id is sent as given; this code does not check it.
     */
    suspend fun startBattleApplyReq(targetUid: Int, showLoading: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UuBattle.UU_StartBattleApplyRsp> {
        val req: UuBattle.UU_StartBattleApplyReq = getProto<UuBattle.UU_StartBattleApplyReq>(UuBattle.UU_StartBattleApplyReq::class).apply {
            this.targetUid = targetUid
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UuBattle.UU_StartBattleApplyRsp>(req, StartBattleApplySuccessCallback(it))
            .onFailure(StartBattleApplyFailureCallback(it))
            .setShowLoading(showLoading)
    }

    /**
     * The request carries both the apply id and the target uid, so the caller must hold both
     * values.
     */
    suspend fun cancelBattleApplyReq(applyId: Int, targetUid: Int, showLoading: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UuBattle.UU_CancelBattleApplyRsp> {
        val req: UuBattle.UU_CancelBattleApplyReq = getProto<UuBattle.UU_CancelBattleApplyReq>(UuBattle.UU_CancelBattleApplyReq::class).apply {
            this.applyId = applyId
            this.targetUid = targetUid
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UuBattle.UU_CancelBattleApplyRsp>(req, CancelBattleApplySuccessCallback(it))
            .onFailure(CancelBattleApplyFailCallback(it))
            .setShowLoading(showLoading)
    }

    /**
     * doType is passed through unchanged; its allowed values are not defined in this code.
     */
    suspend fun doingBattleApplyReq(applyId: Int, doType: Int, targetUid: Int, showLoading: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UuBattle.UU_DoingBattleApplyRsp> {
        val req: UuBattle.UU_DoingBattleApplyReq = getProto<UuBattle.UU_DoingBattleApplyReq>(UuBattle.UU_DoingBattleApplyReq::class).apply {
            this.applyId = applyId
            this.doType = doType
            this.targetUid = targetUid
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UuBattle.UU_DoingBattleApplyRsp>(req, DoingBattleApplySuccessCallback(it))
            .onFailure(DoingBattleApplyFailCallback(it))
            .setShowLoading(showLoading)
    }

    /**
     * Uses a user-id list like the star-number call but has its own response type and callbacks,
     * and returns a non-null response type.
     */
    suspend fun batchGetBattleStatusByUidReq(uidList: IntArray, showLoading: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UuBattle.UU_BatchGetBattleStatusByUidRsp> {
        val req: UuBattle.UU_BatchGetBattleStatusByUidReq = getProto<UuBattle.UU_BatchGetBattleStatusByUidReq>(UuBattle.UU_BatchGetBattleStatusByUidReq::class).apply {
            this.uidList = uidList
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UuBattle.UU_BatchGetBattleStatusByUidRsp>(req, BatchGetBattleStatusSuccessCallback(it))
            .onFailure(BatchGetBattleStatusFailCallback(it))
            .setShowLoading(showLoading)
    }

    /**
     * Identifies the battle only by roundId.
     */
    suspend fun hangUpBattleingReq(roundId: Int, showLoading: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UuBattle.UU_HangUpBattleingRsp> {
        val req: UuBattle.UU_HangUpBattleingReq = getProto<UuBattle.UU_HangUpBattleingReq>(UuBattle.UU_HangUpBattleingReq::class).apply {
            this.roundId = roundId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UuBattle.UU_HangUpBattleingRsp>(req, HangUpBattleingSuccessCallback(it))
            .onFailure(HangUpBattleingFailureCallback(it))
            .setShowLoading(showLoading)
    }

    /**
     * The round, the channel and the voice status are all written into the request, and
     * voiceStatus is sent as given.
     */
    suspend fun setBattleVoiceStatusReq(roundId: Int, channelId: Int, voiceStatus: Int, showLoading: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UuBattle.UU_SetBattleVoiceStatusRsp> {
        val req: UuBattle.UU_SetBattleVoiceStatusReq = getProto<UuBattle.UU_SetBattleVoiceStatusReq>(UuBattle.UU_SetBattleVoiceStatusReq::class).apply {
            this.roundId = roundId
            this.channelId = channelId
            this.voiceStatus = voiceStatus
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UuBattle.UU_SetBattleVoiceStatusRsp>(req, SetBattleVoiceStatusSuccessCallback(it))
            .onFailure(SetBattleVoiceStatusFailureCallback(it))
            .setShowLoading(showLoading)
    }

    /**
     * This request carries the same three values as the voice-status call plus a target uid; its
     * success handler is StartOpenVoiceApplyCallback.
     */
    suspend fun startOpenVoiceApplyReq(roundId: Int, channelId: Int, voiceStatus: Int, targetUid: Int, showLoading: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UuBattle.UU_StartOpenVoiceApplyRsp> {
        val req: UuBattle.UU_StartOpenVoiceApplyReq = getProto<UuBattle.UU_StartOpenVoiceApplyReq>(UuBattle.UU_StartOpenVoiceApplyReq::class).apply {
            this.roundId = roundId
            this.channelId = channelId
            this.voiceStatus = voiceStatus
            this.targetUid = targetUid
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UuBattle.UU_StartOpenVoiceApplyRsp>(req, StartOpenVoiceApplyCallback(it))
            .onFailure(StartOpenVoiceApplyFailureCallback(it))
            .setShowLoading(showLoading)
    }

    /**
     * Looks up by channelId only.
     */
    suspend fun getDoingBattleInfoReq(channelId: Int, showLoading: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UuBattle.UU_GetDoingBattleInfoRsp> {
        val req: UuBattle.UU_GetDoingBattleInfoReq = getProto<UuBattle.UU_GetDoingBattleInfoReq>(UuBattle.UU_GetDoingBattleInfoReq::class).apply {
            this.channelId = channelId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UuBattle.UU_GetDoingBattleInfoRsp>(req, GetDoingBattleInfoSuccessCallback(it))
            .onFailure(GetDoingBattleInfoFailureCallback(it))
            .setShowLoading(showLoading)
    }

    /**
     * The failure handler here is GetBattleSeasonInfoCallback, while the success handler is
     * GetBattleSeasonInfoSuccessCallback.
     */
    suspend fun getBattleSeasonInfoReq(showLoading: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UuBattle.UU_GetBattleSeasonInfoRsp> {
        val req: UuBattle.UU_GetBattleSeasonInfoReq = getProto<UuBattle.UU_GetBattleSeasonInfoReq>(UuBattle.UU_GetBattleSeasonInfoReq::class).apply {
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UuBattle.UU_GetBattleSeasonInfoRsp>(req, GetBattleSeasonInfoSuccessCallback(it))
            .onFailure(GetBattleSeasonInfoCallback(it))
            .setShowLoading(showLoading)
    }

    /**
     * Like the other parameterless requests, it sends only the event source through baseReq.
     */
    suspend fun getReadyChannelBattleInfoReq(showLoading: Boolean = false, eventSource: Int = 0) = suspendCancellableCoroutine<UuBattle.UU_GetReadyChannelBattleInfoRsp> {
        val req: UuBattle.UU_GetReadyChannelBattleInfoReq = getProto<UuBattle.UU_GetReadyChannelBattleInfoReq>(UuBattle.UU_GetReadyChannelBattleInfoReq::class).apply {
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req<UuBattle.UU_GetReadyChannelBattleInfoRsp>(req, GetReadyChannelBattleInfoSuccessCallback(it))
            .onFailure(GetReadyChannelBattleInfoFailureCallback(it))
            .setShowLoading(showLoading)
    }

}
