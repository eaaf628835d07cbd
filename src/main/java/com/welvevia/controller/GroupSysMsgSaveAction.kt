/*
 * Wraps a local message in an IMGroupMsg and inserts it through the group message DAO on the
 * calling thread.
 */
package com.welvevia.controller

import com.welvevia.dao.data.IMGroupMsg
import com.welvevia.data.ImMsg
import com.welvevia.database.AppDatabaseManager

internal class GroupSysMsgSaveAction(private val localMsg: ImMsg) : () -> Unit {
    override fun invoke() {
        val msg = IMGroupMsg(20001, localMsg)
        AppDatabaseManager.getDatabase().getImGroupMsgDao().insert(msg)
    }
}
