/*
 * Both functions look up the Vibrator system service and return quietly when none comes back.
 * vibrate plays one 100 ms pulse, using VibrationEffect from API 26 on and the deprecated
 * millisecond call below that.
 */
@file:JvmName("VibrateExt")

package com.welvevia.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

private const val VIBRATE_MS = 100L

/** A short vibration telling that recording stops; [stopVibrate] ends it early. */
fun vibrate(context: Context) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    if (!vibrator.hasVibrator()) {
        return
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_MS, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(VIBRATE_MS)
    }
}

/**
 * Cancels the current vibration without a hasVibrator check.
 */
fun stopVibrate(context: Context) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    vibrator.cancel()
}
