/*
 * Wraps each request of the account-extra protobuf service as a suspend function on one shared
 * object. Each method takes the same path: getProto builds a request of the named class, the
 * method sets that request's fields from its arguments and writes eventSource into the request's
 * baseReq, logReqParams logs the filled request, and req sends it with a success callback and a
 * failure callback. Both callbacks receive the same coroutine continuation. The caller stays
 * suspended until something resumes that continuation, and the value it is resumed with is the
 * returned response. The cache flag goes to setCacheable on the object that req returns, after
 * both callbacks are attached.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The object declares no fields of its own, so every method builds a fresh request per call; any
 * state shared between calls would live in BaseRequest, which is constructed here with false.
 */
object UuAccountExtraServer : BaseRequest(false) {

    /**
     * 获取频道身份卡元数据
     */
    suspend fun getChannelIdentityCardMetaInfoReq(
        cache: Boolean = false,
        eventSource: Int = 0
    ): UuAccountExtra.UU_GetChannelIdentityCardMetaInfoRsp {
        // suspendCancellableCoroutine returns only after the continuation handed to the callbacks
        // below is resumed; if the calling coroutine is cancelled first, the call ends with a
        // CancellationException instead of a response.
        return suspendCancellableCoroutine { continuation ->
            val req =
                getProto(UuAccountExtra.UU_GetChannelIdentityCardMetaInfoReq::class).apply {
                    // Only baseReq.eventSource is set here, so the request carries nothing from
                    // the caller but that value, which is 0 when the default is used.
                    baseReq.eventSource = eventSource
                }
            // Logging runs after every field is set, and the same object is then passed to req, so
            // the log reflects the request exactly as handed over.
            logReqParams(req)

            // Success and failure callbacks wrap the same continuation, so whichever of them runs
            // decides how the caller resumes; setCacheable is applied last with the caller's flag,
            // false by default.
            req(req, ChannelIdentityCardMetaInfoSuccessCallback(continuation))
                .onFailure(ChannelIdentityCardMetaInfoFailureCallback(continuation))
                .setCacheable(cache)
        }
    }


    /**
     * 频道身份卡列表
     */
    suspend fun getChannelIdentityCardListReq(
        targetUid: Int,
        cache: Boolean = false,
        eventSource: Int = 0
    ): UuAccountExtra.UU_GetChannelIdentityCardListRsp {
        return suspendCancellableCoroutine { continuation ->
            val req = getProto(UuAccountExtra.UU_GetChannelIdentityCardListReq::class).apply {
                    // The explicit this. is required because the parameter shadows the request
                    // field inside apply; a bare targetUid would resolve to the read-only
                    // parameter and not compile. Example: targetUid = 1001 gives a request with
                    // targetUid 1001, eventSource 0 and caching off.
                    this.targetUid = targetUid
                    baseReq.eventSource = eventSource
            }
            logReqParams(req)

            req(req, ChannelIdentityCardListSuccessCallback(continuation))
                .onFailure(ChannelIdentityCardListFailureCallback(continuation))
                .setCacheable(cache)
        }
    }

    /**
     * 用户扩展信息
     */
    suspend fun getChannelUserExtraInfoByUidListReq(
        uidList: IntArray,
        cache: Boolean = false,
        eventSource: Int = 0
    ): UuAccountExtra.UU_GetChannelUserExtraInfoByUidListRsp {
        return suspendCancellableCoroutine { continuation ->
            val req =
                getProto(UuAccountExtra.UU_GetChannelUserExtraInfoByUidListReq::class).apply {
                    // The caller's IntArray is assigned without any size check, so an empty array
                    // is accepted and goes out as given.
                    this.uidList = uidList
                    this.baseReq.eventSource = eventSource
                }
            logReqParams(req)

            req(req, ChannelUserExtraInfoByUidListSuccessCallback(continuation))
                .onFailure(ChannelUserExtraInfoByUidListFailureCallback(continuation))
                .setCacheable(cache)
        }
    }

