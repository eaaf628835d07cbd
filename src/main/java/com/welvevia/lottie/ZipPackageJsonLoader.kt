/*
 * Resolves a zip URL to its unzipped directory and resumes the continuation with the path prefix
 * of the package.json found there. It resumes with null when the directory is missing.
 */
package com.welvevia.lottie

import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ZipPackageJsonLoader(private val fileManager: FileManager, private val suspendCoroutine: CancellableContinuation<String?>, private val fileUrl: String) {
    suspend fun load() {
        if (!fileUrl.endsWith(".zip") && !fileUrl.contains(".zip")) return
        SDLog.d(LottieManager.tag, "loadMutiLottieComposition:${fileUrl}")
        val file = fileManager.getUnZipFileDirectoryByUrl(fileUrl)
        if (file != null && file.exists()) {
            var filePathPrefix: String? = null
            fileManager.findFileByName(file, "package.json")?.apply {
                // For example, "/cache/a/package.json" becomes "/cache/a/", which keeps the
                // trailing separator.
                filePathPrefix = absolutePath.replace("package.json", "")
            }
            if (suspendCoroutine.isActive) {
                suspendCoroutine.resume(filePathPrefix)
            }
            return
        }
        if (suspendCoroutine.isActive) {
            suspendCoroutine.resume(null)
        }
    }
}
