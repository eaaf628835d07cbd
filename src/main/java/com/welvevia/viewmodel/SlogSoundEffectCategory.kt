package com.welvevia.viewmodel

/**
 * The two pages of sound effects; [index] is the page's place in the effect dialog.
 */
enum class SlogSoundEffectCategory(val index: Int) {
    SLOG_SOUND_EFFECT_CHANGE_VOICE(0),
    SLOG_SOUND_EFFECT_ENVIRONMENT(1),
}

/** The category shown on page [index]. */
fun categoryOf(index: Int): SlogSoundEffectCategory {
    return SlogSoundEffectCategory.values().first { it.index == index }
}
