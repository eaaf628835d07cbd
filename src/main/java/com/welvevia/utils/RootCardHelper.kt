package com.welvevia.utils

import android.os.Environment
import android.os.StatFs
import com.rennonix.happy.hclibrary.common.AppHelper

/** Free space of the storage the recordings go to. */
object RootCardHelper {

    /** Free space (MB) of the app's data storage; 0 when it can't be read. */
    @JvmStatic
    fun getRootCardAvailableSize(): Long {
        return try {
            val dir = AppHelper.getContext().filesDir ?: Environment.getDataDirectory()
            val stat = StatFs(dir.absolutePath)
            stat.availableBytes / (1024L * 1024L)
        } catch (e: Exception) {
            0L
        }
    }
}
