package com.dorratro.analytics.sdk

/**
 * Ordered from most to least talkative; NONE asks for no log at all.
 */
enum class QALogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE
}
