/*
 * Every method here follows one pattern: it gets a request proto of its kind from getProto, fills
 * the fields from its arguments, logs it, and sends it with req, giving a success callback and,
 * through onFailure, a failure callback. suspendCancellableCoroutine turns these callbacks into a
 * suspending call, and whichever callback fires resumes the caller. The methods share no state
 * beyond the BaseRequest they inherit, so they can be called in any order and at the same time.
 */
package com.welvevia.service

import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.team.model.proto.nano.UuChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Room-list requests of the home pages: recommended rooms, banners, liked rooms and the rooms'
 * main-page info. Each suspends until the answer comes; a failed request resumes with its
 * response as well (ret tells), except [requestMainPageInfoListReq], which gives null.
 */
class ChannelService : BaseRequest(false) {

    companion object {
        /**
         * Callers reach the service through the instance that Box gives for this class rather than
         * building their own.
         */
        fun getInstance(): ChannelService = Box.get(ChannelService::class)
    }

    /** Rooms recommended under a label (100000 hot, 100008 the party list). */
    suspend fun requestRecommendChannelListNewReq(labelId: Int, offset: Int = 0, count: Int = 0, isHot: Boolean = false) =
        suspendCancellableCoroutine<UuChannel.UU_GetRecommendChannelListRsp?> { continuation ->
            val req = getProto(UuChannel.UU_GetRecommendChannelListReq::class)
            // The label and paging fields are sent exactly as given; offset and count default to 0
            // when the caller leaves them out.
            req.labelId = labelId
            req.offset = offset
            req.count = count
            req.isHot = isHot
            // Logging comes after every field is set, so the log shows the request exactly as it
            // is sent.
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetRecommendChannelListRsp> {
                logSuccessRsp(it)
                // The isActive check drops an answer that arrives after the caller's coroutine was
                // cancelled, and it also keeps a second callback from resuming a continuation that
                // already completed.
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetRecommendChannelListRsp> {
                logFailRsp(it)
                // A failure resumes the caller with the failed response, so callers check its ret
                // instead of catching an exception.
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /** Banners of one place (0 the room list, 1 the post page). */
    suspend fun reqGetBannerInfoReq(bannerType: Int, channelId: Int) =
        suspendCancellableCoroutine<UuChannel.UU_GetBannerInfoRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetBannerInfoReq::class)
            req.bannerType = bannerType
            req.channelId = channelId
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetBannerInfoRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetBannerInfoRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /** Ids of the rooms the user has liked. */
    suspend fun requestUserLikeChannelListReq(uid: Int) =
        suspendCancellableCoroutine<UuChannel.UU_GetUserLikeChannelListRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetUserLikeChannelListReq::class)
            // The uid whose liked rooms are asked for, which need not be the current user.
            req.uid = uid
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetUserLikeChannelListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetUserLikeChannelListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /** The liked rooms' details. */
    suspend fun reqBatchGetLikeChannelInfoReq(channelIdList: IntArray) =
        suspendCancellableCoroutine<UuChannel.UU_BatchGetLikeChannelInfoRsp> { continuation ->
            val req = getProto(UuChannel.UU_BatchGetLikeChannelInfoReq::class)
            // The id array goes into the request unchanged, so an empty array is still sent as a
            // request.
            req.channelIdList = channelIdList
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_BatchGetLikeChannelInfoRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_BatchGetLikeChannelInfoRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /** The rooms' cards for the home lists, null when the request fails. */
    suspend fun requestMainPageInfoListReq(channelIdList: IntArray) =
        suspendCancellableCoroutine<Array<UuChannel.UU_MainPageInfo>?> { continuation ->
            val req = getProto(UuChannel.UU_GetMainPageInfoListReq::class)
            req.channelIdList = channelIdList
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetMainPageInfoListRsp> {
                logSuccessRsp(it)
                // Only the response's list is handed on, not the whole response.
                if (continuation.isActive) continuation.resume(it.mainPageInfoList)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetMainPageInfoListRsp> {
                logFailRsp(it)
                // A failure gives null and the failed response is dropped, so callers must treat
                // null as a failed request.
                if (continuation.isActive) continuation.resume(null)
            })
        }
}
