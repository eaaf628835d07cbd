/*
 * Turns each circle, topic, post and member request of the UuBbs protobuf service into a
 * suspending call that returns the response message. Every method follows the same path. It gets a
 * request message from getProto, copies its arguments into the message's fields, logs the message
 * with logReqParams, and hands it to req with a success callback and a failure callback. Both
 * callbacks log the response and resume the suspended coroutine with that same response object, so
 * the caller gets a value on failure too and has to inspect it to tell the outcomes apart. Each
 * resume is guarded by isActive, which turns a second callback, or one arriving after
 * cancellation, into a no-op. The nested callback classes package the same log-and-resume step as
 * reusable objects, and two of them are the failure handlers of operateCircleBbsReq and
 * getRecommendBbsIdListReq.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Singleton with no fields of its own. Every request message is obtained inside the call that
 * sends it, so concurrent calls do not share request state. The constant passed to BaseRequest is
 * fixed for every method declared here.
 */
object UuBbsServer : BaseRequest(false) {
    /**
     * 圈子百科信息（getType 0: 已发布的百科, 1: 编辑中的百科/状态）
     */
    suspend fun getBbsCircleWikiInfoReq(
        getType: Int,
        circleIdList: IntArray,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetBbsCircleWikiInfoRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetBbsCircleWikiInfoReq::class)
            // getType is copied without checking. A value outside the two documented ones reaches
            // the server exactly as given, and nothing here rejects it.
            req.getType = getType
            req.circleIdList = circleIdList
            // Logging comes after every field is set, so the log shows the message exactly as it
            // is handed to req.
            logReqParams(req)
            // req takes the request and the success callback and returns an object on which
            // onFailure and setShowLoading are chained. The whole chain runs synchronously inside
            // the suspendCancellableCoroutine block, before the coroutine actually suspends.
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetBbsCircleWikiInfoRsp> {
                logSuccessRsp(it)
                // isActive becomes false once the continuation has been resumed or cancelled, and
                // resuming it a second time would throw. For example, if success resumes first, a
                // later failure callback sees isActive false, so it only logs.
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetBbsCircleWikiInfoRsp> {
                logFailRsp(it)
                // A failed call resumes with the response message rather than with an exception.
                // The suspending function therefore returns normally in both outcomes and never
                // throws from this path.
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 圈子有身份的成员（uidRolesMap: uid -> 角色，1 圈主 2 管理员）
     */
    suspend fun getCircleRoleUsersReq(
        circleId: Int,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetCircleRoleUsersRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetCircleRoleUsersReq::class)
            // Only circleId is filled in. Every other field of the request keeps the value it had
            // when getProto returned it.
            req.circleId = circleId
            logReqParams(req)
            // The function's inferred return type is UU_GetCircleRoleUsersRsp, the type argument
            // of suspendCancellableCoroutine. Both callbacks are parameterized with that same
            // type, which is what lets resume(it) type-check.
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetCircleRoleUsersRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetCircleRoleUsersRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 话题分类列表
     */
    suspend fun getBbsTopicTypeListReq(
        offset: Int,
        limit: Int,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetBbsTopicTypeListRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetBbsTopicTypeListReq::class)
            // offset and limit are forwarded without range checks. A negative offset or a zero
            // limit is sent as given.
            req.offset = offset
            req.limit = limit
            logReqParams(req)
            // showLoading defaults to false, so the flag reaching setShowLoading is false unless
            // the caller passes true.
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetBbsTopicTypeListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetBbsTopicTypeListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 按类型取话题：type 1 热门，2 按话题分类（topicTypeId）
     */
    suspend fun getBbsTopicListByTypeReq(
        type: Int,
        topicTypeId: Int,
        offset: Int,
        limit: Int,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetBbsTopicListByTypeRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetBbsTopicListByTypeReq::class)
            // All four fields are set on every call, including topicTypeId when type does not use
            // it. A caller still has to supply some topicTypeId value, and it is forwarded
            // unchanged.
            req.type = type
            req.topicTypeId = topicTypeId
            req.offset = offset
            req.limit = limit
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetBbsTopicListByTypeRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetBbsTopicListByTypeRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 圈子的话题列表
     */
    suspend fun getCircleTopicListReq(
        circleId: Int,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetCircleTopicListRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetCircleTopicListReq::class)
            // No paging fields are set here, unlike the topic-type and topic lists above; the
            // request carries only the circle id.
            req.circleId = circleId
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetCircleTopicListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetCircleTopicListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 圈子等级称号
     */
    suspend fun getCircleLevelNameInfoReq(
        circleId: Int,
        levelName: String = "",
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetCircleLevelNameInfoRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetCircleLevelNameInfoReq::class)
            // levelName takes its default when the caller omits it. Any string given is sent
            // without trimming or validation.
            req.circleId = circleId
            req.levelName = levelName
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetCircleLevelNameInfoRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetCircleLevelNameInfoRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 圈子在线成员（uidList 与在线总数）
     */
    suspend fun getBbsCircleShowOnlineUserReq(
        circleId: Int,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetBbsCircleShowOnlineUserRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetBbsCircleShowOnlineUserReq::class)
            req.circleId = circleId
            logReqParams(req)
            // Same callback pair as the other methods. The response is delivered whether the
            // server reports success or failure, so the caller checks the response itself.
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetBbsCircleShowOnlineUserRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetBbsCircleShowOnlineUserRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 用户的在线状态（uidInfoList: uid + statusType）
     */
    suspend fun getBbsCircleShowOnlineUserStatusReq(
        uidList: IntArray,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetBbsCircleShowOnlineUserStatusRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetBbsCircleShowOnlineUserStatusReq::class)
            // The uid array goes straight into the request. An empty array is sent as is, because
            // nothing here short-circuits it.
            req.uidList = uidList
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetBbsCircleShowOnlineUserStatusRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetBbsCircleShowOnlineUserStatusRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 批量查询动态审核状态：rsp.bbsIdStatus[i] 是 bbsIdList[i] 的状态（90 通过, 20 未通过）
     */
    suspend fun batchGetBbsStatusReq(
        bbsIdList: LongArray,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_BatchGetBbsStatusRsp> { continuation ->
            val req = getProto(UuBbs.UU_BatchGetBbsStatusReq::class)
            // The response is read back by index, so the caller must keep its copy of bbsIdList in
            // the order it was sent. Example: ids [7, 9] with bbsIdStatus [90, 20] mean post 7
            // passed and post 9 did not.
            req.bbsIdList = bbsIdList
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_BatchGetBbsStatusRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_BatchGetBbsStatusRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 用户置顶的动态 id 列表
     */
    suspend fun getUserTopBbsIdListReq(
        uid: Int,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetUserTopBbsIdListRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetUserTopBbsIdListReq::class)
            // uid is the only input. The caller picks which user's pinned posts to ask for, and it
            // is not tied to the logged-in user by this code.
            req.uid = uid
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetUserTopBbsIdListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetUserTopBbsIdListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 话题下的动态 id（分页，offset 为上一页的 nextOffset）
     */
    suspend fun getBbsIdListByTopicReq(
        topicId: Int,
        offset: Int,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetBbsIdListByTopicRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetBbsIdListByTopicReq::class)
            req.topicId = topicId
            // Paging example: the first call passes offset 0. If that response carries nextOffset
            // 20, the next call passes 20, and so on.
            req.offset = offset
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetBbsIdListByTopicRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetBbsIdListByTopicRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 用户设置为在首页隐藏的圈子（circleIdList）
     */
    suspend fun getHomePageHideCircleListReq(
        uid: Int,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetHomePageHideCircleListRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetHomePageHideCircleListReq::class)
            // uid selects whose hidden-circle setting is read. The value is forwarded unchanged.
            req.uid = uid
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetHomePageHideCircleListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetHomePageHideCircleListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 用户在各圈子是否活跃（circleToActive：circleId + active）
     */
    suspend fun batchGetUserCircleActiveReq(
        uid: Int,
        circleIdList: IntArray,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_BatchGetUserCircleActiveRsp> { continuation ->
            val req = getProto(UuBbs.UU_BatchGetUserCircleActiveReq::class)
            req.uid = uid
            // The response pairs each circleId with an active flag. The order or completeness of
            // those pairs is not enforced here, so match them by circleId rather than by position.
            req.circleIdList = circleIdList
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_BatchGetUserCircleActiveRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_BatchGetUserCircleActiveRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 用户在各圈子的角色（circleToRole：circleId -> 角色，identityMap：circleId -> 身份名）
     */
    suspend fun batchGetUserCircleRoleReq(
        uid: Int,
        circleIdList: IntArray,
        type: Int,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_BatchGetUserCircleRoleRsp> { continuation ->
            val req = getProto(UuBbs.UU_BatchGetUserCircleRoleReq::class)
            req.uid = uid
            req.circleIdList = circleIdList
            // type is forwarded without interpretation. The other inputs match
            // batchGetUserCircleActiveReq, plus this one extra field.
            req.type = type
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_BatchGetUserCircleRoleRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_BatchGetUserCircleRoleRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 圈内 @所有人 可触达的人数（count）
     */
    suspend fun getBbsCircleAtAllCountReq(
        circleId: Int,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetBbsCircleAtAllCountRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetBbsCircleAtAllCountReq::class)
            // circleId is the only field set, so the count in the response applies to that one
            // circle.
            req.circleId = circleId
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetBbsCircleAtAllCountRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetBbsCircleAtAllCountRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 推荐圈子 id 列表（分页：nextOffset / recordOffset，isEnd 表示没有更多）
     */
    suspend fun getRecommendCircleIdListReq(
        circleType: Int,
        offset: Int,
        limit: Int,
        recordOffset: Int,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetRecommendCircleIdListRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetRecommendCircleIdListReq::class)
            // Two separate cursors go out, offset and recordOffset. To page forward, a caller
            // copies both values from the previous response into the next call together with the
            // same circleType and limit.
            req.circleType = circleType
            req.offset = offset
            req.limit = limit
            req.recordOffset = recordOffset
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetRecommendCircleIdListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetRecommendCircleIdListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 圈主/管理员操作圈内动态（operateTypeList：1 推荐, 2 置顶, 3 屏蔽 …）
     */
    suspend fun operateCircleBbsReq(
        circleId: Int,
        bbsId: Long,
        operateTypeList: IntArray,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_OperateCircleBbsRsp> { continuation ->
            val req = getProto(UuBbs.UU_OperateCircleBbsReq::class)
            req.circleId = circleId
            req.bbsId = bbsId
            // Several operations can be requested in one call by listing their codes in
            // operateTypeList. The array is forwarded unchanged.
            req.operateTypeList = operateTypeList
            logReqParams(req)
            // The failure path uses the named OperateCircleBbsFailure class instead of a lambda.
            // Its type parameter is inferred from this continuation, and it logs and resumes just
            // like the inline callbacks elsewhere.
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_OperateCircleBbsRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(OperateCircleBbsFailure(continuation)).setShowLoading(showLoading)
        }

    /**
     * 我关注的人发的动态 id（分页）
     */
    suspend fun getLikeUserBbsIdListReq(
        offset: Int,
        limit: Int,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetLikeUserBbsIdListRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetLikeUserBbsIdListReq::class)
            // Plain offset/limit paging. Nothing identifying the followed users is sent, so the
            // server decides whose posts are included.
            req.offset = offset
            req.limit = limit
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetLikeUserBbsIdListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetLikeUserBbsIdListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 附近的动态 id（按最近上报的位置，分页）
     */
    suspend fun getNearbyBbsIdListReq(
        offset: Int,
        limit: Int,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetNearbyBbsIdListRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetNearbyBbsIdListReq::class)
            // The request carries only the page window and no coordinates, so the location used is
            // whatever the server already holds.
            req.offset = offset
            req.limit = limit
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetNearbyBbsIdListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetNearbyBbsIdListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 用户所有动态获得的赞数（uidsNum：uid -> 赞数）
     */
    suspend fun getAllBbsLikeNumReq(
        uidList: IntArray,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetAllBbsLikeNumRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetAllBbsLikeNumReq::class)
            // uidList is forwarded unchanged. The reply maps each uid to its like count, so read
            // the results by uid rather than by position.
            req.uidList = uidList
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetAllBbsLikeNumRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetAllBbsLikeNumRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 批量获取圈子信息
     */
    suspend fun batchGetCircleInfoReq(
        circleIdList: IntArray,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_BatchGetCircleInfoRsp> { continuation ->
            val req = getProto(UuBbs.UU_BatchGetCircleInfoReq::class)
            req.circleIdList = circleIdList
            // eventSource goes into the baseReq sub-message, not a top-level field. This needs
            // getProto to return a message whose baseReq is already present; otherwise this
            // assignment throws. Because eventSource comes after showLoading, positional callers
            // must also pass showLoading, so named arguments are clearer.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_BatchGetCircleInfoRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_BatchGetCircleInfoRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 批量查询动态的周榜标星期号（periodHotIdBbs: bbsId -> 期号）
     */
    suspend fun batchGetPeriodHotIdByBbsIdReq(
        bbsIdList: LongArray,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_BatchGetPeriodHotIdByBbsIdRsp> { continuation ->
            val req = getProto(UuBbs.UU_BatchGetPeriodHotIdByBbsIdReq::class)
            req.bbsIdList = bbsIdList
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_BatchGetPeriodHotIdByBbsIdRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_BatchGetPeriodHotIdByBbsIdRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 新用户圈子任务是否已完成（rsp.isCompleteTask）
     */
    suspend fun getNewUserCircleTaskReq(
        taskType: Int,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetNewUserCircleTaskRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetNewUserCircleTaskReq::class)
            // Reads the completion state for one taskType. setNewUserCircleTaskReq below sends the
            // same single field in its own message type to report completion.
            req.taskType = taskType
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetNewUserCircleTaskRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetNewUserCircleTaskRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 上报新用户圈子任务已完成
     */
    suspend fun setNewUserCircleTaskReq(
        taskType: Int,
        showLoading: Boolean = false,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_SetNewUserCircleTaskRsp> { continuation ->
            val req = getProto(UuBbs.UU_SetNewUserCircleTaskReq::class)
            // Same shape as getNewUserCircleTaskReq; only the message types differ. The reply
            // arrives through the same success-or-failure resume.
            req.taskType = taskType
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_SetNewUserCircleTaskRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_SetNewUserCircleTaskRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 圈成员列表（type 区分成员的排序/种类）
     */
    suspend fun getCircleMemberListReq(
        circleId: Int,
        offset: Int,
        limit: Int,
        type: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetCircleMemberListRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetCircleMemberListReq::class)
            req.circleId = circleId
            req.offset = offset
            req.limit = limit
            // type is forwarded as given alongside the paging window. The eventSource below goes
            // into baseReq with the same precondition as batchGetCircleInfoReq.
            req.type = type
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetCircleMemberListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetCircleMemberListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 上报帖子曝光（推荐的帖子，第几轮推荐，累计曝光数）
     */
    suspend fun submitBbsExposureReq(
        recommendId: UuBbs.UU_RecommendBbsId,
        recommendIndex: Int,
        exposureNum: Int,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_SubmitBbsExposureRsp> { continuation ->
            val req = getProto(UuBbs.UU_SubmitBbsExposureReq::class)
            // bbsId and recommendReason are copied out of the recommendation record one by one,
            // rather than attaching the record itself. Any other field of that record is not sent.
            req.bbsId = recommendId.bbsId
            req.recommendReason = recommendId.recommendReason
            req.recommendIndex = recommendIndex
            req.exposureNum = exposureNum
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // This chain ends with setSilent(true) instead of setShowLoading, and the method has
            // no showLoading parameter.
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_SubmitBbsExposureRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_SubmitBbsExposureRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setSilent(true)
        }

    /**
     * 设置帖子仅自己可见（selfVisible false：公开）
     */
    suspend fun setBbsSelfVisibleReq(
        bbsId: Long,
        selfVisible: Boolean,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_SetBbsSelfVisibleRsp> { continuation ->
            val req = getProto(UuBbs.UU_SetBbsSelfVisibleReq::class)
            // bbsId and selfVisible are set directly, and eventSource goes into baseReq.
            req.bbsId = bbsId
            req.selfVisible = selfVisible
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // The chain stops at onFailure; this method configures neither loading nor silent
            // mode. It uses inline lambdas rather than the SetBbsSelfVisibleSuccess and
            // SetBbsSelfVisibleFailure classes declared below.
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_SetBbsSelfVisibleRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_SetBbsSelfVisibleRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 分享成功通知（shareType：被分享的内容类型，3 圈子；shareId：其 id）
     */
    suspend fun shareSuccessNotifyReq(
        shareType: Int,
        shareId: Long,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_ShareSuccessNotifyRsp> { continuation ->
            val req = getProto(UuBbs.UU_ShareSuccessNotifyReq::class)
            // shareType and shareId are forwarded unchanged. shareId is a Long, so an Int circle
            // id has to be widened before it is passed.
            req.shareType = shareType
            req.shareId = shareId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_ShareSuccessNotifyRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_ShareSuccessNotifyRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 用户加入的圈子（role：按身份筛选；uid：查看的用户）
     */
    /**
     * Asks to join [circleId]. A reply with applyId > 0 means the application waits for an admin;
     * otherwise the circle was joined directly.
     */
    suspend fun circleApplyReq(
        circleId: Int,
        reason: String,
        type: Int,
        payload: UuBbs.UU_ApplyPayloadInfo?,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_CircleApplyRsp> { continuation ->
            val req = getProto(UuBbs.UU_CircleApplyReq::class)
            req.circleId = circleId
            req.reason = reason
            req.type = type
            // payload is nullable and assigned as given. Passing null leaves the payload field
            // null in the outgoing message.
            req.payload = payload
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // The apply response comes back through the same resume on either outcome, so the
            // caller inspects it to see whether the application went through.
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_CircleApplyRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_CircleApplyRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * Forwards role and uid unchanged and sets eventSource in baseReq. It returns
     * UU_GetMyJoinedCircleRsp, which arrives on failure as well, and it sets no loading flag.
     */
    suspend fun getMyJoinedCircleReq(
        role: Int,
        uid: Int,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetMyJoinedCircleRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetMyJoinedCircleReq::class)
            req.role = role
            req.uid = uid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetMyJoinedCircleRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetMyJoinedCircleRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 系统推荐的圈子 id 列表
     */
    suspend fun getRecommendCircleFromMpReq(
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetRecommendCircleFromMpRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetRecommendCircleFromMpReq::class)
            // Only eventSource is set. The caller supplies no filter, so the list depends entirely
            // on the server.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetRecommendCircleFromMpRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetRecommendCircleFromMpRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 增加圈子成员活跃度（activeType：活跃来源，11 分享圈子）
     */
    suspend fun addBbsCircleMemActiveNumReq(
        circleId: Int,
        activeType: Int,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_AddBbsCircleMemActiveNumRsp> { continuation ->
            val req = getProto(UuBbs.UU_AddBbsCircleMemActiveNumReq::class)
            req.circleId = circleId
            // activeType is forwarded as given, with no check against the documented code.
            req.activeType = activeType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_AddBbsCircleMemActiveNumRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_AddBbsCircleMemActiveNumRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 批量获取用户在圈子里的等级（uidLevelList：uid 与等级）
     */
    suspend fun batchGetCircleLevelReq(
        circleId: Int,
        uidList: IntArray,
        ext: String = "",
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_BatchGetCircleLevelRsp> { continuation ->
            val req = getProto(UuBbs.UU_BatchGetCircleLevelReq::class)
            req.circleId = circleId
            req.uidList = uidList
            // ext defaults like the other optional string here and is sent without processing.
            // circleId and uidList are forwarded unchanged.
            req.ext = ext
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_BatchGetCircleLevelRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_BatchGetCircleLevelRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 提交图片压缩包做卡通化（imagePath：已上传的 zip；cloudType：上传到的云）；完成时推送 UU_ConvertImgFinishedPush
     */
    suspend fun convertImgReq(
        imagePath: String,
        fileMd5: String,
        cloudType: Int,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_ConvertImgRsp> { continuation ->
            val req = getProto(UuBbs.UU_ConvertImgReq::class)
            req.imagePath = imagePath
            // fileMd5 is forwarded as given. Nothing here computes it or checks it against the
            // file at imagePath.
            req.fileMd5 = fileMd5
            req.cloudType = cloudType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // The suspension ends on the immediate reply. The finishing push named in the KDoc is
            // not awaited by this method, so it has to be observed separately.
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_ConvertImgRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_ConvertImgRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 不感兴趣（single：只这一条；slogType：所在的动态页）
     */
    suspend fun unlikeBbsReq(
        bbsId: Long,
        single: Boolean,
        slogType: Int,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_UnlikeBbsRsp> { continuation ->
            val req = getProto(UuBbs.UU_UnlikeBbsReq::class)
            req.bbsId = bbsId
            // single and slogType are sent as given; this code applies no rule linking the two.
            req.single = single
            req.slogType = slogType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_UnlikeBbsRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_UnlikeBbsRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 评论的回复列表（从 offset 起一页）
     */
    suspend fun getBbsReplyCommentListReq(
        bbsId: Long,
        commentId: Long,
        offset: Int,
        limit: Int = 20,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetBbsReplyCommentListRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetBbsReplyCommentListReq::class)
            req.bbsId = bbsId
            req.commentId = commentId
            req.offset = offset
            // bbsId and commentId together name the comment whose replies are paged. limit uses
            // its default of 20 when the caller omits it.
            req.limit = limit
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetBbsReplyCommentListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetBbsReplyCommentListRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 圈内今天还能踢人（禁言）的次数
     */
    suspend fun getCircleBanRestCountReq(
        circleId: Int,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetCircleBanRestCountRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetCircleBanRestCountReq::class)
            // circleId plus eventSource are the whole request. The remaining count is read from
            // the response.
            req.circleId = circleId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetCircleBanRestCountRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_GetCircleBanRestCountRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 用户是否被圈子禁言
     */
    suspend fun isCircleBanUserReq(
        circleId: Int,
        uid: Int,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_IsCircleBanUserRsp> { continuation ->
            val req = getProto(UuBbs.UU_IsCircleBanUserReq::class)
            req.circleId = circleId
            // Both circleId and uid are required. Checking a different user than the caller is
            // allowed at this level.
            req.uid = uid
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_IsCircleBanUserRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_IsCircleBanUserRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 圈内禁言（opType 1）或取消禁言（opType 2）
     */
    suspend fun operateCircleBanUserReq(
        circleId: Int,
        uid: Int,
        opType: Int,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_OperateCircleBanUserRsp> { continuation ->
            val req = getProto(UuBbs.UU_OperateCircleBanUserReq::class)
            req.circleId = circleId
            req.uid = uid
            // opType is forwarded without a check. A value other than the two documented ones
            // reaches the server unchanged.
            req.opType = opType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_OperateCircleBanUserRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_OperateCircleBanUserRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            })
        }

    /**
     * 推荐帖子id（topicId 大于 0 为话题下的推荐；needDiff：不要与已给出的重复）
     */
    suspend fun getRecommendBbsIdListReq(
        topicId: Int,
        shownIds: LongArray,
        round: Int,
        needDiff: Boolean,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_GetRecommendBbsIdListRsp> { continuation ->
            val req = getProto(UuBbs.UU_GetRecommendBbsIdListReq::class)
            req.topicId = topicId
            // The shownIds parameter fills the filterBbsIdList field. The names differ, but it is
            // the same array, sent as given.
            req.filterBbsIdList = shownIds
            req.round = round
            // needDiff and round are forwarded as given; topicId decides between topic-scoped and
            // general recommendations as the KDoc states.
            req.needDiff = needDiff
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // The failure path uses GetRecommendBbsIdListFailure, and no loading or silent setting
            // is chained after it.
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetRecommendBbsIdListRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(GetRecommendBbsIdListFailure(continuation))
        }

    /**
     * 退出圈子
     */
    suspend fun exitCircleReq(
        circleId: Long,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) =
        suspendCancellableCoroutine<UuBbs.UU_ExitCircleRsp> { continuation ->
            val req = getProto(UuBbs.UU_ExitCircleReq::class)
            // circleId is a Long here, while most other circle methods take an Int. Callers
            // holding an Int id widen it, and the request field must accept a Long.
            req.circleId = circleId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // The success callback resumes with the exit response, and setShowLoading then
            // receives the caller's flag.
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_ExitCircleRsp> {
                logSuccessRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_ExitCircleRsp> {
                logFailRsp(it)
                if (continuation.isActive) continuation.resume(it)
            }).setShowLoading(showLoading)
        }

    /**
     * 设置帖子自己可见
     */
    class SetBbsSelfVisibleSuccess<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuBbs.UU_SetBbsSelfVisibleRsp> {
        /**
         * Logs first, then resumes only while the continuation is active. A response arriving
         * after cancellation or after an earlier resume is logged but not delivered.
         */
        override fun onResponse(resp: UuBbs.UU_SetBbsSelfVisibleRsp) {
            logSuccessRsp(resp)

            // The cast to Continuation<Any?> lets a continuation of any T receive this response.
            // The creator's T must be the response type, otherwise the value fails at the caller's
            // first typed use. When the continuation is inactive, nothing is resumed.
            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    class SetBbsSelfVisibleFailure<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuBbs.UU_SetBbsSelfVisibleRsp> {
        /**
         * Mirror of the success class for the failure path. Both classes resume with the same
         * response type, so the resumed value's type cannot tell a caller which path ran.
         */
        override fun onResponse(resp: UuBbs.UU_SetBbsSelfVisibleRsp) {
            logFailRsp(resp)

            // Same guard and cast as the success class, so the same rule on T holds here too.
            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * 按名称搜索话题
     */
    class SearchBbsTopicByNameSuccess<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuBbs.UU_SearchBbsTopicByNameRsp> {
        /**
         * Resumes with the topic search response after logging it. As with every class here, the
         * continuation is held in a private field and is resumed at most once through the isActive
         * check.
         */
        override fun onResponse(resp: UuBbs.UU_SearchBbsTopicByNameRsp) {
            logSuccessRsp(resp)

            // T must be UU_SearchBbsTopicByNameRsp for the resumed value to be usable. The cast
            // itself does not check this.
            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    class SearchBbsTopicByNameFailure<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuBbs.UU_SearchBbsTopicByNameRsp> {
        /**
         * The failure counterpart also logs with logFailRsp before resuming. The failed search
         * still yields a response object to the caller.
         */
        override fun onResponse(resp: UuBbs.UU_SearchBbsTopicByNameRsp) {
            logFailRsp(resp)

            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * 已读通知
     */
    class SetHadReadBbsMsgIdSuccess<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuBbs.UU_SetHadReadBbsMsgIdRsp> {
        /**
         * Delivers the mark-as-read response on success after logging it.
         */
        override fun onResponse(resp: UuBbs.UU_SetHadReadBbsMsgIdRsp) {
            logSuccessRsp(resp)

            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * Failure handler for the same read-marking call. It resumes exactly like its success partner,
     * so the caller distinguishes the outcomes from the response contents.
     */
    class SetHadReadBbsMsgIdFailure<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuBbs.UU_SetHadReadBbsMsgIdRsp> {
        override fun onResponse(resp: UuBbs.UU_SetHadReadBbsMsgIdRsp) {
            logFailRsp(resp)

            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * 点赞帖子
     */
    class LikeBbsInfoSuccess<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuBbs.UU_LikeBbsInfoRsp> {
        /**
         * Success handler for liking a post. It resumes a waiting continuation of type
         * UU_LikeBbsInfoRsp after logging.
         */
        override fun onResponse(resp: UuBbs.UU_LikeBbsInfoRsp) {
            logSuccessRsp(resp)

            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * 帖子操作
     */
    class OperateCircleBbsFailure<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuBbs.UU_OperateCircleBbsRsp> {
        /**
         * Constructed in operateCircleBbsReq, where T is inferred as UU_OperateCircleBbsRsp. The
         * cast resume therefore hands back exactly the type that call declares.
         */
        override fun onResponse(resp: UuBbs.UU_OperateCircleBbsRsp) {
            logFailRsp(resp)

            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * 等级称号
     */
    class SetCircleLevelNameInfoSuccess<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuBbs.UU_SetCircleLevelNameInfoRsp> {
        /**
         * Success handler for setting level titles. It follows the same log-then-guarded-resume
         * steps as the others.
         */
        override fun onResponse(resp: UuBbs.UU_SetCircleLevelNameInfoRsp) {
            logSuccessRsp(resp)

            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * Failure handler for the same title update. A late response after cancellation is only
     * logged.
     */
    class SetCircleLevelNameInfoFailure<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuBbs.UU_SetCircleLevelNameInfoRsp> {
        override fun onResponse(resp: UuBbs.UU_SetCircleLevelNameInfoRsp) {
            logFailRsp(resp)

            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * 设置圈推荐话题
     */
    class SetCircleRecommendTopicSuccess<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuBbs.UU_SetCircleRecommendTopicRsp> {
        /**
         * Success handler for setting a circle's recommended topics. The response is logged before
         * the isActive check.
         */
        override fun onResponse(resp: UuBbs.UU_SetCircleRecommendTopicRsp) {
            logSuccessRsp(resp)

            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * Failure partner of SetCircleRecommendTopicSuccess. It resumes with the same response type,
     * so one continuation type serves both handlers.
     */
    class SetCircleRecommendTopicFailure<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuBbs.UU_SetCircleRecommendTopicRsp> {
        override fun onResponse(resp: UuBbs.UU_SetCircleRecommendTopicRsp) {
            logFailRsp(resp)

            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * 获取推荐帖子id列表
     */
    class GetRecommendBbsIdListFailure<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<UuBbs.UU_GetRecommendBbsIdListRsp> {
        /**
         * Used by getRecommendBbsIdListReq, where T is UU_GetRecommendBbsIdListRsp. A failed
         * recommendation request therefore returns its response instead of throwing.
         */
        override fun onResponse(resp: UuBbs.UU_GetRecommendBbsIdListRsp) {
            logFailRsp(resp)

            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }

    /**
     * 查询圈成员列表
     */
    class QueryCircleMemberListSuccess<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<UuBbs.UU_QueryCircleMemberListRsp> {
        /**
         * Success handler for querying circle members. It logs, then resumes only an active
         * continuation, with the same rule on T as the classes above.
         */
        override fun onResponse(resp: UuBbs.UU_QueryCircleMemberListRsp) {
            logSuccessRsp(resp)

            continuation.takeIf { it.isActive }?.let { (it as Continuation<Any?>).resume(resp); ValueWrapper(Unit) } ?: CallbackDefaults
        }
    }
}
