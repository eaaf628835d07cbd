package com.welvevia.controller

import com.welvevia.bean.VoiceCardStats
import com.welvevia.FeatureFlags
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_DislikeVoiceReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_DislikeVoiceRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_LikeVoiceReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_LikeVoiceRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_RecommendCardInfo
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfo
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shared instance from Box; keeps user info by uid and sends like and dislike requests for
 * recommended voice cards.
 */
class VoiceCardController : BaseRequest() {

    companion object {
        fun getInstance(): VoiceCardController {
            return Box.get(VoiceCardController::class)
        }
    }

    /**
     * Written from request callbacks and read by every lookup in this class.
     */
    val userInfoMap = ConcurrentHashMap<Int, UU_UserLiteInfo>()

    private var nowVoicePlayStat: VoiceCardStats? = null

    // Number of failed lookups per uid
    var errorMap: MutableMap<Int, Int> = mutableMapOf()

    @Deprecated(
        "userLiteInfo 等信息统一于UserInfoStashController管理",
        ReplaceWith("UserInfoStashController.get().getUserInfobyUid()")
    )
    fun getUserInfobyUid(uid: Int, result: (info: UU_UserLiteInfo?) -> Unit) {
        // Give up on a uid after more than five failed lookups
        errorMap[uid]?.let {
            // After the sixth failed lookup (count 6 > 5) the uid is answered with null and no
            // request is sent; nothing here resets the count.
            if (it > 5) {
                result(null)
                return
            }
        }
        // A cache hit answers before this method returns; a miss answers later from the request
        // callback.
        userInfoMap[uid]?.let {
            result(it)
        } ?: run {
            UserController.getInstance().reqGetUserInfoByUidReq(uid) {
                // A null reply counts as a failure, starting at 1 or adding one, and is not
                // cached, so the next call retries.
                if (it == null) {
                    errorMap[uid]?.let { index ->
                        errorMap[uid] = index + 1
                    } ?: run {
                        errorMap[uid] = 1
                    }
                    result(null)
                    return@reqGetUserInfoByUidReq
                }
                userInfoMap[uid] = it
                result(it)
            }
        }
    }

    fun batchGetUserInfoByUid(
        uidList: List<Int>,
        result: ((Boolean) -> Unit)? = null
    ) {
        // An empty list answers false without sending a request.
        if (uidList.size > 0) {
            UserInfoStashController.getInstance()
                .batchGetUserInfoByUid(uidList) { result?.invoke(it) }
        } else {
            result?.invoke(false)
        }
    }

    @Deprecated(
        "userLiteInfo 等信息统一于UserInfoStashController管理",
        ReplaceWith("UserInfoStashController.get().getUserInfoFromCacheOrReq()")
    )
    suspend fun suppendBatchGetUserInfoByUid(param: List<Int>?): Boolean {
        return suspendCancellableCoroutine { continuation ->
            if (param != null && param.size != 0) {
                if (hasLocalUserInfoCache(param)) {
                    param.mapNotNull {
                        userInfoMap[it]
                    }
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                } else {
                    UserController.getInstance()
                        .getUserInfoByUidReq(param = param.toList(), result = { list, ret ->
                            if (ret != 0) {
                                return@getUserInfoByUidReq
                            }
                            if (!list.isNullOrEmpty()) {
                                list.forEach { userInfoMap[it.uid] = it }
                            }
                            continuation.resume(ret == 0)
                        })
                }
            } else {
                // A null or empty list resumes with false.
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }
        }
    }

    @Deprecated(
        "userLiteInfo 等信息统一于UserInfoStashController管理",
        ReplaceWith("UserInfoStashController.get().getUserInfoFromCacheOrReq()")
    )
    fun getUserInfoFromCacheOrReq(uidList: List<Int>, result: (list: List<UU_UserLiteInfo>) -> Unit) {
        // A full hit answers synchronously, in uidList order; one missing uid refetches the whole
        // list.
        if (hasLocalUserInfoCache(uidList)) {
            result(uidList.mapNotNull { userInfoMap[it] }.toList())
            return
        }
        UserController.getInstance().getUserInfoByUidReq(uidList.toList(), result = { list, ret ->
            if (ret != 0) {
                return@getUserInfoByUidReq
            }
            if (list != null) {
                // Only when ret is 0 and the list is non-null is result called, and it gets the
                // server's list as returned.
                list.forEach { userInfoMap[it.uid] = it }
                result(list.toList())
            }
        })
    }

