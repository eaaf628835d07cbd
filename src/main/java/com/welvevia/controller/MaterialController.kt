/*
 * Loads images from URLs as Bitmaps. It first checks an in-memory map of weak references, then a
 * file in the app cache folder named by the MD5 hash of the URL. When that file is missing, it
 * downloads it into that folder. Decoded bitmaps are stored back into the map.
 */
package com.welvevia.controller

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.dorratro.base.extensions.isValidPath
import com.welvevia.utils.RootCardHelper
import com.welvevia.utils.addHost
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.box.Box
import java.io.File
import java.lang.ref.WeakReference

class MaterialController : BaseRequest(false) {

    companion object {
        val instance: MaterialController
            get() = Box.get(MaterialController::class)

        @JvmName("obtainInstance")
        fun getInstance(): MaterialController = instance

        /**
         * Hashing gives a fixed-length flat file name with no path separators, and the same URL
         * always maps to the same name.
         */
        fun getFileName(url: String): String = Md5Utils2.md5(url)

        // Image cache folder under the app's cache dir, created on demand
        fun getDir2(): File {
            val dir = AppHelper.getContext().cacheDir.absolutePath + File.separator + "yinpaiimage";
            val dirFile = File(dir)
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }
            return dirFile
        }

        fun getDirPath(): String {
            return getDir2().path
        }

        /**
         * Uses the same name that loadImage passes to downloadFile, so a downloaded image is found
         * here on later calls.
         */
        fun getFile(url: String) = File(getDir2(), getFileName(url))
    }

    /**
     * Weak references let the garbage collector reclaim bitmaps that nothing else holds. The key
     * stays in the map, and get() then returns null, which loadImage treats as a miss.
     */
    var cacheBitmapMap: MutableMap<String, WeakReference<Bitmap>> = mutableMapOf()

    // Looks in the memory cache first, then the local file, downloading it when missing
    suspend fun loadImage(url: String): Bitmap? {
        // An empty URL returns null without touching the cache, disk or network.
        if (url.isNotEmpty()) {
            val addUrl = url.addHost()

            var bitmap: Bitmap? = getCacheBitmap(addUrl)
            // A recycled bitmap can no longer be drawn, so it is reloaded like a miss.
            if (bitmap == null || bitmap.isRecycled) {
                var file = getFile(url)
                if (!file.exists()) {
                    val filePath = withMain {
                        OkHttpUtils.downloadFile(addUrl, getDirPath(), Md5Utils2.md5(url))
                    }
                    // On an invalid path, file still points at the absent cache file, so the
                    // exists check below fails and null is returned.
                    if (filePath.isValidPath()) {
                        file = File(filePath)
                    }
                }

                if (file.exists()) {
                    val bytes = withMain { RootCardHelper.readFile(getFile(url).path) }
                    if (bytes != null && bytes.isNotEmpty()) {
                        // RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha, so a
                        // 1000x1000 image takes about 2 MB rather than 4 MB.
                        val options = BitmapFactory.Options().apply {
                            inPreferredConfig = Bitmap.Config.RGB_565
                            inDensity = 480
                        }
                        // decodeByteArray returns null for bytes that are not a decodable image.
                        bitmap = withMain { BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options) }
                        if (bitmap != null && !bitmap.isRecycled) {
                            putCacheBitmap(url, bitmap)
                        }
                    }
                }
            }
            return bitmap
        }
        return null
    }

    fun putCacheBitmap(key: String, bitmap: Bitmap) {
        cacheBitmapMap[key] = WeakReference(bitmap)
    }

    fun getCacheBitmap(key: String): Bitmap? {
        return cacheBitmapMap[key]?.get()
    }

}
