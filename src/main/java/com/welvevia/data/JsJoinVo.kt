/*
 * Join request value with one activity integer, defaulting to 0.
 */
package com.welvevia.data

data class JsJoinVo(val activity: Int = 0)
