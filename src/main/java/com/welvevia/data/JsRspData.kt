/*
 * Generic response wrapping a code, a message and a raw response string.
 */
package com.welvevia.data

data class JsRspData(val code: Int, val msg: String, val rsp: String)