    /**
     * An empty list returns true.
     */
    fun hasLocalUserInfoCache(uidList: List<Int>): Boolean {
        uidList.forEach {
            if (userInfoMap[it] == null) {
                return false
            }
        }
        return true
    }

    fun reqDislikeVoiceReq(info: UU_RecommendCardInfo, result: (ret: Int, msg: String?) -> Unit) {
        // For rcmdType 1, or when stranger calls are enabled, this reports ret 0 with an empty
        // message and sends no request.
        if (FeatureFlags.enableCallWithStrangers() || info.rcmdType == 1) {
            result(0, "")
            return
        }
        val reqProto = getProto(UU_DislikeVoiceReq::class) as UU_DislikeVoiceReq
        reqProto.apply {
            voiceId = info.rcmdId
            recommendReason = info.recommendReason

            // Played time in seconds, only when this card is the one being played
            playDuration = if (nowVoicePlayStat?.startTime == info.rcmdId.toLong()) {
                (nowVoicePlayStat!!.duration / 1000).toInt()
            } else {
                0
            }
        }
        logReqParams(reqProto)
        SDLog.i(TAG, "reqDislikeVoiceReq ${info.rcmdId}")
        req(reqProto, object : ResponseCallbacks.SuccessCallback<UU_DislikeVoiceRsp> {
            override fun execute(rsp: UU_DislikeVoiceRsp) {
                logSuccessRsp(rsp)
                result(rsp.baseRsp.ret, rsp.baseRsp.rspMsg)
            }
        }).addFailureCallback(object : ResponseCallbacks.FailureCallback<UU_DislikeVoiceRsp> {
            // Failure reports the server's ret and message just like success, so callers tell them
            // apart by ret alone.
            override fun execute(rsp: UU_DislikeVoiceRsp) {
                logFailRsp(rsp)
                result(rsp.baseRsp.ret, rsp.baseRsp.rspMsg)
            }
        }).run()
    }

    fun reqLikeVoiceReq(
        info: UU_RecommendCardInfo,
        notPerforceSendImMessage: Boolean,
        result: (ret: Int, msg: String, isBothLike: Boolean) -> Unit
    ) {
        // Same short cut as dislike: ret 0, empty message, isBothLike false, and no request.
        if (FeatureFlags.enableCallWithStrangers() || info.rcmdType == 1) {
            result(0, "", false)
            return
        }
        val reqProto = getProto(UU_LikeVoiceReq::class) as UU_LikeVoiceReq
        reqProto.apply {
            voiceId = info.rcmdId
            recommendReason = info.recommendReason
            this.notPerforceSendImMessage = notPerforceSendImMessage
            // Duration is in milliseconds and is truncated to whole seconds, e.g. 12500 gives 12;
            // any other card sends 0.
            playDuration = if (nowVoicePlayStat?.startTime == info.rcmdId.toLong()) {
                (nowVoicePlayStat!!.duration / 1000).toInt()
            } else {
                0
            }
            baseReq.eventSource = 1008
        }
        logReqParams(reqProto)
        SDLog.i(TAG, "reqLikeVoiceReq ${info.rcmdId}")
        req(reqProto, object : ResponseCallbacks.SuccessCallback<UU_LikeVoiceRsp> {
            override fun execute(rsp: UU_LikeVoiceRsp) {
                logSuccessRsp(rsp)
                result(rsp.baseRsp.ret, rsp.baseRsp.rspMsg, rsp.bothLike)
            }
        }).addFailureCallback(object : ResponseCallbacks.FailureCallback<UU_LikeVoiceRsp> {
            override fun execute(rsp: UU_LikeVoiceRsp) {
                logFailRsp(rsp)
                result(rsp.baseRsp.ret, rsp.baseRsp.rspMsg, rsp.bothLike)
            }
        }).run()
    }

}
