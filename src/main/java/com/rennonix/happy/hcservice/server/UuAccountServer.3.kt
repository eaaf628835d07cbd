package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The object holds no fields. Each call builds its own request inside its own continuation block,
 * so calls share no request state through this object.
 */
object UuAccountServer : BaseRequest() {
    /**
     * Suspends the caller until one of the two callbacks that receive the continuation resumes it.
     * If neither ever does, the caller stays suspended until its coroutine is cancelled. Every
     * other method in this object follows the same pattern.
     */
    suspend fun getUploadSignReq(fileName: String,uploadType: Int,cloudServerType: Int,contentTypeStr:String,isUsePostUpload:Int, isSilent: Boolean = false, eventSource: Int = 0): UuAccount.UU_GetUploadSignRsp = suspendCancellableCoroutine{
        // The `as` cast throws ClassCastException if getProto returns any other message type, so
        // the class literal and the cast target must always name the same type.
        val reqProto = getProto(UuAccount.UU_GetUploadSignReq::class) as UuAccount.UU_GetUploadSignReq
        reqProto.fileName = fileName
        reqProto.uploadType = uploadType
        reqProto.cloudServerType = cloudServerType
        reqProto.contentTypeStr = contentTypeStr
        reqProto.isUsePostUpload = isUsePostUpload
        // In every method here, eventSource defaults to 0 and isSilent to false. Callers that
        // leave them out get those values.
        reqProto.baseReq.eventSource = eventSource
        // Logged only after every field has been set, so the log shows the same values that req
        // then receives.
        logReqParams(reqProto)
        // The failure handler and the silent flag are chained onto the value req returns, so both
        // are applied only after req has been called.
        req(reqProto, UploadSignSuccessCallback(it))
            .onFailure(UploadSignFailCallback(it))
            .setSilent(isSilent)
    }

    suspend fun userHeartbeatReq(isForeground: Boolean,isSilent: Boolean = false,eventSource:Int = 0):UuAccount.UU_UserHeartbeatRsp = suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_UserHeartbeatReq::class) as UuAccount.UU_UserHeartbeatReq
        reqProto.isForeground = isForeground
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, UserHeartbeatSuccessCallback(it))
            .onFailure(UserHeartbeatFailCallback(it))
            .setSilent(isSilent)
    }

    suspend fun answerTopGuideEmployReq(replyType:Int,topGuideImId:Int,isSilent: Boolean = false, eventSource: Int = 0):UuAccount.UU_AnswerTopGuideEmployRsp = suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_AnswerTopGuideEmployReq::class) as UuAccount.UU_AnswerTopGuideEmployReq
        reqProto.replyType = replyType
        reqProto.topGuideImId = topGuideImId
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, AnswerTopGuideEmploySuccessCallback(it))
            .onFailure(AnswerTopGuideEmployFailureCallback(it))
            .setSilent(isSilent)
    }

    suspend fun releaseGuideLinkReq(controlType:Int,secondGuideUid:Int,isSilent: Boolean = false, eventSource: Int = 0):UuAccount.UU_ReleaseGuideLinkRsp = suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_ReleaseGuideLinkReq::class) as UuAccount.UU_ReleaseGuideLinkReq
        reqProto.controlType = controlType
        reqProto.secondGuideUid = secondGuideUid
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, ReleaseGuideLinkSuccessCallback(it))
            .onFailure(ReleaseGuideLinkFailCallback(it))
            .setSilent(isSilent)
    }

    suspend fun getLevelSettingReq(reqVersion:Int,isSilent: Boolean = false,eventSource: Int = 0):UuAccount.UU_GetLevelSettingRsp = suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_GetLevelSettingReq::class) as UuAccount.UU_GetLevelSettingReq
        reqProto.reqVersion = reqVersion
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, GetLevelSettingSuccessCallback(it))
            .onFailure(GetLevelSettingFailCallback(it))
            .setSilent(isSilent)
    }

    suspend fun getUserExpInfoReq(type: Int,uidList:IntArray,reqVersion:Int,isSilent: Boolean = false,eventSource: Int = 0):UuAccount.UU_GetUserExpInfoRsp = suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_GetUserExpInfoReq::class) as UuAccount.UU_GetUserExpInfoReq
        reqProto.type = type
        // The IntArray is passed to setUidList with no length check, so an empty array is not
        // rejected here.
        reqProto.setUidList(uidList)
        reqProto.reqVersion = reqVersion
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, UserExpInfoSuccessCallback(it))
            .onFailure(UserExpInfoFailCallback(it))
            .setSilent(isSilent)
    }

    suspend fun getTopGuideTeamMemberInfoReq(isSilent: Boolean = false, eventSource: Int = 0):UuAccount.UU_GetTopGuideTeamMemberInfoRsp = suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_GetTopGuideTeamMemberInfoReq::class) as UuAccount.UU_GetTopGuideTeamMemberInfoReq
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, GetTopGuideTeamMemberInfoSuccessCallback(it))
            .onFailure(TopGuideTeamMemberFailCallback(it))
            .setSilent(isSilent)
    }

    suspend fun getInviteUserInfoReq(isSilent: Boolean = false, eventSource: Int = 0):UuAccount.UU_GetInviteUserInfoRsp= suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_GetInviteUserInfoReq::class) as UuAccount.UU_GetInviteUserInfoReq
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, InviteUserInfoSuccessCallback(it))
            .onFailure(InviteUserInfoFailCallback(it))
            .setSilent(isSilent)
    }

    suspend fun levelUpReq(type:Int,reqVersion:Int,isSilent: Boolean = false, eventSource: Int = 0):UuAccount.UU_LevelUpRsp = suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_LevelUpReq::class) as UuAccount.UU_LevelUpReq
        reqProto.type = type
        reqProto.reqVersion = reqVersion
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, LevelUpSuccessCallback(it))
            .onFailure(LevelUpFailCallback(it))
            .setSilent(isSilent)
    }

    suspend fun getCommissionRateReq(isSilent: Boolean = false, eventSource: Int = 0):UuAccount.UU_GetCommissionRateRsp = suspendCancellableCoroutine{
        val reqProto = getProto(UuAccount.UU_GetCommissionRateReq::class) as UuAccount.UU_GetCommissionRateReq
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, CommissionRateSuccessCallback(it))
            .onFailure(CommissionRateFailCallback(it))
            .setSilent(isSilent)
    }

    suspend fun getUserRoleReq(isSilent: Boolean = false, eventSource: Int = 0): UuAccount.UU_GetUserRoleRsp = suspendCancellableCoroutine {
        val reqProto = getProto(UuAccount.UU_GetUserRoleReq::class) as UuAccount.UU_GetUserRoleReq
        reqProto.baseReq.eventSource = eventSource
        logReqParams(reqProto)
        req(reqProto, UserRoleSuccessHandler(it))
            .onFailure(UserRoleFailureHandler(it))
            .setSilent(isSilent)
    }
}
