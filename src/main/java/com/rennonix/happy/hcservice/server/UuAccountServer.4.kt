package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspending request functions that build account requests and resume the caller
// through their success and failure callbacks.
object UuAccountServer : BaseRequest() {

    /**
     * The response type is nullable, so callers must handle null. setFlag runs only after both
     * callbacks are attached. eventSource defaults to 0 and is written into baseReq on every
     * request.
     */
    suspend fun getSelfUserInfoReq(flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_GetSelfUserInfoRsp? {
        // The caller stays suspended until a callback resumes the continuation `it`. If neither
        // callback resumes it, the caller wakes only when its coroutine is cancelled. An exception
        // thrown inside this block propagates straight to the caller.
        return suspendCancellableCoroutine {
            // The cast throws ClassCastException if getProto returns a different message type for
            // this class. Every function below repeats the same pattern.
            val req = getProto(UuAccount.UU_GetSelfUserInfoReq::class) as UuAccount.UU_GetSelfUserInfoReq
            req.baseReq.eventSource = eventSource
            // Logging comes after every field is set so that the log shows the request as it is
            // sent. A new field must be assigned above this line, in this function and in the
            // others.
            logReqParams(req)
            // Both callbacks receive the same continuation, so it must be resumed at most once
            // between them. A second resume throws IllegalStateException.
            req(req, GetSelfUserInfoSuccessCallback(it)).onFailure(GetSelfUserInfoFailCallback(it))
                .setFlag(flag)
        }
    }

    suspend fun commitEventReq(
        eventSeq: String,
        eventType: Int,
        flag: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_CommitEventRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_CommitEventReq::class) as UuAccount.UU_CommitEventReq
            req.eventSeq = eventSeq
            req.eventType = eventType
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, CommitEventSuccessCallback(it)).onFailure(CommitEventFailureCallback(it))
                .setFlag(flag)
        }
    }

    /**
     * The array is assigned as given, with no check here, so an empty uidList is sent unchanged.
     */
    suspend fun getLikeStatusReq(uidList: IntArray, flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_GetLikeStatusRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_GetLikeStatusReq::class) as UuAccount.UU_GetLikeStatusReq
            req.uidList = uidList
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, LikeStatusSuccessCallback(it)).onFailure(GetLikeStatusFailCallback(it))
                .setFlag(flag)
        }
    }

    suspend fun countLikeFansListReq(flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_CountLikeFansListRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_CountLikeFansListReq::class) as UuAccount.UU_CountLikeFansListReq
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, CountLikeFansListSuccessCallback(it)).onFailure(CountLikeFansListFailureCallback(it))
                .setFlag(flag)
        }
    }

    suspend fun getSelfGameRecordReq(flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_GetSelfGameRecordRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_GetSelfGameRecordReq::class) as UuAccount.UU_GetSelfGameRecordReq
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, GetSelfGameRecordSuccessCallback(it)).onFailure(GetSelfGameRecordFailCallback(it))
                .setFlag(flag)
        }
    }

    suspend fun quitNativeAppReq(flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_QuitNativeAppRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_QuitNativeAppReq::class) as UuAccount.UU_QuitNativeAppReq
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            // The success side uses QuitNativeAppSuccessHandler rather than a class named like the
            // others, but it is wired the same way.
            req(req, QuitNativeAppSuccessHandler(it)).onFailure(QuitNativeAppFailCallback(it))
                .setFlag(flag)
        }
    }

    suspend fun bindUserInfoReq(infoType: Int, value: String, checkCode: String, info: UuCommon.UU_PlatformInfo?, pwd: String, onlyCheck: Boolean,
                                isPhoneOneKey: Boolean, onekeyRandToken: String, bundleId: String, appId: Int, identifyToken: String, flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_BindUserInfoRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_BindUserInfoReq::class) as UuAccount.UU_BindUserInfoReq
            req.infoType = infoType
            req.value = value
            req.checkCode = checkCode
            // A null info is passed through to platfromInfo unchanged. Every other argument is
            // copied one-to-one onto the request.
            req.platfromInfo = info
            req.pwd = pwd
            req.onlyCheck = onlyCheck
            req.isPhoneOneKey = isPhoneOneKey
            req.onekeyRandToken = onekeyRandToken
            req.bundleId = bundleId
            req.appId = appId
            req.identifyToken = identifyToken
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, BindUserInfoSuccessCallback(it)).onFailure(BindUserInfoFailureCallback(it))
                .setFlag(flag)
        }
    }

    suspend fun untyingUserInfoReq(infoType: Int, value: String, checkCode: String, appId: Int, identifyToken: String, flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_UntyingUserInfoRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_UntyingUserInfoReq::class) as UuAccount.UU_UntyingUserInfoReq
            req.infoType = infoType
            req.value = value
            req.checkCode = checkCode
            req.appId = appId
            req.identifyToken = identifyToken
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, UntyingUserInfoSuccessCallback(it)).onFailure(UntyingUserInfoFailCallback(it))
                .setFlag(flag)
        }
    }

    /**
     * All arguments, including onlyCheck, are copied onto the request unchanged. No field is
     * derived or checked before sending.
     */
    suspend fun resetPhoneUserPwdReq(phoneNum: String, newPwd: String, identifyCode: String,
                                     onlyCheck: Boolean, appId: Int, identifyToken: String, flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_ResetPhoneUserPwdRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_ResetPhoneUserPwdReq::class) as UuAccount.UU_ResetPhoneUserPwdReq
            req.phoneNum = phoneNum
            req.newPwd = newPwd
            req.identifyCode = identifyCode
            req.onlyCheck = onlyCheck
            req.appId = appId
            req.identifyToken = identifyToken
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResetPhoneUserPwdSuccessCallback(it)).onFailure(ResetPhoneUserPwdFailCallback(it))
                .setFlag(flag)
        }
    }

    suspend fun getPhoneIdentifyCodeReq(phoneNum: String, onlyCheckPhoneStatus: Boolean, type: Int, appId: Int,
                                        flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_GetPhoneIdentifyCodeRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_GetPhoneIdentifyCodeReq::class) as UuAccount.UU_GetPhoneIdentifyCodeReq
            req.phoneNum = phoneNum
            req.onlyCheckPhoneStatus = onlyCheckPhoneStatus
            req.type = type
            req.appId = appId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, PhoneIdentifyCodeSuccessCallback(it)).onFailure(PhoneIdentifyCodeFailCallback(it))
                .setFlag(flag)
        }
    }

    suspend fun checkUserPhoneIdentifyCodeReq(phoneNum: String, identifyCode: String, type: Int,
                                              appId: Int, flag: Boolean = false, eventSource: Int = 0): UuAccount.UU_CheckUserPhoneIdentifyCodeRsp? {
        return suspendCancellableCoroutine {
            val req = getProto(UuAccount.UU_CheckUserPhoneIdentifyCodeReq::class) as UuAccount.UU_CheckUserPhoneIdentifyCodeReq
            req.phoneNum = phoneNum
            req.identifyCode = identifyCode
            req.type = type
            req.appId = appId
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, CheckPhoneIdentifyCodeSuccessCallback(it)).onFailure(CheckPhoneIdentifyCodeFailureCallback(it))
                .setFlag(flag)
        }
    }
}
