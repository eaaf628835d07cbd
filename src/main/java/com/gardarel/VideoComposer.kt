package com.gardarel

import VideoHandle.OnEditorListener
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import com.rennonix.happy.hclibrary.common.SDLog
import java.nio.ByteBuffer

/**
 * Joins MP4 clips one after the other into [outputPath], without re-encoding. The video and
 * audio tracks take the formats of the first clip that has them; each later clip's samples are
 * shifted to start where the longest track of the clips before it ended. A later clip whose
 * H.264 parameter sets differ gets them in front of its first video sample, so players decode it.
 */
class VideoComposer(private val paths: List<String>, private val outputPath: String) {

    /**
     * [width]x[height] is the size the clips should have; [rotation] (degrees, negative for none)
     * goes into the file as its orientation. Runs on the caller's thread.
     */
    fun compose(width: Int, height: Int, frameRate: Int, rotation: Int, imId: Int, listener: OnEditorListener) {
        SDLog.i(TAG, "compose ${paths.size} clips ${width}x$height@$frameRate rotation:$rotation imId:$imId")
        var muxer: MediaMuxer? = null
        var started = false
        val result = try {
            val clips = ArrayList<Clip>()
            try {
                paths.mapTo(clips) { Clip(it) }
                val videoFormat = clips.firstNotNullOfOrNull { it.videoFormat }
                    ?: throw IllegalStateException("no video track")
                clips.forEach { clip ->
                    clip.videoFormat?.let {
                        // Players switch size at the clip's own parameter sets.
                        if (it.getInteger(MediaFormat.KEY_WIDTH) != width || it.getInteger(MediaFormat.KEY_HEIGHT) != height) {
                            SDLog.w(TAG, "clip ${clip.path} is not ${width}x$height")
                        }
                    }
                }
                val audioFormat = clips.firstNotNullOfOrNull { it.audioFormat }
                muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                if (rotation > 0) {
                    muxer!!.setOrientationHint(rotation)
                }
                val videoTrack = muxer!!.addTrack(videoFormat)
                val audioTrack = if (audioFormat != null) muxer!!.addTrack(audioFormat) else -1
                muxer!!.start()
                started = true

                val buffer = ByteBuffer.allocate(BUFFER_SIZE)
                val info = MediaCodec.BufferInfo()
                var offsetUs = 0L
                clips.forEachIndexed { index, clip ->
                    var endUs = offsetUs
                    clip.videoIndex?.let {
                        val prefix = if (sameParameterSets(videoFormat, clip.videoFormat!!)) null else parameterSets(clip.videoFormat!!)
                        endUs = maxOf(endUs, copyTrack(clip, it, muxer!!, videoTrack, offsetUs, buffer, info, prefix))
                    }
                    if (audioTrack >= 0) {
                        clip.audioIndex?.let {
                            endUs = maxOf(endUs, copyTrack(clip, it, muxer!!, audioTrack, offsetUs, buffer, info, null))
                        }
                    }
                    // The next clip starts one frame after the last sample of this one.
                    offsetUs = endUs + 1000000L / (if (frameRate > 0) frameRate else 20)
                    listener.onProgress((index + 1).toFloat() / clips.size)
                }
                true
            } finally {
                clips.forEach { it.release() }
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            false
        } finally {
            try {
                if (started) muxer?.stop()
                muxer?.release()
            } catch (e: Exception) {
                SDLog.e(TAG, e)
            }
        }
        if (result) listener.onSuccess() else listener.onFailure()
    }

    /**
     * Copies one track of [clip] shifted by [offsetUs]; answers the time of its last sample.
     */
    private fun copyTrack(
        clip: Clip, trackIndex: Int, muxer: MediaMuxer, muxerTrack: Int, offsetUs: Long,
        buffer: ByteBuffer, info: MediaCodec.BufferInfo, prefix: ByteArray?
    ): Long {
        val extractor = clip.extractor
        extractor.selectTrack(trackIndex)
        extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
        var lastUs = offsetUs
        var first = true
        while (true) {
            buffer.clear()
            val start = if (first && prefix != null) prefix.size else 0
            val size = extractor.readSampleData(buffer, start)
            if (size < 0) break
            if (start > 0) {
                buffer.position(0)
                buffer.put(prefix!!)
                buffer.position(0)
            }
            first = false
            val flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
            lastUs = offsetUs + extractor.sampleTime
            info.set(0, start + size, lastUs, flags)
            muxer.writeSampleData(muxerTrack, buffer, info)
            extractor.advance()
        }
        extractor.unselectTrack(trackIndex)
        return lastUs
    }

    private fun parameterSets(format: MediaFormat): ByteArray? {
        val sps = format.getByteBuffer("csd-0") ?: return null
        val pps = format.getByteBuffer("csd-1")
        val out = ByteArray(sps.remaining() + (pps?.remaining() ?: 0))
        sps.duplicate().get(out, 0, sps.remaining())
        pps?.duplicate()?.get(out, sps.remaining(), pps.remaining())
        return out
    }

    private fun sameParameterSets(a: MediaFormat, b: MediaFormat): Boolean {
        return a.getByteBuffer("csd-0") == b.getByteBuffer("csd-0") && a.getByteBuffer("csd-1") == b.getByteBuffer("csd-1")
    }

    private class Clip(val path: String) {
        val extractor = MediaExtractor().apply { setDataSource(path) }
        var videoIndex: Int? = null
        var audioIndex: Int? = null
        var videoFormat: MediaFormat? = null
        var audioFormat: MediaFormat? = null

        init {
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                if (mime.startsWith("video/") && videoIndex == null) {
                    videoIndex = i
                    videoFormat = format
                } else if (mime.startsWith("audio/") && audioIndex == null) {
                    audioIndex = i
                    audioFormat = format
                }
            }
        }

        fun release() {
            extractor.release()
        }
    }

    companion object {
        private const val TAG = "VideoComposer"
        private const val BUFFER_SIZE = 2 * 1024 * 1024
    }
}
