/*
 * Loads a Lottie composition and hands it to the caller by resuming the given continuation, either
 * with a bundle built by LottieManager.createBundle or with null on failure. A URL containing
 * ".zip" is read from its unzipped cache directory; any other URL is treated as an app asset name.
 * Before a zip load, the URL is checked against fileManager's errorFileUrls and missingFilePaths,
 * which can clear the cache and set the shared isUsedCache flag to false. That flag picks between
 * asynchronous parsing through listeners and synchronous parsing on the calling thread. Every
 * resume checks isActive first, so a cancelled continuation is left alone.
 */
package com.welvevia.lottie

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.base.filedownload.ImageFileCache
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import java.io.FileInputStream

/**
 * Nothing here suspends; the result reaches the caller only through suspendCoroutine. Because the
 * function is inline, each bare return exits this whole function, including the return inside the
 * let lambda further down.
 */
suspend inline fun loadCompositionLambda(
    fileManager: FileManager,
    isUsedCache: Ref.BooleanRef,
    suspendCoroutine: CancellableContinuation<Any?>,
    isUseCache: Boolean,
    fileUrl: String,
    context: Context
){
    // This handler is used only by the catch around the zip load. It logs the exception, deletes
    // the cached files for the URL and resumes with null if the continuation is still active.
    val errorCallBack = { e: Exception ->
        LogUtil2.logException(e)
        fileManager.deleteCacheByUrl(fileUrl)
        if (suspendCoroutine.isActive) {
            suspendCoroutine.resume(null)
            SDLog.e(LottieManager.tag, "file url : $fileUrl not exist")
        }
    }

    // The contains check also covers every URL that endsWith matches, so a URL such as "a.zip?v=2"
    // also takes the zip branch.
    if (fileUrl.endsWith(".zip") || fileUrl.contains(".zip")) {
        // A URL that failed before is taken out of the set, so it is retried once, and its cache
        // is deleted. The caller sees isUsedCache become false through the shared Ref.
        if (fileManager.errorFileUrls.contains(fileUrl)) {
            fileManager.errorFileUrls.remove(fileUrl)
            fileManager.deleteCacheByUrl(fileUrl)
            isUsedCache.element = false
            SDLog.d(
                LottieManager.tag,
                "loadLottieComposition reload fileUrl:$fileUrl"
            )
        } else {
            val fileAbsolutePath =
                ImageFileCache.getImageFile(fileUrl)
                    .absolutePath
            // This is a substring match, so every recorded missing path that contains the cached
            // file's absolute path triggers the reload, and all such entries are removed.
            if (fileManager.missingFilePaths.any { it.contains(fileAbsolutePath) }) {
                fileManager.missingFilePaths.removeAll { it.contains(fileAbsolutePath) }

                fileManager.deleteCacheByUrl(fileUrl)
                // 文件丢失，需要重新拉取
                isUsedCache.element = false
                SDLog.d(LottieManager.tag, "loadLottieComposition reload local fileUrl:$fileUrl")
            }
        }

        SDLog.d(
            "LottieManager",
            "try play zip url:$fileUrl"
        )
        try {
            val fileDir =
                fileManager.getUnZipFileDirectoryByUrl(fileUrl)
            // A null or absent unzip directory falls through to the else branch, which deletes the
            // cache and resumes with null.
            if (fileDir?.exists() == true) {
                val jsonFile = fileManager.findFileByName(fileDir, ".json")
                val imagesDir = fileManager.getImagesDirectory(fileDir)

                // If opening the JSON file fails, the cache is deleted and the continuation is
                // resumed with null before returning.
                val inputStream = try {
                    FileInputStream(jsonFile)
                } catch (e: Exception) {
                    LogUtil2.logException(e)
                    fileManager.deleteCacheByUrl(fileUrl)
                    if (suspendCoroutine.isActive) {
                        suspendCoroutine.resume(null)
                    }
                    return
                }
                if (inputStream == null) {
                    if (suspendCoroutine.isActive) {
                        suspendCoroutine.resume(null)
                        SDLog.d(LottieManager.tag, "inputStream is null")
                    }
                    return
                }

                // This flag records whether a composition has already been delivered. The success
                // and failure listeners check it so that only the first outcome is acted on.
                var isAsyncLoadSuccess = false

                // When isUsedCache is true, parsing runs as an asynchronous Lottie task and one of
                // the listeners resumes later. Otherwise the expression is null and the
                // synchronous path below runs instead.
                val compositeDisposable = if (isUsedCache.element) {
                    LottieCompositionFactory.fromJsonInputStream(inputStream, fileUrl)
                        .addListener(LottieListener { composition ->
                            if (isAsyncLoadSuccess) return@LottieListener
                            SDLog.d(
                                "LottieManager",
                                "addListener resume url:$fileUrl"
                            )
                            isAsyncLoadSuccess = true
                            if (suspendCoroutine.isActive) {
                                // For zip content, the unzipped images directory is passed and the
                                // asset folder argument is an empty string.
                                val bundle =
                                    LottieManager.createBundle(
                                        composition,
                                        imagesDir,
                                        context,
                                        "",
                                        fileUrl
                                    )
                                suspendCoroutine.resume(bundle)
                            }
                        })
                        .addFailureListener(LottieListener {
                            if (isAsyncLoadSuccess) return@LottieListener
                            SDLog.d(
                                "LottieManager",
                                "addFailureListener resume url:$fileUrl"
                            )
                            isAsyncLoadSuccess = false
                            if (suspendCoroutine.isActive) {
                                suspendCoroutine.resume(null)
                                SDLog.d(LottieManager.tag, "useCache is null")
                            }
                        })
                } else null

                if (compositeDisposable == null) {
                    // The value of the synchronous result is passed to createBundle as it is,
                    // without a null check.
                    val composition =
                        LottieCompositionFactory.fromJsonInputStreamSync(inputStream, fileUrl).value
                    SDLog.d(
                        "LottieManager",
                        "fromJsonInputStreamSync:$fileUrl true"
                    )
                    if (isAsyncLoadSuccess) return
                    SDLog.d(
                        "LottieManager",
                        "addListener resume url:$fileUrl"
                    )
                    isAsyncLoadSuccess = true
                    if (suspendCoroutine.isActive) {
                        val bundle =
                            LottieManager.createBundle(
                                composition,
                                imagesDir,
                                context,
                                "",
                                fileUrl
                            )
                        suspendCoroutine.resume(bundle)
                    }
                }

            } else {
                fileManager.deleteCacheByUrl(fileUrl)
                if (suspendCoroutine.isActive) {
                    suspendCoroutine.resume(null)
                    SDLog.d(LottieManager.tag, "file url : $fileUrl not exist")
                }
                return
            }
        } catch (e: Exception) {
            // This also catches exceptions thrown by findFileByName, getImagesDirectory or
            // createBundle inside the try block.
            errorCallBack(e)
        }
    } else {
        var isAsyncLoadSuccess = false

        SDLog.d(
            "LottieManager",
            "try play url:$fileUrl"
        )
        // In the asset branch, fileUrl is used as the asset name. For example,
        // "anim/gift/data.json" gives "anim/gift" as the images folder for createBundle, and
        // "data.json" gives "".
        val flow = if (isUsedCache.element) {
            LottieCompositionFactory.fromAsset(context, fileUrl)
                .addListener(LottieListener { composition ->
                    if (isAsyncLoadSuccess) return@LottieListener
                    SDLog.d(
                        "LottieManager",
                        "addListener resume url:$fileUrl"
                    )
                    isAsyncLoadSuccess = true
                    if (suspendCoroutine.isActive) {
                        val bundle =
                            LottieManager.createBundle(
                                composition,
                                null,
                                context,
                                fileUrl.substringBeforeLast("/", ""),
                                fileUrl
                            )
                        suspendCoroutine.resume(bundle)
                    }
                })
                .addFailureListener(LottieListener {
                    if (isAsyncLoadSuccess) return@LottieListener
                    SDLog.d(
                        "LottieManager",
                        "addFailureListener resume url:$fileUrl"
                    )
                    isAsyncLoadSuccess = false
                    if (suspendCoroutine.isActive) {
                        suspendCoroutine.resume(null)
                        SDLog.d(LottieManager.tag, "useCache fromAsset failed")
                    }
                })
        } else null

        // The synchronous fallback runs when isUsedCache is false and parses the asset on the
        // current thread.
        if (flow == null) {
            SDLog.d(
                "LottieManager",
                "try play url:$fileUrl ${flow != null}"
            )
            val compositionResult =
                LottieCompositionFactory.fromAssetSync(context, fileUrl)
            var isSuccess = false
            // A null result or a null value leaves isSuccess false, which leads to the null resume
            // below.
            compositionResult?.value?.let { composition ->
                SDLog.d(
                    "LottieManager",
                    "fromAssetSync:$fileUrl ${true}"
                )
                isSuccess = true
                // Because let is inline, this return leaves loadCompositionLambda itself, not just
                // the lambda.
                if (isAsyncLoadSuccess) return
                SDLog.d(
                    "LottieManager",
                    "addListener resume url:$fileUrl"
                )
                isAsyncLoadSuccess = true
                if (suspendCoroutine.isActive) {
                    val bundle =
                        LottieManager.createBundle(
                            composition,
                            null,
                            context,
                            fileUrl.substringBeforeLast("/", ""),
                            fileUrl
                        )
                    suspendCoroutine.resume(bundle)
                }
            }
            // When the synchronous asset parse yields no composition, the continuation is resumed
            // with null. The delivered flag is also set so that no later path acts on the result.
            if (isSuccess.not()) {
                isAsyncLoadSuccess = true
                if (suspendCoroutine.isActive) {
                    suspendCoroutine.resume(null)
                    SDLog.d(LottieManager.tag, "fromAsset failed")
                }
            }
        }
    }
}
