/*
 * Prepares a background track for mixing into a slog preview. A local song goes straight to PCM
 * conversion through the activity, while a catalogue track first has its URL parsed from the
 * random music info and is downloaded by BgmCacheUtils. On success the preview info switches to
 * mix mode with the PCM path, music id and tag list, and playback restarts through
 * handleVoicePlay(false). Each early return and the normal end call onDownloadEnded.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.welvevia.utils.hideLoading
import kotlinx.coroutines.CoroutineScope
import com.dorratro.base.extensions.endsWithComma
import com.welvevia.R
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.utils.addHost
import com.welvevia.utils.bgmutil.BgmCacheUtils
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import java.io.File

/**
 * Despite its name this only hides the loading indicator 10 ms later through onMainThreadDelay in
 * this scope.
 */
fun CoroutineScope.downloadMusic(activity: NewSlogCreateActivity){
    onMainThreadDelay(this, 10L){ activity.hideLoading() }
}

class DownloadMusicCoroutine(private val activity: SlogPreviewActivity) {
    suspend fun run() {
        activity.pausePlayer()
        if (activity.bgmInfo?.islocal == true) {
            val pcmInfo = withMain {
                // A missing song path becomes an empty string and a missing duration 0; the
                // returned pair holds the PCM path, null on failure, and the handled duration.
                activity.getBgmPcmResult(activity.bgmInfo?.song?.path ?: "",
                        activity.recordDraftsInfo.previewInfo?.duration ?: 0)
            }
            val pcmPath = pcmInfo.first
            if (pcmPath == null) {
                ToastHelper.showResToast(R.string.mix_error)
                SDLog.i(activity.tagName, "getBgmPcmResult fail")
                withIO { activity.onDownloadEnded() }
                return
            }
            SDLog.i(activity.tagName, "getBgmPcmResult " + "resultPath:" + pcmInfo.first + " handleDuration:" + pcmInfo.second)
            // Local songs carry no catalogue id or tags, so bgmId becomes 0 and the tag list
            // empty; with no previewInfo nothing is mixed, but the stop and end callbacks below
            // still run.
            activity.recordDraftsInfo.previewInfo?.let {
                it.bgmPcmPath = pcmPath
                it.mixMode = true
                it.useLastVolume = false
                it.bgmId = 0
                it.bgmTagIdList = ""
                withMain { activity.onLocalMixReady(pcmPath) }
                activity.handleVoicePlay(false)
            }
            withIO { activity.onVoicePlayStopped() }
            withIO { activity.onDownloadEnded() }
            return
        }

        val currentTimeMillis = System.currentTimeMillis()
        val value = activity.bgmInfo?.randomMusicInfo?.baseInfo
        val music = VoiceCardTextParser.fetchMusicBaseInfo(value).music
        SDLog.i(activity.tagName, "bgmUrl " + music.addHost())
        // An empty music URL ends the run without a toast.
        if (music.isEmpty()) {
            withIO { activity.onDownloadEnded() }
            return
        }
        var file: File? = null
        try {
            file = BgmCacheUtils.downloadFile(music.addHost())
        } catch (ignore: Throwable) {
            // a failed download leaves file null and ends below
        }
        SDLog.i(activity.tagName, "bgmUrl " + music.addHost())
        if (file == null) {
            ToastHelper.showResToast(R.string.mix_error)
            withIO { activity.onDownloadEnded() }
            return
        }
        // A missing previewInfo gives duration 0 here; the null check on it comes only after
        // conversion.
        val duration = activity.recordDraftsInfo.previewInfo?.duration ?: 0
        SDLog.i(activity.tagName, "download end success ${System.currentTimeMillis() - currentTimeMillis}")
        SDLog.i(activity.tagName, "file ${file.absolutePath}")
        val pcmInfo = withMain { activity.getBgmPcmResult(file, duration) }
        val resultPath = pcmInfo.first
        val handleDuration = pcmInfo.second
        if (resultPath == null) {
            ToastHelper.showResToast(R.string.mix_error)
            SDLog.i(activity.tagName, "getBgmPcmResult fail")
            withIO { activity.onDownloadEnded() }
            return
        }
        // onPcmReady is called only on the download path, once conversion has succeeded.
        withIO { activity.onPcmReady() }
        SDLog.i(activity.tagName, "getBgmPcmResult resultPath:$resultPath handleDuration:$handleDuration")
        val info = activity.recordDraftsInfo.previewInfo
        if (info == null) {
            withIO { activity.onDownloadEnded() }
            return

        }
        info.bgmPcmPath = resultPath
        info.mixMode = true
        info.useLastVolume = false
        info.bgmId = activity.bgmInfo?.randomMusicInfo?.baseInfo?.musicId ?: 0
        // Joins the tag ids with commas and drops the trailing one: ids [3, 7] build "3,7," and
        // end as "3,7"; an absent or empty list stays empty.
        var tagIdList = ""
        activity.bgmInfo?.randomMusicInfo?.baseInfo?.tagIdList?.let {
            for (i in 0 until it.size) {
                tagIdList += it[i].toString() + ","
            }
        }
        if (tagIdList.endsWithComma()) {
            tagIdList = tagIdList.substring(0, tagIdList.length - 1)
        }
        info.bgmTagIdList = tagIdList
        // The mix path is handed over before playback restarts, and onDownloadEnded runs last.
        withMain { activity.onMixReady(resultPath) }
        activity.handleVoicePlay(false)
        withIO { activity.onDownloadEnded() }
    }
}
