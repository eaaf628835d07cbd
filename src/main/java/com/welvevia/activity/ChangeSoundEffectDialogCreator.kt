/*
 * Builds the sound-effect dialog for the preview activity, with one entry per audio info voice
 * type. Before returning, it registers a player listener on the audio track manager and applies
 * the current effect. On dismiss, a main-thread coroutine first stops playback. It then renders
 * the chosen effects to a PCM file and moves it to a name generated from the preview info. It
 * stores that path in the noise-suppressed or plain voice slot and deletes the replaced file.
 * Finally it reapplies lyric beans if supported, awaits the preview refresh and toggles play.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.base.doLaunch
import com.welvevia.controller.MediaController
import com.welvevia.media.muxer.audio.AudioFileDeleter
import com.welvevia.view.ChangeSlogSlideSoundEffectDialog
import com.welvevia.view.SlogSlideListPlayView
import com.welvevia.viewmodel.SLogPreviewViewModel
import java.io.File

/**
 * 声音特效对话框创建器。
 */
class ChangeSoundEffectDialogCreator(private val activity: SlogPreviewActivity) :
    () -> ChangeSlogSlideSoundEffectDialog {

    /**
     * Each call builds a new dialog and repeats the listener registration and effect handling
     * below.
     */
    override fun invoke(): ChangeSlogSlideSoundEffectDialog {
        // The listener is created on first use and kept on the activity, so later dialogs reuse
        // the same instance.
        if (activity.audioTrackListener == null) {
            activity.audioTrackListener = SoundEffectPlayerListener(activity)
        }
        val pcmFilePath = MediaController.getSlogAudioFile(activity.recordDraftsInfo.id).absolutePath
        activity.tipText = pcmFilePath
        // Stays empty when slogInfoWrapper, previewInfo or its audioInfos is null, so the dialog
        // gets no entries.
        val soundEffTypes = mutableListOf<SlogSlideListPlayView.SlogSlideData>().apply {
            addAll(activity.slogInfoWrapper?.let { slogInfoWrapper ->
                activity.recordDraftsInfo.previewInfo?.audioInfos?.map { audioInfo ->
                    SlogSlideListPlayView.SlogSlideData(
                        audioInfo.voiceType
                    )
                }
            } ?: listOf())
        }
        val dialog = ChangeSlogSlideSoundEffectDialog(activity, soundEffTypes)
        dialog.setOnDismissListener {
            SDLog.i(activity.tagName, "setOnDismissListener")
            activity.doLaunch {
                withMain {
                    // 停止播放
                    activity.audioTrackManager.stopPlay()
                    val id = activity.recordDraftsInfo.id
                    activity.recordDraftsInfo.previewInfo?.let { previewInfo ->
                        var originAudioPcmFilePath: String
                        val preName = previewInfo.generateAudioName(activity.isNoiseSuppressed())
                        val targetPcmFilePath =
                            activity.soundEffectEngine.apply(previewInfo.audioInfos, id)
                        val targetFile = File(targetPcmFilePath)
                        // Keeps the engine output's directory and changes only the file name, e.g.
                        // /d/out.pcm with preName ns_a becomes /d/ns_a.pcm.
                        val toSetName = targetFile.absolutePath.replace(
                            targetFile.name,
                            "$preName.pcm"
                        )
                        val isNs: Boolean = activity.isNoiseSuppressed()
                        SDLog.i(
                            activity.tagName,
                            "toSetName:$toSetName isNoiseSuppress:${isNs}"
                        )
                        // The noise-suppression state decides which voice path is replaced, and
                        // the old value is kept so it can be deleted.
                        if (isNs) {
                            originAudioPcmFilePath = previewInfo.voiceNsPcmPath ?: ""
                            previewInfo.voiceNsPcmPath = toSetName
                            activity.slogInfoWrapper?.voicePcmPaths
                        } else {
                            originAudioPcmFilePath = previewInfo.voicePcmPath ?: ""
                            previewInfo.voicePcmPath = toSetName
                        }
                        // 把生成的文件移到目标路径，旧文件与目标不同则删除
                        AudioFileDeleter.moveFile(targetFile, toSetName)
                        // Skipping the delete when the paths match keeps the file that was just
                        // moved from being removed.
                        if (originAudioPcmFilePath != toSetName) {
                            File(originAudioPcmFilePath).delete()
                        }
                    }
                    if (activity.recordDraftsInfo.isSupportLrcAudioEffect) {
                        activity.recordDraftsInfo.previewInfo?.lruBeanList?.let {
                            SLogPreviewViewModel.applyLrcBeans(activity.recordDraftsInfo, it)
                        }
                    }
                    // Play is toggled only after the preview refresh has been awaited.
                    activity.awaitPreviewRefresh()
                    activity.togglePlay()
                }
            }
            
        }
        dialog.setOnShowListener {
            SDLog.i(activity.tagName, "setOnShowListener")
        }
        activity.audioTrackManager.addListener(activity.audioTrackListener)
        SDLog.i(activity.tagName, "addListener soundEffectPlayStatuListener")
        activity.handleSlogEffect()
        return dialog
    }
}
