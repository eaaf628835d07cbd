package com.dorratro.analytics.sdk

/**
 * How a report body is compressed before it is sent.
 */
enum class QACompressType {
    NONE,
    GZIP
}
