/*
 * Reacts to a sound effect picked for the selected slide by either stopping the current preview or
 * applying the effect and playing the result. The effect, category and slide index are read from
 * the activity's viewModel when the call starts. The activity's selectedIndex, soundEffectType and
 * soundEffectCategory fields hold the last selection that was applied. They are compared against
 * the new pick and then overwritten, so calls must come in the order the user picks.
 */
package com.welvevia.activity

import com.welvevia.base.doLaunch
import com.welvevia.viewmodel.SlogSoundEffectCategory
import com.welvevia.viewmodel.SlogSoundEffectType
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * Used as a plain `(SlogSoundEffectType) -> Unit` callback, so it can be handed over wherever such
 * a lambda is expected.
 */
class SlogPreviewActivityHandleSlogEffect3(private val activity: SlogPreviewActivity) :
    (SlogSoundEffectType) -> Unit {
        override fun invoke(currentSelectedSlogSlideSoundEffectIndex: SlogSoundEffectType) {
        // Each `!!` throws if its value is null. All three are captured before the coroutine
        // starts, so the checks inside it use the state at call time.
        val slogSlidePlaying = activity.viewModel.slidePlayState.value!!
        //当前选中的音效分类
        val type = activity.viewModel.currentSoundEffectCategory.value!!
        //当前选中的 slide item 的 index
        val audioIndex = activity.viewModel.currentSelectedSlogSlideItemIndex.value!!
        SDLog.i(activity.tagName,
                "currentSelectedSlogSlideSoundEffectIndex  " +
                        "currentSelectedSlogSlideSoundEffectIndex:$currentSelectedSlogSlideSoundEffectIndex " +
                        "currentSelectedSlogSlideSoundEffectType:$type " +
                        "slogSlideIsPlaying:$slogSlidePlaying " +
                        "currentSelectedSlogSlideItemIndex:$audioIndex")
        // While this flag is set, the pick is only stored and the flag is cleared, so only the
        // next call reaches playback. selectedIndex is not updated here.
        if (activity.isVoiceNsEnabled()) {
            activity.currentIndex = audioIndex
            activity.soundEffectType = currentSelectedSlogSlideSoundEffectIndex
            activity.soundEffectCategory = type
            SDLog.i(activity.tagName, "return firstCheckIndex")
            activity.setVoiceNsEnabled(false)
            return
        }
        if (activity.isTextPlaybackOn()) {
            SDLog.i(activity.tagName, "return")
            return
        }
        // currentIndex is set again inside the coroutine, so it changes only once the coroutine
        // runs.
        activity.doLaunch {
            activity.currentIndex = audioIndex
            withMain {
                SDLog.d(activity.tagName, "lastSelectedSlideIndex:${activity.selectedIndex}")
                SDLog.d(activity.tagName, "currentSelectedSlogSlideItemIndex:$audioIndex")
                // A repeat pick while playing acts as a toggle. If slide 2 is playing with effect
                // X and X is picked again for slide 2 in the same category, playback stops.
                // Picking Y instead re-applies the effect and restarts playback.
                if (slogSlidePlaying && activity.selectedIndex == audioIndex && (activity.soundEffectType == currentSelectedSlogSlideSoundEffectIndex) && (activity.soundEffectCategory == type)) {
                    SDLog.d(activity.tagName, "stopPlay")
                    activity.getAudioTrackManager().stopPlay()
                } else {
                    val ns = activity.isNoiseSuppressed()
                    // These early returns also skip storing the selection at the end of the block.
                    val previewInfo = activity.recordDraftsInfo.previewInfo ?: return@withMain
                    // Guards the list access: an audioIndex of 3 with three audioInfos returns
                    // here.
                    if (audioIndex >= previewInfo.audioInfos.size) return@withMain
                    val slogAudioInfo = previewInfo.audioInfos[audioIndex]
                    val before = if (ns) slogAudioInfo.voicePcmPathEditNs else slogAudioInfo.voicePcmPathEdit
                    SDLog.i(activity.tagName, "before:$before")
                    val changeResult = activity.soundEffectEngine.change(slogAudioInfo, ns, currentSelectedSlogSlideSoundEffectIndex)
                    SDLog.i(activity.tagName, "isNs:$ns audioIndex:$audioIndex VoiceType:$currentSelectedSlogSlideSoundEffectIndex changeResult:$changeResult")
                    // The path is read again after change, so playback uses whatever the field
                    // holds then.
                    val newPCM = if (ns) slogAudioInfo.voicePcmPathEditNs else slogAudioInfo.voicePcmPathEdit
                    SDLog.i(activity.tagName, "after:$newPCM")
                    // Playback is stopped before starting, so the old track ends before the new
                    // PCM starts.
                    activity.audioTrackManager.stopPlay()
                    activity.audioTrackManager.startPlay(activity.tipText, newPCM, false, false, false, false)
                }
                // Stored after both branches, so the next call compares against this pick.
                activity.soundEffectType = currentSelectedSlogSlideSoundEffectIndex
                activity.soundEffectCategory = type
                activity.selectedIndex = audioIndex
            }
        }
    }

}
