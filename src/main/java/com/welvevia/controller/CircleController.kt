/*
 * Turns callback-based requests for channels, circles, groups and online users into suspend
 * functions, and builds recommended and joined circle lists through UuBbsServer. Each req-style
 * method builds a proto with getProto, logs it and sends it with req. The coroutine then resumes
 * from either the success or the failure callback with the same response type, so callers must
 * read the response itself to learn whether the call worked. reqRecommendCircle chains a
 * recommendation fetch, a batch info fetch and a member fetch per circle, storing results in
 * circleInfoMap and circleMemberMap before it calls back. One shared instance is reached through
 * instance or getInstance.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class CircleController : BaseRequest(false) {
    companion object {
        @Volatile
        private var created: CircleController? = null

        /**
         * Double-checked lazy creation: the first read skips the lock once an instance exists, and
         * the second read inside synchronized stops two threads that both saw null from each
         * creating one.
         */
        val instance: CircleController
            get() = created ?: synchronized(this) {
                created ?: CircleController().also { created = it }
            }

        /**
         * The getter of the instance property already compiles to getInstance on the JVM, so this
         * function is renamed to obtainInstance to avoid a signature clash; Kotlin callers still
         * write getInstance().
         */
        @JvmName("obtainInstance")
        fun getInstance(): CircleController = instance
    }
    /**
     * Filled by reqRecommendCircle and keyed by circle id; entries are added or replaced and never
     * removed by this class.
     */
    var circleInfoMap: MutableMap<Int, UuCommon.UU_CircleInfo> = mutableMapOf()
    /**
     * Holds the member uids returned for each circle by getCircleMemberListReq; a circle whose
     * member request failed keeps whatever entry it had before.
     */
    var circleMemberMap: MutableMap<Int, List<Int>> = mutableMapOf()


    /**
     * No field is set on this request; both callbacks resume with the response, so a failure is
     * returned rather than thrown and the caller must check the response's own status.
     */
    suspend fun reqGetMyChannelIdList(): UuChannel.UU_GetMyChannelidListRsp =
        suspendCancellableCoroutine { continuation ->
            val req = getProto(UuChannel.UU_GetMyChannelidListReq::class)
            logReqParams(req)
            this.req(req, object : ResponseCallbacks.SuccessCallback<UuChannel.UU_GetMyChannelidListRsp> {
                override fun onResponse(rsp: UuChannel.UU_GetMyChannelidListRsp) {
                    logSuccessRsp(rsp)
                    // isActive is false once the coroutine is cancelled or already resumed, so
                    // this check stops a late or second callback from resuming it again, which
                    // would throw if it had already been resumed.
                    if (continuation.isActive) {
                        continuation.resume(rsp)
                    }
                }
            }).onFailure(object : ResponseCallbacks.FailureCallback<UuChannel.UU_GetMyChannelidListRsp> {
                // The failure path still delivers a response of the success type, only logged with
                // logFailRsp instead of logSuccessRsp.
                override fun onResponse(rsp: UuChannel.UU_GetMyChannelidListRsp) {
                    logFailRsp(rsp)
                    if (continuation.isActive) {
                        continuation.resume(rsp)
                    }
                }
            })
        }

    suspend fun reqGetChannelCircleIds(channelIdList: IntArray): UuChannel.UU_GetChannelCircleidsRsp =
        suspendCancellableCoroutine { continuation ->
            val req = getProto(UuChannel.UU_GetChannelCircleidsReq::class).apply {
                // All channel ids go in one request, so a single response covers every id passed.
                this.channelIdList = channelIdList
            }
            logReqParams(req)
            this.req(req, object : ResponseCallbacks.SuccessCallback<UuChannel.UU_GetChannelCircleidsRsp> {
                override fun onResponse(rsp: UuChannel.UU_GetChannelCircleidsRsp) {
                    logSuccessRsp(rsp)
                    if (continuation.isActive) {
                        continuation.resume(rsp)
                    }
                }
            }).onFailure(object : ResponseCallbacks.FailureCallback<UuChannel.UU_GetChannelCircleidsRsp> {
                override fun onResponse(rsp: UuChannel.UU_GetChannelCircleidsRsp) {
                    logFailRsp(rsp)
                    if (continuation.isActive) {
                        continuation.resume(rsp)
                    }
                }
            })
        }

    /**
     *  查询公会创建有限制用户
     * @param circleId 公会ID
     * @param type 创建者类型
     */
    suspend fun reqGetCircleCreateTypeLimit(circleId: Int, type: Int = 1): UuBbs.UU_GetCircleCreateTypeLimitRsp =
        suspendCancellableCoroutine { continuation ->
            val req = getProto(UuBbs.UU_GetCircleCreateTypeLimitReq::class)
            // type is 1 when the caller omits it; either value is sent unchanged.
            req.circleId = circleId
            req.type = type
            logReqParams(req)
            this.req(req, object : ResponseCallbacks.SuccessCallback<UuBbs.UU_GetCircleCreateTypeLimitRsp> {
                override fun onResponse(rsp: UuBbs.UU_GetCircleCreateTypeLimitRsp) {
                    logSuccessRsp(rsp)
                    if (continuation.isActive) {
                        continuation.resume(rsp)
                    }
                }
            }).onFailure(object : ResponseCallbacks.FailureCallback<UuBbs.UU_GetCircleCreateTypeLimitRsp> {
                override fun onResponse(rsp: UuBbs.UU_GetCircleCreateTypeLimitRsp) {
                    logFailRsp(rsp)
                    if (continuation.isActive) {
                        continuation.resume(rsp)
                    }
                }
            })
        }

    suspend fun getCircleGroup(circleId: Int): UuGroup.UU_GetCircleGroupRsp =
        suspendCancellableCoroutine { continuation ->
            val req = getProto(UuGroup.UU_GetCircleGroupReq::class)
            // Same suspend-and-resume pattern as reqGetMyChannelIdList; only circleId is set on
            // the request.
            req.circleId = circleId
            logReqParams(req)
            this.req(req, object : ResponseCallbacks.SuccessCallback<UuGroup.UU_GetCircleGroupRsp> {
                override fun onResponse(rsp: UuGroup.UU_GetCircleGroupRsp) {
                    logSuccessRsp(rsp)
                    if (continuation.isActive) {
                        continuation.resume(rsp)
                    }
                }
            }).onFailure(object : ResponseCallbacks.FailureCallback<UuGroup.UU_GetCircleGroupRsp> {
                override fun onResponse(rsp: UuGroup.UU_GetCircleGroupRsp) {
                    logFailRsp(rsp)
                    if (continuation.isActive) {
                        continuation.resume(rsp)
                    }
                }
            })
        }

    suspend fun getCircleChannel(circleId: Int): UuChannel.UU_GetCircleChannelidListRsp =
        suspendCancellableCoroutine { continuation ->
            val req = getProto(UuChannel.UU_GetCircleChannelidListReq::class)
            req.circleId = circleId
            logReqParams(req)
            this.req(req, object : ResponseCallbacks.SuccessCallback<UuChannel.UU_GetCircleChannelidListRsp> {
                override fun onResponse(rsp: UuChannel.UU_GetCircleChannelidListRsp) {
                    logSuccessRsp(rsp)
                    if (continuation.isActive) {
                        continuation.resume(rsp)
                    }
                }
            }).onFailure(object : ResponseCallbacks.FailureCallback<UuChannel.UU_GetCircleChannelidListRsp> {
                override fun onResponse(rsp: UuChannel.UU_GetCircleChannelidListRsp) {
                    logFailRsp(rsp)
                    if (continuation.isActive) {
                        continuation.resume(rsp)
                    }
                }
            })
        }

    suspend fun reqGetOnlineUserListReq(channelId: Int): UuChannel.UU_GetOnlineUserListRsp? =
        suspendCancellableCoroutine { continuation ->
            val req = getProto(UuChannel.UU_GetOnlineUserListReq::class)
            // Only one channel is queried per call.
            req.channelId = channelId
            logReqParams(req)
            this.req(req, object : ResponseCallbacks.SuccessCallback<UuChannel.UU_GetOnlineUserListRsp> {
                override fun onResponse(rsp: UuChannel.UU_GetOnlineUserListRsp) {
                    logSuccessRsp(rsp)
                    if (continuation.isActive) {
                        continuation.resume(rsp)
                    }
                }
            }).onFailure(object : ResponseCallbacks.FailureCallback<UuChannel.UU_GetOnlineUserListRsp> {
                override fun onResponse(rsp: UuChannel.UU_GetOnlineUserListRsp) {
                    logFailRsp(rsp)
                    if (continuation.isActive) {
                        continuation.resume(rsp)
                    }
                }
            })
        }

    /**
     * No field is set on the request before it is sent.
     */
    suspend fun reqGetCircleChannelIdsUnbind(): UuChannel.UU_GetCircleChannelidsUnbindRsp =
        suspendCancellableCoroutine { continuation ->
            val req = getProto(UuChannel.UU_GetCircleChannelidsUnbindReq::class)
            logReqParams(req)
            this.req(req, object : ResponseCallbacks.SuccessCallback<UuChannel.UU_GetCircleChannelidsUnbindRsp> {
                override fun onResponse(rsp: UuChannel.UU_GetCircleChannelidsUnbindRsp) {
                    logSuccessRsp(rsp)
                    if (continuation.isActive) {
                        continuation.resume(rsp)
                    }
                }
            }).onFailure(object : ResponseCallbacks.FailureCallback<UuChannel.UU_GetCircleChannelidsUnbindRsp> {
                override fun onResponse(rsp: UuChannel.UU_GetCircleChannelidsUnbindRsp) {
                    logFailRsp(rsp)
                    if (continuation.isActive) {
                        continuation.resume(rsp)
                    }
                }
            })
        }

    suspend fun reqGetChannelTemplateId(channelId: Int) : UuChannel.UU_GetChannelPlayingGamesRsp =
        suspendCancellableCoroutine { continuation ->
            val req = getProto(UuChannel.UU_GetChannelPlayingGamesReq::class).apply {
                // Wraps the single channel id in a one-element IntArray, so 42 becomes [42],
                // because the request field takes a list of ids.
                channelIds = arrayOf(channelId).toIntArray()
            }
            logReqParams(req)
            this.req(req, object : ResponseCallbacks.SuccessCallback<UuChannel.UU_GetChannelPlayingGamesRsp> {
                override fun onResponse(rsp: UuChannel.UU_GetChannelPlayingGamesRsp) {
                    logSuccessRsp(rsp)
                    if (continuation.isActive) {
                        continuation.resume(rsp)
                    }
                }
            }).onFailure(object : ResponseCallbacks.FailureCallback<UuChannel.UU_GetChannelPlayingGamesRsp> {
                override fun onResponse(rsp: UuChannel.UU_GetChannelPlayingGamesRsp) {
                    logFailRsp(rsp)
                    if (continuation.isActive) {
                        continuation.resume(rsp)
                    }
                }
            })
        }

    /**
     * 系统推荐公会
     */
    suspend fun reqRecommendCircle(limit: Int, callback: (List<Int>?) -> Unit) {
        // A non-zero ret in baseRsp marks a failed call; each early exit reports null through
        // callback, so callback runs once on every path that returns.
        val rsp = UuBbsServer.getRecommendCircleFromMpReq()
        if (rsp.baseRsp.ret != 0) {
            callback(null)
            return
        }
        val cidList = rsp.circleIdList
        // An empty recommendation list ends the flow before any info request is sent.
        if (cidList.isEmpty()) {
            callback(null)
            return
        }
        val resultCidList = mutableListOf<Int>()
        // Takes the first min(limit, size) ids: with limit 5 and 3 ids the range is 0..2 and all 3
        // are taken; with limit 0 the range is 0..-1, nothing is added and the check below reports
        // null.
        for (i in 0..minOf(limit - 1, rsp.circleIdList.size - 1)) {
            resultCidList.add(rsp.circleIdList[i])
        }

        if (resultCidList.isEmpty()) {
            callback(null)
            return
        }
        // Info for all chosen ids is fetched in one batch call.
        val infoRsp = UuBbsServer.batchGetCircleInfoReq(resultCidList.toIntArray())
        // The list is cleared and rebuilt from infoList, so the result holds only circles the info
        // response actually returned, in its order.
        resultCidList.clear()
        if (infoRsp.baseRsp.ret != 0) {
            callback(null)
            return
        }
        val memberList = mutableListOf<Int>()
        infoRsp.infoList.forEach { circle ->
            resultCidList.add(circle.circleId)
            // circleInfoMap gets every returned circle, replacing any earlier info for the same
            // id.
            circleInfoMap[circle.circleId] = circle
            // One member request per circle; a non-zero ret skips only that circle's members, and
            // the circle stays in the result.
            val memberRsp = UuBbsServer.getCircleMemberListReq(circle.circleId, 0, 3, 2)
            if (memberRsp.baseRsp.ret == 0) {
                // memberList gathers uids across all circles, so a user in two circles appears
                // twice in the batch passed on below.
                memberList.addAll(memberRsp.uidList.toList())
                circleMemberMap[circle.circleId] = memberRsp.uidList.toList()
            }
        }
        if (memberList.isNotEmpty()) {
            // User info for the gathered members is requested before callback runs; this step is
            // skipped when no member request succeeded or every returned list was empty.
            UserInfoStashController.getInstance().batchGetUserInfoByUid(memberList)
        }
        // Reports the circle ids in infoList order; this list can be empty if the info response
        // returned no circles.
        callback(resultCidList)
    }

    /**
     * 用户加入的公会
     */
    suspend fun reqUserCircle(uid: Int, role:Int, callback: (List<UuCommon.UU_CircleInfo>?) -> Unit) {
        // Arguments go in as role first, then uid, following getMyJoinedCircleReq's parameter
        // order rather than this method's.
        val rsp = UuBbsServer.getMyJoinedCircleReq(role, uid)
        if (rsp.baseRsp.ret == 0) {
            val cidList = rsp.circleList
            // An empty list and a failed call both give null, so the caller cannot tell them
            // apart.
            if (cidList.isNotEmpty()) {
                callback(cidList.toList())
            } else {
                callback(null)
            }
        } else {
            callback(null)
        }
    }

}
