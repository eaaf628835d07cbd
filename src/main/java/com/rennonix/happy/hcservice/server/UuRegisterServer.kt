/*
 * Wraps each register and login exchange of the UuRegister protocol as a suspend function on one
 * object that declares no state of its own. Each function gets a request message from getProto and
 * copies its arguments into it. It then writes eventSource into the message's baseReq, passes the
 * message to logReqParams, and sends it through req with a success callback, a failure callback
 * and the showLoading flag. suspendCancellableCoroutine keeps the caller suspended until a
 * callback resumes it. Success yields the typed response; in every function but
 * phoneLoginNativeAppReq, failure throws the error at the caller's call site.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 注册/登录相关协议请求
 */
object UuRegisterServer : BaseRequest(false) {

    /**
     * Builds a UU_WxLoginReq from the first eight arguments and suspends until the matching
     * UU_WxLoginRsp or an error arrives. Because the body is an expression, the result type comes
     * from the type argument given to suspendCancellableCoroutine. Its parameter list matches
     * qqMiniLoginReq name for name and in the same order; the two differ only in their message and
     * response types.
     */
    suspend fun wxLoginReq(
        wxCode: String, guideImId: Int, loginType: Int, scene: Int, appid: String,
        extradata: String, info: UuCommon.UU_PlatformInfo, touristMode: Boolean,
        showLoading: Boolean = false, eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRegister.UU_WxLoginRsp> { continuation ->
        val req = getProto(UuRegister.UU_WxLoginReq::class)
        req.wxCode = wxCode
        req.guideImId = guideImId
        req.loginType = loginType
        req.scene = scene
        req.appid = appid
        req.extradata = extradata
        // The platform info goes through a setter rather than a property assignment, and the
        // setter on this message is spelled setPlatfromInfo, as on the other wx and qqMini login
        // messages. The remaining messages use setPlatformInfo, so code copied between functions
        // must keep each message's own setter name.
        req.setPlatfromInfo(info)
        req.touristMode = touristMode
        // eventSource defaults to 0, so a call such as wxLoginReq(code, 0, 1, 0, id, "", info,
        // false) writes 0 here. Every function writes this field last, just before logging.
        req.baseReq.eventSource = eventSource
        // Logging runs after all fields are set and before req, so logReqParams receives the
        // request in the state in which it is sent.
        logReqParams(req)
        // A CancellableContinuation may be resumed once, and a second resume throws
        // IllegalStateException, so at most one of the two callbacks may fire per request. If the
        // caller's coroutine is cancelled first, the call ends with CancellationException and a
        // later resume here is ignored. With showLoading omitted, setShowLoading receives false.
        req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_WxLoginRsp> { rsp -> continuation.resume(rsp) })
            .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
            .setShowLoading(showLoading)
    }

    /**
     * Follows the same flow with UU_AccessTokenLoginReq. It fills only the token, guideImId,
     * loginType, platform info and eventSource; any other field of the message keeps whatever
     * getProto returned.
     */
    suspend fun accessTokenLoginReq(
        accessToken: String, guideImId: Int, loginType: Int,
        info: UuCommon.UU_PlatformInfo, showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRegister.UU_AccessTokenLoginRsp> { continuation ->
        val req = getProto(UuRegister.UU_AccessTokenLoginReq::class)
        req.accessToken = accessToken
        req.guideImId = guideImId
        req.loginType = loginType
        req.setPlatformInfo(info)
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_AccessTokenLoginRsp> { rsp -> continuation.resume(rsp) })
            .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
            .setShowLoading(showLoading)
    }

    /**
     * Declares its return type and uses an explicit return, but it behaves like the
     * expression-bodied functions. The request carries only the token, the platform info and
     * eventSource.
     */
    suspend fun quickLoginReq(
        accessToken: String, info: UuCommon.UU_PlatformInfo, showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuRegister.UU_QuickLoginRsp {
        // The type argument of suspendCancellableCoroutine is inferred from the declared return
        // type UU_QuickLoginRsp, so no explicit type argument is needed.
        return suspendCancellableCoroutine { continuation ->
            val req: UuRegister.UU_QuickLoginReq = getProto(UuRegister.UU_QuickLoginReq::class)
            req.accessToken = accessToken
            req.setPlatformInfo(info)
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_QuickLoginRsp> { rsp -> continuation.resume(rsp) })
                .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
                .setShowLoading(showLoading)
        }
    }

