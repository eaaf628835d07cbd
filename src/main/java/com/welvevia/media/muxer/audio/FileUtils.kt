package com.welvevia.media.muxer.audio

import java.io.File

/** Files of the audio work. */
object FileUtils {
    /** A new empty file named [name] in the folder for temporary files (one there before is replaced); its path. */
    @JvmStatic
    fun createNewTempFile(name: String): String {
        val file = File(AudioFileDeleter.getTempDir(), name)
        if (file.exists()) file.delete()
        file.createNewFile()
        return file.absolutePath
    }
}
