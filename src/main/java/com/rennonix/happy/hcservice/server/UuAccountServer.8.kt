package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspending wrappers around the account service requests.
object UuAccountServer : BaseRequest() {

    // 随机昵称
    suspend fun batchGetRandomUserNickNameReq(
        count: Int,
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_BatchGetRandomUserNickNameRsp {
        // The caller stays suspended until one of the two callbacks holding the continuation
        // resumes it, because the block itself returns no value. Nothing here registers
        // invokeOnCancellation, so cancelling the caller ends the wait but does not withdraw the
        // request from this block.
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_BatchGetRandomUserNickNameReq =
                getProto(UuAccount.UU_BatchGetRandomUserNickNameReq::class) as UuAccount.UU_BatchGetRandomUserNickNameReq
            // The cast above throws ClassCastException if getProto returns another type, before
            // any field is set or anything is sent.
            request.count = count
            // eventSource is written into the nested baseReq, not the request itself, and defaults
            // to 0 in every method here.
            request.baseReq.eventSource = eventSource
            // Logging comes after every assignment, so the logged request already holds all the
            // values passed in.
            request.logReqParams()
            // Success and failure callbacks share one continuation, so only one of them may resume
            // it, since a second resume throws IllegalStateException.
            req(request, BatchGetRandomUserNickNameSuccessCallback(continuation))
                .setOnFailure(BatchGetRandomUserNickNameFailureCallback(continuation))
                .setRetry(retry)
        }
    }

    // 获取游戏token
    suspend fun getUserGameTokenReq(
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_GetUserGameTokenRsp {
        // This request sets only baseReq.eventSource and no other field.
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_GetUserGameTokenReq =
                getProto(UuAccount.UU_GetUserGameTokenReq::class) as UuAccount.UU_GetUserGameTokenReq
            request.baseReq.eventSource = eventSource
            request.logReqParams()
            req(request, UserGameTokenSuccessCallback(continuation))
                .setOnFailure(UserGameTokenFailCallback(continuation))
                .setRetry(retry)
        }
    }

