/*
 * Resumes a waiting coroutine with one Lottie animation taken from an unzipped archive, or with
 * null when anything is missing or fails. invoke checks the URL, finds the unzip directory through
 * FileManager, locates the subFile folder inside it and opens the first JSON file found there. It
 * then parses that file either asynchronously through a LottieTask or synchronously on the calling
 * thread, depending on isUseCache. Every exit path resumes the continuation at most once, guarded
 * by isActive, and most failure paths also delete the cached data for the URL.
 */
package com.welvevia.lottie

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.LottieTask
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import kotlin.coroutines.resume

class LottieLoadCoroutine(
    private val fileManager: FileManager,
    private val suspendCoroutine: CancellableContinuation<Any?>,
    private val fileUrl: String,
    private val subFile: String,
    private val isUseCache: Boolean,
    private val context: Context
) {
    
    suspend operator fun invoke() {
        if (fileUrl.endsWith(".zip") || fileUrl.contains(".zip")) {
            try {
                // A URL flagged in missingFilePaths is taken out of that set and has its cache
                // deleted before the directory lookup, so the flag is acted on only once.
                if (fileManager.missingFilePaths.contains(fileUrl)) {
                    fileManager.missingFilePaths.remove(fileUrl)
                    fileManager.deleteCacheByUrl(fileUrl)
                    SDLog.d(LottieManager.tag, "loadLottieComposition reload fileUrl:" + fileUrl)
                }
                
                SDLog.i(LottieManager.tag, "loadMutiLottieComposition:" + fileUrl)
                val unzipFileDirectory = fileManager.getUnZipFileDirectoryByUrl(fileUrl)
                if (unzipFileDirectory != null && unzipFileDirectory.exists()) {
                    SDLog.d(LottieManager.tag, "subfile path : " + "${unzipFileDirectory?.absolutePath}/$subFile")
                    // The subFile is joined to the directory path with "/". For example, directory
                    // /cache/abc and subFile "anim1" give /cache/abc/anim1.
                    val file = File("${unzipFileDirectory?.absolutePath}/$subFile")
                    if (!file.exists()) {
                        if (suspendCoroutine.isActive) {
                            suspendCoroutine.resume(null)
                        }
                        return
                    }
                    
                    // If no ".json" file is found, the jsonFile!! below throws inside the try.
                    // That deletes the cache for the URL and resumes with null.
                    val jsonFile = fileManager.findFileByName(file, ".json")
                    
                    // The images directory found inside the subFile folder is what build receives
                    // as its file argument in both parse paths.
                    val images = fileManager.getImagesDirectory(file)
                    
                    var stream: InputStream? = null
                    try {
                        stream = FileInputStream(jsonFile!!)
                    } catch (e: Exception) {
                        LogUtil2.logException(e)
                        fileManager.deleteCacheByUrl(fileUrl)
                        if (suspendCoroutine.isActive) {
                            suspendCoroutine.resume(null)
                        }
                        return
                    }
                    
                    if (stream == null) {
                        if (suspendCoroutine.isActive) {
                            suspendCoroutine.resume(null)
                        }
                        return
                    }
                    
                    // The done flag is a local captured by both listener lambdas, so whichever
                    // callback runs first resumes the coroutine and the other one returns.
                    var done = false
                    var cacheUrl = fileUrl + "/" + subFile
                    
                    // When isUseCache is true, invoke returns right after the task is set up, and
                    // the coroutine is resumed later from one of the listeners.
                    if (isUseCache) {
                        val listener: LottieListener<LottieComposition> =
                            LottieListener<LottieComposition> {
                                if (!done) {
                                    SDLog.d("LottieManager", "addListener resume url:" + cacheUrl)
                                    done = true
                                    if (suspendCoroutine.isActive) {
                                        suspendCoroutine.resume(
                                            LottieManager.LottieResultBuilder.build(
                                                it,
                                                images,
                                                context,
                                                "",
                                                cacheUrl
                                            )
                                        )
                                    }
                                }
                            }
                        
                        val failureListener = LottieListener<Throwable> {
                            if (!done) {
                                SDLog.d("LottieManager", "addFailureListener resume url:" + cacheUrl)
                                done = false
                                if (suspendCoroutine.isActive) {
                                    suspendCoroutine.resume(null)
                                }
                            }
                        }
                        
                        // The listeners are attached immediately after the task is created. A task
                        // that already holds a result, such as a cached one, notifies a newly
                        // added listener at once.
                        val task: LottieTask<LottieComposition> =
                            LottieCompositionFactory.fromJsonInputStream(stream, cacheUrl)
                                .addListener(listener)
                                .addFailureListener(failureListener)
                    } else {
                        // Here the parse blocks the calling thread. If parsing fails, result.value
                        // is null and is passed to build unchanged.
                        val result: LottieResult<LottieComposition> =
                            LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheUrl)
                        val composition = result.value
                        SDLog.d("LottieManager", "fromJsonInputStreamSync:" + fileUrl + " " + true)
                        if (!done) {
                            SDLog.d("LottieManager", "addListener resume url:" + cacheUrl)
                            done = true
                            if (suspendCoroutine.isActive) {
                                suspendCoroutine.resume(
                                    LottieManager.LottieResultBuilder.build(
                                        composition,
                                        images,
                                        context,
                                        "",
                                        cacheUrl
                                    )
                                )
                            }
                        }
                    }
                    
                } else {
                    // A null or nonexistent unzip directory resumes with null without deleting the
                    // cache.
                    if (suspendCoroutine.isActive) {
                        suspendCoroutine.resume(null)
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown elsewhere in the block, including from the FileManager
                // calls or the synchronous parse, deletes the cached data for the URL and resumes
                // with null.
                fileManager.deleteCacheByUrl(fileUrl)
                if (suspendCoroutine.isActive) {
                    suspendCoroutine.resume(null)
                }
            }
        } else {
            // A URL without ".zip" resumes with null immediately, without touching the cache.
            if (suspendCoroutine.isActive) {
                suspendCoroutine.resume(null)
            }
        }
    }
}