    /**
     * Takes the wxLoginReq fields minus touristMode and adds wxEncryptedData and wxIv. Its
     * parameter list matches qqMiniLoginWithAuthorizationReq exactly.
     */
    suspend fun wxLoginWithAuthorizationReq(
        wxCode: String, guideImId: Int, loginType: Int, wxEncryptedData: String,
        wxIv: String, scene: Int, appid: String, extradata: String,
        info: UuCommon.UU_PlatformInfo, showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRegister.UU_WxLoginWithAuthorizationRsp> { continuation ->
        val req = getProto(UuRegister.UU_WxLoginWithAuthorizationReq::class)
        req.wxCode = wxCode
        req.guideImId = guideImId
        req.loginType = loginType
        // The encrypted data and its IV are placed in the message as given; this function neither
        // decodes nor checks them.
        req.wxEncryptedData = wxEncryptedData
        req.wxIv = wxIv
        req.scene = scene
        req.appid = appid
        req.extradata = extradata
        req.setPlatfromInfo(info)
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_WxLoginWithAuthorizationRsp> { rsp -> continuation.resume(rsp) })
            .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
            .setShowLoading(showLoading)
    }

    /**
     * Fills the largest field set of the wx calls: bind info, page stay list, bundle id, appId and
     * cancelCheck. Here appId is an Int, while wxLoginReq takes appid as a String, so they are
     * distinct fields on distinct messages.
     */
    suspend fun wxLoginNativeAppReq(
        wxCode: String, info: UuCommon.UU_PlatformInfo, packetId: String, openId: String,
        bindFlag: Int, info1: UuRegister.UU_RegisterBindInfo, codeInfoToken: String,
        infos: Array<UuRegister.UU_PageInfo>, bundleId: String, appId: Int,
        cancelCheck: Boolean, showLoading: Boolean = false, eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRegister.UU_WxLoginNativeAppRsp> { continuation ->
        val req = getProto(UuRegister.UU_WxLoginNativeAppReq::class)
        req.wxCode = wxCode
        req.setPlatformInfo(info)
        req.packetId = packetId
        req.openId = openId
        req.bindFlag = bindFlag
        // info1 is the UU_RegisterBindInfo and info the UU_PlatformInfo. Swapping the two at a
        // call site fails to compile because their types differ.
        req.setRegisterBindInfo(info1)
        req.codeInfoToken = codeInfoToken
        // pageStayInfoList takes the whole array in one assignment. The parameter is non-null, so
        // a caller with no pages passes an empty array.
        req.pageStayInfoList = infos
        req.bundleId = bundleId
        req.appId = appId
        req.cancelCheck = cancelCheck
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_WxLoginNativeAppRsp> { rsp -> continuation.resume(rsp) })
            .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
            .setShowLoading(showLoading)
    }

    /**
     * Sends both pwd and identifyCode together with useVerifyCode, and does not choose between
     * them. Because the failure callback below also resumes normally, a refused login comes back
     * as a response rather than an exception. The caller must read the response to tell acceptance
     * from refusal; cancellation can still throw.
     */
    suspend fun phoneLoginNativeAppReq(
        phoneNum: String, info: UuCommon.UU_PlatformInfo, packetId: String,
        identifyCode: String, bindFlag: Int, info1: UuRegister.UU_RegisterBindInfo,
        loginType: Int, pwd: String, useVerifyCode: Boolean, infos: Array<UuRegister.UU_PageInfo>,
        appId: Int, bundleId: String, identifyToken: String, cancelCheck: Boolean,
        showLoading: Boolean = false, eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRegister.UU_PhoneLoginNativeAppRsp> { continuation ->
        val req = getProto(UuRegister.UU_PhoneLoginNativeAppReq::class)
        req.phoneNum = phoneNum
        req.setPlatformInfo(info)
        req.packetId = packetId
        req.identifyCode = identifyCode
        req.bindFlag = bindFlag
        req.setRegisterBindInfo(info1)
        req.loginType = loginType
        req.pwd = pwd
        req.useVerifyCode = useVerifyCode
        req.pageStayInfoList = infos
        req.appId = appId
        req.bundleId = bundleId
        req.identifyToken = identifyToken
        req.cancelCheck = cancelCheck
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        // a refusal comes back as the answer: a cancelled account's carries its cancelLeftDay (ret 1065)
        req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_PhoneLoginNativeAppRsp> { rsp -> continuation.resume(rsp) })
            .onFailure(ResponseCallbacks.FailureCallback<UuRegister.UU_PhoneLoginNativeAppRsp> { rsp -> continuation.resume(rsp) })
            .setShowLoading(showLoading)
    }

