/*
 * Wraps each gift-related server call as a suspending function that yields the matching response
 * proto, typed as nullable. Every method runs the same sequence: get a request proto from
 * getProto, copy the arguments into it, set baseReq.eventSource, log it with logReqParams, then
 * pass it to req with a success callback and an onFailure callback. Both callbacks hold the same
 * continuation. The coroutine stays suspended inside suspendCancellableCoroutine until that
 * continuation is resumed, so the result arrives through whichever callback resumes it.
 * setShowLoading is applied last, on the value that req returns.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGift.*
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ChannelUserInfo
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A single shared instance built on BaseRequest with the argument false; getProto, logReqParams
 * and req are all reached through that base rather than defined here.
 */
object UuGiftServer : BaseRequest(false) {
    /**
     * Sends no payload besides eventSource; calling it with no arguments passes showLoading false
     * and eventSource 0.
     */
    suspend fun getGiftMetaDataReq(showLoading: Boolean = false, eventSource: Int = 0) =
        suspendCancellableCoroutine<UU_GetGiftMetaDataRsp?> { continuation ->
            val req = getProto(UU_GetGiftMetaDataReq::class)
            // eventSource goes on the nested baseReq, not on the request itself, and every method
            // in this object sets it the same way before logging.
            req.baseReq.eventSource = eventSource
            // Logging comes after every field is filled and before req, so the logged proto
            // matches what is handed to req.
            logReqParams(req)
            // Both callbacks get the same continuation, and a cancellable continuation can be
            // resumed only once, so only one of the two can complete the call; a second resume
            // throws IllegalStateException.
            req(req, GiftMetaDataSuccessCallback(continuation))
                .onFailure(GiftMetaDataCallback(continuation))
                .setShowLoading(showLoading)
        }

    /**
     * Fetches details for several gifts in one call; default showLoading and eventSource behave as
     * in getGiftMetaDataReq.
     */
    suspend fun batchGetGiftInfoReq(
        giftIds: IntArray?,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UU_BatchGetGiftInfoRsp?> { continuation ->
            val req = getProto(UU_BatchGetGiftInfoReq::class)
            // giftIds is stored as given, whether null or empty; nothing here checks it.
            req.giftIdList = giftIds
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, BatchGetGiftInfoSuccessCallback(continuation))
                .onFailure(BatchGetGiftInfoFailCallback(continuation))
                .setShowLoading(showLoading)
        }

    /**
     * Sends one gift to a single recipient; each argument maps one-to-one onto a request field.
     */
    suspend fun sendGiftReq(
        giftInfo: UU_GiftInfo?,
        fromUser: UU_ChannelUserInfo?,
        toUser: UU_ChannelUserInfo?,
        sendSeq: Int,
        payType: Int,
        fromWhere: Int,
        nobleLevel: Int,
        identityCardLevel: Int,
        isCombo: Boolean,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UU_SendGiftRsp?> { continuation ->
            val req = getProto(UU_SendGiftReq::class)
            // giftInfo, fromUser and toUser are nullable and are assigned without a null check.
            req.giftInfo = giftInfo
            req.fromUser = fromUser
            req.toUser = toUser
            // No range check is applied to the numeric arguments below; for example, sendSeq 7 and
            // payType 2 are written as 7 and 2.
            req.sendSeq = sendSeq
            req.payType = payType
            req.fromWhere = fromWhere
            req.nobleLevel = nobleLevel
            req.identityCardLevel = identityCardLevel
            req.isCombo = isCombo
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, SendGiftSuccessCallback(continuation))
                .onFailure(SendGiftFailCallback(continuation))
                .setShowLoading(showLoading)
        }

    /**
     * Differs from sendGiftReq in two ways: it takes an array of recipients plus sendGiftType, and
     * it has no payType argument.
     */
    suspend fun multipleSendGiftReq(
        giftInfo: UU_GiftInfo?,
        fromUser: UU_ChannelUserInfo?,
        toUsers: Array<out UU_ChannelUserInfo?>?,
        sendGiftType: Int,
        sendSeq: Int,
        fromWhere: Int,
        nobleLevel: Int,
        identityCardLevel: Int,
        isCombo: Boolean,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UU_MultipleSendGiftRsp?> { continuation ->
            val req = getProto(UU_MultipleSendGiftReq::class)
            req.giftInfo = giftInfo
            req.fromUser = fromUser
            // toUsers is an Array<out ...> that may itself be null or hold null elements, and it
            // is assigned to toUserList without filtering.
            req.toUserList = toUsers
            // sendGiftType is set only in the multi-recipient variants; the single-recipient sends
            // have no such field.
            req.sendGiftType = sendGiftType
            req.sendSeq = sendSeq
            req.fromWhere = fromWhere
            req.nobleLevel = nobleLevel
            req.identityCardLevel = identityCardLevel
            req.isCombo = isCombo
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, MultipleSendGiftSuccessCallback(continuation))
                .onFailure(MultipleSendGiftFailCallback(continuation))
                .setShowLoading(showLoading)
        }

