/*
 * Runs ffmpeg through the FFmpegCmd wrapper to either re-encode a video at a configured size and
 * bitrate or overlay a logo image near the end of a video, turning the listener callbacks into a
 * suspend result. Both paths share a persisted failure counter under one preferences key. They
 * read it, refuse to start once canRetry rejects it, then raise and store it before launching
 * ffmpeg. Any success, failure or progress callback clears it back to zero. Each continuation is
 * resumed exactly once per call, either early on a refusal or error, or from a single terminal
 * listener callback.
 */
package com.gardarel

import Jni.FFmpegCmd
import Jni.VideoUitls
import VideoHandle.CmdList
import VideoHandle.OnEditorListener
import android.media.MediaMetadataRetriever
import com.welvevia.controller.UserController
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VideoEncoder {

    companion object {
        private const val TAG = "VideoEncodeUtil"
        private const val ERROR_COUNT_KEY = "ffmpeg_error_count"
        private const val MAX_DIMENSION = 720

        suspend fun compressVideo(
            srcPath: String,
            dstPath: String,
            config: UuCommon.UU_VideoConfig,
            progress: ((Float) -> Unit)?
        ): Boolean = suspendCoroutine { cont ->
            var errorCount = SpUtils.getDefault().getInt(ERROR_COUNT_KEY)
            // Stored counts 0, 1 and 2 allow a run; after three launches that never produced a
            // callback, every later call returns false without starting ffmpeg.
            if (!canRetry(errorCount)) {
                cont.resume(false)
                return@suspendCoroutine
            }
            // When the config asks for the default size and bitrate 0 there is nothing to change,
            // so no command runs, the result is false and progress is reported as finished.
            if (config.width == MovieEncoder.DefaultSize.width &&
                    config.height == MovieEncoder.DefaultSize.height &&
                    config.bitrate == 0) {
                cont.resume(false)
                progress?.invoke(1f)
                return@suspendCoroutine
            }
            val command = CmdList()
            command.append("ffmpeg")
            command.append("-i").append(srcPath)
            // A bitrate of 0 means keep the source bitrate, so -b:v is only passed for non-zero
            // values.
            if (config.bitrate != 0) {
                command.append("-b:v")
                command.append(config.bitrate)
            }
            // Scaling is added when either dimension differs from the default, so the output may
            // get a bitrate flag, a scale filter, or both.
            if (config.width != MovieEncoder.DefaultSize.width || config.height != MovieEncoder.DefaultSize.height) {
                command.append("-vf")
                command.append("scale=${config.width}:${config.height}")
            }
            command.append("-y")
            command.append(dstPath)

            val duration = VideoUitls.getDuration(srcPath)
            // The raised count is stored before exec, so if the process dies before any callback
            // the next call sees the higher value.
            errorCount++
            SpUtils.getDefault().putInt2(ERROR_COUNT_KEY, errorCount)
            FFmpegCmd.exec(command.toTypedArray(), duration, object : OnEditorListener {
                override fun onSuccess() {
                    SDLog.i(TAG, "FFmpegCmd onSuccess")
                    SpUtils.getDefault().putInt2(ERROR_COUNT_KEY, 0)
                    cont.resume(true)
                }

                override fun onFailure() {
                    SDLog.e(TAG, "FFmpegCmd onFailure")
                    SpUtils.getDefault().putInt2(ERROR_COUNT_KEY, 0)
                    cont.resume(false)
                }

                override fun onProgress(percent: Float) {
                    progress?.invoke(percent)
                    // errorCount is the captured local, so only the first progress callback writes
                    // the reset to preferences and later ones skip it.
                    if (errorCount > 0) {
                        errorCount = 0
                        SpUtils.getDefault().putInt2(ERROR_COUNT_KEY, 0)
                    }
                }
            })
        }

        // Returns 1 when ffmpeg succeeds, -1 otherwise.
        suspend fun addWatermark(
            srcPath: String,
            dstPath: String,
            progress: ((Float) -> Unit)?
        ): Int = suspendCoroutine { cont ->
            val logo: String
            val width: Int
            val height: Int
            val bitrate: Int
            val widthReal: Int
            val heightReal: Int
            val diff: Double
            var offsetX: Int
            var offsetY: Int
            val duration: Long
            var end: Long
            var start: Long
            var errorCount = 0
            val reader = MediaMetadataRetriever()
            try {
                reader.setDataSource(srcPath)
                // Missing metadata falls back to 0. A non-numeric value makes toInt throw, which
                // lands in the catch below.
                val videoWidth = reader.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
                val videoHeight = reader.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
                val rotation = reader.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0
                // For rotations of 90 or 270 the stored frame is sideways, so width and height are
                // swapped to get the displayed size used for scaling and logo placement.
                if (rotation == 90 || rotation == 270) {
                    widthReal = videoHeight
                    heightReal = videoWidth
                } else {
                    widthReal = videoWidth
                    heightReal = videoHeight
                }
                val bitrateString = reader.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                bitrate = bitrateString?.toInt() ?: 0
                SDLog.i(TAG, "bit = $bitrate width = $widthReal height = $heightReal")
                val ratio = if (widthReal >= heightReal) {
                    widthReal * 1.0 / heightReal
                } else {
                    heightReal * 1.0 / widthReal
                }
                errorCount = SpUtils.getDefault().getInt(ERROR_COUNT_KEY)
                if (!canRetry(errorCount)) {
                    cont.resume(-1)
                    return@suspendCoroutine
                }
                // diff is 720 divided by the smaller side, which is widthReal for portrait and
                // heightReal otherwise. For example, a 360x640 portrait video gives diff 2.0,
                // while a video 720 or more wide keeps diff 1.0.
                if (widthReal < MAX_DIMENSION) {
                    val newWidth = if (widthReal < heightReal) {
                        MAX_DIMENSION.toDouble()
                    } else {
                        MAX_DIMENSION.toDouble()
                    }
                    val oldWidth = if (widthReal < heightReal) {
                        widthReal.toDouble()
                    } else {
                        heightReal.toDouble()
                    }
                    diff = newWidth / (oldWidth * 1.0)
                } else {
                    diff = 1.0
                }
                val userInfo = UserController.getInstance().userInfo
                logo = WatermarkUtil.getLogoPath(userInfo?.imId ?: 0)
                // The 136x72 logo is divided by diff, so the 360x640 example gets a 68x36 logo.
                // Then offsetX is 360-68-30=262 and offsetY is 640-36-10=594, placing it near the
                // bottom-right corner.
                width = (136.0f / diff).toInt()
                height = (72.0f / diff).toInt()
                offsetX = (widthReal - width - 30f).toInt()
                offsetY = (heightReal - height - 10f).toInt()
                duration = VideoUitls.getDuration(srcPath)
                // The duration is divided by a million, and the logo shows over the last 3 units
                // up to that end, clamped at 0. A duration of 10,000,000 gives start 7 and end 10,
                // while 2,000,000 gives 0 to 2.
                start = maxOf(0L, (duration / 1000 / 1000) - 3)
                end = (duration / 1000 / 1000)
            } catch (e: Exception) {
                SpUtils.getDefault().putInt2(ERROR_COUNT_KEY, 0)
                cont.resume(-1)
                progress?.invoke(1f)
                return@suspendCoroutine
            } finally {
                reader.release()
            }
            try {
                val command = CmdList()
                command.append("ffmpeg")
                command.append("-i").append(srcPath)
                command.append("-i")
                command.append(logo)
                command.append("-filter_complex")
                // The commas inside between() are backslash-escaped so ffmpeg reads them as
                // arguments of the enable expression rather than as filter separators.
                command.append(
                    "[0:v]scale=$widthReal:$heightReal[source];" +
                            "[1:v]scale=$width:$height[logo];" +
                            "[source][logo]overlay=$offsetX:$offsetY:enable=between(t\\,$start\\,$end)"
                )
                command.append("-vcodec").append("libx264")
                command.append("-preset").append("ultrafast")
                command.append("-r").append("20")
                // Only sources above 1,048,576 bits per second get capped with -b:v 1m; lower
                // bitrates are left to the encoder defaults.
                if (bitrate > 1024 * 1024) {
                    command.append("-b:v").append("1m")
                }
                command.append("-y")
                command.append(dstPath)

                // This is the same launch bookkeeping as in compressVideo. The count read before
                // the metadata check is raised and stored just before exec.
                errorCount++
                SpUtils.getDefault().putInt2(ERROR_COUNT_KEY, errorCount)
                FFmpegCmd.exec(command.toTypedArray(), duration, object : OnEditorListener {
                    override fun onSuccess() {
                        SDLog.i(TAG, "FFmpegCmd onSuccess")
                        SpUtils.getDefault().putInt2(ERROR_COUNT_KEY, 0)
                        cont.resume(1)
                    }

                    override fun onFailure() {
                        SDLog.e(TAG, "FFmpegCmd onFailure")
                        SpUtils.getDefault().putInt2(ERROR_COUNT_KEY, 0)
                        cont.resume(-1)
                    }

                    override fun onProgress(percent: Float) {
                        progress?.invoke(percent)
                        if (errorCount > 0) {
                            errorCount = 0
                            SpUtils.getDefault().putInt2(ERROR_COUNT_KEY, 0)
                        }
                    }
                })
            } catch (e: Exception) {
                // If building or launching the command throws, the counter is cleared and -1 is
                // returned, with progress reported as finished.
                SpUtils.getDefault().putInt2(ERROR_COUNT_KEY, 0)
                cont.resume(-1)
                progress?.invoke(1f)
            }
        }

        // The counter is raised before each ffmpeg run and cleared once the run reports progress or ends,
        // so it only keeps growing while ffmpeg dies mid-run.
        private fun canRetry(errorCount: Int): Boolean {
            return errorCount < 3
        }
    }
}