    // 获取手机验证码
    suspend fun getPhoneVerifyCodeReq(
        phoneNum: String?,
        type: Int,
        appId: Int,
        uid: Int,
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_GetPhoneVerifyCodeRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_GetPhoneVerifyCodeReq =
                getProto(UuAccount.UU_GetPhoneVerifyCodeReq::class) as UuAccount.UU_GetPhoneVerifyCodeReq
            // phoneNum is nullable and passed through unchecked, so a null reaches the request
            // field as is.
            request.phoneNum = phoneNum
            request.type = type
            request.appId = appId
            request.uid = uid
            request.baseReq.eventSource = eventSource
            request.logReqParams()
            req(request, PhoneVerifyCodeSuccessCallback(continuation))
                .setOnFailure(GetPhoneVerifyCodeFailCallback(continuation))
                .setRetry(retry)
        }
    }

    // 验证手机验证码
    suspend fun checkPhoneVerifyCodeReq(
        phoneNum: String?,
        type: Int,
        appId: Int,
        identifyCode: String?,
        uid: Int,
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_CheckPhoneVerifyCodeRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_CheckPhoneVerifyCodeReq =
                getProto(UuAccount.UU_CheckPhoneVerifyCodeReq::class) as UuAccount.UU_CheckPhoneVerifyCodeReq
            request.phoneNum = phoneNum
            request.type = type
            request.appId = appId
            // identifyCode is nullable and copied without any check, like phoneNum.
            request.identifyCode = identifyCode
            request.uid = uid
            request.baseReq.eventSource = eventSource
            request.logReqParams()
            req(request, CheckPhoneVerifyCodeSuccessCallback(continuation))
                .setOnFailure(CheckPhoneVerifyCodeFailureCallback(continuation))
                .setRetry(retry)
        }
    }

    // 验证手机与UID是否绑定
    suspend fun checkUserRegisterAndBindReq(
        phoneNum: String?,
        uid: Int,
        appId: Int,
        bundleId: String?,
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_CheckUserRegisterAndBindRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_CheckUserRegisterAndBindReq =
                getProto(UuAccount.UU_CheckUserRegisterAndBindReq::class) as UuAccount.UU_CheckUserRegisterAndBindReq
            request.phoneNum = phoneNum
            request.uid = uid
            request.appId = appId
            // bundleId may be null and is assigned as given.
            request.bundleId = bundleId
            request.baseReq.eventSource = eventSource
            request.logReqParams()
            req(request, CheckRegisterAndBindSuccessCallback(continuation))
                .setOnFailure(CheckRegisterAndBindFailureCallback(continuation))
                .setRetry(retry)
        }
    }

    // 校验游戏token
    suspend fun checkUserGameTokenReq(
        token: String?,
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_CheckUserGameTokenRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_CheckUserGameTokenReq =
                getProto(UuAccount.UU_CheckUserGameTokenReq::class) as UuAccount.UU_CheckUserGameTokenReq
            // A null token is passed on to the request unchanged.
            request.token = token
            request.baseReq.eventSource = eventSource
            request.logReqParams()
            req(request, CheckUserGameTokenSuccessCallback(continuation))
                .setOnFailure(CheckGameTokenFailureCallback(continuation))
                .setRetry(retry)
        }
    }

    // 获取用户时长上报信息
    suspend fun getUserTimeReportInfoReq(
        uidEncrypt: String?,
        type: Int,
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_GetUserTimeReportInfoRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_GetUserTimeReportInfoReq =
                getProto(UuAccount.UU_GetUserTimeReportInfoReq::class) as UuAccount.UU_GetUserTimeReportInfoReq
            // The encrypted uid arrives as a nullable String and is sent as is, with type
            // alongside it.
            request.uidEncrypt = uidEncrypt
            request.type = type
            request.baseReq.eventSource = eventSource
            request.logReqParams()
            req(request, GetUserTimeReportInfoSuccessCallback(continuation))
                .setOnFailure(GetUserTimeReportInfoFailCallback(continuation))
                .setRetry(retry)
        }
    }

    // 获取加密uid
    suspend fun getEncryptUserUidReq(
        uid: String?,
        type: Int,
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_GetEncryptUserUidRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_GetEncryptUserUidReq =
                getProto(UuAccount.UU_GetEncryptUserUidReq::class) as UuAccount.UU_GetEncryptUserUidReq
            // Here uid is a nullable String, unlike the Int uid taken by the phone and bind
            // methods.
            request.uid = uid
            request.type = type
            request.baseReq.eventSource = eventSource
            request.logReqParams()
            req(request, EncryptUserUidSuccessCallback(continuation))
                .setOnFailure(EncryptUserUidFailCallback(continuation))
                .setRetry(retry)
        }
    }

    // 设置备注
    suspend fun setUserRemarkReq(
        targetUid: Int,
        remark: String?,
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_SetUserRemarkRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_SetUserRemarkReq =
                getProto(UuAccount.UU_SetUserRemarkReq::class) as UuAccount.UU_SetUserRemarkReq
            // targetUid is an Int while remark may be null, and both are sent without checks.
            request.targetUid = targetUid
            request.remark = remark
            request.baseReq.eventSource = eventSource
            request.logReqParams()
            req(request, SetUserRemarkSuccessCallback(continuation))
                .setOnFailure(SetUserRemarkFailCallback(continuation))
                .setRetry(retry)
        }
    }

    // 获取备注列表
    suspend fun getUserRemarkListReq(
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_GetUserRemarkListRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_GetUserRemarkListReq =
                getProto(UuAccount.UU_GetUserRemarkListReq::class) as UuAccount.UU_GetUserRemarkListReq
            request.baseReq.eventSource = eventSource
            request.logReqParams()
            req(request, UserRemarkListSuccessHandler(continuation))
                .setOnFailure(UserRemarkListFailureHandler(continuation))
                .setRetry(retry)
        }
    }

    // 我的粉丝、关注、朋友
    suspend fun getActiveFansOrLikeOrFriendReq(
        targetUserType: Int,
        retry: Boolean = false,
        eventSource: Int = 0
    ): UuAccount.UU_GetActiveFansOrLikeOrFriendRsp {
        return suspendCancellableCoroutine { continuation ->
            val request: UuAccount.UU_GetActiveFansOrLikeOrFriendReq =
                getProto(UuAccount.UU_GetActiveFansOrLikeOrFriendReq::class) as UuAccount.UU_GetActiveFansOrLikeOrFriendReq
            request.targetUserType = targetUserType
            request.baseReq.eventSource = eventSource
            request.logReqParams()
            req(request, ActiveFansSuccessCallback(continuation))
                .setOnFailure(ActiveFansFailCallback(continuation))
                .setRetry(retry)
        }
    }
}
