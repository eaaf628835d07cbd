package com.welvevia.lottie

import android.content.Context
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.common.box.Box
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Unpacks lottie / mp4 effect packages next to their zip and finds the directory holding
 * data.json (or data.mp4).
 */
object ZipUtil {

    /**
     * Unpacks [file] (a zip, or an already unpacked directory) and hands [result] the package
     * root, or null and the reason.
     */
    fun unZip(context: Context, file: File?, fileName: String, isLottie: Boolean, result: (File?, Throwable?) -> Unit) {
        if (file == null || !file.exists()) {
            result(null, FileNotFoundException("no package for $fileName"))
            return
        }
        if (file.isDirectory) {
            result(packageRoot(file, isLottie), null)
            return
        }
        val target = File(file.parentFile, file.name.removeSuffix(".zip") + "_unzip")
        val manager = Box.get3(FileManager::class.java) ?: FileManager(context.applicationContext)
        if (!File(target, if (isLottie) "data.json" else "data.mp4").exists() && !manager.unZip(file, target.absolutePath)) {
            result(null, IOException("unzip failed for $fileName"))
            return
        }
        result(packageRoot(target, isLottie), null)
    }

    /** [dir] itself when it holds the data file, else its first sub-directory that does. */
    fun packageRoot(dir: File, isLottie: Boolean): File {
        val dataName = if (isLottie) "data.json" else "data.mp4"
        if (File(dir, dataName).exists()) {
            return dir
        }
        return dir.listFiles()?.firstOrNull { it.isDirectory && File(it, dataName).exists() } ?: dir
    }
}
