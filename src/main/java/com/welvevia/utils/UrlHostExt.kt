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

/**
 * The path that the server keeps for an uploaded file: the URL without its host, taken from [dir]
 * on when the path holds [dir] (e.g. "im_chat/big/"). Paths without host pass unchanged; null gives "".
 */
fun String?.getRelativeUrl(dir: String? = null): String {
    if (this.isNullOrEmpty()) {
        return ""
    }
    val path = if (startsWith("http://") || startsWith("https://")) UrlUtils.removeHost(this) else this
    if (!dir.isNullOrEmpty()) {
        val index = path.indexOf(dir)
        if (index > 0) {
            return path.substring(index)
        }
    }
    return path
}

@JvmName("relativeUrlOf")
fun getRelativeUrl(url: String?, dir: String? = null): String = url.getRelativeUrl(dir)

/** A file on this device (a path or file: URL), not one to download. */
fun String?.isLocalImage(): Boolean {
    if (this.isNullOrEmpty()) {
        return false
    }
    return !startsWith("http://") && !startsWith("https://")
}

@JvmName("isLocalImageOf")
fun isLocalImage(url: String?): Boolean = url.isLocalImage()

/** A lottie animation package (zip) rather than a picture. */
fun isAnimation(url: String?): Boolean = url?.endsWith(".zip", ignoreCase = true) == true