    /**
     * 上报频道用户在线状态
     */
    suspend fun updateChannelUserOnlineDataReq(
        datas: Array<UuAccountExtra.ChannelUserOnlineData>,
        cache: Boolean = false,
        eventSource: Int = 0
    ): UuAccountExtra.UU_UpdateChannelUserOnlineDataRsp {
        return suspendCancellableCoroutine { continuation ->
            val req = getProto(UuAccountExtra.UU_UpdateChannelUserOnlineDataReq::class).apply {
                    // All online-data entries go into dataList in a single request; nothing here
                    // splits, filters or deduplicates them.
                    this.dataList = datas
                    this.baseReq.eventSource = eventSource
            }
            logReqParams(req)

            req(req, UpdateChannelUserOnlineDataSuccessCallback(continuation))
                .onFailure(UpdateChannelUserOnlineDataCallback(continuation))
                .setCacheable(cache)
        }
    }

    /**
     * 频道用户捐赠
     */
    suspend fun getChannelUserDonationReq(
        channelId: Int,
        uidList: IntArray,
        cache: Boolean = false,
        eventSource: Int = 0
    ): UuAccountExtra.UU_GetChannelUserDonationRsp {
        return suspendCancellableCoroutine { continuation ->
            val req =
                getProto(UuAccountExtra.UU_GetChannelUserDonationReq::class).apply {
                    // One request carries a single channelId together with every uid in the list,
                    // for example channelId 7 with uids 3 and 5 in one call rather than two.
                    this.channelId = channelId
                    this.uidList = uidList
                    this.baseReq.eventSource = eventSource
                }
            logReqParams(req)

            req(req, ChannelUserDonationSuccessCallback(continuation))
                .onFailure(ChannelUserDonationFailureCallback(continuation))
                .setCacheable(cache)
        }
    }

    /**
     * 获取obs链接
     *
     * @param key key
     * @param obsBucketType obsBucketType
     * @param obsHttpMethod obsHttpMethod
     * @param headerMap headerMap
     * @param cache cache
     * @param eventSource eventSource
     * @return [UuAccountExtra.UU_GetObsSignedUrlRsp]
     */
    suspend fun getObsSignedUrlReq(key: String,
                                   obsBucketType: Int,
                                   obsHttpMethod: Int,
                                   headerMap: Map<String, String>,
                                   cache: Boolean = false,
                                   eventSource: Int = 0): UuAccountExtra.UU_GetObsSignedUrlRsp =
            suspendCancellableCoroutine { continuation ->
                val req =
                    getProto(UuAccountExtra.UU_GetObsSignedUrlReq::class).apply {
                        // The key, bucket type, HTTP method and header map are passed through
                        // unchanged; neither Int is range-checked here, so any value the caller
                        // chooses reaches the request.
                        this.key = key
                        this.obsBucketType = obsBucketType
                        this.obsHttpMethod = obsHttpMethod
                        // The header map is assigned as supplied; an empty map is accepted, and
                        // nothing here adds or removes entries.
                        this.headerMap = headerMap
                        this.baseReq.eventSource = eventSource
                    }
                logReqParams(req)

                req(req, ObsSignedUrlSuccessCallback(continuation))
                    .onFailure(ObsSignedUrlFailCallback(continuation))
                    .setCacheable(cache)
            }


    /**
     * 获取Display style type by 请求
     */
    suspend fun getDisplayStyleMetaReq(displayStyleTypes: IntArray,
                                       cache: Boolean = false,
                                       eventSource: Int = 0): UuAccountExtra.UU_GetDisplayStyleMetaRsp =
            suspendCancellableCoroutine { continuation ->
                val req = getProto(UuAccountExtra.UU_GetDisplayStyleMetaReq::class).apply {
                    // No this. is needed here because the parameter name displayStyleTypes differs
                    // from the field displayStyleTypeList, so inside apply the name resolves to
                    // the request's field.
                    displayStyleTypeList = displayStyleTypes
                    baseReq.eventSource = eventSource
                }
                logReqParams(req)

                req(req, DisplayStyleMetaSuccessCallback(continuation))
                    .onFailure(DisplayStyleMetaFailureCallback(continuation))
                    .setCacheable(cache)
            }


