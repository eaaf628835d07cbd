package com.welvevia.slogv2

import android.media.MediaMetadataRetriever
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.controller.MediaController
import com.welvevia.log.UploadManager
import com.welvevia.media.muxer.audio.AudioConverter
import com.welvevia.media.muxer.audio.DownloadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume

/**
 * Voices of the server for the video and chain-voice makers: fetched, decoded to PCM and joined
 * one after the other; and uploads of voice files.
 */
object AudioUtils {
    private const val TAG = "AudioUtils"

    /** Fetches [url] to a new file of the phone; null when it failed. */
    private suspend fun fetch(url: String): File? = suspendCancellableCoroutine { cont ->
        val target = File(MediaController.getTmpMediaDir(), "${System.currentTimeMillis()}_${url.hashCode()}.m4a")
        AudioConverter.getInstance().download(url, target.absolutePath, object : DownloadCallback {
            override fun onDownloadProgress(progress: Int) {}

            override fun onDownloadFailed(error: Int, msg: String?) {
                if (cont.isActive) cont.resume(null)
            }

            override fun onDownloaded(path: String?) {
                if (cont.isActive) cont.resume(path?.let { File(it) })
            }
        })
    }

    /** Length of the audio file [file] in milliseconds (0 when unknown). */
    private fun durationOf(file: File): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            0L
        } finally {
            retriever.release()
        }
    }

    /**
     * Fetches the voices of [urls], decodes each to PCM and joins them in order into one PCM file;
     * null when one of them fails.
     */
    suspend fun downloadAndMergeVoices(urls: List<String>): VoiceMergeResult? = withContext(Dispatchers.IO) {
        val merged = MediaController.getMixFile()
        val durations = ArrayList<Long>()
        try {
            FileOutputStream(merged).use { out ->
                for (url in urls) {
                    val file = fetch(url) ?: return@withContext null
                    durations.add(durationOf(file))
                    val pcm = MediaController.getPcmFile()
                    val ok = AudioConverter.getInstance().decode(file.absolutePath, pcm.absolutePath, false, -1, -1, null)
                    file.delete()
                    if (!ok) return@withContext null
                    pcm.inputStream().use { it.copyTo(out) }
                    pcm.delete()
                }
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            return@withContext null
        }
        VoiceMergeResult(merged.absolutePath, durations)
    }

    suspend fun downloadAll(urls: List<String>): VoiceMergeResult? = downloadAndMergeVoices(urls)

    suspend fun downloadVoiceFiles(urls: List<String>): VoiceMergeResult? = downloadAndMergeVoices(urls)

    /** Joins the PCM files [paths] one after the other into [outPath]; false when one is missing or it fails. */
    fun mergePcm(paths: List<String>, outPath: String): Boolean {
        return try {
            File(outPath).parentFile?.mkdirs()
            FileOutputStream(outPath).use { out ->
                for (path in paths) {
                    val file = File(path)
                    if (!file.exists()) return false
                    file.inputStream().use { it.copyTo(out) }
                }
            }
            true
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            false
        }
    }

    /** Same as [mergePcm]. */
    fun mergeAudio(paths: List<String>, outPath: String): Boolean = mergePcm(paths, outPath)

    /** Decodes the audio file [path] to a new PCM file; its path, null when it fails. */
    fun decodeFile(path: String): String? {
        val pcm = MediaController.getPcmFile().absolutePath
        return if (AudioConverter.getInstance().decode(path, pcm, false, -1, -1, null)) pcm else null
    }

    /** Uploads the voice files [paths] one by one; their addresses in order ("" where one failed). */
    suspend fun uploadFiles(paths: List<String>): List<String> = paths.map { path ->
        suspendCancellableCoroutine<String> { cont ->
            if (!File(path).exists()) {
                cont.resume("")
                return@suspendCancellableCoroutine
            }
            UploadManager.getInstance2().uploadRecordVoice(path) { url -> if (cont.isActive) cont.resume(url) }
        }
    }
}
