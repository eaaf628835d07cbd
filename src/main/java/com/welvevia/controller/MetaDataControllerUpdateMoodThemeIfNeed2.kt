/*
 * Singleton callback that accepts a mood-theme metadata response and takes no action. Nothing in
 * it reads the response after it arrives.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.rennonix.UU.model.proto.nano.UuVoiceCard

internal object MetaDataControllerUpdateMoodThemeIfNeed2 :
        (UuVoiceCard.UU_GetMoodThemeMetaDataRsp) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(p1: UuVoiceCard.UU_GetMoodThemeMetaDataRsp) {
    }

}