    /**
     * 获取Display style type by 请求 id
     */
    suspend fun getDisplayStyleMetaByIdListReq(displayStyleIds: IntArray,
                                       cache: Boolean = false,
                                       eventSource: Int = 0): UuAccountExtra.UU_GetDisplayStyleMetaByIdListRsp =
            suspendCancellableCoroutine { continuation ->
                val req = getProto(UuAccountExtra.UU_GetDisplayStyleMetaByIdListReq::class).apply {
                    // Same flow as getDisplayStyleMetaReq, but the request is keyed by style ids
                    // in displayStyleIdList instead of by style types.
                    displayStyleIdList = displayStyleIds
                    baseReq.eventSource = eventSource
                }
                logReqParams(req)

                req(req, DisplayStyleMetaByIdListSuccessCallback(continuation))
                    .onFailure(GetDisplayStyleMetaCallback(continuation))
                    .setCacheable(cache)
            }


    /**
     * 获取标签类型元数据
     */
    suspend fun getLabelTemplateMetaReq(labelTemplateTypes: IntArray,
                                        cache: Boolean = false,
                                        eventSource: Int = 0): UuAccountExtra.UU_GetLabelTemplateMetaRsp =
            suspendCancellableCoroutine { continuation ->
                val req =
                    getProto(UuAccountExtra.UU_GetLabelTemplateMetaReq::class).apply {
                        // Template types go into labelTemplateTypeList as given; for ids,
                        // getLabelTemplateMetaByIdListReq below fills labelTemplateIdList instead.
                        this.labelTemplateTypeList = labelTemplateTypes
                        this.baseReq.eventSource = eventSource
                    }
                logReqParams(req)

                req(req, LabelTemplateMetaSuccessCallback(continuation))
                    .onFailure(LabelTemplateMetaFailCallback(continuation))
                    .setCacheable(cache)
            }


    /**
     * 按id获取标签模板元数据
     */
    suspend fun getLabelTemplateMetaByIdListReq(labelTemplateIds: IntArray,
                                        cache: Boolean = false,
                                        eventSource: Int = 0): UuAccountExtra.UU_GetLabelTemplateMetaByIdListRsp =
            suspendCancellableCoroutine { continuation ->
                val req =
                    getProto(UuAccountExtra.UU_GetLabelTemplateMetaByIdListReq::class).apply {
                        // The caller's id array becomes labelTemplateIdList, with no check for
                        // empty or repeated ids.
                        this.labelTemplateIdList = labelTemplateIds
                        this.baseReq.eventSource = eventSource
                    }
                logReqParams(req)

                req(req, LabelTemplateMetaByIdListSuccessCallback(continuation))
                    .onFailure(LabelTemplateMetaByIdListFailureCallback(continuation))
                    .setCacheable(cache)
            }


    /**
     * 获取用户标签列表
     */
    suspend fun getUserLabelListReq(uidList: IntArray,
                                    cache: Boolean = false,
                                    eventSource: Int = 0): UuAccountExtra.UU_GetUserLabelListRsp =
            suspendCancellableCoroutine { continuation ->
                val req =
                    getProto(UuAccountExtra.UU_GetUserLabelListReq::class).apply {
                        // Every uid in the array is queried in one request; duplicates and an
                        // empty array are passed through unchanged.
                        this.uidList = uidList
                        this.baseReq.eventSource = eventSource
                    }
                logReqParams(req)

                req(req, UserLabelListSuccessCallback(continuation))
                    .onFailure(UserLabelListFailCallback(continuation))
                    .setCacheable(cache)
            }