    /**
     * Sets only gift, sender, receiver and sequence; unlike sendGiftReq, it fills no payType,
     * fromWhere, level or combo field.
     */
    suspend fun sendGiftWxPayReq(
        giftInfo: UU_GiftInfo?,
        fromUser: UU_ChannelUserInfo?,
        toUser: UU_ChannelUserInfo?,
        sendSeq: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UU_SendGiftWxPayRsp?> { continuation ->
            val req = getProto(UU_SendGiftWxPayReq::class)
            req.giftInfo = giftInfo
            req.fromUser = fromUser
            req.toUser = toUser
            req.sendSeq = sendSeq
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, SendGiftWxPaySuccessCallback(continuation))
                .onFailure(SendGiftWxPayFailCallback(continuation))
                .setShowLoading(showLoading)
        }

    /**
     * Same argument-free shape as getGiftMetaDataReq, with its own response type and callback
     * pair.
     */
    suspend fun getFlowBannerMetaInfoReq(showLoading: Boolean = false, eventSource: Int = 0) =
        suspendCancellableCoroutine<UU_GetFlowBannerMetaInfoRsp?> { continuation ->
            val req = getProto(UU_GetFlowBannerMetaInfoReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, FlowBannerMetaInfoSuccessCallback(continuation))
                .onFailure(FlowBannerMetaInfoFailCallback(continuation))
                .setShowLoading(showLoading)
        }

    /**
     * Takes a prebuilt UU_GiftWallParam rather than separate fields, so the caller decides its
     * contents.
     */
    suspend fun getGiftWallDataReq(
        param: UU_GiftWallParam?,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UU_GetGiftWallDataRsp?> { continuation ->
            val req = getProto(UU_GetGiftWallDataReq::class)
            // A null param is passed through into giftWallParam unchanged.
            req.giftWallParam = param
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, GiftWallDataSuccessCallback(continuation))
                .onFailure(GiftWallDataFailCallback(continuation))
                .setShowLoading(showLoading)
        }

    /**
     * Argument-free like getGiftMetaDataReq; only the proto class and callbacks differ.
     */
    suspend fun getFireworkMetaDataReq(showLoading: Boolean = false, eventSource: Int = 0) =
        suspendCancellableCoroutine<UU_GetFireworkMetaDataRsp?> { continuation ->
            val req = getProto(UU_GetFireworkMetaDataReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, FireworkMetaDataSuccessCallback(continuation))
                .onFailure(FireworkMetaDataFailCallback(continuation))
                .setShowLoading(showLoading)
        }

    /**
     * Same sequence as the other argument-free calls; getProto is only split onto its own line.
     */
    suspend fun getFireworkLauncherListReq(showLoading: Boolean = false, eventSource: Int = 0) =
        suspendCancellableCoroutine<UU_GetFireworkLauncherListRsp?> { continuation ->
            val req =
                getProto(UU_GetFireworkLauncherListReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, FireworkLauncherListSuccessCallback(continuation))
                .onFailure(FireworkLauncherListFailCallback(continuation))
                .setShowLoading(showLoading)
        }

    /**
     * Theme counterpart of batchGetGiftInfoReq, taking theme ids instead of gift ids.
     */
    suspend fun batchGetGiftThemeInfoReq(
        giftThemeIds: IntArray?,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UU_BatchGetGiftThemeInfoRsp?> { continuation ->
            val req = getProto(UU_BatchGetGiftThemeInfoReq::class)
            // As with giftIds, a null or empty array is written as is.
            req.giftThemeIdList = giftThemeIds
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, BatchGetGiftThemeInfoSuccessCallback(continuation))
                .onFailure(BatchGetGiftThemeInfoFailCallback(continuation))
                .setShowLoading(showLoading)
        }

