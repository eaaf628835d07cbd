/*
 * Callback taking a nullable Boolean that does nothing with it, null included.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect

internal object MetaDataControllerUpdateTagInfoIfNeed2 : (Boolean?) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(p1: Boolean?) {
    }

}
