/*
 * Do-nothing object for any place that needs a no-argument Unit callback.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect

object OnCreateNoopCallback: () -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke() {

    }

}
