package com.welvevia.data

import com.welvevia.utils.addHost
import java.io.File

/**
 * A voice message of duration seconds; url is the uploaded audio (without host), path the local
 * recording on the sending device and md5 the recording's checksum.
 */
data class ImMsgVoice(
    var url: String,
    var duration: Int,
    var extra: String? = null
) : ImMsgContent {

    var path: String? = null

    var md5: String? = null

    /**
     * The local recording while it is there, otherwise the uploaded audio with its host.
     */
    val realUrl: String
        get() = if (!path.isNullOrEmpty() && File(path!!).exists()) path!! else url.addHost()

    override fun type(): Int = 10
}
