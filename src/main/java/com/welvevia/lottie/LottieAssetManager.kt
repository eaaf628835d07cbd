/*
 * Loads Lottie animations from the app's assets and returns them as effect configs. readLottieJson
 * parses a package.json asset with Gson into a LottieJson and derives the base folder from its
 * path. It passes that folder to loadAnimations, which runs on the IO coroutine started by
 * doIOLaunch. For each listed entry, loadAnimations loads "<base>/<packageName>/data.json" through
 * loadComposition, then calls back once with the collected configs. loadComposition turns
 * LottieCompositionFactory's listener callbacks into a suspending call that returns null on
 * failure.
 */
package com.welvevia.lottie

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import com.google.gson.Gson
import com.welvevia.base.doIOLaunch
import com.welvevia.lottie.keepJson.LottieJson
import com.rennonix.happy.hclibrary.base.util.logException
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.InputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class LottieAssetManager {

    companion object {
        private val TAG = "LottieAssetManager"

        /**
         * Calls back null when the descriptor has no list. Otherwise it returns a list that can be
         * shorter than the descriptor's list, because entries whose composition fails to load are
         * dropped: three packages with one bad data.json yield two configs, all sharing totalTime
         * and originalPath.
         */
        fun loadAnimations(
            context: Context,
            lottieJson: LottieJson,
            originalPath: String,
            callback: (List<LottieEffectConfig>?) -> Unit
        ) {
            context.doIOLaunch {
                val result = mutableListOf<LottieEffectConfig>()
                if (lottieJson.list == null) {
                    callback(null)
                    return@doIOLaunch
                }
                lottieJson ?: run {
                    callback(result)
                    return@doIOLaunch
                }
                lottieJson.list ?: run {
                    callback(result)
                    return@doIOLaunch
                }

                lottieJson.list.forEach {
                    // With originalPath "lottie/gift" and packageName "star", this opens
                    // "lottie/gift/star/data.json".
                    loadComposition(context, "$originalPath/${it.packageName}/data.json")?.let { bundle ->
                        result.add(LottieEffectConfig(it, bundle, null, lottieJson.totalTime, originalPath))
                    }
                }
                callback(result)
            }

        }


        /**
         * Resumes with a bundle built from the parsed composition, or with null when the asset
         * can't be opened or parsing fails.
         */
        suspend fun loadComposition(context: Context, url: String) : LottieManager.LottieBundle? =
            suspendCancellableCoroutine { cont ->
                var ins: InputStream? = null
                try {
                    ins = context.assets.open(url)
                } catch (e: Exception) {
                    e.logException()
                    if (cont.isActive) cont.resume(null)
                }
                if (ins == null) {
                    if (cont.isActive) cont.resume(null)
                }

                // keeps a late failure callback from resuming after a successful load
                var ref = false

                LottieCompositionFactory.fromJsonInputStream(ins, url)
                    .addListener { composition ->
                        if (ref) return@addListener
                        SDLog.d("LottieManager", "addListener resume url:$url")
                        ref = true
                        if (cont.isActive) {
                            // The folder passed on is the url up to its last slash, so
                            // "a/b/data.json" gives "a/b" and a url without a slash gives "".
                            cont.resume(LottieManager.createBundle(composition, null, context, url.substringBeforeLast("/", ""), url))
                        }
                    }
                    .addFailureListener {
                        if (ref) return@addFailureListener
                        SDLog.d("LottieManager", "addFailureListener resume url:$url")
                        ref = false
                        if (cont.isActive) cont.resume(null)
                    }
            }

        /**
         * Resumes cont with the loaded configs, or with null on any exception, including a null
         * Gson result hitting the !! below.
         */
        private fun readLottieJson(cont: CancellableContinuation<List<LottieEffectConfig>?>, context: Context, fileUrl: String) {
            try {
                val ins = context.assets.open(fileUrl)
                val json = Gson().fromJson(LottieUtils.readStream(ins), LottieJson::class.java)
                SDLog.i(TAG, "lottieJson:$json")
                // "lottie/gift/package.json" becomes "lottie/gift".
                val url = fileUrl.replace("/package.json", "")
                loadAnimations(context, json!!, url) {
                    // The isActive check skips resuming a continuation that has already been
                    // cancelled or completed.
                    if (cont.isActive) cont.resume(it)
                }
            } catch (e: Exception) {
                if (cont.isActive) cont.resume(null)
            }
        }
    }


}