    /**
     * Argument-free theme metadata call, structured like getGiftMetaDataReq.
     */
    suspend fun getGiftThemeMetaDataReq(showLoading: Boolean = false, eventSource: Int = 0) =
        suspendCancellableCoroutine<UU_GetGiftThemeMetaDataRsp?> { continuation ->
            val req = getProto(UU_GetGiftThemeMetaDataReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, GiftThemeMetaDataSuccessCallback(continuation))
                .onFailure(GiftThemeMetaDataFailCallback(continuation))
                .setShowLoading(showLoading)
        }

    /**
     * The only call here keyed by a user id; offset and limit are forwarded without adjustment.
     */
    suspend fun getUserGiftThemeInfoReq(
        targetUid: Int,
        offset: Int,
        limit: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UU_GetUserGiftThemeInfoRsp?> { continuation ->
            val req = getProto(UU_GetUserGiftThemeInfoReq::class)
            // For example, targetUid 1001 with offset 20 and limit 10 sets the three fields to
            // exactly those values.
            req.targetUid = targetUid
            req.offset = offset
            req.limit = limit
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, UserGiftThemeInfoSuccessCallback(continuation))
                .onFailure(UserGiftThemeInfoFailCallback(continuation))
                .setShowLoading(showLoading)
        }

    /**
     * Mirrors sendGiftReq field for field, except that isResetContinue takes the place of isCombo.
     */
    suspend fun sendLuckyGiftReq(
        giftInfo: UU_GiftInfo?,
        fromUser: UU_ChannelUserInfo?,
        toUser: UU_ChannelUserInfo?,
        sendSeq: Int,
        payType: Int,
        fromWhere: Int,
        nobleLevel: Int,
        identityCardLevel: Int,
        isResetContinue: Boolean,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UU_SendLuckyGiftRsp?> { continuation ->
            val req = getProto(UU_SendLuckyGiftReq::class)
            req.giftInfo = giftInfo
            req.fromUser = fromUser
            req.toUser = toUser
            req.sendSeq = sendSeq
            req.payType = payType
            req.fromWhere = fromWhere
            req.nobleLevel = nobleLevel
            req.identityCardLevel = identityCardLevel
            // isResetContinue is set only on the lucky-gift sends; the plain sends carry isCombo
            // instead.
            req.isResetContinue = isResetContinue
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // LuckyGiftCallback is the success handler here and pairs with
            // SendLuckyGiftFailCallback for failures; both share the one continuation.
            req(req, LuckyGiftCallback(continuation))
                .onFailure(SendLuckyGiftFailCallback(continuation))
                .setShowLoading(showLoading)
        }

    /**
     * Mirrors multipleSendGiftReq, with isResetContinue in place of isCombo and the lucky-gift
     * response type.
     */
    suspend fun multipleSendLuckyGiftReq(
        giftInfo: UU_GiftInfo?,
        fromUser: UU_ChannelUserInfo?,
        toUsers: Array<out UU_ChannelUserInfo?>?,
        sendGiftType: Int,
        sendSeq: Int,
        fromWhere: Int,
        nobleLevel: Int,
        identityCardLevel: Int,
        isResetContinue: Boolean,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UU_MultipleSendLuckyGiftRsp?> { continuation ->
            val req = getProto(UU_MultipleSendLuckyGiftReq::class)
            req.giftInfo = giftInfo
            req.fromUser = fromUser
            // Recipients are stored as given, with the same null allowances as in
            // multipleSendGiftReq.
            req.toUserList = toUsers
            req.sendGiftType = sendGiftType
            req.sendSeq = sendSeq
            req.fromWhere = fromWhere
            req.nobleLevel = nobleLevel
            req.identityCardLevel = identityCardLevel
            req.isResetContinue = isResetContinue
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, MultipleSendLuckyGiftSuccessCallback(continuation))
                .onFailure(MultipleSendLuckyGiftFailCallback(continuation))
                .setShowLoading(showLoading)
        }

    /**
     * Argument-free, like the other metadata calls; it resumes with UU_GetLuckyGiftSwitchRsp
     * through its callbacks.
     */
    suspend fun getLuckyGiftSwitchReq(showLoading: Boolean = false, eventSource: Int = 0) =
        suspendCancellableCoroutine<UU_GetLuckyGiftSwitchRsp?> { continuation ->
            val req = getProto(UU_GetLuckyGiftSwitchReq::class)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // As everywhere in this object, the success callback goes to req and the failure
            // callback to onFailure, and both must be attached for the suspension to end on every
            // outcome.
            req(req, LuckyGiftSwitchSuccessCallback(continuation))
                .onFailure(LuckyGiftSwitchFailCallback(continuation))
                .setShowLoading(showLoading)
        }
}
