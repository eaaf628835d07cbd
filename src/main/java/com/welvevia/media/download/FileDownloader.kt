package com.welvevia.media.download

import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.welvevia.controller.MediaController
import com.welvevia.log.UploadManager
import com.welvevia.media.muxer.audio.AudioConverter
import com.welvevia.media.muxer.audio.DownloadCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.resume

/**
 * Moves the voice files of a post between the phone and the file server: puts a recorded voice
 * (or its mix with the music) on the server and gives its address, or fetches a file of the server
 * to the phone.
 */
class FileDownloader {

    /**
     * Uploads the voice file at [localPath]: with [requestSendBroadcast] as the recorded voice,
     * otherwise as the mix of voice and music. [callback] gets its address (null or empty: failed).
     */
    fun download(localPath: String, requestSendBroadcast: Boolean, callback: (String?) -> Unit) {
        if (!File(localPath).exists()) {
            callback(null)
            return
        }
        val manager = UploadManager.getInstance2()
        if (requestSendBroadcast) {
            manager.uploadRecordVoice(localPath) { url -> callback(url) }
        } else {
            manager.uploadRecordVoiceMix(localPath) { url -> callback(url) }
        }
    }

    /** [download] as a suspend call: the address, null or empty when it failed. */
    suspend fun download(localPath: String, requestSendBroadcast: Boolean): String? =
        suspendCancellableCoroutine { cont ->
            download(localPath, requestSendBroadcast) { url ->
                if (cont.isActive) cont.resume(url)
            }
        }

    /** Uploads the raw recorded voice at [localPath] (see [download]). */
    suspend fun uploadRaw(localPath: String, requestSendBroadcast: Boolean): String? =
        suspendCancellableCoroutine { cont ->
            if (!File(localPath).exists()) {
                cont.resume(null)
                return@suspendCancellableCoroutine
            }
            UploadManager.getInstance2().uploadRecordVoice(localPath) { url ->
                if (cont.isActive) cont.resume(url)
            }
        }

    /**
     * Fetches [url] to a new file of the phone named with [suffix] (".m4a", ".mp4"); [callback]
     * gets the file on the main thread, null when it failed.
     */
    fun download(url: String, suffix: String, callback: (File?) -> Unit) {
        val target = File(MediaController.getTmpMediaDir(), "${System.currentTimeMillis()}$suffix")
        AudioConverter.getInstance().download(url, target.absolutePath, object : DownloadCallback {
            override fun onDownloadProgress(progress: Int) {}

            override fun onDownloadFailed(error: Int, msg: String?) {
                target.delete()
                onMainThread { callback(null) }
            }

            override fun onDownloaded(path: String?) {
                onMainThread { callback(path?.let { File(it) }) }
            }
        })
    }
}
