package com.welvevia.controller

import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

/**
 * The posts (slogs), their comments, topics and circles: loads and caches them, publishes and
 * deletes posts and comments, joins and creates circles, and keeps the unread notice counts.
 */
class BbsController : BaseRequest(false) {

    companion object {
        /** How many comments one page of a post's comments holds. */
        private const val COMMENT_PAGE_SIZE = 20

        /** How many post ids one page of a user's posts holds. */
        private const val BBS_ID_PAGE_SIZE = 20

        /** How many notices one page of the notice list holds. */
        private const val NOTICE_PAGE_SIZE = 20

        @JvmStatic
        val instance: BbsController
            get() = Box.get2(BbsController::class) ?: synchronized(this) {
                Box.get2(BbsController::class) ?: BbsController().also { Box.register(it) }
            }

        @JvmName("obtainInstance")
        fun getInstance(): BbsController = instance

        fun instance(): BbsController = instance

        @get:JvmName("getInstanceValue")
        val Instance: BbsController
            get() = instance
    }

    /** Topics and circles already fetched, by id. */
    private val topicMap = ConcurrentHashMap<Int, UuCommon.UU_BbsTopic>()
    private val circleMap = ConcurrentHashMap<Long, UuCommon.UU_CircleInfo>()

    /** The answer of [request], success or failure alike. */
    private suspend fun <R> await(request: MessageNano): R = suspendCancellableCoroutine { continuation ->
        logReqParams(request)
        req(request, ResponseCallbacks.SuccessCallback<R> { rsp ->
            logSuccessRsp(rsp)
            if (continuation.isActive) continuation.resume(rsp)
        }).onFailure(ResponseCallbacks.FailureCallback<R> { rsp ->
            logFailRsp(rsp)
            if (continuation.isActive) continuation.resume(rsp)
        })
    }

    // ---------------------------------------------------------------- posts

    suspend fun reqBatchGetBbsInfoReq(bbsIds: List<Long>): UuBbs.UU_BatchGetBbsInfoRsp = suspendCancellableCoroutine<Any?> { continuation ->
        val req = getProto(UuBbs.UU_BatchGetBbsInfoReq::class)
        req.bbsIdList = bbsIds.toLongArray()
        logReqParams(req)
        req(req, BatchGetBbsInfoSuccessCallback(continuation, this, bbsIds))
            .onFailure(BatchGetBbsInfoFailCallback(continuation, this, bbsIds))
    } as UuBbs.UU_BatchGetBbsInfoRsp

    @JvmName("reqBatchGetBbsInfoReqByInt")
    suspend fun reqBatchGetBbsInfoReq(bbsIds: List<Int>): UuBbs.UU_BatchGetBbsInfoRsp =
        reqBatchGetBbsInfoReq(bbsIds.map { it.toLong() })

    /** The post ids of [uid], a page from [offset]. */
    suspend fun reqGetBbsIdListReq(uid: Int, offset: Int): UuBbs.UU_GetBbsIdListRsp = suspendCancellableCoroutine<UuBbs.UU_GetBbsIdListRsp?> { continuation ->
        val req = getProto(UuBbs.UU_GetBbsIdListReq::class)
        req.uid = uid
        req.offset = offset
        req.limit = BBS_ID_PAGE_SIZE
        logReqParams(req)
        req(req, BbsIdListSuccessCallback<UuBbs.UU_GetBbsIdListRsp>(continuation, this, offset, BBS_ID_PAGE_SIZE))
            .onFailure(BbsIdListFailCallback<UuBbs.UU_GetBbsIdListRsp>(continuation, this, offset, BBS_ID_PAGE_SIZE))
    } ?: UuBbs.UU_GetBbsIdListRsp()

    /** Publishes a post; [exInfo] goes on to the data center. */
    suspend fun awaitReqSubmitBbsInfoReq(bbsInfo: UuCommon.UU_BbsInfo, exInfo: UuBbs.UU_SubmitExBbsInfoToDataCenter): UuVoiceCard.UU_SubmitBbsInfoRsp =
        suspendCancellableCoroutine<UuVoiceCard.UU_SubmitBbsInfoRsp?> { continuation ->
            val req = getProto(UuVoiceCard.UU_SubmitBbsInfoReq::class)
            req.bbsInfo = bbsInfo
            req.exInfo = exInfo
            logReqParams(req)
            req(req, SubmitBbsInfoSuccessCallback<UuVoiceCard.UU_SubmitBbsInfoRsp>(continuation, this, bbsInfo, 0, exInfo))
                .onFailure(SubmitBbsInfoFailureCallback<UuVoiceCard.UU_SubmitBbsInfoRsp>(continuation, this, bbsInfo, 0, exInfo))
        } ?: UuVoiceCard.UU_SubmitBbsInfoRsp()

