package com.welvevia.controller

import com.welvevia.FeatureFlags
import com.welvevia.bean.VoiceCardStats
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_ClearUnreadLikeVoiceIdListReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_ClearUnreadLikeVoiceIdListRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetLikeVoiceIdListReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetLikeVoiceIdListRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetUnreadLikeVoiceIdListReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetUnreadLikeVoiceIdListRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetVoiceCardReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetVoiceCardRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetVoiceIdListReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetVoiceIdListRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_RecommendCardInfo
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_SayHiReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_SayHiRsp
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class VoiceCardController : BaseRequest() {

    companion object {
        fun getInstance(): VoiceCardController {
            return Box.get(VoiceCardController::class)
        }
    }

    //当前开播的声卡
    var nowVoicePlayStat: VoiceCardStats? = null

    /**
     * 打招呼
     */
    fun reqSayHiReq(info: UU_RecommendCardInfo, callback: (ret: Int?, rspMsg: String?, bothLike: Boolean?) -> Unit) {
        // 满足条件时不发起请求，直接回调
        if (FeatureFlags.isSayHiDisabled() || info.rcmdType == 1) {
            // When say-hi is disabled or rcmdType is 1, no request is sent and the callback gets
            // ret 0, an empty message and bothLike false, the same shape as a real success.
            callback(0, "", false)
            return
        }
        val proto = getProto(UU_SayHiReq::class) as UU_SayHiReq
        proto.voiceId = info.rcmdId
        proto.recommendReason = info.recommendReason
        // playDuration stays 0 unless the current play stats have a startTime equal to this card's
        // rcmdId.
        var duration = 0
        // The stored duration is divided by 1000 and truncated before sending, so 4500 becomes 4
        // and 999 becomes 0.
        nowVoicePlayStat?.let { it ->
            if (it.startTime == info.rcmdId) duration = (it.duration / 1000).toInt()
        }
        proto.playDuration = duration
        logReqParams(proto)
        SDLog.i(TAG, "reqSayHiReq ${info.rcmdId}")
        req(proto, object : ResponseCallbacks.SuccessCallback<UU_SayHiRsp> {
            override fun onResponse(rsp: UU_SayHiRsp) {
                logSuccessRsp(rsp)
                // Success and failure both hand back the server's ret, message and bothLike, so
                // callers must check ret.
                callback(rsp.baseRsp.ret, rsp.baseRsp.rspMsg, rsp.bothLike)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_SayHiRsp> {
            override fun onResponse(rsp: UU_SayHiRsp) {
                logFailRsp(rsp)
                callback(rsp.baseRsp.ret, rsp.baseRsp.rspMsg, rsp.bothLike)
            }
        }).execute()
    }

    fun getUserVoiceCard(targetUid: Int, callback: (rsp: UU_GetVoiceCardRsp?, ret: Int?, rspMsg: String) -> Unit) {
        val proto = getProto(UU_GetVoiceCardReq::class) as UU_GetVoiceCardReq
        proto.targetUid = targetUid
        logReqParams(proto)
        req(proto, object : ResponseCallbacks.SuccessCallback<UU_GetVoiceCardRsp> {
            override fun onResponse(rsp: UU_GetVoiceCardRsp) {
                logSuccessRsp(rsp)
                // On success the message passed on is always empty. On failure the response is
                // null and the server message is passed instead.
                callback(rsp, rsp.baseRsp.ret, "")
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_GetVoiceCardRsp> {
            override fun onResponse(rsp: UU_GetVoiceCardRsp) {
                logFailRsp(rsp)
                callback(null, rsp.baseRsp.ret , rsp.baseRsp.rspMsg)
            }
        }).execute()
    }

    /**
     * 获取用户最新的声卡列表
     */
    fun getUserVoiceActivityList(targetUid: Int, callback: (rsp: UU_GetVoiceIdListRsp?) -> Unit) {
        val proto = getProto(UU_GetVoiceIdListReq::class) as UU_GetVoiceIdListReq
        proto.targetUid = targetUid
        logReqParams(proto)
        req(proto, object : ResponseCallbacks.SuccessCallback<UU_GetVoiceIdListRsp> {
            override fun onResponse(rsp: UU_GetVoiceIdListRsp) {
                logSuccessRsp(rsp)
                callback(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_GetVoiceIdListRsp> {
            override fun onResponse(rsp: UU_GetVoiceIdListRsp) {
                logFailRsp(rsp)
                // Failure is reported as a null response, with no ret or message.
                callback(null)
            }
        })
    }

    /**
     * Suspending form of the voice id list request: resumes with the response on success and with
     * null on failure.
     */
    suspend fun reqGetVoiceIdListReq(targetUid: Int) = suspendCancellableCoroutine<UU_GetVoiceIdListRsp?> { continuation ->
        val proto = getProto(UU_GetVoiceIdListReq::class) as UU_GetVoiceIdListReq
        proto.targetUid = targetUid
        logReqParams(proto)
        req(proto, object : ResponseCallbacks.SuccessCallback<UU_GetVoiceIdListRsp> {
            override fun onResponse(rsp: UU_GetVoiceIdListRsp) {
                logSuccessRsp(rsp)
                // Resume only while the coroutine is still active, so a reply that arrives after
                // cancellation is dropped.
                if (continuation.isActive) {
                    continuation.resume(rsp)
                }
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_GetVoiceIdListRsp> {
            override fun onResponse(rsp: UU_GetVoiceIdListRsp) {
                logFailRsp(rsp)
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }
        })
    }

    /**
     * 本人是否有声卡
     */
    fun isSelftHadVoiceCard(callback: (hadVoiceCard: Boolean) -> Unit) {
        // With no user info, no request is made and the callback is never invoked.
        UserController.getInstance().userInfo?.let {
            getUserVoiceActivityList(it.uid) { rsp ->
                var hadVoice: Boolean = false
                // The callback runs exactly once per request, with false covering both "no card"
                // and "request failed".
                rsp?.voiceIdList?.let {
                    // The user counts as having a voice card if any entry has type 0. A failed
                    // request or a null list leaves this false.
                    hadVoice = it.any { it.type == 0 }
                }
                callback(hadVoice)
            }
        }
    }

    fun reqClearUnreadLikeVoiceIdListReq() {
        val proto = getProto(UU_ClearUnreadLikeVoiceIdListReq::class) as UU_ClearUnreadLikeVoiceIdListReq
        logReqParams(proto)
        req(proto, object : ResponseCallbacks.SuccessCallback<UU_ClearUnreadLikeVoiceIdListRsp> {
            override fun onResponse(rsp: UU_ClearUnreadLikeVoiceIdListRsp) {
                logSuccessRsp(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_ClearUnreadLikeVoiceIdListRsp> {
            override fun onResponse(rsp: UU_ClearUnreadLikeVoiceIdListRsp) {
                logFailRsp(rsp)
            }
        })
    }

    /**
     * 获取赞过的声卡记录列表
     */
    fun reqGetLikeVoiceIdListReq(selectDate: Int, offset: Long, limit: Int, callback: (rsp: UU_GetLikeVoiceIdListRsp?) -> Unit) {
        val proto = getProto(UU_GetLikeVoiceIdListReq::class) as UU_GetLikeVoiceIdListReq
        // selectDate, offset and limit are passed to the server unchanged.
        proto.selectDate = selectDate
        proto.offset = offset
        proto.limit = limit
        logReqParams(proto)
        req(proto, true, object : ResponseCallbacks.SuccessCallback<UU_GetLikeVoiceIdListRsp> {
            override fun onResponse(rsp: UU_GetLikeVoiceIdListRsp) {
                logSuccessRsp(rsp)
                callback(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_GetLikeVoiceIdListRsp> {
            override fun onResponse(rsp: UU_GetLikeVoiceIdListRsp) {
                logFailRsp(rsp)
                callback(null)
            }
        })
    }

    /**
     * 获取未读的赞记录列表
     */
    fun getUnreadLikeUserVoiceActivityList(callback: (rsp: UU_GetUnreadLikeVoiceIdListRsp?) -> Unit) {
        val proto = getProto(UU_GetUnreadLikeVoiceIdListReq::class) as UU_GetUnreadLikeVoiceIdListReq
        // This request sends no fields beyond the base proto and, unlike the others, does not log
        // its parameters.
        req(proto, object : ResponseCallbacks.SuccessCallback<UU_GetUnreadLikeVoiceIdListRsp> {
            override fun onResponse(rsp: UU_GetUnreadLikeVoiceIdListRsp) {
                logSuccessRsp(rsp)
                callback(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UU_GetUnreadLikeVoiceIdListRsp> {
            override fun onResponse(rsp: UU_GetUnreadLikeVoiceIdListRsp) {
                logFailRsp(rsp)
                callback(null)
            }
        })
    }
}
