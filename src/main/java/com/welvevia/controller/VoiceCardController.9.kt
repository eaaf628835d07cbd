package com.welvevia.controller

import com.welvevia.utils.MetaUtil
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hcservice.request.ResponseCallbacks

class VoiceCardController private constructor() : BaseRequest() {
    companion object {
        val instance: VoiceCardController
            get() = Box.get(VoiceCardController::class)
    }

    fun reqGetMoodThemeMetaDataReq(respWiData: (rsp: UuVoiceCard.UU_GetMoodThemeMetaDataRsp?) -> Unit) {
        val req = getProto(UuVoiceCard.UU_GetMoodThemeMetaDataReq::class)
        logReqParams(req)
        req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetMoodThemeMetaDataRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetMoodThemeMetaDataRsp) {
                logSuccessRsp(rsp)
                MetaUtil.saveMeta("UU.UU_GetMoodThemeMetaDataRsp", rsp.metaData.moodThemeVersion, rsp)
                setMoodThemeList(rsp.metaData.themeList.asList())
                for (moodThemeInfo in rsp.metaData.themeList) {
                    // A later theme with the same themeId overwrites an earlier one. The map is
                    // not cleared here, so ids from earlier responses stay.
                    moodThemeInfoMap[moodThemeInfo.themeId] = moodThemeInfo
                }
                setMoodThemeVersion(rsp.metaData.moodThemeVersion)
                // The caller is notified only after the list, map and version are updated.
                respWiData(rsp)
            }


        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetMoodThemeMetaDataRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetMoodThemeMetaDataRsp) {
                logFailRsp(rsp)
                // On failure the caller receives null, not the failure response.
                respWiData(null)
            }
        })
    }

    fun getMoodThemeById(themeId: Int, result: (themeInfo: UuVoiceCard.UU_MoodThemeInfo?) -> Unit) {
        // The result is delivered from inside checkMoodThemeMetaInit's block rather than returned.
        // A themeId that is not in the map gives null.
        checkMoodThemeMetaInit {
            result.invoke(moodThemeInfoMap[themeId])
        }
    }

    fun reqGetGuideMusicBlockReq(blockId: Int, result: ((rsp: UuVoiceCard.UU_GetGuideMusicBlockRsp) -> Unit)) {
        val req = getProto(UuVoiceCard.UU_GetGuideMusicBlockReq::class)
        req.blockId = blockId
        logReqParams(req)
        req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetGuideMusicBlockRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetGuideMusicBlockRsp) {
                logSuccessRsp(rsp)
                result(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetGuideMusicBlockRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetGuideMusicBlockRsp) {
                logFailRsp(rsp)
                // The failure response is passed on as well, so the caller gets a non-null rsp
                // either way and must tell success from failure itself.
                result(rsp)
            }
        }).send()
    }

    fun reqGetGuideDialogueBlockReq(blockId: Int, result: ((rsp: UuVoiceCard.UU_GetGuideDialogueBlockRsp) -> Unit)) {
        val req = getProto(UuVoiceCard.UU_GetGuideDialogueBlockReq::class)
        req.blockId = blockId
        logReqParams(req)
        req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetGuideDialogueBlockRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetGuideDialogueBlockRsp) {
                logSuccessRsp(rsp)
                result(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetGuideDialogueBlockRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_GetGuideDialogueBlockRsp) {
                logFailRsp(rsp)
                result(rsp)
            }
        }).send()
    }

    /**
     * 获取非法词汇库
     */
    fun getIllegalMetaData(respWiData: (rsp: UuAccount.UU_GetIllegalMetaDataRsp?) -> Unit) {
        val req = getProto(UuAccount.UU_GetIllegalMetaDataReq::class)
        logReqParams(req)
        req(req, object : ResponseCallbacks.SuccessCallback<UuAccount.UU_GetIllegalMetaDataRsp> {
            override fun onResponse(rsp: com.rennonix.UU.model.proto.nano.UuAccount.UU_GetIllegalMetaDataRsp) {
                logSuccessRsp(rsp)
                respWiData(rsp)
            }
        }).onFailure(object : ResponseCallbacks.FailureCallback<UuAccount.UU_GetIllegalMetaDataRsp> {
            override fun onResponse(rsp: com.rennonix.UU.model.proto.nano.UuAccount.UU_GetIllegalMetaDataRsp) {
                logFailRsp(rsp)
                respWiData(null)
            }
        })
    }

    fun reportVoiceCart(userId: Long, circleIndex: Int, msgId: Int, respWiData: (rsp: Int?) -> Unit) {
        // The callback receives only remainVoiceCardCount, or null when rsp is null.
        UserController.instance.reqUserChargeReq(3, userId, circleIndex, "", "", msgId, 0) { rsp ->
            respWiData(rsp?.remainVoiceCardCount)
        }
    }

    fun reportBbsComment(fromuser: Long, vipType: Int, commentid: Long, msgId: Int,
                         respWiData: (rsp: Int?) -> Unit) {
        // A positive fromuser charges by user with type 4. Zero or a negative value charges by
        // commentid with type 5.
        if(fromuser > 0) {
            UserController.instance.reqUserChargeReq(4, fromuser, vipType, "",
                "", msgId,
                SLogViewModel.instance.circleIndex) { rsp ->
                respWiData(rsp?.remainVoiceCardCount)
            }
        } else {
            UserController.instance.reqUserChargeReq(5, commentid, vipType, "",
                "", msgId,
                SLogViewModel.instance.circleIndex) { rsp ->
                respWiData(rsp?.remainVoiceCardCount)
            }
        }
    }

    private var voiceIdReqTimeMap = hashMapOf<Long, Long>()

    //300ms内重复请求
    fun isVoiceInfoFastReq(voiceId: Long): Boolean {
        // A voiceId with no recorded time falls back to 0, so the interval is the whole current
        // epoch time and the check returns false.
        val lastTime = voiceIdReqTimeMap[voiceId] ?: 0L
        val interval = System.currentTimeMillis() - lastTime
        SDLog.d("isVoiceInfoFastReq","isVoiceInfoFastReq:$interval, voiceId:$voiceId")
        // The bound is exclusive. With a time recorded at 1000 ms, a check at 1250 gives 250 and
        // returns true, while one at 1300 gives 300 and returns false.
        return interval < 300
    }

    /**
     * Only this method records a time, and the check above only reads it, so callers must call
     * this for the 300 ms window to take effect. Entries are never removed here.
     */
    fun setVoiceInfoFastReq(voiceId: Long) {
        voiceIdReqTimeMap[voiceId] = System.currentTimeMillis()
    }

    var isRecording = false
    //正在录音时给出提示，返回是否正在录音
    fun checkRecording(): Boolean {
        // Both branches return isRecording, so the toast is the only difference.
        return if (isRecording) {
            ToastHelper.showResToast(com.welvevia.R.string.tips_recording_limit)
            isRecording
        } else {
            isRecording
        }
    }

    /*
     * 删除声音卡
     * @param voiceId 声音卡id
     */
    fun deleteVoiceCard(voiceId: Long, respWiData: ((rsp: UuVoiceCard.UU_DelVoiceRsp?) -> Unit)) {
        val req = getProto(UuVoiceCard.UU_DelVoiceReq::class)
        req.voiceId = voiceId
        logReqParams(req)
        req(req, object : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_DelVoiceRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_DelVoiceRsp) {
                logSuccessRsp(rsp)
                respWiData.invoke(rsp)
            }

        }).onFailure(object : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_DelVoiceRsp> {
            override fun onResponse(rsp: UuVoiceCard.UU_DelVoiceRsp) {
                logFailRsp(rsp)
                respWiData.invoke(null)
            }
        })
    }
}
