package com.rennonix.happy.hclibrary.base.util

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

object Md5Utils {
    /**
     * MD5 of the file's contents as 32 lower-case hex characters, read in 8 KiB blocks so large
     * files are not held in memory; empty for a file that isn't there (callers then download it anew).
     */
    fun getFileMd5(file: File): String {
        if (!file.isFile) {
            return ""
        }
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read != -1) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        return StringUtils.toHexString(digest.digest())
    }
}
