package com.dorratro.analytics.sdk

/**
 * How a (compressed) report body is encoded before it is sent.
 */
enum class QAEncodeType {
    NONE,
    BASE64
}
