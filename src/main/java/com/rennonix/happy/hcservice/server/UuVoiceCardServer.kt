/*
 * Wraps the voice-card, like, follow, guide and recommendation calls as suspend functions, all
 * with the same shape. Each fills the fields, writes eventSource into baseReq, calls logReqParams,
 * then calls req with inline success and failure callbacks and setSilent. The caller resumes with
 * the typed response from whichever callback fires first while the coroutine is still active. A
 * second callback, or one arriving after cancellation, is dropped by the isActive check. These
 * methods store nothing between calls, so paging values such as offset and limit live with the
 * caller.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The voice-card, interest-like and guide requests. Each request takes its proto from getProto, fills it, logs it
 * and sends it; the caller suspends until the success or the failure callback resumes it with the
 * response, whose baseRsp tells the two apart. isSilent keeps a failure's error toast from showing.
 */
object UuVoiceCardServer : BaseRequest(false) {

    /**
     * uidList is nullable and is written as given. A null goes into the request rather than being
     * turned into an empty array.
     */
    suspend fun batchGetFollowStatusReq(
        uidList: IntArray?,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuVoiceCard.UU_BatchGetFollowStatusRsp> { continuation ->
            val req = getProto(UuVoiceCard.UU_BatchGetFollowStatusReq::class)
            req.uidList = uidList
            // baseReq is written with no null check, so getProto has to hand back a request with
            // baseReq already in place.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // The success path logs before resuming, so the response is recorded even when the
            // caller was cancelled and the resume is skipped.
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_BatchGetFollowStatusRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_BatchGetFollowStatusRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * limit is sent once for the whole request along with every type id in typeIdList. Whether it
     * caps each type or the total is not decided in this method.
     */
    suspend fun batchGetRandomGuidePictureListByTypeReq(
        typeIdList: IntArray,
        limit: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuVoiceCard.UU_BatchGetRandomGuidePictureListByTypeRsp> { continuation ->
            val req = getProto(UuVoiceCard.UU_BatchGetRandomGuidePictureListByTypeReq::class)
            req.typeIdList = typeIdList
            req.limit = limit
            req.baseReq.eventSource = eventSource
            // Logged after limit and typeIdList are set, so the log matches what req receives.
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_BatchGetRandomGuidePictureListByTypeRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_BatchGetRandomGuidePictureListByTypeRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Sends its four Int fields unchecked. It shares targetUid, recommendReason and circleType
     * with likeInterestReq and likeInterestSuperReq, with dislikeType in place of likeType.
     */
    suspend fun dislikeInterestReq(
        targetUid: Int,
        recommendReason: Int,
        dislikeType: Int,
        circleType: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuVoiceCard.UU_DislikeInterestRsp> { continuation ->
            val req = getProto(UuVoiceCard.UU_DislikeInterestReq::class)
            req.targetUid = targetUid
            req.recommendReason = recommendReason
            req.dislikeType = dislikeType
            req.circleType = circleType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_DislikeInterestRsp> {
                logSuccessRsp(it)
                // isActive is false both after the first resume and after cancellation. The check
                // keeps a second resume from throwing.
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_DislikeInterestRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Reads the follow status with no arguments. This object does not order it against
     * setFollowStatusReq, so a read started before a write finishes is not held back.
     */
    suspend fun getFollowStatusReq(
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuVoiceCard.UU_GetFollowStatusRsp> { continuation ->
            val req = getProto(UuVoiceCard.UU_GetFollowStatusReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetFollowStatusRsp> {
                logSuccessRsp(it)
                // Resuming a cancelled continuation is ignored, but a second resume throws. The
                // guard matters most when both callbacks fire.
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetFollowStatusRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Carries only baseReq, so every call builds the same request apart from eventSource.
     */
    suspend fun getGuidePictureTypeReq(
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuVoiceCard.UU_GetGuidePictureTypeRsp> { continuation ->
            val req = getProto(UuVoiceCard.UU_GetGuidePictureTypeReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetGuidePictureTypeRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetGuidePictureTypeRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * topicType is the only field and is sent unchecked.
     */
    suspend fun getRecommendPartyListV2Req(
        topicType: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuVoiceCard.UU_GetRecommendPartyListV2Rsp> { continuation ->
            val req = getProto(UuVoiceCard.UU_GetRecommendPartyListV2Req::class)
            req.topicType = topicType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetRecommendPartyListV2Rsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetRecommendPartyListV2Rsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Passes one channelId, and 0 is sent as is rather than handled separately.
     */
    suspend fun getRecommendVoiceCardChannelReq(
        channelId: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuVoiceCard.UU_GetRecommendVoiceCardChannelRsp> { continuation ->
            val req = getProto(UuVoiceCard.UU_GetRecommendVoiceCardChannelReq::class)
            req.channelId = channelId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetRecommendVoiceCardChannelRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetRecommendVoiceCardChannelRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Has no fields, and the returned count is not cached, so each call asks anew.
     */
    suspend fun getSuperLikeNumReq(
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuVoiceCard.UU_GetSuperLikeNumRsp> { continuation ->
            val req = getProto(UuVoiceCard.UU_GetSuperLikeNumReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // The count arrives inside the response object, and nothing here reads or keeps it.
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetSuperLikeNumRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetSuperLikeNumRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Looks up one user by uid, written unchecked. This object has no batch form, so several users
     * take one call per uid.
     */
    suspend fun getUserVoiceTagInfoReq(
        uid: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuVoiceCard.UU_GetUserVoiceTagInfoRsp> { continuation ->
            val req = getProto(UuVoiceCard.UU_GetUserVoiceTagInfoReq::class)
            req.uid = uid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetUserVoiceTagInfoRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetUserVoiceTagInfoRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Takes targetUid only. Nothing here compares it with the current user, so a lookup of one's
     * own card uses the same call.
     */
    suspend fun getVoiceCardReq(
        targetUid: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuVoiceCard.UU_GetVoiceCardRsp> { continuation ->
            val req = getProto(UuVoiceCard.UU_GetVoiceCardReq::class)
            req.targetUid = targetUid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetVoiceCardRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetVoiceCardRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Five fields go in, in parameter order. Three of them are Ints that share no type, so named
     * arguments keep targetUid, likeType and circleType from being swapped unnoticed.
     */
    suspend fun likeInterestReq(
        recommendReason: Int,
        notPerforceSendImMessage: Boolean,
        targetUid: Int,
        likeType: Int,
        circleType: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuVoiceCard.UU_LikeInterestRsp> { continuation ->
            val req = getProto(UuVoiceCard.UU_LikeInterestReq::class)
            req.recommendReason = recommendReason
            // The Boolean is written as given. Nothing here derives it from likeType or
            // circleType.
            req.notPerforceSendImMessage = notPerforceSendImMessage
            req.targetUid = targetUid
            req.likeType = likeType
            req.circleType = circleType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_LikeInterestRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_LikeInterestRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Has the same fields as likeInterestReq except notPerforceSendImMessage. No super-like limit
     * is checked here, though getSuperLikeNumReq can be called first.
     */
    suspend fun likeInterestSuperReq(
        targetUid: Int,
        recommendReason: Int,
        likeType: Int,
        circleType: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuVoiceCard.UU_LikeInterestSuperRsp> { continuation ->
            val req = getProto(UuVoiceCard.UU_LikeInterestSuperReq::class)
            // targetUid is the first argument here but the third in likeInterestReq, so moving a
            // call between the two needs care with argument order.
            req.targetUid = targetUid
            req.recommendReason = recommendReason
            req.likeType = likeType
            req.circleType = circleType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_LikeInterestSuperRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_LikeInterestSuperRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * offset, limit and searchBy go out unchanged, so paging arithmetic is left to the caller. For
     * example, with limit 20 the caller itself must work out offset 20 for the next page.
     */
    suspend fun searchGuideDialogueReq(
        limit: Int,
        searchKey: Array<String>,
        offset: Int,
        searchBy: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuVoiceCard.UU_SearchGuideDialogueRsp> { continuation ->
            val req = getProto(UuVoiceCard.UU_SearchGuideDialogueReq::class)
            req.limit = limit
            // The parameter is a non-null Array<String>, so a null from Java fails on entry before
            // any request is built.
            req.searchKey = searchKey
            req.offset = offset
            req.searchBy = searchBy
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_SearchGuideDialogueRsp> {
                logSuccessRsp(it)
                // offset, limit and searchBy are all Ints, so mixing up their order gives no
                // compile error. Named arguments keep them apart.
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_SearchGuideDialogueRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Matches searchGuideDialogueReq plus useType. The shared parameters are listed in a different
     * order, which does not change the request because each one goes to its own field.
     */
    suspend fun searchGuideMusicReq(
        useType: Int,
        limit: Int,
        searchKey: Array<String>,
        offset: Int,
        searchBy: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuVoiceCard.UU_SearchGuideMusicRsp> { continuation ->
            val req = getProto(UuVoiceCard.UU_SearchGuideMusicReq::class)
            req.useType = useType
            req.limit = limit
            req.searchKey = searchKey
            req.offset = offset
            req.searchBy = searchBy
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_SearchGuideMusicRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_SearchGuideMusicRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Takes one targetUid. setBothLikeBubbleReadedReq differs from this method only in the request
     * type it builds.
     */
    suspend fun setBothInterestBubbleReadedReq(
        targetUid: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuVoiceCard.UU_SetBothInterestBubbleReadedRsp> { continuation ->
            val req = getProto(UuVoiceCard.UU_SetBothInterestBubbleReadedReq::class)
            req.targetUid = targetUid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_SetBothInterestBubbleReadedRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_SetBothInterestBubbleReadedRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Takes the same single targetUid as setBothInterestBubbleReadedReq but sends a different
     * request type.
     */
    suspend fun setBothLikeBubbleReadedReq(
        targetUid: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuVoiceCard.UU_SetBothLikeBubbleReadedRsp> { continuation ->
            val req = getProto(UuVoiceCard.UU_SetBothLikeBubbleReadedReq::class)
            req.targetUid = targetUid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_SetBothLikeBubbleReadedRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_SetBothLikeBubbleReadedRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * followStatus is sent unchecked. getFollowStatusReq reads the status back.
     */
    suspend fun setFollowStatusReq(
        followStatus: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuVoiceCard.UU_SetFollowStatusRsp> { continuation ->
            val req = getProto(UuVoiceCard.UU_SetFollowStatusReq::class)
            req.followStatus = followStatus
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_SetFollowStatusRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_SetFollowStatusRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }

    /**
     * Each call sends one exposure report for cardId, so calling twice for the same card sends two
     * reports.
     */
    suspend fun submitVoiceCardChannelExposureReq(
        cardId: Int,
        recommendReason: Int,
        isSilent: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuVoiceCard.UU_SubmitVoiceCardChannelExposureRsp> { continuation ->
            val req = getProto(UuVoiceCard.UU_SubmitVoiceCardChannelExposureReq::class)
            req.cardId = cardId
            // recommendReason goes out beside the card id unchanged, so a card shown for two
            // reasons needs two calls.
            req.recommendReason = recommendReason
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_SubmitVoiceCardChannelExposureRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuVoiceCard.UU_SubmitVoiceCardChannelExposureRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(isSilent)
        }
}
