@file:JvmName("UrlHostExt")

package com.welvevia.utils

import com.welvevia.controller.MetaDataController

/**
 * Turns a path the server sends without host into a full URL on the resource host. Full URLs
 * (http, https) and local files pass unchanged; null gives "".
 */
@JvmName("addHostTo")
fun String?.addHost(): String {
    if (this.isNullOrEmpty()) {
        return ""
    }
    if (startsWith("http://") || startsWith("https://") || startsWith("/") || startsWith("file:")) {
        return this
    }
    val host = MetaDataController.instance.voiceResHost
    return if (host.endsWith("/")) host + this else "$host/$this"
}

fun addHost(url: String?): String = url.addHost()
