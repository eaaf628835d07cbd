/*
 * Behaves the same as GuideTagIgnoreCallback: the list passed to invoke is ignored and nothing
 * happens.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.rennonix.UU.model.proto.nano.UuVoiceCard

object GuideTagIgnoreCallbackAlt : (ArrayList<UuVoiceCard.UU_GuideTagInfo>) -> Unit {
    override fun invoke(p1: ArrayList<UuVoiceCard.UU_GuideTagInfo>) {
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
