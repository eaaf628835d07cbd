/*
 * Maps image URIs to files in a cache subfolder, naming each file by the MD5 of its URI so one URI
 * always gives the same file.
 */
package com.rennonix.happy.hclibrary.base.filedownload

import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.common.AppHelper
import java.io.File

object ImageFileCache {
    /**
     * Rebuilt on every access, creating the folder if it is missing; the result of mkdirs is not
     * checked.
     */
    val dir3: File
        get() {
            val file = File(
                AppHelper.getContext().cacheDir.absolutePath + File.separator + "yinpaiimage"
            )
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        }

    val dirPath: String
        get() = dir3.path

    /**
     * Only builds the path; the file may not exist yet.
     */
    fun getImageFile(imageUri: String): File {
        val name: String = Md5Utils2.md5(imageUri)
        val dir: File = dir3
        return File(dir, name)
    }
}
