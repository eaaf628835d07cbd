/*
 * Asks the server whether a phone number is already registered or bound, by posting a protobuf
 * request and parsing the protobuf reply. The reply is stored on the UserController singleton and
 * then handed to the caller's continuation. The reply is cached and returned without checking its
 * result code, and a failed parse yields null.
 */
package com.welvevia.controller

import com.google.protobuf.nano.MessageNano
import com.welvevia.MainApplication
import com.welvevia.config.AppConfigManager
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

suspend inline fun HttpMetaDataController.checkUserRegisterAndBindReqCoroutine(continuation: CancellableContinuation<UuAccount.UU_CheckUserRegisterAndBindRsp?>,
                                                                                phoneNum: String, uid: Int?) {
    /*检查手机号是否已注册或者是否绑定过*/
    val req = getProto(UuAccount.UU_CheckUserRegisterAndBindReq::class).apply {
        this.phoneNum = phoneNum
        // A missing uid is sent as 0.
        this.uid = uid ?: 0
        appId = 2
        bundleId = MainApplication.instance.packageName
    }
    SDLog.i(TAG, "UU_CheckUserRegisterAndBindReq:$req")
    val url = AppConfigManager.getHttpBaseUrl() + "CheckUserRegisterAndBind"
    // If getProto gave no request object, an empty default request is serialized instead.
    val res = OkHttpUtils.postProto(url, MessageNano.toByteArray(req ?: UuAccount.UU_CheckUserRegisterAndBindReq::class.java.newInstance()))
    val rsp = parseFrom(res, UuAccount.UU_CheckUserRegisterAndBindRsp::class.java)
    SDLog.i(TAG, "UU_CheckUserRegisterAndBindRsp:$rsp")
    //缓存到内存
    UserController.getInstance().mCheckUserRegisterAndBindRsp = rsp
    // The continuation is resumed only while still active, so a cancelled caller is not resumed,
    // though the cache above is still updated.
    if(continuation.isActive) {
        continuation.resume(rsp)
    }
}
