/*
 * Fetches one page of slog show task info for a BbsController. It builds a protobuf request, posts
 * its bytes to the slog base URL, and parses the reply. The result then goes to a waiting
 * coroutine.
 */
package com.welvevia.controller

import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.config.AppConfigManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Requests the slog show task info page and resumes [continuation] with the response,
 * or with null when the server reports an error.
 */
suspend fun BbsController.requestSlogShowTaskInfo(taskId: Int, offset: Int, continuation : CancellableContinuation<UuBbs.UU_GetSlogShowTaskInfoRsp?>){
    val req = getProto(UuBbs.UU_GetSlogShowTaskInfoReq::class)
    req.taskId = taskId
    req.offset = offset
    // Each request asks for at most 200 entries, starting at the given offset.
    req.limit = 200
    var s = AppConfigManager.getSlogBaseUrl() + "GetSlogShowTaskInfo"

    val response: ByteArray? = OkHttpUtils.postProto(s, MessageNano.toByteArray(req))
    var rsp: UuBbs.UU_GetSlogShowTaskInfoRsp? = HttpMetaDataController.instance.parseFrom(
            response,
            UuBbs.UU_GetSlogShowTaskInfoRsp::class.java
    )
    SDLog.i(TAG, "UU_GetLoginMetaDataVersionRsp:$rsp")
    // Only a non-zero ret counts as a server error; a null parse result or a missing baseRsp
    // reaches the continuation unchanged.
    if (rsp != null && rsp.baseRsp != null && rsp.baseRsp.ret != 0) {
        SDLog.e(TAG, "reqGetLoginMetaDataVersionReq ret:" + rsp.baseRsp.ret)
        rsp = null
    }
    if (continuation.isActive) {
        continuation.resume(rsp)
    }
}
