/*
 * Applies noise suppression and voice-effect processing to each recorded clip's PCM file, then
 * merges the results for preview. change does the core work: it creates a noise-suppressed copy of
 * the raw PCM the first time one is needed and picks the plain or suppressed file as the edit
 * path. For a non-zero effect type it then renders a new effect file or reuses one already made,
 * and points the edit path at it. handleNs and the two All methods call change for each clip and
 * stop at the first failure, and apply then collects each clip's current edit path in list order
 * and merges them. The clip objects carry all state between calls: flags, chosen paths and the
 * list of effect files already rendered.
 */
package com.welvevia.slogv2

import com.welvevia.FeatureFlags
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MediaController
import com.welvevia.media.recoder.AudioHandler
import com.welvevia.viewmodel.SLogPreviewViewModel
import com.welvevia.viewmodel.SlogSoundEffectCategory
import com.welvevia.viewmodel.SlogSoundEffectType
import com.rennonix.happy.hclibrary.base.view.tagWithException
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.Serializable

class PreviewSoundEffectEngine : Serializable {

    /**
     * Logging tag taken from the runtime class's simple name, so a subclass logs under its own
     * name.
     */
    var TAG = this.javaClass.simpleName

    /**
     * Suffixes used to derive output file names from the input PCM path; for a raw file rec.pcm,
     * change writes rec_ns.pcm and effect files named rec_ns_et, then the effect type's text, then
     * .pcm.
     */
    companion object{
        private const val suffix_pcm = ".pcm"
        private const val suffix_pcmns = "_ns.pcm"
        private const val suffix_ns = "_ns"
        private const val suffix_et = "_et"
        private const val suffix_ht = "_ht"
    }

    /**
     * Toggles noise suppression on each clip in order and returns false at the first failing clip;
     * earlier clips stay changed, later ones are not touched, and an empty list returns true.
     */
    fun handleNsAll(slogAudioInfos : List<SlogInfoWrapper.SlogAudioInfo>, isAINoiseSuppress : Boolean = true) : Boolean{
        slogAudioInfos.forEachIndexed { index, slogAudioInfo ->
            val result = handleNs(slogAudioInfo, isAINoiseSuppress)
            SDLog.d(TAG, "index:$index _result:$result")
            if (!result){
                return false
            }
        }
        return true
    }

    fun handleNs(slogAudioInfo: SlogInfoWrapper.SlogAudioInfo , isAINoiseSuppress: Boolean = true): Boolean {
        SDLog.d(TAG,"handleNs")
            // Each clip flips its own flag, so a list with mixed states stays mixed after
            // handleNsAll, and the clip's current effect type is kept.
            val isNoiseSuppress = !slogAudioInfo.isNoiseSuppress
            SDLog.d(TAG,"befault handleNs getCurrentEditPcm ${slogAudioInfo.getCurrentEditPcm()}")
            val change = change(slogAudioInfo, isNoiseSuppress, slogAudioInfo.voiceType, isAINoiseSuppress)
            SDLog.d(TAG,"after handleNs getCurrentEditPcm ${slogAudioInfo.getCurrentEditPcm()}")
            return change
    }

    fun apply(slogAudioInfos : List<SlogInfoWrapper.SlogAudioInfo>, recordDraftsInfoId: Long): String {
        SDLog.d(TAG, "apply start...")
        // The merge target is the absolute path of the draft directory for this draft id.
        val outputPcm = MediaController.instance.draftDirectory(recordDraftsInfoId).absolutePath
        val editPcmArray : MutableList<String> = mutableListOf()
        // Merges in list order, each item's current edited PCM, into the draft folder's preview
        // file, whose path is returned.
        slogAudioInfos.forEach {
            val editPcm = it.getCurrentEditPcm()
            SDLog.d(TAG, "editPcm:$editPcm")
            editPcmArray.add(editPcm)
        }
        AudioUtils.mergePcm(editPcmArray, outputPcm)
        SDLog.d(TAG, "apply end...")
        return outputPcm
    }

    /**
     * Sets the same noise state and effect type on every clip, stopping at the first failure as
     * handleNsAll does.
     */
    fun changeAll(slogAudioInfos: List<SlogInfoWrapper.SlogAudioInfo>, isNoiseSuppress: Boolean, voiceType: SlogSoundEffectType): Boolean {
        slogAudioInfos.forEachIndexed { index, slogAudioInfo ->
            val result = change(slogAudioInfo, isNoiseSuppress, voiceType)
            SDLog.d(TAG, "index:$index _result:$result")
            if (!result){
                return false
            }
        }
        return true
    }

