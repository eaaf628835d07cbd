/*
 * Applies the current sound effect to the audio of every slide when the apply-to-all flag is true,
 * using the effect held by viewModel, and then stops playback. When the flag is false it only
 * logs.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog

private suspend fun SlogPreviewActivity.handleSlogEffect4(currentSoundEffectWasAppliedAll: Boolean) {
    //当前选中的音效
    val currentSelectedSlogSlideSoundEffectIndex = viewModel.currentSoundEffectType.value!!
    //音效类别
    val currentSelectedSlogSlideSoundEffectType = viewModel.currentSoundEffectCategory.value!!
    SDLog.d(tagName, "currentSoundEffectWasAppliedAll:$currentSoundEffectWasAppliedAll currentSelectedSlogSlideSoundEffectIndex:$currentSelectedSlogSlideSoundEffectIndex currentSelectedSlogSlideSoundEffectType:$currentSelectedSlogSlideSoundEffectType")
    //全部 slot 都用同一种音效
    if (currentSoundEffectWasAppliedAll) {
        withMain {
            // A null slogInfoWrapper skips all the work. previewInfo!! throws if previewInfo is
            // null.
            slogInfoWrapper?.let {
                val ns = isNoiseSuppressed()
                val changeResult = soundEffectEngine.changeAll(recordDraftsInfo.previewInfo!!.audioInfos, ns, currentSelectedSlogSlideSoundEffectIndex)
                // Playback is stopped after the change and is not restarted here.
                audioTrackManager.stopPlay()
                SDLog.d(tagName, "isNs:$ns  VoiceType:$currentSelectedSlogSlideSoundEffectIndex changeResult:$changeResult")
            }
        }
    }
}
