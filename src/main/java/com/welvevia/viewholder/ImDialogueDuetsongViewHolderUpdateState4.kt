/*
 * A View callback that does nothing itself: invoke only lets an installed Robust patch run through
 * PatchProxy, then returns.
 */
package com.welvevia.viewholder

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object ImDialogueDuetsongViewHolderUpdateState4 : ((View) -> Unit) {

    override fun invoke(it: View) {
        if (PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 37081, arrayOf(View::class.java), Void.TYPE).isSupported) return
        // 不做处理
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

}
