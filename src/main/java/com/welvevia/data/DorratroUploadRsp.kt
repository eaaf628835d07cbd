/*
 * Upload response holding a code, a description and optional content, defaulting to null.
 */
package com.welvevia.data

data class DorratroUploadRsp(
    val code: Int,
    val descInfo: String,
    val content: DorratroUploadRspContent? = null
)
