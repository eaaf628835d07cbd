@file:JvmName("TextExt")

package com.welvevia.utils

import java.net.URLEncoder

/** The number this text holds, 0 when it holds none. */
fun String.tryToInt(): Int = trim().toIntOrNull() ?: 0

/** This text encoded for a URL query (UTF-8). */
fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")

/** Text that may be published: something besides blanks. */
fun String?.checkContentLegal(): Boolean = !this.isNullOrBlank()

@JvmName("checkContentLegalOf")
fun checkContentLegal(content: String?): Boolean = content.checkContentLegal()

/** A copy of the list that later changes of the list don't touch. */
fun <T> List<T>.cloneList(): MutableList<T> = ArrayList(this)