    /**
     * Branches on none of its flags: phoneNum, onlyCheckPhoneStatus, type and appId go into the
     * message exactly as passed. Errors reach the caller as thrown exceptions.
     */
    suspend fun getPhoneIdentifyCodeTmpReq(
        phoneNum: String, onlyCheckPhoneStatus: Boolean, type: Int, appId: Int,
        showLoading: Boolean = false, eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRegister.UU_GetPhoneIdentifyCodeTmpRsp> { continuation ->
        val req = getProto(UuRegister.UU_GetPhoneIdentifyCodeTmpReq::class)
        req.phoneNum = phoneNum
        req.onlyCheckPhoneStatus = onlyCheckPhoneStatus
        req.type = type
        req.appId = appId
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_GetPhoneIdentifyCodeTmpRsp> { rsp -> continuation.resume(rsp) })
            .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
            .setShowLoading(showLoading)
    }

    /**
     * Sends newPwd together with identifyCode and identifyToken. onlyCheck is forwarded unchanged,
     * and the function has no branch of its own on it.
     */
    suspend fun resetPhoneUserPwdTmpReq(
        phoneNum: String, newPwd: String, identifyCode: String, onlyCheck: Boolean,
        appId: Int, identifyToken: String, showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRegister.UU_ResetPhoneUserPwdTmpRsp> { continuation ->
        val req = getProto(UuRegister.UU_ResetPhoneUserPwdTmpReq::class)
        req.phoneNum = phoneNum
        req.newPwd = newPwd
        req.identifyCode = identifyCode
        req.onlyCheck = onlyCheck
        req.appId = appId
        req.identifyToken = identifyToken
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_ResetPhoneUserPwdTmpRsp> { rsp -> continuation.resume(rsp) })
            .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
            .setShowLoading(showLoading)
    }

    /**
     * Shares phoneNum, type and appId with getPhoneIdentifyCodeTmpReq and adds identifyCode. The
     * result is whatever UU_CheckPhoneIdentifyCodeRsp the success callback delivers.
     */
    suspend fun checkPhoneIdentifyCodeReq(
        phoneNum: String, identifyCode: String, type: Int, appId: Int,
        showLoading: Boolean = false, eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRegister.UU_CheckPhoneIdentifyCodeRsp> { continuation ->
        val req = getProto(UuRegister.UU_CheckPhoneIdentifyCodeReq::class)
        req.phoneNum = phoneNum
        req.identifyCode = identifyCode
        req.type = type
        req.appId = appId
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_CheckPhoneIdentifyCodeRsp> { rsp -> continuation.resume(rsp) })
            .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
            .setShowLoading(showLoading)
    }

    /**
     * clientEventTime is a Long and retry an Int, both supplied by the caller. This function
     * neither reads a clock nor counts attempts, so both values reach the message exactly as
     * passed.
     */
    suspend fun activateDeviceReq(
        info: UuCommon.UU_PlatformInfo, packetId: String, clientEventTime: Long,
        retry: Int, showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRegister.UU_ActivateDeviceRsp> { continuation ->
        val req = getProto(UuRegister.UU_ActivateDeviceReq::class)
        req.setPlatformInfo(info)
        req.packetId = packetId
        req.clientEventTime = clientEventTime
        req.retry = retry
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_ActivateDeviceRsp> { rsp -> continuation.resume(rsp) })
            .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
            .setShowLoading(showLoading)
    }

