package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspend request methods of UuAccountServer that send account requests and resume
// the caller with the response or the failure.
object UuAccountServer : BaseRequest() {


    /**
     * @param fileName 文件名
     * @param fileSize 文件大小
     * @param duration 时长
     * @param showLoading 面板显示loading等
     */
    suspend fun getIflyUploadSignReq(
        fileName: String?, fileSize: Int, duration: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_GetIflyUploadSignRsp?> { cont ->
        val req = getProto(UuAccount.UU_GetIflyUploadSignReq::class)
        // Every field is set on the proto before logReqParams, so the log shows the same object
        // that execute sends. New fields belong above the log call.
        req.fileName = fileName
        req.fileSize = fileSize
        req.duration = duration
        // eventSource goes into the shared baseReq, not the request body. When the caller passes
        // none it is 0.
        req.baseReq.eventSource = eventSource
        // Logging comes after all assignments and before the send, so a request that fails is
        // still logged.
        logReqParams(req)
        // Here req(...) is the inherited request call, given the local proto of the same name.
        // Both callbacks hold cont and are attached before execute(showLoading) sends, so neither
        // outcome can arrive unhandled. No cancellation handler is registered on cont, so
        // cancelling the caller does not reach the request.
        req(req, IflyUploadSignSuccessCallback(cont))
            .onFail(IflyUploadSignFailCallback(cont))
            .execute(showLoading)
    }

    /**
     * 提交讯飞订单请求
     * @param orderId 订单ID
     * @param showLoading 面板显示loading等
     */
    suspend fun submitIflyOrderReq(
        orderId: String?,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_SubmitIflyOrderRsp?> { cont ->
        val req = getProto(UuAccount.UU_SubmitIflyOrderReq::class)
        // orderId is assigned exactly as given, with no check for null or empty here.
        req.orderId = orderId
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, SubmitIflyOrderSuccessCallback(cont))
            .onFail(SubmitIflyOrderFailCallback(cont))
            .execute(showLoading)
    }


    /**
     * @param platformInfo 平台信息
     * @param showLoading 面板显示loading等
     */
    suspend fun checkUserTestTypeReq(
        platformInfo: UuCommon.UU_PlatformInfo?,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_CheckUserTestTypeRsp?> { cont ->
        val req = getProto(UuAccount.UU_CheckUserTestTypeReq::class)
        req.platformInfo = platformInfo
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, CheckUserTestTypeSuccessCallback(cont))
            .onFail(CheckUserTestTypeFailureCallback(cont))
            .execute(showLoading)
    }

    /**
     * 设置消息推送状态
     * @param pushStatus 推送状态设置
     * @param showLoading 面板显示loading等
     */
    suspend fun setUserPushStatusReq(
        pushStatus: UuAccount.UU_PushStatus?,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_SetUserPushStatusRsp?> { cont ->
        val req = getProto(UuAccount.UU_SetUserPushStatusReq::class)
        req.pushStatus = pushStatus
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, SetUserPushStatusSuccessCallback(cont))
            .onFail(SetUserPushStatusFailureCallback(cont))
            .execute(showLoading)
    }

    /**
     * 获取消息推送设置状态
     * @param showLoading 面板显示loading等
     */
    suspend fun getUserPushStatusReq(
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_GetUserPushStatusRsp?> { cont ->
        val req = getProto(UuAccount.UU_GetUserPushStatusReq::class)
        // This request has no fields of its own; only baseReq.eventSource is filled in.
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, UserPushStatusSuccessHandler(cont))
            .onFail(UserPushStatusFailureHandler(cont))
            .execute(showLoading)
    }

    /**
     * 设置未成年模式
     * @param passWd 未成年密码
     * @param status 成年状态
     * @param showLoading 面板显示loading等
     */
    suspend fun setImmaturityModelReq(
        passWd: String?,
        status: Int,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_SetImmaturityModelRsp?> { cont ->
        val req = getProto(UuAccount.UU_SetImmaturityModelReq::class)
        // passWd and status are passed through unchecked, and any Int is accepted for status.
        req.passWd = passWd
        req.status = status
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, SetImmaturityModelSuccessCallback(cont))
            .onFail(SetImmaturityModelFailCallback(cont))
            .execute(showLoading)
    }

    /**
     * 获取配置信息请求
     * @param configIdList 配置ID列表
     * @param showLoading 面板显示loading等
     */
    suspend fun getConfigContentReq(
        configIdList: IntArray?,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_GetConfigContentRsp?> { cont ->
        val req = getProto(UuAccount.UU_GetConfigContentReq::class)
        req.configIdList = configIdList
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, ConfigContentSuccessCallback(cont))
            .onFail(ConfigContentFailCallback(cont))
            .execute(showLoading)
    }

    /**
     * 获取实名认证信息请求
     * @param showLoading 面板显示loading等
     */
    suspend fun getRealNameAuthReq(
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_GetRealNameAuthRsp?> { cont ->
        val req = getProto(UuAccount.UU_GetRealNameAuthReq::class)
        // As with getUserPushStatusReq, the only value set is baseReq.eventSource.
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, GetRealNameAuthSuccessCallback(cont))
            .onFail(GetRealNameAuthFailCallback(cont))
            .execute(showLoading)
    }


    /**
     * 提交实名认证信息
     * @param authInfo 认证信息
     * @param showLoading 面板显示loading等
     */
    suspend fun submitRealNameAuthInfoReq(
        authInfo: UuAccount.UU_RealNameAuthInfo?,
        identifyToken: String?,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_SubmitRealNameAuthInfoRsp?> { cont ->
        val req = getProto(UuAccount.UU_SubmitRealNameAuthInfoReq::class)
        req.authInfo = authInfo
        // identifyToken is sent in the same request as authInfo, and this code does not require
        // either to be non-null.
        req.identifyToken = identifyToken
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, SubmitRealNameAuthSuccessCallback(cont))
            .onFail(SubmitRealNameAuthFailCallback(cont))
            .execute(showLoading)
    }

    /**
     * 提交手机号认证信息
     * @param identifyToken 认证token
     * @param showLoading 面板显示loading等
     */
    suspend fun submitMobilePhoneAuthInfoReq(
        identifyToken: String?,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_SubmitMobilePhoneAuthInfoRsp?> { cont ->
        val req = getProto(UuAccount.UU_SubmitMobilePhoneAuthInfoReq::class)
        // Unlike submitRealNameAuthInfoReq, this request carries only the token and no authInfo.
        req.identifyToken = identifyToken
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, SubmitMobilePhoneAuthSuccessCallback(cont))
            .onFail(SubmitMobilePhoneAuthFailureCallback(cont))
            .execute(showLoading)
    }


    /**
     * 实名认证上报
     * @param info 认证信息
     * @param showLoading 面板显示loading等
     */
    suspend fun submitRealIdAuthenticationReq(
        info: UuAccount.UU_RealNameAuthInfo?,
        showLoading: Boolean = false,
        eventSource: Int = 0,
    ) = suspendCancellableCoroutine<UuAccount.UU_SubmitRealIdAuthenticationRsp?> { cont ->
        val req = getProto(UuAccount.UU_SubmitRealIdAuthenticationReq::class)
        // The parameter info fills the authInfo field, the same field name that
        // submitRealNameAuthInfoReq sets.
        req.authInfo = info
        req.baseReq.eventSource = eventSource
        logReqParams(req)
        req(req, SubmitRealIdAuthSuccessCallback(cont))
            .onFail(SubmitRealIdAuthFailCallback(cont))
            .execute(showLoading)
    }

}
