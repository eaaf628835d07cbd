package com.common.storage

import android.content.Context
import java.io.File

/** Where the recorder and the live (in-ear) effect keep their files. */
object StorageHelper {

    /** Folder of the recordings ("<files>/record"), made when missing. */
    @JvmStatic
    fun getRecordPath(context: Context): String =
        File(context.filesDir, "record").apply { mkdirs() }.absolutePath

    /** The PCM the live effect captured last ("<files>/record/live_effect.pcm"). */
    @JvmStatic
    fun getTempFilePath(context: Context): String =
        File(getRecordPath(context), "live_effect.pcm").absolutePath
}
