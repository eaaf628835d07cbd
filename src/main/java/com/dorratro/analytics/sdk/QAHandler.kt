package com.dorratro.analytics.sdk

/**
 * The app's side of the SDK: receives its errors and its log lines.
 */
interface QAHandler {

    fun errer(error: QAError)

    /**
     * Lines below this level are not passed to log.
     */
    fun wantLogLevel(): QALogLevel

    fun log(level: QALogLevel, tag: String, message: String)
}
