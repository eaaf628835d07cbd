package com.welvevia.bean

/**
 * The meta file of a slog draft zip (JSON): the pictures the zip holds, as paths inside the zip.
 */
class SlogImgInfo {
    var slogImgList: List<String>? = null
}
