package com.dorratro.analytics.sdk

/**
 * elementPrefix is put before every element id that is reported.
 */
data class QAConfigOptions(
    val clientVersion: String,
    val buildTimes: Int,
    val compressType: QACompressType,
    val encodeType: QAEncodeType,
    val elementPrefix: String
)
