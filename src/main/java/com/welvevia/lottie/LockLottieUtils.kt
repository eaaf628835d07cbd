/*
 * Loads Lottie bundles through LottieManager and, under one shared Mutex, resolves a continuation
 * with the absolute path of a named file inside an already unzipped download directory, or with
 * null. Each branch of loadLockedFile resumes at most once. It returns ValueWrapper(Unit) when it
 * resumed and CallbackDefaults when the continuation was no longer active.
 */
package com.welvevia.lottie

import android.content.Context
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/***
 *类说明:加锁的下载资源处理类
 */
class LockLottieUtils {
    companion object {
        suspend fun loadLottie(context: Context, fileUrl: String): LottieManager.LottieBundle? {
            return LottieManager.loadFromFileManager(context, fileUrl, true)
        }

        val tag = "LockLottieUtils"
        /**
         * Kotlin's Mutex is not reentrant, so code that already holds this lock (also exposed
         * through getMutex) must not call loadLockedFile.
         */
        val mutex = Mutex()

        /** The shared lock (same as mutex). */
        @JvmName("mutexOf")
        fun getMutex(): Mutex = mutex
        private suspend fun loadLockedFile(
            fileManager: FileManager?,
            fileUrl: String,
            fileName: String,
            continuation: CancellableContinuation<String?>
        ) = mutex.withLock {
            // Only URLs that contain ".zip" anywhere are handled, so "x.zip?v=2" passes. All other
            // URLs resolve to null.
            if (!fileUrl.endsWith(".zip") && !fileUrl.contains(".zip")) {
                // Checking isActive skips resuming a cancelled continuation.
                return@withLock if (continuation.isActive) {
                    continuation.resume(null)
                    ValueWrapper(Unit)
                } else {
                    CallbackDefaults
                }
            }
            SDLog.d(tag, "getLottieAbsoluteFilePath:$fileUrl")
            // 判断文件是否存在
            val unZipFileDirectory = fileManager!!.getUnZipFileDirectoryByUrl(fileUrl)
            if (unZipFileDirectory != null && unZipFileDirectory.exists()) {
                // A missing file inside an existing directory still resumes, with null.
                val mp4File = fileManager.findFileByName(unZipFileDirectory, fileName)
                return@withLock if (continuation.isActive) {
                    continuation.resume(mp4File?.absolutePath)
                    ValueWrapper(Unit)
                } else {
                    CallbackDefaults
                }
            }
            // 文件不存在
            if (continuation.isActive) {
                continuation.resume(null)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }
}
