package com.welvevia.data

/**
 * The request header the page needs for its own protocol calls: [baseReq] is the BaseReq
 * message, Base64.
 */
data class JsBaseReq(val code: Int, val msg: String, val baseReq: String)
