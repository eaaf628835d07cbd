/*
 * Posts a phone verification-code check to the server as a serialized protobuf request and resumes
 * a waiting caller with the parsed response, or with null when posting or parsing throws. A server
 * error code is shown as a toast first, but the response is still handed back.
 */
package com.welvevia.controller

import com.google.protobuf.nano.MessageNano
import com.welvevia.config.AppConfigManager
import com.welvevia.utils.ToastUtils
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal suspend fun HttpMetaDataController.reqCheckPhoneVerifyCodeReqBlock(cancellable: CancellableContinuation<UuAccount.UU_CheckPhoneVerifyCodeRsp?>, type: Int, phoneNum: String, identifyCode: String) {
    val req = getProto(UuAccount.UU_CheckPhoneVerifyCodeReq::class)
    req.appId = 2
    req.type = type
    req.phoneNum = phoneNum
    req.identifyCode = identifyCode
    // Sends uid 0 when no user info is loaded.
    req.uid = UserController.instance.userInfo?.uid ?: 0

    SDLog.i(TAG, "UU_CheckPhoneVerifyCodeReq: type=${req.type}")
    val bs = MessageNano.toByteArray(req)
    // Exceptions from posting or parsing resume the continuation with null.
    val rsp = try {
        val rspBytes = OkHttpUtils.postProto(AppConfigManager.getHttpBaseUrl() + "CheckPhoneVerifyCode", bs)
        parseFrom(rspBytes, UuAccount.UU_CheckPhoneVerifyCodeRsp::class.java)
    } catch (e: Exception) {
        SDLog.e(TAG, e)
        null
    }
    SDLog.i(TAG, "UU_CheckPhoneVerifyCodeRsp:${rsp}")
    // A nonzero ret shows a toast of the code followed by rspMsg. For example, ret 3 with rspMsg
    // "x" shows "3x". Errors while showing it are only logged, so the caller is still resumed.
    try {
        rsp?.baseRsp?.apply {
            if (ret != 0) {
                ToastUtils.showToast("${ret}${this.rspMsg}")
            }
        }
    } catch (e: Exception) {
        SDLog.e(TAG, e)
    }
    // Skips the resume once the continuation is no longer active, for example after the caller was
    // cancelled.
    if (cancellable.isActive) {
        cancellable.resume(rsp)
    }
}
