/*
 * A suspending extension that forwards the voice info and the message to the holder's bindInfoOf.
 */
package com.welvevia.viewholder

import com.welvevia.dao.data.VoiceInfo
import com.welvevia.data.ImMsg

suspend fun ImDialogueDuetsongViewHolder.onBindInfoLambda(info: VoiceInfo, bean: ImMsg) {
    bindInfoOf(info, bean)
}
