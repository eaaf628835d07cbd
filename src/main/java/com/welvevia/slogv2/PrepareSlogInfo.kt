/*
 * Prepares a recording draft for slog preview by copying lyrics, volumes and background-music
 * settings into the draft's preview info. It then merges the voice PCM segments into a raw file
 * and a processed file. The preview duration is measured from the merged processed file, so the
 * merges must finish before it is read. Finally the slog picture URL is prepared.
 */
package com.welvevia.slogv2

import com.google.gson.Gson
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.MediaController
import com.welvevia.media.player.AudioLengthUtil
import com.welvevia.utils.LrcParser
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.prepareSlogInfo(
    slogInfoWrapper: SlogInfoWrapper,
    recordDraftsInfo: RecordDraftsInfo,
): Boolean {
    SDLog.d(slogInfoWrapper.TAG, "prepare")
    val voicePcmResultPath = MediaController.getSlogAudioFile(recordDraftsInfo.id).absolutePath
    val voiceRawPcmPath = File(MediaController.getDraftDir(recordDraftsInfo.id), "slog_raw.pcm").absolutePath
    recordDraftsInfo.previewInfo?.let {
        it.lrcs = LrcParser.buildLrcText(Gson().toJson(slogInfoWrapper.lrcBeans))
        it.voicePcmPath = voicePcmResultPath
        it.voiceRawPcmPath = voiceRawPcmPath
        it.bgmVolume = recordDraftsInfo.bgmVolume
        it.voiceVolume = recordDraftsInfo.voiceVolume
        it.bgmId = recordDraftsInfo.bgmId
        it.bgmTagIdList = recordDraftsInfo.bgmTagIdList
        // A non-empty draft BGM path is used as is, and a local BgmInfo is created if none exists;
        // otherwise the path falls back to the merged voice file.
        it.bgmPcmPath = if (recordDraftsInfo.bgmPcmPath.isNotNullOrEmpty()) {
            it.mixMode = true
            if (it.bgmInfo == null) {
                it.bgmInfo = SlogInfoWrapper.BgmInfo()
                it.bgmInfo!!.islocal = true
            }
            recordDraftsInfo.bgmPcmPath
        } else {
            MediaController.getSlogAudioFile(recordDraftsInfo.id).absolutePath
        }
        // This overwrites the earlier assignment, so mixMode ends true only when a BGM path
        // exists.
        it.mixMode = recordDraftsInfo.bgmPcmPath.isNotNullOrEmpty()
        it.isNoiseSuppress = false
    }

    // Each async is awaited at once, so the raw merge completes before the processed merge starts.
    val mergeAudioRawPcmResult = async {
        return@async AudioUtils.mergePcm(slogInfoWrapper.voiceRawPcmPaths, voiceRawPcmPath)
    }.await()
    val mergeAudioPcmResult = async {
        return@async AudioUtils.mergePcm(slogInfoWrapper.voicePcmPaths, voicePcmResultPath)
    }.await()
    SDLog.d(
        slogInfoWrapper.TAG,
        "mergeAudioRawPcmResult:$mergeAudioRawPcmResult mergeAudioPcmResult:$mergeAudioPcmResult"
    )
    // The result is true only if both merges succeeded, but the duration and picture URL are still
    // set when a merge fails.
    var result = mergeAudioRawPcmResult && mergeAudioPcmResult
    // The duration is derived from the merged file's byte length, and the value from
    // getPcmDuration is divided by 1000.
    recordDraftsInfo.previewInfo?.duration =
        AudioLengthUtil.getPcmDuration(File(voicePcmResultPath).length()) / 1000
    slogInfoWrapper.prepareSlogPicUrl(recordDraftsInfo)
    return result
}
