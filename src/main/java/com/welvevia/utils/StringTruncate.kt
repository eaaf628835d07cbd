package com.welvevia.utils

/**
 * The text cut to [maxLength] characters with "..." after it when it is longer (a lyric line on
 * the mood animation); shorter text is returned as it is.
 */
fun String.truncateString(maxLength: Int = 15): String =
    if (length <= maxLength) this else take(maxLength) + "..."
