package com.welvevia.utils.bgmutil

import android.content.Context
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import java.io.File

/** Where the BGM disk cache lives and how its entries are keyed. */
object CacheUtil {

    /** The cache directory [name] inside the app's cache dir. */
    fun getDir(context: Context, name: String): File = File(context.cacheDir, name)

    /** The cache key of [url]: its md5 (lower-case hex, as DiskLruCache keys must be). */
    fun getKey(url: String): String = Md5Utils2.md5(url)
}
