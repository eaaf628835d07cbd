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
 * Suspending wrappers over UuChannelRequest. Each builds one request, hands a success callback and
 * a failure callback that share one continuation, and suspends until one of them resumes it.
 */
object UuChannelServer : BaseRequest(false) {

     /**
      * No cancellation handler is registered here, so cancelling the caller does not withdraw the
      * request. The later callback then finds the continuation inactive and only logs.
      */
     inline suspend fun perform_GetMusicDataBase(rank : Int) =
        suspendCancellableCoroutine<UuChannel.UU_GetMusicDataBaseRsp> {
            val req = UuChannel.UU_GetMusicDataBaseReq()
            // rank is copied into rankId unchanged, with no range check at this point.
            req.rankId = rank
            UuChannelRequest.perform_GetMusicDataBase(
                req,
                UuChannelServer.MusicDataBaseSuccessCallback(it),
                UuChannelServer.MusicDataBaseFailureCallback(it)
            )

        }

     inline suspend fun perform_GetMatchPartyAndGameUserCount() =
        suspendCancellableCoroutine<UuChannel.UU_GetMatchPartyAndGameUserCountRsp> {
            // No fields are set, so the request goes out with its default values.
            val req = UuChannel.UU_GetMatchPartyAndGameUserCountReq()
            UuChannelRequest.perform_GetMatchPartyAndGameUserCount(
                req,
                UuChannelServer.MatchPartyAndGameUserCountSuccessCallback(it),
                UuChannelServer.MatchPartyAndGameUserCountFailureCallback(it)
            )

        }

     inline suspend fun perform_GetMicSeatCount(micid: String) =
        suspendCancellableCoroutine<UuChannel.UU_GetMicSeatCountRsp> {

            val req = UuChannel.UU_GetMicSeatCountReq()
            // The field keeps the request's own spelling, mircId.
            req.mircId = micid
            UuChannelRequest.perform_GetMicSeatCount(req,  UuChannelServer.MicSeatCountSuccessCallback(it),  UuChannelServer.MicSeatCountFailureCallback(it))
        }

     inline suspend fun perform_GetMatchChannelUserCount(micid: String) =
        suspendCancellableCoroutine<UuChannel.UU_GetMatchChannelUserCountRsp> {
            val req = UuChannel.UU_GetMatchChannelUserCountReq()
            req.mircId = micid
            UuChannelRequest.perform_GetMatchChannelUserCount(req, UuChannelServer.MatchChannelUserCountSuccessCallback(it), UuChannelServer.MatchChannelUserCountFailureCallback(it))
        }

     inline suspend fun  perform_GetMyPlayMusicList(size: Int) =
        suspendCancellableCoroutine<UuChannel.UU_GetMyPlayMusicListRsp> {
            val req = UuChannel.UU_GetMyPlayMusicListReq()
            req.size = size
            UuChannelRequest.perform_GetMyPlayMusicList(req,MyPlayMusicListSuccessCallback(it), MyPlayMusicListFailureCallback(it))
        }

     inline suspend fun  perform_GetUserUploadMusicList(size: Int) =
        suspendCancellableCoroutine<UuChannel.UU_GetUserUploadMusicListRsp> {
            val req = UuChannel.UU_GetUserUploadMusicListReq()
            req.size = size
            UuChannelRequest.perform_GetUserUploadMusicList(req,UserUploadMusicListSuccessCallback(it), UserUploadMusicListFailureCallback(it))
        }

     inline suspend fun  perform_GetMyChannelidList(size: Int) =
        suspendCancellableCoroutine<UuChannel.UU_GetMyChannelidListRsp> {
            val req = UuChannel.UU_GetMyChannelidListReq()
            // This request has no size field, so the requested size is sent as count.
            req.count = size
            UuChannelRequest.perform_GetMyChannelidList(req, MyChannelidListSuccessCallback(it), MyChannelidListFailureCallback(it))
        }

