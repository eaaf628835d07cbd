/*
 * Empties the app's cache, external cache, files, databases and shared_prefs directories by
 * deleting their direct entries; clearAppData runs each of these in turn.
 */
package com.welvevia.utils

import android.content.Context
import android.os.Environment
import java.io.File

object CacheCleaner {
    fun clearAllCache(context: Context) {
        clearInternalCache(context)
        clearExternalCache(context)
    }

    fun clearInternalCache(context: Context) {
        deleteFiles(context.cacheDir)
    }

    fun clearExternalCache(context: Context) {
        // External cache is touched only when shared storage reports MEDIA_MOUNTED.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteFiles(context.externalCacheDir)
        }
    }

    fun clearDatabases(context: Context) {
        // Path is built from the package name under /data/data instead of being taken from the
        // Context.
        val file = File("/data/data/${context.packageName}/databases")
        deleteFiles(file)
    }

    /**
     * Only direct children are deleted and the directory itself stays; File.delete fails on a
     * non-empty subdirectory, so nested content survives. Missing or non-directory paths are
     * skipped.
     */
    private fun deleteFiles(file: File?) {
        if (file != null && file.exists() && file.isDirectory) {
            for (f in file.listFiles()) {
                f.delete()
            }
        }
    }

    // 清理 Files 目录
    fun clearFilesDir(context: Context) {
        val filesDir = context.filesDir
        deleteFiles(filesDir)
    }

    // 清理 SharedPreferences 文件
    fun clearSharedPrefs(context: Context) {
        val file = File("/data/data/${context.packageName}/shared_prefs")
        deleteFiles(file)
    }

    // 一键清理所有缓存、数据库、文件和 SharedPreferences
    fun clearAppData(context: Context) {
        clearAllCache(context)
        clearFilesDir(context)
        clearDatabases(context)
        clearSharedPrefs(context)
    }
}
