package com.welvevia.data

import com.welvevia.utils.addHost
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welvevia.config.AppConfigManager

data class BlockRes(
    @Expose
    @SerializedName(value = "lyric",alternate = ["dialogue"])
    val linesUrl: String?,
    val lyric_v2: String?,
) {
    @Expose
    @SerializedName("music")
    private var musicUrl: String = ""

    // Relative music paths are resolved against the configured base URL
    val realMusicUrl: String
        get() {
            // startsWith("http") also matches https, so absolute URLs pass through unchanged.
            return if (musicUrl.startsWith("http")) {
                musicUrl
            } else {
                addHost(musicUrl)
            }
        }
}
