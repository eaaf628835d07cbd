/*
 * Turns each item, dress and event call into a suspend function that resumes with the typed
 * response on both outcomes, so a failure reaches the caller as a value, not an exception. Most
 * methods build both callbacks inline. getMyBagItemListReq hands its failure path, and
 * updateResItemStatusReq its success path, to callback classes that receive the continuation, so
 * for those two paths the logging and the resume are up to those classes. No cancellation handler
 * is registered, so cancelling the caller leaves the request running and the isActive checks drop
 * its answer.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The item, dress and event requests. Each request takes its proto from getProto, fills it, logs it
 * and sends it; the caller suspends until the success or the failure callback resumes it with the
 * response, whose baseRsp tells the two apart. isSilent keeps a failure's error toast from showing.
 */
object UuItemServer : BaseRequest(false) {

    /**
     * One request carries every id in eventIdList. Duplicates and an empty array go out unchanged.
     */
    suspend fun batchGetEventInfoReq(
        eventIdList: IntArray,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuItem.UU_BatchGetEventInfoRsp> { continuation ->
            val req = getProto(UuItem.UU_BatchGetEventInfoReq::class)
            req.eventIdList = eventIdList
            // eventSource is 0 when the caller gives none. It is written into the request's
            // baseReq rather than into a top-level field of this request.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuItem.UU_BatchGetEventInfoRsp> {
                logSuccessRsp(it)
                // isActive turns false after the first resume or after cancellation. This guard
                // therefore keeps a late or repeated callback from resuming a second time, which
                // would throw.
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuItem.UU_BatchGetEventInfoRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * resType applies to every id in resIdList, so ids of different types need separate calls.
     */
    suspend fun batchGetResItemIdInUseReq(
        resIdList: IntArray,
        resType: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuItem.UU_BatchGetResItemIdInUseRsp> { continuation ->
            val req = getProto(UuItem.UU_BatchGetResItemIdInUseReq::class)
            req.resIdList = resIdList
            req.resType = resType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuItem.UU_BatchGetResItemIdInUseRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuItem.UU_BatchGetResItemIdInUseRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * One dressType covers every uid in the list. For example, three uids with dressType 2 form a
     * single request asking about type 2 for all three users.
     */
    suspend fun batchGetUserDressInUseReq(
        uidList: IntArray,
        dressType: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuItem.UU_BatchGetUserDressInUseRsp> { continuation ->
            val req = getProto(UuItem.UU_BatchGetUserDressInUseReq::class)
            req.uidList = uidList
            req.dressType = dressType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuItem.UU_BatchGetUserDressInUseRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuItem.UU_BatchGetUserDressInUseRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * itemType is one value for the whole uidList, so asking about two item types takes two calls.
     */
    suspend fun batchGetUserItemIdInUseReq(
        uidList: IntArray,
        itemType: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuItem.UU_BatchGetUserItemIdInUseRsp> { continuation ->
            val req = getProto(UuItem.UU_BatchGetUserItemIdInUseReq::class)
            req.uidList = uidList
            req.itemType = itemType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuItem.UU_BatchGetUserItemIdInUseRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuItem.UU_BatchGetUserItemIdInUseRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Only eventType and eventSource are sent. The request carries no channel id.
     */
    suspend fun getChannelInterShowEventIdReq(
        eventType: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuItem.UU_GetChannelInterShowEventIdRsp> { continuation ->
            val req = getProto(UuItem.UU_GetChannelInterShowEventIdReq::class)
            req.eventType = eventType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuItem.UU_GetChannelInterShowEventIdRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuItem.UU_GetChannelInterShowEventIdRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Fetches data for one itemType per call. Nothing is cached in this object, so each call
     * builds and sends a new request.
     */
    suspend fun getItemTypeMetaDataReq(
        itemType: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuItem.UU_GetItemTypeMetaDataRsp> { continuation ->
            val req = getProto(UuItem.UU_GetItemTypeMetaDataReq::class)
            req.itemType = itemType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuItem.UU_GetItemTypeMetaDataRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuItem.UU_GetItemTypeMetaDataRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Takes no arguments of its own, so the request is set apart only by its type and by baseReq.
     */
    suspend fun getMyBagItemListReq(
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuItem.UU_GetMyBagItemListRsp> { continuation ->
            val req = getProto(UuItem.UU_GetMyBagItemListReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // Success resumes inline, but the failure path goes to GetMyBagItemListCallback along
            // with the continuation. No logFailRsp runs in this method, and whether the caller is
            // resumed on failure rests with that class.
            req(req, ResponseCallbacks.SuccessCallback<UuItem.UU_GetMyBagItemListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(GetMyBagItemListCallback(continuation)).setSilent(isSilent)
        }

    /**
     * Pairs one uid with a list of item types. This is the reverse of the batch methods above,
     * which take many uids and one type.
     */
    suspend fun getUserItemReq(
        itemTypeList: IntArray,
        uid: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuItem.UU_GetUserItemRsp> { continuation ->
            val req = getProto(UuItem.UU_GetUserItemReq::class)
            req.itemTypeList = itemTypeList
            req.uid = uid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuItem.UU_GetUserItemRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuItem.UU_GetUserItemRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Writes one status for one resId and itemId pair of type resType. None of the four values is
     * checked before sending.
     */
    suspend fun updateResItemStatusReq(
        resId: Int,
        itemId: Int,
        status: Int,
        resType: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuItem.UU_UpdateResItemStatusRsp> { continuation ->
            val req = getProto(UuItem.UU_UpdateResItemStatusReq::class)
            req.resId = resId
            req.itemId = itemId
            req.status = status
            req.resType = resType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // The success path is UpdateResItemStatusCallback holding the continuation, so
            // logSuccessRsp is not called here and resuming on success rests with that class. The
            // failure path is the usual inline one with the isActive guard.
            req(req, UpdateResItemStatusCallback(continuation)).onFailure(ResponseCallbacks.FailureCallback<UuItem.UU_UpdateResItemStatusRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }
}
