package com.welvevia.utils

import android.media.MediaMetadataRetriever
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File

/** Reads the duration of a recorded audio file. */
class AudioGetTrackDurationUtils {
    private var filePath: String? = null

    fun setFilePath(path: String?): AudioGetTrackDurationUtils {
        filePath = path
        return this
    }

    /** Duration of the file in ms; 0 when there is no file or it can't be read. */
    fun getDuration(): Long {
        val path = filePath ?: return 0L
        if (!File(path).exists()) return 0L
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            SDLog.e("AudioGetTrackDurationUtils", e)
            0L
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
            }
        }
    }
}
