/*
 * Image result carrying a code, message, image URL and upload path, all non-null.
 */
package com.welvevia.data

data class JsImgResult(
    val code: Int,
    val msg: String,
    val imgUrl: String,
    val uploadPath: String
)
