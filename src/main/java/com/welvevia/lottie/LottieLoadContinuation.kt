/*
 * Loads a Lottie animation from a zip URL and hands the result to a waiting coroutine through a
 * cancellable continuation. load finds the unzipped directory for the URL, parses its package.json
 * into a LottieJson with Gson, and lets resolveImages deliver the final result. Every other
 * outcome resumes with null instead of throwing. Each resume is guarded by isActive, so a
 * cancelled continuation is left alone.
 */
package com.welvevia.lottie

import android.content.Context
import com.google.gson.Gson
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.lottie.keepJson.LottieJson
import kotlinx.coroutines.CancellableContinuation
import java.io.FileInputStream

private class LottieLoadContinuation(
    private val fileManager: FileManager,
    private val suspendCoroutine: CancellableContinuation<Any?>,
    private val fileUrl: String,
    private val context: Context
) {
    suspend fun load() {
        try {
            // Only URLs containing ".zip" are handled; any other URL resolves to null.
            if (fileUrl.endsWith(".zip") || fileUrl.contains(".zip")) {
                SDLog.i(LottieManager.tag, "loadMutiLottieComposition:" + fileUrl)
                val file = fileManager.getUnZipFileDirectoryByUrl(fileUrl)
                if (file != null && file.exists()) {
                    val file1 = fileManager.findFileByName(file, "package.json")
                    // Removing the file name leaves the directory path with its trailing
                    // separator, which resolveImages uses as the base for images; if package.json
                    // is not found, the !! throws and the outer catch handles it.
                    val dirPath = file1!!.absolutePath.replace("package.json", "")
                    val lottieJson = try {
                        val readStream = FileInputStream(file1).use {
                            LottieUtils.LottieViewHelper.readStream(it)
                        }
                        Gson().fromJson(readStream, LottieJson::class.java)
                    } catch (ex: Exception) {
                        // A read or parse failure resumes with null and returns without deleting
                        // the cache, unlike the outer catch.
                        LogUtil2.logException(ex)
                        if (suspendCoroutine.isActive) {
                            suspendCoroutine.resumeWith(kotlin.Result.success(null))
                        }
                        return
                    }
                    if (lottieJson == null) {
                        if (suspendCoroutine.isActive) {
                            suspendCoroutine.resumeWith(kotlin.Result.success(null))
                        }
                        return
                    }
                    LottieUtils.LottieViewHelper.resolveImages(context, lottieJson, dirPath) {
                        if (suspendCoroutine.isActive) {
                            suspendCoroutine.resumeWith(kotlin.Result.success(it))
                        }
                    }
                } else {
                    if (suspendCoroutine.isActive) {
                        suspendCoroutine.resumeWith(kotlin.Result.success(null))
                    }
                }
            } else {
                if (suspendCoroutine.isActive) {
                    suspendCoroutine.resumeWith(kotlin.Result.success(null))
                }
            }
        } catch (ex: Exception) {
            // Any other failure drops the cached files for this URL before resuming with null.
            fileManager.deleteCacheByUrl(fileUrl)
            if (suspendCoroutine.isActive) {
                suspendCoroutine.resumeWith(kotlin.Result.success(null))
            }
        }
    }
}