    /**
     * Keeps the wx parameter names of wxLoginWithAuthorizationReq, but writes them into the
     * same-named fields of UU_QqMiniLoginWithAuthorizationReq. The response type is the qqMini
     * one.
     */
    suspend fun qqMiniLoginWithAuthorizationReq(
        wxCode: String, guideImId: Int, loginType: Int, wxEncryptedData: String,
        wxIv: String, scene: Int, appid: String, extradata: String,
        info: UuCommon.UU_PlatformInfo, showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRegister.UU_QqMiniLoginWithAuthorizationRsp> { continuation ->
        val req = getProto(UuRegister.UU_QqMiniLoginWithAuthorizationReq::class)
        req.wxCode = wxCode
        req.guideImId = guideImId
        req.loginType = loginType
        req.wxEncryptedData = wxEncryptedData
        req.wxIv = wxIv
        req.scene = scene
        req.appid = appid
        req.extradata = extradata
        req.setPlatfromInfo(info)
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_QqMiniLoginWithAuthorizationRsp> { rsp -> continuation.resume(rsp) })
            .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
            .setShowLoading(showLoading)
    }

    /**
     * Mirror of wxLoginReq for UU_QqMiniLoginReq, with the same argument order and the same
     * setPlatfromInfo setter.
     */
    suspend fun qqMiniLoginReq(
        wxCode: String, guideImId: Int, loginType: Int, scene: Int, appid: String,
        extradata: String, info: UuCommon.UU_PlatformInfo, touristMode: Boolean,
        showLoading: Boolean = false, eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRegister.UU_QqMiniLoginRsp> { continuation ->
        val req = getProto(UuRegister.UU_QqMiniLoginReq::class)
        req.wxCode = wxCode
        req.guideImId = guideImId
        req.loginType = loginType
        req.scene = scene
        req.appid = appid
        req.extradata = extradata
        req.setPlatfromInfo(info)
        req.touristMode = touristMode
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_QqMiniLoginRsp> { rsp -> continuation.resume(rsp) })
            .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
            .setShowLoading(showLoading)
    }

    /**
     * Sends authCode with the platform info, packetId, bundleId and cancelCheck. Unlike the other
     * calls that take a bundleId, it has no appId parameter.
     */
    suspend fun appleLoginReq(
        authCode: String, info: UuCommon.UU_PlatformInfo, packetId: String,
        bundleId: String, cancelCheck: Boolean, showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRegister.UU_AppleLoginRsp> { continuation ->
        val req = getProto(UuRegister.UU_AppleLoginReq::class)
        req.authCode = authCode
        req.setPlatformInfo(info)
        req.packetId = packetId
        req.bundleId = bundleId
        req.cancelCheck = cancelCheck
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_AppleLoginRsp> { rsp -> continuation.resume(rsp) })
            .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
            .setShowLoading(showLoading)
    }

    /**
     * Needs registerToken and name from the caller; nothing here obtains or checks them. It also
     * fills bind info, bundleId and appId, which appleLoginReq does not.
     */
    suspend fun appleLoginWithRegisterReq(
        registerToken: String, name: String, info: UuCommon.UU_PlatformInfo,
        packetId: String, info1: UuRegister.UU_RegisterBindInfo, bundleId: String,
        appId: Int, showLoading: Boolean = false, eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRegister.UU_AppleLoginWithRegisterRsp> { continuation ->
        val req = getProto(UuRegister.UU_AppleLoginWithRegisterReq::class)
        req.registerToken = registerToken
        req.name = name
        req.setPlatformInfo(info)
        req.packetId = packetId
        req.setRegisterBindInfo(info1)
        req.bundleId = bundleId
        req.appId = appId
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_AppleLoginWithRegisterRsp> { rsp -> continuation.resume(rsp) })
            .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
            .setShowLoading(showLoading)
    }

    /**
     * Sets nothing but baseReq.eventSource, so every other field of the message is sent as
     * getProto returned it.
     */
    suspend fun getLoginMetaDataVersionReq(
        showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRegister.UU_GetLoginMetaDataVersionRsp> { continuation ->
        val req = getProto(UuRegister.UU_GetLoginMetaDataVersionReq::class)
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_GetLoginMetaDataVersionRsp> { rsp -> continuation.resume(rsp) })
            .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
            .setShowLoading(showLoading)
    }

