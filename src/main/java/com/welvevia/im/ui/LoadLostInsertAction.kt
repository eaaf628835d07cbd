/*
 * Writes a batch of messages to the local message table, keying each by the other party: the
 * recipient when the current user sent it, otherwise the sender. If the write fails, the error is
 * printed, a short toast is shown and the old database is closed.
 */
package com.welvevia.im.ui

import com.welvevia.controller.UserController
import com.welvevia.dao.data.IMUserMsg
import com.welvevia.data.ImMsg
import com.welvevia.database.AppDatabaseManager
import com.welvevia.utils.ToastUtils

internal class LoadLostInsertAction constructor(private val msgList: ArrayList<ImMsg>) : () -> Unit {
    override fun invoke() {
        try {
            AppDatabaseManager.getDatabase().getImUserMsgDao().insertAll(msgList.map { IMUserMsg(if (it.fromUid == UserController.instance.userInfo?.uid) it.toUid else it.fromUid, it.content.type(), it) })
        } catch (err: Exception) {
            err.printStackTrace()
            ToastUtils.showShort("磁盘空间不足")
            AppDatabaseManager.instance.closeOldDatabase()
        }
    }
}
