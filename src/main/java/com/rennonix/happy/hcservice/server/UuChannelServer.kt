/*
 * Turns the UuChannel protocol requests, which report back through callbacks, into suspending
 * calls. Each non-perform function builds its request with getProto, fills its fields, logs it,
 * dispatches it with req(...) plus a failure callback, and suspends in suspendCancellableCoroutine
 * until a callback resumes it. Both success and failure resume with the response object rather
 * than an exception, so callers must read the reply's own result fields to tell them apart. The
 * perform_ functions build requests with plain constructors and hand them to UuChannelRequest
 * instead. The nested callback classes each hold one continuation and resume it only while it is
 * active, and the freeze-list map is the only state this object keeps.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.team.model.proto.nano.UuChannel.UU_InviteUserToChannelRsp
import com.rennonix.team.model.proto.nano.UuChannel.UU_JoinChannelRsp
import com.rennonix.team.model.proto.nano.UuChannel.UU_KnockChannelRsp
import com.rennonix.team.model.proto.nano.UuChannel.UU_LikeChannelRsp
import com.rennonix.team.model.proto.nano.UuChannel.UU_LockChannelRsp
import com.rennonix.team.model.proto.nano.UuChannel.UU_QuitChannelRsp
import com.rennonix.team.model.proto.nano.UuChannel.UU_SearchChannelRsp
import com.rennonix.team.model.proto.nano.UuChannel.UU_SearchMusicDataRsp
import com.rennonix.team.model.proto.nano.UuChannel.UU_SendChatMsgRsp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * A singleton, so every caller shares one instance and one freeze-list cache; the constructor
 * argument goes straight to BaseRequest and is interpreted there.
 */
object UuChannelServer : BaseRequest(false) {

     /**
      * Unlike getMusicDataBaseReq, this variant sets rankId, skips getProto and logReqParams, and
      * takes no showLoading or eventSource. Being inline, its body, including the callback
      * construction, is copied into each call site.
      */
     inline suspend fun perform_GetMusicDataBase(rank : Int) =
        suspendCancellableCoroutine<UuChannel.UU_GetMusicDataBaseRsp> {
            // Built with the plain constructor rather than getProto, as every perform_ function
            // does, so only the fields assigned below differ from the constructor defaults.
            val req = UuChannel.UU_GetMusicDataBaseReq()
            req.rankId = rank
            // Both callbacks receive the same continuation, so whichever fires first resumes it
            // and any later call finds isActive false and does nothing to it.
            UuChannelRequest.perform_GetMusicDataBase(
                req,
                UuChannelServer.MusicDataBaseSuccessCallback(it),
                UuChannelServer.MusicDataBaseFailureCallback(it)
            )

        }

     /**
      * Takes no arguments and sets no fields, so the request goes out exactly as constructed;
      * getMatchPartyAndGameUserCountReq is the variant that fills type and eventSource.
      */
     inline suspend fun perform_GetMatchPartyAndGameUserCount() =
        suspendCancellableCoroutine<UuChannel.UU_GetMatchPartyAndGameUserCountRsp> {
            val req = UuChannel.UU_GetMatchPartyAndGameUserCountReq()
            UuChannelRequest.perform_GetMatchPartyAndGameUserCount(
                req,
                UuChannelServer.MatchPartyAndGameUserCountSuccessCallback(it),
                UuChannelServer.MatchPartyAndGameUserCountFailureCallback(it)
            )

        }

     /**
      * Resumes with a UU_GetMicSeatCountRsp on success and on failure alike; the caller inspects
      * the reply to learn which happened.
      */
     inline suspend fun perform_GetMicSeatCount(micid: String) =
        suspendCancellableCoroutine<UuChannel.UU_GetMicSeatCountRsp> {

            val req = UuChannel.UU_GetMicSeatCountReq()
            // micid is stored in mircId unchanged: nothing here checks for an empty string, so one
            // would be sent as is.
            req.mircId = micid
            // Both callbacks cast the reply to UU_GetMicSeatCountRsp, so a reply of any other
            // type, or null, throws inside the callback and the coroutine is never resumed.
            UuChannelRequest.perform_GetMicSeatCount(req,  UuChannelServer.MicSeatCountSuccessCallback(it),  UuChannelServer.MicSeatCountFailureCallback(it))
        }

     /**
      * Uses the same request type and callback classes as getMatchChannelUserCountReq but fills
      * mircId instead of typeList, and sends no eventSource.
      */
     inline suspend fun perform_GetMatchChannelUserCount(micid: String) =
        suspendCancellableCoroutine<UuChannel.UU_GetMatchChannelUserCountRsp> {
            val req = UuChannel.UU_GetMatchChannelUserCountReq()
            req.mircId = micid
            UuChannelRequest.perform_GetMatchChannelUserCount(req, UuChannelServer.MatchChannelUserCountSuccessCallback(it), UuChannelServer.MatchChannelUserCountFailureCallback(it))
        }

     inline suspend fun  perform_GetMyPlayMusicList(size: Int) =
        suspendCancellableCoroutine<UuChannel.UU_GetMyPlayMusicListRsp> {
            val req = UuChannel.UU_GetMyPlayMusicListReq()
            // size is forwarded as given, so zero or a negative number reaches the request
            // unchanged; getMyPlayMusicListReq is the variant that sets no size at all.
            req.size = size
            UuChannelRequest.perform_GetMyPlayMusicList(req,MyPlayMusicListSuccessCallback(it), MyPlayMusicListFailureCallback(it))
        }

