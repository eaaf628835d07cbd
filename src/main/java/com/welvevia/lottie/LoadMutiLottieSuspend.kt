/*
 * Loads a list of effect parameters from a zipped package and hands it to a waiting coroutine.
 * invokeSuspend finds the package's unzipped directory, parses package.json into LottieJson, then
 * lets LottieUtils.resolveImages supply entries that are merged with one entry per mp4list item.
 * Each failure path resumes the continuation with null, and every resume is guarded by isActive so
 * a cancelled caller is not resumed.
 */
package com.welvevia.lottie

import android.content.Context
import com.google.gson.Gson
import com.welvevia.lottie.keepJson.LottieJson
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import java.io.FileInputStream
import kotlin.coroutines.resume

internal class LoadMutiLottieSuspend(
    private val fileManager: FileManager, val suspendCoroutine: CancellableContinuation<List<LottieEffectParams>?>,
    val fileUrl: String, val context: Context
) {

    /**
     * The result reaches the caller only through suspendCoroutine, not through the return value.
     */
    suspend fun invokeSuspend(): Unit {
        // Either test alone accepts a URL with text after .zip, such as a query string; any other
        // URL resumes null below.
        if (fileUrl.endsWith(".zip") || fileUrl.contains(".zip")) {
            try {
                SDLog.i(LottieManager.tag, "loadMutiLottieComposition:$fileUrl")
                val loadFile = fileManager.getUnZipFileDirectoryByUrl(fileUrl)
                if (loadFile == null || !loadFile.exists()) {
                    if (suspendCoroutine.isActive) {
                        SDLog.i(LottieManager.tag, "resume null 4")
                        suspendCoroutine.resume(null)
                    }
                    return
                }
                // The !! throws when package.json is absent; the outer catch then deletes the
                // cached package and resumes null.
                val jsonFile = fileManager.findFileByName(loadFile, "package.json")!!
                val loadPath = jsonFile.absolutePath
                // Strips the file name to get its directory, e.g. /cache/x/package.json becomes
                // /cache/x/, the base path for images and mp4 entries.
                val basePath = loadPath.replace("package.json", "")
                val lottieJson: LottieJson?
                try {
                    lottieJson = FileInputStream(jsonFile).use { fileInputStream ->
                        Gson().fromJson(
                            LottieUtils.readStream(
                                fileInputStream
                            ), LottieJson::class.java
                        )
                    }
                } catch (e: Exception) {
                    LogUtil2.logException(e)
                    if (suspendCoroutine.isActive) {
                        SDLog.i(LottieManager.tag, "resume null 1")
                        suspendCoroutine.resume(null)
                    }
                    return
                }
                if (lottieJson == null) {
                    if (suspendCoroutine.isActive) {
                        SDLog.i(LottieManager.tag, "resume null 3")
                        suspendCoroutine.resume(null)
                    }
                    return
                }
                val resultList: ArrayList<LottieEffectParams> = ArrayList()
                // The list is filled and the continuation resumed inside this callback, so the
                // result depends on resolveImages invoking it; a null image list still yields the
                // mp4 entries.
                LottieUtils.resolveImages(context,lottieJson, basePath) {
                    if (it != null) {
                        for (oo in it) {
                            resultList.add(oo)
                        }
                    }
                    lottieJson.mp4list?.let {
                        for (i in it) {
                            val oo = LottieEffectParams(i, null, null, lottieJson.totalTime, basePath, true)
                            resultList.add(oo)
                        }
                    }

                    // Overwrites each entry's duration with the package totalTime and attaches
                    // audioFile, for image and mp4 entries alike.
                    for (oo in resultList) {
                        oo.duration = lottieJson.totalTime
                        oo.extra = lottieJson.audioFile
                    }
                    resultList.sortWith(LottieUtils.effectComparator)
                    SDLog.i(LottieManager.tag, "resultList:" + resultList.size)
                    if (suspendCoroutine.isActive) {
                        suspendCoroutine.resume(resultList)
                    }
                }
                return
            } catch (e: Exception) {
                // Drops the cached package so a broken unzip is not reused; control then falls
                // through to resume null.
                fileManager.deleteCacheByUrl(fileUrl)
            }
            if (suspendCoroutine.isActive) {
                SDLog.i(LottieManager.tag, "resume null 6")
                suspendCoroutine.resume(null)
            }
        } else {
            if (suspendCoroutine.isActive) {
                SDLog.i(LottieManager.tag, "resume null 5")
                suspendCoroutine.resume(null)
            }
        }

    }


}
