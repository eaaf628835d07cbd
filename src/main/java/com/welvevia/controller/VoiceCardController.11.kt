package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetUserShowVoiceTagReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetUserShowVoiceTagRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GetUserVoiceTagInfoRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_UserMasterToneInfo
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_SendImMsgInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_VoiceInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class VoiceCardController : BaseRequest() {
    companion object {

        val instance: VoiceCardController
            get() = Box.get(VoiceCardController::class)
    }

    /**
     * 敏感词校验
     */
    fun reqCheckBlackWordReq(word: String, result: (Boolean?) -> Unit) {
        val req =
            getProto(UuAccount.UU_CheckBlackWordReq::class) as UuAccount.UU_CheckBlackWordReq
        req.word = word
        logReqParams(req)
        req(req, object : ResponseCallbacks.SuccessCallback<UuAccount.UU_CheckBlackWordRsp> {
            override fun onResponse(o: UuAccount.UU_CheckBlackWordRsp) {
                handleSuccess(o)
            }

            private fun handleSuccess(rsp: UuAccount.UU_CheckBlackWordRsp) {
                logSuccessRsp(rsp)
                // The callback gets the server verdict on success and null on failure. Null means
                // "not checked", not "allowed".
                result(rsp.isIllegal)
            }
        }).withFailure(object : ResponseCallbacks.FailureCallback<UuAccount.UU_CheckBlackWordRsp> {
            override fun onResponse(o: UuAccount.UU_CheckBlackWordRsp) {
                handleFailure(o)
            }

            private fun handleFailure(rsp: UuAccount.UU_CheckBlackWordRsp) {
                logFailRsp(rsp)
                // Failure is reported as null so it cannot be mistaken for either verdict.
                result(null)
            }
        })
    }

    fun reqGetVoiceIdListByVoiceTypeReq(
        targetUid: Int,
        voiceType: Int,
        callback: (UuVoiceCard.UU_GetVoiceIdListByVoiceTypeRsp?) -> Unit
    ) {
        val req =
            getProto(UuVoiceCard.UU_GetVoiceIdListByVoiceTypeReq::class) as UuVoiceCard.UU_GetVoiceIdListByVoiceTypeReq
        req.targetUid = targetUid
        req.voiceType = voiceType
        logReqParams(req)
        req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetVoiceIdListByVoiceTypeRsp> {
            override fun onResponse(o: UuVoiceCard.UU_GetVoiceIdListByVoiceTypeRsp) {
                handleSuccess(o)
            }

            private fun handleSuccess(rsp: UuVoiceCard.UU_GetVoiceIdListByVoiceTypeRsp) {
                logSuccessRsp(rsp)
                callback(rsp)
            }
        }).withFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetVoiceIdListByVoiceTypeRsp> {
            override fun onResponse(o: UuVoiceCard.UU_GetVoiceIdListByVoiceTypeRsp) {
                handleFailure(o)
            }

            private fun handleFailure(rsp: UuVoiceCard.UU_GetVoiceIdListByVoiceTypeRsp) {
                logFailRsp(rsp)
                // Null tells the caller the request failed; a successful response is passed
                // through unchanged.
                callback(null)
            }
        })
    }

    fun getVoiceInfoByType(targetUid: Int, voiceType: Int, callback: (List<UU_VoiceInfo>?) -> Unit) {
        // Reuses the list request and lets VoiceInfoByTypeCallback turn its response into the list
        // handed to callback.
        reqGetVoiceIdListByVoiceTypeReq(targetUid, voiceType,VoiceInfoByTypeCallback(this, callback))
    }

    /**
     * 声音卡片发给他人
     */
    fun reqSendVoiceToImReq(
        targetUid: Int,
        voiceId: Long,
        callback: (Boolean, UU_SendImMsgInfo?) -> Unit
    ) {
        // A zero target uid returns at once, and callback is never invoked, so callers waiting on
        // it get no answer.
        if (targetUid == 0) return
        val req =
            getProto(UuVoiceCard.UU_SendVoiceToImReq::class) as UuVoiceCard.UU_SendVoiceToImReq
        req.targetUid = targetUid
        req.voiceId = voiceId
        logReqParams(req)
        req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_SendVoiceToImRsp> {
            override fun onResponse(o: UuVoiceCard.UU_SendVoiceToImRsp) {
                handleSuccess(o)
            }

            private fun handleSuccess(rsp: UuVoiceCard.UU_SendVoiceToImRsp) {
                logSuccessRsp(rsp)
                callback(true, rsp.imMsg)
            }
        }).withFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_SendVoiceToImRsp> {
            override fun onResponse(o: UuVoiceCard.UU_SendVoiceToImRsp) {
                handleFailure(o)
            }

            private fun handleFailure(rsp: UuVoiceCard.UU_SendVoiceToImRsp) {
                logFailRsp(rsp)
                // The failure path still hands over rsp.imMsg, together with false. Callers should
                // check the flag before using the message.
                callback(false, rsp.imMsg)
            }
        })
    }

    /**
     * 获取他人心情&语音录制状态
     */
    fun reqGetUserVoiceTagInfoReq(
        uid: Int,
        result: (UU_GetUserVoiceTagInfoRsp?) -> Unit
    ) {
        val req =
            getProto(UuVoiceCard.UU_GetUserVoiceTagInfoReq::class) as UuVoiceCard.UU_GetUserVoiceTagInfoReq
        req.uid = uid
        logReqParams(req)

        req(req, true, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetUserVoiceTagInfoRsp> {
            override fun onResponse(o: UuVoiceCard.UU_GetUserVoiceTagInfoRsp) {
                handleSuccess(o)
            }

            private fun handleSuccess(rsp: UuVoiceCard.UU_GetUserVoiceTagInfoRsp) {
                logSuccessRsp(rsp)
                result(rsp)
            }
        }).withFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetUserVoiceTagInfoRsp> {
            override fun onResponse(o: UuVoiceCard.UU_GetUserVoiceTagInfoRsp) {
                handleFailure(o)
            }

            private fun handleFailure(rsp: UuVoiceCard.UU_GetUserVoiceTagInfoRsp) {
                logFailRsp(rsp)
                // On failure the caller gets null instead of the error response.
                result(null)
            }
        })
    }

    /**
     * 获取用户心情&是否展示语音卡片
     */

    fun reqGetUserShowVoiceTagReq(uid: Int, useCache: Boolean, result: (UU_GetUserShowVoiceTagRsp?, UU_UserMasterToneInfo?) -> Unit) {
        // A cached entry is used only when useCache is true. The result is then delivered
        // synchronously, before this method returns. Otherwise the server is asked even if an
        // entry exists, and the reply replaces that entry.
        val rsp = voiceTagMap[uid]
        // Created before the branch so that both the cached path and the success callback fill the
        // same four fields from the response.
        val ii = UU_UserMasterToneInfo()
        if (rsp != null && useCache) {
            ii.isSelfVisible = rsp.isSelfVisible
            ii.masterTone = rsp.masterTone
            ii.uid = uid
            ii.voiceTagId = rsp.voiceTagId
            result(rsp, ii)
        } else {
            val req = getProto(UU_GetUserShowVoiceTagReq::class) as UU_GetUserShowVoiceTagReq
            req.uid = uid
            logReqParams(req)

            req(req, true, object : ResponseCallbacks.SuccessCallback<UU_GetUserShowVoiceTagRsp> {
                override fun onResponse(o: UU_GetUserShowVoiceTagRsp) {
                    handleSuccess(o)
                }

                private fun handleSuccess(rsp: UU_GetUserShowVoiceTagRsp) {
                    logSuccessRsp(rsp)
                    // Only successful replies are stored, so a failed lookup leaves any earlier
                    // entry for this uid in place.
                    getVoiceTagMap()[uid] = rsp

                    ii.isSelfVisible = rsp.isSelfVisible
                    ii.masterTone = rsp.masterTone
                    ii.uid = uid
                    ii.voiceTagId = rsp.voiceTagId

                    result(rsp, ii)
                }
            }).withFailure(object : ResponseCallbacks.FailureCallback<UU_GetUserShowVoiceTagRsp> {
                override fun onResponse(o: UU_GetUserShowVoiceTagRsp) {
                    handleFailure(o)
                }

                private fun handleFailure(rsp: UU_GetUserShowVoiceTagRsp) {
                    logFailRsp(rsp)
                    // On failure both values are null and nothing is cached. Callers must treat
                    // null as "unknown", not as "hidden".
                    result(null, null)
                }
            })
        }
    }

    suspend fun reqGetUserShowVoiceTagReq(uid: Int, useCache: Boolean) = suspendCancellableCoroutine<UU_UserMasterToneInfo> { c ->
        val rsp = getVoiceTagMap()[uid]
        val ii = UU_UserMasterToneInfo()
        if (rsp != null && useCache) {
            ii.isSelfVisible = rsp.isSelfVisible
            ii.masterTone = rsp.masterTone
            ii.uid = uid
            ii.voiceTagId = rsp.voiceTagId
            // A cancelled caller gets no value. Only an active continuation is resumed.
            if (c.isActive)
            c.resume(ii)
        } else {
            val req = getProto(UuVoiceCard.UU_GetUserShowVoiceTagReq::class) as UuVoiceCard.UU_GetUserShowVoiceTagReq
            req.uid = uid
            logReqParams(req)

            // The callbacks get uid and useCache along with the continuation, so the map and the
            // result can be handled there, as in the callback version above.
            req(req, true, UserShowVoiceTagCallback(ii, c, this, uid, useCache))
                .withFailure(GetUserShowVoiceTagFailureCallback(c, this, uid, useCache))
        }
    }

    /**
     * Keyed by uid. Holds the last successful GetUserShowVoiceTag reply for each user and is read
     * when useCache is set.
     */
    private var voiceTagMap: MutableMap<Int, UuVoiceCard.UU_GetUserShowVoiceTagRsp>

}
