package com.rennonix.happy.hclibrary.base.util

import java.util.Calendar
import java.util.concurrent.TimeUnit

object DateUtils {
    /**
     * Milliseconds as "mm:ss"; minutes go past 59 rather than adding hours.
     */
    fun formatDuration(millis: Int): String {
        val totalSeconds = millis / 1000
        return String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }

    /**
     * Whole days from the timestamp (milliseconds) to now; negative for a time in the future.
     */
    fun getDaysAgo(timestamp: Long): Long = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - timestamp)

    /**
     * Both times (milliseconds) fall on the same calendar day in the device's time zone.
     */
    fun isSameDay(time1: Long, time2: Long): Boolean {
        val c1 = Calendar.getInstance().apply { timeInMillis = time1 }
        val c2 = Calendar.getInstance().apply { timeInMillis = time2 }
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }
}
