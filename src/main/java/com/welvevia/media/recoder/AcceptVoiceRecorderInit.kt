/*
 * Prepares the recorder's playback and mixing files and reports the outcome through the
 * continuation instead of a return value. It downloads the background track and the raw voice,
 * decodes the voice and two spans of the background track into fresh temporary paths, then runs
 * two SVT mixes in turn, the second only if the first succeeds. Paths are stored on the recorder's
 * fields as they are made, and every failed step resumes with false.
 */
package com.welvevia.media.recoder

import com.obrotia.SVT
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MediaController
import com.welvevia.media.muxer.audio.AudioConverter
import com.welvevia.utils.addHost
import com.welvevia.utils.bgmutil.BgmCacheUtils
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal suspend fun AcceptVoiceRecorder.initBody(result: CancellableContinuation<Boolean>) {
    val time = System.currentTimeMillis()
    val url = addHost(voiceInfo.bgmUrl)
    SDLog.d(tag, "bgmUrl:$url")
    val downloadFileResult = BgmCacheUtils.downloadFile(url)
    SDLog.d(tag, "bgm downloadFileResult $downloadFileResult")
    // Resuming and returning in one statement ends the body here, so the voice download is not
    // attempted when the background download yields null.
    if (downloadFileResult == null) return result.resume(false)

    val url2 = addHost(voiceInfo.userRawVoiceUrl)
    SDLog.d(tag, "userVoiceRawUrl:$url2")
    val downloadFileVoicecardRaw = BgmCacheUtils.downloadFile(url2)
    SDLog.d(tag, "voicecard downloadFileVoicecardRaw $downloadFileVoicecardRaw")
    if (downloadFileVoicecardRaw == null) return result.resume(false)
    cachePath = MediaController.getRandomTempPath().absolutePath
    // The voice is decoded from zero to voiceInfo.totalTime, scaled by 1000 like every time passed
    // to decode; its result is checked only later, so the next decodes still run if it fails.
    val decodevoiceRawResult = AudioConverter.getInstance().decode(downloadFileVoicecardRaw.absolutePath, cachePath, false, 0, voiceInfo.totalTime * 1000L, null)
    SDLog.d(tag, "decodevoiceRawResult:$decodevoiceRawResult ${System.currentTimeMillis() - time}")

    val tempPath = MediaController.getRandomTempPath().absolutePath
    val bgmcutPath = MediaController.getRandomTempPath().absolutePath
    // This span runs from accompanyBean._sTime to _eTime and feeds the first mix; the longer span
    // below shares its end but may start earlier.
    val decodeResult = AudioConverter.getInstance().decode(downloadFileResult.absolutePath, bgmcutPath, false, accompanyBean._sTime * 1000L, accompanyBean._eTime * 1000L, null)
    SDLog.d(tag, "decodeResult:$decodeResult ${System.currentTimeMillis() - time}")

    outputPath = MediaController.getRandomTempPath().absolutePath

    // Fallback start used when no lyric block exists or reading it throws; for example _sTime 30
    // and totalTime 10 give 20.
    var befault = accompanyBean._sTime - voiceInfo.totalTime
    var bgmcutlongStartTime = 0L
    if (lastBlockLrcInfo.isNotEmpty()) {
        var lastRecordDuration = 0L
        try {
            try {
                val size = lastBlockLrcInfo.size
                val lastStart = lastBlockLrcInfo[size - 1].start
                val _sTime = lastBlockLrcInfo[0].start
                lastRecordDuration = lastStart - _sTime
                // With a first lyric start of 12000 and musicOffset 2000, the long span begins at
                // 10000.
                bgmcutlongStartTime = _sTime - musicOffset
                val _eTime = lastStart - musicOffset
                SDLog.d(tag, "lastRecordDuration:$lastRecordDuration _sTime:$bgmcutlongStartTime _eTime:$_eTime lastvoiceInfo.totalTime:${voiceInfo.totalTime} befault bgmcutlongStartTime:$bgmcutlongStartTime")
            } catch (e: Exception) {
                e.printStackTrace()
                bgmcutlongStartTime = befault
            }
        } catch (e: Throwable) {
            SDLog.d(tag, "lastRecordDuration:$lastRecordDuration _sTime:$bgmcutlongStartTime _eTime:0 lastvoiceInfo.totalTime:${voiceInfo.totalTime} befault bgmcutlongStartTime:$bgmcutlongStartTime")
            throw e
        }
    } else {
        bgmcutlongStartTime = befault
    }
    SDLog.d(tag, "after bgmcutlongStartTime:$bgmcutlongStartTime")
    val decodebgmcutlongResult = AudioConverter.getInstance().decode(downloadFileResult.absolutePath, outputPath, false, bgmcutlongStartTime * 1000L, accompanyBean._eTime * 1000L, null)
    SDLog.d(tag, "decodebgmcutlongResult:$decodebgmcutlongResult ${System.currentTimeMillis() - time}")

    // All three decodes must succeed before any mixing; a single false resumes with false.
    if (decodeResult && decodevoiceRawResult && decodebgmcutlongResult) {
        //原始伴奏
        val outputPath0 = MediaController.getRandomTempPath().absolutePath
        val svt0 = SVT()
        var svtResult = false
        // release runs only when open succeeded, and a rejected setCoefficients leaves svtResult
        // false without mixing.
        if (svt0.open()) {
            if (svt0.setCoefficients(1, voiceInfo.bgmVolume)) {
                AnalyticsReporter.trackClickWithData("audio_sdk_event", longArrayOf(DorratroAnalyticsConstant.AudioSdkType.SVT.ordinal.toLong()))
                svtResult = svt0.mixFiles(outputPath0, bgmcutPath, tempPath, true)
            }
            svt0.release()
        }
        SDLog.d(tag, "svtResult:$svtResult ${System.currentTimeMillis() - time}")
        if (svtResult) {
            // These fields are set before the second mix, so they stay assigned even when that mix
            // fails and the continuation gets false.
            paused = true
            sourcePath = downloadFileResult.absolutePath
            this.tempPath = tempPath
            encodedPath = MediaController.getRandomTempPath().absolutePath

            val svt = SVT()
            var svtResultLong = false
            if (svt.open()) {
                if (svt.setCoefficients(voiceInfo.rawVolume, voiceInfo.bgmVolume)) {
                    AnalyticsReporter.trackClickWithData("audio_sdk_event", longArrayOf(DorratroAnalyticsConstant.AudioSdkType.SVT.ordinal.toLong()))
                    // Passes the decoded voice at cachePath and the long background span at
                    // outputPath, with coefficients set from rawVolume and bgmVolume.
                    svtResultLong = svt.mixFiles(cachePath, outputPath, encodedPath, true)
                }
                svt.release()
            }
            SDLog.d(tag, "svtResultLong:$svtResultLong ${System.currentTimeMillis() - time}")
            if (svtResultLong) {
                paused = true
                sourcePath = downloadFileResult.absolutePath
                this.tempPath = tempPath
                result.resume(true)
            } else {
                result.resume(false)
            }
        } else {
            result.resume(false)
        }
    } else {
        result.resume(false)
    }
}
