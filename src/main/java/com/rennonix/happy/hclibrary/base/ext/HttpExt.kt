package com.rennonix.happy.hclibrary.base.ext

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * OkHttp 3 forms of the OkHttp 4 extensions: the string must be a valid media type.
 */
fun String.toMediaType(): MediaType = MediaType.get(this)

fun ByteArray.toRequestBody(contentType: MediaType?): RequestBody = RequestBody.create(contentType, this)
