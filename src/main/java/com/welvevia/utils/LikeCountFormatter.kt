package com.welvevia.utils

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils

/**
 * Helpers of the like, copy and auto-play actions: the short vibration of a like or a send, copying a
 * text, and the checks made before a page starts playing.
 * Counts themselves are formatted by StringUtils.formatCount.
 */
class LikeCountFormatter {

    /** True when the activity in front (the one created last and not yet destroyed) is [className]. */
    fun isActivityTop(context: Context, className: String): Boolean {
        val lifecycle = ActivityLifecycleUtils.instance
        if (lifecycle.isActivitiesEmpty()) {
            return false
        }
        return lifecycle.getTopActivity().componentName.className == className
    }

    /** Auto-play joins the voice channel only when the microphone may be used. */
    fun checkPermission(activity: Activity): Boolean {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /** A short vibration as feedback of a tap. */
    fun performFeedback(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(FEEDBACK_MS, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(FEEDBACK_MS)
        }
    }

    companion object {
        private const val FEEDBACK_MS = 30L

        val instance: LikeCountFormatter by lazy { LikeCountFormatter() }
    }
}
