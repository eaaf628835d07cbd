/*
 * Turns each relation-star server call into a suspend function, so callers can wait for the typed
 * response instead of handling callbacks. Every function follows the same sequence. It builds a
 * request proto of the matching class through getProto, copies its arguments and eventSource into
 * it, and logs it. It then passes it to req with a success object and a failure object, and both
 * receive the coroutine continuation. The coroutine stays suspended until that continuation is
 * resumed or cancelled. In every function showLoading defaults to false and eventSource to 0.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_ActiveRelationStarReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_BatchActiveRelationStarReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_BatchGetRelationTypeByUidReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_BatchGetRelationTypeMetaInfoReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_BatchGetRelationTypeReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_BatchGetRelationTypeStatusReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_ChannelMicRelation
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_CheckAuditStatusReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_GetChannelMicRelationListReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_GetRelationFlightLogReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_GetRelationFlightMetaInfoReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_GetRelationGiftsReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_GetRelationHoldHandsReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_GetRelationLevelReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_GetRelationNotesReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_GetRelationStarTypesReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_GetTodayRelationStarAddValueReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_RelationStarApplyAuditReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_RelationStarApplyReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_RemoveStarRelationReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_ReportChannelMicRelationReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_SetRelationNotesReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_SetRelationPrivateReq
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_SubmitRelationStarAtChannelTimeReq
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A single shared instance built on BaseRequest with the argument false. It declares no fields, so
 * concurrent calls share nothing here beyond what BaseRequest holds.
 */
object UuRelationStarServer : BaseRequest(false) {

