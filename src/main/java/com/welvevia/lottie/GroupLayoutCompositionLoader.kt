/*
 * Resolves a zip URL to its unzipped cache directory and reads package.json there both as a
 * GroupJson and as a Lottie composition. It then resumes the caller's continuation with a
 * GroupLayoutHolder or with null. Resumes are guarded by isActive, so a cancelled continuation is
 * left alone. A failure outside the inner parse deletes the URL's cache before resuming with null.
 */
package com.welvevia.lottie

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import com.google.gson.Gson
import com.welvevia.lottie.keepJson.GroupJson
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import java.io.FileInputStream
import java.io.InputStream
import kotlin.coroutines.resume

class GroupLayoutCompositionLoader(private val fileManager: FileManager, private val suspendCoroutine: CancellableContinuation<GroupLayoutHolder?>, private val fileUrl: String, private val context: Context) {

    private fun resumeNull() {
        if (suspendCoroutine.isActive) {
            suspendCoroutine.resume(null)
        }
    }

    suspend fun load() {
        try {
            // Only zip URLs are handled, and the contains check also admits URLs such as
            // "a.zip?v=1" where the extension is not at the end.
            if (!fileUrl.endsWith(".zip") && !fileUrl.contains(".zip")) {
                resumeNull()
                return
            }
            SDLog.i(LottieManager.tag, "loadGroupLayoutLottieComposition:${fileUrl}")
            val file = fileManager.getUnZipFileDirectoryByUrl(fileUrl)
            if (file != null && file.exists()) {
                val packageJson = fileManager.findFileByName(file, "package.json")
                val imagesDirectory = fileManager.getImagesDirectory(file)
                // packageJson!! throws when the directory has no package.json, and that exception
                // goes to the outer catch, which clears the cache.
                packageJson!!.absolutePath.replace("package.json", "")
                val buffer: InputStream
                val buffer2: InputStream
                val groupJson: GroupJson?
                try {
                    // The file is opened twice: buffer stays open for the composition factory,
                    // while buffer2 is consumed and closed by use during the Gson parse.
                    buffer = FileInputStream(packageJson)
                    buffer2 = FileInputStream(packageJson)
                    groupJson = buffer2.use { Gson().fromJson<GroupJson>(LottieUtils.LottieViewHelper.toReader(it), GroupJson::class.java) }
                } catch (e: Exception) {
                    LogUtil2.logException(e)
                    resumeNull()
                    return
                }
                // Gson yields null for empty input, and buffer is closed here because no factory
                // will take it.
                if (groupJson == null) {
                    buffer.close()
                    resumeNull()
                    return
                }
                // Set by the success listener, and both listeners return early once it is true.
                var resumed = false
                // fileUrl is passed as the composition cache key, and the listeners may run after
                // load() has returned.
                LottieCompositionFactory.fromJsonInputStream(buffer, fileUrl)
                        .addListener {
                            if (resumed) return@addListener
                            SDLog.d("LottieManager", "addListener resume url:$fileUrl")
                            resumed = true
                            if (suspendCoroutine.isActive) {
                                suspendCoroutine.resume(GroupLayoutHolder(LottieManager.LottieResultBuilder.build(it, imagesDirectory, context, "", fileUrl), groupJson.list))
                            }
                        }
                        .addFailureListener {
                            if (resumed) return@addFailureListener
                            SDLog.d("LottieManager", "addFailureListener resume url:$fileUrl")
                            resumed = false
                            resumeNull()
                        }
                return
            }
            resumeNull()
        } catch (e: Exception) {
            fileManager.deleteCacheByUrl(fileUrl)
            resumeNull()
        }
    }
}
