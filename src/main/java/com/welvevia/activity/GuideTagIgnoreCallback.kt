/*
 * Accepts a list of guide tag infos and discards it, for callers that need such a callback but
 * want no action.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.rennonix.UU.model.proto.nano.UuVoiceCard

object GuideTagIgnoreCallback : (ArrayList<UuVoiceCard.UU_GuideTagInfo>) -> Unit {
    override fun invoke(p1: ArrayList<UuVoiceCard.UU_GuideTagInfo>) {
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
