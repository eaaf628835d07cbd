/*
 * Callback for a channel user-info response aimed at LoserListDialog. A null response is ignored.
 * Otherwise LoserListDialogLetInvoke is posted through onMainThread, and that step fills the
 * dialog's adapter.
 */
package com.welvevia.view.game

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.team.model.proto.nano.UuChannel

class LoserListDialogLet(val dialog: LoserListDialog) : (UuChannel.UU_GetChannelUserInfoListRsp?)->Unit{
    override fun invoke(it:UuChannel.UU_GetChannelUserInfoListRsp?) {
        if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 28824, arrayOf<Class<*>>(UuChannel.UU_GetChannelUserInfoListRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        it?.let {
            // The whole response and this callback are handed over, so the queued step can reach
            // the dialog through outer.
            dialog.onMainThread(LoserListDialogLetInvoke(it, this))
        }
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
