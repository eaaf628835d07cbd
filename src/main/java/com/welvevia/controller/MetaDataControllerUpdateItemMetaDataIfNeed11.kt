/*
 * Callback taking a Boolean that does nothing with the value.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect

internal object MetaDataControllerUpdateItemMetaDataIfNeed11 : (Boolean) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(p1: Boolean) {
    }

}
