/*
 * Rebuilds a list of local image paths from an already unzipped draft archive. It finds the unzip
 * directory for the URL, reads its JSON meta file into SlogImgInfo, and appends each listed
 * relative path that exists on disk.
 */
package com.welvevia.controller

import com.google.gson.Gson
import com.welvevia.bean.SlogImgInfo
import com.welvevia.utils.MetaUtil
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File

suspend fun loadReCreationImgList(
    fileManager: FileManager?,
    localReCreationImgList: MutableList<String>,
    url: String,
): MutableList<String> {
    var slogImgInfo: SlogImgInfo? = null
    try {
        val file = fileManager!!.getUnZipFileDirectoryByUrlNoCheck(url)
        if (file != null && file.exists()) {
            val metaJson = fileManager.findFileByName(file, ".json")
            if (metaJson != null && metaJson.exists()) {
                val jSonStr = MetaUtil.readTextFile(metaJson)
                if (jSonStr != null)
                    slogImgInfo = Gson().fromJson(jSonStr, SlogImgInfo::class.java)
                var prefDir = metaJson.absolutePath
                // The prefix keeps its trailing separator, so relative entries append directly.
                prefDir = prefDir.removeSuffix(metaJson.name)
                slogImgInfo?.slogImgList?.forEach {
                    val filePath = prefDir + it
                    // 文件存在才加入到返回的list中
                    if (File(filePath).exists()) {
                        localReCreationImgList.add(filePath)
                    }
                }
            }
        }
    } catch (e: Exception) {
        SDLog.e(DraftsManager.getTag(), e)
    }
    return localReCreationImgList
}
