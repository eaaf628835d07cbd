/*
 * Deferred task that stores a sent message in the group message table. It wraps the ImMsg in an
 * IMGroupMsg tagged with the type of its content before inserting.
 */
package com.welvevia.im.group

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.dao.data.IMGroupMsg
import com.welvevia.data.ImMsg
import com.welvevia.database.AppDatabaseManager

class GroupChatFragmentOnSendMsgResultLambda(private val newMsg: ImMsg): () -> Unit {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 16283, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        // The type comes from the message content itself, so the stored row matches the content
        // kind.
        val imMsg = IMGroupMsg(newMsg.content.type(), newMsg)
        AppDatabaseManager.getDatabase().getImGroupMsgDao().insert(imMsg)
    }
}
