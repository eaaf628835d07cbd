/*
 * Requests a user's time report info from the server with a protobuf POST keyed by an encrypted
 * uid. The continuation is resumed with the parsed response, or with null on any failure.
 */
package com.welvevia.controller

import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.welvevia.config.AppConfigManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal suspend fun HttpMetaDataController.getUserTimeReportInfoBlock(cancellable: CancellableContinuation<UuAccount.UU_GetUserTimeReportInfoRsp?>, uidEncrypt: String) {
    val req = getProto(UuAccount.UU_GetUserTimeReportInfoReq::class)
    req.uidEncrypt = uidEncrypt
    // Every request from this method uses type 1.
    req.type = 1
    try {
        val bs = MessageNano.toByteArray(req)
        val rspBytes = OkHttpUtils.postProto(AppConfigManager.getHttpBaseUrl() + "GetUserTimeReportInfo", bs)
        val rsp = parseFrom(rspBytes, UuAccount.UU_GetUserTimeReportInfoRsp::class.java)
        // The isActive check is made on both paths, so a cancelled caller is not resumed.
        if (cancellable.isActive) {
            cancellable.resume(rsp)
        }
    } catch (e: Throwable) {
        // Any failure of the request is reported to the caller as a null response
        if (cancellable.isActive) {
            cancellable.resume(null)
        }
    }
}
