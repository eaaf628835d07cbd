/*
 * Response content pairing order info with an optional result string defaulting to null.
 */
package com.welvevia.data

data class DorratroUploadRspContent(
    val orderInfo: DorratroUploadRspOrderInfo,
    val orderResult: String? = null
)