     inline suspend fun  perform_GetUserUploadMusicList(size: Int) =
        suspendCancellableCoroutine<UuChannel.UU_GetUserUploadMusicListRsp> {
            val req = UuChannel.UU_GetUserUploadMusicListReq()
            req.size = size
            // Reuses the UserUploadMusicList callback classes; getUserUploadMusicListReq sets
            // offset as well and resolves through inline lambdas instead.
            UuChannelRequest.perform_GetUserUploadMusicList(req,UserUploadMusicListSuccessCallback(it), UserUploadMusicListFailureCallback(it))
        }

     inline suspend fun  perform_GetMyChannelidList(size: Int) =
        suspendCancellableCoroutine<UuChannel.UU_GetMyChannelidListRsp> {
            val req = UuChannel.UU_GetMyChannelidListReq()
            // The caller's size goes into the request's count field; the parameter name and the
            // field name differ.
            req.count = size
            UuChannelRequest.perform_GetMyChannelidList(req, MyChannelidListSuccessCallback(it), MyChannelidListFailureCallback(it))
        }

     inline suspend fun  perform_GetRecommendChannelList(size: Int) =
        suspendCancellableCoroutine<UuChannel.UU_GetRecommendChannelListRsp> {
            val req = UuChannel.UU_GetRecommendChannelListReq()
            // Again size is written to count. getRecommendChannelListReq fills count, labelId,
            // offset and isHot for the same request type, whereas this sets only count.
            req.count = size
            UuChannelRequest.perform_GetRecommendChannelList(req, RecommendChannelListSuccessCallback(it),  RecommendChannelListFailureCallback(it))
        }

