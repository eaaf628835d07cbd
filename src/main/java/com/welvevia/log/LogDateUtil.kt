package com.welvevia.log

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dates for naming and filtering the log files (main_20240101.xlog and so on).
 */
object LogDateUtil {

    /**
     * The date [days] days before today; "yyyyMMdd" when [compact], else "yyyy-MM-dd".
     */
    fun getBeforeDay(days: Int, compact: Boolean): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -days)
        val pattern = if (compact) "yyyyMMdd" else "yyyy-MM-dd"
        return SimpleDateFormat(pattern, Locale.US).format(calendar.time)
    }
}
