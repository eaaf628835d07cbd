/*
 * Asks the server for the current login metadata version, using a request with no fields set. The
 * reply is passed to the continuation, or null if the server reports an error.
 */
package com.welvevia.controller

import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 获取元数据版本
 */
suspend inline fun HttpMetaDataController.getLoginMetaDataVersionReqCoroutine(continuation: CancellableContinuation<UuRegister.UU_GetLoginMetaDataVersionRsp?>) {
    val req = getProto(UuRegister.UU_GetLoginMetaDataVersionReq::class)
    val url = getReqGetLoginMetaDataVersionReqUrl()
    val res = OkHttpUtils.postProto(url, MessageNano.toByteArray(req ?: UuRegister.UU_GetLoginMetaDataVersionReq::class.java.newInstance()))
    var rsp = parseFrom(res, UuRegister.UU_GetLoginMetaDataVersionRsp::class.java)
    SDLog.i(TAG, "UU_GetLoginMetaDataVersionRsp:$rsp")
    // ret is null when the reply or its baseRsp is missing.
    val ret = rsp?.run {
        baseRsp?.ret
    }
    // Only an explicit non-zero ret clears the reply, so a reply without baseRsp is still passed
    // on, unlike the metadata fetch. For example, ret 5 is logged and yields null.
    if (ret != null && ret != 0) {
        SDLog.e(TAG, "reqGetLoginMetaDataVersionReq ret:${rsp?.baseRsp?.ret}")
        rsp = null
    }
    if(continuation.isActive) {
        continuation.resume(rsp)
    }
}