    /**
     * Suspends until the continuation handed to the two callbacks is resumed. If the calling
     * coroutine is cancelled first, the call throws CancellationException, and any resume that
     * comes later is ignored by the continuation.
     */
    suspend fun relationStarApplyAuditReq(
        applyId: Int,
        status: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_RelationStarApplyAuditRsp> {
        // The class passed to getProto fixes the proto type that is built, so the fields assigned
        // below must exist on that type.
        val req =
            getProto(UU_RelationStarApplyAuditReq::class)
        req.apply {
            this.applyId = applyId
            this.status = status
            // eventSource is written into the nested baseReq rather than onto the request itself.
            // baseReq therefore has to be non-null on the proto from getProto, or this assignment
            // throws.
            this.baseReq.eventSource = eventSource
        }
        // Logging happens after every field is assigned, so the log shows the filled-in request
        // rather than an empty proto.
        logReqParams(req)
        // The success and failure objects both wrap the same continuation it. onFailure and
        // setShowLoading are chained on whatever req returns, so they are applied only after req
        // has been called with the request.
        req(
            req, RelationStarApplyAuditSuccessCallback(it)
        ).onFailure(
            RelationStarApplyAuditFailCallback(it)
        ).setShowLoading(showLoading)
    }

    /**
     * uid, type and source are copied into the request unchanged. Nothing here checks their range,
     * so any validation of them happens outside this function.
     */
    suspend fun relationStarApplyReq(
        uid: Int,
        type: Int,
        source: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_RelationStarApplyRsp> {
        val req =
            getProto(UU_RelationStarApplyReq::class)
        req.apply {
            this.uid = uid
            this.type = type
            this.source = source
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, RelationStarApplySuccessCallback(it)
        ).onFailure(
            RelationStarApplyFailCallback(it)
        ).setShowLoading(showLoading)
    }

    /**
     * Uses the same type and source arguments as relationStarApplyReq, but names the other user
     * targetUid instead of uid.
     */
    suspend fun removeStarRelationReq(
        targetUid: Int,
        type: Int,
        source: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_RemoveStarRelationRsp> {
        val req =
            getProto(UU_RemoveStarRelationReq::class)
        req.apply {
            this.targetUid = targetUid
            this.type = type
            this.source = source
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, RemoveStarRelationSuccessCallback(it)
        ).onFailure(
            RemoveStarRelationFailCallback(it)
        ).setShowLoading(showLoading)
    }

    /**
     * The whole applyIds array becomes applyIdList. An empty array is not rejected here and is
     * sent as an empty list.
     */
    suspend fun checkAuditStatusReq(
        applyIds: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_CheckAuditStatusRsp> {
        val req =
            getProto(UU_CheckAuditStatusReq::class)
        req.apply {
            this.applyIdList = applyIds
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, CheckAuditStatusSuccessHandler(it)
        ).onFailure(
            CheckAuditStatusFailHandler(it)
        ).setShowLoading(showLoading)
    }

    /**
     * Only eventSource can vary, so two calls with the same eventSource build identical requests.
     */
    suspend fun getRelationStarTypesReq(
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_GetRelationStarTypesRsp> {
        val req =
            getProto(UU_GetRelationStarTypesReq::class)
        // The apply block still runs so that eventSource reaches baseReq, even though this request
        // has no other fields to set.
        req.apply {
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, GetRelationStarTypesSuccessCallback(it)
        ).onFailure(
            RelationStarTypesFailure(it)
        ).setShowLoading(showLoading)
    }

    /**
     * Single-user form of the activation call; batchActiveRelationStarReq takes an array in place
     * of one targetUid.
     */
    suspend fun activeRelationStarReq(
        targetUid: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_ActiveRelationStarRsp> {
        val req =
            getProto(UU_ActiveRelationStarReq::class)
        req.apply {
            this.targetUid = targetUid
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, ActiveRelationStarSuccessHandler(it)
        ).onFailure(
            ActiveRelationStarFailHandler(it)
        ).setShowLoading(showLoading)
    }

    suspend fun batchActiveRelationStarReq(
        applyIds: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_BatchActiveRelationStarRsp> {
        val req =
            getProto(UU_BatchActiveRelationStarReq::class)
        req.apply {
            // The ints passed as applyIds are sent in targetUidList without any conversion between
            // the two.
            this.targetUidList = applyIds
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, BatchActiveRelationStarSuccessHandler(it)
        ).onFailure(
            BatchActiveRelationStarFailHandler(it)
        ).setShowLoading(showLoading)
    }

    /**
     * The whole times array is sent as the request's list, whatever its length, including zero.
     */
    suspend fun submitRelationStarAtChannelTimeReq(
        times: Array<UuRelationStar.AtChannelTime>,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_SubmitRelationStarAtChannelTimeRsp> {
        val req =
            getProto(UU_SubmitRelationStarAtChannelTimeReq::class)
        req.apply {
            // Each AtChannelTime element goes into targetUidList exactly as the caller built it;
            // this function does not read or change the entries.
            this.targetUidList = times
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, SubmitRelationStarAtChannelTimeSuccessCallback(it)
        ).onFailure(
            SubmitRelationStarAtChannelTimeFailCallback(it)
        ).setShowLoading(showLoading)
    }

    /**
     * Sends only targetUid. The caller gets back UU_GetTodayRelationStarAddValueRsp, once the
     * TodayRelationStarAddValueSuccess or GetTodayRelationStarAddValueFailCallback object has
     * handled the continuation.
     */
    suspend fun getTodayRelationStarAddValueReq(
        targetUid: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_GetTodayRelationStarAddValueRsp> {
        val req =
            getProto(UU_GetTodayRelationStarAddValueReq::class)
        req.apply {
            this.targetUid = targetUid
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, TodayRelationStarAddValueSuccess(it)
        ).onFailure(
            GetTodayRelationStarAddValueFailCallback(it)
        ).setShowLoading(showLoading)
    }

    /**
     * limit and offset are passed through with no paging arithmetic, so the caller must move
     * offset forward between successive calls.
     */
    suspend fun getUidRelationInfoReq(
        targetUid: Int,
        status: Int,
        limit: Int,
        offset: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuRelationStar.UU_GetUidRelationInfoRsp> {
        // Unlike the other functions, the request class is named through UuRelationStar instead of
        // an import; the behaviour is the same.
        val req = getProto(UuRelationStar.UU_GetUidRelationInfoReq::class)
        req.apply {
            this.targetUid = targetUid
            // status is sent alongside the paging values and acts as a plain int with no check
            // here.
            this.status = status
            this.limit = limit
            this.offset = offset
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, GetUidRelationInfoSuccessCallback(it)
        ).onFailure(
            GetUidRelationInfoFailCallback(it)
        ).setShowLoading(showLoading)
    }

    /**
     * applyIds fills uidList. batchGetRelationTypeStatusReq builds the same shape and differs only
     * in its request type and handlers.
     */
    suspend fun batchGetRelationTypeReq(
        applyIds: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_BatchGetRelationTypeRsp> {
        val req =
            getProto(UU_BatchGetRelationTypeReq::class)
        req.apply {
            this.uidList = applyIds
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, BatchGetRelationTypeSuccessHandler(it)
        ).onFailure(
            BatchGetRelationTypeFailHandler(it)
        ).setShowLoading(showLoading)
    }

    /**
     * Adds a single uid next to the uidList that batchGetRelationTypeReq sends, so the request
     * carries one id plus a list of ids.
     */
    suspend fun batchGetRelationTypeByUidReq(
        uid: Int,
        applyIds: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_BatchGetRelationTypeByUidRsp> {
        val req =
            getProto(UU_BatchGetRelationTypeByUidReq::class)
        req.apply {
            this.uid = uid
            this.uidList = applyIds
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, BatchGetRelationTypeByUidSuccessHandler(it)
        ).onFailure(
            BatchGetRelationTypeByUidFailHandler(it)
        ).setShowLoading(showLoading)
    }

    /**
     * Like getRelationStarTypesReq, it has no arguments besides eventSource and showLoading.
     */
    suspend fun batchGetRelationTypeMetaInfoReq(
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_BatchGetRelationTypeMetaInfoRsp> {
        val req =
            getProto(UU_BatchGetRelationTypeMetaInfoReq::class)
        req.apply {
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, BatchGetRelationTypeMetaInfoSuccessHandler(it)
        ).onFailure(
            BatchGetRelationTypeMetaInfoFailHandler(it)
        ).setShowLoading(showLoading)
    }

    /**
     * applyIds goes into uidList exactly as in batchGetRelationTypeReq, so both functions can be
     * called with the same array.
     */
    suspend fun batchGetRelationTypeStatusReq(
        applyIds: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_BatchGetRelationTypeStatusRsp> {
        val req =
            getProto(UU_BatchGetRelationTypeStatusReq::class)
        req.apply {
            this.uidList = applyIds
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, BatchGetRelationTypeStatusSuccessHandler(it)
        ).onFailure(
            BatchGetRelationTypeStatusFailHandler(it)
        ).setShowLoading(showLoading)
    }

    /**
     * 设置关系私密状态
     */
    suspend fun setRelationPrivateReq(
        targetUid: Int,
        setInvisible: Boolean,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_SetRelationPrivateRsp> {
        // targetUid and setInvisible are sent as given. Both true and false go out unchanged, with
        // no check against the current state.
        val req =
            getProto(UU_SetRelationPrivateReq::class)
        req.apply {
            this.targetUid = targetUid
            this.setInvisible = setInvisible
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, SetRelationPrivateSuccessCallback(it)
        ).onFailure(
            SetRelationPrivateFailCallback(it)
        ).setShowLoading(showLoading)
    }

    /**
     * 获取等级配置信息
     */
    suspend fun getRelationLevelReq(
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_GetRelationLevelRsp> {
        // Only eventSource is set, so the request names no user and the answer cannot depend on a
        // target passed from here.
        val req =
            getProto(UU_GetRelationLevelReq::class)
        req.apply {
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, RelationLevelSuccess(it)
        ).onFailure(
            RelationLevelFailure(it)
        ).setShowLoading(showLoading)
    }

    /**
     * 获取用户飞行日志
     */
    suspend fun getRelationFlightLogReq(
        targetUid: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_GetRelationFlightLogRsp> {
        // Sends just targetUid. Success goes to RelationFlightLogSuccess and failure to
        // RelationFlightLogFailure, and each receives the same continuation.
        val req =
            getProto(UU_GetRelationFlightLogReq::class)
        req.apply {
            this.targetUid = targetUid
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, RelationFlightLogSuccess(it)
        ).onFailure(
            RelationFlightLogFailure(it)
        ).setShowLoading(showLoading)
    }

    /**
     * 获取飞行的扩展配置信息
     */
    suspend fun getRelationFlightMetaInfoReq(
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_GetRelationFlightMetaInfoRsp> {
        // Carries no user id, matching getRelationLevelReq in shape; only the request type and the
        // callback objects differ.
        val req =
            getProto(UU_GetRelationFlightMetaInfoReq::class)
        req.apply {
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, RelationFlightMetaInfoSuccess(it)
        ).onFailure(
            RelationFlightMetaInfoFailure(it)
        ).setShowLoading(showLoading)
    }

    /**
     * 查询牵手情况列表
     */
    suspend fun getRelationHoldHandsReq(
        targetUid: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_GetRelationHoldHandsRsp> {
        // The success object is RelationHoldHandsSuccess while failure uses
        // GetRelationHoldHandsFailCallback, so changing either one means editing two differently
        // named classes.
        val req =
            getProto(UU_GetRelationHoldHandsReq::class)
        req.apply {
            this.targetUid = targetUid
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, RelationHoldHandsSuccess(it)
        ).onFailure(
            GetRelationHoldHandsFailCallback(it)
        ).setShowLoading(showLoading)
    }

    /**
     * 查询礼物列表
     */
    suspend fun getRelationGiftsReq(
        fromUid: Int,
        toUid: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_GetRelationGiftsRsp> {
        // fromUid and toUid are separate fields, so swapping the two arguments sends a different
        // request rather than the same pair.
        val req =
            getProto(UU_GetRelationGiftsReq::class)
        req.apply {
            this.fromUid = fromUid
            this.toUid = toUid
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, RelationGiftsSuccess(it)
        ).onFailure(
            RelationGiftsFailure(it)
        ).setShowLoading(showLoading)
    }

    /**
     * 获取备注列表
     */
    suspend fun getRelationNotesReq(
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_GetRelationNotesRsp> {
        // Has no parameters besides the two defaults, so each call builds an identical request
        // whenever eventSource is unchanged.
        val req =
            getProto(UU_GetRelationNotesReq::class)
        req.apply {
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, RelationNotesSuccess(it)
        ).onFailure(
            RelationNotesFailure(it)
        ).setShowLoading(showLoading)
    }

    /**
     * 配置备注
     */
    suspend fun setRelationNotesReq(
        type: Int,
        targetUid: Int,
        notesId: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_SetRelationNotesRsp> {
        // type, targetUid and notesId are copied unchanged. The argument order puts type first,
        // unlike most functions here where targetUid comes first.
        val req =
            getProto(UU_SetRelationNotesReq::class)
        req.apply {
            this.type = type
            this.targetUid = targetUid
            this.notesId = notesId
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, SetRelationNotesSuccessCallback(it)
        ).onFailure(
            SetRelationNotesFailCallback(it)
        ).setShowLoading(showLoading)
    }

    /**
     * 上报各个麦位的亲密关系信息和许愿数据
     */
    suspend fun reportChannelMicRelationReq(
        channelId: Int,
        relations: Array<UU_ChannelMicRelation>,
        wishUid: Int,
        reportTypes: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_ReportChannelMicRelationRsp> {
        // Four payload fields are set together. relations becomes channelMicRelationList,
        // reportTypes becomes joinMicReportTypeList, and the two arrays may differ in length since
        // nothing here compares them.
        val req =
            getProto(UU_ReportChannelMicRelationReq::class)
        req.apply {
            this.channelId = channelId
            // The relations array is assigned as one field. Empty arrays are sent as empty lists
            // and are not skipped.
            this.channelMicRelationList = relations
            this.wishUid = wishUid
            this.joinMicReportTypeList = reportTypes
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        req(
            req, ReportChannelMicRelationSuccessCallback(it)
        ).onFailure(
            ReportChannelMicRelationFailCallback(it)
        ).setShowLoading(showLoading)
    }

    // 获取某个频道中麦上用户关系列表
    suspend fun getChannelMicRelationListReq(
        channelId: Int,
        applyIds: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRelationStar.UU_GetChannelMicRelationListRsp> {
        // applyIds fills uidList next to channelId. An empty array still sends the request, with
        // an empty uidList.
        val req =
            getProto(UU_GetChannelMicRelationListReq::class)
        req.apply {
            this.channelId = channelId
            this.uidList = applyIds
            this.baseReq.eventSource = eventSource
        }
        logReqParams(req)
        // Success is handled by ChannelMicRelationListSuccess and failure by
        // GetChannelMicRelationListFailHandler, both given the continuation that this call is
        // waiting on.
        req(
            req, ChannelMicRelationListSuccess(it)
        ).onFailure(
            GetChannelMicRelationListFailHandler(it)
        ).setShowLoading(showLoading)
    }

}
