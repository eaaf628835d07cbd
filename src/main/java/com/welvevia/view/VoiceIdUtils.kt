/*
 * String extension that appends a voice id taken from a UU_VoiceInfo, with a PatchProxy check run
 * first.
 */
package com.welvevia.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.rennonix.youyou.model.proto.nano.UuCommon

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

fun String.withVoiceId(info: UuCommon.UU_VoiceInfo?): String {
    val result: PatchProxyResult = PatchProxy.proxy(
        arrayOf<Any?>(this, info),
        null,
        changeQuickRedirect,
        true,
        28244,
        arrayOf<Class<*>>(String::class.java, UuCommon.UU_VoiceInfo::class.java),
        String::class.java
    )
    if (result.isSupported) {
        return result.result as String
    }
    // A null info or voiceId gives 0, for example "abc".withVoiceId(null) returns
    // "abc:voiceId(0)".
    return "$this:voiceId(${info?.voiceId ?: 0L})"
}
