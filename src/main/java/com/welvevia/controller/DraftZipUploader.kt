/*
 * Builds a zip of a draft's images for upload and returns its path, or null. Remote images are
 * downloaded, compressed into the cache directory and collected alongside local paths. A JSON meta
 * file listing those paths, each with its first segment stripped, is added next, followed by any
 * verification images not already in the list. ZipUtils then writes the archive.
 */
package com.welvevia.controller

import android.graphics.Bitmap
import com.google.gson.Gson
import com.welvevia.MainApplication
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.SlogImgInfo
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.MetaUtil
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.base.util.ZipUtils
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File

suspend fun uploadDraftZip(loclDraftsFile: String, loclDraftsCacheFile: File, removeFiles: RecordDraftsInfo): String? {
    var metaData: String
    // The name joins the user's imId and the current time in milliseconds; a null user puts the
    // text null into the name.
    val zipFileFullName = loclDraftsFile + File.separator + UserController.instance.userInfo?.imId + "_" + System.currentTimeMillis() + ".zip"
    var zipSourceList = ArrayList<String>()
    // 将网络大图压缩，在上传缓存路径，再zip
    val sourceList = removeFiles.getImgPaths()
    sourceList.forEach {
        if (it.startsWith("http")) {
            try {
                // Blocks until the image loads; any failure is logged and only that image is
                // skipped.
                var imgFile: Bitmap? = ImageLoader.with(MainApplication.instance).asBitmap().load(it).submit().get()
                if (imgFile != null) {
                    // 在绝对路径文件后面追加.jpg结尾
                    val destPath = File(loclDraftsCacheFile, Md5Utils2.md5(it) + ".jpg").absolutePath
                    val compressBitmap = ImageUtils.compressBitmap(imgFile, destPath)
                    if (compressBitmap != null) {
                        zipSourceList.add(compressBitmap)
                    }
                }
            } catch (e: Exception) {
                SDLog.e(DraftsManager.getTag(), e)
            }
        } else {
            zipSourceList.add(it)
        }
    }
    // With no usable images, neither a meta file nor a zip is created.
    if (zipSourceList.size == 0) {
        return null
    }
    // 对ziping List的路径做截取，去掉前面的私有路径
    val zipSourceListTrim = ArrayList<String>()
    zipSourceList.forEach { s ->
        val str = s.substring(s.indexOf("/") + 1)
        zipSourceListTrim.add(str)
    }
    // zipList 写入到文本文件追加到zipSourceList中
    metaData = Gson().toJson(SlogImgInfo().apply {
        slogImgList = zipSourceListTrim
    })
    val metaJson = MetaUtil.writeTempJson(metaData) // 临时文件下的json
    if (metaJson != null) {
        zipSourceList.add(metaJson)
    }
    val verifySourceList = removeFiles.getToVerifyImgPaths()
    verifySourceList.forEach {
        if (!zipSourceList.contains(it)) {
            zipSourceList.add(it)
        }
    }
    val immutableList: List<String> = zipSourceList.toList()
    val zipPrefixList = ArrayList<String>()
    // 20 MB size limit for the zip
    val resultZip = ZipUtils.zipFiles(immutableList, zipFileFullName, 20971520L, zipPrefixList, UserController.instance.userInfo?.imId.toString(), false)
    return if (resultZip) {
        zipFileFullName
    } else {
        null
    }
}