    /**
     * Shows the pattern most functions below follow: set fields, log, dispatch with an inline
     * success lambda, chain onFailure, then setShowLoading; showLoading and eventSource default to
     * false and 0.
     */
    suspend fun getChannelPlayingGamesReq(
        channelIds: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetChannelPlayingGamesRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetChannelPlayingGamesReq::class)
            req.channelIds = channelIds
            // baseReq is dereferenced without a null check, so this relies on getProto returning a
            // request whose baseReq is already present.
            req.baseReq.eventSource = eventSource
            // Called only after every field is assigned, so the log shows the values that are
            // actually dispatched.
            logReqParams(req)
            // The success lambda logs first and then resumes only while the continuation is
            // active; isActive turns false once it has been resumed or cancelled, and a second
            // resume of a CancellableContinuation would throw IllegalStateException.
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetChannelPlayingGamesRsp> {
                logSuccessRsp(it)
                // No cancellation handler is registered, so a reply arriving after the caller was
                // cancelled sees isActive false and is dropped after being logged.
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetChannelPlayingGamesRsp> {
                logFailRsp(it)
                // The failure path also uses resume, not resumeWithException, so the awaiting
                // caller returns normally with the failed reply and no exception propagates.
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /** Online user counts of the match channels, one per entry of [typeList], in the same order. */
    suspend fun getMatchChannelUserCountReq(
        typeList: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetMatchChannelUserCountRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetMatchChannelUserCountReq::class)
            // The caller's array is assigned to the request field directly; an empty array asks
            // for no counts.
            req.typeList = typeList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // Uses the MatchChannelUserCount callback classes rather than lambdas; they log and
            // resume the same way, and their onResponse accepts the reply typed as Any?.
            req(req, MatchChannelUserCountSuccessCallback(continuation))
                .onFailure(MatchChannelUserCountFailureCallback(continuation))
                .setShowLoading(showLoading)
        }

    /** Last successful freeze list of each channel, for callers that accept a cached answer. */
    val channelFreezeUserListCache = java.util.concurrent.ConcurrentHashMap<Int, UuChannel.UU_GetChannelFreezeUserListRsp>()

    /**
     * The users frozen (barred from entering) in [channelId]. With [isCache] a list fetched before
     * for the same channel is returned without a request; successful replies refresh the cache.
     */
    suspend fun getChannelFreezeUserListReq(
        channelId: Int,
        isCache: Boolean = false,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ): UuChannel.UU_GetChannelFreezeUserListRsp {
        // The cache check comes first, so a hit returns before any request is built or logged.
        // With isCache false the map is not read, but a successful reply still overwrites the
        // entry.
        if (isCache) {
            // Returns the stored response object itself, the same instance earlier callers
            // received, so mutating it changes what later cache hits see.
            channelFreezeUserListCache[channelId]?.let { return it }
        }
        // The map does not serialize callers: two concurrent calls for the same channel can both
        // miss and both send requests, and the later successful reply wins the slot.
        val rsp = suspendCancellableCoroutine<UuChannel.UU_GetChannelFreezeUserListRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetChannelFreezeUserListReq::class)
            req.channelId = channelId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetChannelFreezeUserListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetChannelFreezeUserListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }
        // Only ret == 0 replies are stored, so a failure never replaces a good entry. For example,
        // channel 7 is cached with ret 0 and a later call with isCache false gets ret 5: the
        // caller receives the ret 5 reply while the ret 0 entry stays. Nothing in this object
        // removes entries.
        if (rsp.baseRsp.ret == 0) channelFreezeUserListCache[channelId] = rsp
        // The fresh reply is returned whether or not it was cached, failed ones included.
        return rsp
    }

    /**
     * Sets no rankId, unlike perform_GetMusicDataBase, so that field keeps whatever value the
     * request has when getProto returns it.
     */
    suspend fun getMusicDataBaseReq(
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetMusicDataBaseRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetMusicDataBaseReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // Shares the MusicDataBase callback classes with perform_GetMusicDataBase, so both
            // paths log and resume identically.
            req(req, MusicDataBaseSuccessCallback(continuation))
                .onFailure(MusicDataBaseFailureCallback(continuation))
                .setShowLoading(showLoading)
        }

    /**
     * Takes no size, unlike perform_GetMyPlayMusicList; the request is sent with only eventSource
     * changed.
     */
    suspend fun getMyPlayMusicListReq(
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetMyPlayMusicListRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetMyPlayMusicListReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, MyPlayMusicListSuccessCallback(continuation))
                .onFailure(MyPlayMusicListFailureCallback(continuation))
                .setShowLoading(showLoading)
        }

    suspend fun getOnlineUserListReq(
        channelId: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetOnlineUserListRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetOnlineUserListReq::class)
            // channelId is the only selector; there is no paging argument, so one call yields
            // whatever single reply comes back.
            req.channelId = channelId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetOnlineUserListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetOnlineUserListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * The room is the one the request's baseReq names: getProto fills it from the connection's
     * current channel.
     */
    suspend fun startMicSeatCountReq(
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_StartMicSeatCountRsp> { continuation ->
            val req = getProto(UuChannel.UU_StartMicSeatCountReq::class)
            // Only eventSource is assigned; no channel argument exists here.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_StartMicSeatCountRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_StartMicSeatCountRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * The room is the one the request's baseReq names: getProto fills it from the connection's
     * current channel.
     */
    suspend fun stopMicSeatCountReq(
        countId: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_StopMicSeatCountRsp> { continuation ->
            val req = getProto(UuChannel.UU_StopMicSeatCountReq::class)
            // countId is forwarded unchecked, so matching it to an earlier startMicSeatCountReq is
            // left to the caller.
            req.countId = countId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_StopMicSeatCountRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_StopMicSeatCountRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * Knocks at a locked room: asks its managers to let the user in (followUid: the user being
     * followed into the room, 0 when none). A failed knock resumes with its response too.
     */
    suspend fun knockChannelReq(
        channelId: Int,
        followUid: Int,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UU_KnockChannelRsp> { continuation ->
            val req = getProto(UuChannel.UU_KnockChannelReq::class)
            // Unlike most functions here, no eventSource is assigned, so that field keeps the
            // value the request has after getProto.
            req.channelId = channelId
            // followUid is sent exactly as given; nothing here substitutes a value when it is 0.
            req.followUid = followUid
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UU_KnockChannelRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UU_KnockChannelRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /** The recent chat of a room (the current one when channelId is 0: getProto fills baseReq). */
    suspend fun getChannelChatHistoryReq(
        channelId: Int = 0,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetChannelChatHistoryRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetChannelChatHistoryReq::class)
            // channelId is written even when it is the default 0; there is no eventSource
            // parameter.
            req.channelId = channelId
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetChannelChatHistoryRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetChannelChatHistoryRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /** Sets the room's status (the room switch toggled by its managers). */
    suspend fun updateChannelStatusReq(
        channelId: Int,
        status: Boolean,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_UpdateChannelStatusRsp> { continuation ->
            val req = getProto(UuChannel.UU_UpdateChannelStatusReq::class)
            // status is a plain Boolean, so only the two states can be requested.
            req.channelId = channelId
            req.status = status
            logReqParams(req)
            // Success goes through UpdateChannelStatusSuccessCallback constructed with the
            // continuation, while failure uses an inline lambda like the other functions.
            req(req, UpdateChannelStatusSuccessCallback<UuChannel.UU_UpdateChannelStatusRsp>(continuation))
                .onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_UpdateChannelStatusRsp> {
                    logFailRsp(it)
                    if (continuation.isActive) continuation.resume(it)
                }).setShowLoading(showLoading)
        }

    /** Allows or forbids the room's admins to send images in the room chat. */
    suspend fun setAdminCanSendImgReq(
        channelId: Int,
        enable: Boolean,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_SetAdminCanSendImgRsp> { continuation ->
            val req = getProto(UuChannel.UU_SetAdminCanSendImgReq::class)
            req.channelId = channelId
            // enable is sent as given and no eventSource is assigned.
            req.enable = enable
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_SetAdminCanSendImgRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_SetAdminCanSendImgRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * Here isCache is not a local map lookup as in getChannelFreezeUserListReq; it is passed to
     * setCacheable on the dispatched request, and this function has no showLoading option.
     */
    suspend fun batchGetChannelLiteReq(
        channelIdList: IntArray,
        isCache: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_BatchGetChannelLiteRsp> { continuation ->
            val req = getProto(UuChannel.UU_BatchGetChannelLiteReq::class)
            // An empty id list is sent as is; nothing here short-circuits it.
            req.channelIdList = channelIdList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_BatchGetChannelLiteRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_BatchGetChannelLiteRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setCacheable(isCache)
        }

    suspend fun batchGetChannelLockReq(
        channelIdList: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_BatchGetChannelLockRsp> { continuation ->
            val req = getProto(UuChannel.UU_BatchGetChannelLockReq::class)
            // Same shape as batchGetChannelLiteReq, but ends with setShowLoading instead of
            // setCacheable.
            req.channelIdList = channelIdList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_BatchGetChannelLockRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_BatchGetChannelLockRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    suspend fun batchGetMusicInfoReq(
        songIdList: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_BatchGetMusicInfoRsp> { continuation ->
            val req = getProto(UuChannel.UU_BatchGetMusicInfoReq::class)
            // songIdList goes out unchanged, duplicates included; the reply is returned whether it
            // succeeded or failed.
            req.songIdList = songIdList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_BatchGetMusicInfoRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_BatchGetMusicInfoRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    suspend fun updateMyPlayMusicListReq(
        songIdList: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_UpdateMyPlayMusicListRsp> { continuation ->
            val req = getProto(UuChannel.UU_UpdateMyPlayMusicListReq::class)
            // The whole list is sent in one request, and an empty array is sent unchanged.
            req.songIdList = songIdList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_UpdateMyPlayMusicListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_UpdateMyPlayMusicListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    suspend fun uploadMusicDataReq(
        musicInfo: UuChannel.UU_MusicInfoV2,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_UploadMusicDataRsp> { continuation ->
            val req = getProto(UuChannel.UU_UploadMusicDataReq::class)
            // The caller's UU_MusicInfoV2 object is assigned into the request, so that same
            // instance becomes part of it.
            req.musicInfo = musicInfo
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_UploadMusicDataRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_UploadMusicDataRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    suspend fun searchMusicDataReq(
        keyword: String,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UU_SearchMusicDataRsp> { continuation ->
            val req = getProto(UuChannel.UU_SearchMusicDataReq::class)
            // keyword is neither trimmed nor checked for emptiness before sending.
            req.keyword = keyword
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // Replies resolve through the SearchMusicData callback classes, whose onResponse takes
            // a non-null Any and casts it to UU_SearchMusicDataRsp.
            req(req, SearchMusicDataSuccessCallback(continuation))
                .onFailure(SearchMusicDataFailureCallback(continuation))
                .setShowLoading(showLoading)
        }

    suspend fun getUserUploadMusicListReq(
        offset: Int,
        size: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetUserUploadMusicListRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetUserUploadMusicListReq::class)
            // Both offset and size are forwarded, whereas perform_GetUserUploadMusicList sets only
            // size.
            req.offset = offset
            req.size = size
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetUserUploadMusicListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetUserUploadMusicListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    suspend fun delUserUploadMusicReq(
        songId: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_DelUserUploadMusicRsp> { continuation ->
            val req = getProto(UuChannel.UU_DelUserUploadMusicReq::class)
            // songId is the only argument; the caller gets the reply whether or not the deletion
            // succeeded and has to check it.
            req.songId = songId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_DelUserUploadMusicRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_DelUserUploadMusicRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    suspend fun checkMusicBinFileExistsReq(
        md5List: Array<String>,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_CheckMusicBinFileExistsRsp> { continuation ->
            val req = getProto(UuChannel.UU_CheckMusicBinFileExistsReq::class)
            // The array of strings is forwarded as given; nothing here checks its entries' format
            // or length.
            req.md5List = md5List
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_CheckMusicBinFileExistsRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_CheckMusicBinFileExistsRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 预约/取消预约房间节目（isOrder true 预约）
     */
    suspend fun setOrderProgrammeReq(
        channelId: Int,
        isOrder: Boolean,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_SetOrderProgrammeRsp> { continuation ->
            val req = getProto(UuChannel.UU_SetOrderProgrammeReq::class)
            req.channelId = channelId
            // isOrder chooses the direction: true sends an order and false a cancellation in the
            // same request type.
            req.isOrder = isOrder
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // With no showLoading parameter this chain ends at onFailure, and setShowLoading is
            // never called.
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_SetOrderProgrammeRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_SetOrderProgrammeRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 处理敲门申请（op 1 同意，2 忽略）
     */
    suspend fun dealKnockChannelReq(
        uid: Int,
        op: Int,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_DealKnockChannelRsp> { continuation ->
            val req = getProto(UuChannel.UU_DealKnockChannelReq::class)
            req.uid = uid
            // op is forwarded without checking that it is one of the values the doc lists, so any
            // other number reaches the request.
            req.op = op
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_DealKnockChannelRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_DealKnockChannelRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 获取引导进入的房间 id（0 表示没有）
     */
    suspend fun getGuideIntoChannelIdReq(
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetGuideIntoChannelIdRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetGuideIntoChannelIdReq::class)
            // Only eventSource is assigned, and like the next few lookups this has no showLoading
            // parameter.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetGuideIntoChannelIdRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetGuideIntoChannelIdRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 获取引导进房的标签
     */
    suspend fun getChannelGuideTagReq(
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetChannelGuideTagRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetChannelGuideTagReq::class)
            // A request with nothing but eventSource set.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetChannelGuideTagRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetChannelGuideTagRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 派对/游戏各玩法正在匹配的人数
     */
    suspend fun getMatchPartyAndGameUserCountReq(
        type: Int,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetMatchPartyAndGameUserCountRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetMatchPartyAndGameUserCountReq::class)
            // type is sent unchecked; unlike perform_GetMatchPartyAndGameUserCount, both type and
            // eventSource are set here.
            req.type = type
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetMatchPartyAndGameUserCountRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetMatchPartyAndGameUserCountRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 按玩法匹配一个房间（recentChannelIdList：最近进过的房间，尽量避开）；channelId 0 为没有匹配到
     */
    suspend fun getMatchChannelReq(
        templateId: Int,
        recentChannelIdList: IntArray = intArrayOf(),
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetMatchChannelRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetMatchChannelReq::class)
            // templateId is sent as is, and nothing here checks that it exists.
            req.templateId = templateId
            // The default is a fresh empty array evaluated on each call, so omitting the argument
            // sends an empty list rather than null.
            req.recentChannelIdList = recentChannelIdList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetMatchChannelRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetMatchChannelRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 各玩法模板可用的房间背景（模板 id -> 背景 id）
     */
    suspend fun getChannelApplyBgpReq(
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetChannelApplyBgpRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetChannelApplyBgpReq::class)
            // Takes no selector; the reply covers whatever the server returns for this request.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetChannelApplyBgpRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetChannelApplyBgpRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 全局默认房间背景（按频道类型与玩法模板）
     */
    suspend fun getGlobalChannelBgpInfoReq(
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetGlobalChannelBgpInfoRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetGlobalChannelBgpInfoReq::class)
            // Same shape as getChannelApplyBgpReq, for the global background request.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetGlobalChannelBgpInfoRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetGlobalChannelBgpInfoRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * FM 推荐频道：高价（highPriceCidList）、置顶（topCidList）、在播时长（onairTimeCidList）与其余
     * 频道（channelIdList）
     */
    suspend fun getFmRecommendChannelListReq(
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetFmRecommendChannelListRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetFmRecommendChannelListReq::class)
            // Sets only eventSource; the reply's id lists come back unchanged in the resumed
            // response.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetFmRecommendChannelListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetFmRecommendChannelListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 推荐频道列表（参数顺序同协议字段：count、labelId、offset；isHot 只要热门）
     */
    suspend fun getRecommendChannelListReq(
        count: Int,
        labelId: Int,
        offset: Int,
        isHot: Boolean = false,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetRecommendChannelListRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetRecommendChannelListReq::class)
            // count, labelId and offset are all Int, so a positional call that swaps two of them
            // still compiles and sends the wrong fields; naming the arguments avoids that.
            req.count = count
            req.labelId = labelId
            req.offset = offset
            // isHot defaults to false, and no eventSource is assigned in this function.
            req.isHot = isHot
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetRecommendChannelListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetRecommendChannelListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 批量获取用户当前所在频道（data：uid -> channelId）
     */
    suspend fun batchGetUserCurrentChannelReq(
        uidList: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_BatchGetUserCurrentChannelRsp> { continuation ->
            val req = getProto(UuChannel.UU_BatchGetUserCurrentChannelReq::class)
            // One request carries every uid; an empty array is sent unchanged.
            req.uidList = uidList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_BatchGetUserCurrentChannelRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_BatchGetUserCurrentChannelRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 获取进入语音频道的 token（agoraToken、有效期 expireIn、音频配置 audioInfo）
     */
    suspend fun getAgoraTokenReq(
        channelId: Int,
        uid: Int,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetAgoraTokenRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetAgoraTokenReq::class)
            // channelId and uid both come from the caller; this code does not derive either from
            // the current session.
            req.channelId = channelId
            req.uid = uid
            // Without a showLoading parameter, the request is dispatched with no loading setting.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetAgoraTokenRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetAgoraTokenRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 频道当前玩法的主题（templateTopic）
     */
    suspend fun getChannelGameTemplateTopicReq(
        channelId: Int,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetChannelGameTemplateTopicRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetChannelGameTemplateTopicReq::class)
            // The channel is explicit here rather than implied.
            req.channelId = channelId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetChannelGameTemplateTopicRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetChannelGameTemplateTopicRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 推荐的热门房间（infoList：频道 id、开播时间、热门描述）
     */
    suspend fun getHotChannelRecommendListReq(
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetHotChannelRecommendListRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetHotChannelRecommendListReq::class)
            // No arguments at all: the request is logged and sent exactly as getProto returns it,
            // without even eventSource.
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetHotChannelRecommendListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetHotChannelRecommendListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 这些圈子里正在开播的房间（infoList：圈子 id、频道 id）
     */
    suspend fun batchGetCircleChannelIdListReq(
        circleIdList: IntArray,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_BatchGetCircleChannelIdListRsp> { continuation ->
            val req = getProto(UuChannel.UU_BatchGetCircleChannelIdListReq::class)
            // Only circleIdList is set; there is no eventSource or showLoading parameter.
            req.circleIdList = circleIdList
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_BatchGetCircleChannelIdListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_BatchGetCircleChannelIdListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 节目入口信息（programmeType 0 点歌, 1 派对）
     */
    suspend fun batchGetProgrammeEnterReq(
        programmeType: Int,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_BatchGetProgrammeEnterRsp> { continuation ->
            val req = getProto(UuChannel.UU_BatchGetProgrammeEnterReq::class)
            // programmeType is forwarded unchecked, so values outside those the doc lists still
            // reach the request.
            req.programmeType = programmeType
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_BatchGetProgrammeEnterRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_BatchGetProgrammeEnterRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 正在展示的节目（频道）id 列表
     */
    suspend fun batchGetProgrammeShowIdReq(
        programmeType: Int,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_BatchGetProgrammeShowIdRsp> { continuation ->
            val req = getProto(UuChannel.UU_BatchGetProgrammeShowIdReq::class)
            // Uses the same programmeType field as batchGetProgrammeEnterReq but asks for the show
            // id list.
            req.programmeType = programmeType
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_BatchGetProgrammeShowIdRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_BatchGetProgrammeShowIdRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 这些节目中我预约了的节目 id
     */
    suspend fun batchGetOrderProgrammeReq(
        programmeIdList: IntArray,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_BatchGetOrderProgrammeRsp> { continuation ->
            val req = getProto(UuChannel.UU_BatchGetOrderProgrammeReq::class)
            // The ids are sent as given; the reply carries the subset the doc describes.
            req.programmeIdList = programmeIdList
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_BatchGetOrderProgrammeRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_BatchGetOrderProgrammeRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 节目展示信息
     */
    suspend fun batchGetProgrammeShowInfoReq(
        programmeIdList: IntArray,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_BatchGetProgrammeShowInfoRsp> { continuation ->
            val req = getProto(UuChannel.UU_BatchGetProgrammeShowInfoReq::class)
            // Takes the same id list shape as batchGetOrderProgrammeReq.
            req.programmeIdList = programmeIdList
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_BatchGetProgrammeShowInfoRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_BatchGetProgrammeShowInfoRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /** The templates of the given room types (their gift and emotion id lists). */
    suspend fun batchGetChannelTemplateReq(
        templateIdList: IntArray,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_BatchGetChannelTemplateRsp> { continuation ->
            val req = getProto(UuChannel.UU_BatchGetChannelTemplateReq::class)
            // templateIdList is forwarded directly, and eventSource is set as in most functions.
            req.templateIdList = templateIdList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_BatchGetChannelTemplateRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_BatchGetChannelTemplateRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 批量获取频道当前的玩法模板（channelToTemplate：频道 id -> 模板 id）
     */
    suspend fun batchGetChannelToTemplateReq(
        channelIdList: IntArray,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_BatchGetChannelToTemplateRsp> { continuation ->
            val req = getProto(UuChannel.UU_BatchGetChannelToTemplateReq::class)
            // One request covers every channel in the list.
            req.channelIdList = channelIdList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_BatchGetChannelToTemplateRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_BatchGetChannelToTemplateRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    suspend fun batchGetChannelOnlineReq(
        channelIdList: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_BatchGetChannelOnlineRsp> { continuation ->
            val req = getProto(UuChannel.UU_BatchGetChannelOnlineReq::class)
            // Like batchGetChannelLockReq, the list goes out in one request with a loading option.
            req.channelIdList = channelIdList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_BatchGetChannelOnlineRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_BatchGetChannelOnlineRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * isCache is handed to setCacheable, so any caching happens in the request layer, not in a map
     * here.
     */
    suspend fun getChannelInfoReq(
        channelId: Int,
        isCache: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetChannelInfoRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetChannelInfoReq::class)
            req.channelId = channelId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetChannelInfoRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetChannelInfoRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setCacheable(isCache)
        }

    /**
     * The room is the one the request's baseReq names: getProto fills it from the connection's
     * current channel.
     */
    suspend fun getChannelUserInfoListReq(
        uidList: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetChannelUserInfoListRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetChannelUserInfoListReq::class)
            req.uidList = uidList
            // Copies the channel id that the freshly built request's baseReq already carries into
            // the body field, so the two agree; no channel argument is taken.
            req.channelId = req.baseReq.channelId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetChannelUserInfoListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetChannelUserInfoListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    suspend fun batchGetChannelUserRoleReq(
        channelIdList: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_BatchGetChannelUserRoleRsp> { continuation ->
            val req = getProto(UuChannel.UU_BatchGetChannelUserRoleReq::class)
            // Same shape as the other batch queries: the id list, eventSource, then
            // setShowLoading.
            req.channelIdList = channelIdList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_BatchGetChannelUserRoleRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_BatchGetChannelUserRoleRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    // Each callback logs the response and resumes the coroutine only while it is still active.
    class MusicDataBaseSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any?>{
        /**
         * The reply arrives as Any?; the cast assumes UU_GetMusicDataBaseRsp and throws on null or
         * any other type before anything is logged, leaving the coroutine suspended.
         */
        override fun onResponse(rsp: Any?) {
            handleSuccess(rsp as UuChannel.UU_GetMusicDataBaseRsp)
        }
        /**
         * T is the awaiting coroutine's result type, which the class signature does not tie to the
         * reply type, hence the recast below.
         */
        private fun handleSuccess(rsp: UuChannel.UU_GetMusicDataBaseRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                // The cast to Continuation<UU_GetMusicDataBaseRsp> is not checked at runtime
                // because of erasure; a continuation created for another type only fails when the
                // caller uses the value.
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetMusicDataBaseRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Resumes with Result.success just like the success class, so a failed music-database request
     * returns its reply instead of throwing.
     */
    class MusicDataBaseFailureCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.FailureCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleFailure(rsp as UuChannel.UU_GetMusicDataBaseRsp)
        }
        private fun handleFailure(rsp: UuChannel.UU_GetMusicDataBaseRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetMusicDataBaseRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Serves perform_GetMatchPartyAndGameUserCount; it logs through logSuccessRsp and resumes only
     * an active continuation.
     */
    class MatchPartyAndGameUserCountSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            // A reply that is not UU_GetMatchPartyAndGameUserCountRsp makes this cast throw.
            handleSuccess(rsp as UuChannel.UU_GetMatchPartyAndGameUserCountRsp)
        }
        private fun handleSuccess(rsp: UuChannel.UU_GetMatchPartyAndGameUserCountRsp) {
            logSuccessRsp(rsp)
            // isActive is false once the continuation has been resumed or cancelled; this check
            // keeps a second resume from throwing.
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetMatchPartyAndGameUserCountRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * The failure counterpart: it logs with logFailRsp and still resumes with the reply as a
     * successful result.
     */
    class MatchPartyAndGameUserCountFailureCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.FailureCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleFailure(rsp as UuChannel.UU_GetMatchPartyAndGameUserCountRsp)
        }
        private fun handleFailure(rsp: UuChannel.UU_GetMatchPartyAndGameUserCountRsp) {
            logFailRsp(rsp)
            // A cancelled caller is skipped here, so a late failure is only logged.
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetMatchPartyAndGameUserCountRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Serves perform_GetMicSeatCount, where the continuation's type matches the cast target.
     */
    class MicSeatCountSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleSuccess(rsp as UuChannel.UU_GetMicSeatCountRsp)
        }
        private fun handleSuccess(rsp:UuChannel.UU_GetMicSeatCountRsp) {
            // Logging happens before the isActive check, so even a reply for a cancelled caller is
            // recorded.
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetMicSeatCountRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * The failure counterpart for the mic seat count request, resuming with the reply rather than
     * an exception.
     */
    class MicSeatCountFailureCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.FailureCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleFailure(rsp as UuChannel.UU_GetMicSeatCountRsp)
        }
        private fun handleFailure(rsp:UuChannel.UU_GetMicSeatCountRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetMicSeatCountRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Shared by perform_GetMatchChannelUserCount and getMatchChannelUserCountReq; both produce the
     * same reply type, so the unchecked cast below holds for either.
     */
    class MatchChannelUserCountSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleSuccess(rsp as UuChannel.UU_GetMatchChannelUserCountRsp)
        }
        private fun handleSuccess(rsp:UuChannel.UU_GetMatchChannelUserCountRsp) {
            logSuccessRsp(rsp)
            // Only the first callback to reach this point resumes; any later one sees isActive
            // false.
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetMatchChannelUserCountRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure counterpart shared by the same two functions; the caller receives the failed reply
     * as a normal value.
     */
    class MatchChannelUserCountFailureCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.FailureCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleFailure(rsp as UuChannel.UU_GetMatchChannelUserCountRsp)
        }
        private fun handleFailure(rsp:UuChannel.UU_GetMatchChannelUserCountRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetMatchChannelUserCountRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Shared by perform_GetMyPlayMusicList and getMyPlayMusicListReq.
     */
    class MyPlayMusicListSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            // Casts the raw reply before delegating; null or another type throws here.
            handleSuccess(rsp as UuChannel.UU_GetMyPlayMusicListRsp)
        }
        private fun handleSuccess(rsp:UuChannel.UU_GetMyPlayMusicListRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetMyPlayMusicListRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure counterpart for the play list requests, resuming through Result.success.
     */
    class MyPlayMusicListFailureCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.FailureCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleFailure(rsp as UuChannel.UU_GetMyPlayMusicListRsp)
        }
        private fun handleFailure(rsp:UuChannel.UU_GetMyPlayMusicListRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetMyPlayMusicListRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Used only by perform_GetUserUploadMusicList; getUserUploadMusicListReq resolves through
     * inline lambdas instead.
     */
    class UserUploadMusicListSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleSuccess(rsp as UuChannel.UU_GetUserUploadMusicListRsp)
        }
        private fun handleSuccess(rsp: UuChannel.UU_GetUserUploadMusicListRsp) {
            logSuccessRsp(rsp)
            // Resumes only an active continuation; otherwise the reply has already been logged and
            // nothing more happens.
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetUserUploadMusicListRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure counterpart for the upload list request, with the same resume-as-value rule.
     */
    class UserUploadMusicListFailureCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.FailureCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleFailure(rsp as UuChannel.UU_GetUserUploadMusicListRsp)
        }
        private fun handleFailure(rsp: UuChannel.UU_GetUserUploadMusicListRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetUserUploadMusicListRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Used by perform_GetMyChannelidList.
     */
    class MyChannelidListSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleSuccess(rsp as UuChannel.UU_GetMyChannelidListRsp)
        }
        private fun handleSuccess(rsp: UuChannel.UU_GetMyChannelidListRsp) {
            logSuccessRsp(rsp)
            // The guard keeps one reply from resuming twice.
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetMyChannelidListRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure counterpart for the channel id list request.
     */
    class MyChannelidListFailureCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.FailureCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleFailure(rsp as UuChannel.UU_GetMyChannelidListRsp)
        }
        private fun handleFailure(rsp: UuChannel.UU_GetMyChannelidListRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetMyChannelidListRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Used by perform_GetRecommendChannelList; getRecommendChannelListReq resolves through lambdas
     * instead.
     */
    class RecommendChannelListSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleSuccess(rsp as UuChannel.UU_GetRecommendChannelListRsp)
        }
        private fun handleSuccess(rsp: UuChannel.UU_GetRecommendChannelListRsp) {
            logSuccessRsp(rsp)
            // Once resumed here, the failure callback for the same request finds isActive false.
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetRecommendChannelListRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure counterpart for the recommend list request, resuming with the reply value.
     */
    class RecommendChannelListFailureCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.FailureCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleFailure(rsp as UuChannel.UU_GetRecommendChannelListRsp)
        }
        private fun handleFailure(rsp: UuChannel.UU_GetRecommendChannelListRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetRecommendChannelListRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * internal constructor, so only code in the same module can create it; its onResponse takes a
     * non-null Any, unlike the Any? callbacks above.
     */
    class JoinChannelSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<Any> {
        private fun handleJoinChannelSuccess(rsp: UU_JoinChannelRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                // rsp as T is unchecked because T is erased, so nothing is checked here; a
                // mismatch surfaces as a ClassCastException where the caller uses the result.
                continuation.resumeWith(
                    Result.success(
                        rsp as T
                    )
                )
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onResponse(data: Any) {
            // Casts the non-null reply to UU_JoinChannelRsp before delegating; a reply of another
            // type throws ClassCastException and the coroutine stays suspended.
            handleJoinChannelSuccess(data as UU_JoinChannelRsp)
        }
    }

    /**
     * The join failure counterpart: it logs with logFailRsp and resumes with the failed reply as a
     * normal value.
     */
    class JoinChannelFailureCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any> {
        private fun handleJoinChannelFailure(rsp: UU_JoinChannelRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onResponse(data: Any) {
            handleJoinChannelFailure(data as UU_JoinChannelRsp)
        }
    }

    /**
     * Resolves an invite request's success with the UU_InviteUserToChannelRsp reply.
     */
    class InviteUserSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<Any> {
        private fun handleInviteUserSuccess(rsp: UU_InviteUserToChannelRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                // Same unchecked cast to T as in the join callbacks; type agreement rests on
                // whoever builds this class.
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onResponse(data: Any) {
            handleInviteUserSuccess(data as UU_InviteUserToChannelRsp)
        }
    }

    /**
     * Invite failure counterpart; the reply is delivered as the result, not as an exception.
     */
    class InviteUserFailureCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any> {
        private fun handleInviteUserFailure(rsp: UU_InviteUserToChannelRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onResponse(data: Any) {
            handleInviteUserFailure(data as UU_InviteUserToChannelRsp)
        }
    }

    /**
     * Resumes with the UU_KnockChannelRsp reply on failure; knockChannelReq resolves through its
     * own inline lambdas.
     */
    class KnockChannelFailureCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any> {
        private fun handleKnockChannelFailure(rsp: UU_KnockChannelRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onResponse(data: Any) {
            handleKnockChannelFailure(data as UU_KnockChannelRsp)
        }
    }

    /**
     * Resolves a quit request's success with its reply, guarded by isActive like the others.
     */
    class QuitChannelSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<Any> {
        private fun handleQuitChannelSuccess(rsp: UU_QuitChannelRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onResponse(data: Any) {
            handleQuitChannelSuccess(data as UU_QuitChannelRsp)
        }
    }

    /**
     * Resumes with the UU_LockChannelRsp reply when a lock request fails.
     */
    class LockChannelFailureCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any> {
        private fun handleLockChannelFailure(rsp: UU_LockChannelRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onResponse(data: Any) {
            handleLockChannelFailure(data as UU_LockChannelRsp)
        }
    }

    /**
     * Resumes with the UU_SearchChannelRsp reply when a channel search fails.
     */
    class SearchChannelFailureCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any> {
        private fun handleSearchChannelFailure(rsp: UU_SearchChannelRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onResponse(data: Any) {
            handleSearchChannelFailure(data as UU_SearchChannelRsp)
        }
    }

    /**
     * Resolves a like request's success with the UU_LikeChannelRsp reply.
     */
    class LikeChannelSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any> {
        private fun handleLikeChannelSuccess(rsp: UU_LikeChannelRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onResponse(data: Any) {
            handleLikeChannelSuccess(data as UU_LikeChannelRsp)
        }
    }

    /**
     * Like failure counterpart, resuming with the reply as a successful result.
     */
    class LikeChannelFailureCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.FailureCallback<Any> {
        private fun handleLikeChannelFailure(rsp: UU_LikeChannelRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onResponse(data: Any) {
            handleLikeChannelFailure(data as UU_LikeChannelRsp)
        }
    }

    /**
     * Resolves a chat message send with the UU_SendChatMsgRsp reply.
     */
    class SendChatMsgSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any> {
        private fun handleSendChatMsgSuccess(rsp: UU_SendChatMsgRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onResponse(data: Any) {
            handleSendChatMsgSuccess(data as UU_SendChatMsgRsp)
        }
    }

    /**
     * Chat send failure counterpart; the caller receives the failed reply and must check it.
     */
    class SendChatMsgFailureCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any> {
        private fun handleSendChatMsgFailure(rsp: UU_SendChatMsgRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onResponse(data: Any) {
            handleSendChatMsgFailure(data as UU_SendChatMsgRsp)
        }
    }

    /**
     * Used by searchMusicDataReq; here onResponse comes before the handler, and the declaration
     * order changes nothing.
     */
    class SearchMusicDataSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any> {
        override fun onResponse(data: Any) {
            handleSearchMusicDataSuccess(data as UU_SearchMusicDataRsp)
        }

        private fun handleSearchMusicDataSuccess(rsp: UU_SearchMusicDataRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                // The cast to T is unchecked; searchMusicDataReq creates the continuation with
                // UU_SearchMusicDataRsp, which makes the types agree.
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure counterpart used by searchMusicDataReq, so a failed search returns its reply instead
     * of throwing.
     */
    class SearchMusicDataFailureCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any> {
        private fun handleSearchMusicDataFailure(rsp: UU_SearchMusicDataRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onResponse(data: Any) {
            // Casts the non-null reply to UU_SearchMusicDataRsp; any other type throws before
            // logging.
            handleSearchMusicDataFailure(data as UU_SearchMusicDataRsp)
        }
    }

}
