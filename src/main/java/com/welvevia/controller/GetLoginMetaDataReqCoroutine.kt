/*
 * Fetches login metadata for a given metadata version and checks the reply's base result code. A
 * successful reply is persisted through MetaUtil and passed to the continuation. Any failure
 * reaches the caller as null.
 */
package com.welvevia.controller

import com.google.protobuf.nano.MessageNano
import com.welvevia.utils.MetaUtil
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

suspend inline fun HttpMetaDataController.getLoginMetaDataReqCoroutine(continuation: CancellableContinuation<UuRegister.UU_GetLoginMetaDataRsp?>,
                                                                        metaDataVersion: Int) {
    val req = getProto(UuRegister.UU_GetLoginMetaDataReq::class).apply {
        this.loginMetaDataVersion = metaDataVersion
        this.appVersion = "30"
    }
    // The URL comes from the controller's own helper, not from AppConfigManager.
    val url = this.getReqGetLoginMetaDataReqUrl()
    val res = OkHttpUtils.postProto(url, MessageNano.toByteArray(req ?: UuRegister.UU_GetLoginMetaDataReq::class.java.newInstance()))
    var rsp = parseFrom(res, UuRegister.UU_GetLoginMetaDataRsp::class.java)
    SDLog.d(TAG, "UU_GetLoginMetaDataRsp:$rsp")
    //校验ret
    val ret = rsp?.run {
        baseRsp
    }
    // Null is returned when parsing failed, baseRsp is absent, or ret is non-zero; for example,
    // ret 3 gives the caller null and saves nothing.
    if(rsp == null || ret == null || ret.ret != 0) {
        rsp = null
    } else {
        // The reply is saved under a fixed key, tagged with its currency version.
        MetaUtil.saveMeta("UuRegister.UU_GetLoginMetaDataRsp", rsp.loginMetaData.currencyVersion, rsp)
    }
    if(continuation.isActive) {
        continuation.resume(rsp)
    }
}
