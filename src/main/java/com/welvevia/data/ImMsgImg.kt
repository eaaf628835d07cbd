package com.welvevia.data

import com.welvevia.utils.addHost
import java.io.File

/**
 * An image message. img is the uploaded image (a path on the resource host), w and h its size;
 * path is the local file the sender picked, kept only on the sending device. invalid is set by
 * the server for an image it banned.
 */
data class ImMsgImg(
    var img: String,
    var w: Int,
    var h: Int
) : ImMsgContent {

    var path: String? = null

    var invalid: Boolean = false

    override fun type(): Int = 16

    /**
     * The address to load: the local file when [preferLocal] is set and the file is still there,
     * otherwise the uploaded image with its host.
     */
    fun getRealUrl(preferLocal: Boolean = false): String {
        val local = path
        if (preferLocal && !local.isNullOrEmpty() && File(local).exists()) {
            return local
        }
        return img.addHost()
    }
}
