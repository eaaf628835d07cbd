/*
 * Places music files under the app's external files directory, naming each one by the MD5 of its
 * URI followed by the given type suffix.
 */
package com.rennonix.happy.hclibrary.base.filedownload

import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.common.AppHelper
import java.io.File

object MusicFileCache {
    /**
     * 获取音乐文件缓存文件夹
     *
     * @return File file
     */
    val dir4: File
        get() {
            // getExternalFilesDir(null) can return null when external storage is unavailable, and
            // !! then throws a NullPointerException.
            val file = File(
                AppHelper.getContext().getExternalFilesDir(null)!!.absolutePath  + File.separator + "MusicFile" + File.separator
            )
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        }
    val dirPath: String
        get() = dir4.path


    fun getFile(imageUri: String, fileType: String): File {
        // fileType is appended as given, so any dot must be part of it, e.g. ".mp3".
        val name: String = Md5Utils2.md5(imageUri) + fileType
        val dir: File = dir4;
        return File(dir, name)
    }

}
