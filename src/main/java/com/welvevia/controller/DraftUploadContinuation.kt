/*
 * Uploads the draft's publish picture zip and resumes con with the returned address prefixed by
 * addHost. It resumes with null when there is no zip or the upload result is null.
 */
package com.welvevia.controller

import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.log.UploadManager
import com.welvevia.utils.addHost
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// 上传草稿的本地文件，以带 host 的地址恢复 con
suspend fun draftUploadContinuation(info: RecordDraftsInfo, con: CancellableContinuation<String?>) {
    val zipImgPath = DraftsManager.getPublishPictureZip(info)
    if (zipImgPath == null) {
        if (con.isActive) {
            con.resume(null)
        }
        return
    }
    zipImgPath?.let { filePath ->
        UploadManager.getInstance2().uploadSlogResUrlDir(filePath) { info ->
            val rsp = info?.let {
                addHost(info)
            }
            // The upload callback can arrive after cancellation, so it resumes only while con is
            // active.
            if (con.isActive) {
                con.resume(rsp)
            }
        }
    }
}
