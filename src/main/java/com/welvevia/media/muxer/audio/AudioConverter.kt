/*
 * Decodes compressed audio to 16 bit PCM through MediaExtractor and MediaCodec, and downloads
 * files over HTTP on a worker thread. cutAudio is the shared entry: decodeToPcm writes the raw PCM
 * of the span and returns the decoder's output format, then wrapAsWav uses that format's rate and
 * channels to rewrite the file as WAV. decode, decodeAudio and convert all run through cutAudio;
 * convert moves it off the main thread. One lazily made instance serves the whole app.
 */
package com.welvevia.media.muxer.audio

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.SDLog
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream

/**
 * Decodes compressed audio (m4a, mp3, ...) to 16 bit PCM with the platform codecs, a time span of
 * it or all of it, as raw PCM or as WAV; and downloads audio files. Times are in microseconds; -1
 * leaves that end of the span open.
 */
class AudioConverter private constructor() {

    companion object {
        private const val TAG = "AudioConverter"
        /**
         * Each pass of the decode loop waits up to 10 ms for an input buffer and up to 10 ms for
         * an output buffer, then moves on.
         */
        private const val TIMEOUT_US = 10_000L

        private val converter: AudioConverter by lazy { AudioConverter() }

        @JvmStatic
        fun getInstance(): AudioConverter = converter
    }

    /**
     * Made on first download and shared by all later downloads.
     */
    private val httpClient by lazy { OkHttpClient() }

