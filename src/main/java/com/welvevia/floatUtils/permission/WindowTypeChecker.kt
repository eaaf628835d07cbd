package com.welvevia.floatUtils.permission

import android.os.Build

/**
 * Whether a TYPE_TOAST window may carry the overlay: from Android 7.1.1 (API 25) on, toast windows
 * are removed after a few seconds, so they are only used below it.
 */
object WindowTypeChecker {
    fun isToastAllowed(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1
}
