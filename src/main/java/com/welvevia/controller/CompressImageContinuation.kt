/*
 * Downloads url into the folder of compressImgPath under a prefixed name and resumes cont with the
 * downloaded path. It resumes with null when the download returns nothing or an invalid path.
 * Before that it makes sure a SlogCartoon folder exists under the app's external files directory.
 */
package com.welvevia.controller

import com.welvevia.bean.RecordCardEditInfo
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.dorratro.base.extensions.isValidPath
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import kotlin.coroutines.resume

// 下载 url 到压缩图所在目录，得到有效路径时以其恢复 cont
suspend fun compressImageContinuation(
        compressImgPath: String,
        url: String,
        cont: CancellableContinuation<String?>
) {
    // The !! throws when the platform gives no external files directory, so nothing is downloaded
    // in that case.
    val externalFilesDir = AppHelper.getContext().getExternalFilesDir(null)!!
    val targetDir = externalFilesDir.absolutePath + File.separator + "SlogCartoon"
    File(targetDir).also { file ->
        if (!file.exists()) {
            SDLog.d(DraftsManager.getTag(), "path:$file")
            file.mkdirs()
        }
    }
    val filepath = File(compressImgPath).let { file ->
        val name = File(compressImgPath).name
        val path = file.parent
        val reName = RecordCardEditInfo.PREFIX + name
        // Example: for /a/b/x.jpg the file is saved in /a/b as PREFIX followed by x.jpg.
        val fileImg = OkHttpUtils.downloadFile(
            url,
            path,
            reName
        )
        return@let if (null != fileImg) {
            if (fileImg.isValidPath()) {
                fileImg
            } else {
                null
            }
        } else {
            null
        }
    }
    // Skips resuming when the caller was already cancelled or resumed.
    if (cont.isActive) {
        cont.resume(filepath)
    }
}
