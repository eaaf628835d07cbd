package com.welvevia.bean

/** How often an event was tracked on [date] (yyyy-MM-dd); stored as JSON per event. */
data class TrackDateCountInfo(
    var date: String = "",
    var count: Int = 0
)
