/*
 * Downloads an image into the given directory, named by the MD5 of its URL plus .jpg; on success
 * it appends the URL, not the local path, to the list and returns it, otherwise null.
 */
package com.welvevia.controller

import com.dorratro.base.extensions.isNotNullOrEmpty
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.util.Md5Utils2

suspend fun downloadImgToCache(
    localCreationImgPath: String,
    localReCreationImgList: MutableList<String>,
    url: String,
): MutableList<String>? {
    val name: String = Md5Utils2.md5(url) + ".jpg"
    val creationImgFile: String? = OkHttpUtils.downloadFile(url, localCreationImgPath, name)
    return if (creationImgFile.isNotNullOrEmpty()) {
        localReCreationImgList.add(url)
        localReCreationImgList
    } else {
        return null
    }
}
