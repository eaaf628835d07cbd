package com.dorratro.analytics.sdk

enum class QAErrorCode {
    /** The server refused the key pair: new keys are needed (updatePairKey). */
    TokenInvalid,
    /** The report could not be sent or the server answered with an error. */
    ReportFailed
}
