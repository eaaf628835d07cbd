package com.welvevia.utils

import android.content.Context

/**
 * Per-device switch of the mic seat's sound animation: once the lottie form has been shown
 * (setLottieShown), the room keeps to it instead of the GL spectrum.
 */
class LottieConfig private constructor() {

    companion object {
        private const val PREFS = "lottie_config"
        private const val KEY_SHOWN = "mic_lottie_shown"

        private val instance = LottieConfig()

        @JvmStatic
        fun getInstance(): LottieConfig = instance
    }

    fun isLottieShown(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SHOWN, false)

    fun setLottieShown(context: Context, shown: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_SHOWN, shown).apply()
    }
}