    /**
     * Forwards loginMetaDataVersion as an Int and appVersion as a String unchanged. The function
     * does not compare the version with anything before sending.
     */
    suspend fun getLoginMetaDataReq(
        loginMetaDataVersion: Int, appVersion: String,
        showLoading: Boolean = false, eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRegister.UU_GetLoginMetaDataRsp> { continuation ->
        val req = getProto(UuRegister.UU_GetLoginMetaDataReq::class)
        req.loginMetaDataVersion = loginMetaDataVersion
        req.appVersion = appVersion
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_GetLoginMetaDataRsp> { rsp -> continuation.resume(rsp) })
            .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
            .setShowLoading(showLoading)
    }

    // 获取登录配置信息
    suspend fun getPersonalLoginMetaDataReq(
        appId: String, platform: Int, version: String,
        showLoading: Boolean = false, eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRegister.UU_GetPersonalLoginMetaDataRsp> { continuation ->
        val req = getProto(UuRegister.UU_GetPersonalLoginMetaDataReq::class)
        // appId is a String on this message, while most other functions here take appId as an Int.
        req.appId = appId
        req.platform = platform
        req.version = version
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_GetPersonalLoginMetaDataRsp> { rsp -> continuation.resume(rsp) })
            .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
            .setShowLoading(showLoading)
    }

    // 一键登陆-获取手机号码
    suspend fun oneKeyLoginGetPhoneReq(
        token: String, bundleId: String, appId: Int,
        showLoading: Boolean = false, eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRegister.UU_OneKeyLoginGetPhoneRsp> { continuation ->
        val req = getProto(UuRegister.UU_OneKeyLoginGetPhoneReq::class)
        // Sends only the token, bundleId and appId besides eventSource. The phone number, if any,
        // comes back in UU_OneKeyLoginGetPhoneRsp.
        req.token = token
        req.bundleId = bundleId
        req.appId = appId
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_OneKeyLoginGetPhoneRsp> { rsp -> continuation.resume(rsp) })
            .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
            .setShowLoading(showLoading)
    }

    // 一键登陆
    suspend fun oneKeyLoginReq(
        phone: String, randToken: String, info: UuCommon.UU_PlatformInfo,
        packetId: String, loginType: Int, cancelCheck: Boolean, bundleId: String,
        appId: Int, showLoading: Boolean = false,
        eventSource: Int = 0
    ) = suspendCancellableCoroutine<UuRegister.UU_OneKeyLoginRsp> { continuation ->
        val req = getProto(UuRegister.UU_OneKeyLoginReq::class)
        // phone and randToken are separate arguments; this function does not take them from an
        // earlier call's response, so the caller must pass both.
        req.phone = phone
        req.randToken = randToken
        req.setPlatformInfo(info)
        req.packetId = packetId
        req.loginType = loginType
        req.cancelCheck = cancelCheck
        req.bundleId = bundleId
        req.appId = appId
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_OneKeyLoginRsp> { rsp -> continuation.resume(rsp) })
            .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
            .setShowLoading(showLoading)
    }

    //登录心跳
    suspend fun loginHeartBeatReq(
        showLoading: Boolean = false,
        eventSource: Int = 0
    ): UuRegister.UU_LoginHeartBeatRsp =
        suspendCancellableCoroutine { continuation ->
            val req: UuRegister.UU_LoginHeartBeatReq =
                getProto(UuRegister.UU_LoginHeartBeatReq::class)
            // Like getLoginMetaDataVersionReq, only eventSource is set before the request is
            // logged and sent, and any failure is thrown at the caller.
            req.baseReq.eventSource = eventSource
            logReqParams(req)
            req(req, ResponseCallbacks.OnSuccess<UuRegister.UU_LoginHeartBeatRsp> { rsp -> continuation.resume(rsp) })
                .onFailure(ResponseCallbacks.OnFailure { error -> continuation.resumeWithException(error) })
                .setShowLoading(showLoading)
        }
}
