/*
 * Immutable text segment bounded by start and end Long values.
 */
package com.welvevia.data

data class DorratroUploadRspOrderResult(
    val end: Long,
    val start: Long,
    val text: String
)
