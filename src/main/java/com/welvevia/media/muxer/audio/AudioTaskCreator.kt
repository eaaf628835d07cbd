/*
 * Cuts, loops, mixes and encodes background-music and recording audio into PCM or AAC files for a
 * media task. Cutting turns second values into microsecond bounds, wrapping them modulo the track
 * length from getMediaDuration, and hands them to AudioConverter.cutAudio. When the wrapped start
 * falls after the wrapped end, it cuts two pieces and merges them. Mixing either goes through SVT
 * (mixToPcm, mixToAac) or through the in-process mixVolume sample loop followed by PcmAacEncoder
 * (cutAndEncodeAac). Callback methods report a path or null plus elapsed milliseconds, and the
 * suspend wrappers resume once, from a finally block; output locations come from MediaController.
 */
package com.welvevia.media.muxer.audio

import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaFormat.KEY_DURATION
import com.obrotia.SVT
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.controller.getMixPcmPath
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MediaController
import com.welvevia.media.player.AudioLengthUtil
import com.welvevia.media.recoder.PcmAacEncoder
import com.welvevia.media.recoder.m4a2pcmx
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.base.view.tagWithException
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object AudioTaskCreator {
    val tag = "AudioTaskCreator"

    /**
     * Wraps cutBgmPcmCallback in a coroutine. The callback is invoked synchronously from that
     * method's finally block, so the continuation resumes exactly once with the path or null and
     * the elapsed milliseconds.
     */
    suspend fun cutBgmPcm(taskId: Long, path: String, start: Float, end: Float): Pair<String?, Long> {
        return suspendCoroutine { cont ->
            cutBgmPcmCallback(taskId, path, start, end) { t, u ->
                cont.resume(Pair(t, u))
            }
        }
    }

    suspend fun loopBgmToDuration(taskId: Long, path: String, duration: Long): String? = suspendCoroutine { cont ->
        val musicDuration = AudioLengthUtil.getPcmDuration(File(path).length()) / 1000
        var result: String? = null
        try {
            // Ceiling division gives how many whole copies cover the target. With duration 25 and
            // musicDuration 10: 25 / 10 = 2, and the remainder 5 adds 1, so 3 copies. Both values
            // must be in the same unit for this to hold.
            val loopSize: Long = duration / musicDuration + if (duration % musicDuration > 0) 1 else 0
            val resultPath = MediaController.taskFile(taskId).absolutePath
            // Builds a list holding loopSize copies of the same path, so the downTo order has no
            // effect. A loopSize of 0 or less yields an empty list.
            val fileArr: List<String> = (loopSize downTo 1).toList().map {
                path
            }
            val mergeResult = FileUtils.mergeFiles(fileArr.toTypedArray(), resultPath, false)
            // A path is returned only when the merge reports success and the output file exists;
            // otherwise the result stays null.
            if (mergeResult) {
                val resultFile = File(resultPath)
                if (resultFile.exists()) {
                    result = resultPath
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result = null
        } finally {
            cont.resume(result)
        }
    }

    /**
     * 截取bgm pcm，回调结果路径与耗时
     */
    fun cutBgmPcmCallback(
            taskId: Long,
            bgmPath: String,
            start: Float,
            end: Float,
            callback: ((String?, Long) -> Unit)?
    ) {
        var result: String? = null
        // KEY_DURATION is in microseconds, so dividing by 1 000 000 gives whole seconds. A 0 here,
        // from a parse failure or a track shorter than a second, makes the modulo below throw, and
        // the callback then receives null.
        val duration = getMediaDuration(bgmPath) / 1000000
        // toLong truncates toward zero, so a start of 12.7 becomes 12 seconds.
        val startInt = start.toLong()
        val endInt = end.toLong()
        val currentTime = System.currentTimeMillis()
        try {
            // Wraps bounds into the track: on a 180 s track, start 200 becomes 20 and end 230
            // becomes 50.
            val _start: Long = startInt % duration
            val _end: Long = endInt % duration
            SDLog.d(tag, "duration:$duration start:$startInt end:$endInt _start:$_start _end:$_end")
            val bgmPcm = MediaController.taskFile(taskId).absolutePath


            var flag: Boolean
            // Wrap-around case: start 170 and end 190 on a 180 s track give _start 170 and _end
            // 10. The front piece is cut from 170 s with -1 as its end, the back piece with -1 as
            // its start and 10 s as its end, and the two are merged front then back. Equal bounds
            // take the single-cut branch.
            if (_start > _end) {
                val pcm_front = MediaController.cacheFile().absolutePath
                val pcm_end = MediaController.cacheFile().absolutePath
                val frontFalg = AudioConverter.getInstance().cutAudio(
                    bgmPath, pcm_front,
                    false, _start * 1000 * 1000, -1, null
                )
                val endFlag = AudioConverter.getInstance().cutAudio(
                    bgmPath, pcm_end,
                    false,
                    -1, _end * 1000 * 1000, null
                )

                // Both cuts have already run whichever way they went; the merge happens only if
                // both succeeded.
                flag = frontFalg and endFlag
                if (flag) {
                    FileUtils.mergeFiles(arrayOf(pcm_front, pcm_end), bgmPcm)
                }

            } else {
                flag = AudioConverter.getInstance().cutAudio(
                    bgmPath, bgmPcm,
                    false,
                    _start * 1000 * 1000, _end * 1000 * 1000, null
                )
            }

            // The merge result above is not checked, so success here depends on the flag plus the
            // output file existing.
            result = if (flag && File(bgmPcm).exists()) bgmPcm else null
        } catch (e: Exception) {
            result = null
            e.printStackTrace()
        } finally {
            // Elapsed time is measured from before the try, so it is reported on failure as well.
            val dTime = System.currentTimeMillis() - currentTime
            SDLog.d(tag, "getBgmPcm dTime:$dTime")
            callback?.invoke(result, dTime)
        }
    }

    fun getMusicDuration(musicPath: String): Long {
        // Gives a length in milliseconds from the byte size of the file at the path m4a2pcmx
        // returns, using getPcmDuration.
        return getPcmDuration(musicPath.m4a2pcmx())
    }

    /**
     * 截取bgm pcm，回调结果路径与耗时
     */
    fun cutBgmForRecord(
            bgmPath: String,
            recordPath: String,
            start: Float,
            end: Float,
            callback: ((String?, Long) -> Unit)?
    ) {
        var result: String? = null
        val duration = getMediaDuration(bgmPath) / 1000000
        val startInt = start.toLong()
        val endInt = end.toLong()
        // Resolves the recording path through replaceAndEnsureFile with the PCM and cache
        // directories. Only the existence of the resulting file is checked below.
        val recordPathInUserFolder = com.welvevia.controller.FileUtils.replaceAndEnsureFile(
            recordPath,
            MediaController.pcmDir(),
            MediaController.cacheDir()
        )
        // With a callback present, a missing recording reports (null, 0) and stops before any
        // cutting. With a null callback, the cut proceeds anyway.
        if (!File(recordPathInUserFolder).exists() && callback != null) {
            callback.invoke(null, 0L)
            return
        }
        val currentTime = System.currentTimeMillis()
        try {
            val _start: Long = startInt % duration
            val _end: Long = endInt % duration
            SDLog.d(tag, "duration:$duration start:$startInt end:$endInt _start:$_start _end:$_end")

            // Unlike cutBgmPcmCallback, the result goes to a fresh cache file rather than the task
            // file. The cutting logic that follows is otherwise the same.
            val bgmPcm = MediaController.cacheFile().absolutePath
            var flag = false
            if (_start > _end) {
                val pcm_front = MediaController.cacheFile().absolutePath
                val pcm_end = MediaController.cacheFile().absolutePath
                val frontFalg = AudioConverter.getInstance().cutAudio(
                    bgmPath, pcm_front,
                    false,
                    _start * 1000 * 1000, -1, null
                )
                val endFlag = AudioConverter.getInstance().cutAudio(
                    bgmPath, pcm_end,
                    false,
                    -1, _end * 1000 * 1000, null
                )

                flag = frontFalg and endFlag
                if (flag) {
                    FileUtils.mergeFiles(arrayOf(pcm_front, pcm_end), bgmPcm)
                }

            } else {
                flag = AudioConverter.getInstance().cutAudio(
                    bgmPath, bgmPcm,
                    false,
                    _start * 1000 * 1000, _end * 1000 * 1000, null
                )
            }
            result = if (flag && File(bgmPcm).exists()) bgmPcm else null
        } catch (e: Exception) {
            result = null
            e.printStackTrace()
        } finally {
            val dTime = System.currentTimeMillis() - currentTime
            SDLog.d(tag, "getBgmPcm dTime:$dTime")
            callback?.invoke(result, dTime)
        }
    }

    /**
     * 混音 返回缓冲目录或者返回null
     */
    suspend fun mixToPcm(
            bgmPath: String,
            recordPath: String,
            bgmVolume: Int,
            recordVolume: Int,
            mixMode: Boolean
    ): Pair<String?, Long> = suspendCancellableCoroutine { cont ->
        SDLog.d(
            tag,
            "bgmFile:${bgmPath},recordFile:$recordPath,bgmVolume:$bgmVolume,recordVolume:$recordVolume,mixMode:$mixMode"
        )
        val currentTime = System.currentTimeMillis()
        var result: String? = null
        var svtRef: SVT? = null
        try {
            var flag = false
            val svt = SVT()
            svtRef = svt
            val initStart = System.currentTimeMillis()
            // mixMode picks the SVT setup path: initialize with both file paths, or open with
            // none.
            if (mixMode) {
                flag = svt.initialize(recordPath, bgmPath)
            } else {
                flag = svt.open()
            }
            if (flag) {
                val pcmPath = MediaController.cacheFile().absolutePath
                // Coefficients are passed recording first, then background, which is the reverse
                // of this method's parameter order.
                flag = svt.setCoefficients(recordVolume, bgmVolume)

                if (flag) {
                    // The analytics event fires only once setup and coefficients succeed, and
                    // before mixing starts.
                    AnalyticsReporter.trackClickWithData(
                        "audio_sdk_event",
                        longArrayOf(DorratroAnalyticsConstant.AudioSdkType.SVT.ordinal.toLong())
                    )
                    // SVT writes the mix of the recording and background files into the new cache
                    // PCM file. Its path is returned only if this call succeeds.
                    flag = svt.mixFiles(recordPath, bgmPath, pcmPath, true)
                }
                if (flag) {

                    // Both log lines measure time since initStart, so they print nearly the same
                    // value.
                    SDLog.i(
                        tag,
                        "mixFile duration:${(System.currentTimeMillis() - initStart)}"
                    )
                    SDLog.i(
                        tag,
                        "encode duration:${(System.currentTimeMillis() - initStart)}"
                    )
                    result = pcmPath
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            tagWithException(tag, e)
            result = null
        } finally {
            val dTime = System.currentTimeMillis() - currentTime
            SDLog.d(tag, "mixRaw ${result != null} dTime:$dTime")
            // SVT is released on every exit path. svtRef stays null only if the SVT constructor
            // itself threw.
            svtRef?.release()
            // All the work runs synchronously inside the suspend block, so cancellation cannot
            // interrupt it; the continuation resumes once here.
            cont.resume(Pair(result, dTime))
        }
    }

    /**
     * 混音 返回缓冲目录或者返回null
     */
    suspend fun mixToAac(
            bgmPath: String,
            recordPath: String,
            bgmVolume: Int,
            recordVolume: Int,
            mixMode: Boolean
    ): Pair<String?, Long> = suspendCancellableCoroutine { cont ->
        SDLog.d(
            tag,
            "bgmFile:${bgmPath},recordFile:$recordPath,bgmVolume:$bgmVolume,recordVolume:$recordVolume,mixMode:$mixMode"
        )
        val currentTime = System.currentTimeMillis()
        var result: String? = null
        var svtRef: SVT? = null
        try {
            var flag = false
            val svt = SVT()
            svtRef = svt
            val initStart = System.currentTimeMillis()
            if (mixMode) {
                flag = svt.initialize(recordPath, bgmPath)
            } else {
                flag = svt.open()
            }
            if (flag) {
                // The AAC path is reserved first, and SVT writes its PCM mix to the path
                // getMixPcmPath derives from it. On success, the AAC path is what gets returned.
                val aacFileResultPath = MediaController.aacFile().absolutePath
                val pcmPathFile = getMixPcmPath(aacFileResultPath)
                flag = svt.setCoefficients(recordVolume, bgmVolume)

                if (flag) {
                    AnalyticsReporter.trackClickWithData(
                        "audio_sdk_event",
                        longArrayOf(DorratroAnalyticsConstant.AudioSdkType.SVT.ordinal.toLong())
                    )
                    flag = svt.mixFiles(recordPath, bgmPath, pcmPathFile, true)
                }
                if (flag) {
                    SDLog.i(
                        tag,
                        "mixFile duration:${(System.currentTimeMillis() - initStart)}"
                    )
                    SDLog.i(
                        tag,
                        "encode duration:${(System.currentTimeMillis() - initStart)}"
                    )
                    result = aacFileResultPath
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            tagWithException(tag, e)
            result = null
        } finally {
            val dTime = System.currentTimeMillis() - currentTime
            SDLog.d(tag, "mixRaw ${result != null} dTime:$dTime")
            svtRef?.release()
            cont.resume(Pair(result, dTime))
        }
    }

    fun cutAndEncodeAac(
            path1: String,
            path2: String,
            start: Float,
            end: Float,
            callback: ((String?, Long) -> Unit)?
    ) {
        // The whole body sits in one try, so any exception reports (null, 0) through the callback.
        try {
            val duration = getMediaDuration(path1) / 1000000
            val startInt = start.toLong()
            val endInt = end.toLong()
            val _start: Long = startInt % duration
            val _end: Long = endInt % duration
            SDLog.d(tag, "duration:${duration} start:$startInt end:$endInt _start:$_start _end:$_end")
            // The timer starts after the duration lookup, so dTime leaves out the metadata parse.
            val currentTime = System.currentTimeMillis()
            val bgmPcm = MediaController.cacheFile().absolutePath
            if (_start > _end) {
                val pcm_front = MediaController.cacheFile().absolutePath
                val pcm_end = MediaController.cacheFile().absolutePath
                val frontFalg =
                        AudioConverter.getInstance().cutAudio(path1, pcm_front, false, _start * 1000 * 1000, -1, null)
                val endFlag =
                        AudioConverter.getInstance().cutAudio(path1, pcm_end, false, -1, _end * 1000 * 1000, null)
                // If either piece fails, the method reports (null, 0) and returns before merging
                // or mixing.
                if (!(frontFalg and endFlag)) {
                    callback?.invoke(null, 0)
                    return
                }
                FileUtils.mergeFiles(arrayOf(pcm_front, pcm_end), bgmPcm)

            } else {
                // A failed single cut likewise reports (null, 0) and ends the method.
                if (!AudioConverter.getInstance().cutAudio(path1, bgmPcm, false, _start * 1000 * 1000, _end * 1000 * 1000, null)) {
                    callback?.invoke(null, 0)
                    return
                }
            }
            val mixPcm = MediaController.cacheFile().absolutePath
            val recordPcm = com.welvevia.controller.FileUtils.replaceAndEnsureFile(
                path2,
                MediaController.pcmDir(),
                MediaController.cacheDir()
            )
            // Mixes with no offset, the background at 0.3 gain and the recording at full gain. The
            // output length follows the recording.
            mixVolume(bgmPcm, recordPcm, mixPcm, 0f, 0.3f, 1f)
            val aacFile = MediaController.aacFile()
            val aacFileResultPath = aacFile.absolutePath
            SDLog.d(tag, "pcm:$bgmPcm path2Pcm:$recordPcm aacFileResultPath:$aacFileResultPath")
            // Only an exception from the encoder changes the outcome; otherwise the AAC path is
            // reported with the elapsed time.
            PcmAacEncoder.encodeFile(mixPcm, aacFileResultPath)
            val dTime = System.currentTimeMillis() - currentTime
            SDLog.d(tag, "dTime:$dTime")
            callback?.invoke(aacFileResultPath, dTime)
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.invoke(null, 0)
        }
    }

    /**
     * Mixes two 16 bit PCM files into [outPcm], sample by sample: [bgmPcm] at [bgmVolume] starting
     * [bgmOffsetSec] seconds in, over [recordPcm] at [recordVolume] (clipped to 16 bit). The output
     * is as long as the record.
     */
    fun mixVolume(bgmPcm: String, recordPcm: String, outPcm: String, bgmOffsetSec: Float, bgmVolume: Float, recordVolume: Float) {
        // Both files are read fully into memory, so memory use grows with file length.
        val bgm = File(bgmPcm).readBytes()
        val record = File(recordPcm).readBytes()
        // 44.1 kHz, two channels, two bytes a sample: 176 400 bytes a second, kept frame-aligned.
        val offset = ((bgmOffsetSec * 176400).toInt() / 4) * 4
        // Output length is the recording size rounded down to even, so 1001 bytes gives 1000. A
        // partial last sample is dropped.
        val out = ByteArray(record.size - record.size % 2)
        var i = 0
        while (i + 1 < out.size) {
            // Little-endian 16-bit read: the signed high byte carries the sign and the low byte is
            // masked. Bytes 0x10 and 0xFF give (-1 shl 8) or 0x10 = -240, which is then scaled by
            // the recording gain.
            val r = ((record[i + 1].toInt() shl 8) or (record[i].toInt() and 0xff)) * recordVolume
            val j = i + offset
            // Where the shifted index falls outside the background data, the background
            // contributes silence (0).
            val b = if (j >= 0 && j + 1 < bgm.size) ((bgm[j + 1].toInt() shl 8) or (bgm[j].toInt() and 0xff)) * bgmVolume else 0f
            // Clipping keeps overflow from wrapping: 30000 plus 10000 becomes 32767.
            val mixed = (r + b).toInt().coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt())
            // Writes the mixed sample back as little-endian, low byte first.
            out[i] = (mixed and 0xff).toByte()
            out[i + 1] = ((mixed shr 8) and 0xff).toByte()
            i += 2
        }
        File(outPcm).writeBytes(out)
    }

    fun getPcmDuration(pcmPath: String): Long {
        val file = File(pcmPath)
        // 176.4 bytes a millisecond, times 1000, computed in floating point and truncated at the end.
        val duration = (file.length() / 176.4 * 1000).toLong()
        SDLog.d(tag, "getMusicPcmDuration duration:${duration}")
        return duration
    }

    fun getMediaDuration(musicPath: String): Long {
        val mediaMetadataRetriever = MediaExtractor()
        val musicFile = File(musicPath)
        // Existence is only logged here; the extractor still tries to open the path either way.
        if (musicFile.exists() && musicFile.isFile) {
            SDLog.i(tag, "getMusicDuration file length ${musicFile.length()}")
        } else {
            SDLog.i(tag, "getMusicDuration file doesn't exist or is not a file")
        }
        try {
            // If opening by path throws, the fallback opens the file and passes its descriptor.
            // The stream is closed once setDataSource returns.
            mediaMetadataRetriever.setDataSource(musicPath)
        } catch (e: Exception) {
            SDLog.e(tag, e)
            SDLog.i(tag, "fail..")
            try {
                FileInputStream(musicPath).use { fileInputStream ->
                    mediaMetadataRetriever.setDataSource(fileInputStream.fd)
                }
            } catch (e: Exception) {
                SDLog.e(tag, e)
                SDLog.i(tag, "设置解码音频文件路径错误")
            }
        }
        try {
            SDLog.i(
                tag,
                "mediaExtractor.trackCount:${mediaMetadataRetriever.trackCount} Object = ${AudioConverter.getInstance()}"
            )
            val audioTrackIndex = AudioConverter.getInstance().findAudioTrack(mediaMetadataRetriever)
            // 获取音频格式信息
            val targetDuration: Long
            val format: MediaFormat = mediaMetadataRetriever.getTrackFormat(audioTrackIndex)
            // A format without KEY_DURATION yields 0, which the cutting methods above then use as
            // a divisor.
            targetDuration = if (format.containsKey(KEY_DURATION)) {
                format.getLong(KEY_DURATION)
            } else {
                0
            }
            return targetDuration
        } catch (e: Exception) {
            SDLog.i(tag, "文件解析错误 ${e.localizedMessage}")
            // Any failure during track lookup or format reading returns 0 instead of propagating.
            return 0L
        } finally {
            // The extractor is released in finally, after the return value has already been
            // computed.
            mediaMetadataRetriever.release()
        }
    }
}
