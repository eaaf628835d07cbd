/*
 * Submits a convert request for an uploaded image and resumes cont with true only when the reply
 * code is 0. On success it records the start time and expiry time in the drafts convert map.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.welvevia.log.UploadManager
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import kotlin.coroutines.resume

// 提交转换
suspend fun convertImageContinuation(
        it: String,
        pack: UploadManager.UploadRsp,
        fileMd5: String,
        overDueTime: Long,
        cont: CancellableContinuation<Boolean>,
) {
    val imagePath = HcConstants.cartoonZipPath + File.separator + it.substring(it.lastIndexOf("/") + 1)
    val rsp: UuBbs.UU_ConvertImgRsp = UuBbsServer.convertImgReq(imagePath, fileMd5, pack.cloudType)
    if (rsp.baseRsp.ret == 0) {
        // Expiry is the current time in milliseconds plus overDueTime.
        DraftsManager.getConvertInfoMap()[imagePath] = DraftsManager.ConvertInfo(System.currentTimeMillis(), System.currentTimeMillis() + overDueTime)
        cont.resume(true)
    } else {
        cont.resume(false)
    }
}
