/*
 * Runs the follow-up work for a manage click: it opens the manage dialog on the cell held by the
 * ManageClickListener that created it.
 */
package com.welvevia.view.roomPage

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ManageClickAction(val owner : ManageClickListener) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 33743, arrayOf(), Void.TYPE).isSupported) return

        owner.cell.showManageDialog()
    }
}