    fun change(slogAudioInfo: SlogInfoWrapper.SlogAudioInfo, isNoiseSuppress: Boolean, voiceType: SlogSoundEffectType, isAINoiseSuppress: Boolean = true): Boolean {
        if (slogAudioInfo.voicePcmPathEdit.isEmpty()){
            slogAudioInfo.voicePcmPathEdit = slogAudioInfo.voicePcmPathEdit
        }
        SDLog.d(TAG,"befault \n slogAudioInfo:$slogAudioInfo \n isNoiseSuppress:$isNoiseSuppress voiceType:$voiceType \n getCurrentEditPcm:${slogAudioInfo.getCurrentEditPcm()}")
        try {
            // The suppressed copy is produced once per clip and later calls reuse the stored path;
            // for example rec.pcm becomes rec_ns.pcm, and replace swaps every .pcm occurrence in
            // the path.
            if (isNoiseSuppress && slogAudioInfo.voicePcmPathNoiseSuppress.isEmpty()) {
                val voiceRawPcmPath = slogAudioInfo.voiceRawPcmPath
                val voicePatnNoiseSuppress = voiceRawPcmPath.replace(suffix_pcm, suffix_pcmns, false)
                AudioHandler.processRecord(
                        true,
                        voiceRawPcmPath,
                        voicePatnNoiseSuppress,
                        strongDenoise = false,
                        isSaec = false,
                        useAiModel = isAINoiseSuppress)
                slogAudioInfo.voicePcmPathNoiseSuppress = voicePatnNoiseSuppress
                SDLog.d(TAG, "handleRecordVoice voicePcmPathNoiseSuppress:$voicePatnNoiseSuppress")
            }

            // This is set before any effect work, so if the effect step below fails, the flag and
            // edit path already reflect the new noise choice while voiceType keeps its old value.
            slogAudioInfo.isNoiseSuppress = isNoiseSuppress

            val voicePcmPathEdit = if (!isNoiseSuppress) {
                slogAudioInfo.voicePcmPath
            } else {
                slogAudioInfo.voicePcmPathNoiseSuppress
            }
            slogAudioInfo.voicePcmPathEdit = voicePcmPathEdit

            // Index 0 means no effect: the edit path stays at the plain or suppressed file chosen
            // above.
            if (voiceType.index > 0) {
                val targetPath = if (isNoiseSuppress) {
                    slogAudioInfo.voicePcmPathNoiseSuppress.replace(suffix_pcmns, suffix_ns + suffix_et + voiceType + suffix_pcm, false)
                } else {
                    slogAudioInfo.voicePcmPath.replace(suffix_pcm, suffix_et + voiceType + suffix_pcm, false)
                }
                // Re-renders when the target is not recorded for this clip, its file is gone, or
                // the feature flag disables caching; otherwise the existing file is reused.
                if (!slogAudioInfo.voiceList.contains(targetPath) || !File(targetPath).exists() || FeatureFlags.isEffectCacheDisabled()) {
                    SLogPreviewViewModel.createEffect(voiceType, 44100, 1)?.let {
                        var effectIndex = voiceType.effectIndex
                        // Effect indices 0 and 2 report one more event before the generic one.
                        if (effectIndex == 0 || effectIndex == 2) {
                            AnalyticsReporter.instance.trackClickWithData("audio_sdk_event", longArrayOf(DorratroAnalyticsConstant.AudioSdkType.AudioBBE.ordinal.toLong(), effectIndex.toLong()))
                        }
                        AnalyticsReporter.instance.trackClickWithData("audio_sdk_event", longArrayOf(DorratroAnalyticsConstant.AudioSdkType.AudioSoundChange.ordinal.toLong(), effectIndex.toLong()))
                        val result = it.onEvent(effectIndex, voicePcmPathEdit, targetPath)
                        SDLog.d(TAG, "audioEffect process result:$result")

                        // 环境音效果：处理后调用 onPlaybackEnd
                        if (voiceType.slogSoundEffectCategory == SlogSoundEffectCategory.SLOG_SOUND_EFFECT_ENVIRONMENT) {
                            it.onPlaybackEnd()
                        }

                        if (!result) {
                            return false
                        }
                        // Records the rendered file once, so the cache check above can find it
                        // next time.
                        if (!slogAudioInfo.voiceList.contains(targetPath)) {
                            slogAudioInfo.voiceList.add(targetPath)
                        }
                    }
                }
                slogAudioInfo.voicePcmPathEdit = targetPath
            }
            slogAudioInfo.voiceType = voiceType
            SDLog.d(TAG,"after \n slogAudioInfo:$slogAudioInfo \n getCurrentEditPcm:${slogAudioInfo.getCurrentEditPcm()}")
        } catch (e: Exception) {
            SDLog.e(TAG, TAG.tagWithException(e))
            return false
        }
        return true
    }

}
