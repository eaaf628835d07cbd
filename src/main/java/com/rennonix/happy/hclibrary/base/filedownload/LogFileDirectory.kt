/*
 * Finds a fixed subdirectory under the app's external files directory, creating it if needed, and
 * builds file paths inside it from a hash of a URI string. Every method goes through getDir, so
 * the directory exists before any path is returned or any file is deleted.
 */
package com.rennonix.happy.hclibrary.base.filedownload

import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.common.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object LogFileDirectory {
    fun getDir(): File {
        val filesDir = AppHelper.getContext().getExternalFilesDir(null)
        val sessionKey = filesDir!!.absolutePath + File.separator + "SlogReCreation" + File.separator
        val file = File(sessionKey)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    fun getDirPath(): String {
        return getDir().path
    }

    fun getFileForUri(imageUri: String): File {
        // The file name comes from Md5Utils2.md5(imageUri), not the URI itself. The file is not created
        // here, only its path.
        val path = Md5Utils2.md5(imageUri)
        return File(getDir(), path)
    }

    /**
     * Runs on the IO dispatcher and deletes only direct children; File.delete leaves a non-empty
     * subdirectory in place.
     */
    suspend fun clearDirFiles() = withContext(Dispatchers.IO) {
        getDir().listFiles().forEach {
            it.delete()
        }
    }
}
