/*
 * Callback run after a send-message response. It finds the pending message with the matching
 * sequence number in the adapter, changes its state, and asks the adapter to refresh that entry.
 */
package com.welvevia.im.group

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuGroup

class GroupChatFragmentOnSendMsgRspLambda(
    private val msgId: Int,
    private val fragment: GroupChatFragment,
    private val rsp: UuGroup.UU_SendGroupMsgRsp
) : () -> Unit {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 16284, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        // Only the first message whose seq equals msgId is updated. If none matches, nothing
        // happens.
        fragment.adapter.getData().firstOrNull { it.seq == msgId }?.let {
            it.state = 2
            // The adapter is notified so the changed state is redrawn.
            fragment.adapter.notifyMessageStateChanged(it)
        }
    }
}