    /**
     * 获取开关列表
     */
    suspend fun getSwitchListReq(usageScenes: IntArray,
                                cache: Boolean = false,
                                eventSource: Int = 0): UuAccountExtra.UU_GetSwitchListRsp =
            suspendCancellableCoroutine { continuation ->
                val req =
                    getProto(UuAccountExtra.UU_GetSwitchListReq::class).apply {
                        // The parameter usageScenes fills the field switchUsageSceneList; the
                        // values are sent as given.
                        this.switchUsageSceneList = usageScenes
                        this.baseReq.eventSource = eventSource
                    }
                logReqParams(req)

                req(req, SwitchListSuccessCallback(continuation))
                    .onFailure(GetSwitchListCallback(continuation))
                    .setCacheable(cache)
            }


    /**
     * 获取服务器时间
     */
    suspend fun getServerNowTimeReq(
        cache: Boolean = false,
        eventSource: Int = 0
    ): UuAccountExtra.UU_GetServerNowTimeRsp {
        return suspendCancellableCoroutine { continuation ->
            val req = getProto(UuAccountExtra.UU_GetServerNowTimeReq::class)
            // A plain statement replaces the apply block used elsewhere, with the same effect:
            // only baseReq.eventSource is changed on the fresh request before it is logged and
            // sent.
            req.baseReq.eventSource = eventSource
            logReqParams(req)

            req(req, ServerNowTimeSuccessCallback(continuation))
                .onFailure(ServerNowTimeFailCallback(continuation))
                .setCacheable(cache)
        }
    }


    /**
     * 获取心愿排名
     */
    suspend fun getWishRankListReq(limit: Int,
                                   targetUid: Int,
                                 cache: Boolean = false,
                                 eventSource: Int = 0): UuAccountExtra.UU_GetWishRankListRsp =
            suspendCancellableCoroutine { continuation ->
                val req =
                    getProto(UuAccountExtra.UU_GetWishRankListReq::class).apply {
                        // limit and targetUid are copied without bounds checks, so a limit of 0 or
                        // a negative value reaches the request exactly as given, just as limit 10
                        // would.
                        this.limit = limit
                        this.targetUid = targetUid
                        baseReq.eventSource = eventSource
                    }
                logReqParams(req)

                req(req, GetWishRankListCallback(continuation))
                    .onFailure(WishRankListFailCallback(continuation))
                    .setCacheable(cache)
            }

    /**
     * 批量获取公会信息
     * @param uidList 需要获取公会信息的uid列表
     */
    suspend fun batchGetGuildInfoByUidReq(
        uidList: IntArray,
        cache: Boolean = false,
        eventSource: Int = 0
    ):UuAccountExtra.UU_BatchGetGuildInfoByUidRsp {
        // The lambda's implicit parameter it is the continuation, the same object the other
        // methods name continuation, and both callbacks below receive it.
        return suspendCancellableCoroutine {
            val req = getProto(UuAccountExtra.UU_BatchGetGuildInfoByUidReq::class).apply {
                // Every uid in the array goes into one batch request, so one call covers all
                // listed users.
                this.uidList = uidList
                baseReq.eventSource = eventSource
            }
            logReqParams(req)
            // The callbacks are attached to the object req returns before setCacheable, matching
            // the order used by every other method.
            req(req,BatchGuildInfoSuccessCallback(it))
                .onFailure(BatchGuildInfoFailureCallback(it))
                .setCacheable(cache)
        }
    }

    /**
     * 获取用户当前场景
     */
    suspend fun getUserCurrentSceneReq(
        cache: Boolean = false,
        eventSource: Int = 0
    ): UuAccountExtra.UU_GetUserCurrentSceneRsp {
        // Like getChannelIdentityCardMetaInfoReq and getServerNowTimeReq, this request takes no
        // caller input beyond eventSource and the cache flag.
        return suspendCancellableCoroutine {
            val req = getProto(UuAccountExtra.UU_GetUserCurrentSceneReq::class).apply {
                baseReq.eventSource = eventSource
            }
            logReqParams(req)
            // it is the continuation here as well, so the response reaches the caller only through
            // one of these two callbacks.
            req(req,UserCurrentSceneSuccessCallback(it))
                .onFailure(UserCurrentSceneFailCallback(it))
                .setCacheable(cache)
        }
    }
}
