package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrotia.AudioEffectChain
import com.obrotia.AudioSoundChange
import com.obrotia.MediaListener
import com.welvevia.bean.CaptionsBean
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.utils.LrcBean

/**
 * State of the slog preview page, shared by the page, its slide list and its sound effect dialog
 * (all get it from the activity).
 */
class SLogPreviewViewModel : ViewModel() {

    /** The preview is playing. */
    val isPlaying = MutableLiveData(false)

    /** The preview was paused by the user (not by reaching the end). */
    val pausedLiveData = MutableLiveData(false)

    /** Background picture of the preview (with host). */
    val bgpUrlLiveData = MutableLiveData<String>()

    /** Played time, s. */
    val curProgress = MutableLiveData(0)

    /** Length of the whole preview, s. */
    var totalDuration = 0

    /** Noise suppression of the voice is on. */
    val voiceNsOpen = MutableLiveData(false)

    /** SlogInfoWrapper.CAPTION_TYPE_NONE, _FLIP or _TILE. */
    val captionType = MutableLiveData(0)

    /** The lyric line at the played time. */
    val curPlayText = MutableLiveData<String>()

    /** The picture at the played time. */
    val curPlayPic = MutableLiveData<String>()

    /** Name of the author a re-creation comes from; empty for an own slog. */
    val fromAuthor = MutableLiveData("")

    /** Text and stroke colour of the lyric captions. */
    val captionsLiveData = MutableLiveData<CaptionsBean>()

    /** The slide (voice piece) picked in the slide list. */
    val currentSelectedSlogSlideItemIndex = MutableLiveData(0)

    /** The effect picked for the picked slide. */
    val currentSoundEffectType = MutableLiveData(SlogSoundEffectType.SOUND_EFFECT_ORIGINAL)

    /** The page of effects shown. */
    val currentSoundEffectCategory = MutableLiveData(SlogSoundEffectCategory.SLOG_SOUND_EFFECT_CHANGE_VOICE)

    /** Every slide has the same effect (set true to give the picked effect to every slide). */
    val applyToAllSlides = MutableLiveData(false)

    /** The slides play their animation. */
    val slidePlayState = MutableLiveData(false)

    /** The voice with the new effect is being made. */
    val isPreviewLoading = MutableLiveData(false)

    val soundEffectSelected = MutableLiveData<Boolean>()
    val soundEffectApplied = MutableLiveData<Boolean>()
    val soundEffectProcessing = MutableLiveData(false)
    val soundEffectResult = MutableLiveData<Boolean>()

    companion object {

        /** Voice changers already made, by effect; they hold native state until [clearCache]. */
        private val effects = HashMap<SlogSoundEffectType, MediaListener>()

        /**
         * The processor of [type]: a voice changer for the change-voice effects, an effect chain for
         * the environment ones; null for SOUND_EFFECT_ORIGINAL. Voice changers are kept and given
         * again; an effect chain is new each time (its user ends it with onPlaybackEnd).
         */
        @Synchronized
        fun createEffect(type: SlogSoundEffectType, sampleRate: Int, channels: Int): MediaListener? {
            if (type.effectIndex < 0) {
                return null
            }
            if (type.slogSoundEffectCategory == SlogSoundEffectCategory.SLOG_SOUND_EFFECT_ENVIRONMENT) {
                return AudioEffectChain(sampleRate, channels)
            }
            return effects.getOrPut(type) { AudioSoundChange(sampleRate, channels) }
        }

        /** Frees the voice changers made by [createEffect]. */
        @Synchronized
        fun clearCache() {
            effects.values.forEach { it.onPlaybackEnd() }
            effects.clear()
        }

        /**
         * Moves the lyric lines to where the voice pieces are heard with their current effects. A
         * voice change plays piece i at a rate r (1 = unchanged), so a piece of D ms lasts D / r and a
         * line t ms into it is heard t / r ms into it. [lrcBeans] hold times on the whole preview, the
         * piece of each line ([LrcBean.index]) and the rate they were laid out with ([LrcBean.rate]);
         * the lines get the times and rates of the pieces' current effects and become the draft's
         * lines.
         */
        fun applyLrcBeans(recordDraftsInfo: RecordDraftsInfo, lrcBeans: List<LrcBean>) {
            val previewInfo = recordDraftsInfo.previewInfo ?: return
            val audioInfos = previewInfo.audioInfos
            val oldRates = FloatArray(audioInfos.size) { SlogSoundEffectType.DEFAULT_RATE }
            lrcBeans.forEach {
                if (it.index in oldRates.indices) {
                    oldRates[it.index] = it.rate
                }
            }
            val newRates = FloatArray(audioInfos.size) { audioInfos[it].voiceType.getRate() }
            val oldStarts = LongArray(audioInfos.size)
            val newStarts = LongArray(audioInfos.size)
            for (i in 1 until audioInfos.size) {
                oldStarts[i] = oldStarts[i - 1] + (audioInfos[i - 1].duration / oldRates[i - 1]).toLong()
                newStarts[i] = newStarts[i - 1] + (audioInfos[i - 1].duration / newRates[i - 1]).toLong()
            }
            lrcBeans.forEach {
                val i = it.index
                if (i !in audioInfos.indices || it.start < 0) {
                    return@forEach
                }
                val scale = oldRates[i] / newRates[i]
                it.start = newStarts[i] + ((it.start - oldStarts[i]) * scale).toLong()
                it.end = newStarts[i] + ((it.end - oldStarts[i]) * scale).toLong()
                it.rate = newRates[i]
            }
            previewInfo.lruBeanList = lrcBeans
        }
    }
}