    /** Deletes the comment [commentId] of the post [bbsId], or the post itself when [commentId] is 0. */
    suspend fun delBbsOrBbsCommentReq(bbsId: Long, commentId: Long): UuBbs.UU_DelBbsInfoRsp =
        suspendCancellableCoroutine<UuBbs.UU_DelBbsInfoRsp?> { continuation ->
            val req = getProto(UuBbs.UU_DelBbsInfoReq::class)
            req.bbsId = bbsId
            req.commentId = commentId
            logReqParams(req)
            req(req, DelBbsInfoSuccessCallback<UuBbs.UU_DelBbsInfoRsp>(continuation, this, bbsId, commentId))
                .onFailure(DelBbsInfoFailureCallback<UuBbs.UU_DelBbsInfoRsp>(continuation, this, bbsId, commentId))
        } ?: UuBbs.UU_DelBbsInfoRsp()

    /** Likes (or takes back the like of) the post [bbsId], or its comment [commentId] when above 0. */
    suspend fun likeBbsOrCommentReq(bbsId: Long, commentId: Long, like: Boolean, from: Int): UuBbs.UU_LikeBbsInfoRsp? {
        val req = getProto(UuBbs.UU_LikeBbsInfoReq::class)
        req.bbsId = bbsId
        req.commentId = commentId
        req.isLike = like
        req.from = from
        return await(req)
    }

    /** Deletes the post [bbsId]. */
    fun reqDelBbs(bbsId: Long) {
        launchIO {
            delBbsOrBbsCommentReq(bbsId, 0)
        }
    }

    // ---------------------------------------------------------------- comments

    /** Comments on [bbsId] (or replies to [commentId] when above 0), with text and the users it mentions. */
    suspend fun postBbsCommment(bbsId: Long, commentId: Long, content: String, from: Int, atText: String,
                                atUids: List<Int>): UuBbs.UU_CommentOnBbsInfoRsp {
        val req = getProto(UuBbs.UU_CommentOnBbsInfoReq::class)
        req.bbsId = bbsId
        req.commentId = commentId
        req.content = content
        req.from = from
        req.atContent = atText
        req.atUidList = atUids.toIntArray()
        return await(req)
    }

    /** A page of the comments of [bbsId] from [offset]. */
    suspend fun reqGetBbsCommmentsByBbsId(bbsId: Long, offset: Int): UuBbs.UU_GetBbsCommentListRsp = suspendCancellableCoroutine<Any?> { continuation ->
        val req = getProto(UuBbs.UU_GetBbsCommentListReq::class)
        req.bbsId = bbsId
        req.offset = offset
        req.limit = COMMENT_PAGE_SIZE
        logReqParams(req)
        req(req, GetBbsCommentListSuccessCallback(continuation, this, bbsId, offset))
            .onFailure(BbsCommentListFailCallback<Any?>(continuation, this, bbsId, offset))
    } as UuBbs.UU_GetBbsCommentListRsp

    suspend fun reqBatchGetBbsCommentsReq(commentIds: LongArray): UuBbs.UU_BatchGetBbsCommentInfoRsp = suspendCancellableCoroutine<Any?> { continuation ->
        val req = getProto(UuBbs.UU_BatchGetBbsCommentInfoReq::class)
        req.commentIdList = commentIds
        logReqParams(req)
        req(req, BatchCommentInfoSuccessCallback<Any?>(continuation, this, commentIds))
            .onFailure(BatchGetBbsCommentInfoFailCallback(continuation, this, commentIds))
    } as UuBbs.UU_BatchGetBbsCommentInfoRsp

    // ---------------------------------------------------------------- notices

