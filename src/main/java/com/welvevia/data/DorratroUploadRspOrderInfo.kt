/*
 * Immutable order record: id, integer status and fail-type codes, and original duration.
 */
package com.welvevia.data

data class DorratroUploadRspOrderInfo(
    val orderId: String,
    val status: Int,
    val failType: Int,
    val originalDuration: Long
)
