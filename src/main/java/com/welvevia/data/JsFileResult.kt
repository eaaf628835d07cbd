package com.welvevia.data

/**
 * Files picked and uploaded for the page: their URLs and the keys (remote paths) they were
 * stored under, index by index.
 */
data class JsFileResult(val code: Int, val msg: String, val url: Array<String>, val key: Array<String>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsFileResult) return false
        return code == other.code && msg == other.msg && url.contentEquals(other.url) && key.contentEquals(other.key)
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + msg.hashCode()
        result = 31 * result + url.contentHashCode()
        result = 31 * result + key.contentHashCode()
        return result
    }
}
