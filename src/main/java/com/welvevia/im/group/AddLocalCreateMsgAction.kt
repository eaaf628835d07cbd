/*
 * Shows a local group tip message with opType 3 at the top of the chat list on the main thread,
 * then saves it to the group message table on a background thread.
 */
package com.welvevia.im.group

import com.welvevia.dao.data.IMGroupMsg
import com.welvevia.data.GroupOPTips
import com.welvevia.data.ImMsg
import com.welvevia.database.AppDatabaseManager
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onSubThread

class AddLocalCreateMsgAction(private val fragment: GroupChatFragment) : () -> Unit {
    override fun invoke() {
        val tip = GroupOPTips()
        tip.opType = 3
        tip.group_id = fragment.groupUid
        // The id is the negated current epoch second and the time is the positive one, so at
        // 1700000000 s the id is -1700000000.
        val newMsg = ImMsg(-(System.currentTimeMillis() / 1000).toInt(), 0,fragment.groupUid, (System.currentTimeMillis() / 1000).toInt(),tip)
        onMainThread(fragment){fragment.adapter.insertMessage(0, newMsg)}
        fragment.onSubThread {
            val tipMsg = IMGroupMsg(20001,newMsg)
            AppDatabaseManager.getDatabase().getImGroupMsgDao().insert(tipMsg)
        }
    }
}
