/*
 * Lists the sound effects in two categories, environment and voice change, each numbered from 1
 * within its category. SOUND_EFFECT_ORIGINAL is index 0 and is returned for index 0 whatever the
 * category. typeOf maps a category and index back to an entry. getRate gives the default rate for
 * the original and for environment effects, and otherwise gets the rate from AudioSoundChange
 * using the entry's effectIndex.
 */
package com.welvevia.viewmodel

import com.obrotia.AudioSoundChange

enum class SlogSoundEffectType(
    val index: Int,
    val effectIndex: Int,
    val slogSoundEffectCategory: SlogSoundEffectCategory
) {
    SOUND_EFFECT_ORIGINAL(0, -1, SlogSoundEffectCategory.SLOG_SOUND_EFFECT_CHANGE_VOICE),
    SOUND_EFFECT_CLEAR(1, 0, SlogSoundEffectCategory.SLOG_SOUND_EFFECT_ENVIRONMENT),
    SOUND_EFFECT_CONCERTHALL(2, 1, SlogSoundEffectCategory.SLOG_SOUND_EFFECT_ENVIRONMENT),
    SOUND_EFFECT_PIANO(3, 2, SlogSoundEffectCategory.SLOG_SOUND_EFFECT_ENVIRONMENT),
    SOUND_EFFECT_KTV(4, 3, SlogSoundEffectCategory.SLOG_SOUND_EFFECT_ENVIRONMENT),

    /**
     * Indexes start again at 1 here, so an index alone does not pick one entry and lookups must
     * also match the category.
     */
    SOUND_EFFECT_LUOLI(1, 0, SlogSoundEffectCategory.SLOG_SOUND_EFFECT_CHANGE_VOICE),
    SOUND_EFFECT_DASHU(2, 1, SlogSoundEffectCategory.SLOG_SOUND_EFFECT_CHANGE_VOICE),
    SOUND_EFFECT_GAOGUAI(3, 2, SlogSoundEffectCategory.SLOG_SOUND_EFFECT_CHANGE_VOICE),
    SOUND_EFFECT_WANGHONGNV(4, 3, SlogSoundEffectCategory.SLOG_SOUND_EFFECT_CHANGE_VOICE),
    ;

    fun getRate(): Float {
        if (effectIndex == -1) {
            return DEFAULT_RATE
        }
        if (slogSoundEffectCategory == SlogSoundEffectCategory.SLOG_SOUND_EFFECT_ENVIRONMENT) {
            return DEFAULT_RATE
        }
        return AudioSoundChange(44100, 1)
            .setRate(effectIndex)
    }

    companion object {
        /** Speed of the voice when nothing changes it. */
        const val DEFAULT_RATE = 1f
    }
}

/** The entry of [category] at [index] (1-based within the category; 0 is SOUND_EFFECT_ORIGINAL). */
fun typeOf(category: SlogSoundEffectCategory, index: Int): SlogSoundEffectType {
    if (index == 0) {
        return SlogSoundEffectType.SOUND_EFFECT_ORIGINAL
    }
    // first throws NoSuchElementException when no entry matches, for example index 5 in either
    // category.
    return SlogSoundEffectType.values().first { it.slogSoundEffectCategory == category && it.index == index }
}