    /** The index of the first audio track of [extractor], -1 when there is none. */
    fun findAudioTrack(extractor: MediaExtractor): Int {
        // Tracks without a mime are skipped; the first "audio/" track wins, even when a video
        // track comes earlier.
        for (i in 0 until extractor.trackCount) {
            val mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME) ?: continue
            if (mime.startsWith("audio/")) return i
        }
        return -1
    }

    /**
     * Decodes [inputPath] from [startUs] to [endUs] into [outputPath] (a WAV when [toWav]);
     * [listener] hears the end. Returns whether the output stands.
     */
    fun cutAudio(
        inputPath: String, outputPath: String, toWav: Boolean, startUs: Long, endUs: Long,
        listener: AudioDownloadListener?
    ): Boolean {
        // True only when decoding gave a format and, for WAV, the header step also worked; the
        // listener is called on the caller's thread.
        val ok = decodeToPcm(inputPath, outputPath, startUs, endUs)?.let { format ->
            !toWav || wrapAsWav(outputPath, format)
        } ?: false
        if (ok) listener?.onSuccess() else listener?.onFail()
        return ok
    }

    /**
     * Same as cutAudio.
     */
    fun decode(
        inputPath: String, outputPath: String, toWav: Boolean, startUs: Long, endUs: Long,
        listener: AudioDownloadListener?
    ): Boolean = cutAudio(inputPath, outputPath, toWav, startUs, endUs, listener)

    fun decodeAudio(
        inputPath: String, outputPath: String, toWav: Boolean, startUs: Long, endUs: Long,
        listener: AudioDownloadListener?
    ): Boolean = cutAudio(inputPath, outputPath, toWav, startUs, endUs, listener)

    /** Decodes the whole of [inputPath] to the WAV [wavPath] off the main thread; [listener] hears the end on the main thread. */
    fun convert(inputPath: String, wavPath: String, listener: AudioDownloadListener?) {
        // cutAudio gets a null listener, so the listener hears the result once, from the main
        // thread.
        onSubThread {
            val ok = cutAudio(inputPath, wavPath, true, -1, -1, null)
            onMainThread { if (ok) listener?.onSuccess() else listener?.onFail() }
        }
    }

    /** Downloads [url] to [localPath] off the main thread; [callback] hears progress (percent) and the end. */
    fun download(url: String, localPath: String, callback: DownloadCallback?) {
        onSubThread {
            try {
                httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body()
                    // A non-2xx reply or a missing body is reported with the HTTP code and
                    // message, and no file is written.
                    if (!response.isSuccessful || body == null) {
                        callback?.onDownloadFailed(response.code(), response.message())
                        return@onSubThread
                    }
                    // contentLength is -1 when the server gives no length; then no progress is
                    // reported at all.
                    val total = body.contentLength()
                    val file = File(localPath)
                    file.parentFile?.mkdirs()
                    var done = 0L
                    var lastPercent = -1
                    body.byteStream().use { input ->
                        FileOutputStream(file).use { output ->
                            val buffer = ByteArray(8 * 1024)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                if (total > 0) {
                                    // Example: 500,000 of 2,000,000 bytes gives 25; the callback
                                    // fires only when the whole percent changes, so at most about
                                    // 101 times.
                                    val percent = (done * 100 / total).toInt()
                                    if (percent != lastPercent) {
                                        lastPercent = percent
                                        callback?.onDownloadProgress(percent)
                                    }
                                }
                            }
                        }
                    }
                    // Called after both streams are closed, so the file is complete.
                    callback?.onDownloaded(file.absolutePath)
                }
            } catch (e: Exception) {
                SDLog.e(TAG, e)
                // Exceptions (network, file) report error -1.
                callback?.onDownloadFailed(-1, e.message)
            }
        }
    }

    /** Decodes the span to raw PCM; returns the output format (rate, channels), null on failure. */
    private fun decodeToPcm(inputPath: String, outputPath: String, startUs: Long, endUs: Long): MediaFormat? {
        val extractor = MediaExtractor()
        var codec: MediaCodec? = null
        try {
            extractor.setDataSource(inputPath)
            val track = findAudioTrack(extractor)
            if (track < 0) return null
            extractor.selectTrack(track)
            val format = extractor.getTrackFormat(track)
            // The seek lands on a sync frame at or before startUs; the decoded samples ahead of
            // startUs are dropped by the span check below.
            if (startUs > 0) extractor.seekTo(startUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
            val decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            codec = decoder
            decoder.configure(format, null, null, 0)
            decoder.start()
            // The rate and channels that wrapAsWav needs come from the decoder's output once it
            // reports a format change; until then the track format stands in.
            var outputFormat = format
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            File(outputPath).parentFile?.mkdirs()
            FileOutputStream(outputPath).use { out ->
                while (true) {
                    if (!inputDone) {
                        val inIndex = decoder.dequeueInputBuffer(TIMEOUT_US)
                        if (inIndex >= 0) {
                            val buffer = decoder.getInputBuffer(inIndex)!!
                            val size = extractor.readSampleData(buffer, 0)
                            val time = extractor.sampleTime
                            // Input ends when the extractor runs out or the next sample lies past
                            // endUs. Example: endUs 5,000,000 and a sample at 5,023,000 queues end
                            // of stream instead of that sample.
                            if (size < 0 || (endUs > 0 && time > endUs)) {
                                decoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                inputDone = true
                            } else {
                                decoder.queueInputBuffer(inIndex, 0, size, time, 0)
                                extractor.advance()
                            }
                        }
                    }
                    // Output is drained on every pass, also after input is done, until the
                    // end-of-stream buffer comes out.
                    val outIndex = decoder.dequeueOutputBuffer(info, TIMEOUT_US)
                    when {
                        outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> outputFormat = decoder.outputFormat
                        outIndex >= 0 -> {
                            // With startUs or endUs at -1 (or 0) that side of the check always
                            // passes.
                            val inSpan = (startUs <= 0 || info.presentationTimeUs >= startUs) &&
                                (endUs <= 0 || info.presentationTimeUs <= endUs)
                            // Buffers that are empty (such as the end-of-stream one) or outside
                            // the span write nothing.
                            if (info.size > 0 && inSpan) {
                                val buffer = decoder.getOutputBuffer(outIndex)!!
                                val chunk = ByteArray(info.size)
                                buffer.position(info.offset)
                                buffer.get(chunk, 0, info.size)
                                out.write(chunk)
                            }
                            decoder.releaseOutputBuffer(outIndex, false)
                            // The loop leaves only here, after the last output buffer is handed
                            // back.
                            if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
                        }
                    }
                }
            }
            return outputFormat
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            return null
        } finally {
            // stop can throw when the codec failed before it ran; the guard still lets release
            // free the codec and extractor.
            try {
                codec?.stop()
            } catch (e: Exception) {
                SDLog.e(TAG, e)
            }
            codec?.release()
            extractor.release()
        }
    }

    /** Puts a WAV header before the raw PCM at [path]. */
    private fun wrapAsWav(path: String, format: MediaFormat): Boolean {
        // Without these keys, 44100 Hz and two channels are taken.
        val rate = if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) format.getInteger(MediaFormat.KEY_SAMPLE_RATE) else 44100
        val channels = if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) else 2
        val pcm = "$path.pcm"
        // The raw PCM is first copied to path.pcm; convert then rewrites path as header plus that
        // data, and the copy is removed whatever the result.
        if (!AudioFileDeleter.rename(File(path), pcm)) return false
        val ok = AudioMuxer.convert(pcm, path, rate, channels, 16)
        File(pcm).delete()
        return ok
    }
}
