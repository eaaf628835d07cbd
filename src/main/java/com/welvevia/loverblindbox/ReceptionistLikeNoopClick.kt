/*
 * Single empty click handler that ReceptionistLikeClickListener attaches after a successful like,
 * so later taps do nothing.
 */
package com.welvevia.loverblindbox

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

internal object ReceptionistLikeNoopClick : (View) -> Unit {
    override fun invoke(it: View) {
        PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 18364, arrayOf(View::class.java), Void.TYPE).isSupported && return
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
