/*
 * Queued step of LoserListDialogLet. It copies the response's user list into the adapter of the
 * dialog that the outer callback holds.
 */
package com.welvevia.view.game

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.team.model.proto.nano.UuChannel

class LoserListDialogLetInvoke(private val rsp: UuChannel.UU_GetChannelUserInfoListRsp, private val outer:LoserListDialogLet) : ()->Unit {
    override fun invoke() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 28825, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // toList copies userInfoList into a List for setData. Reading adapter throws if the dialog
        // never assigned it.
        outer.dialog.adapter.setData(rsp.userInfoList.toList())
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
