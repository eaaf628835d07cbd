package com.welvevia.media.download

/**
 * Puts a voice file of a post on the file server: [upload] with `true` as the recorded voice,
 * with `false` as the mix of voice and music; the callback gets its address (null or empty:
 * failed).
 */
class FileUploader {
    fun upload(localPath: String, isVoice: Boolean, callback: (String?) -> Unit) {
        FileDownloader().download(localPath, isVoice, callback)
    }
}