     inline suspend fun  perform_GetRecommendChannelList(size: Int) =
        suspendCancellableCoroutine<UuChannel.UU_GetRecommendChannelListRsp> {
            val req = UuChannel.UU_GetRecommendChannelListReq()
            req.count = size
            UuChannelRequest.perform_GetRecommendChannelList(req, RecommendChannelListSuccessCallback(it),  RecommendChannelListFailureCallback(it))
        }

    suspend fun getChannelPlayingGamesReq(
        channelIds: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetChannelPlayingGamesRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetChannelPlayingGamesReq::class)
            req.channelIds = channelIds
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuChannel.UU_GetChannelPlayingGamesRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuChannel.UU_GetChannelPlayingGamesRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    suspend fun getMusicDataBaseReq(
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_GetMusicDataBaseRsp> { continuation ->
            val req = getProto(UuChannel.UU_GetMusicDataBaseReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, MusicDataBaseSuccessCallback(continuation))
                .onFailure(MusicDataBaseFailureCallback(continuation))
                .setShowLoading(showLoading)
        }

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

    suspend fun batchGetChannelLiteReq(
        channelIdList: IntArray,
        isCache: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_BatchGetChannelLiteRsp> { continuation ->
            val req = getProto(UuChannel.UU_BatchGetChannelLiteReq::class)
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

    suspend fun batchGetChannelOnlineReq(
        channelIdList: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuChannel.UU_BatchGetChannelOnlineRsp> { continuation ->
            val req = getProto(UuChannel.UU_BatchGetChannelOnlineReq::class)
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
         * rsp must be a non-null UU_GetMusicDataBaseRsp. A null or differently typed rsp makes the
         * cast throw before anything is logged, and this call does not resume the continuation.
         */
        override fun onResponse(rsp: Any?) {
            handleSuccess(rsp as UuChannel.UU_GetMusicDataBaseRsp)
        }
        private fun handleSuccess(rsp: UuChannel.UU_GetMusicDataBaseRsp) {
            logSuccessRsp(rsp)
            // isActive is false once the continuation has been resumed or cancelled. A second or
            // late callback therefore only logs, instead of resuming twice, which would throw.
            if (continuation.isActive) {
                // T is erased at runtime, so this cast is unchecked. The resumed value must match
                // the response type the suspending caller awaits.
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetMusicDataBaseRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure counterpart of the class above. It holds the same continuation as the success
     * callback, so whichever fires first decides what the caller receives.
     */
    class MusicDataBaseFailureCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.FailureCallback<Any?>{
        /**
         * Same cast rule as onSuccess: a null or mismatched rsp throws and nothing is resumed.
         */
        override fun onResponse(rsp: Any?) {
            handleFailure(rsp as UuChannel.UU_GetMusicDataBaseRsp)
        }
        private fun handleFailure(rsp: UuChannel.UU_GetMusicDataBaseRsp) {
            logFailRsp(rsp)
            // The failure path also resumes with Result.success. No exception reaches the caller,
            // and the response object is all it gets to tell a failure from a success.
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
     * Same pattern as the MusicDataBase pair, typed to UU_GetMatchPartyAndGameUserCountRsp.
     */
    class MatchPartyAndGameUserCountSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleSuccess(rsp as UuChannel.UU_GetMatchPartyAndGameUserCountRsp)
        }
        private fun handleSuccess(rsp: UuChannel.UU_GetMatchPartyAndGameUserCountRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetMatchPartyAndGameUserCountRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    class MatchPartyAndGameUserCountFailureCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.FailureCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleFailure(rsp as UuChannel.UU_GetMatchPartyAndGameUserCountRsp)
        }
        private fun handleFailure(rsp: UuChannel.UU_GetMatchPartyAndGameUserCountRsp) {
            logFailRsp(rsp)
            // As in every failure callback here, a failure resumes normally with the response
            // rather than with an exception.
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
     * Same pattern, typed to UU_GetMicSeatCountRsp. The cast in onSuccess throws on any other
     * type.
     */
    class MicSeatCountSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleSuccess(rsp as UuChannel.UU_GetMicSeatCountRsp)
        }
        private fun handleSuccess(rsp:UuChannel.UU_GetMicSeatCountRsp) {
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
     * Same pattern, typed to UU_GetMatchChannelUserCountRsp.
     */
    class MatchChannelUserCountSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleSuccess(rsp as UuChannel.UU_GetMatchChannelUserCountRsp)
        }
        private fun handleSuccess(rsp:UuChannel.UU_GetMatchChannelUserCountRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetMatchChannelUserCountRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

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
     * Same pattern, typed to UU_GetMyPlayMusicListRsp.
     */
    class MyPlayMusicListSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any?>{
        override fun onResponse(rsp: Any?) {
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
     * Same pattern, typed to UU_GetUserUploadMusicListRsp.
     */
    class UserUploadMusicListSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleSuccess(rsp as UuChannel.UU_GetUserUploadMusicListRsp)
        }
        private fun handleSuccess(rsp: UuChannel.UU_GetUserUploadMusicListRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetUserUploadMusicListRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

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
     * Same pattern, typed to UU_GetMyChannelidListRsp.
     */
    class MyChannelidListSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleSuccess(rsp as UuChannel.UU_GetMyChannelidListRsp)
        }
        private fun handleSuccess(rsp: UuChannel.UU_GetMyChannelidListRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetMyChannelidListRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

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
     * Same pattern, typed to UU_GetRecommendChannelListRsp.
     */
    class RecommendChannelListSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any?>{
        override fun onResponse(rsp: Any?) {
            handleSuccess(rsp as UuChannel.UU_GetRecommendChannelListRsp)
        }
        private fun handleSuccess(rsp: UuChannel.UU_GetRecommendChannelListRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as Continuation<UuChannel.UU_GetRecommendChannelListRsp>).resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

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

    class JoinChannelSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<Any> {
        private fun handleJoinChannelSuccess(rsp: UU_JoinChannelRsp) {
            // Logging runs before the active check, so a reply that arrives after cancellation is
            // still logged even though it is dropped.
            logSuccessRsp(rsp)
            // isActive is false once the continuation has been cancelled or already resumed.
            // Resuming a continuation twice throws IllegalStateException, so this check turns a
            // late or duplicate reply into a logged no-op.
            if (continuation.isActive) {
                // The cast to T is unchecked and cannot fail here. If T is not a supertype of
                // UU_JoinChannelRsp, the ClassCastException shows up in the awaiting caller after
                // it resumes.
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
            // Any other payload type throws ClassCastException here, before anything is logged or
            // resumed.
            handleJoinChannelSuccess(data as UU_JoinChannelRsp)
        }
    }

    /**
     * Failure replies are resumed with Result.success, not an exception. The awaiting caller
     * receives the response object on both paths and must read its fields to tell a failed join
     * from a successful one.
     */
    class JoinChannelFailureCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any> {
        private fun handleJoinChannelFailure(rsp: UU_JoinChannelRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                // Resumes normally even though this is the failure path, so no exception reaches
                // the caller.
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

    class InviteUserSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<Any> {
        private fun handleInviteUserSuccess(rsp: UU_InviteUserToChannelRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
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
     * Only the failure path is handled by this class. The reply reaches the caller as an ordinary
     * value, just as in the other failure callbacks.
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
     * A lock failure is delivered as a UU_LockChannelRsp value. The caller must inspect it,
     * because the coroutine never resumes with an exception.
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

    class SearchMusicDataSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback<Any> {
        override fun onResponse(data: Any) {
            handleSearchMusicDataSuccess(data as UU_SearchMusicDataRsp)
        }

        /**
         * Same steps as the other callbacks. The reply is logged first and then resumed only while
         * the continuation is active.
         */
        private fun handleSearchMusicDataSuccess(rsp: UU_SearchMusicDataRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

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
            handleSearchMusicDataFailure(data as UU_SearchMusicDataRsp)
        }
    }

}
