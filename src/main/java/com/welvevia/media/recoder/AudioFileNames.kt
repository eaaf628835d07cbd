/*
 * Both extensions derive a related file path from an .m4a path by plain text replacement. Each one
 * first lets PatchProxy supply the result through changeQuickRedirect.
 */
package com.welvevia.media.recoder

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

fun String.m4aWithNoiseSuppressTag(): String {
    val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(this), null, changeQuickRedirect, true, 19075, arrayOf<Class<*>>(String::class.java), String::class.java)
    if (result.isSupported) {
        return result.result as String
    }
    // replace swaps every occurrence of ".m4a", not just the suffix, so "take.m4a" becomes "take_"
    // plus the tag plus ".m4a".
    return this.replace(".m4a", "_${AccompanyRecorder.noiseSuppressTag}.m4a")
}

fun String.m4a2pcmx(): String {
    val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(this), null, changeQuickRedirect, true, 19077, arrayOf<Class<*>>(String::class.java), String::class.java)
    if (result.isSupported) {
        return result.result as String
    }
    return this.replace(".m4a", ".pcm")
}
