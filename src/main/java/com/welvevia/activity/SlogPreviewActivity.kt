package com.welvevia.activity

import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.network.CheckNetwork
import com.welvevia.base.doLaunch
import com.welvevia.media.muxer.audio.AudioFileDeleter
import java.io.File

class SlogPreviewActivity {

    class PreviewAudioSaver(val activity: SlogPreviewActivity) {
        suspend fun save(): Unit? {
            // Returns null when there is no preview info, so callers can tell a skipped save from
            // a completed one (Unit).
            val previewInfo = activity.getRecordDraftsInfo().previewInfo ?: return null
            val nsRequired = activity.isNoiseSuppressed()
            val audioName = previewInfo.generateAudioName(nsRequired)
            // The noise-suppression flag picks both the source file and, below, which stored path
            // is updated; the two must stay in step.
            val originalPath = if (nsRequired) activity.getRecordDraftsInfo().previewInfo!!.voiceNsPcmPath else activity.getRecordDraftsInfo().previewInfo!!.voicePcmPath
            val file = File(originalPath)
            // Swap the file name for the generated audio name, keeping the directory
            val dstPath = file.absolutePath.replace(file.name, "$audioName.pcm")
            SDLog.i(activity.getTagName(), "dstPath:$originalPath toSetName:$dstPath")
            AudioFileDeleter.rename(file, dstPath)
            if (nsRequired) {
                activity.getRecordDraftsInfo().previewInfo!!.voiceNsPcmPath = dstPath
            } else {
                activity.getRecordDraftsInfo().previewInfo!!.voicePcmPath = dstPath
            }
            return Unit
        }
    }

    inner class NetworkListener : CheckNetwork.CheckNetworkListener {

        override fun onNetworkChange(isConnected: Boolean) {
            // Reload only when a connection returns and no load is already running.
            if (isConnected && !isLoading()) {
                doLaunch {
                    reloadAudio()
                }
            }
        }

    }
}
