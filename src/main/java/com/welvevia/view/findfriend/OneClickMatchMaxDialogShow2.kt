/*
 * A zero-argument callback bound to one OneClickMatchMaxDialog. Unless a Robust patch takes over,
 * invoking it posts a MarkerThirteen through UIBus.postSticky and then dismisses that dialog.
 */
package com.welvevia.view.findfriend

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.event.UIBus

class OneClickMatchMaxDialogShow2 internal constructor(private val dialog: OneClickMatchMaxDialog) : Function0<Unit> {

    override fun invoke() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 28785, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        UIBus.postSticky(OP.MarkerThirteen())
        dialog.dismiss()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