    /** A page of the notices of [msgType] (comments, likes, mentions) from [offset]. */
    suspend fun reqGetBbsNoticeMsgList(msgType: Int, offset: Int): UuBbs.UU_GetBbsMainPageMsgListRsp =
        suspendCancellableCoroutine<UuBbs.UU_GetBbsMainPageMsgListRsp?> { continuation ->
            val req = getProto(UuBbs.UU_GetBbsMainPageMsgListReq::class)
            req.msgType = msgType
            req.offset = offset
            req.limit = NOTICE_PAGE_SIZE
            logReqParams(req)
            req(req, MainPageMsgListSuccessCallback<UuBbs.UU_GetBbsMainPageMsgListRsp>(continuation, this, offset, NOTICE_PAGE_SIZE))
                .onFailure(MainPageMsgListFailCallback<UuBbs.UU_GetBbsMainPageMsgListRsp>(continuation, this, offset, NOTICE_PAGE_SIZE))
        } ?: UuBbs.UU_GetBbsMainPageMsgListRsp()

    /**
     * Tells the server the notices of [msgType] were read up to the message id [count] (the caller
     * passes the newest message's id), which clears their unread count.
     */
    fun setUnreadBbsMsgCountReq(count: Int, msgType: Int) {
        launchMain {
            val req = getProto(UuBbs.UU_SetHadReadBbsMsgIdReq::class)
            req.msgId = count
            req.msgType = msgType
            await<UuBbs.UU_SetHadReadBbsMsgIdRsp>(req)
        }
    }

    /** How many comments and likes the user made. */
    suspend fun reqGetMyOprBbsMsgCountReq(): UuBbs.UU_GetMyOprBbsMsgCountRsp =
        suspendCancellableCoroutine<UuBbs.UU_GetMyOprBbsMsgCountRsp?> { continuation ->
            val req = getProto(UuBbs.UU_GetMyOprBbsMsgCountReq::class)
            logReqParams(req)
            req(req, MyOprBbsMsgCountSuccessCallback<UuBbs.UU_GetMyOprBbsMsgCountRsp>(continuation, this))
                .onFailure(MyOprBbsMsgCountFailCallback<UuBbs.UU_GetMyOprBbsMsgCountRsp>(continuation, this))
        } ?: UuBbs.UU_GetMyOprBbsMsgCountRsp()

    /** Whether users the user likes posted something new. */
    suspend fun getLikeUserBbsRedPoint(): Boolean {
        val rsp = await<UuBbs.UU_GetLikeUserBbsRedPointRsp>(getProto(UuBbs.UU_GetLikeUserBbsRedPointReq::class))
        return rsp.baseRsp.ret == 0 && rsp.num > 0
    }

    /** Clears the red point once the post [bbsId] has been seen. */
    suspend fun clearLikeUserBbsRedPoint(bbsId: Long): UuBbs.UU_ClearLikeUserBbsRedPointRsp? = suspendCancellableCoroutine { continuation ->
        val req = getProto(UuBbs.UU_ClearLikeUserBbsRedPointReq::class)
        req.bbsId = bbsId
        logReqParams(req)
        req(req, ClearRedPointSuccessCallback<UuBbs.UU_ClearLikeUserBbsRedPointRsp>(continuation, this, bbsId))
            .onFailure(ClearRedPointFailureCallback<UuBbs.UU_ClearLikeUserBbsRedPointRsp>(continuation, this, bbsId))
    }

    // ---------------------------------------------------------------- topics

    /** A page of the topics of [type]; [callback] gets the answer, failures too. */
    fun reqGetBbsTopicListReq(type: Int, pageSize: Int, offset: Int, callback: (UuBbs.UU_GetBbsTopicListRsp) -> Unit) {
        launchIO {
            val req = getProto(UuBbs.UU_GetBbsTopicListReq::class)
            req.type = type
            req.offset = offset
            req.limit = pageSize
            val rsp = await<UuBbs.UU_GetBbsTopicListRsp>(req)
            rsp.bbsTopicList.forEach { topicMap[it.topicId] = it }
            callback(rsp)
        }
    }

    /** The topics [topicIds]; kept for [getTopicInfo]. */
    suspend fun getBbsTopicInfo(topicIds: IntArray): Array<UuCommon.UU_BbsTopic>? {
        val topics = suspendCancellableCoroutine<Array<UuCommon.UU_BbsTopic>> { continuation ->
            val req = getProto(UuBbs.UU_BatchGetBbsTopicInfoReq::class)
            req.topicIdList = topicIds
            logReqParams(req)
            req(req, BatchGetTopicInfoSuccessCallback<UuBbs.UU_BatchGetBbsTopicInfoRsp>(continuation, this, topicIds))
                .onFailure(BatchGetTopicInfoFailureCallback<UuBbs.UU_BatchGetBbsTopicInfoRsp>(continuation, this, topicIds))
        }
        topics.forEach { topicMap[it.topicId] = it }
        return topics
    }

