/*
 * Turns the first entry of a path list into a local file path and hands the result to a
 * continuation. Local paths pass through unchanged. Each branch that completes resumes once and
 * then returns, so a caller suspended on it always gets a value.
 */
package com.welvevia.controller

import android.graphics.Bitmap
import com.welvevia.MainApplication
import com.bumptech.glide.Glide
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

//取第一张图片的本地路径交给suspendCoroutine：网络图片先下载，失败再用Glide加载后保存
private suspend fun imagePathCache(imgPathList: MutableList<String>, cachePath: String, cacheDir: File, suspendCoroutine: Continuation<String>) {
    // Only index 0 is read; an empty list throws here before any resume happens.
    var tempPath = imgPathList[0]
    if (!tempPath.startsWith("http")) {
        suspendCoroutine.resume(tempPath)
        return
    }
    // The download and the Glide fallback both name the file by the MD5 of the URL, so one URL
    // always maps to one file name.
    val path = OkHttpUtils.downloadFile(tempPath, cachePath, "${Md5Utils2.md5(tempPath)}.jpg")
    if (!path.isNullOrEmpty()) {
        suspendCoroutine.resume(path)
        return
    }
    // submit().get() blocks the current thread; any failure becomes null through runCatching.
    val bitmap: Bitmap? = runCatching { Glide.with(MainApplication.instance).asBitmap().load(tempPath).submit().get() }.getOrNull()
    if (bitmap != null) {
        val compressPath = ImageUtils.compressBitmap(bitmap, File(cacheDir, "${Md5Utils2.md5(tempPath)}.jpg").absolutePath)
        if (compressPath != null) {
            suspendCoroutine.resume(compressPath)
            return
        }
    }
    // An empty string means neither the download nor the decode produced a file.
    suspendCoroutine.resume("")
}
