/*
 * Holds one signed URL string returned for later use.
 */
package com.welvevia.data

data class JsUrlResult(
    val signedUrl: String
)