    /** The topic [topicId], from the cache or else asked for. */
    suspend fun getTopicInfo(topicId: Int): UuCommon.UU_BbsTopic? =
        topicMap[topicId] ?: getBbsTopicInfo(intArrayOf(topicId))?.firstOrNull()

    // ---------------------------------------------------------------- circles

    suspend fun reqCircleById(circleIds: List<Long>, from: Int): UuBbs.UU_BatchGetCircleInfoRsp {
        val rsp = suspendCancellableCoroutine<Any?> { continuation ->
            val req = getProto(UuBbs.UU_BatchGetCircleInfoReq::class)
            req.circleIdList = circleIds.map { it.toInt() }.toIntArray()
            req.from = from
            logReqParams(req)
            req(req, BatchGetCircleInfoSuccessCallback(continuation, this, circleIds, from))
                .onFailure(ResponseCallbacks.FailureCallback<UuBbs.UU_BatchGetCircleInfoRsp> { failure ->
                    logFailRsp(failure)
                    if (continuation.isActive) continuation.resume(failure)
                })
        } as UuBbs.UU_BatchGetCircleInfoRsp
        if (rsp.baseRsp.ret == 0) {
            rsp.infoList.forEach { circleMap[it.circleId.toLong()] = it }
        }
        return rsp
    }

    /** The circle [circleId], from the cache or else asked for; null when it can't be had. */
    suspend fun getCircleInfo(circleId: Long): UuCommon.UU_CircleInfo? =
        circleMap[circleId] ?: reqCircleById(listOf(circleId), 0).infoList.firstOrNull()

    /** The circles the user joined. */
    suspend fun reqMyCircles(): UuBbs.UU_GetMyJoinedCircleRsp = await(getProto(UuBbs.UU_GetMyJoinedCircleReq::class))

    suspend fun reqJoinCircle(circleId: Long, from: Int = 0): UuBbs.UU_JoinCircleRsp = suspendCancellableCoroutine<UuBbs.UU_JoinCircleRsp?> { continuation ->
        val req = getProto(UuBbs.UU_JoinCircleReq::class)
        req.circleId = circleId
        req.from = from
        logReqParams(req)
        req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_JoinCircleRsp> { rsp ->
            logSuccessRsp(rsp)
            if (continuation.isActive) continuation.resume(rsp)
        }).onFailure(JoinCircleFailCallback<UuBbs.UU_JoinCircleRsp>(continuation, this, circleId, from))
    } ?: UuBbs.UU_JoinCircleRsp()

    suspend fun reqCreateCircle(name: String): UuBbs.UU_CreateCircleRsp = suspendCancellableCoroutine<Any?> { continuation ->
        val req = getProto(UuBbs.UU_CreateCircleReq::class)
        req.name = name
        logReqParams(req)
        req(req, CreateCircleSuccessCallback(continuation, this, name))
            .onFailure(CreateCircleFailCallback(continuation, this, name))
    } as UuBbs.UU_CreateCircleRsp

    /** The posts of the circle [circleId] in the order [type] (2: newest), [pageSize] from [offset]. */
    suspend fun reqBBSInfoByCircleId(circleId: Long, type: Int, pageSize: Int, offset: Int): UuBbs.UU_GetBbsInfoByCircleIdRsp =
        suspendCancellableCoroutine<Any?> { continuation ->
            val req = getProto(UuBbs.UU_GetBbsInfoByCircleIdReq::class)
            req.circleId = circleId
            req.type = type
            req.limit = pageSize
            req.offset = offset
            logReqParams(req)
            req(req, ResponseCallbacks.SuccessCallback<UuBbs.UU_GetBbsInfoByCircleIdRsp> { rsp ->
                logSuccessRsp(rsp)
                if (continuation.isActive) continuation.resume(rsp)
            }).onFailure(GetBbsInfoByCircleIdFailCallback(continuation, this, circleId, offset, pageSize, type))
        } as UuBbs.UU_GetBbsInfoByCircleIdRsp

    /** The recommended posts of the circle [circleId] for [round], leaving out [shownIds]. */
    suspend fun reqRecommendBBsInfoByCircleId(circleId: Long, shownIds: LongArray, round: Int): UuBbs.UU_GetRecommendBbsIdListRsp {
        val req = getProto(UuBbs.UU_GetRecommendBbsIdListReq::class)
        req.circleId = circleId
        req.filterBbsIdList = shownIds
        req.round = round
        return await(req)
    }
}
