package com.welvevia.lottie

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.base.filedownload.ImageFileCache
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.utils.addHost
import java.io.File
import com.rennonix.happy.hclibrary.base.view.launchMain

/*
 * The effect-package store LottieManager works with: a package is named by a URL or by a path on
 * the resource host, and lives, once downloaded, unpacked in the FileManager image cache under
 * the md5 of its URL. Packages bundled in the app's assets ("name/data.json") are copied there
 * on first use.
 */

/** Id of the download queue the lottie packages use. */
val FileManager.LOTTIE_DMR_ID: Int
    get() = 1

/** The cache key of a package name: the md5 of its text. */
fun String.HZ(): String = Md5Utils2.md5(this)

fun sdLogDebug(tag: String, message: String) = SDLog.d(tag, message)

private fun packageUrl(fileName: String): String =
    if (fileName.startsWith("http://") || fileName.startsWith("https://")) fileName else fileName.addHost()

/** The package directory in the app's assets, copied into the cache; null when there is none. */
private fun copyAssetPackage(context: Context, fileName: String): File? {
    val assetDir = fileName.substringBeforeLast("/", "")
    if (assetDir.isEmpty()) return null
    val names = try {
        context.assets.list(assetDir)
    } catch (e: Exception) {
        null
    }
    if (names.isNullOrEmpty()) return null
    val target = File(ImageFileCache.dirPath, "asset_" + fileName.HZ())
    if (File(target, "data.json").exists() || File(target, "data.mp4").exists()) return target
    return try {
        copyAssetDir(context, assetDir, target)
        target
    } catch (e: Exception) {
        SDLog.e("FileManagerLottieExt", e)
        null
    }
}

private fun copyAssetDir(context: Context, assetPath: String, target: File) {
    target.mkdirs()
    context.assets.list(assetPath)?.forEach { name ->
        val child = "$assetPath/$name"
        val children = context.assets.list(child)
        if (!children.isNullOrEmpty()) {
            copyAssetDir(context, child, File(target, name))
        } else {
            context.assets.open(child).use { input -> File(target, name).outputStream().use { input.copyTo(it) } }
        }
    }
}

/**
 * The local copy of the package [fileName], without downloading: its unpacked directory or zip in
 * the cache, or the bundled asset package; null when it isn't on the device.
 */
fun FileManager.getLottieFile(isLottie: Boolean, fileName: String, key: String = fileName.HZ(), result: (File?) -> Unit) {
    val cached = ImageFileCache.getImageFile(packageUrl(fileName))
    val zip = File(cached.absolutePath + ".zip")
    val local = when {
        cached.isDirectory -> cached
        zip.exists() && zip.length() > 0 -> zip
        else -> copyAssetPackage(AppHelper.getContext(), fileName)
    }
    SDLog.d("FileManagerLottieExt", "getLottieFile $fileName ($key, lottie=$isLottie) -> $local")
    result(local)
}

/**
 * The bundled asset package [fileName], else the package downloaded (when needed) and unpacked;
 * [result] gets the directory.
 */
fun FileManager.queryDownloadStatus(fileName: String, downloaderId: Int, result: (Boolean, File?) -> Unit) {
    launchMain {
        val dir = copyAssetPackage(AppHelper.getContext(), fileName) ?: getUnZipFileDirectoryByUrl(packageUrl(fileName))
        SDLog.d("FileManagerLottieExt", "queryDownloadStatus $fileName (queue $downloaderId) -> $dir")
        result(dir != null, dir)
    }
}

/** The file at [path] when it exists. */
fun FileManager.loadWithCallLogic(path: String): File? = File(path).takeIf { it.exists() }

/** As queryDownloadStatus, for a package named by [fileUrl]; [result] gets it as a one-file list. */
fun FileManager.checkFileOrDownloadIfNotExist(context: Context, fileUrl: String, result: (Boolean, List<File>) -> Unit) {
    launchMain {
        val dir = getUnZipFileDirectoryByUrl(packageUrl(fileUrl))
        result(dir != null, listOfNotNull(dir))
    }
}

/** As checkFileOrDownloadIfNotExist, handing [result] the package root directory itself. */
fun FileManager.checkFileUrlPathOrDownloadIfNotExist(context: Context, fileUrl: String, result: (Boolean, File?) -> Unit) {
    launchMain {
        val dir = getUnZipFileDirectoryByUrl(packageUrl(fileUrl))
        val root = dir?.let { ZipUtil.packageRoot(it, true) }
        result(root != null, root)
    }
}

/** A plain file (mp3, mp4) named [fileName], downloaded into the cache when needed. */
fun FileManager.getFile(fileName: String, suffix: String, key: String, result: (File?) -> Unit) {
    launchMain {
        val type = suffix.ifEmpty { "." + fileName.substringAfterLast('.', "mp3") }
        val file = FileManager.fetchFile(packageUrl(fileName), type)
        SDLog.d("FileManagerLottieExt", "getFile $fileName ($key) -> $file")
        result(file)
    }
}

fun FileManager.createDownloadState(isSuccess: Boolean, file: File?): LottieDownloadState = LottieDownloadState(isSuccess, file)

/** A picture of a package by its full [path]: from the file, else from the app's assets. */
fun FileManager.loadLottieImage(context: Context, path: String): Bitmap? {
    val file = File(path)
    if (file.exists()) {
        return BitmapFactory.decodeFile(path)
    }
    return try {
        context.assets.open(path.trimStart('/')).use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }
}
