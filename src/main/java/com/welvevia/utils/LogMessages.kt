package com.welvevia.utils

import android.app.ActivityManager
import android.content.Context

/** Whether the room cards' GL effects (the voice spectrum) are off on this device. */
class LogMessages private constructor() {

    companion object {
        private val messages by lazy { LogMessages() }

        fun getInstance(): LogMessages = messages
    }

    /** Off on low-memory devices, where the GL spectrum would cost too much. */
    fun isDisabled(context: Context): Boolean =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice
}
