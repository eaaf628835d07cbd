/*
 * Shared, stateless handler that ReceiveLikeClickListener installs once a like succeeds, so taps
 * only reach the patch hook.
 */
package com.welvevia.loverblindbox

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

internal object ReceiveLikeNoopClick : (View) -> Unit {
    override fun invoke(it: View) {
        PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 18360, arrayOf(View::class.java), Void.TYPE).isSupported && return
    }

    /**
     * Null until a Robust patch sets it.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
