/*
 * Handles a click on the room cell's manage entry by handing a ManageClickAction to
 * cell.onMainThread, which then opens the manage dialog; the clicked View itself is not used.
 */
package com.welvevia.view.roomPage

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.view.onMainThread

class ManageClickListener(val cell: RoomInfoCell) : (View) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(p1: View) {
        if (PatchProxy.proxy(arrayOf(p1), this, changeQuickRedirect, false, 33742, arrayOf(View::class.java), Void.TYPE).isSupported) return

        cell.onMainThread(ManageClickAction(this@ManageClickListener))
    }
}
