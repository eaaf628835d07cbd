/*
 * Turns a guide performer array into one display string of official names joined by commas. When
 * there are no performers it falls back to a localized unknown-source text. PatchProxy is checked
 * first with a null receiver because format is static.
 */
package com.welvevia.adapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tencent.mars.comm.PlatformComm
import com.welvevia.R
import com.rennonix.UU.model.proto.nano.UuVoiceCard

object PerformerNameFormatter {

    @JvmStatic
   fun format(infos: Array<UuVoiceCard.UU_GuidePerformerInfo>?): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(infos), null, changeQuickRedirect, true, 5673, arrayOf(Array<UuVoiceCard.UU_GuidePerformerInfo>::class.java), String::class.java)
        if (result.isSupported) return result.result as String
        // Null and empty arrays both give the unknown-source string, read through
        // PlatformComm.context.
        return if (infos == null || infos.isEmpty()) {
            PlatformComm.context.getString(R.string.string_unknown_source)
        } else {
            val stringBuilder = StringBuilder()
            infos.indices.forEach { idx ->
                stringBuilder.append(infos[idx].officialName)
                // A comma follows every name except the last, so names A, B and C give A,B,C with
                // no spaces.
                if (idx < infos.size-1) {
                    stringBuilder.append(",")
                }
            }
            stringBuilder.toString()
        }
    }
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
