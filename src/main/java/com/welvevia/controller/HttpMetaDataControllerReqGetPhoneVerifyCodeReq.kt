/*
 * Fills a verification-code request with a fixed appId, the caller's type and phone number and the
 * current user's uid, then posts its protobuf bytes to the GetPhoneVerifyCode endpoint. The parsed
 * reply goes to the caller's continuation, which is resumed only while it is still active. It is
 * resumed with null when the request has neither a phone number nor a uid.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.config.AppConfigManager
import com.google.protobuf.nano.MessageNano
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * MetaDataController-业务模块（发送手机验证码）
 */
suspend fun HttpMetaDataController.reqGetPhoneVerifyCodeReqBlock(
    continuation: CancellableContinuation<UuAccount.UU_GetPhoneVerifyCodeRsp?>,
    type: Int,
    phoneNum: String
) {
    val req: UuAccount.UU_GetPhoneVerifyCodeReq =
        getProto(UuAccount.UU_GetPhoneVerifyCodeReq::class)
    req.appId = 2
    req.type = type
    req.phoneNum = phoneNum
    // With no user info loaded, uid becomes 0, and the check below treats 0 as no user.
    req.uid = UserController.getInstance().userInfo?.uid ?: 0
    if (req.phoneNum.isNullOrEmpty() && req.uid == 0) {
        if (continuation.isActive) {
            SDLog.e(TAG, "reqGetPhoneVerifyCodeReq phoneNum and uid is null")
            continuation.resume(null)
        }
        return
    }
    val response =
        OkHttpUtils.postProto(AppConfigManager.getHttpBaseUrl() + "GetPhoneVerifyCode", MessageNano.toByteArray(req))
    SDLog.i(TAG, "UU_GetPhoneVerifyCodeReq:$req")
    val rsp = parseFrom(response, UuAccount.UU_GetPhoneVerifyCodeRsp::class.java)
    SDLog.i(TAG, "UU_GetPhoneVerifyCodeRsp:$rsp")
    if (continuation.isActive) {
        continuation.resume(rsp)
    }
}
